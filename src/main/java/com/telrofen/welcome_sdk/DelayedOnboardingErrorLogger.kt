/*
 * Logs a Throwable at error level through Timber, with a message string that decode builds at
 * runtime from a shift, a length and the key data. The object's init sets the name bytes, key char
 * and table before any call. decode maps the table and key char through a reflected method, takes
 * the key result as the grid width, and undoes a two-character grid substitution. It then XORs
 * every char with a fixed mask. decodeName builds the reflected method names, and
 * LayoutInfo.methodCache holds each resolved Method under a numeric key so that lookup runs once
 * per key.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import timber.log.Timber

/**
 * As a Kotlin object, init runs once on first access, before any invoke. Implementing (Throwable)
 * -> Unit lets the object itself be passed wherever an error callback of that type is expected.
 */
internal object DelayedOnboardingErrorLogger : (Throwable) -> Unit {

    /**
     * Bytes that decodeName reads, one per character after the first. initNameData sets them to an
     * empty array.
     */
    private var nameBytes: ByteArray? = null
    /**
     * initNameData sets this to 77, and decode uses only its low two bits: 77 and 3 = 1.
     */
    private var nameSeed = 0
    /**
     * The code of this char is passed to the reflected mapper, and the returned char's code
     * becomes the grid width in decode.
     */
    private var keyChar = '\u0000'
    /**
     * Row-major grid of chars. A pair's cell index is row * width + column.
     */
    private var table: CharArray? = null
    /**
     * The seed and state counters are always reduced with % 128, so they stay within 0..127.
     */
    private var decodeSeed = 0
    private var decodeState = 0
    private var branchSeed = 0
    private var branchState = 0

