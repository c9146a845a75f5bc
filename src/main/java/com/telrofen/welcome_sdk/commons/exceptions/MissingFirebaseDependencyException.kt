/*
 * Gives the exception a fixed message that decodeString builds while the exception is created. It
 * runs a lag-4 multiply-with-carry generator, seeded from the state and carry strings, and xors
 * each generated char and a key term into the encoded chars.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.text.TextUtils
import com.decoder.state.BlurCursor

class MissingFirebaseDependencyException : RuntimeException(decodeString(
    (Color.green(0) + 52668)
        .toChar(),
    "",
    "\u0000\u0000\u0000\u0000",
    "",
    TextUtils
        .indexOf("",
            "",
            0)).intern()) {
    
    companion object {
        // Runs a multiply-with-carry generator seeded from the state and carry strings and xors its output into the encoded chars
        private fun decodeString(seed: kotlin.Char, stateSeed: kotlin.String, carrySeed: kotlin.String, encoded: kotlin.String, carryOffset: kotlin.Int): kotlin.String {
            // stateSeed and carrySeed need at least 4 chars, because indexes up to 3 are read.
            val source = encoded.toCharArray()
            val carryChars = carrySeed.toCharArray()
            val stateChars = stateSeed.toCharArray()
            val cursor = BlurCursor()
            val stateLength = stateChars.size
            var state = CharArray(stateLength)
            val carryLength = carryChars.size
            val carry = CharArray(carryLength)
            System.arraycopy(stateChars,
                0,
                state,
                0,
                stateLength)
            System.arraycopy(carryChars,
                0,
                carry,
                0,
                carryLength)
            state[0] = ((state[0].code xor seed.code).toChar())
            carry[2] = ((carry[2].code +
                    carryOffset).toChar())
            val outLength = source.size
            val out = CharArray(outLength)
            cursor.index = 0
            // The output has the same length as encoded. Step i reads state[i%4] and
            // carry[(i+2)%4] and writes slot (i+3)%4; for example, step 0 writes carry[3] and
            // state[3].
            while (cursor.index < outLength) {
                val carryIndex = (cursor.index + 2) % 4
                val stateIndex = (cursor.index + 3) % 4
                // A value of at most 65535 × 32718 + 65535, which is 2,144,239,665, still fits in
                // an Int, so the sum cannot overflow.
                cursor.value = (((state[cursor.index %
                        4].code *
                        32718 + carry[carryIndex].code) % 65535).toChar())
                // The carry is the quotient by 65535, and the new state is the remainder.
                carry[stateIndex] = (((state[stateIndex].code *
                        32718 + carry[carryIndex].code) /
                        65535).toChar())
                state[stateIndex] =
                    (cursor.`value`)
                val index = cursor.index
                val sourceChar = source[cursor.index]
                // The key fields never change, so the xored key term is the same for every char;
                // only the low 16 bits are kept.
                out[index] =
                    ((state[stateIndex].code.toLong() xor sourceChar.code.toLong()
                            xor (Companion.keyLong xor 0x476ef689a11ef86L)
                            xor (Companion.keyInt.toLong() xor 0x476ef689a11ef86L).toInt().toLong()
                            xor (Companion.keyChar.code.toLong() xor 0x476ef689a11ef86L).toInt().toChar().code.toLong()).toInt().toChar())
                ++cursor.index
            }
            return String(out)
        }
        private var keyInt: kotlin.Int = -1710100602
        private var keyLong: kotlin.Long = 321707655944073094L
        private var keyChar: kotlin.Char = '\u824b'
    }
}
