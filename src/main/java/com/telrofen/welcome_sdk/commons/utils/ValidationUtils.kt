/*
 * Holds ten fixed regular expressions that are built once when the class loads and exposes them
 * through static match functions. The init block fills the key and table fields first, then
 * produces each pattern's text with decodeString or transformString and compiles it. Both routines
 * reach their per-character steps through helper methods looked up by reflection and stored in
 * LayoutInfo.methodCache under an int id, so each helper is resolved once and reused.
 * organizeNames builds each helper's method name from lookupBytes, so the init functions must run
 * before any pattern is built.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCursor
import java.lang.reflect.Method
import kotlin.text.Regex

/**
 * The private constructor leaves the companion's init block as the only place an instance is made.
 */
class ValidationUtils private constructor() {

    companion object {
        /**
         * Byte table that organizeNames reads step values from; when it is null organizeNames
         * takes a separate path that never indexes it.
         */
        private var lookupBytes: ByteArray? = null
        private var initialValue = 0
        private var cipherKey0 = '\u0000'
        private var cipherKey1 = '\u0000'
        private var cipherKey2 = '\u0000'
        private var cipherKey3 = '\u0000'
        /**
         * Source characters for decodeString; reading it before initCipherKeys assigns it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Passed unchanged as the seed argument to the mixing helper for every character
         * decodeString produces.
         */
        private var decodeSeed = 0L

        @JvmField
        val instance: ValidationUtils

        /**
         * Each pattern is assigned exactly once in the init block; JVM class initialization
         * finishes that block before any match function can read the field.
         */
        private val patternA: Regex

        private val patternB: Regex

        private val patternC: Regex

        private val patternD: Regex

        private val patternE: Regex

        private val patternF: Regex

        private val patternG: Regex

        private val patternH: Regex

        private val patternI: Regex

        private val patternJ: Regex

        /**
         * This block sits after the property initializers, which run first in source order; if it
         * moved above them, those initializers would overwrite the keys and table it sets.
         */
        init {
            initLookupTable()
            initCipherKeys()
            instance = ValidationUtils()
            // A Regex constructor that rejects the produced text throws PatternSyntaxException
            // here, which fails class initialization and surfaces as ExceptionInInitializerError
            // on first use.
            patternA = Regex(transformString("", AndroidCharacter.getMirror('0').code + 30))
            patternB = Regex(decodeString((TextUtils.indexOf("", "") + 29057).toChar(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 193, ViewConfiguration.getDoubleTapTimeout() shr 16))
            patternC = Regex(transformString("", TextUtils.getTrimmedLength("") + 83))
            patternD = Regex(transformString("", 17 - TextUtils.getTrimmedLength("")))
            // Each let block reduces a platform value to -1, 0 or 1, so only its sign affects the
            // length or start argument.
            patternE = Regex(decodeString(((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4915).toChar(), PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 15, 193 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }))
            patternF = Regex(transformString("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 10))
            patternG = Regex(decodeString((ViewConfiguration.getScrollBarSize() shr 8).toChar(), -16777201 - Color.rgb(0, 0, 0), 208 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }))
            patternH = Regex(decodeString(((android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }) - 1).toChar(), (SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 }) + 25, View.MeasureSpec.getMode(0) + 223))
            patternI = Regex(transformString("", TextUtils.getTrimmedLength("") + 32))
            patternJ = Regex(decodeString(((SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }) + 63624).toChar(),
                View.MeasureSpec.getMode(0) + 2, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 249))
        }

        /**
         * Sets the keys, the encoded table and the seed that decodeString and transformString
         * read; it must run before either is called.
         */
        private fun initCipherKeys() {
            cipherKey1 = '\u60a9'
            cipherKey2 = '\u129a'
            cipherKey0 = '\ufd18'
            cipherKey3 = '\u329d'
            encodedChars = charArrayOf()
            decodeSeed = -471036790931967577L
        }

        /**
         * Sets the table organizeNames steps through when it builds helper method names.
         */
        private fun initLookupTable() {
            lookupBytes = byteArrayOf()
            initialValue = 13
        }

        /**
         * Regex.matches succeeds only when the whole sequence fits patternD, not when a substring
         * does.
         */
        @JvmStatic
        fun matchesPatternD(
            sequence: CharSequence
        ): Boolean =
            patternD.matches(sequence)

        /**
         * Hands out the compiled pattern itself for callers that need find or replace rather than
         * a yes or no answer.
         */
        @JvmStatic
        fun patternD(): Regex =
            patternD

