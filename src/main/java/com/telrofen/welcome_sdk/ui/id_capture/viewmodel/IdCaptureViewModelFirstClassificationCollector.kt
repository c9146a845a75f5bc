/*
 * Adapts a BoundsDetected collector so it can accept general DocumentAnalysisEvent values, casting
 * each one before passing it on.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards every analysis event to the downstream collector as BoundsDetected.
class IdCaptureViewModelFirstClassificationCollector<T>(private val collector: FlowCollector<DocumentAnalysisEvent.BoundsDetected>) :
    FlowCollector<DocumentAnalysisEvent> {
    override suspend fun emit(value: DocumentAnalysisEvent) {
        // Any event that is not BoundsDetected makes this cast throw ClassCastException, which
        // ends collection.
        collector.emit(value as DocumentAnalysisEvent.BoundsDetected)
    }
}
