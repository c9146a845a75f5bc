/*
 * Logs a successful response for one Event. invoke calls logResult, which builds a message of
 * decoded prefix, event, decoded suffix and response.isSuccess, and sends it to Timber at debug
 * level. decodeText makes each piece in two steps. First a reflected call maps lengthIndex to a
 * length, or the length is read from encodedBytes or encodedShorts. Then characters are rebuilt
 * backwards through the encoded array, each one a delta from the previous. Reflected helpers are
 * loaded through LayoutInfo.loadClass, named by buildKeyName and cached in LayoutInfo.methodCache
 * by int key. All companion state, including the counters kept modulo 128, is shared by every
 * instance.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ByteDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Bound to one Event and usable wherever a (ResponseSuccess) -> Unit callback is accepted.
 */
internal class EventUtilsSuccessLogger(private var event: Event) :
    (ResponseSuccess) -> Unit {
    override fun invoke(response: ResponseSuccess) {
        // Each sum is reduced modulo 128, so the counters stay in 0..127.
        val next = invokeParity + 33
        invokeCounter = next % 128
        logResult(response)
        val after = invokeParity + 109
        invokeCounter = after % 128
    }

    private fun logResult(response: ResponseSuccess) {
        val event = event
        // Read before any decoding and appended last, after the suffix.
        val success = response.isSuccess
        val builder = StringBuilder(36)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val prefix = arrayOfNulls<Any>(1)
        // Each argument is a fixed constant adjusted by platform calls that give fixed results for
        // these inputs. TextUtils.indexOf on an empty string returns -1, so lengthIndex is -23 -
        // (-1) = -22. elapsed realtime compared with 0 gives 1, so shift is 0.
        decodeText(
            -1635768571 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            (elapsedRealtime.compareTo(0L) - 1).toShort(),
            (KeyEvent.normalizeMetaState(0) + 40).toByte(),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 1525654834,
            -23 - TextUtils.indexOf("", '0', 0, 0),
            prefix
        )
        builder.append((prefix[0] as String).intern()).append(event)
        val uptimeMillis = SystemClock.uptimeMillis()
        val maxVolume = AudioTrack.getMaxVolume()
        val elapsedRealtimeAgain = SystemClock.elapsedRealtime()
        val suffix = arrayOfNulls<Any>(1)
        // Same pattern for the suffix. AndroidCharacter.getMirror('0') returns '0', which has no
        // mirror, so shift is 48 - 48 = 0. The sign of AudioTrack.getMaxVolume is added to 87 for
        // the mask.
        decodeText(
            uptimeMillis.compareTo(0L) - 1635768565,
            (AndroidCharacter.getMirror('0').code - 48).toShort(),
            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 87).toByte(),
            1525654797 - (ViewConfiguration.getPressedStateDuration() shr 16),
            -22 - elapsedRealtimeAgain.compareTo(0L),
            suffix
        )
        // Logged at debug level without a throwable. The boolean is appended as true or false.
        Timber.d(builder.append((suffix[0] as String).intern()).append(success).toString())
        val next = invokeCounter + 95
        invokeParity = next % 128
    }

    private companion object {
        @JvmStatic
        private val decodeTable: ByteArray? =
            byteArrayOf()

        /**
         * Only the low two bits are used: 85 and 3 is 1, which becomes buildKeyName's base.
         */
        @JvmStatic
        private val decodeOffset: Int = 85

        /**
         * Used when encodedBytes is null. Both the length and the character deltas then come from
         * this array.
         */
        @JvmStatic
        var encodedShorts: ShortArray? =
            null

        @JvmStatic
        var decodeCounter: Int = 0
        @JvmStatic
        var decodeParity: Int = 1

        @JvmStatic
        var invokeParity: Int = 0
        @JvmStatic
        var invokeCounter: Int = 1

        /**
         * Passed unchanged to the reflected index function. When added to indexes it is first
         * XORed with XOR_KEY, keeping the low 32 bits.
         */
        @JvmStatic
        var offsetKey: Int = -385419051

        /**
         * A non-null array selects the byte path. Its values are XORed with XOR_KEY and cut to a
         * byte before use.
         */
        @JvmStatic
        var encodedBytes: ByteArray? =
            byteArrayOf()

        /**
         * Passed unchanged to the reflected length function. It is XORed with XOR_KEY when added
         * to a stored length.
         */
        @JvmStatic
        var lengthKey: Int = -2005327824

        /**
         * Passed unchanged to the reflected first-character function.
         */
        @JvmStatic
        var startKey: Int = 761887549

        @JvmStatic
        private val XOR_KEY: Long = 0x23F573708879202EL

        // Builds a reflective method name from the table bytes.
        @JvmStatic
        private fun buildKeyName(
            base: Byte,
            offset: Byte,
            size: Byte,
            out: Array<Any?>
        ) {
            // Writes 1 - 3 * size bytes, so size must be 0 or negative. For example, size -1 gives
            // four bytes, with the last index at 3. Both calls here pass size 0, so only the start
            // value base + 103 is written.
            val table = decodeTable
            var value = base + 103
            val scaledSize = size * 3
            var position = 3 - offset * 3
            val buffer = ByteArray(1 - scaledSize)
            val last = 0 - scaledSize
            var index: Int
            if (table == null) {
                // With no table, the start value becomes last minus position.
                value = last + -position
                index = 0
            } else {
                index = 0
            }
            // After the first byte, each byte subtracts the next table entry. Reads start at index
            // 4 - 3 * offset.
            while (true) {
                buffer[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -table!![position]
            }
        }

        /**
         * Rebuilds a string into out[0]. The result is empty whenever the computed length is 0 or
         * below.
         */
        @JvmStatic
        private fun decodeText(
            keyIndex: Int,
            shift: Short,
            mask: Byte,
            seed: Int,
            lengthIndex: Int,
            out: Array<Any?>
        ) {
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            // A reflected two-Int function maps lengthIndex and lengthKey to a length. The value
            // -1 sends the lookup to the encoded arrays instead.
            var length = try {
                var method = LayoutInfo.methodCache.get(946907536)
                if (method == null) {
                    method = (LayoutInfo.loadClass(
                        Color.red(0) + 236,
                        (37988 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        TextUtils.indexOf("", '0', 0) + 68
                    ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                    LayoutInfo.methodCache.put(946907536, method)
                }
                (method as Method).invoke(null, lengthIndex, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useBytes: Int
            // Even with -1, the array lookup runs only when the counter sum is odd. Otherwise
            // length stays -1 and the result is empty.
            if (length == -1) {
                val tick = decodeCounter + 3
                decodeParity = tick % 128
                useBytes = if (tick % 2 != 0) 1 else 0
            } else {
                useBytes = 0
            }
            if (useBytes == 1) {
                val tick = decodeCounter + 9
                decodeParity = tick % 128
                var bytes = encodedBytes
                if (bytes != null) {
                    // Each byte goes through a cached one-Int reflected function into a new array,
                    // leaving encodedBytes itself unchanged. The checks below test only whether
                    // the array is null.
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        mapped[index] = try {
                            var method = LayoutInfo.methodCache.get(-1932467714)
                            if (method == null) {
                                val owner = LayoutInfo.loadClass(
                                    ExpandableListView.getPackedPositionGroup(0L) + 2206,
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 30
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                buildKeyName(0, 0, 0, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.java)
                                LayoutInfo.methodCache.put(-1932467714, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val tickAgain = decodeCounter + 113
                    decodeParity = tickAgain % 128
                    val source = encodedBytes
                    val offset = offsetKey
                    // The same cached two-Int function maps keyIndex and offsetKey to the position
                    // of the length byte in encodedBytes.
                    val position = try {
                        var method = LayoutInfo.methodCache.get(946907536)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (LayoutInfo.loadClass(
                                236 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 37988).toChar(),
                                66 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            LayoutInfo.methodCache.put(946907536, method)
                        }
                        (method as Method).invoke(null, keyIndex, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte XORed with XOR_KEY, plus the decoded lengthKey, is cut back
                    // to a byte. The length therefore lies in -128..127, and only 1..127 produce
                    // text.
                    length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // On the short path the sum is cut to a short, so a total above 32767 wraps
                    // negative and yields no text.
                    length = ((encodedShorts!![keyIndex + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong()
                            xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the far end of the run and walks down. For example, length 5
                // starts at keyIndex + 3 + decoded offsetKey, plus 1 on the byte path, and reads
                // four entries downward.
                val start = keyIndex + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (useBytes != 0) {
                    val tick = decodeCounter + 75
                    decodeParity = tick % 128
                    extra = 1
                } else {
                    val tick = decodeParity + 31
                    decodeCounter = tick % 128
                    extra = 0
                }
                state.index = start + extra
                val startSeed = startKey
                val first = try {
                    // A cached reflected function receives state, seed, startKey and builder.
                    // state.current is appended to the returned StringBuilder and becomes the base
                    // for the first delta.
                    var method = LayoutInfo.methodCache.get(971443694)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val classIndex = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2560
                        val classKey = (54007 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = LayoutInfo.loadClass(
                            classIndex,
                            classKey,
                            89 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        // 85 and 3 is 1, so the name comes from base 1 with offset and size 0.
                        val nameFirst = (decodeOffset and 3).toByte()
                        val nameSecond = (nameFirst - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildKeyName(nameFirst, nameSecond, nameSecond, nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(971443694, method)
                    }
                    (method as Method).invoke(null, state, seed, startSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val xored = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val tick = decodeCounter + 47
                        decodeParity = tick % 128
                        xored[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = xored
                }
                // The XORed copy is tested only for null, so fromBytes is true exactly when
                // encodedBytes is non-null.
                val fromBytes = bytes != null
                state.count = 1
                // Each char is previous + ((value + shift), cut to the element width, xor mask).
                // For example, previous 97, value + shift of 6 and mask 3 give 6 xor 3 = 5, so the
                // next char is 102. The loop adds length - 1 characters.
                while (state.count < length) {
                    if (fromBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Receives the characters from the loop. For a length of 0 or below it stays empty.
            out[0] = builder.toString()
        }
    }
}
