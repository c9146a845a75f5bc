package com.telrofen.camera

import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis

/** Where an [IncodeCamera] stands: not started yet, bound to a device camera, or failed. */
sealed class IncodeCameraState {
    object NotInitialized : IncodeCameraState()

    class Initialized(val camera: Camera, val imageAnalysis: ImageAnalysis) : IncodeCameraState()

    class Error(val exception: Throwable) : IncodeCameraState()
}
