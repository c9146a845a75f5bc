/*
 * Defines an error with a text detail and an integer code. The public constructor decodes the
 * detail from charTable and fixes the code at 2. The message getter reads the detail through
 * messageOf and readMessage. equals, hashCode and toString all build on that message, and toString
 * wraps three more decoded fragments around the detail and the code. Most members advance the
 * shared companion counters stateA and stateB modulo 128, and the parity of the sum picks the
 * branch taken. decode looks up its helpers by reflection and caches each Method in
 * ReflectionCache under a fixed key, so only the first lookup pays for reflection.
 */
package com.telrofen.welcome_sdk.data.remote.errors

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

class ScanFacesNotFoundServerError : Throwable {
    /**
     * Set once by the constructor; the message getter returns it.
     */
    private val detail: String
    private val errorCode: Int

    /**
     * Calls the private Byte overload. That overload ignores its marker and supplies the decoded
     * detail.
     */
    constructor() : this(0.toByte())

    private constructor(marker: Byte) : this(
        (arrayOfNulls<Any>(1).also {
            decode(
                ExpandableListView.getPackedPositionChild(0L) + 1,
                16 - signOf(ViewConfiguration.getZoomControlsTimeout().toDouble()),
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                it
            )
        }[0] as String).intern(),
        2
    )

    // The error code is always 2, whatever is passed in.
    private constructor(detail: String, errorCode: Int) : super() {
        this.detail = detail
        this.errorCode = 2
    }

    val code: Int
        get() {
            // Only stateA is written here. With stateB at its start value of 1, next is 84, which
            // is even, so the getter returns the code, 2.
            val next = stateB + 83
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return errorCode
        }

    /**
     * Returns the same field as the code property, without touching the counters.
     */
    fun getErrorCode(): Int = errorCode

    override val message: String
        get() = messageOf(arrayOf<Any?>(this), -86516470, 86516470, System.identityHashCode(this)) as String

    override fun equals(other: Any?): Boolean {
        // On a first call, stateA is 0, so next is 35. That is odd, so the check passes and the
        // comparison goes ahead: first the message (the detail), then the code.
        val next = stateA + 35
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) return true
        if (other !is ScanFacesNotFoundServerError) return false

        if (message != other.message) {
            // A second counter step decides whether a mismatch returns false or throws.
            val step = stateB + 99
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (errorCode != other.errorCode) return false

        val last = stateA + 67
        stateB = last % 128
        return true
    }

