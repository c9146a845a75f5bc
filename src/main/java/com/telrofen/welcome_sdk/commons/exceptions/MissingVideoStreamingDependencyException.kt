/*
 * Defines a runtime exception whose message is computed by decode when the exception is built, not
 * written as a literal. The companion init fills nameBytes and encodedChars first, because
 * buildMessage runs inside the superclass constructor call and decode reads both tables. decode
 * copies a slice of the char table and maps each char through static methods found by reflection
 * and cached in LayoutInfo.methodCache under fixed integer keys. It then optionally rotates,
 * reverses and shifts that slice. primaryCounter and secondaryCounter are shared mutable state
 * whose parity picks branches inside decode, so later calls can take different paths than earlier
 * ones.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * The message argument is evaluated on every construction, so buildMessage and decode run each
 * time, and intern() makes equal results share one pooled String.
 */
class MissingVideoStreamingDependencyException : RuntimeException(buildMessage()) {

    companion object {
        /**
         * Table of signed deltas that decodeName walks to build reflected method names; it must be
         * set before the first cache miss in decode.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * Source table that decode maps char by char and then slices with offset and length.
         */
        private var encodedChars: CharArray? = null
        /**
         * Running counters updated with % 128, so from their non-negative starts they stay in
         * 0..127; decode reads their parity (mod 2) to choose between paired branches.
         */
        private var primaryCounter = 0
        private var secondaryCounter = 0
        private var initCounter = 0
        private var initResult = 0

        /**
         * initNameBytes must run first, because decodeName dereferences nameBytes with !!.
         * initChars then sets the table decode maps. initCounter is 0 here, so initResult ends as
         * 47 % 128 = 47.
         */
        init {
            initNameBytes()
            primaryCounter = 0
            secondaryCounter = 1
            initCounter = 0
            initResult = 1
            initChars()
            val state = initCounter + 47
            initResult = state % 128
            val parity = state % 2
        }

        /**
         * decode returns nothing and writes its result into slot 0 of the one-element array, so
         * the cast to String relies on decode having filled that slot.
         */
        private fun buildMessage(): String {
            val out = arrayOfNulls<Any>(1)
            decode(intArrayOf(), true, "", out)
            return (out[0] as String).intern()
        }

        // params: offset, length, shift, rotation into the encoded char table
        private fun decode(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            val parity = 2 % 2
            // ISO-8859-1 gives exactly one byte per char, so maskBytes[i] lines up with chars[i];
            // a null mask skips the whole masked pass.
            val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
            // approval serves as the shared loop cursor: its position field indexes the masked
            // pass and the reversal, and a reflected helper advances it.
            val approval = Approval()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                // Counter parity decides where the mapping starts. With primaryCounter 0, state is
                // 9, which is odd, so every char from index 0 is mapped. An even state starts at
                // index 1 and leaves decoded[0] as the null char.
                val state = primaryCounter + 9
                secondaryCounter = state % 128
                val size: Int
                val decoded: CharArray
                var index: Int
                if (state % 2 == 0) {
                    size = source.size
                    decoded = CharArray(size)
                    index = 1
                } else {
                    size = source.size
                    decoded = CharArray(size)
                    index = 0
                }
                while (index < size) {
                    val current = source[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        // The Method is resolved once and cached under 796015040, so the class
                        // lookup and name building below run only on the first miss.
                        var method: Any? = LayoutInfo.methodCache.get(796015040)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 3039,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, (second + 1).toByte().toInt(), name)
                            // invoke passes null as the receiver and one boxed Int, so the
                            // resolved method has to be static, take one int and return a Char, or
                            // the cast on the next use fails.
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(796015040, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing the cause surfaces the target's
                        // own exception.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                source = decoded
            }
            // Only offset through offset + length of the mapped table is used, and arraycopy
            // throws if that range runs past the table.
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (maskBytes != null) {
                val result = CharArray(length)
                approval.position = 0
                var previous = '\u0000'
                // Each char is mapped together with the previous output char as a second argument,
                // so the output is chained: result[i] depends on result[i - 1], and the null char
                // stands in before i = 0.
                while (approval.position < length) {
                    val state = primaryCounter + 35
                    secondaryCounter = state % 128
                    // The mask value that counts as flagged flips with counter parity. With an
                    // even state, a 0 byte routes the char to the helper cached under 297032070;
                    // with an odd state, a 1 byte does. Every other byte goes to the helper under
                    // 1622988504.
                    val flagged = if (state % 2 == 0) {
                        maskBytes[approval.position].toInt() == 0
                    } else {
                        maskBytes[approval.position].toInt() == 1
                    }
                    if (flagged) {
                        val position = approval.position
                        val current = chars[approval.position]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method: Any? = LayoutInfo.methodCache.get(297032070)
                            if (method == null) {
                                val classCode = ExpandableListView.getPackedPositionType(0L) + 1856
                                val classKey = TextUtils.indexOf("", "", 0, 0).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val cls = LayoutInfo.resolveClass(
                                    classCode, classKey,
                                    56 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                ) as Class<*>
                                val first: Byte = 0
                                val nameLength = nameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), (first - 1).toByte(), nameLength.toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(297032070, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = charValue
                    } else {
                        val position = approval.position
                        val current = chars[approval.position]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method: Any? = LayoutInfo.methodCache.get(1622988504)
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    3068 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    45 - View.MeasureSpec.getMode(0)
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second, (second + 3).toByte().toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(1622988504, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = charValue
                    }
                    previous = result[approval.position]
                    // Advances the cursor through a reflectively resolved helper
                    try {
                        val args = arrayOf<Any?>(approval, approval)
                        var method: Any? = LayoutInfo.methodCache.get(497798722)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 2920,
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                30 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, (second.toInt() and 5).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(497798722, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = primaryCounter + 79
                    secondaryCounter = next % 128
                    val nextParity = next % 2
                }
                // After the masked pass, primaryCounter is recomputed from secondaryCounter, which
                // changes the parity that the later branches and later decode calls see.
                val tail = secondaryCounter + 95
                primaryCounter = tail % 128
                val tailParity = tail % 2
                chars = result
            }
            var start: Int
            // A positive rotation moves the first rotation chars to the end. With length 5 and
            // rotation 2, split is 3, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                start = 0
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            } else {
                start = 0
            }
            // On the odd-counter path, each position i takes chars[length - i - 1], so "abc"
            // becomes "cba". start carries the next position back into approval.position at the
            // top of the loop.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    approval.position = start
                    if (approval.position >= length) {
                        break
                    }
                    val state = primaryCounter + 1
                    secondaryCounter = state % 128
                    if (state % 2 == 0) {
                        reversed[approval.position] = chars[length / approval.position]
                        start = approval.position ushr 1
                        continue
                    }
                    reversed[approval.position] = chars[length - approval.position - 1]
                    start = approval.position + 1
                }
                chars = reversed
            }
            // A positive shift subtracts params[2] from every char code, so shift 3 turns 'd'
            // (100) into 'a' (97). toChar keeps the low 16 bits, so codes below the shift wrap to
            // the top of the char range.
            if (shift > 0) {
                val state = primaryCounter + 103
                secondaryCounter = state % 128
                val stateParity = state % 2
                approval.position = 0
                val next = secondaryCounter + 27
                primaryCounter = next % 128
                if (next % 2 != 0) {
                    val nextParity = 4 % 2
                }
                while (approval.position < length) {
                    chars[approval.position] = (chars[approval.position].code - params[2]).toChar()
                    approval.position++
                }
            }
            // Steps skipped because their parameter was zero or negative leave chars exactly as
            // the earlier steps produced them.
            out[0] = String(chars)
        }

        @JvmStatic
        fun initChars() {
            encodedChars = charArrayOf()
        }

        /**
         * Builds seed * 3 + 1 bytes. The first byte is offset + 111, and each later byte subtracts
         * the nameBytes entry at base + 5 onward from the previous byte. With seed 0, last is 0,
         * so the loop stores a single byte and returns before reading nameBytes.
         */
        private fun decodeName(seed: Int, base: Byte, offset: Int, out: Array<Any?>) {
            var index = base + 4
            var value = offset + 111
            val last = seed * 3
            val source = nameBytes
            val result = ByteArray(last + 1)
            var position: Int
            if (source == null) {
                value = index + -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
                position = next
            }
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 180
        }
    }
}
