package com.telrofen.welcome_sdk.ui.tutorial

import android.view.MotionEvent

private var scrambled: CharArray? = null
private var initFlag = false
private var otherFlag = false
private var magicNumber = 0
/**
 * Declared after the properties it assigns, because top-level initializers run in file order and
 * would otherwise reset them.
 */
private val staticInit: Unit = run {
    magicNumber = 686868274
    initFlag = true
    otherFlag = true
    scrambled = charArrayOf('\uc7d7', '\uc7ba', '\uc7a6', '\uc7a0', '\uc7d3', '\uc7f3', '\uc7d5', '\uc7a1',
            '\uc7a7', '\uc7ac', '\uc7d1', '\uc7c7', '\uc7da', '\uc7f7', '\uc7d0', '\uc7ae', '\uc7d6')
    MotionEvent.axisFromString("")
    Unit
}
