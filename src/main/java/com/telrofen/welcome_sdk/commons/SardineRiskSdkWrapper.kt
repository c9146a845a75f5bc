package com.telrofen.welcome_sdk.commons

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewConfiguration

private var firstKey: Char = '\u0000'
private var secondKey: Char = '\u0000'
private var thirdKey: Char = '\u0000'
private var fourthKey: Char = '\u0000'

// Runs once when the file class is loaded
@Suppress("unused")
private val staticInit: Unit = run {
    // Assigns the keys once, when this file is first loaded.
    setKeys()
    TextUtils.getTrimmedLength("")
    Drawable.resolveOpacity(0, 0)
    TextUtils.getCapsMode("", 0, 0)
    ViewConfiguration.getWindowTouchSlop()
    TextUtils.indexOf("", '0', 0)
}

/**
 * Calling this again writes the same values.
 */
internal fun setKeys() {
    firstKey = '\uf92a'
    secondKey = '\u6a20'
    thirdKey = '\u5bca'
    fourthKey = '\u2cc9'
}
