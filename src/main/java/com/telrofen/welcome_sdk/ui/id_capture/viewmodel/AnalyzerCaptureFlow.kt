/*
 * Wraps an analyzer event flow so that every collection drops the events the view model currently
 * refuses.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalyzerCaptureFlow(
    private val flow: Flow<DocumentAnalysisEvent>,
    private val model: IdCaptureViewModel
) : Flow<DocumentAnalysisEvent> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        // The view model's check runs again for each event, not once per collection.
        flow.collect(AnalyzerCaptureCollector(collector, model))
    }
}
