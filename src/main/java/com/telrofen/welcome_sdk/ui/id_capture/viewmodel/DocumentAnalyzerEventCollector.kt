package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards analyzer events downstream only while the view model accepts them.
class DocumentAnalyzerEventCollector<T : DocumentAnalysisEvent>(
    private val collector: FlowCollector<T>,
    private val model: IdCaptureViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (model.shouldProcessAnalyzerEvents()) {
            collector.emit(value)
        }
    }
}
