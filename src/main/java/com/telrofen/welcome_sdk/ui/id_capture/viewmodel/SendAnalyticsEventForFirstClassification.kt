package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

internal suspend fun IdCaptureViewModel.sendAnalyticsEventForFirstClassification(coroutineScope: CoroutineScope) {
    documentAnalyzerEvents()
        .filterDocumentAnalysisEvents()
        .mapDocumentAnalysisEvents()
        .collect(analyticsCollector(this, coroutineScope))
}

// Keeps only the analyzer events that found a document's bounds.
private fun Flow<DocumentAnalysisEvent>.filterDocumentAnalysisEvents(): Flow<DocumentAnalysisEvent> {
    return BoundsDetectedFlow(this)
}

private fun Flow<DocumentAnalysisEvent>.mapDocumentAnalysisEvents(): Flow<DocumentAnalysisEvent.BoundsDetected> {
    return IdCaptureViewModelFirstClassificationFlow(this)
}

// Reports the first classification and then cancels the scope, so later events are not collected.
private fun analyticsCollector(viewModel: IdCaptureViewModel, coroutineScope: CoroutineScope): FlowCollector<DocumentAnalysisEvent.BoundsDetected> {
    return FirstClassificationCollector(viewModel, coroutineScope)
}
