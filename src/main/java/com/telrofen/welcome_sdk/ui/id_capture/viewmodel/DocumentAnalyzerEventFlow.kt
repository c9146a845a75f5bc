/*
 * Wraps an analyzer event flow so that collectors receive only the events the view model currently
 * accepts.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DocumentAnalyzerEventFlow(
    private val upstream: Flow<DocumentAnalysisEvent>,
    private val viewModel: IdCaptureViewModel
) : Flow<DocumentAnalysisEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        // The check runs for each event, and rejected events are dropped, not buffered.
        upstream.collect(DocumentAnalyzerEventCollector(collector, viewModel))
    }
}
