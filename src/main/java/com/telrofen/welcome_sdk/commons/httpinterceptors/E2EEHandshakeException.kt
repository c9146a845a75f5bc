/*
 * Builds the message text for an exception type by running a small character decoder when the
 * class is loaded. Construction calls buildMessage, which computes an offset and asks decode for
 * the text. decode maps an optional alphabet through a reflectively found method, derives a key
 * from keySeed the same way, and then translates one of three inputs back to front through that
 * alphabet. The reflective methods are looked up once and kept in LayoutInfo.methodCache under
 * fixed integer keys, and buildName supplies their names. All state sits in the companion object,
 * whose init block runs before buildMessage can be called.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringCursor
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The message is fixed when the superclass constructor runs, so each instance carries the text
 * decode produced, and any exception thrown while decoding propagates out of this constructor.
 */
class E2EEHandshakeException : Exception(buildMessage()) {
    companion object {
        /**
         * Delta table read by buildName; initNameTable sets it, and buildName only indexes it when
         * asked for more than one byte.
         */
        private var nameBytes: ByteArray? = null
        private var nameKey: Int = 0
        /**
         * flowIndex and flowState are step counters rewritten as (other + constant) % 128, so each
         * stays in 0..127; they live in the companion, so every caller shares them.
         */
        private var flowIndex: Int = 0
        private var flowState: Int = 0
        private var keySeed: Int = 0
        /**
         * These flags pick the input decode reads: bytes when useByteInput is set, else chars when
         * useCharInput is set, else the int codes. init sets both to true, so the byte path is the
         * one taken.
         */
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        /**
         * Substitution table that decode indexes with each shifted input value; when non-null it
         * is first rewritten entry by entry through a reflective call.
         */
        private var alphabet: CharArray? = null

        init {
            initNameTable()
            flowIndex = 0
            flowState = 1
            keySeed = 686868266
            useCharInput = true
            useByteInput = true
            alphabet = charArrayOf()
        }

        private fun buildMessage(): String {
            // Offset added to each byte before it indexes the table; for any scroll bar size under
            // 256 the shift yields 0 and the offset is 127.
            val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 127
            val result = arrayOfNulls<Any>(1)
            // Only the bytes argument is given, which matches the byte path chosen by the init
            // flags; the decoded text arrives in result[0].
            decode(null, null, "", offset, result)
            // Interning returns the pooled copy of the decoded text.
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string from one of the three inputs into result[0].
        private fun decode(codes: IntArray?, chars: String?, bytes: String?, offset: Int, result: Array<Any?>) {
            val step = flowIndex + 5
            flowState = step % 128
            // ISO-8859-1 encodes each char as one byte, so the byte count equals the string
            // length.
            val byteInput = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charInput: CharArray?
            if (chars != null) {
                val next = flowState + 59
                flowIndex = next % 128
                if (next % 2 != 0) {
                    chars.toCharArray()
                    throw NullPointerException()
                }
                charInput = chars.toCharArray()
            } else {
                charInput = null
            }
            val cursor = StringCursor()
            // table starts as the shared alphabet and is then replaced by a fresh mapped array, so
            // the companion's alphabet itself is never modified.
            var table = alphabet
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    flowState = (flowIndex + 75) % 128
                    val c = table[i]
                    val charValue: Char
                    try {
                        // The method is looked up on first use and cached under this key, so later
                        // calls skip class loading and getMethod.
                        var method: Any? = LayoutInfo.methodCache.get(43987217)
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 2755,
                                Color.argb(0, 0, 0, 0).toChar(),
                                30 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // With count 0, buildName yields a one-character name without reading
                            // the name table.
                            buildName(0, 0, 1, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(43987217, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // its cause surfaces the original exception, and errors raised before
                        // invoke, which have no cause, are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                table = mapped
            }
            val seed = keySeed
            val key: Int
            try {
                var method: Any? = LayoutInfo.methodCache.get(-606325541)
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        TextUtils.indexOf("", "", 0) + 2235,
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        Color.green(0) + 30
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-606325541, method)
                }
                // The key is computed once per decode call from keySeed and subtracted from every
                // looked-up character.
                key = (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                flowIndex = (flowState + 45) % 128
                cursor.length = byteInput!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Reads input back to front: for length 3, index 0 takes byteInput[2]. Kotlin
                    // bytes are signed, so with offset 127 the table index spans 0 to 254, and the
                    // table must be at least that long.
                    decoded[cursor.index] =
                        (table!![byteInput[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // Nothing else in this loop changes cursor.index, so the loop relies on this
                    // call on the cursor to advance it; the char path uses the same cache key, so
                    // whichever runs first supplies the Method for both.
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (LayoutInfo.loadClass(
                                1 - uptime.sign,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                44 - keyTimeout.sign
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The byte path returns here, so the char and int-code paths below are not reached
                // while useByteInput is true.
                result[0] = String(decoded)
                return
            }
            if (useCharInput) {
                cursor.length = charInput!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same back-to-front walk, but the char's code minus offset picks the table
                    // entry, the opposite sign to the byte path.
                    decoded[cursor.index] =
                        (table!![charInput[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            method = (LayoutInfo.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L),
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                43 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // Int-code path, reached only when both flags are false; codes must then be non-null.
            cursor.length = codes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val loopStep = flowIndex + 125
                flowState = loopStep % 128
                val nextIndex: Int
                if (loopStep % 2 == 0) {
                    decoded[cursor.index] =
                        (table!![codes[cursor.length / 0 * cursor.index] shr offset].code % key).toChar()
                    nextIndex = cursor.index
                } else {
                    // In this branch each code minus offset indexes the table, read from the end,
                    // and the index then moves forward by one.
                    decoded[cursor.index] =
                        (table!![codes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    nextIndex = cursor.index + 1
                }
                cursor.index = nextIndex
            }
            val text = String(decoded)
            val tail = flowState + 13
            flowIndex = tail % 128
            if (tail % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            result[0] = text
        }

        // Builds a reflective member name from the name table into result[0].
        private fun buildName(count: Int, first: Byte, second: Byte, result: Array<Any?>) {
            // The start position and first byte value come from first and second; the result is
            // count * 3 + 1 bytes long.
            var position = 4 - first * 3
            var value = second * 2 + 117
            val table = nameBytes
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var index: Int
            // The table is only read after the first byte, so with count 0 a null table is never
            // touched.
            if (table == null) {
                index = 0
                position++
                value += last
            } else {
                index = 0
            }
            // Each byte is the running sum of the start value and the deltas read so far,
            // truncated to a byte; the loop stops after writing index last.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = table!![position]
                position++
                value += delta
            }
        }

        /**
         * Called from init before any decode; it installs the delta table that buildName reads.
         */
        internal fun initNameTable() {
            nameBytes = byteArrayOf()
            nameKey = 26
        }
    }
}
