package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraState
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class IdCaptureViewModel(
    private val idCaptureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val dispatcherIo: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Asks for the microphone permission when audio is needed, initializes screen recording and
     * the OpenTok session, then starts the analysis.
     */
    private suspend fun setupRecordingAndStreaming(initialized: IncodeCameraState.Initialized): Unit = withContext(
        Dispatchers.Main){
        if (shouldEnableAudioWhileStreamingOrRecording()) {
            if (!audioPermissionHandler.isGranted) {
                audioPermissionHandler.requestPermission()
                val permissionState = audioPermissionHandler.state.filter {
                    it == AudioPermissionState.GRANTED || it == AudioPermissionState.DENIED
                }.first()
                if (permissionState == AudioPermissionState.DENIED &&
                    idCaptureRepository.isRecordingMandatory
                ) {
                    idCaptureRepository.reportTerminalError(MicrophonePermissionDeniedException())
                    activityActionsHandler.closeScreenAction()
                }
            }

        }

        val recordingState = screenRecordingInitializer
            .init(idScan.isStreamAudioEnabled)
            .first { it != ScreenRecordingInitializer.ScreenRecordingInitState.INITIALIZING }

        if (recordingState != ScreenRecordingInitializer.ScreenRecordingInitState.FAILED) {
            val openTokStatus = withContext(dispatcherIo) {
                openTokBinder.initSession()
            }
            if (openTokStatus != OpenTokBinder.OpenTokSessionInitResult.FAILED) {
                CameraXVideoCapture(
                    initialized,
                    incodeCamera.config.analyzerFormat
                ).also { wrapper ->
                    openTokBinder.init(
                        wrapper,
                        idScan.isStreamAudioEnabled
                    )
                    frameAnalyzerWrapper.setOnFrameCallback { frame ->
                        wrapper.onFrameAvailable(frame)
                    }
                }
            }
        } else {
            idCaptureRepository.reportTerminalError(PermissionDeniedException())
            activityActionsHandler.closeScreenAction()
        }
        if (talkBackUtil.isTalkBackEnabled()) {
            updateUiState {
                IdCaptureState.TalkBackStarted
            }
            talkBackUtil.announce(R.string.onboard_sdk_validation_voice_over_back_camera_started)
            delay(2_000)
        }
        updateUiState {
            IdCaptureState.AnalysisStarted
        }
        startAutoCaptureExpirationTimer()
        sendAnalyticsEventForFirstClassification()
    }
}
