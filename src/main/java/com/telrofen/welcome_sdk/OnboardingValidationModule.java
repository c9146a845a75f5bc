package com.telrofen.welcome_sdk;

/** A server-side check that a session runs on the data the flow sends. */
public enum OnboardingValidationModule {
    id, idOcr, secondId, thirdId, liveness, faceRecognition, governmentValidation, governmentOcrValidation,
    governmentFaceValidation, videoSelfie, proofOfAddress, curp, nom151Signature, ineValidation, watchlist, ekyc, ekyb
}
