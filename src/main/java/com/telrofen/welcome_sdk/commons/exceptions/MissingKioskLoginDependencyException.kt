/*
 * Builds this exception's message when it is constructed, by running a character decoder kept in
 * the companion object. The companion's init fills the key bytes and the character table and then
 * sets its counters. defaultMessage calls decodeString, which maps each table character through a
 * method found by reflection, copies a slice, transforms the slice character by character with
 * more reflected calls, and then may rotate, reverse and shift it. buildMethodName builds the
 * names of those reflected methods from keyBytes. The counters and the table are companion state
 * that every decodeString call reads and changes, so each call depends on the calls before it.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * The message is computed for each new instance by defaultMessage. Because the result is interned,
 * equal messages share one String instance.
 */
class MissingKioskLoginDependencyException : RuntimeException(
    defaultMessage()
) {
    companion object {
        /**
         * These are the source bytes for buildMethodName. initKeys sets them to an empty array,
         * and the !! where they are read fails if they are still null.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 0

        /**
         * This is the character table that decodeString maps and then slices using keySalt[0] and
         * keySalt[1]. decodeString only works on a local copy, so it never replaces this field.
         */
        private var dispatchDisplayHint: CharArray? = null

        /**
         * Each counter step adds a constant and reduces the sum modulo 128, which keeps the
         * counters in 0..127. The parity of the sum before that reduction chooses between the
         * paired branches.
         */
        private var slotIndex: Int = 0
        private var slotCursor: Int = 1
        private var slotCounter: Int = 0
        private var flagCounter: Int = 1

        /**
         * The companion is initialized before the constructor argument calls defaultMessage, so
         * the key bytes and the table are set before any decode runs.
         */
        init {
            initKeys()
            slotIndex = 0
            slotCursor = 1
            slotCounter = 0
            flagCounter = 1
            initHint()
            // With flagCounter at 1, nextCounter is 110, so slotCounter becomes 110 and the parity
            // check below sees an even value.
            val incCounter = flagCounter
            val nextCounter = incCounter + 109
            slotCounter = nextCounter % 128
            if (!(nextCounter % 2 == 0)) {
                val zero = 0
                val faultyVal = 61 / zero
            }
        }

        /**
         * The decoder writes its output into a one-slot array instead of returning it. true asks
         * for the reversal pass.
         */
        private fun defaultMessage(): String {
            val signature: IntArray = intArrayOf()
            val bytecode: String? = ""
            val result: Array<Any?> = arrayOfNulls(1)
            decodeString(signature, true, bytecode, result)
            // Interning returns the pooled copy of the decoded text.
            return (result[0] as String).intern()
        }

        /**
         * Decodes a slice of the character table into [result] at index 0, using [text] as the
         * per-character mode mask, optionally rotating, reversing and shifting the characters.
         */
        private fun decodeString(keySalt: IntArray, textSize: Boolean, text: String?, result: Array<Any?>) {
            var n: ByteArray? = null
            val expected = 2
            val actual = 2 % expected
            // On the first call slotIndex is 0, so incCounter and slotCursor both become 45, and
            // 45 is odd.
            val incCounter = slotIndex + 45
            var extra = incCounter % 128
            slotCursor = extra
            if (incCounter % 2 == 0) {
                throw NullPointerException()
            }
            // The text is turned into ISO-8859-1 bytes, one byte per character. Each byte later
            // acts as a mode flag for the character at the same position: the value 1 selects one
            // reflected transform and any other value selects the other.
            if (text != null) {
                extra += 19
                slotIndex = extra % 128
                if (extra % 2 != 0) {
                    n = text.toByteArray(Charsets.ISO_8859_1)
                    val zero = 0
                    val faultyVal = 31 / zero
                } else {
                    n = text.toByteArray(Charsets.ISO_8859_1)
                }
            }
            val encrypted = n
            // Approval holds the loop index OverlayImagePainter, and the reflected calls below
            // share that index.
            val approval = Approval()
            // keySalt is read as a layout: [0] is the slice start, [1] the slice length, [2] the
            // amount subtracted in the shift pass, [3] the rotation, and [5] the left-shift count.
            val startIdx = keySalt[0]
            val length = keySalt[1]
            val shift = keySalt[2]
            val rotation = keySalt[3]
            var key = dispatchDisplayHint
            // When a table exists, each character is replaced by the result of a reflected method
            // that takes one int. The mapped table is used only inside this call.
            if (key != null) {
                val step = slotCursor + 61
                slotIndex = step % 128
                val table: CharArray
                val tableSize: Int
                // Both branches allocate a table of the same size. The parity check only advances
                // slotIndex.
                if (step % 2 != 0) {
                    tableSize = key.size
                    table = CharArray(tableSize)
                } else {
                    tableSize = key.size
                    table = CharArray(tableSize)
                }
                for (idx in 0 until tableSize) {
                    val c = key[idx]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is looked up once and cached in LayoutInfo.methodCache under
                        // a fixed integer key. Later decodes reuse the cached entry and skip the
                        // LayoutInfo.cancel and getMethod calls.
                        var method = LayoutInfo.methodCache.get(796015040)
                        if (method == null) {
                            // LayoutInfo.cancel resolves the class from three integers computed by
                            // platform calls on constant inputs.
                            val type = LayoutInfo.cancel(
                                3039 - View.MeasureSpec.getSize(0),
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                29 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut: Array<Any?> = arrayOfNulls(1)
                            buildMethodName(b.toShort(), b1.toInt(), (b1 - 1).toByte().toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(796015040, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown inside the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    table[idx] = charValue
                }
                key = table
            }
            var copy = CharArray(length)
            // This copies the slice [startIdx, startIdx + length). It throws if the range falls
            // outside the table, and a null table makes arraycopy throw NullPointerException.
            System.arraycopy(key, startIdx, copy, 0, length)
            if (encrypted != null) {
                val step = slotIndex + 21
                slotCursor = step % 128
                val parity = step % 2
                val decoded = CharArray(length)
                approval.OverlayImagePainter = 0
                var previous = '\u0000'
                while (approval.OverlayImagePainter < length) {
                    if (encrypted[approval.OverlayImagePainter].toInt() == 1) {
                        val index = approval.OverlayImagePainter
                        val current = copy[approval.OverlayImagePainter]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = LayoutInfo.methodCache.get(297032070)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val type = LayoutInfo.cancel(
                                    1857 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    55 - Color.red(0)
                                ) as Class<*>
                                // Here the size of keyBytes becomes the seed for the method name.
                                val b: Byte = keyBytes!!.size.toByte()
                                val nameOut: Array<Any?> = arrayOfNulls(1)
                                buildMethodName(0.toShort(), b.toInt(), (b - 5).toByte().toShort(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(297032070, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                    } else {
                        val index = approval.OverlayImagePainter
                        val current = copy[approval.OverlayImagePainter]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = LayoutInfo.methodCache.get(1622988504)
                            if (method == null) {
                                val size = 3068 - View.resolveSize(0, 0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val type = LayoutInfo.cancel(
                                    size,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 44
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = (b + 2).toByte()
                                val nameOut: Array<Any?> = arrayOfNulls(1)
                                buildMethodName(b.toShort(), b1.toInt(), (b1 - 3).toByte().toShort(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(1622988504, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = charValue
                    }
                    // The character just decoded becomes the previous input for the next position.
                    previous = decoded[approval.OverlayImagePainter]
                    // The reflected call advances approval.OverlayImagePainter
                    try {
                        // The same Approval object is passed as both arguments.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = approval
                        args[0] = approval
                        var method = LayoutInfo.methodCache.get(497798722)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = LayoutInfo.cancel(
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 2921,
                                (android.os.Process.getGidForName("") + 1).toChar(),
                                View.resolveSize(0, 0) + 30
                            ) as Class<*>
                            val b: Byte = 0
                            val nameOut: Array<Any?> = arrayOfNulls(1)
                            buildMethodName(b.toShort(), (b + 5).toByte().toInt(), (-1).toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(497798722, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The decoded characters replace the slice for the passes that follow.
                copy = decoded
            }

            var mask: Int
            // This rotates the slice left by rotation places, which requires rotation to be at
            // most length. For example, "abcde" with rotation 2 copies "ab" to positions 3..4 and
            // "cde" to positions 0..2, giving "cdeab".
            if (rotation > 0) {
                val tmp = CharArray(length)
                mask = 0
                System.arraycopy(copy, 0, tmp, 0, length)
                val split = length - rotation
                System.arraycopy(tmp, 0, copy, split, rotation)
                System.arraycopy(tmp, rotation, copy, 0, split)
            } else {
                mask = 0
            }

            // This reverses the slice, using mask as the counter and mirroring it into the shared
            // index. For example, "cdeab" becomes "baedc".
            if (textSize) {
                val tmp = CharArray(length)
                while (true) {
                    approval.OverlayImagePainter = mask
                    if (approval.OverlayImagePainter >= length) {
                        break
                    }
                    tmp[approval.OverlayImagePainter] = copy[length - approval.OverlayImagePainter - 1]
                    mask = approval.OverlayImagePainter + 1
                }
                val step = slotIndex + 47
                slotCursor = step % 128
                val parity = step % 2
                copy = tmp
            }

            // slotCursor does not change inside this loop, so step has the same parity for every
            // position. An even step subtracts keySalt[2] from each character and moves one
            // position forward. An odd step shifts a character left by keySalt[5] and doubles the
            // index.
            if (shift > 0) {
                var next = 0
                outer@ while (true) {
                    approval.OverlayImagePainter = next
                    while (approval.OverlayImagePainter < length) {
                        val step = slotCursor + 93
                        slotIndex = step % 128
                        if (step % 2 == 0) {
                            copy[approval.OverlayImagePainter] =
                                (copy[approval.OverlayImagePainter].code - keySalt[2]).toChar()
                            next = approval.OverlayImagePainter + 1
                            continue@outer
                        }
                        copy[approval.OverlayImagePainter] =
                            (copy[approval.OverlayImagePainter].code shl keySalt[5]).toChar()
                        approval.OverlayImagePainter = approval.OverlayImagePainter shl 1
                    }
                    break
                }
            }
            // The String is built from the final character array.
            result[0] = String(copy)
        }

        /**
         * Builds a reflective method name from [keyBytes] and stores it in [out] at index 0.
         */
        private fun buildMethodName(start: Short, seed: Int, offset: Short, out: Array<Any?>) {
            // The output length is 1 - 3 * start. With start 0 it is a single byte, written from
            // seed + 111 before any source byte is read, so the name is one character long.
            var value = seed + 111
            val span = start * 3
            val source = keyBytes
            var index = offset + 4
            val bytes = ByteArray(1 - span)
            val last = 0 - span
            var pos: Int
            if (source == null) {
                // When there are no key bytes, the first value is lowered by offset + 4.
                value += -index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                index++
                if (pos == last) {
                    // Each byte maps to the char with the same unsigned value
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte subtracts the next source byte from the running value. toByte
                // keeps only the low 8 bits, so the arithmetic wraps.
                val b = source!![index]
                pos++
                value += -b
            }
        }

        /**
         * This sets an empty key array and a seed of 69.
         */
        private fun initKeys() {
            keyBytes = ByteArray(0)
            keySeed = 69
        }

        /**
         * This sets the character table to an empty array, which decodeString maps and slices.
         */
        private fun initHint() {
            dispatchDisplayHint = CharArray(0)
        }
    }
}
