package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.utils.TalkBackUtil
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class IdCaptureViewModel : ViewModel() {

    /**
     * None of these lateinit fields has a default value; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var idScan: IdScan
    internal lateinit var idType: IdScan.IdType
    private lateinit var recordingInitializer: ScreenRecordingInitializer
    private lateinit var camera: IncodeCamera<DocumentAnalysisEvent>
    private lateinit var talkBackUtil: TalkBackUtil
    private lateinit var uiState: MutableStateFlow<CaptureUiState>
    internal lateinit var repository: IdCaptureRepository
    internal lateinit var resultHolder: CaptureResultHolder

    private fun shutdownCapture() {
        resetAnalysis()
        releaseCamera()
    }

    private fun handleCloseClick() {
        // Launched in viewModelScope, so the update is cancelled if the view model is cleared
        // before it runs.
        viewModelScope.launch {
            updateUiState(handleCloseClickUpdate(this@IdCaptureViewModel))
        }
    }

    private fun handleHelpClick() {
        viewModelScope.launch {
            updateUiState(helpClickUpdate())
        }
    }

    private fun refreshCaptureState() {
        refreshState()
    }

    private fun scanIdFrontClick() {
        viewModelScope.launch {
            scanIdFrontClickBody()
        }
    }

    // Leaves the current validation phase before updating the UI for the scan step.
    private fun handleHelpLetsScanClick() {
        skipValidationPhase()
        viewModelScope.launch {
            updateUiState(helpLetsScanUpdate())
        }
    }

    /**
     * Companion members are shared by every instance of this view model, so hashMask keeps its
     * value across view model instances.
     */
    companion object {
        private var hashMask: Long = 0L
    }

    internal var hasPermission: Boolean = false

    internal var isRecording: Boolean = false
}
