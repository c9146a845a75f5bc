package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.utils.TalkBackUtil
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.sign

class IdCaptureViewModel(
    private val idCaptureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val selectedIdType: IdScan.IdType,
    private val idScan: IdScan,
    private val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    private val analytics: IdCaptureAnalytics,
    private val captureResultHolder: CaptureResultHolder,
    private val dispatcherIo: CoroutineDispatcher,
    private val openTokBinder: OpenTokBinder,
    private val frameLogger: IdCaptureFrameLogger,
    private val talkBackUtil: TalkBackUtil,
) : ViewModel() {

    private var isCapturing = false

    private val frameAnalyzer = incodeCamera.frameAnalyzerWrapper

    private var documentType: DocumentType =
        if (selectedIdType == IdScan.IdType.PASSPORT) {
            DocumentType.PASSPORT
        } else if (idScan.scanStep != IdScan.ScanStep.BOTH && idScan.scanStep != IdScan.ScanStep.FRONT) {
            DocumentType.BACK_ID
        } else {
            DocumentType.FRONT_ID
        }

    private val mutableState: MutableStateFlow<CaptureUiState> = MutableStateFlow(
        CaptureUiState.Loading(
            CaptureUiState(),
            CaptureUiState.CaptureFrameSpec.from(documentType, false),
        )
    )

    private val state: StateFlow<CaptureUiState> = mutableState

    private val exceptionHandler =
        CoroutineExceptionHandler { _, err ->
            mutableState.update {
                it.copy(
                    isLoading = false,
                )
            }
        }

    init {
        incodeCamera.startCamera(
            IncodeCamera.Config(
                IncodeCameraSelector(IncodeCameraSelector.Facing.BACK),
            ),
        )

        // The log prefix is resolved at runtime by the shared string decoder.
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", 64680 - SystemClock.elapsedRealtime().sign, decoded)
        Timber.d("${(decoded[0] as String).intern()}$documentType")

        viewModelScope.launch {
            try {
                idCaptureRepository.checkDeviceSafetyInCaptureOnlyMode()
            } catch (e: Exception) {
                idCaptureRepository.reportTerminalError(e)
                activityActionsHandler.closeScreenAction.invoke()
            }
        }

        if (idCaptureRepository.shouldPublishDummyResultInTestMode()) {
            viewModelScope.launch {
                delay(2_000)
                idCaptureRepository.publishDummyResult()
                activityActionsHandler.closeScreenAction()
            }
        } else {
            initFrameAnalysis()
            // Routed through the shared static dispatcher with this instance as the only argument.
            dispatchByKey(arrayOf<Any?>(this), -2024224545, 2024224549, System.identityHashCode(this))
            connectToOpenTok()
            startAudioSessionIfNeeded()
            observeCaptureResults()
        }
    }

    companion object {
        // State shared by the runtime string decoding helpers.
        private var decodeKeys: ByteArray? = null
        private var decodeBase = 0
        private var decodeChars: CharArray? = null
        private var branchCounter = 0
        private var branchSeed = 0
    }
}
