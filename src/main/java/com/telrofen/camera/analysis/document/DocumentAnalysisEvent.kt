package com.telrofen.camera.analysis.document

import android.graphics.Bitmap

/** The outcome of analyzing one frame for an identity document. */
sealed class DocumentAnalysisEvent {
    abstract val captureInfo: CaptureInfo

    val isClassified: Boolean get() = captureInfo.classified

    /** The frame can't be captured; [description] names why. */
    sealed class AnalysisAbortEvent(val description: String) : DocumentAnalysisEvent()

    class NoDocumentDetected(override val captureInfo: CaptureInfo) : AnalysisAbortEvent("no document detected")
    class NotAligned(override val captureInfo: CaptureInfo) : AnalysisAbortEvent("document not aligned")
    class Blur(override val captureInfo: CaptureInfo) : AnalysisAbortEvent("blur")
    class Glare(override val captureInfo: CaptureInfo) : AnalysisAbortEvent("glare")
    class TooDark(override val captureInfo: CaptureInfo) : AnalysisAbortEvent("too dark")

    /** The document turned between portrait and landscape. */
    class Orientation(override val captureInfo: CaptureInfo, val isVertical: Boolean) : DocumentAnalysisEvent()

    /** Events of the automatic capture: a document in place, then a frame good enough to keep. */
    sealed class AutoCaptureEvent : DocumentAnalysisEvent()

    class BoundsDetected(override val captureInfo: CaptureInfo) : AutoCaptureEvent()
    class CaptureCandidateGenerated(val bitmap: Bitmap, override val captureInfo: CaptureInfo) : AutoCaptureEvent()
}
