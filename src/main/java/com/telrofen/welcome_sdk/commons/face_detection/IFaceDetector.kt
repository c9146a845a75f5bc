package com.telrofen.welcome_sdk.commons.face_detection

import android.graphics.Bitmap
import com.telrofen.recogkitandroid.Face

interface IFaceDetector {
    /** Whether the detector's model and library are loaded. */
    fun isOperational(): Boolean

    /** The faces found in a frame, best first; empty when none or on a kit error. */
    fun detect(frame: Bitmap): ArrayList<Face?>
}
