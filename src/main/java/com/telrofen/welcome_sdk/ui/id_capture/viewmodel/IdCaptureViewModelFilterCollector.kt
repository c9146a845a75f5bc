package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the granted and denied audio permission states to the downstream collector.
internal class IdCaptureViewModelFilterCollector<T>(
    private val collector: FlowCollector<AudioPermissionState>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value as AudioPermissionState) {
            AudioPermissionState.DENIED,
            AudioPermissionState.GRANTED,
            -> collector.emit(value)
            else -> Unit
        }
    }
}
