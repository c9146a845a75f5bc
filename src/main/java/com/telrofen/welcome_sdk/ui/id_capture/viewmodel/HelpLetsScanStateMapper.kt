/*
 * Maps a capture state back to an initial state that wraps the state it replaces.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object HelpLetsScanStateMapper : Function1<CaptureUiState, CaptureUiState> {

    override fun invoke(state: CaptureUiState) = CaptureUiState.Init(state)
}
