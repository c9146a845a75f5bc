/*
 * Receives manually captured bitmaps from a flow, stores each one in the view model's
 * captureResultHolder, logs the document type after a decoded prefix, and then starts the document
 * upload. The decode helper builds text from the shared encodedChars table in stages: a per-char
 * mapping through a reflective method, copying out a slice, an optional masked pass per index, a
 * rotation, a reversal and a shift. Each reflective Method is looked up once and cached in
 * LayoutInfo.methodCache under a fixed integer key, and methodName supplies the method names. The
 * unwrapped helper turns a failed reflective call into its underlying cause before rethrowing it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ManualCaptureCollector(
    private val model: IdCaptureViewModel
) : FlowCollector<Bitmap> {

    /**
     * The bitmap is stored before the upload starts, and the document type is read once, only to
     * build the log line.
     */
    override suspend fun emit(value: Bitmap) {
        model.captureResultHolder.updateManualCapture(value)
        val documentType = model.documentType
        Timber.d(buildString {
            append(decode(intArrayOf(), true, "").intern())
            append(documentType)
        })
        model.startDocumentUpload()
    }

    private companion object {
        /**
         * This is the char table that decode slices from; when it is null, the per-char mapping
         * pass is skipped.
         */
        private val encodedChars: CharArray? = charArrayOf()
        /**
         * methodName subtracts successive bytes from this table to build each char after the
         * first.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Runs a reflective step and rethrows the underlying cause of a failure
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the target's own exception; a throwable with no
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Decodes a string from the shared char table using the given keys and mask
        private fun decode(keys: IntArray, reverse: Boolean, mask: String?): String {
            val maskBytes = mask?.toByteArray(charset(""))
            // The position field of Approval serves as the loop index in every later pass.
            val cursor = Approval()
            // The keys give, in order, the slice start in the table, the slice length, the amount
            // subtracted from each char, and the rotation count.
            val start = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var source = encodedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                // Every char in the table is mapped, not just the slice, and each one goes through
                // the same cached single-argument static method.
                for (i in source.indices) {
                    val original = source[i]
                    mapped[i] = unwrapped {
                        // On a cache miss, the class is loaded with arguments computed from
                        // ViewConfiguration values, and the method found is cached under the same
                        // key so later chars reuse it.
                        var method: Any? = LayoutInfo.methodCache.get(796015040)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                            val type = LayoutInfo.loadClass(
                                View.MeasureSpec.getSize(0) + 3039,
                                (1 - frictionSign).toChar(),
                                29 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            method = type.getMethod(methodName(5, 0, 0), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(796015040, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // The slice takes length chars beginning at start, so start plus length must fit
            // within the table.
            System.arraycopy(source, start, chars, 0, length)
            if (maskBytes != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val index = cursor.position
                    val current = chars[index]
                    if (maskBytes[index].toInt() == 1) {
                        decoded[index] = unwrapped {
                            var method: Any? = LayoutInfo.methodCache.get(297032070)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                                val type = LayoutInfo.loadClass(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1856,
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    55 - lengthSign
                                ) as Class<*>
                                method = type.getMethod(
                                    methodName(1, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(297032070, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        decoded[index] = unwrapped {
                            var method: Any? = LayoutInfo.methodCache.get(1622988504)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val type = LayoutInfo.loadClass(
                                    3068 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    java.lang.Long.signum(elapsedRealtime) + 44
                                ) as Class<*>
                                method = type.getMethod(
                                    methodName(3, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(1622988504, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Each output char feeds into the next one, so a change at one index alters
                    // every later decoded char.
                    previous = decoded[cursor.position]
                    // Advances the cursor
                    unwrapped {
                        var method: Any? = LayoutInfo.methodCache.get(497798722)
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2920,
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                30 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>
                            method = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(497798722, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = decoded
            }
            // The rotation shifts the slice left by rotation: for length 5 and rotation 2, split
            // is 3, "ab" moves to positions 3 and 4, and "cde" moves to positions 0 to 2, giving
            // "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position = cursor.position + 1
                }
                chars = reversed
            }
            // The shift subtracts keys[2] from each char code, so with a shift of 3, 'd' (100)
            // becomes 'a' (97).
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - keys[2]).toChar()
                    cursor.position = cursor.position + 1
                }
            }
            return String(chars)
        }

        // Rebuilds a reflective method name from methodNameBytes
        private fun methodName(base: Int, offset: Int, sizeKey: Int): String {
            // Length is 1 - 3 * sizeKey, so with sizeKey 0, as in every call here, the loop stores
            // 116 - base and returns at once without reading the byte table.
            val length = 1 - sizeKey * 3
            var index = offset * 4 + 4
            var value = 116 - base
            val data = methodNameBytes
            val out = ByteArray(length)
            var position = 0
            // When the table is null, value and index are adjusted once before the loop; otherwise
            // the reads start at index 4 + 4 * offset.
            if (data == null) {
                value -= index
                index++
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(length) { (out[it].toInt() and 0xFF).toChar() })
                }
                value -= data!![index]
                index++
                position = next
            }
        }
    }
}
