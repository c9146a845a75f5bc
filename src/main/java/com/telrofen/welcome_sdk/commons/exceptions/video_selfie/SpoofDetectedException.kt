/*
 * Builds the fixed message for the spoof-detected video-selfie exception during construction, by
 * decoding entries of encodedChars into a string. The companion init block runs initStatics and
 * then initDecoderTables, filling in the key bytes, the encoded chars and a 64-bit cipher key that
 * decodeString needs. decodeString works in two passes over a LongDecodeSession: the first maps
 * each encoded char to a long and mixes it with its position, the cipher key and a char key, and
 * the second narrows each long to a char. All three helpers are found by reflection through
 * LayoutInfo.resolveClass and kept in LayoutInfo.methodCache under fixed integer keys, so each is
 * resolved only once per process. decodeKeyString builds the method names that getMethod looks up.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.LongDecodeSession
import java.lang.reflect.Method

/**
 * buildMessage is evaluated as the superclass constructor argument, after the companion init has
 * already set up the decoder state.
 */
class SpoofDetectedException : VideoSelfieException(buildMessage()) {
    companion object {
        private var decodeKeyBytes: ByteArray? = null
        private var decodeKeyIndex: Int = 0
        /**
         * Passed unchanged as the third argument to the mixing helper for every character.
         */
        private var cipherKey: Long = 0L
        /**
         * Source table of encoded chars; decodeString reads count entries beginning at start.
         */
        private var encodedChars: CharArray? = null
        /**
         * seedA is never assigned within this class, so it keeps the value 0 for all of the
         * arithmetic in decodeString.
         */
        private var seedA: Int = 0
        private var seedB: Int = 1
        private var staticCheckSeed: Int = 0
        private var staticCheckResult: Int = 1

        /**
         * Has to run after initStatics and before decodeString, because decodeString dereferences
         * encodedChars with !!.
         */
        internal fun initDecoderTables() {
            encodedChars = CharArray(0)
            cipherKey = -7988328192022102523L
        }

        init {
            initStatics()
            initDecoderTables()
            // With staticCheckSeed at 0, check is 27, staticCheckResult becomes 27, and since 27
            // is odd the throwing branch is skipped.
            val check = staticCheckSeed + 27
            staticCheckResult = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun buildMessage(): String {
            // start is the first index read from encodedChars in the branch that runs.
            val start = View.resolveSizeAndState(0, 0, 0)
            val count = 68 - KeyEvent.keyCodeFromString("")
            // Process.myPid() shifted right by 22 is 0 for any pid below 4194304, and in that case
            // the char key is 22501.
            val key = (22501 - (android.os.Process.myPid() shr 22)).toChar()
            return decodeString(start, count, key).intern()
        }

        // Decodes the message through reflectively resolved helpers, which are cached by key.
        @JvmStatic
        private fun decodeString(start: Int, count: Int, key: Char): String {
            // The session carries the loop index that the reflective advance helper moves forward;
            // both passes reset it to 0 before they start.
            val session = LongDecodeSession()
            val values = LongArray(count)
            session.index = 0
            while (session.index < count) {
                // seedA stays 0, so next is always 91. Because 91 is odd, the else branch further
                // down is the one that runs, and it reads encodedChars[start + index].
                val next = seedA + 91
                seedB = next % 128
                // This branch indexes encodedChars at start shifted right by the loop index, not
                // at start plus the index.
                if (next % 2 == 0) {
                    val target = session.index
                    val encoded = encodedChars!![start shr session.index]
                    val longValue: Long
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The cache key identifies the int-to-long mapping helper; whichever
                        // branch resolves it first stores the Method, and both branches share that
                        // entry.
                        var method = LayoutInfo.methodCache.get(-555297448)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = LayoutInfo.resolveClass(
                                671 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                62 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            // lengthSeed is 0, so decodeKeyString returns a one-byte method name.
                            method = owner.getMethod(decodeKeyString(seed, seedCopy, (seedCopy + 2).toByte()), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-555297448, method)
                        }
                        longValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException from invoke so that callers see
                        // the helper's own exception.
                        throw e.cause ?: e
                    }
                    val position = session.index.toLong()
                    val keyValue = cipherKey
                    val mixed: Long
                    try {
                        // The argument order is the mapped value, the position, the cipher key and
                        // the key's char code, matching the parameter types long, long, long, int
                        // passed to getMethod.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = position
                        args[0] = longValue
                        var method = LayoutInfo.methodCache.get(50966674)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                3233 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                Color.green(0).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 32
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            method = owner.getMethod(
                                decodeKeyString(seed, seedCopy, seedCopy),
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(50966674, method)
                        }
                        mixed = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // values is written at the index that was captured before the advance helper
                    // runs, so the slot always matches the position passed to the mixer.
                    values[target] = mixed
                    try {
                        // The advance helper receives the session in both slots and must move
                        // session.index forward; this loop never increments the index itself.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = session
                        args[0] = session
                        var method = LayoutInfo.methodCache.get(703274637)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val owner = LayoutInfo.resolveClass(
                                1526 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                (TextUtils.getTrimmedLength("") + 22370).toChar(),
                                30 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            method = owner.getMethod(decodeKeyString(seed, seedCopy, (seedCopy + 3).toByte()), Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(703274637, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val target = session.index
                    // Consecutive encoded chars starting at start feed the output in order: for
                    // start 10 and count 3, the loop reads encodedChars[10], [11] and [12].
                    val encoded = encodedChars!![start + session.index]
                    val longValue: Long
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Uses the same cache key as the other branch, so the class arguments
                        // computed here only matter if nothing was cached yet.
                        var method = LayoutInfo.methodCache.get(-555297448)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = LayoutInfo.resolveClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 669,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 62
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            method = owner.getMethod(decodeKeyString(seed, seedCopy, (seedCopy + 2).toByte()), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-555297448, method)
                        }
                        // The helper's boxed result is cast to Long; a result of any other type
                        // would make this cast throw, and the catch below would rethrow it.
                        longValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = session.index.toLong()
                    val keyValue = cipherKey
                    val mixed: Long
                    try {
                        // Same argument layout as the first branch: the position is the index as a
                        // long and the key is the char code of the passed-in char.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = position
                        args[0] = longValue
                        var method = LayoutInfo.methodCache.get(50966674)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                Color.blue(0) + 3233,
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                79 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            method = owner.getMethod(
                                decodeKeyString(seed, seedCopy, seedCopy),
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(50966674, method)
                        }
                        mixed = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mixed long is kept in full at this stage; it is cut down to a char only
                    // in the second pass.
                    values[target] = mixed
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = session
                        args[0] = session
                        var method = LayoutInfo.methodCache.get(703274637)
                        if (method == null) {
                            // These platform calls only feed the class-resolution arguments and
                            // have no effect on the decoded values.
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val classId = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1526
                            val classChar = (22370 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val owner = LayoutInfo.resolveClass(
                                classId,
                                classChar,
                                31 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            method = owner.getMethod(decodeKeyString(seed, seedCopy, (seedCopy + 3).toByte()), Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(703274637, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: builds the chars from values, in the same order as they were filled,
            // with no reversal.
            val decoded = CharArray(count)
            session.index = 0
            val next = seedA + 21
            seedB = next % 128
            while (session.index < count) {
                // toInt().toChar() keeps the low 16 bits of the mixed long, so for example a value
                // of 0x10041 becomes the char with code 0x41.
                decoded[session.index] = values[session.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = session
                    args[0] = session
                    // This pass advances the session through the same cached helper as the first
                    // pass.
                    var method = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val classId = 1526 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val classChar = (22370 - View.getDefaultSize(0, 0)).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        val owner = LayoutInfo.resolveClass(
                            classId,
                            classChar,
                            30 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        ) as Class<*>
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        method = owner.getMethod(decodeKeyString(seed, seedCopy, (seedCopy + 3).toByte()), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is built before the seed check, so both return paths give back the same
            // result.
            val result = String(decoded)
            // seedA stays 0 here, so check is 125, which is odd, and the final return is the one
            // reached.
            val check = seedA + 125
            seedB = check % 128
            if (check % 2 == 0) {
                val failure = 96 / 0
                return result
            }
            return result
        }

        @JvmStatic
        private fun decodeKeyString(lengthSeed: Byte, indexSeed: Byte, valueSeed: Byte): String {
            // index starts at 3 and rises before each key-byte read, so the first key byte read is
            // at index 4.
            var index = 3 - indexSeed * 4
            val keyBytes = decodeKeyBytes
            var value = valueSeed + 97
            // The length is 1 - 2 × lengthSeed; every call in decodeString passes 0, so each
            // method name is one byte and decodeKeyBytes is never read.
            val length = 1 - lengthSeed * 2
            val result = ByteArray(length)
            var position: Int
            // When the key bytes are null, the starting value is negated and the length is added;
            // otherwise it stays at valueSeed + 97.
            if (keyBytes == null) {
                value = -value + length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte subtracts the next key byte from the running value, the opposite
                // of the addition in the sibling class.
                value = -keyBytes!![index] + value
                position = next
            }
        }

        @JvmStatic
        internal fun initStatics() {
            // Has to run before decodeKeyString, whose key-byte branch depends on this array being
            // non-null.
            decodeKeyBytes = ByteArray(0)
            decodeKeyIndex = 75
        }
    }
}
