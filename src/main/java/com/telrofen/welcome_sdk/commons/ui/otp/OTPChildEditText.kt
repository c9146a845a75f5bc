/*
 * An input field that hides its own cursor, text and background and keeps the caret at the end of
 * its text. Every constructor calls applyHiddenStyle, which also sets an input type and turns off
 * select-all and text selection. Later, onSelectionChanged moves any selection that is not at the
 * end back to the end before the base class sees the change. Both methods read and write two
 * counters in the companion object, so every instance shares them.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Invisible EditText child (char in OTP field) to capture input chars.
 */
class OTPChildEditText : AppCompatEditText {
    /**
     * Each update adds an odd constant to the other counter and reduces it with % 128, which keeps
     * each value between 0 and 127.
     */
    private companion object {
        private var flagCounterA = 1
        private var flagCounterB = 0
    }

    constructor(context: Context) : super(context) {
        applyHiddenStyle(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyHiddenStyle(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyHiddenStyle(context)
    }

    /**
     * The input type depends on the parity of flagCounterA. flagCounterB starts at 0 and stays
     * even, so flagCounterA becomes odd (61 on first use) and 4096 is passed to setInputType. Both
     * branches apply the same hidden visuals.
     */
    private fun applyHiddenStyle(context: Context) {
        2 % 2
        flagCounterA = (flagCounterB + 61) % 128
        val inputType = if (flagCounterA % 2 == 0) {
            isCursorVisible = false
            setTextColor(context.resources.getColor(android.R.color.transparent))
            setBackgroundDrawable(null)
            16048
        } else {
            isCursorVisible = false
            setTextColor(context.resources.getColor(android.R.color.transparent))
            setBackgroundDrawable(null)
            4096
        }

        setInputType(inputType)
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    /**
     * If text is null, the call goes straight to super. Otherwise a selection whose start or end
     * is not at text.length is replaced by a collapsed caret at the end, and the method returns
     * early. For text "12" and a tap at index 0, the caret moves to 2.
     */
    public override fun onSelectionChanged(start: Int, end: Int) {
        2 % 2
        flagCounterB = (flagCounterA + 115) % 128
        val text = text
        if (text != null) {
            flagCounterB = (flagCounterA + 85) % 128
            if (start != text.length) {
                setSelection(text.length, text.length)
                return
            }
            flagCounterB = (flagCounterA + 53) % 128
            if (flagCounterB % 2 != 0) {
                text.length
                throw NullPointerException()
            }
            if (end != text.length) {
                setSelection(text.length, text.length)
                return
            }
        }

        super.onSelectionChanged(start, end)
    }

}
