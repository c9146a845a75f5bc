package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.commons.utils.ScreenRecordingUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Starts the session's screen recording once per screen. Recording needs the user's screen
 * capture consent, given before the flow; without it initialisation fails.
 */
class ScreenRecordingInitializer {

    enum class ScreenRecordingInitState { PENDING, INITIALIZING, INITIALIZED, FAILED }

    private val state = MutableStateFlow(ScreenRecordingInitState.PENDING)

    var withAudio: Boolean = false
        private set

    fun init(withAudio: Boolean): StateFlow<ScreenRecordingInitState> {
        if (state.value == ScreenRecordingInitState.PENDING) {
            state.value = ScreenRecordingInitState.INITIALIZING
            this.withAudio = withAudio
            state.value = if (ScreenRecordingUtils.hasRecordingPermission()) ScreenRecordingInitState.INITIALIZED
            else ScreenRecordingInitState.FAILED
        }
        return state
    }

    /** While the screen is recorded, the app's background is masked in the recording. */
    fun maskAppBackground(): Boolean = state.value == ScreenRecordingInitState.INITIALIZED
}
