package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only capture candidates and orientation events to [collector]. */
class IdCaptureFilterCollector<T>(
    private val collector: FlowCollector<DocumentAnalysisEvent>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val event = value as DocumentAnalysisEvent
        when (event) {
            is DocumentAnalysisEvent.CaptureCandidateGenerated -> collector.emit(event)
            is DocumentAnalysisEvent.Orientation -> collector.emit(event)
            else -> Unit
        }
    }

}
