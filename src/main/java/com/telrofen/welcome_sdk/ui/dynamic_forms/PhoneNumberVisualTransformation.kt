/*
 * Formats a phone number as the user types, for a Compose text field, and maps cursor offsets
 * between the typed text and the formatted text. filter feeds each typed non-separator char into a
 * libphonenumber AsYouTypeFormatter through formatPhoneNumber and formatDigit. It then builds two
 * index lists that the returned OffsetMapping reads from. Companion counters shared by every
 * instance are advanced on most calls, and their parity decides some branches. The nested
 * Transformation holds the result; its companion builds its toString labels with decryptString,
 * which calls methods found by reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.graphics.ImageFormat
import android.telephony.PhoneNumberUtils
import android.text.Selection
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.lang.reflect.Method

/**
 * countryCode defaults to an empty string and is passed unchanged to getAsYouTypeFormatter, so one
 * formatter per instance is bound to that region.
 */
internal class PhoneNumberVisualTransformation(
    countryCode: String = "",
    phoneNumberUtil: PhoneNumberUtil
) : VisualTransformation {

    /**
     * The formatter keeps state between digits, so formatPhoneNumber clears it at the start of
     * each call and the result depends only on the text passed in.
     */
    private val formatter: AsYouTypeFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode)

    /**
     * These counters are shared by all instances and threads, and each update is reduced modulo
     * 128, so they stay within 0..127. Their parity decides branches in the mapping, in
     * formatPhoneNumber and in formatDigit, including whether the cursor digit is fed with
     * position remembering.
     */
    companion object {
        private var callCounterA = 1
        private var callCounterB = 0
        private var offsetCounterA = 1
        private var offsetCounterB = 0
    }

    /**
     * Compose calls this on each text change. Formatting is redone from scratch and the offset
     * mapping closes over this call's Transformation, so an older mapping keeps returning offsets
     * for older text.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val typedText: CharSequence = text

        // The char just before this selection end is the one that may be fed to the formatter with
        // its position remembered.
        val cursorPositionInTypedText = Selection.getSelectionEnd(typedText)

        val transformation = formatPhoneNumber(typedText, cursorPositionInTypedText)

        // formatted is null when the text has no non-separator chars, for example when it is
        // empty, and that shows as an empty field.
        val formattedText = transformation.formatted ?: ""

        // Both directions index a precomputed list and clamp the offset to its bounds, so no
        // offset Compose passes can index outside the list.
        val phoneNumberOffsetTranslator = object : OffsetMapping {

            // Example for formatted "650-253": the list is [0,1,2,4,5,6,7], so original offset 3
            // maps to 4, past the dash, and offset 6 or above maps to 7, the end.
            override fun originalToTransformed(offset: Int): Int {
                val ints = offsetCounterA + 15
                offsetCounterB = ints % 128
                val transformedOffset: Int
                if (ints % 2 != 0) {
                    transformedOffset = transformation.originalToTransformed[offset
                        .coerceIn(transformation.originalToTransformed.indices)]
                    95 / 0
                } else {
                    transformedOffset = transformation.originalToTransformed[offset
                        .coerceIn(transformation.originalToTransformed.indices)]
                }
                val ints2 = offsetCounterA + 87
                offsetCounterB = ints2 % 128
                if (ints2 % 2 != 0) {
                    32 / 0
                }
                return transformedOffset
            }

            // Example for "650-253": the list is [0,1,2,2,3,4,5,6], so transformed offset 3, on
            // the dash, maps back to 2, and offset 7 maps to 6.
            override fun transformedToOriginal(offset: Int): Int {
                val ints = offsetCounterB + 31
                offsetCounterA = ints % 128
                val parity = ints % 2
                val transformedToOriginal = transformation.transformedToOriginal
                val originalOffset: Int
                if (parity == 0) {
                    originalOffset = transformedToOriginal[offset
                        .coerceIn(transformation.transformedToOriginal.indices)]
                    42 / 0
                } else {
                    originalOffset = transformedToOriginal[offset
                        .coerceIn(transformation.transformedToOriginal.indices)]
                }
                return originalOffset
            }
        }

        return TransformedText(AnnotatedString(formattedText), phoneNumberOffsetTranslator)
    }

    /**
     * Builds the formatted string and both offset lists. Digits are fed one step late, so each can
     * carry a flag that was set when the loop passed the cursor position.
     */
    @SuppressWarnings("LongMethod", "ComplexMethod")
    private fun formatPhoneNumber(s: CharSequence, cursor: Int): Transformation {
        formatter.clear()
        val curIndex = cursor - 1
        var formattedText: String? = null
        // The NUL char marks that no non-separator has been seen yet. isNonSeparator rejects it,
        // so it never becomes lastNonSeparator.
        val curChar = '\u0000'
        var lastNonSeparator = curChar
        var shouldAddToBackTracking = false

        // A non-separator is held in lastNonSeparator and only fed when the next one arrives or
        // after the loop, so the flag set at curIndex applies to the last non-separator at or
        // before the cursor.
        for ((i, char) in s.withIndex()) {
            if (PhoneNumberUtils.isNonSeparator(char)) {
                if (lastNonSeparator != curChar) {
                    val ints = callCounterA + 23
                    callCounterB = ints % 128
                    formattedText = formatDigit(lastNonSeparator, shouldAddToBackTracking)
                    // The flag is cleared once used, so at most one digit per call is fed with
                    // position remembering.
                    shouldAddToBackTracking = false
                }

                lastNonSeparator = char
            }
            if (i == curIndex) {
                val ints2 = callCounterA + 39
                callCounterB = ints2 % 128
                val parity = ints2 % 2
                // The flag is set only when this parity is even. It is read by the next
                // formatDigit call, not immediately.
                shouldAddToBackTracking = (parity == 0)
            }
        }
        // Feeds the held last char. Without this step the final typed digit would never reach the
        // formatter.
        if (lastNonSeparator != curChar) {
            formattedText = formatDigit(lastNonSeparator, shouldAddToBackTracking)
        }

        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()

        // Each entry of originalToTransformed is the formatted index of the k-th non-separator.
        // Each entry of transformedToOriginal is the count of non-separators before that formatted
        // index, counting the char itself.
        formattedText?.run {
            var specialCharsCount = 0
            forEachIndexed { index, char ->
                if (PhoneNumberUtils.isNonSeparator(char)) {
                    originalToTransformed.add(index)
                } else {
                    val ints = callCounterB + 89
                    callCounterA = ints % 128
                    specialCharsCount++
                }
                // For "650-253" the dash at index 3 makes specialCharsCount 1, so it maps to 3 - 1
                // = 2. That is the same original offset as the digit before it.
                transformedToOriginal.add(index - specialCharsCount)
            }
        }
        // Adds an end entry one past the last digit position, so the cursor after the last char
        // maps as well. When the list is empty this adds 0, giving [0].
        originalToTransformed.add(originalToTransformed.maxOrNull()?.let {
            val ints1 = callCounterA + 69
            callCounterB = ints1 % 128
            it.inc()
        } ?: 0
        )

        // transformedToOriginal gets its own end entry too. When formattedText is null both lists
        // end up as [0].
        val index = transformedToOriginal.maxOrNull()
        val count = index?.let {
            val ints = callCounterB + 125
            callCounterA = ints % 128
            if (ints % 2 == 0) {
                it % 0
            } else {
                it.inc()
            }
        } ?: 0

        transformedToOriginal.add(count)

        // formattedText holds only the result of the last formatDigit call, because each formatter
        // call returns the whole number formatted so far.
        return Transformation(formattedText, originalToTransformed, transformedToOriginal)
    }

    /**
     * Both formatter calls add one digit and return the full formatted text so far.
     * inputDigitAndRememberPosition also records the digit's place in the output.
     */
    private fun formatDigit(lastNonSeparator: Char, shouldAddToBackTracking: Boolean): String? {
        return if (shouldAddToBackTracking) {
            val ints = callCounterB + 95
            callCounterA = ints % 128
            @Suppress("UNUSED_VARIABLE")
            val parity = ints.rem(2)
            formatter.inputDigitAndRememberPosition(lastNonSeparator).also {
                val next = callCounterA + 47
                callCounterB = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            }
        } else {
            formatter.inputDigit(lastNonSeparator).also {
                val ints1 = callCounterA + 31
                callCounterB = ints1 % 128
                @Suppress("UNUSED_VARIABLE")
                val parity = ints1.rem(2)
            }
        }
    }

    /**
     * Holds one formatting result. The public getters return the constructor values, and each
     * access also advances the shared counters counterC and counterD.
     */
    private data class Transformation(
        private val formattedText: String?,
        private val originalToTransformedList: List<Int>,
        private val transformedToOriginalList: List<Int>
    ) {
        /**
         * Returns formattedText after two counter updates. The throw depends on the parity of the
         * shared counters, not on the data.
         */
        val formatted: String?
            get() {
                val first = counterD + 123
                counterC = first % 128
                val second = counterC + 81
                counterD = second % 128
                if (second % 2 == 0) {
                    throw NullPointerException()
                }
                return formattedText
            }

        /**
         * Returns the list of digit positions in the formatted text, ending with the end entry
         * added by formatPhoneNumber.
         */
        val originalToTransformed: List<Int>
            get() {
                val counter = counterC
                val first = counter + 87
                counterD = first % 128
                if (first % 2 == 0) {
                    throw NullPointerException()
                }
                val list = originalToTransformedList
                counterD = (counter + 13) % 128
                return list
            }

        /**
         * Returns the per-char list that maps formatted positions back to digit counts, ending
         * with its end entry.
         */
        val transformedToOriginal: List<Int>
            get() {
                val counter = counterC
                counterD = (counter + 123) % 128
                val list = transformedToOriginalList
                val second = counter + 121
                counterD = second % 128
                if (second % 2 == 0) {
                    80 / 0
                }
                return list
            }

        /**
         * Compares the text first, then originalToTransformedList, then transformedToOriginalList,
         * and stops at the first mismatch. Each early exit also moves a shared counter.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                counterD = (counterC + 7) % 128
                return true
            }
            if (other !is Transformation) {
                counterC = ((counterD + 105) % 128)
                return false
            }

            if (formattedText != other.formattedText) {
                counterD = (counterC + 75) % 128
                return false
            }

            if (originalToTransformedList != other.originalToTransformedList) {
                counterC = (counterD + 51) % 128
                if (counterC % 2 != 0) {
                    throw NullPointerException()
                }

                return false
            }

            return transformedToOriginalList == other.transformedToOriginalList
        }

        /**
         * Combines the three fields with the usual multiplier of 31. A null formattedText counts
         * as 0.
         */
        override fun hashCode(): Int {
            var result = formattedText?.let {
                it.hashCode().also {
                    counterD = (counterC + 73) % 128
                }
            } ?: 0
            result = 31 * result + originalToTransformedList.hashCode()
            result = 31 * result + transformedToOriginalList.hashCode()
            val next = counterC + 101
            counterD = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Joins four labels from decryptString with the three field values, in the order text,
         * first list, second list, closing label. The length arguments come from platform calls.
         */
        override fun toString(): String {
            val formatted = formattedText
            val originalToTransformed = originalToTransformedList
            val transformedToOriginal = transformedToOriginalList
            val builder = StringBuilder(122)
            val formattedLabel = arrayOfNulls<Any>(1)
            decryptString("", ImageFormat.getBitsPerPixel(0) + 26, formattedLabel)
            builder.append((formattedLabel[0] as String).intern()).append(formatted)
            val originalLabel = arrayOfNulls<Any>(1)
            decryptString("", (KeyEvent.getMaxKeyCode() shr 16) + 24, originalLabel)
            builder.append((originalLabel[0] as String).intern()).append(originalToTransformed)
            val transformedLabel = arrayOfNulls<Any>(1)
            decryptString("", 24 - View.getDefaultSize(0, 0), transformedLabel)
            builder.append((transformedLabel[0] as String).intern()).append(transformedToOriginal)
            val closingLabel = arrayOfNulls<Any>(1)
            decryptString("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 1, closingLabel)
            return builder.append((closingLabel[0] as String).intern())
                .toString().also {
                    counterD = (counterC + 125) % 128
                }
        }

        /**
         * This companion state is shared by every Transformation, and its counters are updated
         * without synchronisation.
         */
        companion object {
            private var methodNameBytes: ByteArray? = null
            private var methodNameSeed = 0

            /**
             * Init blocks and property initialisers run in source order. This block runs after
             * methodNameBytes and methodNameSeed get their defaults, so it sets their final
             * values.
             */
            init {
                initMethodNameBytes()
            }

            private var stringCounterA = 0
            private var stringCounterB = 1
            private var counterC = 0
            private var counterD = 1
            /**
             * These four chars are the key values fed into the two mixing steps of each round in
             * decryptString.
             */
            private var firstMixKey = '\uc0b7'
            private var secondShiftKey = '\u801b'
            private var firstShiftKey = '\u79ef'
            private var secondMixKey = '\u024f'

            /** Decodes an encoded literal into a string of [length] chars stored in result[0]. */
            private fun decryptString(encrypted: String?, length: Int, result: Array<Any?>) {
                // A null encrypted string leaves source null, and the non-null assertion on source
                // then throws.
                val source: CharArray? = if (encrypted != null) {
                    val next = stringCounterB + 125
                    stringCounterA = next % 128
                    if (next % 2 != 0) {
                        encrypted.toCharArray()
                        throw NullPointerException()
                    }
                    encrypted.toCharArray()
                } else {
                    null
                }
                // state.position indexes the block being processed. In the loop below, nothing
                // changes it except passing state to the reflectively invoked method.
                val state = CipherState()
                val output = CharArray(source!!.size)
                state.position = 0
                val block = CharArray(2)
                // Works on two-char blocks and reads source[position + 1], so source needs an even
                // length.
                while (state.position < source.size) {
                    block[0] = source[state.position]
                    block[1] = source[state.position + 1]
                    // Each block starts with sum at 58224, and sum drops by 40503 after each of
                    // the 16 rounds.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val next = stringCounterA + 83
                        stringCounterB = next % 128
                        val high = block[1]
                        val low = block[0]
                        // Mixes the low char with sum and with a shifted copy of itself plus a key
                        // derived from firstShiftKey. The invoked method combines the result with
                        // the high char into the new high char.
                        val firstMixed = (low.code + sum) xor
                            ((low.code shl 4) + (firstShiftKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                        val firstShifted = low.code ushr 5
                        val newHigh: Char
                        try {
                            // The Method is found once through LayoutInfo.lookupClass and a
                            // one-char name from decodeMethodName, then cached under a fixed key.
                            // Later rounds reuse the cached entry.
                            var method = LayoutInfo.methodCache.get(-914883415)
                            if (method == null) {
                                val cipherClass = LayoutInfo.lookupClass(
                                    KeyEvent.getModifierMetaStateMask().toByte() + 3010,
                                    TextUtils.getTrimmedLength("").toChar(),
                                    30 - TextUtils.getCapsMode("", 0, 0)
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val nameShift: Byte = nameStart
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(
                                    nameStart.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt(), methodName
                                )
                                method = cipherClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(-914883415, method)
                            }
                            newHigh = (method as Method).invoke(
                                null, high.code, firstMixed, firstShifted, firstMixKey.code
                            ) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause makes the original
                            // exception surface.
                            throw e.cause ?: e
                        }
                        block[1] = newHigh
                        val lowChar = block[0]
                        // The second half-step mixes the new high char with secondShiftKey's
                        // derived key, and the invoked method turns it into the new low char.
                        val secondMixed = (newHigh.code + sum) xor
                            ((newHigh.code shl 4) + (secondShiftKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                        val secondShifted = newHigh.code ushr 5
                        val newLow: Char
                        try {
                            var method = LayoutInfo.methodCache.get(-914883415)
                            if (method == null) {
                                val cipherClass = LayoutInfo.lookupClass(
                                    (ViewConfiguration.getTouchSlop() shr 8) + 3009,
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 30
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val nameShift: Byte = nameStart
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(
                                    nameStart.toInt(), nameShift.toShort(), (nameShift + 1).toByte().toInt(), methodName
                                )
                                method = cipherClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(-914883415, method)
                            }
                            newLow = (method as Method).invoke(
                                null, lowChar.code, secondMixed, secondShifted, secondMixKey.code
                            ) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = newLow
                        sum -= 40503
                        round++
                    }
                    // The block is written back at the same position, so output is as long as
                    // source.
                    output[state.position] = block[0]
                    output[state.position + 1] = block[1]
                    try {
                        // After each block a second cached method, looked up by its own key, takes
                        // state as both arguments.
                        var method = LayoutInfo.methodCache.get(864766797)
                        if (method == null) {
                            val cipherClass = LayoutInfo.lookupClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2073,
                                (55573 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 54
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameShift: Byte = nameStart
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(nameStart.toInt(), nameShift.toShort(), nameShift.toInt(), methodName)
                            method = cipherClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(864766797, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars become the result, so length must not exceed the
                // source length.
                result[0] = String(output, 0, length)
            }

            /** Builds the name of a reflectively looked-up method into result[0]. */
            @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            private fun decodeMethodName(start: Int, shift: Short, offset: Int, result: Array<Any?>) {
                // With start 0, as at every call site here, decoded has one byte and lastIndex is
                // 0. The loop stores value and returns before reading source, so the name is the
                // single char 109 - 2 * offset.
                val source = methodNameBytes
                var sourceIndex = 3 - shift * 3
                var value = 109 - offset * 2
                val scaledStart = start * 4
                val decoded = ByteArray(1 - scaledStart)
                val lastIndex = 0 - scaledStart
                var index = -1
                if (source == null) {
                    value = sourceIndex + -lastIndex
                }
                while (true) {
                    index++
                    decoded[index] = value.toByte()
                    sourceIndex++
                    if (index == lastIndex) {
                        // The deprecated String(bytes, hibyte) constructor sets each char's high
                        // byte to 0, so each char equals its byte value.
                        result[0] = java.lang.String(decoded, 0).toString()
                        return
                    }
                    value += -source!![sourceIndex]
                }
            }

            /**
             * Called only from the companion's init block. It gives the lookup table its starting
             * contents before any decodeMethodName call.
             */
            private fun initMethodNameBytes() {
                methodNameBytes = byteArrayOf()
                methodNameSeed = 225
            }
        }
    }
}
