/*
 * Turns a JSON response body into an object holding a success flag and a BiometricConsentInfo
 * built from a text value and a boolean value. The JSON key names and the toString labels are not
 * written literally: they are rebuilt at runtime from empty key arrays, fixed seeds and methods
 * looked up by reflection, each cached in LayoutInfo.methodCache under an integer id. Most
 * methods, including the consent getter, equals, hashCode and toString, also step shared companion
 * counters modulo 128. Some of those steps choose a branch by parity. Because the counters live in
 * the companion, every instance and every thread shares them.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.KeyedDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Equality and hashing use only the two constructor values, so two instances parsed from identical
 * JSON compare equal.
 */
class ResponseDeviceFingerprint(
    private val success: Boolean,
    private val biometricConsentInfo: BiometricConsentInfo
) {
    /**
     * Returns the stored consent info and advances the shared counters on each read. For example,
     * with stateIndex at 1, step is 100, nextIndex becomes 100, next is 137 and stateIndex becomes
     * 9.
     */
    val consent: BiometricConsentInfo
        get() {
            val step = stateIndex + 99
            nextIndex = step % 128
            val next = nextIndex + 37
            stateIndex = next % 128
            return biometricConsentInfo
        }

    companion object {
        /**
         * Mixed into the reflected name lookup in decodeString. The value 203 is set by initKeys.
         */
        private var decodeOffset = 0
        private var decodeKey: ByteArray? = null
        private var flagA = false
        private var flagB = false
        /**
         * stateIndex and nextIndex are read and written by the getter, unwrapDevice, equals,
         * hashCode and toString. A result from one call can change which parity branch the next
         * call takes.
         */
        private var stateIndex = 0
        private var nextIndex = 0
        private var cursorA = 0
        private var cursorB = 0
        private var hintValue = 0
        /**
         * Per-character lookup table for decodeString. When it is non-null, it is remapped through
         * a reflected method before every decode.
         */
        private var cachedChars: CharArray? = null

        private var nameKey: ByteArray? = null
        private var nameOffset = 0
        private var nameCursorA = 0
        private var nameCursorB = 0
        private var parseStateA = 0
        private var parseStateB = 0
        /**
         * Combined by XOR with a second constant before it is handed to KeyedDecodeState.prepare.
         * It is also passed unchanged to the per-character reflected method in decodeKeyedString.
         */
        private var xorKey = 0L

        /**
         * initKeys, initFlags and initNameKeys must run before any decode, since every decoder
         * reads the arrays and flags they set. Here nextIndex was just set to 0, so step is 107.
         * That value is odd, the throw is skipped, and stateIndex ends at 107.
         */
        init {
            decodeOffset = 0
            initKeys()
            cursorA = 0
            cursorB = 1
            nextIndex = 0
            stateIndex = 1
            initFlags()
            initNameKeys()
            nameCursorA = 0
            nameCursorB = 1
            parseStateA = 0
            parseStateB = 1
            xorKey = -7341307874015924831L
            val step = nextIndex + 107
            stateIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Entry point for callers that hold an OkHttp body. Only the body matters: dispatch
         * ignores its three integer arguments, including the truncated current time.
         */
        @JvmStatic
        fun fromResponse(response: ResponseBody): ResponseDeviceFingerprint {
            return dispatch(
                arrayOf<Any>(response), -671339622, 671339622,
                System.currentTimeMillis().toInt()
            ) as ResponseDeviceFingerprint
        }

        @JvmStatic
        fun dispatch(objArr: Array<Any>, i: Int, i2: Int, i3: Int): Any? {
            return unwrapDevice(objArr)
        }

        /**
         * Parity picks the path. With stateIndex at 107, step is 136, which is even, so the parsed
         * result is returned and nextIndex ends at 24. With an odd step, the body is parsed and
         * consumed, and a NullPointerException is then thrown instead of returning a result.
         */
        private fun unwrapDevice(objArr: Array<Any>): ResponseDeviceFingerprint {
            val body = objArr[0] as ResponseBody
            val step = stateIndex + 29
            nextIndex = step % 128
            if (step % 2 != 0) {
                parse(body)
                throw NullPointerException()
            }
            val fingerprint = parse(body)
            val next = stateIndex + 45
            nextIndex = next % 128
            return fingerprint
        }

        @JvmStatic
        fun parse(body: ResponseBody): ResponseDeviceFingerprint {
            // OkHttp's string() reads the whole body, so the body cannot be read a second time. If
            // the text is not valid JSON, JSONObject throws a JSONException.
            val s = body.string()
            val json = JSONObject(s)
            val elapsed = SystemClock.elapsedRealtimeNanos()
            val firstKey = arrayOfNulls<Any>(1)
            // The seed is the sign of elapsedRealtimeNanos, which is 1 for any positive uptime.
            // The decoded key is interned before the lookup.
            decodeKeyedString("", if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1, firstKey)
            // optBoolean yields false when the key is absent, so a missing field reads as a
            // failure and no exception is raised.
            val successValue = json.optBoolean((firstKey[0] as String).intern())
            val secondKey = arrayOfNulls<Any>(1)
            decodeKeyedString("", TextUtils.indexOf("", "", 0, 0) + 1, secondKey)
            // optString yields an empty string for a missing key, so BiometricConsentInfo always
            // receives a non-null text.
            val infoText = json.optString((secondKey[0] as String).intern())
            val thirdKey = arrayOfNulls<Any>(1)
            // TextUtils.indexOf returns -1 when '0' is not found in the empty string, so the
            // negated seed here is 1.
            decodeKeyedString("", -TextUtils.indexOf("", '0', 0), thirdKey)
            val infoFlag = json.optBoolean((thirdKey[0] as String).intern())
            val info = BiometricConsentInfo(infoText, infoFlag)
            val fingerprint = ResponseDeviceFingerprint(successValue, info)
            // Only updates a counter. It has no effect on the returned object.
            val step = parseStateB + 101
            parseStateA = step % 128
            return fingerprint
        }

        // Decodes an obfuscated string into objArr[0].
        private fun decodeString(
            codes: IntArray?,
            chars: String?,
            encoded: String?,
            shift: Int,
            objArr: Array<Any?>
        ) {
            // This parity check runs before any decoding work. cursorA starts at 0, which gives a
            // step of 67, so the first call goes on.
            val step = cursorA + 67
            cursorB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val bytes = encoded?.toByteArray(charset(""))
            val charArray: CharArray?
            if (chars != null) {
                charArray = chars.toCharArray()
                val next = cursorB + 99
                cursorA = next % 128
            } else {
                charArray = null
            }
            val session = CharDecodeState()
            // When a table exists, a new array replaces it for this call only. The cached field
            // itself is never overwritten.
            var table = cachedChars
            if (table != null) {
                val tableStep = cursorA + 67
                cursorB = tableStep % 128
                val length = table.size
                val mapped = CharArray(length)
                var index = if (tableStep % 2 == 0) 1 else 0
                while (index < length) {
                    val original = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(original.code)
                        // The reflected method is resolved once, stored under id 43987217, and
                        // reused on every later call and every character.
                        var method = LayoutInfo.methodCache.get(43987217)
                        if (method == null) {
                            val clazz = LayoutInfo.resolveClass(
                                ExpandableListView.getPackedPositionChild(0L) + 2756,
                                (android.os.Process.myTid() shr 22).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 30
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1, (b1 - 1).toByte().toInt(), name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(43987217, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                table = mapped
            }
            val hint = hintValue
            // hintMask is the value subtracted from, or divided into, every table character below.
            // It is derived once per call from hintValue.
            val hintMask = try {
                val args = arrayOf<Any?>(hint)
                var method = LayoutInfo.methodCache.get(-606325541)
                if (method == null) {
                    val clazz = LayoutInfo.resolveClass(
                        2235 - (ViewConfiguration.getTapTimeout() shr 16),
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 30
                    ) as Class<*>
                    val b = (decodeOffset and 5).toByte()
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(b, b1, (b1 - 1).toByte().toInt(), name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-606325541, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // initFlags sets both flagA and flagB to true, and nothing shown clears them. This
            // byte branch therefore runs, and the later branches are not reached.
            if (flagB) {
                val branchStep = cursorB + 75
                cursorA = branchStep % 128
                session.length = bytes!!.size
                val decoded = CharArray(session.length)
                session.index = 0
                // The loop body never increments session.index itself. The loop ends only because
                // the reflected call, given the session twice, advances it.
                while (session.index < session.length) {
                    val loopStep = cursorB + 3
                    cursorA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        decoded[session.index] = (table!![bytes[session.length / 0 + session.index].toInt() ushr shift].code / hintMask).toChar()
                        try {
                            val args = arrayOf<Any?>(session, session)
                            var method = LayoutInfo.methodCache.get(47290619)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (LayoutInfo.resolveClass(
                                    if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                                    ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1).toChar(),
                                    TextUtils.indexOf("", '0') + 44
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(47290619, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        // Bytes are read from the end, so output position 0 takes the last input
                        // byte. The byte plus shift indexes the table, and hintMask is then
                        // subtracted from the result.
                        decoded[session.index] = (table!![bytes[session.length - 1 - session.index] + shift].code - hintMask).toChar()
                        try {
                            val args = arrayOf<Any?>(session, session)
                            var method = LayoutInfo.methodCache.get(47290619)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    KeyEvent.normalizeMetaState(0),
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    42 - TextUtils.lastIndexOf("", '0')
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(47290619, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                }
                // Storing the result in objArr[0] is how every decoder here returns its value.
                // Callers read slot 0 after the call.
                objArr[0] = String(decoded)
                return
            }
            if (flagA) {
                session.length = charArray!!.size
                val decoded = CharArray(session.length)
                session.index = 0
                while (session.index < session.length) {
                    // Same reverse order as the byte branch. Here shift is subtracted from the
                    // character code before it indexes the table.
                    decoded[session.index] = (table!![charArray[session.length - 1 - session.index].code - shift].code - hintMask).toChar()
                    try {
                        val args = arrayOf<Any?>(session, session)
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                TextUtils.indexOf("", "", 0, 0),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 43
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                objArr[0] = String(decoded)
                return
            }
            // Fallback over integer codes, also read in reverse. With codes of length 2,
            // decoded[0] comes from codes[1] and decoded[1] from codes[0]. The index is advanced
            // locally here, so no reflected call is needed.
            var next = 0
            session.length = codes!!.size
            val decoded = CharArray(session.length)
            while (true) {
                session.index = next
                if (session.index >= session.length) {
                    break
                }
                decoded[session.index] = (table!![codes[session.length - 1 - session.index] - shift].code - hintMask).toChar()
                next = session.index + 1
            }
            objArr[0] = String(decoded)
        }

        /**
         * Builds a Latin-1 string whose length is 1 minus four times b2. Each byte after the first
         * adds the next key entry to the running value. With b2 equal to 0, the length is 1, and
         * the method returns after writing one byte without reading the key. That is why the empty
         * decodeKey array set by initKeys is never indexed on those calls.
         */
        private fun decodeBytes(b: Byte, b2: Byte, start: Int, objArr: Array<Any?>) {
            var index = start + 4
            var value = 119 - b * 2
            val length = 1 - b2 * 4
            val key = decodeKey
            val bArr = ByteArray(length)
            var pos = 0
            // decodeKey is set to a non-null empty array in initKeys, so this adjustment is
            // skipped.
            if (key == null) {
                value += index
            }
            while (true) {
                val nextPos = pos + 1
                bArr[pos] = value.toByte()
                index++
                if (nextPos == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the array length.
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                value += key!![index]
                pos = nextPos
            }
        }

        // Decodes a string obfuscated with the companion's long key into objArr[0].
        private fun decodeKeyedString(encoded: String?, seed: Int, objArr: Array<Any?>) {
            val chars: CharArray?
            if (encoded != null) {
                chars = encoded.toCharArray()
                val step = nameCursorB + 123
                nameCursorA = step % 128
            } else {
                chars = null
            }
            val state = KeyedDecodeState()
            val decoded = KeyedDecodeState.prepare(xorKey xor 0xb85c550c90337676uL.toLong(), chars, seed)
            state.index = 4
            // The body never increments state.index. The second reflected call, cached under id
            // -1730946356, is what moves the loop forward.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val index = state.index
                // The mask char is chosen by index % 4, so the first four entries are reused
                // cyclically and are never rewritten themselves.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = xorKey
                val decodedChar = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    var method = LayoutInfo.methodCache.get(685151409)
                    if (method == null) {
                        val clazz = LayoutInfo.resolveClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1008,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            80 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, (b1 + 1).toByte().toShort(), name)
                        method = clazz.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(685151409, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The char is written back into the same array. Later positions only read the
                // first four entries, so this write does not change their inputs.
                decoded[index] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = LayoutInfo.methodCache.get(-1730946356)
                    if (method == null) {
                        val tableIndex = 2891 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val marker = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 32002).toChar()
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val clazz = LayoutInfo.resolveClass(
                            tableIndex, marker,
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 28
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, (b1 + 1).toByte().toShort(), name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1730946356, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Drops the four mask chars. A prepared array of size 7 yields a 3-char string taken
            // from positions 4 to 6.
            val text = String(decoded, 4, decoded.size - 4)
            // nameCursorB is only ever set to 0 or 1, and it holds 1 after initialization. The
            // step is then 78, which is even, so the throw is skipped and the text is stored.
            val step = nameCursorB + 77
            nameCursorA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            objArr[0] = text
        }

        /**
         * Works like decodeBytes, but the key entry is subtracted and the length comes from start.
         * Both callers pass start 0, so the length is 1 and the loop returns before reading
         * nameKey.
         */
        private fun decodeMethodName(b: Byte, b2: Byte, start: Short, objArr: Array<Any?>) {
            val length = 1 - start * 4
            var index = b2 + 4
            var value = b * 2 + 112
            val key = nameKey
            val bArr = ByteArray(length)
            var pos = 0
            // initNameKeys sets nameKey to a non-null empty array, so this branch is skipped.
            if (key == null) {
                value = length + -index
            }
            while (true) {
                val nextPos = pos + 1
                bArr[pos] = value.toByte()
                index++
                if (nextPos == length) {
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                value += -key!![index]
                pos = nextPos
            }
        }

        private fun initKeys() {
            decodeKey = ByteArray(0)
            decodeOffset = 203
        }

        /**
         * Setting both flags to true is what routes decodeString into its byte branch.
         */
        private fun initFlags() {
            hintValue = 686868320
            flagA = true
            flagB = true
            cachedChars = CharArray(0)
        }

        private fun initNameKeys() {
            nameKey = ByteArray(0)
            nameOffset = 190
        }
    }

    /**
     * Compares the same two values that hashCode combines, which keeps equal objects hashing
     * alike. Only the identity, success-mismatch and info-mismatch returns update stateIndex. The
     * other paths leave the counters unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateIndex = (nextIndex + 105) % 128
            return true
        }
        if (other !is ResponseDeviceFingerprint) {
            return false
        }
        if (success != other.success) {
            stateIndex = (nextIndex + 29) % 128
            return false
        }
        if (biometricConsentInfo != other.biometricConsentInfo) {
            stateIndex = (nextIndex + 91) % 128
            return false
        }
        return true
    }

    /**
     * The success flag contributes 1 or 0. For example, success true with an info hash of 10 gives
     * 1 * 31 + 10 = 41. The counter updates inside the branch do not affect the returned value.
     */
    override fun hashCode(): Int {
        val step = stateIndex + 57
        nextIndex = step % 128
        var result = if (success) 1 else 0
        if (result != 0) {
            stateIndex = (nextIndex + 123) % 128
            nextIndex = (stateIndex + 5) % 128
            result = 1
        }
        result = result * 31 + biometricConsentInfo.hashCode()
        return result
    }

    override fun toString(): String {
        val flag = success
        val info = biometricConsentInfo
        // The initial capacity of 79 only pre-sizes the buffer. Longer text still grows it.
        val builder = StringBuilder(79)
        val friction = ViewConfiguration.getScrollFriction()
        // With a positive scroll friction, the sign is 1 and the shift is 127.
        val firstShift = 128 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(null, null, "", firstShift, firstPart)
        builder.append((firstPart[0] as String).intern()).append(flag)
        // indexOf on the empty string returns -1, so this shift is 127 as well.
        val secondShift = 126 - TextUtils.indexOf("", '0')
        val secondPart = arrayOfNulls<Any>(1)
        decodeString(null, null, "", secondShift, secondPart)
        builder.append((secondPart[0] as String).intern()).append(info)
        // Tap timeouts below 65536 shift down to 0, so this shift is also 127 in that case. The
        // three decoded labels are placed before the success value, between the two values, and
        // after the info value.
        val thirdShift = 127 - (ViewConfiguration.getTapTimeout() shr 16)
        val thirdPart = arrayOfNulls<Any>(1)
        decodeString(null, null, "", thirdShift, thirdPart)
        val text = builder.append((thirdPart[0] as String).intern()).toString()
        stateIndex = (nextIndex + 83) % 128
        return text
    }
}
