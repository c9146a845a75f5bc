package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Size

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
    animatable.animateTo(
        targetValue = size.width,
        animationSpec = spec,
        block = CameraCaptureFrameStateListener(state)
    )
}
