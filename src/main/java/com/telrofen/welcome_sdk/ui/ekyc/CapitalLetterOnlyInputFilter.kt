package com.telrofen.welcome_sdk.ui.ekyc

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts input only when every character is an uppercase letter;
 * otherwise the whole inserted text is rejected.
 */
class CapitalLetterOnlyInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        for (i in start until end) {
            val charAt = source[i]
            if (!Character.isLetter(charAt) || !Character.isUpperCase(charAt)) {
                // Empty result discards the whole insertion, valid characters included.
                return ""
            }
        }
        // Null accepts the text as typed; deletions, with an empty range, always pass.
        return null
    }
}
