package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class IdCaptureViewModel : ViewModel() {
    private lateinit var dispatcher: CoroutineDispatcher
    private lateinit var captureResultHolder: CaptureResultHolder
    private lateinit var analytics: IdCaptureAnalytics
    private lateinit var audioPermissionHandler: AudioPermissionHandler
    private lateinit var activityActionsHandler: ActivityActionsHandler
    private lateinit var idScan: IdScan
    private lateinit var idType: IdScan.IdType
    private lateinit var screenRecordingInitializer: ScreenRecordingInitializer
    private lateinit var camera: IncodeCamera<DocumentAnalysisEvent>
    private lateinit var repository: IdCaptureRepository
    private lateinit var uiState: StateFlow<CaptureUiState>

    private suspend fun handleAutoCaptureObtained(candidate: DocumentAnalysisEvent.CaptureCandidateGenerated) {
        val candidateMessage = arrayOfNulls<Any>(1)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        decodeChars(
            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 31708).toChar(),
            61 - (Process.myPid() shr 22),
            129 - TextUtils.lastIndexOf("", '0', 0, 0),
            candidateMessage
        )
        Timber.d("${(candidateMessage[0] as String).intern()}$candidate")

        updateCaptureOrientation(candidate.captureInfo.isVertical == true)

        captureResultHolder.updateAutoCaptureResultConditionally(candidate)

        val updatedMessage = arrayOfNulls<Any>(1)
        decodeChars(
            TextUtils.getOffsetBefore("", 0).toChar(),
            39 - (Process.myPid() shr 22),
            239 - AndroidCharacter.getMirror('0').code,
            updatedMessage
        )
        Timber.d((updatedMessage[0] as String).intern())

        // Keeps collecting newer candidates while the countdown runs.
        val updateCameraJob = viewModelScope.launch(dispatcher) {
            camera.analysisEvents.filter {
                it is DocumentAnalysisEvent.CaptureCandidateGenerated
            }.map { event ->
                event as DocumentAnalysisEvent.CaptureCandidateGenerated
            }.conflate().collect { capturedCandidate ->
                captureResultHolder.updateAutoCaptureResultConditionally(capturedCandidate)
            }
        }

        for (sec in 3 downTo 1) {
            updateUiState { it.copy(countdown = sec) }
            delay(500)
        }
        updateUiState { it.copy(countdown = null) }
        delay(200)

        updateCameraJob.cancel()
        updateCameraJob.join()

        val autoCapturePayload = captureResultHolder.getAutoCaptureResult()

        val resultMessage = arrayOfNulls<Any>(1)
        val nanos = SystemClock.elapsedRealtimeNanos()
        decodeChars(
            (((Process.getThreadPriority(0) + 20) shr 6) + 6491).toChar(),
            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 43,
            230 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            resultMessage
        )
        Timber.d("${(resultMessage[0] as String).intern()}$autoCapturePayload")

        onAutoCaptureResultObtained()
    }
}
