/*
 * Identifies a delayed onboarding by id and an optional flow tag, with value equality over both.
 * toString joins the fields with text from decode, which runs ThresholdDecoder and then unmixes
 * the output against its first four characters.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.text.TextUtils
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecoderState as ThresholdDecoder

class DelayedOnboarding(val id: Long, val flowTag: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DelayedOnboarding) return false
        if (id != other.id) return false
        if (flowTag != other.flowTag) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null tag hashes to 0, which matches equals, since equals treats two null tags as
        // equal.
        result = 31 * result + (flowTag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        val out = arrayOfNulls<Any>(1)
        decode("", TextUtils.getCapsMode("", 0, 0) + 1, out)
        append((out[0] as String).intern())
        append(id)
        val out1 = arrayOfNulls<Any>(1)
        decode("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1, out1)
        append((out1[0] as String).intern())
        append(flowTag)
        append(')')
    }

    private companion object {
        private const val SEED = 8566807685722597598L
        private const val KEY_MASK = -0x30DCBE4CD9559987L

        /** Decodes [text] with [ThresholdDecoder] and stores the result in `out[0]`. */
        private fun decode(text: String?, offset: Int, out: Array<Any?>) {
            val chars = text?.toCharArray()
            val state = ThresholdDecoder()
            val decoded = ThresholdDecoder.decode(SEED xor KEY_MASK, chars, offset)
            // The first four decoded characters serve as a key and are cut from the result. Each
            // later character is XORed with key character index % 4 and with its position past the
            // key times SEED xor KEY_MASK; for example, index 6 uses key character 2 and position
            // 2.
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                decoded[state.index] = (decoded[state.index].code.toLong() xor
                    decoded[state.index % 4].code.toLong() xor
                    (state.position * (SEED xor KEY_MASK))).toInt().toChar()
                state.index++
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
