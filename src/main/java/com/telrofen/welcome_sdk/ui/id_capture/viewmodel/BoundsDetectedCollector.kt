/*
 * Filters document analysis events and passes only BoundsDetected ones on to a wrapped collector.
 * Every other event is dropped without any signal.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

internal class BoundsDetectedCollector(
    private val downstream: FlowCollector<DocumentAnalysisEvent>,
) : FlowCollector<DocumentAnalysisEvent> {
    /**
     * The call suspends on the downstream emit only for forwarded events, so the downstream's
     * backpressure only affects bounds detections.
     */
    override suspend fun emit(value: DocumentAnalysisEvent) {
        shiftState = (stateCounter + 43) % 128
        // Only bounds detection events are passed on
        if (value is DocumentAnalysisEvent.BoundsDetected) {
            stateCounter = (shiftState + 109) % 128
            downstream.emit(value)
        }
    }

    private companion object {
        private var stateCounter: Int = 0
        private var shiftState: Int = 1
    }
}
