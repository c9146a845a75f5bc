package com.telrofen.welcome_sdk.commons

import android.text.TextUtils

private var cancelChar: Char = '\u0000'
private var cipherChar: Char = '\u0000'
private var expiryChar: Char = '\u0000'
private var overlayChar: Char = '\u0000'
private var skipPhase: Int = 1

// Runs the file's static setup: resets the chars and advances the counter.
private var displayHint: Int = run {
    resetChars()
    TextUtils.indexOf("", "", 0, 0)
    val step = skipPhase + 119
    val parity = step % 2
    step % 128
}

internal fun resetChars() {
    cancelChar = '\uae67'
    cipherChar = '\u417b'
    expiryChar = '\uf84e'
    overlayChar = '\u5b0d'
}
