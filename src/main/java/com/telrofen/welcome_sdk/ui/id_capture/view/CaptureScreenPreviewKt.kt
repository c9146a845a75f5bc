/*
 * Renders the ID capture screen content from fixed sample states, each taken from
 * CaptureUiStatePreviewProvider and passed through a helper that turns it into Compose state with
 * an ignoring event handler and an empty View.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
private fun PreviewCaptureScreen(
    @PreviewParameter(CaptureUiStatePreviewProvider::class) state: CaptureUiState,
) {
    PreviewCaptureScreenWithState(state)
}

@Composable
private fun PreviewCaptureScreenWithState(state: CaptureUiState) {
    // The flow is never updated, so collecting it yields this one state for the whole composition.
    val stateFlow: StateFlow<CaptureUiState> = MutableStateFlow(state)
    val uiState = stateFlow.collectAsState()

    // Events are discarded, so interactions change nothing shown.
    val onUiEvent: (IdCaptureUiEvent) -> Unit = { }
    val context = LocalContext.current
    val previewView = View(context)

    CaptureScreenContent(
        uiState = uiState,
        onUiEvent = onUiEvent,
        previewView = previewView,
    )
}
