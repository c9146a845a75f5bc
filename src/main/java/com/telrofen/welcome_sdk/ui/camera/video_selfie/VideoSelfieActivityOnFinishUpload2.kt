/*
 * Provides a one-argument error callback that sends a Throwable to Timber's Forest logger, bound
 * to the receiver given at construction. The function-reference name and signature strings passed
 * to FunctionReferenceImpl come from decodeString. decodeString copies a slice of a character
 * table, transforms each character through static methods found by reflection, then rotates,
 * reverses and shifts the slice. Each reflected method is looked up once per integer key and kept
 * in LayoutInfo.methodCache for later calls, and decodeMethodName builds the looked-up names from
 * nameTable. All of this decoding runs while the superclass constructor arguments are evaluated,
 * before any instance exists.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

import timber.log.Timber

/**
 * Bound reference to Timber.Forest::e used as an error callback. The name and signature
 * of the referenced function are decoded at runtime.
 */
internal class VideoSelfieActivityOnFinishUpload2(receiver: Any?) : FunctionReferenceImpl(1, receiver, Timber.Forest::class.java,
        decodeString(intArrayOf(), true, "").intern(), decodeString(intArrayOf(), true, "").intern(), 0), Function1<Throwable, Any?> {

    /**
     * Casts the bound receiver to Timber.Forest and logs the throwable at error level; a receiver
     * of any other type fails the cast with ClassCastException.
     */
    override fun invoke(p1: Throwable) {
        (receiver as Timber.Forest).e(p1)
    }

    private companion object {
        // Table the reflective method names are built from.
        private val nameTable: ByteArray? = byteArrayOf()

        // Source characters of the decoded strings.
        private val charTable: CharArray? = charArrayOf()

        // Resolves a static method on first use, caches it in LayoutInfo and invokes it.
        // Reflection wrappers are unwrapped so the original failure is thrown.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = LayoutInfo.methodCache.get(key)
                // Only a cache miss runs lookup, so the reflective search happens the first time a
                // key is seen and the cached Method is reused afterwards.
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache.put(key, method)
                }
                // A null target means the resolved method must be static; args are spread into its
                // parameters in order.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A throwable with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * params must hold at least four entries, read as offset, length, shift and rotation. The
         * steps run in a fixed order: table conversion, slice copy, masking, rotation, reversal,
         * shift.
         */
        private fun decodeString(params: IntArray, reverse: Boolean, mask: String?): String {
            val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
            val state = Approval()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Every table char is first mapped through a reflected one-int method into a new
            // array, so charTable itself is left unchanged.
            if (table != null) {
                val converted = CharArray(table.size)
                for (i in table.indices) {
                    converted[i] = invokeCached(796015040, {
                        (LayoutInfo.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 3039,
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 29) as Class<*>)
                                .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    }, table[i].code) as Char
                }
                table = converted
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset; offset plus length must stay within the
            // table or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            // Each output char depends on the current char and the previous output char. A mask
            // byte equal to 1 picks one helper and any other value picks the other, so maskBytes
            // needs at least length entries.
            if (maskBytes != null) {
                val masked = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while (state.position < length) {
                    val index = state.position
                    val current = chars[state.position]
                    if (maskBytes[state.position].toInt() == 1) {
                        masked[index] = invokeCached(297032070, {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val tableSize = nameTable!!.size.toByte()
                            (LayoutInfo.resolveClass(1857
                                    - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    55 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                                    .getMethod(decodeMethodName(0, tableSize, (tableSize - 4).toByte()),
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    } else {
                        masked[index] = invokeCached(1622988504, {
                            val classId = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3068
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            (LayoutInfo.resolveClass(classId,
                                    ((if (currentThreadTimeMillis < -1L) -1
                                    else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                                    45 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>)
                                    .getMethod(decodeMethodName(0, 2, 0),
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    }
                    previous = masked[state.position]
                    // Advances state.position.
                    invokeCached(497798722, {
                        (LayoutInfo.resolveClass(2920 - KeyEvent.keyCodeFromString(""),
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>)
                                .getMethod(decodeMethodName(0, 5, 0), Any::class.java, Any::class.java)
                    }, state, state)
                }
                chars = masked
            }
            // Rotates left by rotation, for example length 5 and rotation 2 give split 3, so
            // "abcde" becomes "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    state.position++
                }
                chars = reversed
            }
            // Subtracts shift from every code, for example 'd' (100) with shift 3 becomes 'a'
            // (97); results below zero wrap because toChar keeps the low 16 bits.
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    chars[state.position] = (chars[state.position].code - shift).toChar()
                    state.position++
                }
            }
            return String(chars)
        }

        /**
         * Builds size = lengthKey*4+1 bytes, starting at startKey+111 and adding consecutive
         * nameTable entries from index indexKey*4+4 as a running sum. With lengthKey 0 it returns
         * after one byte without reading nameTable.
         */
        private fun decodeMethodName(lengthKey: Byte, startKey: Byte, indexKey: Byte): String {
            var index = indexKey * 4 + 4
            val size = lengthKey * 4 + 1
            var value = startKey + 111
            val table = nameTable
            val result = ByteArray(size)
            var position = 0
            if (table == null) {
                value += size
                index++
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // Each byte becomes the char with the same low eight bits.
                    return String(result, Charsets.ISO_8859_1)
                }
                // The sum is not clamped; toByte on the next write keeps only its low eight bits.
                value += table!![index]
                index++
                position = next
            }
        }
    }
}
