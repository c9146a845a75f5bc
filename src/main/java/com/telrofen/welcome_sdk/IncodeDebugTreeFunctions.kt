/*
 * Holds four private Char values that are assigned when the file's top-level properties are
 * initialized; staticInit runs initChars and then stores the result of a packed-position call.
 */
@file:JvmName("IncodeDebugTreeKt")

package com.telrofen.welcome_sdk

import android.widget.ExpandableListView

private var firstChar: Char = ' '

private var secondChar: Char = ' '

private var thirdChar: Char = ' '

private var fourthChar: Char = ' '

private val staticInit = run {
    initChars()
    ExpandableListView.getPackedPositionChild(0L)
}

private fun initChars() {
    firstChar = '\uF1D4'
    secondChar = '\u8D9E'
    thirdChar = '\u122A'
    fourthChar = '\uC678'
}
