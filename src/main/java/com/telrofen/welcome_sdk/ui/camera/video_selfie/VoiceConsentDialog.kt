package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.text.TextUtils
import android.widget.ExpandableListView

private var longConstant = 0L
private var charConstant = '\u0000'
private var intConstant = 0

private var stepCounter = 1
private var stepRemainder = initialize()

private fun resetConstants() {
    longConstant = -340192036699847406L
    charConstant = '\uac65'
    intConstant = -1067013019
}

// Runs once while the file's properties are initialized.
private fun initialize(): Int {
    resetConstants()
    TextUtils.getCapsMode("", 0, 0)
    ExpandableListView.getPackedPositionType(0L)
    val i = stepCounter + 115
    return i % 128
}
