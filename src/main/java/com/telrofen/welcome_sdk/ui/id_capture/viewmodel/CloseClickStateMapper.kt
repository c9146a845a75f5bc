/*
 * Maps the current capture state to a close-help state that keeps it as the previous state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class CloseClickStateMapper(private val model: IdCaptureViewModel) : Function1<CaptureUiState, CaptureUiState> {

    override fun invoke(state: CaptureUiState) = CaptureUiState.CloseHelpScreen(
        previousState = state,
        bottomButton = if (model.isManualCaptureMode) CaptureUiState.BottomButton.CLOSE else null,
    )
}
