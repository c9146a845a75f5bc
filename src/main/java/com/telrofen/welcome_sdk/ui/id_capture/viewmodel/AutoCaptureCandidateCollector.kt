package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

// Narrows every analysis event to a capture candidate before passing it downstream.
internal class AutoCaptureCandidateCollector(private val collector: FlowCollector<DocumentAnalysisEvent.CaptureCandidateGenerated>) : FlowCollector<DocumentAnalysisEvent> {

    override suspend fun emit(value: DocumentAnalysisEvent) {
        collector.emit(value as DocumentAnalysisEvent.CaptureCandidateGenerated)
    }
}
