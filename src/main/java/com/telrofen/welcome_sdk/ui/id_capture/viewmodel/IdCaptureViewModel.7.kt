package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel of the document capture screen.
 *
 * Collects the camera analyzer events and keeps the capture frame orientation in [uiStateFlow].
 */
class IdCaptureViewModel(
    internal val repository: IdCaptureRepository = IdCaptureDependencies.repository,
    internal val idType: IdScan.IdType = IdCaptureDependencies.documentType,
    internal val idScan: IdScan = IdCaptureDependencies.idScan,
    private val dispatcher: CoroutineDispatcher = IdCaptureDependencies.coroutineDispatcher,
    private val camera: IncodeCamera<DocumentAnalysisEvent> = IdCaptureDependencies.incodeCamera,
    private val screenRecordingInitializer: ScreenRecordingInitializer = IdCaptureDependencies.screenRecordingInitializer,
    private val audioPermissionHandler: AudioPermissionHandler = IdCaptureDependencies.audioPermissionHandler
) : ViewModel() {

    private val uiStateFlow = MutableStateFlow(CaptureUiState.init())

    internal var isCaptureActive = false

    /** Filters the analyzer events and hands the accepted ones to the capture collector. */
    private fun processAnalyzerCaptures() {
        viewModelScope.launch(dispatcher) {
            documentAnalyzerEvents()
                .filter { it.isBlurrinessPass && it.areaSize > 0 }
                .conflate()
                .filter { isCaptureActive }
                .collect {
                    Timber.d("analysis conditions met")
                    camera.capture(
                        successCallback = { analysisValue ->
                            handleCapture(analysisValue)
                        },
                        errorCallback = { exception ->
                            Timber.e("ERROR: $exception")
                        }
                    )
                }
        }
    }

    /**
     * Switches the capture frame to the requested orientation and then waits 1.5 s.
     * Returns false when the frame already had that orientation.
     */
    private suspend fun switchOrientationIfNeeded(vertical: Boolean): Boolean {
        val checkMessage = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            Drawable.resolveOpacity(0, 0) + 18,
            TextUtils.indexOf("", ""),
            checkMessage
        )
        Timber.d((checkMessage[0] as String).intern() + vertical)
        if (uiStateFlow.value.captureFrameSpec.vertical == vertical) {
            return false
        }

        val switchMessage = arrayOfNulls<Any>(1)
        decodeString(
            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 61446).toChar(),
            22 - (ViewConfiguration.getEdgeSlop() shr 16),
            View.resolveSize(0, 0) + 18,
            switchMessage
        )
        Timber.d((switchMessage[0] as String).intern() + vertical)
        updateState { state ->
            CaptureUiState.Init(state, CaptureUiState.CaptureFrameSpec.from(documentType, vertical))
        }
        delay(1500L)
        return true
    }

    companion object
}
