package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * A plain class rather than a data class, so instances compare by identity and have no copy().
 * Changing one setting means building a new instance with every argument again. idRank is the only
 * nullable property; every other property must be given a value.
 */
class WorkflowModuleConfiguration(
    val otpVerification: Boolean,
    val combinedConsents: String,
    val consentTitle: String,
    val consentText: String,
    val mlConsentType: MachineLearningConsent.ConsentType,
    val idShowTutorial: Boolean,
    val enabledId: Boolean,
    val enablePassport: Boolean,
    val secondId: Boolean,
    val thirdId: Boolean,
    val idAutoCaptureTimeout: Int,
    val idCaptureAttempts: Int,
    val idRank: IdRank?,
    val idStreamFramesEnabled: Boolean,
    val idAgeAssuranceUXEnabled: Boolean,
    val editableOCR: Boolean,
    val selfieShowTutorial: Boolean,
    val selfieAssistedOnboarding: Boolean,
    val selfieEnableFaceRecording: Boolean,
    val selfieAutoCaptureTimeout: Int,
    val selfieAutoCaptureAttempts: Int,
    val selfieStreamFramesEnabled: Boolean,
    val selfieLivenessEnabled: Boolean,
    val selfieValidateLenses: Boolean,
    val selfieValidateFaceMask: Boolean,
    val faceMatchMatchingType: FaceMatch.MatchType,
    val enableFaceMatchAnimation: Boolean,

    val videoSelfieUseAsSelfie: Boolean,
    val videoSelfieShowTutorials: Boolean,
    val videoSelfieLivenessEnabled: Boolean,
    val videoSelfieIdScanEnabled: Boolean,
    val videoSelfieDocumentScanEnabled: Boolean,
    val videoSelfieVoiceConsentEnabled: Boolean,
    val videoSelfieQuestionsCount: Int,

    val ekybCheckBusinessName: Boolean,
    val ekybCheckAddress: Boolean,
    val ekybCheckTaxId: Boolean,

    val ekycVerifyName: Boolean,
    val ekycNameSource: EKYC.DataInputSource,
    val ekycVerifyEmail: Boolean,
    val ekycEmailSource: EKYC.DataInputSource,
    val ekycVerifyAddress: Boolean,
    val ekycAddressSource: EKYC.DataInputSource,
    val ekycVerifyPhone: Boolean,
    val ekycPhoneSource: EKYC.DataInputSource,
    val ekycVerifyTaxId: Boolean,
    val ekycTaxIdSource: EKYC.DataInputSource,
    val ekycVerifyDateOfBirth: Boolean,
    val ekycDateOfBirthSource: EKYC.DataInputSource,
    val ekycVerifyNationality: Boolean,
    val ekycNationalitySource: EKYC.DataInputSource,

    val nfcSymbolAvailabilityCheckScreen: Boolean,
    val nfcValidation: Boolean,
    val showInitialDataConfirmationScreen: Boolean,
    val aesAllowUserToUploadDocument: Boolean,
    val aesAllowUserToDownloadDocument: Boolean,
    val govtValidationSkipAnimation: Boolean,
    val dynamicFormsScreens: List<DynamicForms.Screen>
) {
    // An empty companion still lets extension functions be declared on
    // WorkflowModuleConfiguration.Companion and called through the class name.
    companion object
}
