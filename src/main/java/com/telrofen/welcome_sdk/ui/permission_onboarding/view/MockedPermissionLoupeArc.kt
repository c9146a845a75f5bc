/*
 * Builds the outline of a circle into a Compose Path from coordinates held in shared mutable
 * state. It takes the form of a function that receives a path, a size and a layout direction.
 * invoke hands the work to drawArc, which reads the current MockDialogLayoutDirections value on
 * every call, so an update to circleState moves the circle the next time the path is rebuilt.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/**
 * The caller owns circleState, and this class only reads it.
 */
internal class MockedPermissionLoupeArc(
    private val circleState: MutableState<MockDialogLayoutDirections>,
) : (Path, Size, LayoutDirection) -> Unit {

    override fun invoke(path: Path, size: Size, direction: LayoutDirection) {
        val dest = 2 % 2
        val dest2 = expiryCounter + 31
        hintCounter = dest2 % 128
        val dest3 = dest2 % 2
        if (dest3 == 0) {
            drawArc(path, size, direction)
            Unit
            val dest4 = null as Any
            dest4.hashCode()
            throw NullPointerException()
        }
        drawArc(path, size, direction)
        Unit
        val dest5 = hintCounter + 85
        expiryCounter = dest5 % 128
        val dest6 = dest5 % 2
    }

    // Adds a full circle around the mocked dialog's loupe coordinates to the path.
    private fun drawArc(path: Path, size: Size, direction: LayoutDirection) {
        val dest = 2 % 2
        val dest2 = expiryCounter + 25
        hintCounter = dest2 % 128
        val dest3 = dest2 % 2
        val circleCoordinates = circleState.value.circleCoordinates
        // For example, x = 40, y = 60 and radius = 25 give a bounding box at (40, 60) that is 50
        // by 50, which puts the centre at (65, 85): x and y are the top-left corner, not the
        // centre. A sweep of 360 degrees from 0 closes the arc into a full circle, and the size
        // and direction arguments play no part in the geometry.
        path.addArc(
            oval = Rect(
                offset = Offset(
                    x = circleCoordinates.x,
                    y = circleCoordinates.y
                ),
                size = Size(
                    width = circleCoordinates.radius * 2,
                    height = circleCoordinates.radius * 2
                )
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 360f
        )
        val dest4 = expiryCounter + 119
        hintCounter = dest4 % 128
        if (dest4 % 2 == 0) {
        }
    }

    private companion object {
        var expiryCounter = 0
        var hintCounter = 1
    }
}
