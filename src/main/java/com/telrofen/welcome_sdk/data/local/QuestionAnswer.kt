/*
 * Carries one question and its answer as a Parcelable value compared by both strings.
 * writeToParcel and CREATOR must handle the two strings in the same order. toString interleaves
 * both fields with text pieces built by the companion's decode, which undoes per-character XOR
 * mixing over a shared character table.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.cipher.runtime.DecodeCursor

class QuestionAnswer(val question: String, private val answer: String) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Equal only when both question and answer match, even though the answer is private.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionAnswer) return false
        if (question != other.question) return false
        if (answer != other.answer) return false
        return true
    }

    /**
     * Mixes both fields with the factor 31, so objects that are equal by equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = question.hashCode()
        result = 31 * result + answer.hashCode()
        return result
    }

    /**
     * Each piece comes from decode, using a key, a start offset and a length formed from platform
     * calls plus constants. The pieces are interned and interleaved with question and answer,
     * followed by a closing parenthesis.
     */
    override fun toString(): String = buildString {
        val key = (MotionEvent.axisFromString("") + 46136).toChar()
        val offset = Color.red(0)
        val length = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 34
        val out = arrayOfNulls<Any>(1)
        decode(key, offset, length, out)
        append((out[0] as String).intern())
        append(question)
        val key1 = (64008 - TextUtils.getCapsMode("", 0, 0)).toChar()
        val offset1 = TextUtils.indexOf("", "") + 34
        val length1 = 9 - KeyEvent.normalizeMetaState(0)
        val out1 = arrayOfNulls<Any>(1)
        decode(key1, offset1, length1, out1)
        append((out1[0] as String).intern())
        append(answer)
        append(')')
    }

    /**
     * Writes question then answer; createFromParcel reads them back in that order, so both sides
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(question)
        dest.writeString(answer)
    }

    companion object {
        private val encodedChars = charArrayOf()
        private const val SEED = -515706891011457519L
        private const val KEY_MASK = -0x24A722836C0A284CL

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionAnswer> = object : Parcelable.Creator<QuestionAnswer> {
            override fun createFromParcel(parcel: Parcel): QuestionAnswer {
                return QuestionAnswer(
                    question = parcel.readString()!!,
                    answer = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<QuestionAnswer?> {
                return arrayOfNulls(size)
            }

        }

        /** Decodes [length] characters of [encodedChars] starting at [offset] into `out[0]`. */
        private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Each table character is XORed with KEY_MASK and cut to 16 bits, then XORed with
                // its index times KEY_MASK xor SEED and with key.
                decoded[cursor.index] =
                    (encodedChars[cursor.index + offset].code.toLong() xor KEY_MASK).toInt().toChar().code.toLong() xor
                        (cursor.index * (KEY_MASK xor SEED)) xor key.code.toLong()
                cursor.index++
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Narrows each Long to a Char, keeping only its low 16 bits.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                cursor.index++
            }
            out[0] = String(chars)
        }
    }
}
