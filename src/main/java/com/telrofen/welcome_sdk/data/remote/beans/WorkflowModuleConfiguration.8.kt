package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import org.json.JSONArray
import org.json.JSONObject

class WorkflowModuleConfiguration {
    private val enabled: Boolean
    private val displayHint: String
    private val label: String
    private val dataSource: EKYC.DataInputSource

    companion object {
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

        internal fun initDecodeTable() {
            decodeBytes = byteArrayOf()
            decodeBase = 52
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> sneakyThrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
