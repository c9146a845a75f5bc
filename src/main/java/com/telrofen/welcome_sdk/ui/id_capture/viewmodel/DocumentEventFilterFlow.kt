/*
 * Wraps a document event flow so its collectors see only bounds and capture-candidate events.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DocumentEventFilterFlow(private val upstream: Flow<DocumentAnalysisEvent>) :
    Flow<DocumentAnalysisEvent> {

    /**
     * Each collect runs upstream again through a fresh filtering collector.
     */
    override suspend fun collect(
        collector: FlowCollector<DocumentAnalysisEvent>,
    ) = upstream.collect(DocumentEventFilterCollector(collector))
}
