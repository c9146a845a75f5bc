/*
 * Carries the inputs of one upload: the file, its IdCategory, the camera facing, an integer level
 * and an optional progress listener. equals and hashCode both cover all five constructor values,
 * so equal instances hash alike in sets and maps. isSecond is derived from category and left out
 * of both. toString builds its labels at run time through decode, taking each length from a
 * framework call.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.text.TextUtils
import android.view.ViewConfiguration
import com.cipher.runtime.CipherState
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import java.io.File

class FlowConfig(
    val file: File,
    val category: IdCategory,
    val facing: CameraFacing,
    val level: Int,
    val listener: UploadProgressRequestBody.UploadProgressListener?
) {
    /**
     * Computed once at construction; it is true only when category is IdCategory.SECOND.
     */
    @JvmField
    val isSecond = category == IdCategory.SECOND

    /**
     * Combines the fields in order with a multiplier of 31. A null listener contributes 0, which
     * matches equals treating two null listeners as equal.
     */
    override fun hashCode(): Int {
        var result = file.hashCode()
        result = result * 31 + category.hashCode()
        result = result * 31 + facing.hashCode()
        result = result * 31 + level
        result = result * 31 + (listener?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowConfig) return false

        if (file != other.file) return false
        if (category != other.category) return false
        if (facing != other.facing) return false
        if (level != other.level) return false
        if (listener != other.listener) return false

        return true
    }

    override fun toString(): String {
        return "${decode("", TextUtils.indexOf("", '0', 0, 0) + 1).intern()}$file" +
            "${decode("", TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern()}$category" +
            "${decode("", scrollFrictionSign() - 1).intern()}$facing" +
            "${decode("", ViewConfiguration.getKeyRepeatDelay() shr 16).intern()}$level" +
            "${decode("", ViewConfiguration.getWindowTouchSlop() shr 8).intern()}$listener)"
    }

    /**
     * Reduces the platform scroll friction to its sign (1, 0 or -1), which toString lowers by one
     * to use as a decode length.
     */
    private fun scrollFrictionSign(): Int {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        return if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
    }

    private companion object {
        /**
         * decode xors this seed with a second constant to form the key that goes to unpack and
         * also feeds the per-char mixing.
         */
        private val stringSeed = -5861686214543500683L

        /**
         * The first four chars returned by unpack act as a repeating mask. From index 4 on, each
         * char is xored with chars[index % 4] and with offset times the key, keeping the low 16
         * bits. For example, at index 5 the mask char is chars[1] and offset is 1. The four mask
         * chars are dropped from the returned string.
         */
        private fun decode(text: String, length: Int): String {
            val state = CipherState()
            val chars = CipherState.unpack(stringSeed xor -0x30dcbe4cd9559987L, text.toCharArray(), length)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                chars[state.index] = ((chars[state.index].code xor chars[state.index % 4].code).toLong() xor
                    state.offset * (stringSeed xor -0x30dcbe4cd9559987L)).toInt().toChar()
                state.index++
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
