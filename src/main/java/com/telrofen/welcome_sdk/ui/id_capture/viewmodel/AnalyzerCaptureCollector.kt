package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

// Forwards analyzer events downstream only while the view model accepts them.
class AnalyzerCaptureCollector(
    private val collector: FlowCollector<DocumentAnalysisEvent>,
    private val model: IdCaptureViewModel
) : FlowCollector<DocumentAnalysisEvent> {

    override suspend fun emit(value: DocumentAnalysisEvent) {
        if (model.shouldProcessAnalyzerEvents()) {
            collector.emit(value)
        }
    }
}
