/*
 * Acts as a one-argument function on an RxJava Disposable and logs, through Timber, a decoded text
 * prefix followed by the message it was built with; the Disposable itself is never read.
 * decryptString first maps keyChars char by char through a helper found by reflection and derives
 * a table width from the key char through that same helper. It then decodes the text two chars at
 * a time, choosing among table lookups by comparing rows and columns held in a shared
 * PairCipherState. An odd trailing char and any pair of equal chars are only shifted, and every
 * output char is finally XORed with a constant. The companion steps its counters modulo 128 on
 * each call, and its init block sets encodedData before unpackString builds any method name.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.ReflectionCache

import io.reactivex.disposables.Disposable

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import timber.log.Timber

internal class VideoStreamingManagerStartOpenTokStreamRecording1(
    private val message: String
) : Lambda<Unit>(1), Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        // counter starts at 0 and is not changed in these methods, so toggle becomes 49 here.
        toggle = (counter + 49) % 128
        invokeDisposable(it)
        val next = counter + 55
        toggle = next % 128
        // With counter at 0, next is 55. That is odd, so no exception is thrown.
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun invokeDisposable(disposable: Disposable) {
        // The third argument is 25 plus the sign of uptimeMillis. It alone sets the output length,
        // independently of how long the encoded text is.
        val uptimeMillis = SystemClock.uptimeMillis()
        Timber.d(
            decryptString(
                "",
                (73 - Drawable.resolveOpacity(0, 0)).toByte(),
                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 25
            ).intern() + message
        )
        val next = counter + 67
        toggle = next % 128
        // With counter at 0, next is 67. That is odd, so the method returns normally.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private var encodedData: ByteArray? = null
        private var seedValue: Int = 0
        private var toggleA = 0
        private var toggleB = 1
        private var counter = 0
        private var toggle = 1

        private var key: Char = '\u7df5'
        private var keyChars: CharArray? = CharArray(0)

        init {
            initEncodedData()
        }

        // Decodes character pairs against a square key table; helper methods are resolved by reflection.
        private fun decryptString(
            encodedText: String?,
            shift: Byte,
            length: Int
        ): String {
            // A null text gives a null array, which is dereferenced only where chars are read.
            val charArray = encodedText?.toCharArray()
            val state = PairCipherState()
            var table = keyChars
            // The mapped chars go into a new array, so keyChars itself is left unchanged. With the
            // initial empty keyChars, the loop runs zero times.
            if (table != null) {
                toggleB = (toggleA + 123) % 128
                val size = table.size
                val converted = CharArray(size)
                for (index in 0 until size) {
                    val ch = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(ch.code)
                        var method = ReflectionCache.methods.get(-2051331786)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3142,
                                (24491 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                31 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unpackString(1, 0, -1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2051331786, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                table = converted
            }
            // The width comes from the key char through the same cache id, -2051331786. Whichever
            // block runs first stores the Method, and the other block reuses it without loading
            // its own class.
            val width = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methods.get(-2051331786)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 3143,
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24490).toChar(),
                        (Process.myPid() shr 22) + 31
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpackString(1, 0, -1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2051331786, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairLength: Int
            // For an odd length, the last char is only shifted and stays out of the pairs. For
            // example, length 5 gives pairLength 4, so result[4] is the encoded char minus shift,
            // and pairs start at 0 and 2.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (charArray!![pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // A length of 0 or 1 skips pair decoding, leaving only the final XOR pass.
            if (pairLength > 1) {
                state.index = 0
                toggleB = (toggleA + 49) % 128
                while (state.index < pairLength) {
                    state.firstChar = charArray!![state.index]
                    state.secondChar = charArray[state.index + 1]
                    // A pair of equal chars bypasses the table, and each char is shifted back by
                    // shift.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - shift).toChar()
                        result[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The returned column is compared with state.secondColumn to choose among
                        // the three lookup rules that follow.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(-921220283)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    Gravity.getAbsoluteGravity(0, 0) + 1985,
                                    (37687 - Color.blue(0)).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 29
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpackString(0, 0, -1, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-921220283, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case, the first char comes from the index returned by the next
                        // helper, and the second comes from secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            val target = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(1951280655)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3340,
                                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                        47 - TextUtils.indexOf("", '0', 0, 0)
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(1951280655, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table positions are laid out row by row. For example, with width 5,
                            // row 2 and column 3, the index is 2 * 5 + 3 = 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![target]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In a shared row, each column moves one step left and wraps around.
                            // Adding width before subtracting 1 keeps the value non-negative, so
                            // with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            // When both row and column differ, the two chars swap columns while
                            // each keeps its own row.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        }
                    }
                    // The cursor advances by two because each pass fills both result[index] and
                    // result[index + 1].
                    state.index += 2
                }
            }
            // This final pass covers every position, including the shifted trailing char and the
            // shifted equal pairs.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Runs from the companion init, before any call to unpackString.
         */
        private fun initEncodedData() {
            encodedData = byteArrayOf()
            seedValue = 158
        }

        // Builds a name from the running difference of the encoded bytes.
        private fun unpackString(offset: Byte, count: Int, start: Short, out: Array<Any?>) {
            val data = encodedData
            // The output holds count * 2 + 1 bytes. With count 0, the loop returns after writing
            // its first byte and never reads data.
            val length = count * 2 + 1
            // position is incremented before each read, so with start -1 the first byte read is
            // data[4].
            var position = start + 4
            var value = 121 - offset
            val bytes = ByteArray(length)
            var index = 0
            // When data is null, the start value is lowered by length.
            if (data == null) {
                value += -length
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (++index == length) {
                    // Each byte becomes the char with the same low byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later output byte equals the previous one minus the next data byte.
                value += -data!![position]
            }
        }
    }
}
