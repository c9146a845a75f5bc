package com.telrofen.camera

import androidx.camera.core.CameraSelector

/** Which lens an [IncodeCamera] opens. */
class IncodeCameraSelector(val facing: Facing) {
    enum class Facing { FRONT, BACK }

    fun toCameraSelector(): CameraSelector =
        if (facing == Facing.FRONT) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
}
