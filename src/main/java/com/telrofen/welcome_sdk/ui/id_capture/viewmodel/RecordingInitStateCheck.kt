package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer.ScreenRecordingInitState

/**
 * Returns true once the screen recording init state is no longer [ScreenRecordingInitState.PENDING]
 */
internal class RecordingInitStateCheck {

    suspend operator fun invoke(state: ScreenRecordingInitState): Boolean {
        return if (state != ScreenRecordingInitState.PENDING) {
                true
            } else {
                false
            }
    }
}
