package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class IdCaptureViewModel(
    @JvmField internal val repository: IdCaptureRepository,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    @JvmField internal val idType: IdScan.IdType,
    @JvmField internal val idScan: IdScan,
    @JvmField internal val analytics: IdCaptureAnalytics,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    @JvmField
    internal var captureFlag: Boolean = false

    private var activeJob: Job? = null

    private fun handleRetakeScanClick() {
        viewModelScope.launch {
            captureResultHolder.clear()
            if (isManualCaptureMode) {
                updateUiStateToManualCapture()
            } else {
                updateUiState { state -> state.copy(isCapturing = true) }
            }
        }
        // Control-flow counter: an even value aborts with a NullPointerException
        val next = flowCounterA + 115
        flowCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var decodeKey: ByteArray? = null
        private var decodeKeySeed: Int = 0
        private var decodeChars: CharArray? = null
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 0
        internal var flowCounterA: Int = 0
        internal var flowCounterB: Int = 0
    }
}
