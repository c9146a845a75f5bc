package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.commons.utils.Side
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

@Suppress("LongParameterList", "TooManyFunctions", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
internal class IdCaptureViewModel : ViewModel() {

    private lateinit var dispatcher: CoroutineDispatcher

    private lateinit var screenRecordingInitializer: ScreenRecordingInitializer
    private lateinit var activityActionsHandler: ActivityActionsHandler
    private lateinit var captureResultHolder: CaptureResultHolder

    private lateinit var repository: IdCaptureRepository
    private lateinit var analytics: IdCaptureAnalytics
    private lateinit var idScan: IdScan
    private lateinit var idType: IdScan.IdType
    private lateinit var camera: IncodeCamera<DocumentAnalysisEvent>
    private lateinit var frameAnalyzer: FrameAnalyzerWrapper<DocumentAnalysisEvent>

    lateinit var state: StateFlow<CaptureUiState>
        private set

    private lateinit var documentType: DocumentType

    private suspend fun simulateAnalyzingAnimationProgress(verifyIdJob: Deferred<IdScanResult>) {
        var progress = 0f
        while (verifyIdJob.isActive) {
            progress += 0.05f
            updateState { uiState ->
                // This value is used for the fake progress simulation.
                val newModel = state.value.analyzingDocumentModel?.copy(progress = progress)
                uiState.copy(analyzingDocumentModel = newModel)
            }

            // Go a bit slower when progress is higher
            val delayTime = if (progress > 0.6f) {
                (progress * 2000).toLong() + 1000
            } else 300L
            delay(delayTime)
        }
        updateState { uiState ->
            val newModel = state.value.analyzingDocumentModel?.copy(progress = 1f)
            uiState.copy(analyzingDocumentModel = newModel)
        }
        delay(300)
    }

    private fun showAnalyzingState(switchCamera: Boolean, frameImage: ImageBitmap?, scanAllImages: Boolean?) {
        val firstPart = arrayOfNulls<Any>(1)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        decodeChars(
            (android.os.Process.myTid() shr 22).toChar(),
            54 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            274 - Color.argb(0, 0, 0, 0),
            firstPart
        )
        val secondPart = arrayOfNulls<Any>(1)
        decodeString("", Color.blue(0) + 52177, secondPart)
        Timber.d("${(firstPart[0] as String).intern()}$switchCamera${(secondPart[0] as String).intern()}$scanAllImages")
        updateState { uiState ->
            with(CaptureUiState) {
                uiState.AnalyzingDocument(
                    scanningDocumentType = documentType,
                    frameImage = frameImage,
                    isAddressOnly = switchCamera,
                    isAgeAssuranceUXEnabled = idScan.isAgeAssuranceUXEnabled()
                )
            }
        }
    }

    private fun updateStateOnUploadSuccess(result: IdScanResult, side: Side? = null) {
        val message = arrayOfNulls<Any>(1)
        decodeString("", View.resolveSize(0, 0) + 60209, message)
        Timber.d("${(message[0] as String).intern()}$documentType")
        frameAnalyzer.setOnFrameCallback(null)
        analytics.sendUploadComplete(documentType)
        if (!result.actualIdType.isSingleSided() && !result.skipBackIdCapture
            && documentType != DocumentType.BACK_ID
            && idScan.scanStep == IdScan.ScanStep.BOTH
            && Side.BACK != null
        ) {
            // The back side is captured next
            updateState { uiState ->
                uiState.copy(analyzingDocumentModel = null, showCameraPreview = true, showLoader = false)
            }
            return
        }
        if (documentType == DocumentType.FRONT_ID && Side.BACK == null) {
            updateState { uiState ->
                uiState.copy(analyzingDocumentModel = null, showLoader = false)
            }
            return
        }
        updateState { uiState ->
            uiState.copy(analyzingDocumentModel = null, showCameraPreview = false, showLoader = true)
        }
    }

    private suspend fun shouldProcessAnalyzerEvents(): Boolean {
        return captureResultHolder.containsAutoCaptureResult().not()
                && needsBottomButtonAction.not()
    }

    private val needsBottomButtonAction: Boolean
        get() = state.value.let {
            it.bottomButton != null
                    || it.showHelpDialog
                    || it.showCameraPreview.not()
                    || it.showLoader
        }

    companion object
}
