package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class IdCaptureViewModel(
    internal val idCaptureRepository: IdCaptureRepository,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val idType: IdScan.IdType,
    internal val idScan: IdScan,
    internal val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    internal val captureResultHolder: CaptureResultHolder,
    private val uiState: StateFlow<CaptureUiState>
) : ViewModel() {

    internal var isCaptureActive: Boolean = false
    internal var isRecording: Boolean = false

    // Switches to the back side of the ID, waits briefly, then starts its capture.
    private fun handleScanIdBackClick() {
        viewModelScope.launch {
            documentType = DocumentType.BACK_ID
            updateUiState { state ->
                state.copy(
                    captureStatePrompt = R.string.incode_welcome_id_capture_back_side_title
                )
            }
            delay(1500L)
            proceedWithNextSideCapture()
        }
    }

    private suspend fun proceedWithNextSideCapture() {
        isRecording = false
        captureResultHolder.clear()
        startCapture()
    }
}
