/*
 * Defines a checked exception whose message is computed by decode when the exception is built, not
 * written as a literal. The companion init sets nameBytes and the four key chars before any
 * construction can reach buildMessage. decode walks its input two chars at a time and runs each
 * pair through 16 rounds. In each round, each half is updated by a static method resolved by
 * reflection and cached in LayoutInfo.methodCache. An IndexCursor is then advanced by a second
 * reflected helper, and decodeName supplies the names for both lookups.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IndexCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * As a subclass of Exception this type is checked for Java callers. Its message is rebuilt and
 * interned on every construction.
 */
class NoApiKeyException : Exception(buildMessage()) {

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * Key chars set by initKeys: key0 and key1 feed the update of the right half, and key2 and
         * key3 feed the update of the left half.
         */
        private var key2 = '\u0000'
        private var key1 = '\u0000'
        private var key3 = '\u0000'
        private var key0 = '\u0000'
        /**
         * Counters kept in 0..127 by % 128 from their non-negative starts; decode reads their
         * parity to choose branches.
         */
        private var primaryCounter = 0
        private var secondaryCounter = 0
        private var initCounter = 0
        private var initResult = 0

        /**
         * initNameBytes runs before initKeys, and both must finish before decode runs. initCounter
         * is 0, so initResult ends as 89.
         */
        init {
            initNameBytes()
            primaryCounter = 0
            secondaryCounter = 1
            initCounter = 0
            initResult = 1
            initKeys()
            val state = initCounter + 89
            initResult = state % 128
            val parity = state % 2
        }

        private fun buildMessage(): String {
            // TextUtils.getOffsetBefore returns 0 for offset 0, so length is 19 and the message is
            // the first 19 decoded chars.
            val length = 19 - TextUtils.getOffsetBefore("", 0)
            val out = arrayOfNulls<Any>(1)
            decode("", length, out)
            return (out[0] as String).intern()
        }

        // Decodes char pairs in 16 rounds of a TEA-like cipher
        private fun decode(input: String?, length: Int, out: Array<Any?>) {
            val parity = 2 % 2
            val chars: CharArray?
            if (input != null) {
                val state = primaryCounter + 99
                secondaryCounter = state % 128
                if (state % 2 == 0) {
                    input.toCharArray()
                    throw NullPointerException()
                }
                chars = input.toCharArray()
            } else {
                chars = null
            }
            val cursor = IndexCursor()
            // result is sized from the input, so the input must hold at least length chars for the
            // later String(result, 0, length) to succeed.
            val result = CharArray(chars!!.size)
            cursor.position = 0
            val block = CharArray(2)
            val state = primaryCounter + 87
            secondaryCounter = state % 128
            val stateParity = state % 2
            // Chars are consumed in pairs, so the input length must be even; an odd length reads
            // past the end at cursor.position + 1.
            while (cursor.position < chars.size) {
                val loopState = secondaryCounter + 11
                primaryCounter = loopState % 128
                val loopParity = loopState % 2
                block[0] = chars[cursor.position]
                block[1] = chars[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 after each round, so round 1 uses 58224
                // and round 2 uses 17721. Being an Int, it simply goes negative in round 3
                // (-22782).
                var sum = 58224
                var round = 0
                try {
                    while (round < 16) {
                        val roundState = secondaryCounter + 109
                        primaryCounter = roundState % 128
                        val roundParity = roundState % 2
                        val right = block[1]
                        val left = block[0]
                        // The right half is recomputed from the left half and sum, from left
                        // shifted left by 4 plus the low 16 bits of key0 xor a constant, and from
                        // left >>> 5 with key1. All four values go to the reflected method as
                        // ints.
                        val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (key0.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                        val shifted = left.code ushr 5
                        val firstKey = key1
                        val args = arrayOf<Any?>(right.code, mixed, shifted, firstKey.code)
                        var method: Any? = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = LayoutInfo.resolveClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3008,
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                30 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), (second - 1).toByte().toInt(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        // The new right half is stored before the left half is recomputed, so the
                        // left update in the same round already uses the new right value.
                        val newRight = (method as Method).invoke(null, *args) as Char
                        block[1] = newRight
                        val left2 = block[0]
                        val mixed2 = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (key2.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                        val shifted2 = newRight.code ushr 5
                        val secondKey = key3
                        val args2 = arrayOf<Any?>(left2.code, mixed2, shifted2, secondKey.code)
                        // Both lookups use cache key -914883415 and identical name arguments, so
                        // whichever runs first fills the slot and the other normally finds it
                        // cached.
                        var method2: Any? = LayoutInfo.methodCache.get(-914883415)
                        if (method2 == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls = LayoutInfo.resolveClass(
                                3009 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                KeyEvent.keyCodeFromString("").toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 30
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), (second - 1).toByte().toInt(), name)
                            method2 = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(-914883415, method2)
                        }
                        block[0] = (method2 as Method).invoke(null, *args2) as Char
                        sum -= 40503
                        round++
                    }
                    // The finished pair is written back at the same two positions, so the output
                    // keeps the input's order.
                    result[cursor.position] = block[0]
                    result[cursor.position + 1] = block[1]
                    // Advances the cursor through a reflectively resolved helper
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = LayoutInfo.methodCache.get(864766797)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            2072 - ImageFormat.getBitsPerPixel(0),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 55573).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 54
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(864766797, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // The cause is rethrown so that a failure inside a reflected target surfaces
                    // as its own exception instead of as InvocationTargetException.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; any decoded chars beyond that are dropped.
            val text = String(result, 0, length)
            val tail = secondaryCounter + 57
            primaryCounter = tail % 128
            if (tail % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        @JvmStatic
        fun initKeys() {
            key1 = '\u6c36'
            key2 = '\u469f'
            key0 = '\u0509'
            key3 = '\u63bb'
        }

        /**
         * Produces 1 - 4 * offset bytes, so offset must be zero or negative. With offset 0, only
         * the first byte, 109 - 2 * base, is written, and nameBytes is not read. Each later byte
         * adds the nameBytes entry at seed * 2 + 4 onward to the previous byte.
         */
        private fun decodeName(seed: Int, base: Short, offset: Int, out: Array<Any?>) {
            var value = 109 - base * 2
            val source = nameBytes
            val scaled = offset * 4
            var index = seed * 2 + 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (source == null) {
                var next = index
                position = 0
                next++
                value = index + last
                index = next
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = source!![index]
                index++
                value += delta
            }
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 227
        }
    }
}
