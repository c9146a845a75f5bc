/*
 * Logs a Throwable through Timber and then answers, as a Function1<Throwable, Boolean>, whether
 * the list from handler.sync() holds fewer than threshold items. invoke hands the error to
 * logError, which builds the log message with decodeString before it waits on the sync result.
 * decodeString reads its input back to front, offsets each code by a key, looks it up in a
 * character table and subtracts a factor. The table transform, the factor and the loop step come
 * from static methods found by reflection and cached in ReflectionCache.methods.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber

/**
 * threshold is an exclusive upper bound: the result is true only while the synced list is smaller
 * than it.
 */
internal class SyncErrorLogger(
    private val threshold: Int,
    private val handler: SyncDelayedOnboardingHandler,
) : Function1<Throwable, Boolean> {
    override fun invoke(obj: Throwable): Boolean {
        var rollingIndex3 = 2 % 2
        rollingIndex = (baseIndex + 79) % 128
        // baseIndex starts at 1 and this class never assigns it, so (1 + 79) % 2 is 0 and the call
        // returns logError's answer.
        return if ((baseIndex + 79) % 2 == 0) {
            logError(obj)
        } else {
            logError(obj)
            throw NullPointerException()
        }
    }

    private fun logError(error: Throwable): Boolean {
        rollingIndex = (baseIndex + 67) % 128
        Timber.Forest.e(
            error,
            decodeString(null, null, "", (ViewConfiguration.getFadingEdgeLength() shr 16) + 127).intern()
        )
        var result = false
        // blockingGet waits until handler.sync() yields its value, which is cast to a list, and
        // only its size is used; with threshold 3, a list of 2 items gives true and a list of 3
        // gives false.
        if (threshold > (handler.sync().blockingGet() as List<*>).size) {
            // step is 1 + 27 = 28, which is even, so result stays false here and the xor turns it
            // into true.
            val step = baseIndex + 27
            rollingIndex = step % 128
            if (step % 2 != 0) {
                result = true
            }
            result = result xor true
        }
        return result
    }

    companion object {
        /**
         * decodeMethodName reads these offsets only when it builds a name longer than one byte.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        private val seedValue = 98
        private var sequenceIndexA = 0
        private var sequenceIndexB = 1
        private var rollingIndex = 0
        private var baseIndex = 1
        /**
         * Passed to the reflected method that yields decodeFactor in decodeString.
         */
        private var cipherOffset = 686868249
        /**
         * These flags pick the decodeString input: the bytes of encodedText, then the chars of
         * sourceText, then the codes array.
         */
        private var useByteBranch = true
        private var useCharBranch = true
        /**
         * decodeString maps a copy of this table through a reflected method and leaves the field
         * itself unchanged.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Only the input picked by the flags has to be non-null; if it is null, its branch fails
         * at the !!.
         */
        private fun decodeString(codes: IntArray?, sourceText: String?, encodedText: String?, keyValue: Int): String {
            // ISO-8859-1 turns each char up to U+00FF into one byte, and Kotlin bytes are signed,
            // so 0xC8 reads as -56 before keyValue is added.
            val encodedBytes = encodedText?.toByteArray(Charsets.ISO_8859_1)
            if (encodedText != null) {
                sequenceIndexA = (sequenceIndexB + 51) % 128
            }

            val sourceArray = sourceText?.toCharArray()

            val state = DecodeState()

            // The transformed table is only used for this call; the shared one stays untouched.
            var table = charTable
            if (table != null) {
                val source = table
                sequenceIndexB = (sequenceIndexA + 105) % 128
                val tempArray = CharArray(source.size)
                for (i in source.indices) {
                    tempArray[i] = try {
                        // The Method is cached under a fixed key, so the class load and getMethod
                        // run only on the first call.
                        var method = ReflectionCache.methods[43987217]
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                2755 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                KeyEvent.keyCodeFromString("").toChar(),
                                30 - Color.blue(0),
                            ) as Class<*>
                            method = target.getMethod(decodeMethodName(1, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[43987217] = method
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure of the invoked method in
                        // InvocationTargetException, so rethrowing its cause surfaces the original
                        // error; any other throwable is rethrown as it is.
                        throw e.cause ?: e
                    }
                }
                table = tempArray
            }

            // decodeFactor is fetched on each call from cipherOffset and subtracted from every
            // looked-up char.
            val decodeFactor: Int = try {
                var method = ReflectionCache.methods[-606325541]
                if (method == null) {
                    val classId = 2235 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val target = ReflectionCache.loadClass(
                        classId,
                        (1 - elapsedCpuTime.sign).toChar(),
                        30 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    ) as Class<*>
                    method = target.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-606325541] = method
                }
                (method as Method).invoke(null, cipherOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Each branch reads its input back to front, shifts it by keyValue and looks it up in the table.
            if (useByteBranch) {
                state.length = encodedBytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                // The loop has no increment of its own; it moves on only when the reflected call
                // below changes state.index, which is why state is passed to it.
                while (state.index < state.length) {
                    // For length 3, position 0 reads byte 2 and position 2 reads byte 0, so the
                    // output is the reversed input; the table index is the byte plus keyValue.
                    result[state.index] = (table!![encodedBytes[(state.length - 1) - state.index] + keyValue].code - decodeFactor).toChar()
                    try {
                        var method = ReflectionCache.methods[47290619]
                        if (method == null) {
                            val classId = KeyEvent.getModifierMetaStateMask().toByte() + 1
                            val marker = Color.argb(0, 0, 0, 0).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(classId, marker, 44 - uptimeMillis.sign) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[47290619] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            } else if (useCharBranch) {
                state.length = sourceArray!!.size
                val result = CharArray(state.length)
                state.index = 0
                sequenceIndexB = (sequenceIndexA + 111) % 128
                while (state.index < state.length) {
                    // In this branch keyValue is subtracted from the char code instead of added.
                    result[state.index] = (table!![sourceArray[(state.length - 1) - state.index].code - keyValue].code - decodeFactor).toChar()
                    try {
                        var method = ReflectionCache.methods[47290619]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val classId = uptimeMillis.sign - 1
                            val marker = KeyEvent.getDeadChar(0, 0).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(classId, marker, elapsedCpuTime.sign + 42) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[47290619] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            } else {
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![codes[(state.length - 1) - state.index] - keyValue].code - decodeFactor).toChar()
                    // Only this branch steps the index directly instead of through the reflected
                    // call.
                    state.index++
                }
                return String(result)
            }
        }

        /**
         * Builds a name one byte at a time: the first byte is seed * 2 + 117, and each later byte
         * subtracts keyBytes[position] from the one before. The array holds 1 - lengthFactor * 3
         * bytes, so lengthFactor -1 gives 4 bytes, while 0 gives one byte and returns before
         * keyBytes is read, as in both calls above.
         */
        private fun decodeMethodName(seed: Byte, lengthFactor: Byte, offsetFactor: Int): String {
            var position = 3 - offsetFactor * 4
            val scaledLength = lengthFactor * 3
            var current = seed * 2 + 117
            val source = keyBytes
            val result = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var index = -1
            // Without keyBytes, the first byte becomes position minus the seeded value.
            if (source == null) {
                current = -current + position
                index = -1
            }
            while (true) {
                index++
                result[index] = current.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                current = -source!![position] + current
            }
        }
    }
}
