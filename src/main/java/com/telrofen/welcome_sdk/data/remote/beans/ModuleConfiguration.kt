package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import org.json.JSONObject

/**
 * The settings of one module of the session's flow configuration, as the flow configurator reads
 * them; each kind of module has its own. Each is read from the module's JSON under its own names.
 */
sealed class ModuleConfiguration {

    class VideoOnboardingConfiguration(
        val showTutorials: Boolean, val faceMatch: Boolean, val livenessEnabled: Boolean, val idScanEnabled: Boolean,
        private val documentScanEnabled: Boolean, val voiceConsentEnabled: Boolean, val randomQuestionsCount: Int,
        val maxVideoLength: Int
    ) : ModuleConfiguration() {
        companion object {
            /** Reads the member picked by the selector (first + second): 0 is documentScanEnabled. */
            @JvmStatic
            fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? = when (first + second) {
                0 -> (args[0] as VideoOnboardingConfiguration).documentScanEnabled
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }

    class SelfieConfiguration(
        val showTutorials: Boolean, val eyesClosedCheckEnabled: Boolean, val lensesCheckEnabled: Boolean,
        val maskCheckEnabled: Boolean, val brightnessCheckEnabled: Boolean, val streamFramesEnabled: Boolean,
        val autoCaptureTimeout: Int, val ageAssuranceUXEnabled: Boolean, private val assistedOnboarding: Boolean,
        private val captureAttempts: Int
    ) : ModuleConfiguration() {
        companion object {
            /** 0 is captureAttempts; 1 is assisted onboarding (someone else takes the selfie with the rear camera). */
            @JvmStatic
            fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? = when (first + second) {
                0 -> (args[0] as SelfieConfiguration).captureAttempts
                1 -> (args[0] as SelfieConfiguration).assistedOnboarding
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }

    class IdCaptureConfiguration(
        val enabled: Boolean, val showIdTutorials: Boolean, val streamFramesEnabled: Boolean,
        val autoCaptureTimeout: Int, val captureAttempts: Int, val ageAssuranceUXEnabled: Boolean,
        private val idType: IdScan.IdType?
    ) : ModuleConfiguration() {
        companion object {
            /** 0 is the type of ID to capture. */
            @JvmStatic
            fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? = when (first + second) {
                0 -> (args[0] as IdCaptureConfiguration).idType
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }

    class EKYCConfiguration(
        val verifyName: Boolean, val nameSource: EKYC.DataInputSource, val verifyEmail: Boolean,
        val verifyAddress: Boolean, private val addressSource: EKYC.DataInputSource, val verifyPhone: Boolean,
        val verifyTaxId: Boolean, val verifyDateOfBirth: Boolean, val dateOfBirthSource: EKYC.DataInputSource,
        private val verifyNationality: Boolean
    ) : ModuleConfiguration() {
        companion object {
            /** 0 is the address source; 1 is whether the nationality is verified. */
            @JvmStatic
            fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? = when (first + second) {
                0 -> (args[0] as EKYCConfiguration).addressSource
                1 -> (args[0] as EKYCConfiguration).verifyNationality
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }

    class EKYBConfiguration(val showBusinessName: Boolean, val showAddress: Boolean, val showTaxId: Boolean) :
        ModuleConfiguration()

    class NfcConfiguration(
        val showNfcSymbolConfirmationScreen: Boolean, val processNfcData: Boolean,
        val showInitialDataConfirmationScreen: Boolean
    ) : ModuleConfiguration()

    class UserConsentConfiguration(val title: String, val content: String) : ModuleConfiguration()

    class MachineLearningConsentConfiguration(val consentType: MachineLearningConsent.ConsentType) :
        ModuleConfiguration()

    class GovtValidationConfiguration(val enabled: Boolean) : ModuleConfiguration()

    class VideoConferenceConfiguration(val enabled: Boolean) : ModuleConfiguration()

    class EmailConfiguration(val otpVerificationEnabled: Boolean) : ModuleConfiguration()

    class PhoneConfiguration(val otpVerificationEnabled: Boolean) : ModuleConfiguration()

    class IdInfoConfiguration(val editableOcr: Boolean) : ModuleConfiguration()

    class AESConfiguration(val uploadDocument: Boolean, val downloadDocument: Boolean) : ModuleConfiguration()

    class DocumentCaptureConfiguration(val documentType: String) : ModuleConfiguration()

    class FaceMatchConfiguration(val matchType: FaceMatch.MatchType, val faceMatchAnimationEnabled: Boolean) :
        ModuleConfiguration()

    class CombinedConsentConfiguration(val combinedConsentsId: String) : ModuleConfiguration()

    object AddressConfiguration : ModuleConfiguration()

    /** A module that has no settings of its own. */
    object NoConfiguration : ModuleConfiguration()

    companion object {
        private fun source(json: JSONObject, key: String): EKYC.DataInputSource =
            EKYC.DataInputSource.parseDataInputSource(json.optString(key))

        /** The settings of a module of the given kind from its JSON. */
        @JvmStatic
        fun from(type: Modules, json: JSONObject): ModuleConfiguration = when (type) {
            Modules.VIDEO_ONBOARDING -> VideoOnboardingConfiguration(
                json.optBoolean("showTutorials"), json.optBoolean("faceMatch"), json.optBoolean("livenessEnabled"),
                json.optBoolean("idScanEnabled"), json.optBoolean("documentScanEnabled"),
                json.optBoolean("voiceConsentEnabled"), json.optInt("randomQuestionsCount"),
                json.optInt("maxVideoLength")
            )
            Modules.SELFIE -> SelfieConfiguration(
                json.optBoolean("showTutorials"), json.optBoolean("eyesClosedCheckEnabled"),
                json.optBoolean("lensesCheckEnabled"), json.optBoolean("maskCheckEnabled"),
                json.optBoolean("brightnessCheckEnabled"), json.optBoolean("streamFramesEnabled"),
                json.optInt("autoCaptureTimeout"), json.optBoolean("ageAssuranceUXEnabled"),
                json.optBoolean("assistedOnboarding"), json.optInt("captureAttempts")
            )
            Modules.ID_CAPTURE -> IdCaptureConfiguration(
                json.optBoolean("enabled", true), json.optBoolean("showIdTutorials"),
                json.optBoolean("streamFramesEnabled"), json.optInt("autoCaptureTimeout"),
                json.optInt("captureAttempts"), json.optBoolean("ageAssuranceUXEnabled"),
                IdScan.IdType.values().firstOrNull { it.name == json.optString("idType") }
            )
            Modules.EKYC -> EKYCConfiguration(
                json.optBoolean("verifyName"), source(json, "nameSource"), json.optBoolean("verifyEmail"),
                json.optBoolean("verifyAddress"), source(json, "addressSource"), json.optBoolean("verifyPhone"),
                json.optBoolean("verifyTaxId"), json.optBoolean("verifyDateOfBirth"),
                source(json, "dateOfBirthSource"), json.optBoolean("verifyNationality")
            )
            Modules.EKYB -> EKYBConfiguration(
                json.optBoolean("showBusinessName"), json.optBoolean("showAddress"), json.optBoolean("showTaxId")
            )
            Modules.NFC_SCAN -> NfcConfiguration(
                json.optBoolean("showNfcSymbolConfirmationScreen"), json.optBoolean("processNfcData"),
                json.optBoolean("showInitialDataConfirmationScreen")
            )
            Modules.USER_CONSENT -> UserConsentConfiguration(json.optString("title"), json.optString("content"))
            Modules.ML_CONSENT -> MachineLearningConsentConfiguration(
                MachineLearningConsent.ConsentType.parseConsentType(json.optString("consentType"))
            )
            Modules.GOVT_VALIDATION -> GovtValidationConfiguration(json.optBoolean("enabled"))
            Modules.CONFERENCE -> VideoConferenceConfiguration(json.optBoolean("enabled"))
            Modules.EMAIL -> EmailConfiguration(json.optBoolean("otpVerificationEnabled"))
            Modules.PHONE -> PhoneConfiguration(json.optBoolean("otpVerificationEnabled"))
            Modules.ID_OCR -> IdInfoConfiguration(json.optBoolean("editableOcr"))
            Modules.AE_SIGNATURE -> AESConfiguration(json.optBoolean("uploadDocument"), json.optBoolean("downloadDocument"))
            Modules.DOCUMENT_CAPTURE -> DocumentCaptureConfiguration(json.optString("documentType"))
            Modules.FACE_MATCH -> FaceMatchConfiguration(
                FaceMatch.MatchType.values().firstOrNull { it.name == json.optString("matchType") } ?: FaceMatch.MatchType.ID_SELFIE,
                json.optBoolean("faceMatchAnimationEnabled")
            )
            Modules.COMBINED_CONSENT -> CombinedConsentConfiguration(json.optString("combinedConsentsId"))
            Modules.ADDRESS -> AddressConfiguration
            else -> NoConfiguration
        }
    }
}
