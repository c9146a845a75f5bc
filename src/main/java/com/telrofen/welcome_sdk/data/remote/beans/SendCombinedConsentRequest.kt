/*
 * Holds a language consent id and a map of checkbox states as a read-only request bean, with
 * equality, hashing and text built from those two values. The id getter goes through a companion
 * dispatch function, and each accessor updates two companion counters kept in 0..127 whose parity
 * picks which branch runs. toString builds its text from pieces made by decryptString.
 * decryptString copies a slice of a char table and passes characters through static methods found
 * by reflection and cached in LayoutInfo.methodCache, then may rotate, reverse and shift them.
 * decodeString supplies the names of those reflected methods.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * The constructor parameters are copied into private backing fields, and the public properties
 * read those fields rather than the parameters.
 */
class SendCombinedConsentRequest(
    languageConsentId: String,
    checkboxes: Map<String, Boolean>
) {

    /**
     * equals, hashCode and toString read these backing values directly, so they bypass the public
     * getters and the counter updates those getters make.
     */
    private val languageConsentIdValue: String = languageConsentId
    private val checkboxesValue: Map<String, Boolean> = checkboxes

    /**
     * Reads through dispatch with this as the only array element; the cast to String relies on
     * languageConsentIdOf returning the backing id.
     */
    val languageConsentId: String
        get() = dispatch(arrayOf<Any?>(this), 723104653, -723104653, System.identityHashCode(this)) as String

    val checkboxes: Map<String, Boolean>
        get() {
            // stateFlag and stateCounter live in the companion, so all instances share them. For
            // example, right after class init stateFlag is 1, so counter is 10, stateCounter
            // becomes 10 and the odd check is not taken.
            val counter = stateFlag + 9
            var next = counter % 128
            stateCounter = next
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val result = checkboxesValue
            // Continuing the example, next becomes 11 and stateFlag is set to 11, so the even
            // check is skipped and the map is returned.
            next++
            stateFlag = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * Returns true only for another SendCombinedConsentRequest whose id and checkbox map both
     * compare equal with ==, which for a Map means the same entries. The shared counters are
     * updated along the way.
     */
    override fun equals(other: Any?): Boolean {
        val state = stateCounter
        val counter = state + 87
        stateFlag = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) return true
        // A value of another type returns false after one more counter update.
        if (other !is SendCombinedConsentRequest) {
            val next = state + 69
            stateFlag = next % 128
            return false
        }

        // The id is compared first, and a mismatch returns before the maps are compared.
        if (languageConsentIdValue != other.languageConsentIdValue) return false
        if (checkboxesValue == other.checkboxesValue) return true

        val next = stateFlag + 33
        stateCounter = next % 128
        return false
    }

    /**
     * When counter is odd, the result is the id hash times 31 plus the map hash. For example, an
     * id hash of 2 and a map hash of 5 give 67.
     */
    override fun hashCode(): Int {
        val counter = stateCounter + 27
        stateFlag = counter % 128
        val result = if (counter % 2 == 0) {
            languageConsentIdValue.hashCode() shl 93 shr checkboxesValue.hashCode()
        } else {
            languageConsentIdValue.hashCode() * 31 + checkboxesValue.hashCode()
        }
        val next = stateCounter + 93
        stateFlag = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Joins prefix, id, separator, checkbox map and suffix. Each fixed piece of text comes from
     * decryptString through a one-element out array and is interned, so equal pieces share one
     * String instance.
     */
    override fun toString(): String {
        val consentId = languageConsentIdValue
        val checkboxMap = checkboxesValue
        // 91 is only the starting capacity, and the builder grows if the text is longer.
        val builder = StringBuilder(91)
        val prefix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), true, null, prefix)
        val withId = builder.append((prefix[0] as String).intern()).append(consentId)
        val separator = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), false, "", separator)
        val withCheckboxes = withId.append((separator[0] as String).intern()).append(checkboxMap)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), false, "", suffix)
        val text = withCheckboxes.append((suffix[0] as String).intern()).toString()
        val counter = stateCounter + 23
        stateFlag = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    companion object {
        /**
         * callCounterA, callCounterB, stateCounter and stateFlag wrap around, and every update
         * keeps them below 128 with % 128.
         */
        private var seedValue = 0
        private var callCounterA = 0
        private var callCounterB = 1
        private var stateCounter = 0
        private var stateFlag = 1
        /**
         * Source characters for decryptString; when this is null, the per-character table
         * transform is skipped.
         */
        private var charTable: CharArray? = null
        /**
         * Byte deltas read by decodeString; when this is null, decodeString moves its start
         * position and lowers its first code instead.
         */
        private var encodedBytes: ByteArray? = null

        /**
         * initEncodedData runs before the counters are reset and initCharTable runs after. Both
         * tables start as empty arrays, so the table transform loop in decryptString runs zero
         * times.
         */
        init {
            initEncodedData()
            callCounterA = 0
            callCounterB = 1
            stateCounter = 0
            stateFlag = 1
            initCharTable()
            // After init, stateCounter is (1 + 113) % 128 = 114.
            val counter = stateFlag + 113
            stateCounter = counter % 128
            val ignore0 = counter % 2
        }

        /**
         * The languageConsentId getter calls this entry point, which returns the id of the request
         * in args[0].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, identityHash: Int): Any? {
            return languageConsentIdOf(args)
        }

        private fun languageConsentIdOf(args: Array<Any?>): Any? {
            // args[0] must be a SendCombinedConsentRequest, or the cast throws ClassCastException.
            val request = args[0] as SendCombinedConsentRequest
            val state = stateCounter
            val counter = state + 109
            stateFlag = counter % 128
            val value = request.languageConsentIdValue
            val next = state + 29
            stateFlag = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        private fun initEncodedData() {
            val buf = ByteArray(0)
            encodedBytes = buf
            seedValue = 219
        }

        private fun initCharTable() {
            val data = CharArray(0)
            charTable = data
        }

        // Builds a method name from the encoded byte deltas.
        private fun decodeString(startIndex: Int, skip: Int, mode: Int, out: Array<Any?>) {
            // pos starts at 4 - 4 * startIndex. length = 4 * skip is the number of deltas applied,
            // and the output holds length + 1 bytes, the first being mode + 111.
            var pos = 4 - startIndex * 4
            val encoded = encodedBytes
            val length = skip * 4
            var primaryCharCode = mode + 111
            val result = ByteArray(length + 1)
            var i = -1
            if (encoded == null) {
                pos++
                primaryCharCode -= length
            }

            // Each pass stores the current code and, unless the last byte has been written,
            // subtracts the next encoded byte from it. With skip 0 the loop writes a single byte,
            // mode + 111, and returns before it reads encodedBytes.
            while (true) {
                i++
                result[i] = primaryCharCode.toByte()
                if (i == length) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into a
                    // char by its unsigned value.
                    out[0] = java.lang.String(result, 0) as String
                    return
                }
                val delta = -encoded!![pos]
                pos++
                primaryCharCode += delta
            }
        }

        // Decodes a string from the char table, transforming each char through reflectively resolved helpers.
        @JvmStatic
        private fun decryptString(keys: IntArray, flag: Boolean, input: String?, result: Array<Any?>) {
            // The input's ISO-8859-1 bytes pick a helper for each position in the chained
            // transform below, and a null input skips that stage.
            val encodedInput = input?.toByteArray(Charsets.ISO_8859_1)
            val wrapper = Approval()
            // The code reads four elements of keys: start offset into the table, slice length, a
            // value subtracted from every char, and a left-rotation amount.
            val shift = keys[0]
            val len = keys[1]
            val shiftMod = keys[2]
            val shiftBack = keys[3]
            var table = charTable

            if (table != null) {
                val size = table.size
                val transformed = CharArray(size)
                var idx = 0
                while (idx < size) {
                    val current = table[idx]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        // Each Method is looked up once per cache key and then stored in
                        // LayoutInfo.methodCache, so later calls skip the reflective lookup.
                        var method: Any? = LayoutInfo.methodCache.get(796015040)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = LayoutInfo.resolveClass(
                                (ViewConfiguration.getTouchSlop() shr 8) + 3039,
                                TextUtils.indexOf("", "").toChar(),
                                29 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(796015040, method)
                        }
                        // The method is invoked as static with the char code, and its return value
                        // is cast to Char.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Rethrowing the cause unwraps the reflection wrapper, so the invoked
                        // method's own exception reaches the caller.
                        throw t.cause ?: t
                    }
                    transformed[idx] = charValue
                    idx++
                    val counter = callCounterA + 63
                    callCounterB = counter % 128
                    val ignore = counter % 2
                }
                table = transformed
            }

            var temp = CharArray(len)
            // Copies len chars starting at shift. shift + len must fit within the table, or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, shift, temp, 0, len)

            if (encodedInput != null) {
                val innerTransform = CharArray(len)
                wrapper.index = 0
                // The first position is chained against char code 0.
                var prev: Char = 0.toChar()
                while (wrapper.index < len) {
                    val counter = callCounterB + 107
                    callCounterA = counter % 128
                    val ignore2 = counter % 2
                    // A byte of 1 picks the first two-argument helper and any other byte the
                    // second. Both receive the current char and the previous output char, so each
                    // result depends on the one before it. The input needs at least len bytes.
                    if (encodedInput[wrapper.index].toInt() == 1) {
                        val position = wrapper.index
                        val current = temp[wrapper.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = prev.code
                            args[0] = current.code
                            var method: Any? = LayoutInfo.methodCache.get(297032070)
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1856,
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 55
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, encodedBytes!!.size.toByte().toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(297032070, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        innerTransform[position] = charValue
                        val next = callCounterB + 57
                        callCounterA = next % 128
                        val ignore3 = next % 2
                    } else {
                        val position = wrapper.index
                        val current = temp[wrapper.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = prev.code
                            args[0] = current.code
                            var method: Any? = LayoutInfo.methodCache.get(1622988504)
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3068,
                                    Color.argb(0, 0, 0, 0).toChar(),
                                    Color.blue(0) + 45
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 2, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(1622988504, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        innerTransform[position] = charValue
                    }
                    // prev becomes the char just written and feeds the next position.
                    prev = innerTransform[wrapper.index]
                    // This call receives wrapper as both arguments. Nothing else in the loop
                    // changes wrapper.index, so the loop only moves forward through this call.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = wrapper
                        args[0] = wrapper
                        var method: Any? = LayoutInfo.methodCache.get(497798722)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                2920 - (ViewConfiguration.getTouchSlop() shr 8),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                30 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 5, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(497798722, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                temp = innerTransform
            }

            if (shiftBack > 0) {
                val tmp = CharArray(len)
                System.arraycopy(temp, 0, tmp, 0, len)
                // Rotates left by shiftBack. For example, len 5 and shiftBack 2 give split 3, so
                // abcde becomes cdeab.
                val split = len - shiftBack
                System.arraycopy(tmp, 0, temp, split, shiftBack)
                System.arraycopy(tmp, shiftBack, temp, 0, split)
            }

            if (flag) {
                val tmp = CharArray(len)
                var next = 0
                while (true) {
                    wrapper.index = next
                    if (wrapper.index >= len) {
                        break
                    }
                    val counter = callCounterA + 71
                    callCounterB = counter % 128
                    if (counter % 2 == 0) {
                        tmp[wrapper.index] = temp[len ushr wrapper.index]
                        next = 0
                        continue
                    }
                    // On this path each position i takes temp[len - i - 1], which reverses the
                    // array; for len 3, position 0 takes index 2, 1 takes 1 and 2 takes 0.
                    tmp[wrapper.index] = temp[len - wrapper.index - 1]
                    next = wrapper.index + 1
                }
                val counter = callCounterB + 63
                callCounterA = counter % 128
                val ignore4 = counter % 2
                temp = tmp
            }

            if (shiftMod > 0) {
                wrapper.index = 0
                while (wrapper.index < len) {
                    // keys[2], the same value as shiftMod, is subtracted from each char code; for
                    // example, 100 with shiftMod 3 becomes 97.
                    temp[wrapper.index] = (temp[wrapper.index].code - keys[2]).toChar()
                    wrapper.index++
                }
            }

            // The finished chars are handed back through the caller's one-element array.
            result[0] = String(temp)
        }
    }
}
