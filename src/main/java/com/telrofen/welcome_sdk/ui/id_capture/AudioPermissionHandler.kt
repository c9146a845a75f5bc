package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import kotlinx.coroutines.flow.StateFlow

/**
 * Handler for microphone/audio permission requests.
 */
interface AudioPermissionHandler {
    /**
     * Current state of audio permission.
     */
    val state: kotlinx.coroutines.flow.StateFlow<AudioPermissionState>

    /**
     * Whether audio permission is currently granted.
     */
    val isGranted: Boolean
        get() = state.value == AudioPermissionState.GRANTED

    /**
     * Request audio/microphone permission from the user.
     */
    fun requestPermission()
}
