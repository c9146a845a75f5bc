package com.telrofen.welcome_sdk.ui.camera.video_selfie

/** The steps of a video selfie, each with its place in the progress list. */
enum class VideoSelfieScanState { SELFIE, FRONT_ID, BACK_ID, DOCUMENT, QUESTIONS, VOICE_CONSENT }
