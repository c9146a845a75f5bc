package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

/**
 * Copies each animated value of the camera capture frame into [state].
 */
internal class CameraCaptureFrameStateListener(
    private val state: MutableFloatState
) : Function1<Animatable<Float, AnimationVector1D>, Unit> {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) =
        cameraCaptureFrameLambda50(state, animatable.value)
}
