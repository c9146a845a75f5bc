package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

internal suspend fun IdCaptureViewModel.sendAnalyticsEventForFirstClassification(coroutineScope: CoroutineScope) {
    documentAnalyzerEvents
        .filterDocumentAnalysisEvents()
        .mapDocumentAnalysisEvents()
        .collect(analyticsCollector(this, coroutineScope))
}

// Keeps only the analyzer events that carry a document classification.
private fun Flow<DocumentAnalysisEvent>.filterDocumentAnalysisEvents(): Flow<DocumentAnalysisEvent> {
    return filter { it.classification != null }
}

private fun Flow<DocumentAnalysisEvent>.mapDocumentAnalysisEvents(): Flow<Any?> {
    return map { it.classification }
}

// Reports the first classification and then cancels the scope, so later events are not collected.
private fun analyticsCollector(viewModel: IdCaptureViewModel, coroutineScope: CoroutineScope): FlowCollector<Any?> {
    return FlowCollector { firstClassification ->
        viewModel.sendFirstClassificationAnalyticsEvent(firstClassification)
        coroutineScope.cancel()
    }
}
