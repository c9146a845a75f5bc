package com.telrofen.welcome_sdk.ui.camera.video_selfie

/** The box, in frame pixels, that a face must lie within. */
data class FacePositionConstraint(var minX: Int, var minY: Int, var maxX: Int, var maxY: Int) {

    /** Scales the box about its horizontal centre and about the point [verticalBias] of the way down. */
    fun scaleWithVerticalBias(scale: Float, verticalBias: Float) {
        val centerX = (minX + maxX) / 2f
        val pivotY = minY + (maxY - minY) * verticalBias
        minX = (centerX + (minX - centerX) * scale).toInt()
        maxX = (centerX + (maxX - centerX) * scale).toInt()
        minY = (pivotY + (minY - pivotY) * scale).toInt()
        maxY = (pivotY + (maxY - pivotY) * scale).toInt()
    }

    fun offsetBy(dx: Int, dy: Int) {
        minX += dx
        maxX += dx
        minY += dy
        maxY += dy
    }

    /** Scales the box about the origin. */
    fun scaleFromOrigin(scale: Float) {
        minX = (minX * scale).toInt()
        minY = (minY * scale).toInt()
        maxX = (maxX * scale).toInt()
        maxY = (maxY * scale).toInt()
    }
}
