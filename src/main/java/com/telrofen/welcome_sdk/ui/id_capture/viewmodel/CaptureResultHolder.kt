package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import com.telrofen.camera.analysis.document.CaptureInfo
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.results.IdScanResult

/**
 * Keeps what one side's capture produced: the best automatic candidate, or the bitmap taken by
 * hand and its analysis, and the scan result once uploaded.
 */
class CaptureResultHolder {
    @get:JvmName("autoCaptureResultOrNull")
    var autoCaptureResult: DocumentAnalysisEvent.CaptureCandidateGenerated? = null
        private set
    var manualCaptureResult: DocumentAnalysisEvent? = null
    var idScanResult: IdScanResult? = null
    private var manualCapture: Bitmap? = null

    val isManualCapture: Boolean get() = manualCapture != null

    fun clear() {
        autoCaptureResult = null
        manualCaptureResult = null
        manualCapture = null
        idScanResult = null
    }

    fun updateManualCapture(bitmap: Bitmap) {
        manualCapture = bitmap
        manualCaptureResult = null
    }

    /** Keeps the candidate when there is none yet or when its score beats the kept one's. */
    fun updateAutoCaptureResultConditionally(candidate: DocumentAnalysisEvent.CaptureCandidateGenerated) {
        val current = autoCaptureResult
        if (current == null || (candidate.captureInfo.score ?: 0.0) > (current.captureInfo.score ?: 0.0)) {
            autoCaptureResult = candidate
        }
    }

    fun containsAutoCaptureResult(): Boolean = autoCaptureResult != null

    fun getAutoCaptureResult(): DocumentAnalysisEvent.CaptureCandidateGenerated =
        requireNotNull(autoCaptureResult)

    /** The bitmap to upload: the one taken by hand, else the automatic candidate's. [copy] gives a copy for the screen. */
    fun getCaptureRequired(copy: Boolean = false): Bitmap {
        val bitmap = requireNotNull(manualCapture ?: autoCaptureResult?.bitmap)
        return if (copy) bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false) else bitmap
    }

    fun finalEvent(): DocumentAnalysisEvent? = if (isManualCapture) manualCaptureResult else autoCaptureResult

    fun captureInfo(): CaptureInfo? = finalEvent()?.captureInfo
}
