package com.telrofen.welcome_sdk

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration

/**
 * Declared above staticInit so these defaults are set before it overwrites them.
 */
private var encodedChars: CharArray? = null
private var encodingKey: Long = 0L

// Runs once when the file class is loaded, filling the encoded data.
private val staticInit = run {
    initEncodedData()
    AndroidCharacter.getMirror('0')
    ViewConfiguration.getTouchSlop()
    TextUtils.indexOf("", "", 0)
}

/**
 * Calling this again resets both values to the same data.
 */
internal fun initEncodedData() {
    encodedChars = charArrayOf('\u5308', '\u4bb0', '\u6278', '\u1926', '\u31fd', '\u289d', '\uc74e')
    encodingKey = 92482086539709429L
}
