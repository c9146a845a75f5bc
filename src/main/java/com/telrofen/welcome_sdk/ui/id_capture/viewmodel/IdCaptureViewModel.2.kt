package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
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
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A ViewModel outlives configuration changes, so these fields keep their values when the screen is
 * recreated. Each lateinit field must be assigned before it is first read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class IdCaptureViewModel : ViewModel() {

    private lateinit var camera: IncodeCamera<DocumentAnalysisEvent>
    private lateinit var screenRecordingInitializer: ScreenRecordingInitializer
    private lateinit var audioPermissionHandler: AudioPermissionHandler
    private lateinit var dispatcherIo: CoroutineDispatcher
    private lateinit var uiState: MutableStateFlow<CaptureUiState>
    internal lateinit var idType: IdScan.IdType
    internal lateinit var idScan: IdScan

    internal lateinit var analytics: IdCaptureAnalytics
    internal lateinit var captureResultHolder: CaptureResultHolder

    internal lateinit var openTokBinder: OpenTokBinder
    internal lateinit var frameLogger: IdCaptureFrameLogger
    private lateinit var talkBackUtil: TalkBackUtil
    internal lateinit var frameAnalyzerWrapper: FrameAnalyzerWrapper<DocumentAnalysisEvent>

    internal lateinit var repository: IdCaptureRepository

    internal lateinit var documentType: DocumentType

    /**
     * Both flags start false and stay that way until a caller sets them.
     */
    internal var isManualCaptureMode: Boolean = false
     internal var shouldUseCondenseLayout: Boolean = false

    /**
     * These fields are shared by every instance in the process and are not reset when a ViewModel
     * is cleared.
     */
    companion object {
         internal var callCounter = 0
         internal var lastCounter = 0
        private var seed: Long = 0L
    }

}
