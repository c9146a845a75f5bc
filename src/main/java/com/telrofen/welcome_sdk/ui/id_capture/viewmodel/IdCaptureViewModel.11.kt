package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// One part of IdCaptureViewModel: the switch to manual capture and the
// completion step. Members used here that other parts declare:
//   private var analytics: IdCaptureAnalytics
//   private var isManualCaptureMode: Boolean
//   private fun updateUiState(function: (CaptureUiState) -> CaptureUiState)
class IdCaptureViewModel : ViewModel() {

    private var captureJob: Job? = null

    private val repository: IdCaptureRepository

    private val camera: IncodeCamera<DocumentAnalysisEvent>

    private val idScan: IdScan

    private val uiState: MutableStateFlow<CaptureUiState>

	private val actionsHandler: ActivityActionsHandler

	/**
	 * This must be set before switchToManualCapture runs, or reading it throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var documentType: DocumentType

    fun switchToManualCapture() {
        viewModelScope.launch {
            // The flag makes the analytics below fire only on the first switch, but the UI update
            // after this block runs on every call.
            if (!isManualCaptureMode) {
                isManualCaptureMode = true
                // Every type other than BACK_ID, including PASSPORT, is reported as a front-side
                // switch.
                val eventType = if (documentType != DocumentType.BACK_ID) {
                    Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID
                } else {
                    Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
                }
                analytics.storeEventValue(eventType.value)
                // Only PASSPORT maps to IdScan.IdType.PASSPORT, and every other document type is
                // sent as ID.
                val type = if (documentType == DocumentType.PASSPORT) {
                    IdScan.IdType.PASSPORT
                } else {
                    IdScan.IdType.ID
                }
                analytics.sendSwitchToManualEvent(documentType, idScan.idCategory, type)
            }
            updateUiStateToManualCapture()
        }
    }

    private fun updateUiStateToManualCapture() =
        updateUiState { state -> state.copy(isManualCapture = true) }

    /**
     * Completion is recorded in the repository before the screen is closed.
     */
    private fun finishCapture() {
        repository.completeIdCapture()
        actionsHandler.closeScreenAction()
    }
}