    override fun hashCode(): Int {
        // The parity of next picks the mix: the message hash divided by 56 or multiplied by 31,
        // plus errorCode.hashCode(). From stateB = 1, next is 80, which is even, so the multiply
        // branch runs. Because only stateA is written, the later step reads the same stateB: 1 +
        // 13 = 14, even, so the result is returned.
        val next = stateB + 79
        stateA = next % 128
        val result = (if (next % 2 != 0) message.hashCode() / 56 else message.hashCode() * 31) +
                errorCode.hashCode()
        val after = stateB + 13
        stateA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun toString(): String {
        val detail = message
        val currentCode = errorCode
        val builder = StringBuilder(77)

        // The output is prefix, then detail, then separator, then code, then suffix. Each fixed
        // fragment is decoded into its own one-slot array.
        val prefix = arrayOfNulls<Any>(1)
        decode(
            15 - ExpandableListView.getPackedPositionType(0L),
            37 - TextUtils.getCapsMode("", 0, 0),
            (32690 - TextUtils.getOffsetAfter("", 0)).toChar(),
            prefix
        )
        val withMessage = builder.append((prefix[0] as String).intern()).append(detail)

        val separator = arrayOfNulls<Any>(1)
        decode(
            TextUtils.getTrimmedLength("") + 52,
            Gravity.getAbsoluteGravity(0, 0) + 12,
            (TextUtils.indexOf("", '0') + 1).toChar(),
            separator
        )
        val withCode = withMessage.append((separator[0] as String).intern()).append(currentCode)

        val suffix = arrayOfNulls<Any>(1)
        decode(
            64 - Color.blue(0),
            signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 1,
            (4627 - (android.os.Process.myPid() shr 22)).toChar(),
            suffix
        )
        val s = withCode.append((suffix[0] as String).intern()).toString()

        // With stateA at 0, next is 17, which is odd, so the built string is returned.
        val next = stateA + 17
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    companion object {
        private val stringBytes: ByteArray? = byteArrayOf()

        private val stringKey: Int = 231

        /**
         * decodeStateA and decodeStateB are read and written only by decode. They pick which way
         * charTable is read.
         */
        private var decodeStateA: Int = 0

        private var decodeStateB: Int = 1

        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * Holds the encoded characters that decode reads at offset plus or minus the cursor
         * position.
         */
        private var charTable: CharArray = charArrayOf()

        /**
         * Passed to the mix helper for every character, along with the position and the key.
         */
        private var seedValue: Long = 3891639798867921725L

        @JvmStatic
        fun messageOf(args: Array<Any?>, dispatchKey: Int, dispatchMask: Int, identityHash: Int): Any? =
            readMessage(args)

        @JvmStatic
        private fun readMessage(args: Array<Any?>): Any? {
            // A non-error object in args[0] makes this cast throw ClassCastException. With stateA
            // at 0, next is 15, which is odd, so the detail is returned.
            val error = args[0] as ScanFacesNotFoundServerError
            val next = stateA + 15
            stateB = next % 128
            val detail = error.detail
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return detail
        }

        /**
         * NaN fails both comparisons, so it maps to -1.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Builds the name of a reflectively looked-up method from stringBytes.
        private fun methodName(step: Int): String {
            // These values give nameOf a start of -1, a width of 0 and a base equal to step. So
            // each name is a single character, and it depends only on step.
            val first: Byte = -1
            val second = (first + 1).toByte()
            val name = arrayOfNulls<Any>(1)
            nameOf(first.toShort(), second.toInt(), (second + step).toByte(), name)
            return name[0] as String
        }

        // Decodes an obfuscated string from charTable into out[0], using helpers resolved by reflection.
        private fun decode(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // decode works in two passes. The first turns each charTable entry into a Long through
            // the char and mix helpers. The second narrows each Long to a Char. Neither loop
            // increments cursor.position itself; it moves only through the reflected advance
            // helper.
            try {
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val step = decodeStateB + 117
                    decodeStateA = step % 128
                    val index = cursor.position
                    // The first loop writes only decodeStateA, so decodeStateB, and with it this
                    // branch, stays fixed for every character of one call. From decodeStateB = 1,
                    // step is 118, which is even, so the else branch reads charTable forward.
                    if (step % 2 != 0) {
                        val source = charTable[offset - cursor.position]

                        // A cache miss resolves the class, looks up the method and stores it under
                        // the same key, so later calls skip reflection.
                        var charMethod = ReflectionCache.methods.get(-555297448)
                        if (charMethod == null) {
                            val type = ReflectionCache.resolveClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 670,
                                signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 62
                            ) as Class<*>
                            charMethod = type.getMethod(methodName(1), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-555297448, charMethod)
                        }
                        // The helper takes the char code as an Int and returns a Long.
                        val charValue = (charMethod as Method).invoke(null, source.code) as Long

                        var mixMethod = ReflectionCache.methods.get(50966674)
                        if (mixMethod == null) {
                            val type = ReflectionCache.resolveClass(
                                3233 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                30 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>
                            mixMethod = type.getMethod(
                                methodName(3),
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(50966674, mixMethod)
                        }
                        // The position is passed as a Long, so each character's result depends on
                        // where it sits as well as on seedValue and key.
                        val mixed = (mixMethod as Method).invoke(
                            null, charValue, cursor.position.toLong(), seedValue, key.code
                        ) as Long
                        values[index] = mixed

                        var advanceMethod = ReflectionCache.methods.get(703274637)
                        if (advanceMethod == null) {
                            val type = ReflectionCache.resolveClass(
                                1526 - ExpandableListView.getPackedPositionGroup(0L),
                                (View.resolveSize(0, 0) + 22370).toChar(),
                                30 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>
                            advanceMethod = type.getMethod(methodName(0), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(703274637, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    } else {
                        // Reads charTable forward using the same three helpers as the backward
                        // branch. Only the arguments to resolveClass are built differently.
                        val source = charTable[offset + cursor.position]

                        var charMethod = ReflectionCache.methods.get(-555297448)
                        if (charMethod == null) {
                            val type = ReflectionCache.resolveClass(
                                670 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                61 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>
                            charMethod = type.getMethod(methodName(1), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-555297448, charMethod)
                        }
                        val charValue = (charMethod as Method).invoke(null, source.code) as Long

                        var mixMethod = ReflectionCache.methods.get(50966674)
                        if (mixMethod == null) {
                            val classId = signOf(TypedValue.complexToFloat(0).toDouble()) + 3233
                            val classKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            val type = ReflectionCache.resolveClass(
                                classId,
                                classKey,
                                31 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f).toDouble())
                            ) as Class<*>
                            mixMethod = type.getMethod(
                                methodName(3),
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(50966674, mixMethod)
                        }
                        val mixed = (mixMethod as Method).invoke(
                            null, charValue, cursor.position.toLong(), seedValue, key.code
                        ) as Long
                        values[index] = mixed

                        var advanceMethod = ReflectionCache.methods.get(703274637)
                        if (advanceMethod == null) {
                            val type = ReflectionCache.resolveClass(
                                1525 - KeyEvent.getModifierMetaStateMask().toByte(),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 22370).toChar(),
                                30 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            advanceMethod = type.getMethod(methodName(0), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(703274637, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                }

                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                val chars = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = values[cursor.position].toInt().toChar()

                    var advanceMethod = ReflectionCache.methods.get(703274637)
                    if (advanceMethod == null) {
                        val type = ReflectionCache.resolveClass(
                            Color.argb(0, 0, 0, 0) + 1526,
                            (22370 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            30 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        advanceMethod = type.getMethod(methodName(0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(703274637, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)

                    // decodeStateB is updated from decodeStateA after each character. That fixes
                    // the branch chosen in the next decode call.
                    val step = decodeStateA + 95
                    decodeStateB = step % 128
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun nameOf(start: Short, width: Int, base: Byte, out: Array<Any?>) {
            // nameOf writes a running value into result. After each write it adds the next
            // stringBytes entry, and it stops when position reaches last.
            var index = start + 4
            val doubled = width * 2
            var value = 100 - base
            val source = stringBytes
            // With width 0, result has one slot and last is 0. So the first pass writes one byte
            // and returns without reading stringBytes.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (source == null) {
                position = 0
                // When stringBytes is null, the first byte is shifted by last; with width 0 that
                // shift is zero.
                value += last
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255 instead of
                    // sign-extending negative bytes.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                value += source!![index]
            }
        }
    }
}
