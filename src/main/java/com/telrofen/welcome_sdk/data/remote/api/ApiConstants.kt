package com.telrofen.welcome_sdk.data.remote.api

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View

private var keyMask: Long = 0L
private var keyChars: CharArray? = null
private var flowCounter = 0
private var flowState = 1

// Runs once when the file class is loaded, after the fields above are set.
@Suppress("unused")
private val staticInit: Unit = run {
    initKeys()
    Color.blue(0)
    Process.getElapsedCpuTime()
    TextUtils.lastIndexOf("", '0', 0)
    View.MeasureSpec.getSize(0)
    val next = flowCounter + 123
    flowState = next % 128
}

internal fun initKeys() {
    keyChars = charArrayOf()
    keyMask = -7933737079110377380L
}