        @JvmStatic
        fun matchesPatternA(
            sequence: CharSequence
        ): Boolean =
            patternA.matches(sequence)

        @JvmStatic
        fun matchesPatternB(
            sequence: CharSequence
        ): Boolean =
            patternB.matches(sequence)

        @JvmStatic
        fun matchesPatternC(
            sequence: CharSequence
        ): Boolean =
            patternC.matches(sequence)

        @JvmStatic
        fun matchesPatternE(
            sequence: CharSequence
        ): Boolean =
            patternE.matches(sequence)

        @JvmStatic
        fun matchesPatternF(
            sequence: CharSequence
        ): Boolean =
            patternF.matches(sequence)

        @JvmStatic
        fun matchesPatternG(
            sequence: CharSequence
        ): Boolean =
            patternG.matches(sequence)

        @JvmStatic
        fun matchesPatternH(
            sequence: CharSequence
        ): Boolean =
            patternH.matches(sequence)

        @JvmStatic
        fun matchesPatternI(
            sequence: CharSequence
        ): Boolean =
            patternI.matches(sequence)

        /**
         * Unlike the other matchers, this one succeeds when patternJ matches anywhere inside the
         * sequence.
         */
        @JvmStatic
        fun containsPatternJ(
            sequence: CharSequence
        ): Boolean =
            patternJ.containsMatchIn(sequence)

