/*
 * Maps any capture UI state to the result of calling ShowTheBackOfYourId on it within the
 * CaptureUiState companion scope.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object ScanIdBackStateMapper : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState {
        val i = 2 % 2
        return with(CaptureUiState) { state.ShowTheBackOfYourId() }
    }
}
