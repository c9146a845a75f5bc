/*
 * Runs a spring animation on a single float and copies each frame's value into a MutableFloatState
 * that Compose can observe. animateCameraCaptureFrame targets the frame width and passes each
 * frame to CameraCaptureFrameStateListener, which writes through cameraCaptureFrameLambda50. The
 * private builder targets the height instead.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.CoroutineScope

/**
 * Writing the state invalidates any composition or layout that reads it.
 */
internal fun cameraCaptureFrameLambda50(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

internal fun cameraCaptureFrameLambda47(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

internal suspend fun animateCameraCaptureFrame(
    animatable: Animatable<Float, AnimationVector1D>,
    size: Size,
    spec: SpringSpec<Float>,
    state: MutableFloatState
) {
    // Suspends until the spring settles at size.width. It ends early if another animateTo on the
    // same Animatable cancels it.
    animatable.animateTo(
        targetValue = size.width,
        animationSpec = spec,
        block = CameraCaptureFrameStateListener(state)
    )
}

// Animates towards the frame height, copying each animation frame's value into the progress state.
private fun CameraCaptureFrameAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    size: Size,
    spec: SpringSpec<Float>,
    progressState: MutableFloatState,
): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(
        targetValue = size.height,
        animationSpec = spec,
        block = { progressState.floatValue = value },
    )
}
