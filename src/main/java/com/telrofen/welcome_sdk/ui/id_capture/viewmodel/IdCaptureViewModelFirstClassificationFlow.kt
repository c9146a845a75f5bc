/*
 * Narrows a DocumentAnalysisEvent flow to a BoundsDetected flow, doing no work until it is
 * collected.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdCaptureViewModelFirstClassificationFlow(private val flow: Flow<DocumentAnalysisEvent>) :
    Flow<DocumentAnalysisEvent.BoundsDetected> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.BoundsDetected>) {
        // Each collect re-collects the wrapped flow, and every upstream event must be
        // BoundsDetected or the collector's cast throws.
        flow.collect(IdCaptureViewModelFirstClassificationCollector<Any?>(collector))
    }
}
