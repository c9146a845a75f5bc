/*
 * Wraps an event flow so that collecting it routes every upstream event through a
 * BoundsDetectedCollector. That collector forwards only bounds detections to the caller's
 * collector.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters [upstream] so only [DocumentAnalysisEvent.BoundsDetected] events are forwarded.
 */
internal class BoundsDetectedFlow(
    private val upstream: Flow<DocumentAnalysisEvent>,
) : Flow<DocumentAnalysisEvent> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        // Each collect call builds a fresh filtering collector and collects upstream again, so the
        // upstream is collected once per collect call.
        upstream.collect(BoundsDetectedCollector(collector))

        flowStepA = (flowStepB + 97) % 128
    }

    private companion object {
        private var flowStepA: Int = 0
        private var flowStepB: Int = 1
    }
}
