package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

internal class AnalysisAbortCollector(
    private val downstream: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>
) : FlowCollector<DocumentAnalysisEvent> {
    override suspend fun emit(value: DocumentAnalysisEvent) {
        // Every upstream event is expected to be an abort event; anything else fails the cast.
        downstream.emit(value as DocumentAnalysisEvent.AnalysisAbortEvent)
    }
}
