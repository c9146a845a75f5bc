/*
 * Each abort event is checked against the view model's gate when it arrives, and emit suspends on
 * the downstream collector only for events it forwards.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

// Passes abort events downstream only while the view model accepts analyzer events.
internal class AnalysisAbortFilterCollector(private val collector: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>,
                                            private val model: IdCaptureViewModel) : FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent> {
    override suspend fun emit(value: DocumentAnalysisEvent.AnalysisAbortEvent) {
        // The check runs once per event, so an event that arrives while the gate is closed is
        // dropped, not buffered.
        if (model.shouldProcessAnalyzerEvents()) {
            collector.emit(value)
        }
    }
}
