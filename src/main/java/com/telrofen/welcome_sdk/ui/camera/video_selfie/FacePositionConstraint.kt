package com.telrofen.welcome_sdk.ui.camera.video_selfie

/** The box, in frame pixels, that a face must lie within. */
data class FacePositionConstraint(val minX: Int, val minY: Int, val maxX: Int, val maxY: Int)
