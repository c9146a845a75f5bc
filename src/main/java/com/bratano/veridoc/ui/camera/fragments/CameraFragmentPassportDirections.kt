/*
 * Gives the passport camera screen an action-only NavDirections for the same camera-to-preview
 * action id, with no arguments.
 */
package com.bratano.veridoc.ui.camera.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratano.veridoc.R

class CameraFragmentPassportDirections private constructor() {
    companion object {
        fun actionCameraToPreview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_camera_to_preview)
    }
}
