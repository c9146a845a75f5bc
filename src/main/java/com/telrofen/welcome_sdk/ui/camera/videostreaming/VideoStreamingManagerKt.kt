/*
 * Fixes file-level counters once, when the VideoStreamingManagerKt class initializes, by
 * evaluating staticInit.
 */
@file:JvmName("VideoStreamingManagerKt")

package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.text.TextUtils
import android.view.ViewConfiguration

private var seed = 0
private var counter = 0
private var state = 0

private fun setPendingState() {
    seed = -1737121602
}

private val staticInit: Unit = run {
    state = 1
    setPendingState()
    TextUtils.getTrimmedLength("")
    ViewConfiguration.getMaximumDrawingCacheSize()
    TextUtils.indexOf("", "")
    // With counter at 0, next is 69, which is odd, so state becomes 69 and no exception is thrown.
    val next = counter + 69
    state = next % 128
    if (next % 2 == 0) {
        (null as Any).hashCode()
        throw NullPointerException()
    }
}
