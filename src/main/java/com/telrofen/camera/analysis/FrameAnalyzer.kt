package com.telrofen.camera.analysis

import android.graphics.Bitmap

/** Turns one camera frame into one analysis result. */
interface FrameAnalyzer<T> {
    fun processBitmap(bitmap: Bitmap): T
}
