/*
 * Stateless reducer that maps any capture state to a TakingPhotoFlash state built from it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object TakingPhotoFlashReducer : (CaptureUiState) -> CaptureUiState by { state ->
    CaptureUiState.Companion.TakingPhotoFlash(state)
}
