/*
 * Holds a response made of a validity flag, a status, a message, a type and a numeric code, read
 * from a JSON body by parse. parse pulls each field from the JSONObject under a key built at run
 * time by decodeKey, and toString joins the field values with labels built at run time by
 * decodeLabel. Both decoders run the same 16-round loop over two-character blocks. They call
 * helper methods that RuntimeLinker loads by reflection, named by labelMethodName or
 * keyMethodName, and both decoders read and write the same two RuntimeLinker.methodCache keys.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.RuntimeLinker
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Only validRfc is public; the other four values are visible to callers only through toString,
 * equals and hashCode.
 */
class ResponseValidateRfc(
    val validRfc: Boolean, private val status: String,
    private val message: String, private val rfcType: String,
    private val messageCode: Int
) {
    companion object {
        /**
         * Delta table read by labelMethodName. It is set only here and is never null, so the null
         * branch in labelMethodName does not run.
         */
        private var labelNameTable: ByteArray? = byteArrayOf()
        private val labelTableSeed = 237
        /**
         * These four Char keys feed decodeLabel: A and C go into the mixing terms, and B and D are
         * passed to the reflective helper.
         */
        private val labelKeyA = '\u13f9'
        private val labelKeyB = '\u27c4'
        private val labelKeyC = '\u0f31'
        private val labelKeyD = '\u6c6a'

        /**
         * Delta table read by keyMethodName, set only here.
         */
        private var keyNameTable: ByteArray? = byteArrayOf()
        private val keyTableSeed = 168
        /**
         * Same roles as the label keys, but used by decodeKey.
         */
        private val fieldKeyA = '\ud38b'
        private val fieldKeyB = '\ucbe5'
        private val fieldKeyC = '\u511d'
        private val fieldKeyD = '\u82e6'

        /**
         * Parses a [ResponseValidateRfc] from the JSON response body.
         *
         * @param body the response body holding the JSON object
         * @return the parsed response
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseValidateRfc {
            // ResponseBody.string() reads the whole body and closes it, so parse can run only once
            // per body. Malformed JSON makes the JSONObject constructor throw JSONException.
            val obj = JSONObject(body.string())
            // optBoolean, optString and optInt return false, an empty string or 0 when a key is
            // missing or of the wrong type, so a missing field never throws here. Each key is
            // decoded with a length computed from a platform call, and intern() makes equal
            // decoded keys share one String instance.
            val boolean: Boolean = obj.optBoolean(decodeKey("", 7 - TextUtils.indexOf("", '0', 0)).intern())
            val maxVolume = AudioTrack.getMaxVolume()
            val status = obj.optString(
                decodeKey("", (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 5).intern()
            )
            // Each key is decoded again on every parse call, since nothing caches the decoded
            // strings.
            val string = obj.optString(decodeKey("", (Process.myPid() shr 22) + 7).intern())
            val threadTime = SystemClock.currentThreadTimeMillis()
            val typeOf = obj.optString(decodeKey("", 8 - threadTime.compareTo(-1L)).intern())
            val int = obj.optInt(decodeKey("", 11 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern())
            // Argument order must match the primary constructor: flag, status, message, type,
            // code.
            return ResponseValidateRfc(boolean, status, string, typeOf, int)
        }

        /** Decodes an obfuscated label literal to a string of the given length. */
        private fun decodeLabel(encoded: String, length: Int): String {
            // Turns an encoded literal into a String by decoding it in place two characters at a
            // time. The output is cut to length characters.
            val source = encoded.toCharArray()
            // The cursor is handed to the reflective helper on each block, because its position
            // field is the loop counter.
            val state = DecodeCursor()
            val decoded = CharArray(source.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < source.size) {
                // Each block reads the character at position and the one after it, so the encoded
                // text must have an even length.
                block[0] = source[state.position]
                block[1] = source[state.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. A round
                // first rewrites block[1] from block[0], then rewrites block[0] from the new
                // block[1].
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The key term is the low 16 bits of the Char key XOR the Long constant.
                    // Combined with (left shl 4) and left + sum, it gives the value passed as the
                    // helper's second argument.
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + ((labelKeyA.code.toLong() xor 0x1bf7754750e91380L).toInt() and 0xFFFF))
                    val shifted = left.code ushr 5
                    block[1] = try {
                        // The Method is resolved only on a cache miss. It comes from a class
                        // loaded through RuntimeLinker.loadClass and is looked up by the name
                        // labelMethodName builds with four int parameters. It is then stored so
                        // later rounds skip the reflection.
                        var method: Any? = RuntimeLinker.methodCache.get(-914883415)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = RuntimeLinker.loadClass(
                                3008 - packedPosition.compareTo(0L),
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 30
                            ) as Class<*>
                            method = owner.getMethod(
                                labelMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            RuntimeLinker.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, labelKeyB.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the helper's own error.
                        throw e.cause ?: e
                    }
                    // Reads block[1] after the first helper call has updated it, so the two
                    // half-steps of a round must stay in this order.
                    val nextLeft = block[0]
                    val nextRight = block[1]
                    val mixedBack = (nextRight.code + sum) xor
                            ((nextRight.code shl 4) + ((labelKeyC.code.toLong() xor 0x1bf7754750e91380L).toInt() and 0xFFFF))
                    val shiftedBack = nextRight.code ushr 5
                    block[0] = try {
                        // Uses the same cache key as the first half-step, so after the first miss
                        // both half-steps call the same Method.
                        var method: Any? = RuntimeLinker.methodCache.get(-914883415)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = RuntimeLinker.loadClass(
                                threadTime.compareTo(-1L) + 3008,
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                30 - (Process.myTid() shr 22)
                            ) as Class<*>
                            method = owner.getMethod(
                                labelMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            RuntimeLinker.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, nextLeft.code, mixedBack, shiftedBack, labelKeyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The change to sum is applied only after both half-steps, so both halves of a
                    // round see the same sum.
                    sum -= 40503
                }
                // Each decoded pair is written back at the same position it was read from.
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                try {
                    // This helper takes the cursor twice. position changes only inside this call,
                    // so the while loop ends only if the call moves position forward.
                    var method: Any? = RuntimeLinker.methodCache.get(864766797)
                    if (method == null) {
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = RuntimeLinker.loadClass(
                            2073 - (ViewConfiguration.getTapTimeout() shr 16),
                            (packedGroup.compareTo(0L) + 55573).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 54
                        ) as Class<*>
                        method = owner.getMethod(labelMethodName(0, 1, 0), Any::class.java, Any::class.java)
                        RuntimeLinker.methodCache.put(864766797, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Characters past length are dropped; a length larger than the decoded array throws.
            return String(decoded, 0, length)
        }

        /** Builds the name of a reflectively resolved helper method used by [decodeLabel]. */
        private fun labelMethodName(offsetSeed: Int, valueSeed: Int, lengthSeed: Int): String {
            // Builds a name byte by byte. The first byte is value, and each later byte adds
            // table[offset] to the one before it. For (0, 0, 0), length is 1 and value is 107, so
            // it returns a single character with code 107 without reading the table; (0, 1, 0)
            // gives code 109.
            var offset = offsetSeed * 2 + 4
            val table = labelNameTable
            val length = lengthSeed * 2 + 1
            var value = valueSeed * 2 + 107
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = offset + value
                offset++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte is masked to 0..255 before becoming a Char, so values above 127 do
                    // not come out negative.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += table!![offset]
                offset++
                position = next
            }
        }

        /** Decodes an obfuscated JSON key literal to a string of the given length. */
        private fun decodeKey(encoded: String, length: Int): String {
            // Same block loop, round constants and cache keys as decodeLabel, but the mixing uses
            // fieldKeyA to fieldKeyD.
            val source = encoded.toCharArray()
            val state = DecodeCursor()
            val decoded = CharArray(source.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < source.size) {
                var sum = 58224
                block[0] = source[state.position]
                block[1] = source[state.position + 1]
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + ((fieldKeyA.code.toLong() xor 0x1bf7754750e91380L).toInt() and 0xFFFF))
                    val shifted = left.code ushr 5
                    block[1] = try {
                        // This is the same cache key decodeLabel uses, so whichever decoder fills
                        // it first supplies the Method both of them call. The name
                        // keyMethodName(0, 0, 0) builds matches labelMethodName(0, 0, 0).
                        var method: Any? = RuntimeLinker.methodCache.get(-914883415)
                        if (method == null) {
                            val realtime = SystemClock.elapsedRealtimeNanos()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val fractionOffset = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = RuntimeLinker.loadClass(
                                realtime.compareTo(0L) + 3008,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                (if (fractionOffset > 0.0f) 1 else if (fractionOffset == 0.0f) 0 else -1) + 30
                            ) as Class<*>
                            method = owner.getMethod(
                                keyMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            RuntimeLinker.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, fieldKeyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val nextLeft = block[0]
                    val nextRight = block[1]
                    val mixedBack = (nextRight.code + sum) xor
                            ((nextRight.code shl 4) + ((fieldKeyC.code.toLong() xor 0x1bf7754750e91380L).toInt() and 0xFFFF))
                    val shiftedBack = nextRight.code ushr 5
                    block[0] = try {
                        var method: Any? = RuntimeLinker.methodCache.get(-914883415)
                        if (method == null) {
                            val base = 3009 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = RuntimeLinker.loadClass(
                                base,
                                (1 - actionKeyTimeout.compareTo(0L)).toChar(),
                                29 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            method = owner.getMethod(
                                keyMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            RuntimeLinker.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, nextLeft.code, mixedBack, shiftedBack, fieldKeyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                try {
                    // Shares key 864766797 with decodeLabel. keyMethodName(0, 0, 1) yields the
                    // same one-character name, code 109, as labelMethodName(0, 1, 0).
                    var method: Any? = RuntimeLinker.methodCache.get(864766797)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = RuntimeLinker.loadClass(
                            2074 - uptime.compareTo(0L),
                            (55573 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 54
                        ) as Class<*>
                        method = owner.getMethod(keyMethodName(0, 0, 1), Any::class.java, Any::class.java)
                        RuntimeLinker.methodCache.put(864766797, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // As in decodeLabel, the result is the first length decoded characters.
            return String(decoded, 0, length)
        }

        /** Builds the name of a reflectively resolved helper method used by [decodeKey]. */
        private fun keyMethodName(offsetSeed: Int, shiftSeed: Int, valueSeed: Int): String {
            // Here last is the final index to fill, and the loop returns once position reaches it.
            // For (0, 0, 0): offset becomes 4, bytes has one slot, value 107 is stored at index 0
            // and returned. With valueSeed 1 the stored value is 109.
            val doubled = offsetSeed * 2
            var offset = 3 - shiftSeed * 4
            val table = keyNameTable
            var value = valueSeed * 2 + 107
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            if (table == null) {
                value = offset + last
            }
            while (true) {
                // offset is advanced before each byte, so table reads start one past the starting
                // offset.
                offset++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val step = table!![offset]
                position = next
                value = step + value
            }
        }
    }

    /**
     * Compares all five fields, so two parsed responses are equal only when every JSON value
     * matched.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is ResponseValidateRfc) false else {
            if (validRfc != other.validRfc) return false
            if (status != other.status) return false
            if (message != other.message) return false
            if (rfcType != other.rfcType) return false
            if (messageCode != other.messageCode) return false
            true
        }
    }

    override fun hashCode(): Int {
        // The flag seeds the hash as 1 or 0, and each later field is folded in with the usual
        // multiplier of 31, which keeps the hash consistent with equals.
        var result = if (validRfc) 1 else 0
        result = 31 * result + status.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + rfcType.hashCode()
        result = 31 * result + messageCode.hashCode()
        return result
    }

    override fun toString(): String {
        // 137 is only the starting capacity; StringBuilder grows past it if needed.
        val builder = StringBuilder(137)
        // Alternates decoded labels with the values in constructor order, and ends with one more
        // decoded label after messageCode. Every toString call runs decodeLabel six times,
        // including its reflective calls.
        return builder.append(decodeLabel("", 29 - TextUtils.indexOf("", "")).intern()).append(validRfc)
            .append(decodeLabel("", 9 - (KeyEvent.getMaxKeyCode() shr 16)).intern()).append(status)
            .append(decodeLabel("", (Process.myPid() shr 22) + 10).intern()).append(message)
            .append(decodeLabel("", View.MeasureSpec.getMode(0) + 10).intern()).append(rfcType)
            .append(decodeLabel("", TextUtils.lastIndexOf("", '0', 0, 0) + 15).intern()).append(messageCode)
            .append(decodeLabel("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern())
            .toString()
    }
}
