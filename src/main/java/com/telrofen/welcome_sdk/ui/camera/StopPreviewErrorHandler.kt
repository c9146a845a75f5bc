/*
 * Handles a Throwable by logging it through Timber with a message built by a private decoder, then
 * running an optional Runnable. The decoder remaps a key table and derives an offset by calling
 * reflectively loaded methods, then reads codes in reverse from bytes, chars or an int array,
 * chosen by two flags checked in that order. Reflected methods are cached in
 * LayoutInfo.methodCache under fixed keys, so a class load and getMethod happen only while that
 * key has no entry. Exceptions from reflective calls are unwrapped to their cause before being
 * rethrown.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Usable directly as a (Throwable) -> Unit callback; with a null Runnable only the logging
 * happens.
 */
internal class StopPreviewErrorHandler(private val runnable: Runnable?) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The decoded message is interned and passed with the throwable, and the shift argument is
        // computed at call time from KeyEvent.getMaxKeyCode().
        Timber.e(e, decode(null, null, "", (KeyEvent.getMaxKeyCode() shr 16) + 127).intern())
        // Runs only after the log call returns, so an exception thrown during decoding prevents
        // it.
        runnable?.run()
    }

    private companion object {
        // Parameters of the string decoding below
        private var keyTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflected method whose Int result is subtracted from every decoded char.
         */
        private var offsetSeed: Int = 686868388
        /**
         * Checked first; when true, the bytes argument must be non-null or the !! throws.
         */
        private var decodeFromBytes: Boolean = true
        /**
         * Consulted only when decodeFromBytes is false; if this is also false, the int codes path
         * runs.
         */
        private var decodeFromChars: Boolean = true
        /**
         * Read by methodName as successive step values, starting at index third * 4 + 4.
         */
        private var nameTable: ByteArray? = byteArrayOf()
        /**
         * Its low two bits pick the first argument to methodName for the offset lookup; 101 and 3
         * gives 1, so second becomes 0.
         */
        private var nameSeed: Int = 101

        /**
         * Decodes an obfuscated string, reading its codes in reverse order from
         * the bytes, the chars or the int codes, depending on the flags above.
         */
        private fun decode(codes: IntArray?, chars: String?, bytes: String?, shift: Int): String {
            // ISO-8859-1 gives one byte per char, and Kotlin bytes are signed, so chars from 128
            // to 255 become negative before shift is added.
            val byteCodes = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charCodes = chars?.toCharArray()
            // Holds index and count so the reflected advance method can update the loop state
            // shared with this function.
            val cursor = DecodeCursor()
            // Local copy; the remapped array replaces it only inside this call and keyTable itself
            // is left unchanged.
            var key = keyTable
            if (key != null) {
                val mapped = CharArray(key.size)
                for (index in key.indices) {
                    mapped[index] = try {
                        // Cached by a fixed key, so the class load and getMethod run only when
                        // methodCache has no entry for it.
                        var method = LayoutInfo.methodCache[43987217]
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                MotionEvent.axisFromString("") + 2756,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            method = type.getMethod(methodName(first, second, second.toInt()), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[43987217] = method
                        }
                        (method as Method).invoke(null, key[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the underlying exception rather than
                        // the reflection wrapper around it.
                        throw e.cause ?: e
                    }
                }
                key = mapped
            }
            val offset = try {
                var method = LayoutInfo.methodCache[-606325541]
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        2234 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        30 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>
                    val first = (nameSeed and 3).toByte()
                    val second = (first - 1).toByte()
                    method = type.getMethod(methodName(first, second, second.toInt()), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[-606325541] = method
                }
                (method as Method).invoke(null, offsetSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Out slot i takes input position count - 1 - i, so the result comes out reversed; for
            // count 3, slot 0 reads byteCodes[2].
            if (decodeFromBytes) {
                cursor.count = byteCodes!!.size
                val out = CharArray(cursor.count)
                cursor.index = 0
                while (cursor.index < cursor.count) {
                    // This path adds shift to the code before indexing the key, while the chars
                    // and int paths subtract it.
                    out[cursor.index] = key!![byteCodes[cursor.count - 1 - cursor.index] + shift] - offset
                    // Advances the cursor
                    try {
                        var method = LayoutInfo.methodCache[47290619]
                        if (method == null) {
                            val scale = TypedValue.complexToFloat(0)
                            method = (LayoutInfo.loadClass(
                                if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                43 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[47290619] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // Reached only when decodeFromBytes is false.
            if (decodeFromChars) {
                cursor.count = charCodes!!.size
                val out = CharArray(cursor.count)
                cursor.index = 0
                while (cursor.index < cursor.count) {
                    // The char code minus shift must land inside the remapped key, or the array
                    // access throws.
                    out[cursor.index] = key!![charCodes[cursor.count - 1 - cursor.index].code - shift] - offset
                    // Advances the cursor
                    try {
                        var method = LayoutInfo.methodCache[47290619]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val minVolume = AudioTrack.getMinVolume()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (LayoutInfo.loadClass(
                                if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 42
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[47290619] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // Used when both flags are false; codes must then be non-null, and the cursor is
            // advanced directly rather than through reflection.
            cursor.count = codes!!.size
            val out = CharArray(cursor.count)
            cursor.index = 0
            while (cursor.index < cursor.count) {
                out[cursor.index] = key!![codes[cursor.count - 1 - cursor.index] - shift] - offset
                cursor.index++
            }
            return String(out)
        }

        /** Builds the name of a reflectively looked up method from the name table. */
        private fun methodName(first: Byte, second: Byte, third: Int): String {
            val table = nameTable
            // Starting byte value; first = 1 gives 117, and each later byte subtracts the next
            // step.
            var value = 119 - first * 2
            // Output length grows in steps of three: second = 0 gives 1 byte, second = 1 gives 4.
            val length = second * 3 + 1
            var index = third * 4 + 4
            val out = ByteArray(length)
            var position = 0
            // If nameTable is null, the first byte becomes value minus length instead of value.
            var step = length
            if (table != null) {
                out[position++] = value.toByte()
                if (position < length) step = table[index].toInt()
            }
            while (position < length) {
                value -= step
                index++
                out[position++] = value.toByte()
                // Each step is read before it is needed, so the table is accessed at most length -
                // 1 times.
                if (position < length) step = table!![index].toInt()
            }
            // Each byte becomes the low half of a char
            return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
        }
    }
}
