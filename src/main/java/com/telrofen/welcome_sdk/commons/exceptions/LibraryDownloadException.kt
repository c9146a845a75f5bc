/*
 * Gives the exception a fixed message that is decoded while the exception is being built.
 * decodeString shifts every char by a fixed amount, then rotates the result left and can reverse
 * it.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.PointF
import android.view.KeyEvent
import android.view.View
import com.decoder.state.CharCursor

/**
 * PointF.length(0, 0) is 0, so the length is 49. The key code shift gives 0 for small codes, so
 * the offset is 136. getDefaultSize with an unspecified spec returns 0, so the rotation is 4.
 */
class LibraryDownloadException : java.lang.Exception(decodeString(
    49 +
            PointF
                .length(0.0f, 0.0f)
                .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
    136 -
            (KeyEvent.getMaxKeyCode() shr 16),
    true,
    "",
    4 -
            View
                .getDefaultSize(0, 0)).intern()) {
    
    companion object {
        // Shifts each char, rotates the result left by rotation chars and optionally reverses it
        private fun decodeString(length: Int, offset: Int, reverse: kotlin.Boolean, encoded: kotlin.String, rotation: Int): kotlin.String {
            val source = encoded.toCharArray()
            val cursor = CharCursor()
            var chars = CharArray(length)
            cursor.index = 0
            // Reads the first length chars of encoded, which must hold at least that many chars.
            while (cursor.index < length) {
                cursor.char = source[cursor.index]
                chars[cursor.index] = ((cursor.char.code + offset).toChar())
                // Each char gets offset added and xorKey xored with the constant subtracted,
                // wrapping within 16 bits.
                chars[cursor.index] =
                    ((chars[cursor.index].code -
                            (Companion.xorKey.toLong() xor 0x659edd56c76f418L).toInt()).toChar())
                ++cursor.index
            }
            if (rotation > 0) {
                cursor.shift = rotation
                var copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left: with a length of 5 and a rotation of 2, "abcde" becomes "cdeab".
                // The rotation must not exceed the length.
                System.arraycopy(copy,
                    0,
                    chars,
                    length - cursor.shift,
                    cursor.shift)
                System.arraycopy(copy,
                    cursor.shift,
                    chars,
                    0,
                    length - cursor.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] =
                        (chars[length - cursor.index - 1])
                    ++cursor.index
                }
                chars = reversed
            }
            return String(chars)
        }
        private var xorKey: kotlin.Int = 1819735089
    }
}
