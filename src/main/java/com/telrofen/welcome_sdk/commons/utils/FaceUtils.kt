package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.recogkitandroid.Face

object FaceUtils {
    @JvmStatic
    fun getLandmarkState(face: Face): FaceProcessingUtils.FaceLandmarksState =
        FaceProcessingUtils.FaceLandmarksState(face.rightEye, face.leftEye, face.noseTip, face.rightMouthCorner, face.leftMouthCorner)
}
