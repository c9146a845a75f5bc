/*
 * Maps a previous capture UI state to an Init state, rebuilding the frame spec from the view
 * model's document type and keeping its vertical flag.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class InitStateUpdate(
        private val model: IdCaptureViewModel
) : Function1<CaptureUiState, CaptureUiState> {
    override fun invoke(prevState: CaptureUiState): CaptureUiState =
            CaptureUiState.Init(prevState, CaptureUiState.CaptureFrameSpec.from(model.documentType, prevState.captureFrameSpec.vertical))
}
