package com.telrofen.welcome_sdk.ui.id_capture

import androidx.camera.core.ImageAnalysis

/** The ID capture screen runs on CameraX, which the host may leave out. */
internal object IdCaptureVersionGate {
    fun doesCameraDependencyExist(): Boolean = try {
        Class.forName(ImageAnalysis::class.java.name)
        true
    } catch (e: Throwable) {
        false
    }
}
