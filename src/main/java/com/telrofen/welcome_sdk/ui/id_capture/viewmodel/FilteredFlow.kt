/*
 * Exposes only abort events from a document analysis flow; each collect subscribes to the source
 * again through a fresh FilteringCollector wrapping the caller's collector.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(private val source: Flow<DocumentAnalysisEvent>) : Flow<DocumentAnalysisEvent> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        this.source.collect(FilteringCollector(collector))
    }
}
