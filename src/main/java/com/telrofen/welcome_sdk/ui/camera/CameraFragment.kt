package com.telrofen.welcome_sdk.ui.camera

import androidx.fragment.app.Fragment

/**
 * Base of the camera fragments: [mPreview] is the camera's preview in the fragment's layout; while
 * the camera is reconfigured (switched), a blurred still of the last frame covers it.
 */
abstract class CameraFragment : Fragment() {

    var mPreview: CameraPreview? = null

    /** Shows or hides what covers the preview while the camera is reconfigured. */
    abstract fun showCameraReconfigurationUi(show: Boolean)
}
