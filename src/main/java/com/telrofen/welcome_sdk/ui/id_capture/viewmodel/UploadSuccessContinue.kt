/*
 * Turns a capture UI state into a SuccessfullyProcessedContinue state that keeps its frame spec
 * and takes the age assurance flag from the view model's idScan.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class UploadSuccessContinue(private val model: IdCaptureViewModel) : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState {
        var f = 0.0f
        val state2 = CaptureUiState.SuccessfullyProcessedContinue(state)
        val captureFrameSpec2 = state.captureFrameSpec
        // In the condensed layout the multiplier is fixed at 0.85; otherwise the state's own
        // multiplier is kept.
        if (model.shouldUseCondenseLayout) f = 0.85f else {
            f = state.captureFrameSpec.multiplier
        }
        return state2.copy(
            captureFrameSpec = captureFrameSpec2.copy(multiplier = f),
            isAgeAssuranceUXEnabled = model.idScan.isAgeAssuranceUXEnabled
        )
    }
}
