/*
 * Holds two Long values, a flag and two strings, with value equality over every field except flag
 * and a toString that builds its text at run time. toString calls the companion's decode five
 * times, each time with parameters taken from Android platform calls, and appends each result
 * ahead of one field. decode walks the companion's encodedBytes table backwards, adding each step
 * to the previous character, and hands its string back through a one-element array. The
 * companion's private vars are only read here; the shown code never assigns them.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.i

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecoderState

class CameraFacing(
    val firstValue: Long,
    val secondValue: Long,
    val flag: Boolean,
    val text: String,
    val label: String
) {

    // flag is not part of equality
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is always equal without comparing fields.
        if (this === other) {
            return true
        }

        // After this check `other` is smart-cast, so its fields can be read directly below.
        if (other !is CameraFacing) {
            return false
        }

        if (firstValue != other.firstValue) {
            return false
        }

        if (secondValue != other.secondValue) {
            return false
        }

        if (text != other.text) {
            return false
        }

        if (label != other.label) {
            return false
        }

        return true
    }

    /**
     * Hashes exactly the four fields equals compares, so CameraFacing(1, 2, true, "a", "b") and
     * CameraFacing(1, 2, false, "a", "b") are equal and share a hash, as the equals/hashCode
     * contract requires.
     */
    override fun hashCode(): Int {
        var result = firstValue.hashCode()
        // Multiplying by 31 before each add makes the hash depend on field order, so swapping
        // firstValue and secondValue usually changes it.
        result = 31 * result + secondValue.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()

        // Each group of five values feeds one decode call; out is a one-element array because
        // decode returns its string through out[0].
        val shift = TextUtils.getCapsMode("", 0, 0).toShort()
        val lengthOffset = SystemClock.elapsedRealtimeNanos().compareTo(0L) - 85
        val startChar = 2104704824 - ImageFormat.getBitsPerPixel(0)
        val index = Color.rgb(0, 0, 0) + 1705572932
        val xorKey = Color.blue(0).toByte()
        val out = arrayOfNulls<Any>(1)
        decode(shift, lengthOffset, startChar, index, xorKey, out)
        // intern returns the pooled instance of the decoded string, which is then followed by
        // firstValue.
        val builder1 = builder.append((out[0] as String).intern()).append(firstValue)

        val shift1 = (ViewConfiguration.getPressedStateDuration() shr 16).toShort()
        val lengthOffset1 = SystemClock.uptimeMillis().compareTo(0L) - 97
        val minVolume = AudioTrack.getMinVolume()
        val startChar1 = 2104704786 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val index1 = 1688795742 - ExpandableListView.getPackedPositionGroup(0L)
        val xorKey1 = (1 - SystemClock.elapsedRealtime().compareTo(0L)).toByte()
        val out1 = arrayOfNulls<Any>(1)
        decode(shift1, lengthOffset1, startChar1, index1, xorKey1, out1)
        val builder2 = builder1.append((out1[0] as String).intern()).append(secondValue)

        val shift2 = Color.green(0).toShort()
        val lengthOffset2 = ImageFormat.getBitsPerPixel(0) - 95
        val startChar2 = Color.red(0) + 2104704786
        val index2 = 1688795756 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val xorKey2 = (android.os.Process.myPid() shr 22).toByte()
        val out2 = arrayOfNulls<Any>(1)
        decode(shift2, lengthOffset2, startChar2, index2, xorKey2, out2)
        // flag is printed here even though equals and hashCode ignore it.
        val builder3 = builder2.append((out2[0] as String).intern()).append(flag)

        val shift3 = View.combineMeasuredStates(0, 0).toShort()
        val lengthOffset3 = -99 - TextUtils.lastIndexOf("", '0', 0, 0)
        val startChar3 = KeyEvent.normalizeMetaState(0) + 2104704786
        val index3 = 1688795818 - AndroidCharacter.getMirror('0').code
        val xorKey3 = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte()
        val out3 = arrayOfNulls<Any>(1)
        decode(shift3, lengthOffset3, startChar3, index3, xorKey3, out3)
        val builder4 = builder3.append((out3[0] as String).intern()).append(text)

        val shift4 = TextUtils.getTrimmedLength("").toShort()
        val lengthOffset4 = -104 - TextUtils.indexOf("", '0')
        val startChar4 = 2104704786 - Color.alpha(0)
        val index4 = MotionEvent.axisFromString("") + 1688795783
        val xorKey4 = (ViewConfiguration.getScrollBarSize() shr 8).toByte()
        val out4 = arrayOfNulls<Any>(1)
        decode(shift4, lengthOffset4, startChar4, index4, xorKey4, out4)
        // The last decoded piece precedes label, and a closing ')' ends the text.
        return builder4.append((out4[0] as String).intern()).append(label).append(')').toString()
    }

    companion object {
        private const val XOR_KEY: Long = -0x16e42c2c8db2dfc2L
        private var shortTable: ShortArray? = null
        private var maskKey: Int = 1917657169
        private var recognitionKey: Int = -384162430
        private var spoofKey: Int = -255729372
        private var encodedBytes: ByteArray? = byteArrayOf(
            -25, -59, 52, 9, -111, 59, 53, -53, 56, 23,
            -17, 54, -55, 60, 48, 45, -38, 51, -64, 46,
            -48, -62, 61, -60, 57, 44, -25, 37, -27, 51,
            -64, 46, -48, -62, 61, -60, 57, -52, 109, -54,
            -9, 58, 61, 54, -49, 62, 13, -27, -55, 62,
            -63, -61, 109, -54, -26, 63, -53, 18, -15, 54,
            -55, 60, 48, -51, 108, -54, -11, 61, -61, 62,
            51, 123, -54, 62, 62, 62, 62, 62
        )

        // Rebuilds an encoded string from encodedBytes (or shortTable) and stores it in out[0]
        private fun decode(
            shift: Short,
            lengthOffset: Int,
            startChar: Int,
            index: Int,
            xorKey: Byte,
            out: Array<Any?>
        ) {
            // state carries index, current, previous and count across the character loop.
            val state = DecoderState()
            val builder = StringBuilder()
            // A length of -1 acts as a marker meaning the real length is stored in the table.
            var length = (maskKey.toLong() xor XOR_KEY).toInt() + lengthOffset
            val isLengthMarker = length == -1
            if (isLengthMarker) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        // toInt keeps the low 32 bits of the XOR and toByte keeps the low 8, so
                        // each entry is XORed with the key's lowest byte.
                        copy[j] = (bytes[j].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = copy
                }
                val tableIndex = index + (recognitionKey.toLong() xor XOR_KEY).toInt()
                // The stored entry plus the mask value is narrowed to a byte, so the length lies
                // in -128..127; a value of zero or less leaves the result empty.
                length = if (bytes != null) {
                    ((encodedBytes!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (maskKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![tableIndex].toLong() xor XOR_KEY).toInt().toShort() +
                            (maskKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // When length is zero or negative nothing is appended and out[0] receives an empty
            // string.
            if (length > 0) {
                val start = index + length - 2 + (recognitionKey.toLong() xor XOR_KEY).toInt()
                // A length read from the table starts the walk one entry higher.
                state.index = start + if (isLengthMarker) 1 else 0
                // The first character does not come from the table; it is computed from spoofKey
                // and startChar.
                state.current = ((spoofKey.toLong() xor XOR_KEY).toInt() + startChar).toChar()
                builder.append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        copy[j] = (bytes[j].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = copy
                }
                val useBytes = bytes != null
                state.count = 1
                // The loop adds length - 1 characters; with length 3 it reads entries at
                // state.index and state.index - 1, stepping downward.
                while (state.count < length) {
                    if (useBytes) {
                        val decodedByte = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous one plus the entry after adding shift,
                        // narrowing to a byte and XORing with xorKey; with previous 'a' (97),
                        // entry 2, shift 0 and xorKey 0 the result is 'c' (99).
                        state.current = (state.previous.code +
                                ((decodedByte + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        // This path is taken only when encodedBytes is null, reading shortTable
                        // and narrowing to a short.
                        val decodedShort = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code +
                                ((decodedShort + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The finished string reaches the caller through out[0], which toString then casts to
            // String.
            out[0] = builder.toString()
        }
    }
}
