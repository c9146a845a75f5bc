/*
 * Maps a capture state to manual photo capture, keeping it as the previous state and reusing its
 * capture frame spec.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object ManualCaptureStateMapper : ((CaptureUiState) -> CaptureUiState) {

    override fun invoke(state: CaptureUiState) = CaptureUiState.TakePhotoManually(
        previousState = state,
        captureFrameSpec = state.captureFrameSpec,
        false,
    )
}
