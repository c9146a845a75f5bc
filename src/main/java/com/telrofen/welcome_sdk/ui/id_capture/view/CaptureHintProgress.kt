/*
 * Wraps the animation state in a lambda, so each call reads its current value.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.airbnb.lottie.compose.LottieAnimationState

private fun CaptureHintProgress(state: LottieAnimationState): () -> Float = {
    state.value
}
