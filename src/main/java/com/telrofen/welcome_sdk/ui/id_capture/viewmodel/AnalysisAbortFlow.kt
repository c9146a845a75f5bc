/*
 * Presents a flow of document analysis events as a flow of abort events, passing each value
 * through a casting collector and doing no filtering.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AnalysisAbortFlow(private val upstream: Flow<DocumentAnalysisEvent>) :
    Flow<DocumentAnalysisEvent.AnalysisAbortEvent>{
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>) {
        // Each collect call subscribes upstream again with a new wrapping collector.
        upstream.collect(AnalysisAbortCollector(collector))
    }
}
