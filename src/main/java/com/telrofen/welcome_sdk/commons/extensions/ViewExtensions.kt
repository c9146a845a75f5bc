package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

private const val DOUBLE_CLICK_INTERVAL_MS = 1000L

/** Disables the view for a second so that a second tap does not repeat the action. */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, DOUBLE_CLICK_INTERVAL_MS)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
