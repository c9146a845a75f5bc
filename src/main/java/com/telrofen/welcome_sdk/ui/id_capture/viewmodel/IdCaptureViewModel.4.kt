package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraState
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// This part of the view model shows errors and starts the streaming and
// recording flow.
// Members used here but declared in other parts of the class:
//   private fun updateUiState(function: (CaptureUiState) -> CaptureUiState)
//   private suspend fun setupRecordingAndStreaming(initialized: IncodeCameraState.Initialized)
class IdCaptureViewModel : ViewModel {
    internal val idCaptureRepository: IdCaptureRepository

    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>

    private val screenRecordingInitializer: ScreenRecordingInitializer

    internal val idType: IdScan.IdType

    internal val idScan: IdScan
    private val dispatcher: CoroutineDispatcher

    internal val openTokBinder: OpenTokBinder
    val state: StateFlow<CaptureUiState>

    private fun showError(e: Throwable) {
        viewModelScope.launch {
            updateUiState { it.showError(cause = e) }
        }
    }

    private fun handleStreamingAndRecordingAndProceed() {
        viewModelScope.launch(dispatcher) {
            incodeCamera.cameraState
                .filter { it is IncodeCameraState.Initialized || it is IncodeCameraState.Error }
                .first()
                .let {
                    when (it) {
                        is IncodeCameraState.Initialized -> {
                            setupRecordingAndStreaming(it)
                        }
                        is IncodeCameraState.Error ->
                            idCaptureRepository.reportTerminalError(it.exception)
                        else -> {}
                    }
                }
        }
    }
}
