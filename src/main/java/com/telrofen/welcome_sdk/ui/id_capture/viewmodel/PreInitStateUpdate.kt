/*
 * Maps a previous capture UI state to a PreInit state, rebuilding the frame spec from the document
 * type and keeping its vertical flag.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class PreInitStateUpdate(
        private val model: IdCaptureViewModel
) : Function1<CaptureUiState, CaptureUiState> {
    override fun invoke(prev: CaptureUiState): CaptureUiState =
            CaptureUiState.PreInit(prev, CaptureUiState.CaptureFrameSpec.from(model.documentType, prev.captureFrameSpec.vertical))
}
