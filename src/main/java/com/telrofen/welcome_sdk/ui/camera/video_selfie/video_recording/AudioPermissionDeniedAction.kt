/*
 * Gives a no-argument callback that reports a denied microphone permission to the fragment as a
 * MicrophonePermissionDeniedException.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException

internal class AudioPermissionDeniedAction(
    private val fragment: VideoRecordingFragment
) : () -> Unit {
    override fun invoke() {
        reportDenied()
    }

    fun reportDenied() {
        fragment.onError(MicrophonePermissionDeniedException())
    }
}
