/*
 * Turns each analysis abort event into user feedback: it stores the event description in
 * analytics, logs the frame, then replaces or updates the capture UI state with the error or
 * guidance message for that event kind. Emit then suspends for 1.5 seconds, so this collector
 * receives the next event only after the pause. The shared hasDocument flag is read and then
 * cleared on NoDocumentDetected.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent.AnalysisAbortEvent
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class AnalyzerErrorCollector(
    private val model: IdCaptureViewModel,
    private val hasDocument: Ref.BooleanRef
) : FlowCollector<AnalysisAbortEvent> {

    override suspend fun emit(value: AnalysisAbortEvent) {
        val event = value
        this.model.analytics.storeEventValue(event.description)
        this.model.frameLogger.addFrameLogAndSendConditionally(this.model.documentType, event.captureInfo, event, false)
        when (event) {
            is DocumentAnalysisEvent.NoDocumentDetected -> {
                // The error state receives the flag's value from before the reset below, so only
                // the first NoDocumentDetected after the flag is set passes true; later ones pass
                // false until it is set again.
                this.model.updateUiState {
                    CaptureUiState.ErrorFillTheFrame(it, this.hasDocument.element)
                }
                this.hasDocument.element = false
            }
            is DocumentAnalysisEvent.NotAligned -> this.model.updateUiState { it.copy(message = CaptureMessages.ALIGN) }
            is DocumentAnalysisEvent.Blur -> this.model.updateUiState { it.copy(message = CaptureMessages.HOLD_STILL) }
            is DocumentAnalysisEvent.Glare -> this.model.updateUiState { it.copy(message = CaptureMessages.AVOID_GLARE) }
            is DocumentAnalysisEvent.TooDark -> this.model.updateUiState {
                CaptureUiState.ErrorTooDark(it)
            }
        }
        // Pause before the next abort event is handled
        delay(1500L)
    }
}
