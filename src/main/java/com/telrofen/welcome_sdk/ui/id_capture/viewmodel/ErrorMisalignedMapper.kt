/*
 * Maps a capture UI state to the misaligned-ID error transition, keeping the given state inside
 * it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object ErrorMisalignedMapper : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState {
        return CaptureUiState.Transitions.ErrorMisalignedId(state)
    }
}
