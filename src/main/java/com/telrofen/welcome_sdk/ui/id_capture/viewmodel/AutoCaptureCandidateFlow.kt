/*
 * Presents an analysis event stream as a capture candidate stream by wrapping each downstream
 * collector in a narrowing one.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AutoCaptureCandidateFlow(private val source: Flow<DocumentAnalysisEvent>) : Flow<DocumentAnalysisEvent.CaptureCandidateGenerated> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.CaptureCandidateGenerated>) {
        // Any non-candidate event throws ClassCastException here.
        source.collect(AutoCaptureCandidateCollector(collector))
    }
}
