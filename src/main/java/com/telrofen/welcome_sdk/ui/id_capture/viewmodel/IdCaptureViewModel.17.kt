package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.utils.TalkBackUtil
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal class IdCaptureViewModel(
    internal val idCaptureRepository: IdCaptureRepository,
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val idType: IdScan.IdType,
    internal val idScan: IdScan,
    internal val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    internal val analytics: IdCaptureAnalytics,
    internal val captureResultHolder: CaptureResultHolder,
    private val dispatcher: CoroutineDispatcher,
    private val talkBackUtil: TalkBackUtil,
    internal val frameAnalyzerWrapper: FrameAnalyzerWrapper<DocumentAnalysisEvent>,
) : ViewModel() {

    internal var documentType: DocumentType? = null

    // Captures one frame at maximum zoom, analyzes and uploads it, then restores
    // the camera zoom and the previous bitmap callback.
    private suspend fun performInjectionDetection(
        coroutineScope: CoroutineScope,
    ) {
        val zoomReset = incodeCamera.zoomCameraToMax()
        if (!zoomReset) {
            val out = arrayOfNulls<Any>(1)
            decodeString("", 5683, out)
            Timber.d((out[0] as String).intern())
            return
        }

        val onBitmapCallback = frameAnalyzerWrapper.onBitmapCallback
        val resultBitmap = callbackFlow<Bitmap> {
            delay(idCaptureRepository.zoomOperationDelayMs)
            frameAnalyzerWrapper.onBitmapCallback = { trySend(it) }
            awaitClose { frameAnalyzerWrapper.onBitmapCallback = null }
        }.first()
        val resetZoomJob = coroutineScope.async {
            incodeCamera.resetCameraZoom()
            delay(idCaptureRepository.zoomOperationDelayMs)
        }
        val analysisEvent = frameAnalyzerWrapper.frameAnalyzer!!.processBitmap(
            resultBitmap,
        )
        val frameSource = if (documentType == DocumentType.BACK_ID) {
            ZoomFrameSource.BACK
        } else {
            ZoomFrameSource.FRONT
        }
        idCaptureRepository.sendZoomedFrameIfNeeded(frameSource, resultBitmap)
        handleEvent(analysisEvent)
        resultBitmap.recycle()

        frameAnalyzerWrapper.onBitmapCallback = onBitmapCallback
        resetZoomJob.await()
    }

    private suspend fun awaitIdScanResult(idScanResultDeferred: Deferred<IdScanResult>) {
        val idScanResult = idScanResultDeferred.await().also {
            analytics.onProcessingStartMessage(it.processingStartMessage)
            captureResultHolder.idScanResult = it
        }
        if (idScanResult.isSafeToProceed) {
            idCaptureRepository.onResult(idScanResult)
        } else {
            idCaptureRepository.onResult(OopError.SdkError("Id scan failed"))
        }
    }

    private fun resetCaptureState() {
        frameAnalyzerWrapper.capture()
    }

    private fun handleEvent(event: DocumentAnalysisEvent) {

    }
}
