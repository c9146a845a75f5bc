package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class IdCaptureViewModel(
    private val idScan: IdScan,
    private val repository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingHandler: ScreenRecordingInitializer,
    private val idType: IdScan.IdType,
    internal val navigationHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    internal val analytics: IdCaptureAnalytics,
    private val captureResultHolder: CaptureResultHolder,
    private val dispatcherIo: CoroutineDispatcher,
    private val frameAnalyzerWrapper: FrameAnalyzerWrapper<DocumentAnalysisEvent>,
    private val coroutineExceptionHandler: CoroutineExceptionHandler
) : ViewModel() {
    //region Deps
    internal var flag = false

    private val _uiState = MutableStateFlow<CaptureUiState>(CaptureUiState.Initial)
    val uiState: StateFlow<CaptureUiState> = _uiState.asStateFlow()

    //endregion
    //region Capture flow and logic
    /**
     * Shows the analyzing state for the captured image, logs the final frame
     * and uploads the document while the analyzing animation runs.
     */
    internal fun startDocumentUpload() {
        viewModelScope.launch(coroutineExceptionHandler) {
            cancelAutoCaptureExpirationTimer()
            val bitmap = captureResultHolder.getCaptureRequired()
            if (captureResultHolder.isManualCapture) {
                captureResultHolder.manualCaptureResult =
                    frameAnalyzerWrapper.frameAnalyzer?.processBitmap(bitmap)
            }

            val isManualCaptureFailed = captureResultHolder.isManualCapture &&
                captureResultHolder.manualCaptureResult !is DocumentAnalysisEvent.CaptureCandidateGenerated
            showAnalyzingState(
                isManualCaptureFailed,
                captureResultHolder.getCaptureRequired(true).asImageBitmap(),
                captureResultHolder.autoCaptureResult?.captureInfo?.isVertical == true
            )

            frameLogger.addFrameLogAndSendConditionally(
                documentType,
                requireNotNull(captureResultHolder.captureInfo()) { "" },
                requireNotNull(captureResultHolder.finalEvent()) { "" },
                true
            )

            val result = async(dispatcherIo) { uploadDocument(bitmap) }
            simulateAnalyzingAnimationProgress(result)
            handleResult(result.await())
        }
    }

    private fun updateState(function: (CaptureUiState) -> CaptureUiState) {
        val previousState = _uiState.value
        _uiState.update(function)
        onUiStateChanged(previousState, _uiState.value)
    }

    // Pauses or resumes frame analysis for the new state and reports the change to analytics.
    private fun onUiStateChanged(previousState: CaptureUiState, newState: CaptureUiState) {
        frameAnalyzerWrapper.pauseImageProcessing(shouldPauseImageProcessing())
        analytics.trackUIStateUpdateIfNeeded(previousState, newState)
    }
    //endregion
}
