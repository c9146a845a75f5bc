/*
 * Holds one workflow's per-module settings as immutable properties. fromJson builds an instance
 * from a JSONObject: it reads every key with optBoolean, optString, optInt or optJSONArray, turns
 * the enum-like strings into ConsentType, MatchType, DataInputSource and IdRank values, and passes
 * all 58 constructor arguments in declaration order. The JSON keys are not literals; each is
 * produced at runtime by decodeText or decryptBlocks, and toString gets its labels from
 * decodeChars. All three decoders step through their input with static helpers that are resolved
 * by reflection once and then reused from LayoutInfo.methodCache. equals, hashCode and the
 * decoders also read and write plain counters in the companion, which every instance and thread
 * shares, and charTable is lateinit, so initCharTable has to run before toString calls
 * decodeChars.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.TextDecodeState
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import java.lang.reflect.Method
import java.nio.ByteBuffer
import org.json.JSONArray
import org.json.JSONObject

/**
 * A plain class rather than a data class, so it has no copy(); equals and hashCode compare every
 * field. Changing one setting means building a new instance with every argument again. idRank is the only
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

    // The names the workflow mapper reads these settings under.
    val combinedConsentsId: String get() = combinedConsents
    // Each alias has a getter but no backing field, so it always returns the matching constructor
    // value and plays no part in equals, hashCode or toString.
    val title: String get() = consentTitle
    val content: String get() = consentText
    val consentType: MachineLearningConsent.ConsentType get() = mlConsentType
    val otpVerificationEnabled: Boolean get() = otpVerification
    // Some settings have no alias here and are read only under their constructor names: secondId,
    // thirdId, the ID capture timeout and attempts, idRank, idStreamFramesEnabled and
    // showInitialDataConfirmationScreen.
    val showIdTutorials: Boolean get() = idShowTutorial
    val hasIdCard: Boolean get() = enabledId
    val hasPassport: Boolean get() = enablePassport
    val ageAssuranceUxEnabled: Boolean get() = idAgeAssuranceUXEnabled
    val editableOcr: Boolean get() = editableOCR
    val processNfcData: Boolean get() = nfcValidation
    val showNfcSymbolConfirmationScreen: Boolean get() = nfcSymbolAvailabilityCheckScreen
    val showSelfieTutorials: Boolean get() = selfieShowTutorial
    val assistedOnboardingEnabled: Boolean get() = selfieAssistedOnboarding
    val lensesCheckEnabled: Boolean get() = selfieValidateLenses
    val maskCheckEnabled: Boolean get() = selfieValidateFaceMask
    // Only the selfie attempts count has an alias; selfieAutoCaptureTimeout,
    // selfieEnableFaceRecording, selfieStreamFramesEnabled and selfieLivenessEnabled do not.
    val selfieCaptureAttempts: Int get() = selfieAutoCaptureAttempts
    val matchType: FaceMatch.MatchType get() = faceMatchMatchingType
    val faceMatchAnimationEnabled: Boolean get() = enableFaceMatchAnimation
    // Despite its faceMatch name, this alias reads videoSelfieUseAsSelfie, so it follows the video
    // selfie setting rather than faceMatchMatchingType or enableFaceMatchAnimation.
    val faceMatchSelfie: Boolean get() = videoSelfieUseAsSelfie
    val showVideoSelfieTutorials: Boolean get() = videoSelfieShowTutorials
    // livenessEnabled returns videoSelfieLivenessEnabled; the separate selfieLivenessEnabled field
    // has no alias and can differ from it.
    val livenessEnabled: Boolean get() = videoSelfieLivenessEnabled
    val idScanEnabled: Boolean get() = videoSelfieIdScanEnabled
    val documentScanEnabled: Boolean get() = videoSelfieDocumentScanEnabled
    val voiceConsentEnabled: Boolean get() = videoSelfieVoiceConsentEnabled
    // The count comes from videoSelfieQuestionsCount, which fromJson reads with optInt and no
    // default, so a missing key gives 0 here.
    val randomQuestionsCount: Int get() = videoSelfieQuestionsCount
    // The three showX aliases read the ekyb check flags, while the verifyX aliases below read the
    // ekyc flags, so showAddress and verifyAddress are backed by different fields.
    val showBusinessName: Boolean get() = ekybCheckBusinessName
    val showAddress: Boolean get() = ekybCheckAddress
    val showTaxId: Boolean get() = ekybCheckTaxId
    val verifyName: Boolean get() = ekycVerifyName
    val nameSource: EKYC.DataInputSource get() = ekycNameSource
    // Only the name, address and date-of-birth sources get short aliases. The email, phone, tax ID
    // and nationality sources are read through their ekyc names.
    val verifyEmail: Boolean get() = ekycVerifyEmail
    val verifyAddress: Boolean get() = ekycVerifyAddress
    val addressSource: EKYC.DataInputSource get() = ekycAddressSource
    val verifyPhone: Boolean get() = ekycVerifyPhone
    val verifyTaxId: Boolean get() = ekycVerifyTaxId
    val verifyDateOfBirth: Boolean get() = ekycVerifyDateOfBirth
    val dateOfBirthSource: EKYC.DataInputSource get() = ekycDateOfBirthSource
    val verifyNationality: Boolean get() = ekycVerifyNationality
    val downloadDocument: Boolean get() = aesAllowUserToDownloadDocument
    val uploadDocument: Boolean get() = aesAllowUserToUploadDocument
    // onNewFaceDetected returns govtValidationSkipAnimation, so callers using either name always
    // get the same Boolean.
    val onNewFaceDetected: Boolean get() = govtValidationSkipAnimation
    // The getter hands out the same List reference that was passed to the constructor; no new list
    // is built on each read.
    val screens: List<DynamicForms.Screen> get() = dynamicFormsScreens

    // Compares the other object field by field in constructor order and returns false at the first
    // difference, so later fields are not read once one differs. Some mismatch branches also step
    // primaryCounter or secondaryCounter. The Boolean returned never depends on these counters,
    // but a call to equals does write shared companion state.
    override fun equals(it: Any?): Boolean {
        if (this === it) {
            return true
        }
        // A null argument also fails this is-check, so equals(null) returns false. After the
        // check, the smart cast lets it.field read the other instance's properties. For example,
        // with secondaryCounter at 10 this branch sets primaryCounter to 13.
        if (it !is WorkflowModuleConfiguration) {
            val step = secondaryCounter + 3
            primaryCounter = step % 128
            return false
        }
        // Boolean and Int fields compare by value. Every later field is reached only when all
        // earlier ones matched.
        if (otpVerification != it.otpVerification) {
            return false
        }
        // Kotlin's != on Strings calls equals, so two consents with the same characters match even
        // when they are different String objects.
        if (combinedConsents != it.combinedConsents) {
            return false
        }
        if (consentTitle != it.consentTitle) {
            return false
        }
        if (consentText != it.consentText) {
            return false
        }
        // ConsentType values are compared through their equals. Two instances built from the same
        // JSON match here only if parseConsentType returns equal values for equal input.
        if (mlConsentType != it.mlConsentType) {
            return false
        }
        if (idShowTutorial != it.idShowTutorial) {
            return false
        }
        if (enabledId != it.enabledId) {
            return false
        }
        if (enablePassport != it.enablePassport) {
            // Counter steps take the sum modulo 128 from non-negative values, so every counter
            // stays between 0 and 127. For example, secondaryCounter 50 gives (50 + 97) % 128 =
            // 19.
            primaryCounter = (secondaryCounter + 97) % 128
            return false
        }
        if (secondId != it.secondId) {
            return false
        }
        if (thirdId != it.thirdId) {
            return false
        }
        // Timeouts and attempt counts compare as exact Ints, so fromJson's fallback of 25 or 3 for
        // a missing key counts the same as an explicit 25 or 3 in the JSON.
        if (idAutoCaptureTimeout != it.idAutoCaptureTimeout) {
            return false
        }
        if (idCaptureAttempts != it.idCaptureAttempts) {
            primaryCounter = (secondaryCounter + 41) % 128
            return false
        }
        // A null on one side only is a mismatch. Kotlin evaluates this nullable != without ever
        // calling equals on a null receiver.
        if (idRank != it.idRank) {
            val step = secondaryCounter + 71
            primaryCounter = step % 128
            return false
        }
        if (idStreamFramesEnabled != it.idStreamFramesEnabled) {
            return false
        }
        if (idAgeAssuranceUXEnabled != it.idAgeAssuranceUXEnabled) {
            return false
        }
        if (editableOCR != it.editableOCR) {
            return false
        }
        if (selfieShowTutorial != it.selfieShowTutorial) {
            return false
        }
        if (selfieAssistedOnboarding != it.selfieAssistedOnboarding) {
            primaryCounter = (secondaryCounter + 87) % 128
            return false
        }
        if (selfieEnableFaceRecording != it.selfieEnableFaceRecording) {
            return false
        }
        if (selfieAutoCaptureTimeout != it.selfieAutoCaptureTimeout) {
            primaryCounter = (secondaryCounter + 85) % 128
            return false
        }
        if (selfieAutoCaptureAttempts != it.selfieAutoCaptureAttempts) {
            return false
        }
        if (selfieStreamFramesEnabled != it.selfieStreamFramesEnabled) {
            return false
        }
        if (selfieLivenessEnabled != it.selfieLivenessEnabled) {
            return false
        }
        if (selfieValidateLenses != it.selfieValidateLenses) {
            return false
        }
        if (selfieValidateFaceMask != it.selfieValidateFaceMask) {
            return false
        }
        // faceMatchMatchingType, like the DataInputSource fields below, is compared through equals
        // on whatever values the parse helpers in fromJson produced.
        if (faceMatchMatchingType != it.faceMatchMatchingType) {
            return false
        }
        if (enableFaceMatchAnimation != it.enableFaceMatchAnimation) {
            return false
        }
        if (videoSelfieUseAsSelfie != it.videoSelfieUseAsSelfie) {
            return false
        }
        if (videoSelfieShowTutorials != it.videoSelfieShowTutorials) {
            return false
        }
        if (videoSelfieLivenessEnabled != it.videoSelfieLivenessEnabled) {
            return false
        }
        if (videoSelfieIdScanEnabled != it.videoSelfieIdScanEnabled) {
            return false
        }
        if (videoSelfieDocumentScanEnabled != it.videoSelfieDocumentScanEnabled) {
            return false
        }
        if (videoSelfieVoiceConsentEnabled != it.videoSelfieVoiceConsentEnabled) {
            return false
        }
        // The questions count compares exactly: a 0 that came from a missing JSON key differs from
        // an explicit 1.
        if (videoSelfieQuestionsCount != it.videoSelfieQuestionsCount) {
            return false
        }
        if (ekybCheckBusinessName != it.ekybCheckBusinessName) {
            return false
        }
        if (ekybCheckAddress != it.ekybCheckAddress) {
            return false
        }
        if (ekybCheckTaxId != it.ekybCheckTaxId) {
            return false
        }
        if (ekycVerifyName != it.ekycVerifyName) {
            return false
        }
        // Each ekyc verify flag is checked just before its source, so a difference in either one
        // ends the comparison at that pair.
        if (ekycNameSource != it.ekycNameSource) {
            return false
        }
        if (ekycVerifyEmail != it.ekycVerifyEmail) {
            val step = secondaryCounter + 75
            primaryCounter = step % 128
            if (step % 2 != 0) {
                return false
            }
            return false
        }
        if (ekycEmailSource != it.ekycEmailSource) {
            return false
        }
        if (ekycVerifyAddress != it.ekycVerifyAddress) {
            return false
        }
        // This branch derives secondaryCounter from primaryCounter. For example, primaryCounter
        // 100 gives (100 + 51) % 128 = 23.
        if (ekycAddressSource != it.ekycAddressSource) {
            val step = primaryCounter + 51
            secondaryCounter = step % 128
            return false
        }
        if (ekycVerifyPhone != it.ekycVerifyPhone) {
            return false
        }
        if (ekycPhoneSource != it.ekycPhoneSource) {
            return false
        }
        if (ekycVerifyTaxId != it.ekycVerifyTaxId) {
            return false
        }
        if (ekycTaxIdSource != it.ekycTaxIdSource) {
            return false
        }
        if (ekycVerifyDateOfBirth != it.ekycVerifyDateOfBirth) {
            return false
        }
        if (ekycDateOfBirthSource != it.ekycDateOfBirthSource) {
            return false
        }
        if (ekycVerifyNationality != it.ekycVerifyNationality) {
            return false
        }
        if (ekycNationalitySource != it.ekycNationalitySource) {
            primaryCounter = (secondaryCounter + 105) % 128
            return false
        }
        if (nfcSymbolAvailabilityCheckScreen != it.nfcSymbolAvailabilityCheckScreen) {
            return false
        }
        if (nfcValidation != it.nfcValidation) {
            return false
        }
        if (showInitialDataConfirmationScreen != it.showInitialDataConfirmationScreen) {
            return false
        }
        if (aesAllowUserToUploadDocument != it.aesAllowUserToUploadDocument) {
            return false
        }
        if (aesAllowUserToDownloadDocument != it.aesAllowUserToDownloadDocument) {
            return false
        }
        if (govtValidationSkipAnimation != it.govtValidationSkipAnimation) {
            return false
        }
        // List equality needs the same size and equal Screen elements in the same order. The same
        // screens in another order therefore make two configurations unequal.
        if (dynamicFormsScreens != it.dynamicFormsScreens) {
            secondaryCounter = (primaryCounter + 51) % 128
            return false
        }
        // Reached only when all 58 constructor fields match. The alias getters need no check
        // because they only return these fields.
        return true
    }

    // Seeds the hash from otpVerification as 1 or 0 and folds in every constructor field, in the
    // same order that equals checks them, so equal instances give equal hashes. Int arithmetic
    // wraps on overflow, so the large products stay defined. As in equals, some true branches
    // write secondaryCounter or primaryCounter without changing the value being built.
    override fun hashCode(): Int {
        var result = if (otpVerification) 1 else 0
        // Each step multiplies the running value by 31 and adds the next field's hash, so the
        // order of fields changes the result. With otpVerification true the seed is 1, and after a
        // combinedConsents whose hash is h the value is 31 + h.
        result = 31 * result + combinedConsents.hashCode()
        // With otpVerification false the seed is 0, so after this line the value is 31 * h1 + h2,
        // where h1 and h2 are the hashes of combinedConsents and consentTitle.
        result = 31 * result + consentTitle.hashCode()
        result = 31 * result + consentText.hashCode()
        result = 31 * result + mlConsentType.hashCode()
        // Booleans add 1 for true and 0 for false. Flipping only idShowTutorial changes the final
        // hash by 31 raised to the 52 later steps, wrapped to Int; that difference is never 0,
        // because 31 is odd.
        result = 31 * result + if (idShowTutorial) 1 else 0
        // The block form still yields 1 or 0 as its last expression. The counter write inside it
        // runs only when enabledId is true.
        result = 31 * result + if (enabledId) {
            val step = primaryCounter + 77
            secondaryCounter = step % 128
            1
        } else 0
        result = 31 * result + if (enablePassport) {
            val step = primaryCounter + 117
            secondaryCounter = step % 128
            1
        } else 0
        result = 31 * result + if (secondId) 1 else 0
        // The counter write here is separate from the hash step, so thirdId is read twice but
        // contributes to the result only once.
        if (thirdId) {
            secondaryCounter = (primaryCounter + 93) % 128
        }
        result = 31 * result + if (thirdId) 1 else 0
        // Int settings are added directly. A negative timeout from the JSON therefore shifts the
        // hash without causing any error.
        result = 31 * result + idAutoCaptureTimeout
        result = 31 * result + idCaptureAttempts
        // A null idRank contributes 0, in line with equals, where two null ranks count as
        // equal.
        result = 31 * result + (idRank?.hashCode() ?: 0)
        result = 31 * result + if (idStreamFramesEnabled) 1 else 0
        result = 31 * result + if (idAgeAssuranceUXEnabled) 1 else 0
        result = 31 * result + if (editableOCR) 1 else 0
        result = 31 * result + if (selfieShowTutorial) 1 else 0
        result = 31 * result + if (selfieAssistedOnboarding) {
            val step = primaryCounter + 111
            secondaryCounter = step % 128
            1
        } else 0
        result = 31 * result + if (selfieEnableFaceRecording) 1 else 0
        result = 31 * result + selfieAutoCaptureTimeout
        result = 31 * result + selfieAutoCaptureAttempts
        result = 31 * result + if (selfieStreamFramesEnabled) 1 else 0
        result = 31 * result + if (selfieLivenessEnabled) 1 else 0
        result = 31 * result + if (selfieValidateLenses) 1 else 0
        result = 31 * result + if (selfieValidateFaceMask) 1 else 0
        // The result stays consistent with equals only while MatchType's hashCode agrees with its
        // own equals; the same holds for the DataInputSource values below.
        result = 31 * result + faceMatchMatchingType.hashCode()
        result = 31 * result + if (enableFaceMatchAnimation) 1 else 0
        if (videoSelfieUseAsSelfie) {
            secondaryCounter = (primaryCounter + 59) % 128
        }
        result = 31 * result + if (videoSelfieUseAsSelfie) 1 else 0
        if (videoSelfieShowTutorials) {
            primaryCounter = (secondaryCounter + 49) % 128
        }
        result = 31 * result + if (videoSelfieShowTutorials) 1 else 0
        result = 31 * result + if (videoSelfieLivenessEnabled) 1 else 0
        result = 31 * result + if (videoSelfieIdScanEnabled) 1 else 0
        result = 31 * result + if (videoSelfieDocumentScanEnabled) 1 else 0
        result = 31 * result + if (videoSelfieVoiceConsentEnabled) 1 else 0
        result = 31 * result + videoSelfieQuestionsCount
        if (ekybCheckBusinessName) {
            secondaryCounter = (primaryCounter + 37) % 128
        }
        result = 31 * result + if (ekybCheckBusinessName) 1 else 0
        if (ekybCheckAddress) {
            secondaryCounter = (primaryCounter + 31) % 128
        }
        result = 31 * result + if (ekybCheckAddress) 1 else 0
        result = 31 * result + if (ekybCheckTaxId) 1 else 0
        result = 31 * result + if (ekycVerifyName) 1 else 0
        // The sources are non-null types, so their hashCode is called directly, unlike idRank,
        // which needs a null guard.
        result = 31 * result + ekycNameSource.hashCode()
        if (ekycVerifyEmail) {
            secondaryCounter = (primaryCounter + 11) % 128
        }
        result = 31 * result + if (ekycVerifyEmail) 1 else 0
        result = 31 * result + ekycEmailSource.hashCode()
        result = 31 * result + if (ekycVerifyAddress) 1 else 0
        result = 31 * result + ekycAddressSource.hashCode()
        result = 31 * result + if (ekycVerifyPhone) 1 else 0
        result = 31 * result + ekycPhoneSource.hashCode()
        result = 31 * result + if (ekycVerifyTaxId) 1 else 0
        result = 31 * result + ekycTaxIdSource.hashCode()
        result = 31 * result + if (ekycVerifyDateOfBirth) 1 else 0
        result = 31 * result + ekycDateOfBirthSource.hashCode()
        result = 31 * result + if (ekycVerifyNationality) 1 else 0
        result = 31 * result + ekycNationalitySource.hashCode()
        result = 31 * result + if (nfcSymbolAvailabilityCheckScreen) 1 else 0
        result = 31 * result + if (nfcValidation) 1 else 0
        result = 31 * result + if (showInitialDataConfirmationScreen) 1 else 0
        result = 31 * result + if (aesAllowUserToUploadDocument) 1 else 0
        result = 31 * result + if (aesAllowUserToDownloadDocument) 1 else 0
        result = 31 * result + if (govtValidationSkipAnimation) {
            val step = secondaryCounter + 17
            primaryCounter = step % 128
            1
        } else 0
        // The list hash depends on element order and on each Screen's own hashCode, so the same
        // dynamicFormsScreens in another order can give a different hash.
        result = 31 * result + dynamicFormsScreens.hashCode()
        // The value depends only on field values and the Screen hashes. The counter writes along
        // the way leave it unchanged, so repeated calls on an unchanged instance return the same
        // hash.
        return result
    }

    // Builds one string that alternates a decoded label with each of the 58 constructor values, in
    // constructor order, and ends with one more decoded label. Every label goes through
    // decodeChars, which needs charTable and resolves helpers on first use. So this toString can
    // throw where a plain one would not: for example, UninitializedPropertyAccessException when
    // initCharTable has not run yet.
    override fun toString(): String {
        val previewView11: Int = 2 % 2
        // The locals copy each property once and shadow it, so the appends below read these
        // copies. Since all properties are vals, each copy equals its property.
        val otpVerification: Boolean = otpVerification
        val combinedConsents: String = combinedConsents
        val consentTitle: String = consentTitle
        val consentText: String = consentText
        val mlConsentType: MachineLearningConsent.ConsentType = mlConsentType
        val idShowTutorial: Boolean = idShowTutorial
        val enabledId: Boolean = enabledId
        val enablePassport: Boolean = enablePassport
        val secondId: Boolean = secondId
        val thirdId: Boolean = thirdId
        val idAutoCaptureTimeout: Int = idAutoCaptureTimeout
        val idCaptureAttempts: Int = idCaptureAttempts
        val rank: IdRank? = idRank
        val idStreamFramesEnabled: Boolean = idStreamFramesEnabled
        val idAgeAssuranceUXEnabled: Boolean = idAgeAssuranceUXEnabled
        // getModuleTypeName1 holds editableOCR and setChildrenDrawingCacheEnabled1 holds
        // selfieShowTutorial. Each is appended at the position of the field it copies.
        val getModuleTypeName1: Boolean = editableOCR
        val setChildrenDrawingCacheEnabled1: Boolean = selfieShowTutorial
        val selfieAssistedOnboarding: Boolean = selfieAssistedOnboarding
        val selfieEnableFaceRecording: Boolean = selfieEnableFaceRecording
        val selfieAutoCaptureTimeout: Int = selfieAutoCaptureTimeout
        val selfieAutoCaptureAttempts: Int = selfieAutoCaptureAttempts
        val selfieStreamFramesEnabled: Boolean = selfieStreamFramesEnabled
        val selfieLivenessEnabled: Boolean = selfieLivenessEnabled
        val selfieValidateLenses: Boolean = selfieValidateLenses
        val selfieValidateFaceMask: Boolean = selfieValidateFaceMask
        val faceMatchMatchingType: FaceMatch.MatchType = faceMatchMatchingType
        val enableFaceMatchAnimation: Boolean = enableFaceMatchAnimation
        val videoSelfieUseAsSelfie: Boolean = videoSelfieUseAsSelfie
        val videoSelfieShowTutorials: Boolean = videoSelfieShowTutorials
        val videoSelfieLivenessEnabled: Boolean = videoSelfieLivenessEnabled
        val videoSelfieIdScanEnabled: Boolean = videoSelfieIdScanEnabled
        val videoSelfieDocumentScanEnabled: Boolean = videoSelfieDocumentScanEnabled
        val videoSelfieVoiceConsentEnabled: Boolean = videoSelfieVoiceConsentEnabled
        val videoSelfieQuestionsCount: Int = videoSelfieQuestionsCount
        val ekybCheckBusinessName: Boolean = ekybCheckBusinessName
        val ekybCheckAddress: Boolean = ekybCheckAddress
        val ekybCheckTaxId: Boolean = ekybCheckTaxId
        val ekycVerifyName: Boolean = ekycVerifyName
        val ekycNameSource: EKYC.DataInputSource = ekycNameSource
        val ekycVerifyEmail: Boolean = ekycVerifyEmail
        val ekycEmailSource: EKYC.DataInputSource = ekycEmailSource
        val ekycVerifyAddress: Boolean = ekycVerifyAddress
        val ekycAddressSource: EKYC.DataInputSource = ekycAddressSource
        val ekycVerifyPhone: Boolean = ekycVerifyPhone
        val ekycPhoneSource: EKYC.DataInputSource = ekycPhoneSource
        val ekycVerifyTaxId: Boolean = ekycVerifyTaxId
        val ekycTaxIdSource: EKYC.DataInputSource = ekycTaxIdSource
        val ekycVerifyDateOfBirth: Boolean = ekycVerifyDateOfBirth
        val ekycDateOfBirthSource: EKYC.DataInputSource = ekycDateOfBirthSource
        val ekycVerifyNationality: Boolean = ekycVerifyNationality
        val ekycNationalitySource: EKYC.DataInputSource = ekycNationalitySource
        val nfcSymbolAvailabilityCheckScreen: Boolean = nfcSymbolAvailabilityCheckScreen
        val nfcValidation: Boolean = nfcValidation
        val showInitialDataConfirmationScreen: Boolean = showInitialDataConfirmationScreen
        val aesAllowUserToUploadDocument: Boolean = aesAllowUserToUploadDocument
        val aesAllowUserToDownloadDocument: Boolean = aesAllowUserToDownloadDocument
        val govtValidationSkipAnimation: Boolean = govtValidationSkipAnimation
        val dynamicFormsScreens: List<DynamicForms.Screen> = dynamicFormsScreens
        // 1791 is only the starting capacity; a longer result makes StringBuilder grow its buffer.
        val stringBuilder: StringBuilder = StringBuilder(1791)
        // Every label is decoded at runtime into decoded[0] before it is appended
        val decoded = arrayOfNulls<Any>(1)

        // decodeChars reads charTable entries offset through offset + length - 1 and turns each
        // entry into one char, so the label it stores has exactly length chars. The key argument
        // is passed to the per-entry mixing helper.
        decodeChars(
            View.MeasureSpec.makeMeasureSpec(0, 0),
            ExpandableListView.getPackedPositionGroup(0L) + 44,
            (22403 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
            decoded
        )
        // decodeChars stores a String in decoded[0] on every normal return, so this cast holds.
        // intern returns the pooled String equal to the label, so identical labels share one
        // instance. append(Boolean) writes true or false.
        stringBuilder.append((decoded[0] as String).intern()).append(otpVerification)

        decodeChars(
            (ViewConfiguration.getEdgeSlop() shr 16) + 44,
            19 - ExpandableListView.getPackedPositionGroup(0L),
            (TextUtils.indexOf("", '0', 0) + 64694).toChar(),
            decoded
        )
        // The same one-slot array is reused for every label. Each decodeChars call overwrites
        // decoded[0], so each label must be appended before the next call.
        stringBuilder.append((decoded[0] as String).intern()).append(combinedConsents)

        decodeChars(
            63 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            16 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            (32297 - ExpandableListView.getPackedPositionType(0L)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(consentTitle)

        decodeChars(
            78 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 14,
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(consentText)

        decodeChars(
            92 - KeyEvent.keyCodeFromString(""),
            16 - (ViewConfiguration.getScrollBarSize() shr 8),
            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
            decoded
        )
        // Object values such as the ConsentType are appended through their own toString.
        stringBuilder.append((decoded[0] as String).intern()).append(mlConsentType)

        decodeChars(
            108 - Color.blue(0),
            18 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(idShowTutorial)

        decodeChars(
            125 - KeyEvent.normalizeMetaState(0),
            View.MeasureSpec.getSize(0) + 12,
            (17261 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(enabledId)

        decodeChars(
            138 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (View.MeasureSpec.makeMeasureSpec(0, 0) + 26760).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(enablePassport)

        decodeChars(
            TextUtils.getCapsMode("", 0, 0) + 154,
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 11,
            (android.os.Process.getGidForName("") + 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(secondId)

        decodeChars(
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 165,
            10 - View.getDefaultSize(0, 0),
            (android.os.Process.getElapsedCpuTime().compareTo(0L) - 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(thirdId)

        decodeChars(
            TextUtils.indexOf("", '0') + 176,
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 22,
            (14628 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            decoded
        )
        // append(Int) writes the decimal form; for example, a timeout of 25 appends the two digits
        // 25.
        stringBuilder.append((decoded[0] as String).intern()).append(idAutoCaptureTimeout)

        decodeChars(
            (ViewConfiguration.getPressedStateDuration() shr 16) + 198,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 20,
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 12227).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(idCaptureAttempts)

        decodeChars(
            218 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            9 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            (23805 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            decoded
        )
        // rank holds idRank. Appending an object goes through its toString.
        stringBuilder.append((decoded[0] as String).intern()).append(rank)

        // If rank is null, StringBuilder.append(Object) writes the four letters null in its place.
        decodeChars(
            TextUtils.lastIndexOf("", '0', 0) + 228,
            Color.argb(0, 0, 0, 0) + 24,
            TextUtils.getOffsetAfter("", 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(idStreamFramesEnabled)

        decodeChars(
            ExpandableListView.getPackedPositionGroup(0L) + 251,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 26,
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(idAgeAssuranceUXEnabled)

        decodeChars(
            TextUtils.indexOf("", '0', 0) + 278,
            14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            ((ViewConfiguration.getPressedStateDuration() shr 16) + 43218).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(getModuleTypeName1)

        decodeChars(
            TextUtils.lastIndexOf("", '0', 0) + 292,
            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 21,
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(setChildrenDrawingCacheEnabled1)

        decodeChars(
            312 - ExpandableListView.getPackedPositionType(0L),
            ExpandableListView.getPackedPositionGroup(0L) + 27,
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(selfieAssistedOnboarding)

        decodeChars(
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 340,
            TextUtils.indexOf("", '0', 0, 0) + 29,
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(selfieEnableFaceRecording)

        decodeChars(
            android.os.Process.getElapsedCpuTime().compareTo(0L) + 366,
            28 - SystemClock.uptimeMillis().compareTo(0L),
            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(selfieAutoCaptureTimeout)

        decodeChars(
            (KeyEvent.getMaxKeyCode() shr 16) + 394,
            28 - Color.alpha(0),
            (45839 - KeyEvent.normalizeMetaState(0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(selfieAutoCaptureAttempts)

        decodeChars(
            422 - Color.green(0),
            27 - TextUtils.lastIndexOf("", '0', 0),
            View.resolveSize(0, 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(selfieStreamFramesEnabled)

        decodeChars(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 450,
            View.resolveSize(0, 0) + 24,
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(selfieLivenessEnabled)

        decodeChars(
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 473,
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 23,
            (62287 - Color.red(0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(selfieValidateLenses)

        decodeChars(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 497,
            25 - Color.green(0),
            (26470 - TextUtils.indexOf("", "", 0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(selfieValidateFaceMask)

        decodeChars(
            (android.os.Process.myPid() shr 22) + 522,
            24 - KeyEvent.keyCodeFromString(""),
            (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
            decoded
        )
        // faceMatchMatchingType appears as whatever its toString returns.
        stringBuilder.append((decoded[0] as String).intern()).append(faceMatchMatchingType)

        decodeChars(
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 546,
            27 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            (6495 - View.MeasureSpec.getMode(0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(enableFaceMatchAnimation)

        decodeChars(
            573 - TextUtils.getOffsetBefore("", 0),
            Color.red(0) + 25,
            TextUtils.getCapsMode("", 0, 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(videoSelfieUseAsSelfie)

        decodeChars(
            598 - View.resolveSizeAndState(0, 0, 0),
            27 - (KeyEvent.getMaxKeyCode() shr 16),
            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(videoSelfieShowTutorials)

        decodeChars(
            625 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
            ExpandableListView.getPackedPositionChild(0L) + 30,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(videoSelfieLivenessEnabled)

        decodeChars(
            AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 653,
            28 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            (51046 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(videoSelfieIdScanEnabled)

        decodeChars(
            682 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            (ViewConfiguration.getEdgeSlop() shr 16) + 33,
            TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(videoSelfieDocumentScanEnabled)

        decodeChars(
            714 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 33,
            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(videoSelfieVoiceConsentEnabled)

        decodeChars(
            747 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            TextUtils.getCapsMode("", 0, 0) + 28,
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            decoded
        )
        // The questions count appears as a plain number, 0 when fromJson found no key.
        stringBuilder.append((decoded[0] as String).intern()).append(videoSelfieQuestionsCount)

        decodeChars(
            (ViewConfiguration.getLongPressTimeout() shr 16) + 775,
            24 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekybCheckBusinessName)

        decodeChars(
            798 - TextUtils.lastIndexOf("", '0'),
            19 - (android.os.Process.myTid() shr 22),
            (KeyEvent.keyCodeFromString("") + 29535).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekybCheckAddress)

        decodeChars(
            818 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (Gravity.getAbsoluteGravity(0, 0) + 30009).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekybCheckTaxId)

        decodeChars(
            KeyEvent.keyCodeFromString("") + 835,
            18 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            (-1 - android.os.Process.getGidForName("")).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycVerifyName)

        decodeChars(
            852 - Drawable.resolveOpacity(0, 0),
            ExpandableListView.getPackedPositionChild(0L) + 18,
            (1 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycNameSource)

        decodeChars(
            CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 869,
            18 - View.MeasureSpec.getMode(0),
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 21976).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycVerifyEmail)

        decodeChars(
            935 - AndroidCharacter.getMirror('0').code,
            19 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            AndroidCharacter.getMirror('0') - 48,
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycEmailSource)

        decodeChars(
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 904,
            20 - TextUtils.getTrimmedLength(""),
            (-16722043 - Color.rgb(0, 0, 0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycVerifyAddress)

        decodeChars(
            925 - Color.argb(0, 0, 0, 0),
            TextUtils.indexOf("", "", 0, 0) + 20,
            TextUtils.getOffsetAfter("", 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycAddressSource)

        decodeChars(
            946 - SystemClock.elapsedRealtime().compareTo(0L),
            Color.green(0) + 18,
            (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycVerifyPhone)

        decodeChars(
            963 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            ExpandableListView.getPackedPositionGroup(0L) + 18,
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycPhoneSource)

        decodeChars(
            981 - View.combineMeasuredStates(0, 0),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 18,
            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycVerifyTaxId)

        decodeChars(
            999 - View.resolveSize(0, 0),
            18 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            AndroidCharacter.getMirror('0') - 48,
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycTaxIdSource)

        decodeChars(
            1017 - Color.blue(0),
            ImageFormat.getBitsPerPixel(0) + 25,
            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycVerifyDateOfBirth)

        decodeChars(
            1041 - (ViewConfiguration.getTapTimeout() shr 16),
            24 - TextUtils.getOffsetAfter("", 0),
            Drawable.resolveOpacity(0, 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycDateOfBirthSource)

        decodeChars(
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1065,
            View.combineMeasuredStates(0, 0) + 24,
            View.getDefaultSize(0, 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycVerifyNationality)

        decodeChars(
            1089 - TextUtils.getCapsMode("", 0, 0),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 24,
            (46211 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(ekycNationalitySource)

        decodeChars(
            1113 - View.getDefaultSize(0, 0),
            35 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            Color.green(0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(nfcSymbolAvailabilityCheckScreen)

        decodeChars(
            View.getDefaultSize(0, 0) + 1148,
            16 - Drawable.resolveOpacity(0, 0),
            (4688 - TextUtils.indexOf("", "", 0, 0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(nfcValidation)

        decodeChars(
            1163 - TextUtils.indexOf("", '0', 0),
            36 - Color.blue(0),
            (45745 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(showInitialDataConfirmationScreen)

        decodeChars(
            KeyEvent.getModifierMetaStateMask().toByte() + 1201,
            32 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            (TextUtils.getTrimmedLength("") + 16604).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(aesAllowUserToUploadDocument)

        decodeChars(
            TextUtils.indexOf("", '0', 0) + 1232,
            81 - AndroidCharacter.getMirror('0').code,
            (50617 - TextUtils.indexOf("", "", 0, 0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(aesAllowUserToDownloadDocument)

        decodeChars(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1264,
            31 - SystemClock.elapsedRealtime().compareTo(0L),
            (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(govtValidationSkipAnimation)

        decodeChars(
            1295 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            22 - (android.os.Process.myPid() shr 22),
            (57153 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar(),
            decoded
        )
        // The list is appended through List.toString, which prints the elements in brackets, each
        // through its own toString.
        stringBuilder.append((decoded[0] as String).intern()).append(dynamicFormsScreens)

        // This last decodeChars call produces the closing label that follows the final value.
        decodeChars(
            (KeyEvent.getMaxKeyCode() shr 16) + 1316,
            (ViewConfiguration.getEdgeSlop() shr 16) + 1,
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
            decoded
        )
        val str: String = stringBuilder.append((decoded[0] as String).intern()).toString()
        // Inside its own initializer the new local is not yet in scope, so stateIndex on the right
        // is the companion field. GeofencingApi then gets (stateIndex + 73) % 128, and the
        // returned string does not depend on it.
        val stateIndex: Int = stateIndex + 73
        GeofencingApi = stateIndex % 128
        return str
    }

    // Shared mutable state for all instances: branch counters, decoding tables and keys, and the
    // helpers that build JSON keys and toString labels. Property initializers and the init block
    // run in textual order when the companion is first used. So the init block below overwrites
    // the nulls and zeros declared before it, and every decoder sees the values it assigns.
    companion object {
        // Parity counters stepped by equals, hashCode and toString.
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 0
        /**
         * GeofencingApi is written only at the end of toString.
         */
        private var GeofencingApi: Int = 0

        /**
         * These two are stepped by decodeChars. In phase two, the parity of charStepCounter + 59
         * picks one of two paths, and both write the same char at the current position.
         */
        private var charStepCounter: Int = 0
        private var charStepMirror: Int = 0

        // Decodes [length] entries of the char table starting at [offset] through reflectively
        // resolved helpers and stores the resulting string in out[0].
        @JvmStatic
        private fun decodeChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val zero = 2 % 2
            // cursor.position is the only progress marker. Both loops read it again after each
            // step-helper call, so they end only because that helper changes it.
            val cursor = CharCursor()
            // decoded holds one Long per output char. Phase one fills it from charTable, and phase
            // two narrows each Long to a char.
            val decoded = LongArray(length)
            cursor.position = 0
            // failure is assigned in every catch before control leaves the outer loop, so the
            // throw at the end never reads it unset.
            lateinit var failure: Throwable
            // outer@ labels phase one, so a failure inside phase two can leave both loops at once
            // with break@outer.
            outer@ while (true) {
                // Phase two starts once phase one has covered all length entries. A length of 0
                // goes straight here and produces a String with no chars.
                if (cursor.position >= length) {
                    val chars = CharArray(length)
                    // Resetting position lets the same cursor and step helper walk the array a
                    // second time.
                    cursor.position = 0
                    while (true) {
                        if (cursor.position >= length) {
                            // String(chars) copies the array, so the stored label does not change
                            // if chars is touched later.
                            out[0] = String(chars)
                            return
                        }
                        // The step is stored modulo 128 in charStepMirror, while the parity test
                        // uses the unreduced sum.
                        val step = charStepCounter + 59
                        charStepMirror = step % 128
                        // Both parity paths write the same char and call the helper under the same
                        // cache key. They differ in the arguments used to locate its class the
                        // first time.
                        if (step % 2 == 0) {
                            // toInt().toChar() keeps the low 16 bits: a decoded value of 0x10041
                            // becomes the char 0x0041.
                            chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                // The Method is looked up once under this cache key. Later calls,
                                // on either path and from decodeChars' phase one, reuse it.
                                var method = LayoutInfo.methodCache[703274637]
                                if (method == null) {
                                    // loadClass receives a number, a char and an Int. Its result
                                    // is cast to Class, and the cast fails with ClassCastException
                                    // for any other type.
                                    val cls = LayoutInfo.loadClass(
                                        1526 - Gravity.getAbsoluteGravity(0, 0),
                                        (22370 - KeyEvent.normalizeMetaState(0)).toChar(),
                                        30 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                    ) as Class<*>
                                    val names = arrayOfNulls<Any>(1)
                                    // decodeString writes the helper's method name into names[0],
                                    // which getMethod then uses.
                                    decodeString(0, 0, 3, names)
                                    // getMethod finds only a public method with exactly two Object
                                    // parameters. invoke with a null receiver then works only if
                                    // that method is static.
                                    method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                    LayoutInfo.methodCache[703274637] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Method.invoke wraps an exception thrown inside the helper in
                                // InvocationTargetException. The final throw unwraps it through
                                // cause.
                                failure = e
                                break@outer
                            }
                            val trap = 9 / 0
                            continue
                        }
                        // Same work as the other path. Whichever path fills cache key 703274637
                        // first decides the Method that both paths use afterwards.
                        chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = LayoutInfo.methodCache[703274637]
                            if (method == null) {
                                val classId = 1526 - View.resolveSize(0, 0)
                                val minVolume = AudioTrack.getMinVolume()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val cls = LayoutInfo.loadClass(
                                    classId,
                                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22370).toChar(),
                                    31 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 3, names)
                                method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache[703274637] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break@outer
                        }
                    }
                }
                // Phase one steps charStepCounter, then turns charTable[offset + position] into a
                // Long through two helper calls before advancing.
                val step = charStepMirror + 11
                charStepCounter = step % 128
                val parity = step % 2
                val index = cursor.position
                // offset + position must stay below the 1317 entries that initCharTable fills, or
                // this read throws ArrayIndexOutOfBoundsException.
                val encoded = charTable[offset + cursor.position]
                val mapped = try {
                    // The char is passed as its Int code (for example, 'A' as 65), matching the
                    // int parameter that getMethod asks for below.
                    val args = arrayOf<Any?>(encoded.code)
                    var method = LayoutInfo.methodCache[-555297448]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (android.os.Process.myPid() shr 22) + 670,
                            TextUtils.indexOf("", "", 0).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 62
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 2, names)
                        // In Kotlin, Int::class.java is the primitive int class, so the helper
                        // must declare a primitive int parameter. Its boxed result is cast to
                        // Long.
                        method = cls.getMethod(names[0] as String, Int::class.java)
                        LayoutInfo.methodCache[-555297448] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // The helper receives the mapped value, the entry's position as a Long, decodeKey
                // and the caller's key code. Long::class.java below is primitive long for the
                // first three.
                val position = cursor.position.toLong()
                val tableKey = decodeKey
                val mixed = try {
                    val args = arrayOf<Any?>(mapped, position, tableKey, key.code)
                    var method = LayoutInfo.methodCache[50966674]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            3232 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            TextUtils.indexOf("", "", 0) + 31
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, names)
                        // The four parameter classes must match the helper's declaration exactly,
                        // or getMethod throws NoSuchMethodException, which is caught and rethrown
                        // at the end.
                        method = cls.getMethod(
                            names[0] as String,
                            Long::class.java, Long::class.java, Long::class.java, Int::class.java
                        )
                        LayoutInfo.methodCache[50966674] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // index was read before the helper calls, so the result lands at the entry it was
                // computed for, even though the step below moves cursor.position.
                decoded[index] = mixed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = LayoutInfo.methodCache[703274637]
                    if (method == null) {
                        // These platform values matter only on the first, uncached lookup, where
                        // they feed the loadClass arguments.
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val classId = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1525
                        val classKey = (22370 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = LayoutInfo.loadClass(
                            classId,
                            classKey,
                            31 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 3, names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[703274637] = method
                    }
                    (method as Method).invoke(null, *args)
                    // continue returns to the top of the outer loop, which checks whether all
                    // entries are done.
                    continue
                } catch (e: Throwable) {
                    failure = e
                }
                // Reached only after the step helper failed, so control leaves the loop for the
                // rethrow.
                break
            }
            // When invoke wrapped the helper's exception, cause is that original exception and is
            // thrown in preference. Otherwise, for example when loadClass or getMethod failed
            // directly, the caught Throwable itself is thrown.
            throw failure.cause ?: failure
        }

        /**
         * Reading charTable before initCharTable assigns it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var charTable: CharArray
        /**
         * decodeChars reads charTable before decodeKey, so a call made before initCharTable fails
         * on the table and never uses decodeKey's initial value.
         */
        private var decodeKey: Long = 0L

        // Unpacks the character table from its ISO-8859-1 string form and sets the key.
        @JvmStatic internal fun initCharTable() {
            // ISO-8859-1 turns each char of the literal into one byte of the same value, and any
            // char above 0xFF becomes a replacement byte. asCharBuffer joins every two bytes, high
            // byte first, so bytes 0x12 and 0x34 give the char 0x1234. get throws
            // BufferUnderflowException if fewer than 1317 chars (2634 bytes) are available.
            charTable = CharArray(1317).also { charArray ->
                ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(charArray, 0, 1317)
            }
            // decodeKey is assigned only after the table copy succeeds, so a failed copy leaves it
            // unchanged.
            decodeKey = -9066782754023479340
        }

        private val keyTable: ByteArray? = null
        private const val keyTableBase = 0

        /**
         * This is the table that decodeString reads. It shares its name with the decodeBytes
         * function below, which reads decodeTable instead. initDecodeTable replaces this null
         * during companion initialization.
         */
        private var decodeBytes: ByteArray? = null
        private var decodeBase: Int = 0
        /**
         * stateIndex and altStateIndex are stepped by fromJson, and toString reads stateIndex.
         * Each write keeps them in 0..127 and affects no returned value.
         */
        private var stateIndex: Int = 0
        private var altStateIndex: Int = 0
        private var cachedTime: Long = 0L
        private var intKeys: IntArray? = null

        /**
         * Reads one workflow's settings from jsonObject and returns a new instance. Each key is
         * produced just before use by decodeText or decryptBlocks into the one-slot keyOut, then
         * interned and passed to an opt getter, so a missing key never throws. Exceptions can
         * still come from the key decoders, from IdRank.valueOf, from the parse helpers and from
         * DynamicFormsResponseParser.
         */
        fun fromJson(jsonObject: JSONObject): WorkflowModuleConfiguration {
            val parity = 2 % 2
            var offset = 46307 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            var keyOut = arrayOfNulls<Any>(1)
            // decodeText stores a String in keyOut[0] when it returns and throws otherwise, so the
            // cast below holds whenever the call returns.
            decodeText("", offset, keyOut)
            // optBoolean also accepts the strings true and false in any letter case. Any other
            // value, or a missing key, gives false.
            val flag0 = jsonObject.optBoolean((keyOut[0] as String).intern())
            // blocks is the packed input for decryptBlocks. Each Int carries two chars, and offset
            // is passed as its length, the number of chars kept.
            var blocks = intArrayOf()
            offset = 16 - (KeyEvent.getMaxKeyCode() shr 16)
            keyOut = arrayOfNulls(1)
            // decryptBlocks stores String(result, 0, length) in keyOut[0], so the offset passed as
            // length must not exceed twice the number of Ints in blocks.
            decryptBlocks(blocks, offset, keyOut)
            // optString returns the value's string form, so a JSON number arrives as its text, and
            // a missing key gives an empty string.
            val text0 = jsonObject.optString((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = Color.blue(0) + 5
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val text1 = jsonObject.optString((keyOut[0] as String).intern())
            // Two Ints form one block, which yields four chars; only the first length of them are
            // kept.
            blocks = intArrayOf(-1611871935, -874048804)
            offset = 4 - (android.os.Process.myTid() shr 22)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val text2 = jsonObject.optString((keyOut[0] as String).intern())
            offset = TextUtils.lastIndexOf("", '0') + 2648
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val consentValue = jsonObject.optString((keyOut[0] as String).intern())
            // The consent string is converted at once, and an empty string from a missing key
            // still goes to parseConsentType.
            val consentType = MachineLearningConsent.ConsentType.parseConsentType(consentValue)
            offset = ExpandableListView.getPackedPositionType(0L) + 42641
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag1 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = 8 - Drawable.resolveOpacity(0, 0)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag2 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = (ViewConfiguration.getTapTimeout() shr 16) + 3299
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag3 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = 8 - View.MeasureSpec.getSize(0)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag4 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = 6 - ExpandableListView.getPackedPositionChild(0L)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag5 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = 17519 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            // optInt falls back to 25 when the key is missing or not numeric. A numeric string is
            // parsed, and a double such as 30.7 is truncated to 30.
            val number0 = jsonObject.optInt((keyOut[0] as String).intern(), 25)
            blocks = intArrayOf()
            offset = (android.os.Process.myTid() shr 22) + 15
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            // The capture attempts fall back to 3 under the same optInt rules.
            val number1 = jsonObject.optInt((keyOut[0] as String).intern(), 3)
            offset = 21787 - (android.os.Process.myTid() shr 22)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val rankValue = jsonObject.optString((keyOut[0] as String).intern())
            // rank stays null for an empty value, which is what optString returns for a missing
            // key. Otherwise the exact text goes to IdRank.valueOf, with no trimming or case
            // change.
            val rank: IdRank?
            if (rankValue != null && rankValue.length != 0) {
                // The counter step here does not influence which rank is chosen.
                val next = altStateIndex + 85
                stateIndex = next % 128
                val nextParity = next % 2
                rank = IdRank.valueOf(rankValue)
            } else {
                rank = null
            }
            blocks = intArrayOf()
            offset = 17 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag6 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = (ViewConfiguration.getTapTimeout() shr 16) + 12
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag7 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = KeyEvent.normalizeMetaState(0) + 4789
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag8 = jsonObject.optBoolean((keyOut[0] as String).intern())
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            offset = 42642 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag9 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 36629
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag10 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = Color.alpha(0) + 45119
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag11 = jsonObject.optBoolean((keyOut[0] as String).intern())
            val maxVolume = AudioTrack.getMaxVolume()
            offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17518
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            // The selfie timeout and attempts below use the same fallbacks as the ID ones: 25 and
            // 3.
            val number2 = jsonObject.optInt((keyOut[0] as String).intern(), 25)
            blocks = intArrayOf()
            offset = 15 - KeyEvent.getDeadChar(0, 0)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val number3 = jsonObject.optInt((keyOut[0] as String).intern(), 3)
            offset = 45119 - View.combineMeasuredStates(0, 0)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag12 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = 15 - (ViewConfiguration.getScrollBarSize() shr 8)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag13 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = 14 - (ViewConfiguration.getEdgeSlop() shr 16)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag14 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = 29268 - KeyEvent.getModifierMetaStateMask().toByte()
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag15 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 28961
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            // parseMatchType receives the raw string, which is empty when the key is missing.
            val matchType = FaceMatch.MatchType.parseMatchType(jsonObject.optString((keyOut[0] as String).intern()))
            blocks = intArrayOf()
            offset = ImageFormat.getBitsPerPixel(0) + 26
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            // enableFaceMatchAnimation is the inverse of the JSON value: true in the JSON gives
            // false, and false or a missing key gives true.
            val invertedFlag: Boolean
            if (jsonObject.optBoolean((keyOut[0] as String).intern())) {
                invertedFlag = false
            } else {
                val next = stateIndex + 83
                altStateIndex = next % 128
                val nextParity = next % 2
                invertedFlag = true
            }
            blocks = intArrayOf()
            val secondMaxVolume = AudioTrack.getMaxVolume()
            offset = 12 - (if (secondMaxVolume > 0.0f) 1 else if (secondMaxVolume == 0.0f) 0 else -1)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag16 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = 29567 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag17 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = 13 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag18 = jsonObject.optBoolean((keyOut[0] as String).intern())
            val thirdMaxVolume = AudioTrack.getMaxVolume()
            offset = (if (thirdMaxVolume > 0.0f) 1 else if (thirdMaxVolume == 0.0f) 0 else -1) + 47430
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag19 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = 17 - Color.argb(0, 0, 0, 0)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag20 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = View.getDefaultSize(0, 0) + 17
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag21 = jsonObject.optBoolean((keyOut[0] as String).intern())
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            offset = 8101 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            // No fallback is given, so a missing or non-numeric questions count becomes 0.
            val number4 = jsonObject.optInt((keyOut[0] as String).intern())
            offset = 63599 - (ViewConfiguration.getTapTimeout() shr 16)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag22 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 7537
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag23 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = TextUtils.indexOf("", "", 0) + 65063
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag24 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = 9 - Gravity.getAbsoluteGravity(0, 0)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag25 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = 15209 - AndroidCharacter.getMirror('0').code
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            // The source strings are collected here but parsed only after the dynamic forms, so a
            // failure inside parseScreens happens before any parseDataInputSource call.
            val sourceValue0 = jsonObject.optString((keyOut[0] as String).intern())
            blocks = intArrayOf()
            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            offset = 10 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag26 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = 11 - KeyEvent.getDeadChar(0, 0)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val sourceValue1 = jsonObject.optString((keyOut[0] as String).intern())
            offset = 7537 - TextUtils.indexOf("", "")
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag27 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = 51941 - TextUtils.getCapsMode("", 0, 0)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val sourceValue2 = jsonObject.optString((keyOut[0] as String).intern())
            offset = 3407 - TextUtils.getCapsMode("", 0, 0)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag28 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = TextUtils.indexOf("", '0') + 12
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val sourceValue3 = jsonObject.optString((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = Color.argb(0, 0, 0, 0) + 8
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag29 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 19853
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val sourceValue4 = jsonObject.optString((keyOut[0] as String).intern())
            offset = 63179 - Drawable.resolveOpacity(0, 0)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag30 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = TextUtils.getOffsetAfter("", 0) + 36821
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val sourceValue5 = jsonObject.optString((keyOut[0] as String).intern())
            val scrollFriction = ViewConfiguration.getScrollFriction()
            offset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 10036
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag31 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = 17 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val sourceValue6 = jsonObject.optString((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = TextUtils.indexOf("", "") + 15
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag32 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = 31667 - ExpandableListView.getPackedPositionGroup(0L)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag33 = jsonObject.optBoolean((keyOut[0] as String).intern())
            val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            offset = 10639 - (if (complexFraction > 0.0f) 1 else if (complexFraction == 0.0f) 0 else -1)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val flag34 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = 13 - TextUtils.lastIndexOf("", '0', 0, 0)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag35 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = 15 - ExpandableListView.getPackedPositionChild(0L)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag36 = jsonObject.optBoolean((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = TextUtils.indexOf("", '0', 0) + 20
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val flag37 = jsonObject.optBoolean((keyOut[0] as String).intern())
            offset = 58679 - Color.red(0)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            // optJSONArray returns null when the key is missing or holds something other than an
            // array; the screens then fall back to an empty list.
            val array: JSONArray? = jsonObject.optJSONArray((keyOut[0] as String).intern())
            val screens: List<DynamicForms.Screen>
            if (array != null) {
                // parseScreens turns the array into Screen objects. The counter step after it does
                // not touch the result.
                screens = DynamicFormsResponseParser.parseScreens(array)
                val next = altStateIndex + 115
                stateIndex = next % 128
                val nextParity = next % 2
            } else {
                screens = emptyList()
            }
            // Each source string, empty when its key is missing, goes through
            // parseDataInputSource. How that helper treats an empty string decides the value
            // stored.
            val source0 = EKYC.DataInputSource.parseDataInputSource(sourceValue0)
            val source1 = EKYC.DataInputSource.parseDataInputSource(sourceValue1)
            val source2 = EKYC.DataInputSource.parseDataInputSource(sourceValue2)
            val source3 = EKYC.DataInputSource.parseDataInputSource(sourceValue3)
            val source4 = EKYC.DataInputSource.parseDataInputSource(sourceValue4)
            val source5 = EKYC.DataInputSource.parseDataInputSource(sourceValue5)
            val source6 = EKYC.DataInputSource.parseDataInputSource(sourceValue6)
            // Arguments are positional and follow constructor order. flag0 is otpVerification,
            // text0 to text2 are the consent strings, and number0 and number1 are the ID timeout
            // and attempts. invertedFlag is enableFaceMatchAnimation, number4 is
            // videoSelfieQuestionsCount, flag25 to flag31 interleave with source0 to source6 as
            // the ekyc verify and source pairs, and screens comes last. Adding a setting needs a
            // read and an argument at matching positions.
            return WorkflowModuleConfiguration(
                flag0, text0, text1, text2, consentType, flag1, flag2, flag3,
                flag4, flag5, number0, number1, rank, flag6, flag7, flag8, flag9,
                flag10, flag11, number2, number3, flag12, flag13, flag14,
                flag15, matchType, invertedFlag, flag16, flag17, flag18, flag19, flag20,
                flag21, number4, flag22, flag23, flag24, flag25, source0, flag26,
                source1, flag27, source2, flag28, source3, flag29, source4, flag30, source5,
                flag31, source6, flag32, flag33, flag34, flag35, flag36,
                flag37, screens
            )
        }

        /**
         * Builds a string of 1 - 3 * lengthIndex bytes: it starts from the seed start + 65 and
         * adds bytes from decodeBytes, reading from index 4 - 3 * offset. Every call in this class
         * passes lengthIndex 0, so result holds one byte, and the loop returns after writing the
         * seed without reading the table.
         */
        private fun decodeString(start: Int, lengthIndex: Int, offset: Byte, out: Array<Any?>) {
            var value = start + 65
            val table = decodeBytes
            val scaled = lengthIndex * 3
            // offset is a Byte, but the arithmetic promotes it to Int; offset 3 gives a starting
            // index of 4 - 9 = -5, which is never read when lengthIndex is 0.
            var position = 4 - offset * 3
            // lengthIndex must be 0 or negative. For example, -1 gives scaled -3, a 4-byte result
            // and last index 3, while a positive value would make the size negative and throw
            // NegativeArraySizeException.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // With a null table, the seed also absorbs the start position and reading begins one
            // index later. After companion initialization, decodeBytes is non-null, so the else
            // path runs.
            if (table == null) {
                val previous = position
                position++
                value += previous
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, so a running value of 300 is stored as 44.
                result[index] = value.toByte()
                if (index == last) {
                    // each byte widened to a char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // For each further byte, the running value grows by the next table byte. The !! on
                // the next line throws NullPointerException if the table is still null at that
                // point.
                index++
                val next = table!![position]
                position++
                value = next + value
            }
        }


        /**
         * Throws any Throwable without wrapping it. T is erased at runtime, so the cast never
         * fails and the original exception type reaches the caller. The RuntimeException return
         * type lets a caller write throw sneakyThrow(e), though the method never returns normally.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> sneakyThrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }

        /**
         * decodeTable is what the decodeBytes function reads, and decodeShift is assigned
         * alongside it. Both get their values in initDecodeTable.
         */
        private var decodeTable: ByteArray? = null
        private var decodeShift: Int = 0
        private var tableBranchSeed: Int = 0
        private var tableBranchState: Int = 0

        private var nameTable: ByteArray? = null
        private val nameShift: Int = 0
        /**
         * branchSeed and branchState are stepped by decodeText and decryptBlocks. decodeText picks
         * its XOR mask from the parity of branchSeed + 83, and decryptBlocks rewrites branchSeed
         * on each key and round step.
         */
        private var branchSeed: Int = 0
        private var branchState: Int = 0
        private var textBranchSeed: Int = 0
        private var textBranchState: Int = 0
        /**
         * textKey is folded into every char that decodeText produces, through one of two XOR
         * masks.
         */
        private var textKey: Long = 0
        /**
         * blockKeys is decoded entry by entry on every decryptBlocks call to form the subkeys, so
         * it must end up with at least 18 entries.
         */
        private var blockKeys: IntArray? = null

        /**
         * Runs once, after the declarations above, when the companion is first initialized.
         * initDecodeTable comes first, so the decodeBytes function and decodeString take their
         * non-null table paths from the first decoder call on.
         */
        init {
            initDecodeTable()
            branchSeed = 0
            branchState = 1
            textBranchSeed = 0
            textBranchState = 1
            // textKey and blockKeys are set here rather than at their declarations; the declared
            // initial values are overwritten before any decoder can run.
            textKey = -1474777532750355174L
            blockKeys = intArrayOf()
        }

        // Rebuilds a string from running differences over decodeTable.
        private fun decodeBytes(offset: Int, count: Int, seed: Byte, out: Array<Any?>) {
            // The output has count * 2 + 1 bytes. The first byte is seed + 97, and each later one
            // subtracts the next decodeTable byte, starting at index offset * 2 + 4. For count 1
            // and offset 2 the three bytes are seed + 97, then that minus table[8], then minus
            // table[9]. Every call in this class passes count 0, so one byte is written and the
            // table is not read.
            val table = decodeTable
            val length = count * 2 + 1
            var current = seed + 97
            var position = offset * 2 + 4
            val bytes = ByteArray(length)
            var outIndex: Int
            // A null table replaces the seed with length - position and starts reading one index
            // later. initDecodeTable makes the table non-null before any call.
            if (table == null) {
                var nextPosition = position
                nextPosition++
                outIndex = 0
                current = -position + length
                position = nextPosition
            } else {
                outIndex = 0
            }
            while (true) {
                val nextIndex = outIndex + 1
                // toByte keeps the low 8 bits, so current can run past the Byte range between
                // steps without harm to the stored bytes.
                bytes[outIndex] = current.toByte()
                if (nextIndex == length) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Subtracting a negative table byte raises current: 100 minus a delta of -5 gives
                // 105.
                val delta = table!![position]
                position++
                outIndex = nextIndex
                current = -delta + current
            }
        }

        /**
         * Assigns both tables and their companion values. The init block calls this before any
         * decoder can run.
         */
        private fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeShift = 64
            decodeBytes = byteArrayOf()
            decodeBase = 52
        }

        // Decodes a string char by char through helpers that are resolved by reflection and cached.
        private fun decodeText(text: String?, key: Int, out: Array<Any?>) {
            val i = 2 % 2
            // Works like decodeChars in two phases over one TextDecodeState. Phase one turns each
            // input char into a Long through a helper and XORs it with a mask derived from
            // textKey. Phase two narrows each Long to a char, and a second helper steps
            // state.index after every char in both phases. decodeText itself never writes
            // branchSeed, so every char in one call takes the same branch.
            var seed = branchSeed
            val mixed = seed + 19
            branchState = mixed % 128
            val parity = mixed % 2
            // A null text skips the char conversion and is then rejected by the !! below with
            // NullPointerException.
            val source: Any?
            if (text != null) {
                seed += 87
                branchState = seed % 128
                val textParity = seed % 2
                source = text.toCharArray()
            } else {
                source = text
            }
            val chars = source as CharArray?
            val state = TextDecodeState()
            // state.key carries the caller's key into the helpers, which receive the whole state
            // object rather than separate values.
            state.key = key
            val length = chars!!.size
            val decoded = LongArray(length)
            state.index = 0
            var error: Throwable? = null
            while (true) {
                // Phase one ends when state.index reaches the input length. Phase two then walks
                // decoded again from index 0.
                if (state.index >= chars.size) {
                    val result = CharArray(length)
                    state.index = 0
                    while (true) {
                        if (state.index >= chars.size) {
                            out[0] = String(result)
                            return
                        }
                        // Narrowing keeps only the low 16 bits of the masked Long.
                        result[state.index] = decoded[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // Cache key 897521225 holds the step helper shared by both phases and
                            // both branches, so the first lookup on any path serves all of them.
                            var method = LayoutInfo.methodCache.get(897521225)
                            if (method == null) {
                                val helperClass = LayoutInfo.loadClass(2413 - Gravity.getAbsoluteGravity(0, 0),
                                        TextUtils.indexOf("", "", 0).toChar(),
                                        30 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                                val variant: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                // With count 0, decodeBytes writes only its seed byte, so the
                                // offset passed here has no effect on the name it produces.
                                decodeBytes(45, variant.toInt(), variant, nameOut)
                                method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(897521225, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e1: Throwable) {
                            error = e1
                            break
                        }
                    }
                    break
                }
                val branch = branchSeed + 83
                branchState = branch % 128
                if (branch % 2 == 0) {
                    val index = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        // Cache key -1248953903 holds the per-char helper, which takes the char
                        // code and then the state twice.
                        var method = LayoutInfo.methodCache.get(-1248953903)
                        if (method == null) {
                            val helperClass = LayoutInfo.loadClass(2714 - KeyEvent.getDeadChar(0, 0),
                                    (android.os.Process.getGidForName("") + 1).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 41) as Class<*>
                            val variant: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(43, variant.toInt(), variant, nameOut)
                            // Int::class.javaPrimitiveType is the primitive int class, so the
                            // helper must declare a primitive int first parameter.
                            method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1248953903, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e1: Throwable) {
                        error = e1
                        break
                    }
                    // Even branch: the mask is textKey times a constant, computed in wrapping Long
                    // arithmetic.
                    decoded[index] = longValue xor (textKey * -6026519284237311820L)
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = LayoutInfo.methodCache.get(897521225)
                        if (method == null) {
                            val classId = 2412 - TextUtils.lastIndexOf("", '0')
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val helperClass = LayoutInfo.loadClass(classId,
                                    (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                    View.getDefaultSize(0, 0) + 30) as Class<*>
                            val variant: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(45, variant.toInt(), variant, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(897521225, method)
                        }
                        (method as Method).invoke(null, *args)
                        // continue returns to the top of the loop, which either handles the next
                        // state.index or moves to phase two.
                        continue
                    } catch (e1: Throwable) {
                        error = e1
                    }
                } else {
                    val index = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = LayoutInfo.methodCache.get(-1248953903)
                        if (method == null) {
                            val classId = 2713 - ImageFormat.getBitsPerPixel(0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val helperClass = LayoutInfo.loadClass(classId,
                                    (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                    KeyEvent.keyCodeFromString("") + 41) as Class<*>
                            val variant: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(43, variant.toInt(), variant, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1248953903, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e1: Throwable) {
                        error = e1
                        break
                    }
                    // Odd branch: the mask is textKey XOR a constant; toLong reinterprets the
                    // unsigned literal bit for bit.
                    decoded[index] = longValue xor (textKey xor 0xac5d80a40efe60b4uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = LayoutInfo.methodCache.get(897521225)
                        if (method == null) {
                            val classId = TextUtils.indexOf("", '0', 0) + 2414
                            val marker = (android.os.Process.getThreadPriority(0) + 20 shr 6).toChar()
                            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val helperClass = LayoutInfo.loadClass(classId, marker,
                                    (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 30) as Class<*>
                            val variant: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(45, variant.toInt(), variant, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(897521225, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e1: Throwable) {
                        error = e1
                    }
                }
                // Reached only after a step helper failed in phase one.
                break
            }
            // error is set on every path that reaches here. When Method.invoke wrapped the
            // helper's exception, its cause is thrown in preference to the wrapper.
            val cause = error!!.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Decrypts packed int blocks into characters with a 16-round Feistel network keyed by blockKeys.
        private fun decryptBlocks(input: IntArray, length: Int, out: Array<Any?>) {
            val i = 2 % 2
            // view carries blockIndex and the two 32-bit halves, left and right, and is handed to
            // the round and step helpers as their state.
            val view = PreviewView()
            // chars is scratch space for the four 16-bit pieces of one block, used both when
            // reading a block and when writing its result.
            val chars = CharArray(4)
            // result holds two chars per input Int; the final String keeps only the first length
            // of them.
            val result = CharArray(input.size * 2)
            var keys = blockKeys
            var error: Throwable? = null
            // do-while(false) runs its body once and gives break@l1 a target. Leaving it falls
            // through to the rethrow at the end.
            l1@ do {
                // First pass: every blockKeys entry goes through the helper under cache key
                // 1568636047 into decodedKeys, and keys is then pointed at that new array.
                if (keys != null) {
                    val branch = branchState + 7
                    branchSeed = branch % 128
                    val keyCount: Int
                    val decodedKeys: IntArray
                    var keyIndex: Int
                    if (branch % 2 != 0) {
                        keyCount = keys.size
                        decodedKeys = IntArray(keyCount)
                        keyIndex = 1
                    } else {
                        keyCount = keys.size
                        decodedKeys = IntArray(keyCount)
                        keyIndex = 0
                    }
                    while (keyIndex < keyCount) {
                        val encoded = keys[keyIndex]
                        val intValue = try {
                            val args = arrayOf<Any?>(encoded)
                            var method = LayoutInfo.methodCache.get(1568636047)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val helperClass = LayoutInfo.loadClass((if (complexToFloat > 0.0f) 1
                                        else if (complexToFloat == 0.0f) 0 else -1) + 2014,
                                        (KeyEvent.getModifierMetaStateMask().toByte() + 64371).toChar(),
                                        30 - TextUtils.getTrimmedLength("")) as Class<*>
                                val selector: Byte = 0
                                val variant = selector
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(selector.toInt(), variant.toInt(), variant, nameOut)
                                method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1568636047, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            error = e1
                            break@l1
                        }
                        decodedKeys[keyIndex] = intValue
                        keyIndex++
                    }
                    keys = decodedKeys
                }
                // keyLength fixes the subkey count. The rounds and final XORs use indices 0 to 17,
                // so fewer than 18 keys throw ArrayIndexOutOfBoundsException.
                val keyLength = keys!!.size
                val subkeys = IntArray(keyLength)
                // Second pass: blockKeys is decoded again into a fresh array, which is what
                // subkeys is copied from. blockKeys itself is never modified.
                var copiedKeys = blockKeys
                if (copiedKeys != null) {
                    val copiedCount = copiedKeys.size
                    val decodedCopy = IntArray(copiedCount)
                    for (index in 0 until copiedCount) {
                        val encoded = copiedKeys[index]
                        val intValue = try {
                            val args = arrayOf<Any?>(encoded)
                            var method = LayoutInfo.methodCache.get(1568636047)
                            if (method == null) {
                                val helperClass = LayoutInfo.loadClass((android.os.Process.myTid() shr 22) + 2014,
                                        (ExpandableListView.getPackedPositionChild(0L) + 64371).toChar(),
                                        (KeyEvent.getMaxKeyCode() shr 16) + 30) as Class<*>
                                val selector: Byte = 0
                                val variant = selector
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(selector.toInt(), variant.toInt(), variant, nameOut)
                                method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1568636047, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            error = e1
                            break@l1
                        }
                        decodedCopy[index] = intValue
                    }
                    copiedKeys = decodedCopy
                }
                // Copies keyLength entries. Both passes decode the same blockKeys, so the source
                // array is long enough.
                System.arraycopy(copiedKeys, 0, subkeys, 0, keyLength)
                // Each pass reads input[blockIndex] and input[blockIndex + 1] and writes
                // result[blockIndex * 2] through result[blockIndex * 2 + 3]. Consecutive blocks
                // stay apart only when the step helper advances blockIndex by 2.
                view.blockIndex = 0
                l2@ while (true) {
                    if (view.blockIndex < input.size) {
                        // shr 16 followed by toChar keeps the high 16 bits, and toChar alone keeps
                        // the low 16. The Int 0x00410042 splits into 0x0041 and 0x0042, and the
                        // shift and add below rebuild 0x00410042.
                        chars[0] = (input[view.blockIndex] shr 16).toChar()
                        chars[1] = input[view.blockIndex].toChar()
                        chars[2] = (input[view.blockIndex + 1] shr 16).toChar()
                        chars[3] = input[view.blockIndex + 1].toChar()
                        view.left = (chars[0].code shl 16) + chars[1].code
                        view.right = (chars[2].code shl 16) + chars[3].code
                        // toggleKeyOrder runs on subkeys before the rounds and again after them,
                        // so each block sees it applied twice.
                        PreviewView.toggleKeyOrder(subkeys)
                        var round = 0
                        // Each round XORs left with subkeys[round] and feeds the result to
                        // roundFunction. The helper then combines that value with view; afterwards
                        // right moves into left, and the helper's result becomes right.
                        while (round < 16) {
                            val roundBranch = branchState + 89
                            branchSeed = roundBranch % 128
                            if (roundBranch % 2 != 0) {
                                view.left = view.left xor subkeys[round]
                                val mixed = PreviewView.roundFunction(view.left)
                                val intValue = try {
                                    val args = arrayOfNulls<Any>(4)
                                    args[3] = view
                                    args[2] = view
                                    args[1] = mixed
                                    args[0] = view
                                    var method = LayoutInfo.methodCache.get(-1677818534)
                                    if (method == null) {
                                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                        val helperClass = LayoutInfo.loadClass(2443 - (if (packedPositionForGroup < 0L) -1
                                                else if (packedPositionForGroup == 0L) 0 else 1),
                                                (50978 - (if (packedPositionForChild < 0L) -1
                                                else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                                30 - TextUtils.getTrimmedLength("")) as Class<*>
                                        val selector: Byte = 1
                                        val variant = (selector - 1).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeBytes(selector.toInt(), variant.toInt(), variant, nameOut)
                                        method = helperClass.getMethod(nameOut[0] as String, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                        LayoutInfo.methodCache.put(-1677818534, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e1: Throwable) {
                                    error = e1
                                    break@l2
                                }
                                view.left = view.right
                                view.right = intValue
                                round += 86
                                continue
                            }
                            view.left = view.left xor subkeys[round]
                            val mixed = PreviewView.roundFunction(view.left)
                            val intValue = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = view
                                args[2] = view
                                args[1] = mixed
                                args[0] = view
                                var method = LayoutInfo.methodCache.get(-1677818534)
                                if (method == null) {
                                    val helperClass = LayoutInfo.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                            + 2443, (50978 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                            TextUtils.indexOf("", '0', 0) + 31) as Class<*>
                                    val selector: Byte = 1
                                    val variant = (selector - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(selector.toInt(), variant.toInt(), variant, nameOut)
                                    method = helperClass.getMethod(nameOut[0] as String, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    LayoutInfo.methodCache.put(-1677818534, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e1: Throwable) {
                                error = e1
                                break@l2
                            }
                            view.left = view.right
                            view.right = intValue
                            round++
                        }
                        // After the rounds the halves are swapped, then right is XORed with
                        // subkeys[16] and left with subkeys[17].
                        val previousLeft = view.left
                        view.left = view.right
                        view.right = previousLeft
                        view.right = view.right xor subkeys[16]
                        view.left = view.left xor subkeys[17]
                        val finalLeft = view.left
                        val finalRight = view.right
                        // ushr fills with zeros, but toChar drops everything above 16 bits, so the
                        // high piece equals what shr would give.
                        chars[0] = (view.left ushr 16).toChar()
                        chars[1] = view.left.toChar()
                        chars[2] = (view.right ushr 16).toChar()
                        chars[3] = view.right.toChar()
                        PreviewView.toggleKeyOrder(subkeys)
                        // These writes stay inside result whenever blockIndex + 1 is a valid input
                        // index, because result holds two chars per Int.
                        result[view.blockIndex * 2] = chars[0]
                        result[view.blockIndex * 2 + 1] = chars[1]
                        result[view.blockIndex * 2 + 2] = chars[2]
                        result[view.blockIndex * 2 + 3] = chars[3]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = view
                            args[0] = view
                            // Cache key -1781649402 holds the step helper that moves view on to
                            // the next block.
                            var method = LayoutInfo.methodCache.get(-1781649402)
                            if (method == null) {
                                val classId = 2383 - TextUtils.indexOf("", "", 0)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val helperClass = LayoutInfo.loadClass(classId,
                                        (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                        30 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                                val selector: Byte = 3
                                val variant = (selector - 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(selector.toInt(), variant.toInt(), variant, nameOut)
                                method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(-1781649402, method)
                            }
                            (method as Method).invoke(null, *args)
                            // continue starts the next block. Once blockIndex reaches input.size,
                            // the loop writes the String below and returns.
                            continue
                        } catch (e1: Throwable) {
                            error = e1
                            break
                        }
                    }
                    // length must be at most 2 * input.size: two Ints give four chars, and a
                    // length of 3 keeps the first three.
                    out[0] = String(result, 0, length)
                    return
                }
            } while (false)
            // As in decodeText, the helper's own exception is thrown when invoke wrapped it;
            // otherwise the caught Throwable itself is thrown.
            val cause = error!!.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
