/*
 * Passes to a wrapped collector only the bounds-detected and capture-candidate document events it
 * receives.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

class DocumentEventFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value of any type T is dropped without error.
        if (value is DocumentAnalysisEvent.BoundsDetected || value is DocumentAnalysisEvent.CaptureCandidateGenerated) {
            collector.emit(value)
        }
    }
}
