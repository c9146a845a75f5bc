package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState
import kotlinx.coroutines.flow.FlowCollector

class IdCaptureFilterCollector(private val collector: FlowCollector<IncodeCameraState>) :
    FlowCollector<IncodeCameraState> {

    override suspend fun emit(value: IncodeCameraState) {
        if (value !is IncodeCameraState.NotInitialized) {
            collector.emit(value)
        }
    }
}
