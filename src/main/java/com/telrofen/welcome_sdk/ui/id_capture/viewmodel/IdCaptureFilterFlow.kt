/*
 * Flow wrappers that apply the filtering collectors: each collect call wraps the downstream
 * collector and collects the upstream flow through it, so filtering runs again for every
 * collection.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

/**
 * Camera states of [upstream] without [IncodeCameraState.NotInitialized].
 */
class IdCaptureFilterFlow(
    private val upstream: Flow<IncodeCameraState>
) : Flow<IncodeCameraState> {
    override suspend fun collect(collector: FlowCollector<IncodeCameraState>) = upstream.collect(IdCaptureFilterCollector(collector))
}

class IdCaptureEventFilterFlow(
    private val flow: Flow<Any>
) : Flow<DocumentAnalysisEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        // Every element of the untyped flow must be a DocumentAnalysisEvent, because the collector
        // casts each one.
        val c = IdCaptureEventFilterCollector<Any>(collector)
        flow.collect(c)
    }
}