        // Decodes `length` characters of the encoded table, beginning at `start`, through helper methods
        // that are loaded by reflection and cached by id.
        private fun decodeString(
            key: Char,
            length: Int,
            start: Int
        ): String {
            // The cursor's position is the loop counter, and only the advancing helper moves it.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            // The first pass computes one Long per output character; the second pass turns those
            // Longs into chars.
            while (cursor.position < length) {
                val index = cursor.position
                // start plus length must not exceed encodedChars.size, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[start + cursor.position]
                val stepped = try {
                    // The helper is looked up and cached only on the first miss; later characters
                    // and later calls reuse the cached Method.
                    var method = LayoutInfo.methodCache.get(-555297448)
                    if (method == null) {
                        val type = LayoutInfo.loadHelperClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 670,
                            View.MeasureSpec.getSize(0).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 62
                        ) as Class<*>
                        // The method name comes from organizeNames, and the lookup requires a
                        // public static method taking one primitive int.
                        method = type.getMethod(organizeNames(0, 0, 0xa.toByte()), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-555297448, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own error.
                    throw e.cause ?: e
                }
                // The character's position and the shared seed, together with the stepped value
                // and the key, form the mixing helper's four arguments.
                val position = cursor.position.toLong()
                val seed = decodeSeed
                val mixed = try {
                    var method = LayoutInfo.methodCache.get(50966674)
                    if (method == null) {
                        val type = LayoutInfo.loadHelperClass(
                            3233 - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            31 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        method = type.getMethod(
                            organizeNames(0, 0, 0xc.toByte()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(50966674, method)
                    }
                    (method as Method).invoke(null, stepped, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result goes to the index read at the top of the iteration, even if a helper
                // moved the cursor in between.
                decoded[index] = mixed
                try {
                    // This call is the only thing that advances cursor.position, so the loop ends
                    // only when the helper brings it up to length.
                    var method = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val type = LayoutInfo.loadHelperClass(
                            View.MeasureSpec.getMode(0) + 1526,
                            (SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 22369).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 30
                        ) as Class<*>
                        method = type.getMethod(organizeNames(0, 0, 9.toByte()), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Each stored Long becomes a char by keeping its low 16 bits: 0x10041 turns into the
            // Int 65601, and toChar keeps only 0x41.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    // This uses the same cache id as the first loop, so the Method cached there is
                    // reused.
                    var method = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val type = LayoutInfo.loadHelperClass(
                            1526 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (TextUtils.indexOf("", '0') + 22371).toChar(),
                            30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        method = type.getMethod(organizeNames(0, 0, 9.toByte()), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The returned string always has exactly length characters.
            return String(chars)
        }

        // Decrypts the input two characters at a time over 16 rounds; the round steps are helper
        // methods loaded by reflection and cached by id.
        private fun transformString(
            input: String?,
            length: Int
        ): String {
            // A null input throws NullPointerException here.
            val encoded = input!!.toCharArray()
            val cursor = PairCursor()
            val result = CharArray(encoded.size)
            cursor.offset = 0
            val pair = CharArray(2)
            // Each pass consumes two input characters and writes two output characters, and the
            // helper at the end of the pass moves the offset forward.
            while (cursor.offset < encoded.size) {
                pair[0] = encoded[cursor.offset]
                // The input is read in pairs, so its length must be even or this read runs past
                // the end.
                pair[1] = encoded[cursor.offset + 1]
                // sum starts at 58224 and falls by 40503 after each round: 17721 after the first
                // round and 58224 − 16 × 40503 = −589824 after the sixteenth; it stays well inside
                // Int range.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The key constant takes the low 16 bits of cipherKey0 XOR the fixed Long,
                    // because toInt().toChar() drops everything above bit 15.
                    val firstMix = (first.code + sum) xor ((first.code shl 4) + (cipherKey0.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val firstShift = first.code ushr 5
                    // The helper combines the old second char with the mix of the first, its right
                    // shift and cipherKey1, and returns the new second char.
                    val newSecond = try {
                        var method = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val type = LayoutInfo.loadHelperClass(
                                3009 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                View.MeasureSpec.getSize(0).toChar(),
                                30 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            method = type.getMethod(
                                organizeNames(0, 0, 2.toByte()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, second.code, firstMix, firstShift, cipherKey1.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second char must be replaced before secondMix is computed, because the
                    // first char's update in this round depends on the new value.
                    pair[1] = newSecond
                    val current = pair[0]
                    // This mirrors firstMix but uses the fresh second char and cipherKey2.
                    val secondMix = (newSecond.code + sum) xor ((newSecond.code shl 4) + (cipherKey2.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val secondShift = newSecond.code ushr 5
                    val newFirst = try {
                        var method = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val type = LayoutInfo.loadHelperClass(
                                SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 3008,
                                TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
                                30 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            method = type.getMethod(
                                organizeNames(0, 0, 2.toByte()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, current.code, secondMix, secondShift, cipherKey3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    // The sum changes only after both halves are updated, so both halves of a
                    // round use the same sum.
                    sum -= 40503
                    round++
                }
                // The pair is stored only after all sixteen rounds, so result holds finished
                // characters only.
                result[cursor.offset] = pair[0]
                result[cursor.offset + 1] = pair[1]
                try {
                    // The cache id is separate from the round helper's id; this helper advances
                    // cursor.offset, and the outer loop ends only when the offset reaches
                    // encoded.size.
                    var method = LayoutInfo.methodCache.get(864766797)
                    if (method == null) {
                        val type = LayoutInfo.loadHelperClass(
                            2073 - View.MeasureSpec.getSize(0),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 55573).toChar(),
                            ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 53
                        ) as Class<*>
                        method = type.getMethod(organizeNames(0, 0, 0.toByte()), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(864766797, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are returned: with a six-character input and length
            // 5, the last processed character is dropped; length must not exceed encoded.size.
            return String(result, 0, length)
        }

        // Builds the name of a reflected helper method from the lookup bytes.
        private fun organizeNames(
            lengthFactor: Int,
            offsetFactor: Int,
            seed: Byte
        ): String {
            // Each output byte is the previous one minus a step, and the first byte is 109 minus
            // seed.
            var current = 109 - seed
            // With lengthFactor 0, which every caller passes, the length is 1, so the name is a
            // single character.
            val length = 1 - lengthFactor * 4
            val program = lookupBytes
            var index = 4 - offsetFactor * 3
            val result = ByteArray(length)
            var step: Int
            var written: Int
            // With no table, the first step equals the length and nothing is written before the
            // loop, so the loop writes the first byte.
            if (program == null) {
                step = length
                written = 0
            } else {
                written = 0
                // The first byte is written before any table read, so a one-byte name returns here
                // without indexing program.
                result[written++] = current.toByte()
                if (written == length) {
                    return java.lang.String(result, 0).toString()
                }
                // index starts at 4 when offsetFactor is 0; the first step is read only when more
                // than one byte is needed.
                step = program[index].toInt()
            }
            while (true) {
                // Each step is subtracted before the write, and index moves forward so the next
                // step comes from the following table entry.
                current -= step
                index++
                result[written++] = current.toByte()
                if (written == length) break
                // This read happens only when more bytes remain; with a null table the earlier
                // check makes every one-byte call stop before it.
                step = program!![index].toInt()
            }
            // This String constructor puts 0 in the high byte of each char, so every byte maps to
            // one char in the range 0 to 255.
            return java.lang.String(result, 0).toString()
        }
    }
}
