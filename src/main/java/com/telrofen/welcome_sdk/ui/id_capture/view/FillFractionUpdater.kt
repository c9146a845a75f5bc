/*
 * Turns a value-and-velocity callback into a call to cameraCaptureFrameLambda50 with the held
 * fraction state, ignoring the velocity.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.MutableFloatState

private class FillFractionUpdater(
    private val fraction: MutableFloatState,
) : (Float, Float) -> Unit {
    override fun invoke(
        value: Float,
        @Suppress("UNUSED_PARAMETER")
        velocity: Float,
    ) {
        cameraCaptureFrameLambda50(fraction, value)
    }
}
