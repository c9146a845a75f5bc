/*
 * Wraps an audio permission state flow so that only granted and denied states reach collectors.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IdCaptureViewModelFilter(
    private val flow: Flow<AudioPermissionState>,
) : Flow<AudioPermissionState> {
    override suspend fun collect(collector: FlowCollector<AudioPermissionState>) {
        // Each collection wraps its collector and subscribes to the upstream flow again, so
        // filtering runs separately for every collector.
        flow.collect(IdCaptureViewModelFilterCollector(collector))
    }
}
