package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Where the mocked permission dialog and its allow button were laid out: the circle that points at
 * the allow button is placed from them (its bounding box's top-left corner and its radius, in px of
 * the dialog).
 */
data class MockDialogLayoutDirections(
    val dialogSize: LayoutCoordinates? = null,
    val circleLayoutCoordinates: LayoutCoordinates? = null,
) {
    data class CircleCoordinates(val x: Float, val y: Float, val radius: Float)

    fun isReady(): Boolean = dialogSize != null && circleLayoutCoordinates != null

    val circleCoordinates: CircleCoordinates
        get() {
            val dialog = dialogSize
            val button = circleLayoutCoordinates
            if (dialog == null || button == null || !dialog.isAttached || !button.isAttached) {
                return CircleCoordinates(0f, 0f, 0f)
            }
            val topLeft = dialog.localPositionOf(button, Offset.Zero)
            val radius = button.size.height.toFloat()
            return CircleCoordinates(
                x = topLeft.x + button.size.width / 2f - radius,
                y = topLeft.y + button.size.height / 2f - radius,
                radius = radius
            )
        }
}
