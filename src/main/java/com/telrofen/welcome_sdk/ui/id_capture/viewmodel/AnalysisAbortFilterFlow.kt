/*
 * Lets any collector receive the upstream abort events, filtered through the view model's gate.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalysisAbortFilterFlow(private val flow: Flow<DocumentAnalysisEvent.AnalysisAbortEvent>,
                              private val model: IdCaptureViewModel) : Flow<DocumentAnalysisEvent.AnalysisAbortEvent> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>) {
        // Each collect call wraps its own collector, so every subscriber is filtered separately.
        flow.collect(AnalysisAbortFilterCollector(collector, model))
    }
}
