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

    // The names the workflow mapper reads these settings under.
    val combinedConsentsId: String get() = combinedConsents
    val title: String get() = consentTitle
    val content: String get() = consentText
    val consentType: MachineLearningConsent.ConsentType get() = mlConsentType
    val otpVerificationEnabled: Boolean get() = otpVerification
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
    val selfieCaptureAttempts: Int get() = selfieAutoCaptureAttempts
    val matchType: FaceMatch.MatchType get() = faceMatchMatchingType
    val faceMatchAnimationEnabled: Boolean get() = enableFaceMatchAnimation
    val faceMatchSelfie: Boolean get() = videoSelfieUseAsSelfie
    val showVideoSelfieTutorials: Boolean get() = videoSelfieShowTutorials
    val livenessEnabled: Boolean get() = videoSelfieLivenessEnabled
    val idScanEnabled: Boolean get() = videoSelfieIdScanEnabled
    val documentScanEnabled: Boolean get() = videoSelfieDocumentScanEnabled
    val voiceConsentEnabled: Boolean get() = videoSelfieVoiceConsentEnabled
    val randomQuestionsCount: Int get() = videoSelfieQuestionsCount
    val showBusinessName: Boolean get() = ekybCheckBusinessName
    val showAddress: Boolean get() = ekybCheckAddress
    val showTaxId: Boolean get() = ekybCheckTaxId
    val verifyName: Boolean get() = ekycVerifyName
    val nameSource: EKYC.DataInputSource get() = ekycNameSource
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
    val onNewFaceDetected: Boolean get() = govtValidationSkipAnimation
    val screens: List<DynamicForms.Screen> get() = dynamicFormsScreens

    companion object {
        private lateinit var charTable: CharArray
        private var decodeKey: Long = 0L

        // Unpacks the character table from its ISO-8859-1 string form and sets the key.
        @JvmStatic internal fun initCharTable() {
            charTable = CharArray(1317).also { charArray ->
                ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(charArray, 0, 1317)
            }
            decodeKey = -9066782754023479340
        }

        private val keyTable: ByteArray? = null
        private const val keyTableBase = 0

        private var decodeBytes: ByteArray? = null
        private var decodeBase: Int = 0
        private var stateIndex: Int = 0
        private var altStateIndex: Int = 0
        private var cachedTime: Long = 0L
        private var intKeys: IntArray? = null

        fun fromJson(jsonObject: JSONObject): WorkflowModuleConfiguration {
            val parity = 2 % 2
            var offset = 46307 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            var keyOut = arrayOfNulls<Any>(1)
            decodeText("", offset, keyOut)
            val flag0 = jsonObject.optBoolean((keyOut[0] as String).intern())
            var blocks = intArrayOf()
            offset = 16 - (KeyEvent.getMaxKeyCode() shr 16)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val text0 = jsonObject.optString((keyOut[0] as String).intern())
            blocks = intArrayOf()
            offset = Color.blue(0) + 5
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val text1 = jsonObject.optString((keyOut[0] as String).intern())
            blocks = intArrayOf(-1611871935, -874048804)
            offset = 4 - (android.os.Process.myTid() shr 22)
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val text2 = jsonObject.optString((keyOut[0] as String).intern())
            offset = TextUtils.lastIndexOf("", '0') + 2648
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val consentValue = jsonObject.optString((keyOut[0] as String).intern())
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
            val number0 = jsonObject.optInt((keyOut[0] as String).intern(), 25)
            blocks = intArrayOf()
            offset = (android.os.Process.myTid() shr 22) + 15
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
            val number1 = jsonObject.optInt((keyOut[0] as String).intern(), 3)
            offset = 21787 - (android.os.Process.myTid() shr 22)
            keyOut = arrayOfNulls(1)
            decodeText("", offset, keyOut)
            val rankValue = jsonObject.optString((keyOut[0] as String).intern())
            val rank: IdRank?
            if (rankValue != null && rankValue.length != 0) {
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
            val matchType = FaceMatch.MatchType.parseMatchType(jsonObject.optString((keyOut[0] as String).intern()))
            blocks = intArrayOf()
            offset = ImageFormat.getBitsPerPixel(0) + 26
            keyOut = arrayOfNulls(1)
            decryptBlocks(blocks, offset, keyOut)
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
            val array: JSONArray? = jsonObject.optJSONArray((keyOut[0] as String).intern())
            val screens: List<DynamicForms.Screen>
            if (array != null) {
                screens = DynamicFormsResponseParser.parseScreens(array)
                val next = altStateIndex + 115
                stateIndex = next % 128
                val nextParity = next % 2
            } else {
                screens = emptyList()
            }
            val source0 = EKYC.DataInputSource.parseDataInputSource(sourceValue0)
            val source1 = EKYC.DataInputSource.parseDataInputSource(sourceValue1)
            val source2 = EKYC.DataInputSource.parseDataInputSource(sourceValue2)
            val source3 = EKYC.DataInputSource.parseDataInputSource(sourceValue3)
            val source4 = EKYC.DataInputSource.parseDataInputSource(sourceValue4)
            val source5 = EKYC.DataInputSource.parseDataInputSource(sourceValue5)
            val source6 = EKYC.DataInputSource.parseDataInputSource(sourceValue6)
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

        private fun decodeString(start: Int, lengthIndex: Int, offset: Byte, out: Array<Any?>) {
            var value = start + 65
            val table = decodeBytes
            val scaled = lengthIndex * 3
            var position = 4 - offset * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (table == null) {
                val previous = position
                position++
                value += previous
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // each byte widened to a char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                val next = table!![position]
                position++
                value = next + value
            }
        }


        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> sneakyThrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }

        private var decodeTable: ByteArray? = null
        private var decodeShift: Int = 0
        private var tableBranchSeed: Int = 0
        private var tableBranchState: Int = 0

        private var nameTable: ByteArray? = null
        private val nameShift: Int = 0
        private var branchSeed: Int = 0
        private var branchState: Int = 0
        private var textBranchSeed: Int = 0
        private var textBranchState: Int = 0
        private var textKey: Long = 0
        private var blockKeys: IntArray? = null

        init {
            initDecodeTable()
            branchSeed = 0
            branchState = 1
            textBranchSeed = 0
            textBranchState = 1
            textKey = -1474777532750355174L
            blockKeys = intArrayOf()
        }

        // Rebuilds a string from running differences over decodeTable.
        private fun decodeBytes(offset: Short, count: Int, seed: Short, out: Array<Any?>) {
            val table = decodeTable
            val length = count * 2 + 1
            var current = seed + 97
            var position = offset * 2 + 4
            val bytes = ByteArray(length)
            var outIndex: Int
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
                bytes[outIndex] = current.toByte()
                if (nextIndex == length) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                position++
                outIndex = nextIndex
                current = -delta + current
            }
        }

        private fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeShift = 64
            decodeBytes = byteArrayOf()
            decodeBase = 52
        }

        // Decodes a string char by char through helpers that are resolved by reflection and cached.
        private fun decodeText(text: String?, key: Int, out: Array<Any?>) {
            val i = 2 % 2
            var seed = branchSeed
            val mixed = seed + 19
            branchState = mixed % 128
            val parity = mixed % 2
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
            state.key = key
            val length = chars!!.size
            val decoded = LongArray(length)
            state.index = 0
            var error: Throwable? = null
            while (true) {
                if (state.index >= chars.size) {
                    val result = CharArray(length)
                    state.index = 0
                    while (true) {
                        if (state.index >= chars.size) {
                            out[0] = String(result)
                            return
                        }
                        result[state.index] = decoded[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = LayoutInfo.methodCache.get(897521225)
                            if (method == null) {
                                val helperClass = LayoutInfo.loadClass(2413 - Gravity.getAbsoluteGravity(0, 0),
                                        TextUtils.indexOf("", "", 0).toChar(),
                                        30 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                                val variant: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(45, variant.toInt(), variant, nameOut)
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
                        var method = LayoutInfo.methodCache.get(-1248953903)
                        if (method == null) {
                            val helperClass = LayoutInfo.loadClass(2714 - KeyEvent.getDeadChar(0, 0),
                                    (android.os.Process.getGidForName("") + 1).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 41) as Class<*>
                            val variant: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(43, variant.toInt(), variant, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1248953903, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e1: Throwable) {
                        error = e1
                        break
                    }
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
                            decodeName(45, variant.toInt(), variant, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(897521225, method)
                        }
                        (method as Method).invoke(null, *args)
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
                            decodeName(43, variant.toInt(), variant, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1248953903, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e1: Throwable) {
                        error = e1
                        break
                    }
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
                            decodeName(45, variant.toInt(), variant, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(897521225, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e1: Throwable) {
                        error = e1
                    }
                }
                break
            }
            val cause = error!!.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Decrypts packed int blocks into characters with a 16-round Feistel network keyed by blockKeys.
        private fun decryptBlocks(input: IntArray, length: Int, out: Array<Any?>) {
            val i = 2 % 2
            val view = PreviewView()
            val chars = CharArray(4)
            val result = CharArray(input.size * 2)
            var keys = blockKeys
            var error: Throwable? = null
            l1@ do {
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
                                decodeName(selector.toInt(), variant.toInt(), variant, nameOut)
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
                val keyLength = keys!!.size
                val subkeys = IntArray(keyLength)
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
                                decodeName(selector.toInt(), variant.toInt(), variant, nameOut)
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
                System.arraycopy(copiedKeys, 0, subkeys, 0, keyLength)
                view.blockIndex = 0
                l2@ while (true) {
                    if (view.blockIndex < input.size) {
                        chars[0] = (input[view.blockIndex] shr 16).toChar()
                        chars[1] = input[view.blockIndex].toChar()
                        chars[2] = (input[view.blockIndex + 1] shr 16).toChar()
                        chars[3] = input[view.blockIndex + 1].toChar()
                        view.left = (chars[0].code shl 16) + chars[1].code
                        view.right = (chars[2].code shl 16) + chars[3].code
                        PreviewView.toggleKeyOrder(subkeys)
                        var round = 0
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
                                        decodeName(selector.toInt(), variant.toInt(), variant, nameOut)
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
                                    decodeName(selector.toInt(), variant.toInt(), variant, nameOut)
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
                        val previousLeft = view.left
                        view.left = view.right
                        view.right = previousLeft
                        view.right = view.right xor subkeys[16]
                        view.left = view.left xor subkeys[17]
                        val finalLeft = view.left
                        val finalRight = view.right
                        chars[0] = (view.left ushr 16).toChar()
                        chars[1] = view.left.toChar()
                        chars[2] = (view.right ushr 16).toChar()
                        chars[3] = view.right.toChar()
                        PreviewView.toggleKeyOrder(subkeys)
                        result[view.blockIndex * 2] = chars[0]
                        result[view.blockIndex * 2 + 1] = chars[1]
                        result[view.blockIndex * 2 + 2] = chars[2]
                        result[view.blockIndex * 2 + 3] = chars[3]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = view
                            args[0] = view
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
                                decodeName(selector.toInt(), variant.toInt(), variant, nameOut)
                                method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(-1781649402, method)
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (e1: Throwable) {
                            error = e1
                            break
                        }
                    }
                    out[0] = String(result, 0, length)
                    return
                }
            } while (false)
            val cause = error!!.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
