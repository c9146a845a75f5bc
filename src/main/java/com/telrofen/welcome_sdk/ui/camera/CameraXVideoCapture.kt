package com.telrofen.welcome_sdk.ui.camera

import androidx.camera.core.ImageProxy
import com.telrofen.camera.IncodeCameraState

/**
 * Hands a CameraX screen's frames ([imageFormat] is its analyzer's output format) to the session's
 * video stream. The stream's publisher is not in this build: the frames go to [frameListener],
 * which the stream's binder sets.
 */
class CameraXVideoCapture(val cameraState: IncodeCameraState.Initialized, val imageFormat: Int) {
    var frameListener: ((ImageProxy) -> Unit)? = null

    fun onCameraFrame(frame: ImageProxy) {
        frameListener?.invoke(frame)
    }

    fun onFrameAvailable(frame: ImageProxy) = onCameraFrame(frame)
}
