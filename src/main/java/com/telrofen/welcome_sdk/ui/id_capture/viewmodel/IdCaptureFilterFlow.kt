package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Camera states of [upstream] without [IncodeCameraState.NotInitialized].
 */
class IdCaptureFilterFlow(
    private val upstream: Flow<IncodeCameraState>
) : Flow<IncodeCameraState> {
    override suspend fun collect(collector: FlowCollector<IncodeCameraState>) = upstream.collect(IdCaptureFilterCollector(collector))
}