    /**
     * Worked trace: branchState is 1, so step = 1 + 101 = 102, branchSeed becomes 102, and 102 is
     * even, so the throw below is not reached.
     */
    init {
        nameSeed = 0
        initNameData()
        decodeSeed = 0
        decodeState = 1
        branchSeed = 0
        branchState = 1
        initKeyData()
        val step = branchState + 101
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * branchSeed is assigned only in init (to 102), so step is 125 and parity is 1 on every call,
     * and the throw after logError is not reached.
     */
    override fun invoke(error: Throwable) {
        val step = branchSeed + 23
        branchState = step % 128
        val parity = step % 2
        logError(error)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * With branchSeed at 102, step is 102 + 97 = 199, which is odd, so the else branch runs.
     */
    private fun logError(error: Throwable) {
        val step = branchSeed + 97
        branchState = step % 128
        if (step % 2 == 0) {
            val forest = Timber.Forest
            // PointF.length(1, 1) is about 1.414, which is greater than 1, so shift is 105 - 1 =
            // 104.
            val length = PointF.length(1.0f, 1.0f)
            val shift = (105 - (if (length > 1.0f) 1 else if (length == 1.0f) 0 else -1)).toByte()
            val size = 16 / TextUtils.lastIndexOf("", '\u001a', 1)
            val out = arrayOfNulls<Any>(1)
            decode("", shift, size, out)
            forest.e(error, (out[0] as String).intern(), *arrayOfNulls<Any>(1))
        } else {
            val forest = Timber.Forest
            // Length of (0, 0) is 0, so the comparison yields 0 and shift is 72.
            val length = PointF.length(0.0f, 0.0f)
            val shift = (72 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toByte()
            // TextUtils.lastIndexOf returns -1 when the char is absent, which is always the case
            // for an empty string, so size is 54.
            val size = TextUtils.lastIndexOf("", '0', 0) + 55
            val out = arrayOfNulls<Any>(1)
            decode("", shift, size, out)
            // intern() returns the canonical pooled instance of the decoded message.
            forest.e(error, (out[0] as String).intern())
        }
    }

    // Decodes an obfuscated message using a pair-substitution table resolved through reflection.
    private fun decode(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
        // Null input leaves input null, which is only safe if length is 0.
        val input: CharArray?
        if (encoded != null) {
            input = encoded.toCharArray()
            val step = decodeSeed + 59
            decodeState = step % 128
        } else {
            input = null
        }
        // One mutable holder for the current pair's chars, rows, columns and position. It is
        // passed by reference to the reflected locator and shifter methods.
        val state = PairCipherState()
        var alphabet = table
        // Each table char is replaced by the reflected mapper's result before use. With the empty
        // table set by initKeyData the loop runs zero times, and alphabet becomes an empty array.
        if (alphabet != null) {
            val step = decodeSeed + 87
            decodeState = step % 128
            val size = alphabet.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val mappedChar = try {
                    val args = arrayOf<Any?>(alphabet[index].code)
                    // The first call resolves the class and method and stores them, and later
                    // calls reuse the cached Method.
                    var mapper = LayoutInfo.methodCache.get(-2051331786)
                    if (mapper == null) {
                        val classId = (ViewConfiguration.getPressedStateDuration() shr 16) + 3143
                        val classKey = (Drawable.resolveOpacity(0, 0) + 24490).toChar()
                        val zero = PointF.length(0.0f, 0.0f)
                        val mapperClass = LayoutInfo.resolveClass(classId, classKey,
                            (if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1) + 31) as Class<*>
                        val nameSeedBits = (nameSeed and 3).toByte()
                        val nameOffset = (nameSeedBits - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeedBits, nameOffset.toShort(), nameOffset.toInt(), name)
                        mapper = mapperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-2051331786, mapper)
                    }
                    (mapper as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing its cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            alphabet = mapped
        }
        // Uses the same cache key as the table mapper, so whichever path resolves the method first
        // serves both.
        val width = try {
            val args = arrayOf<Any?>(keyChar.code)
            var mapper = LayoutInfo.methodCache.get(-2051331786)
            if (mapper == null) {
                val mapperClass = LayoutInfo.resolveClass(MotionEvent.axisFromString("") + 3144,
                    (24490 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    31 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                val nameSeedBits = (nameSeed and 3).toByte()
                val nameOffset = (nameSeedBits - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(nameSeedBits, nameOffset.toShort(), nameOffset.toInt(), name)
                mapper = mapperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(-2051331786, mapper)
            }
            (mapper as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val output = CharArray(length)
        val pairLength: Int
        // Pairs need an even count, so for an odd length the last char is decoded alone by
        // subtracting shift. Example: 'e' (101) with shift 72 gives code 29.
        if (length % 2 != 0) {
            val step = decodeState + 57
            decodeSeed = step % 128
            pairLength = length - 1
            output[pairLength] = (input!![pairLength].code - shift).toChar()
        } else {
            pairLength = length
        }
        if (pairLength > 1) {
            state.position = 0
            // Each step consumes two chars, and position moves by 2 at the end of the loop.
            while (state.position < pairLength) {
                state.firstChar = input!![state.position]
                state.secondChar = input[state.position + 1]
                // Two identical chars cannot form a grid pair, so each is only shifted down by
                // shift.
                if (state.firstChar == state.secondChar) {
                    val step = decodeSeed + 3
                    decodeState = step % 128
                    output[state.position] = (state.firstChar.code - shift).toChar()
                    output[state.position + 1] = (state.secondChar.code - shift).toChar()
                } else {
                    // The locator fills the state from the pair and width and returns a column. A
                    // match with secondColumn selects the same-column rule.
                    val computedColumn = try {
                        val args = arrayOf<Any?>(state, state, width.code, state, state, width.code,
                            state, state, width.code, state, state, width.code, state)
                        var locator = LayoutInfo.methodCache.get(-921220283)
                        if (locator == null) {
                            val locatorClass = LayoutInfo.resolveClass(
                                1985 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (37687 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 29) as Class<*>
                            val zeroSeed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zeroSeed, zeroSeed.toShort(), zeroSeed.toInt(), name)
                            locator = locatorClass.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java)
                            LayoutInfo.methodCache.put(-921220283, locator)
                        }
                        (locator as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (computedColumn == state.secondColumn) {
                        val step = decodeState + 97
                        decodeSeed = step % 128
                        val shiftedIndex = try {
                            val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                width.code, width.code, state, width.code, state)
                            var shifter = LayoutInfo.methodCache.get(1951280655)
                            if (shifter == null) {
                                val classId = Color.argb(0, 0, 0, 0) + 3340
                                val classKey = TextUtils.indexOf("", "", 0, 0).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                shifter = (LayoutInfo.resolveClass(classId, classKey,
                                    49 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                LayoutInfo.methodCache.put(1951280655, shifter)
                            }
                            (shifter as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // secondIndex is read from state after the shifter call, so it reflects
                        // whatever that call stored.
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        output[state.position] = alphabet!![shiftedIndex]
                        output[state.position + 1] = alphabet[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        val step = decodeState + 29
                        decodeSeed = step % 128
                        // Adding width before subtracting 1 keeps the value non-negative, because
                        // Kotlin % keeps the dividend's sign. With width 5, column 0 becomes (0 +
                        // 4) % 5 = 4 and column 3 becomes 2.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        output[state.position] = alphabet!![firstIndex]
                        output[state.position + 1] = alphabet[secondIndex]
                    } else {
                        // Different row and column: the chars swap columns and keep their rows.
                        // With width 5, (1, 2) and (3, 4) give indices 1*5+4 = 9 and 3*5+2 = 17.
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        output[state.position] = alphabet!![firstIndex]
                        output[state.position + 1] = alphabet[secondIndex]
                    }
                }
                state.position += 2
            }
        }
        // The mask is applied last and to every position, including the lone trailing char, so it
        // must follow the pair step.
        for (index in 0 until length) {
            output[index] = (output[index].code xor 0x359a).toChar()
        }
        out[0] = String(output)
    }

    private fun initKeyData() {
        keyChar = '\u7df4'
        table = charArrayOf()
    }

    // Rebuilds a reflective method name from the name bytes.
    private fun decodeName(seed: Byte, offset: Short, lengthHalf: Int, out: Array<Any?>) {
        // With lengthHalf 0, result holds one byte and the loop returns after its first write,
        // without reading source. Each further byte is the previous value minus the next source
        // byte, starting at index 4 - offset * 4.
        var index = 3 - offset * 4
        var value = 121 - seed
        val doubled = lengthHalf * 2
        val source = nameBytes
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position = -1
        if (source == null) {
            value = -value + last
            position = -1
        }
        while (true) {
            position++
            index++
            result[position] = value.toByte()
            if (position == last) {
                // Masking with 0xff reads each byte as unsigned, so values 128..255 become chars
                // 128..255 instead of sign-extended negatives.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            value = -source!![index] + value
        }
    }

    private fun initNameData() {
        nameBytes = byteArrayOf()
        nameSeed = 77
    }
}
