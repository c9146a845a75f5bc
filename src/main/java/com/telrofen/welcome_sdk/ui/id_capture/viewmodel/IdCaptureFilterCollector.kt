/*
 * Two flow collectors that pass filtered values on to a downstream collector: one drops
 * NotInitialized camera states, the other keeps only capture-candidate and orientation document
 * events and discards every other event.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.FlowCollector
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

class IdCaptureFilterCollector(private val collector: FlowCollector<IncodeCameraState>) :
    FlowCollector<IncodeCameraState> {

    override suspend fun emit(value: IncodeCameraState) {
        if (value !is IncodeCameraState.NotInitialized) {
            collector.emit(value)
        }
    }
}

/** Forwards only capture candidates and orientation events to [collector]. */
class IdCaptureEventFilterCollector<T>(
    private val collector: FlowCollector<DocumentAnalysisEvent>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is checked at runtime, so a value that is not a DocumentAnalysisEvent throws
        // ClassCastException here rather than being skipped.
        val event = value as DocumentAnalysisEvent
        when (event) {
            is DocumentAnalysisEvent.CaptureCandidateGenerated -> collector.emit(event)
            is DocumentAnalysisEvent.Orientation -> collector.emit(event)
            else -> Unit
        }
    }

}
