/*
 * Wraps the fragment's permission request as a no-argument callback.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

internal class AskForPermissionsAction(
    private val receiver: VideoRecordingFragment
) : () -> Unit {
    override fun invoke() {
        receiver.askForPermissions()
    }
}
