/*
 * Routes document analysis events to the view model: orientation events ask it to switch
 * orientation using the vertical flag, capture candidates go to its auto-capture handler, and all
 * other events are ignored.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ProcessAnalyzerCapturesCollector(private val model: IdCaptureViewModel) : FlowCollector<DocumentAnalysisEvent> {
    override suspend fun emit(value: DocumentAnalysisEvent) {
        when (value) {
            is DocumentAnalysisEvent.Orientation -> model.switchOrientationIfNeeded(value.isVertical)
            is DocumentAnalysisEvent.CaptureCandidateGenerated -> model.handleAutoCaptureObtained(value)
            else -> { // ignore other events, not interested in
            }
        }
    }
}
