/*
 * Reducer that, when invoked, builds a TakingPhoto capture state from the incoming state and the
 * capture index fixed at construction.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class AutoCaptureTakingPhotoReducer(
    private val captureIndex: Int
) : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState): CaptureUiState =
        CaptureUiState.Companion.TakingPhoto(state, captureIndex)
}
