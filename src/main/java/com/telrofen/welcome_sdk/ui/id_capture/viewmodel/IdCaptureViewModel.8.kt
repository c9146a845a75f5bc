package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.utils.TalkBackUtil
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

internal class IdCaptureViewModel(

) : ViewModel() {

    private val camera: IncodeCamera<DocumentAnalysisEvent>

    internal val repository: IdCaptureRepository
    internal val idType: IdScan.IdType
    internal val idScan: IdScan
    private val dispatcher: CoroutineDispatcher
    internal val analytics: IdCaptureAnalytics
    private val uiState: StateFlow<CaptureUiState>
    private var shouldUpRecreateTaskJob: Job? = null
    internal var recordSessionSet = false
    internal val resultHolder: CaptureResultHolder
    private var saveLayerJob: Job? = null
    internal var permissionOpenSettingsHandled = false

    private val exceptionHandler: CoroutineExceptionHandler

    private val talkBackUtil: TalkBackUtil
    private val recordingInitializer: ScreenRecordingInitializer

    // After a short delay, feeds the filtered analyzer events to the error collector.
    private fun observeDocumentAnalyzerEvents() {

        val ref = Ref.BooleanRef()
        ref.element = true

        viewModelScope.launch(dispatcher) {
            delay(1500);
            documentAnalyzerEvents()
                .documentEventFilter()
                .documentEventMap()
                .conflate()
                .documentEventFilterByModel()
                .collect(analyzerErrorCollector(ref))
        }
    }


    // Records the event for analytics, then routes it to its handler.
    fun onEvent(event: IdCaptureUiEvent) {
        analytics.handleCaptureUiEvent(event)
        when (event) {
            IdCaptureUiEvent.HelpClicked -> showHelpUi()
            IdCaptureUiEvent.HelpCloseClicked -> handleHelpCloseClick()
            IdCaptureUiEvent.HelpScanClicked -> handleHelpScanClick()
            IdCaptureUiEvent.HelpManualScanClicked -> handleHelpManualScanClick()
            IdCaptureUiEvent.ManualCaptureClicked -> handleManualCapture()
            IdCaptureUiEvent.ContinueClicked -> handleContinue()
            IdCaptureUiEvent.RetakeScanClicked -> retakeScan()
            IdCaptureUiEvent.ScanTheBackClicked -> handleScanBackIsRequired()
            IdCaptureUiEvent.ScanTheFrontClicked -> continueOnFrontFailed(
                arrayOf<Any?>(this), 1732426120, -1732426115, System.identityHashCode(this)
            )
            IdCaptureUiEvent.RetryClicked -> handleRetry()
            is IdCaptureUiEvent.SmallScreenDeviceDetected -> handleSmallScreenDeviceDetected()
            else -> {}
        }
    }

    private fun handleSmallScreenDeviceDetected() {
        permissionOpenSettingsHandled = true
    }
}
