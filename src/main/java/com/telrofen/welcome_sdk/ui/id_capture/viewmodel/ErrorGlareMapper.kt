/*
 * Maps a capture UI state to the glare-ID error transition, keeping the given state inside it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object ErrorGlareMapper : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState {
        return CaptureUiState.Transitions.ErrorGlareId(state)
    }
}
