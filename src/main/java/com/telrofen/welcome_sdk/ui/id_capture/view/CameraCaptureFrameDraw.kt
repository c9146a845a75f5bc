package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Fills the whole area with the overlay colour and clears a rounded cut-out for the frame.
private fun CameraCaptureFrameDraw(
    color: Color,
    cornerRadius: Float,
    topLeft: Offset,
    size: Size,
) = { scope: DrawScope ->
    scope.drawRect(color = color)
    scope.drawRoundRect(
        color = Color.Transparent,
        topLeft = topLeft,
        size = size,
        cornerRadius = CornerRadius(cornerRadius),
        blendMode = BlendMode.SrcIn,
    )
}
