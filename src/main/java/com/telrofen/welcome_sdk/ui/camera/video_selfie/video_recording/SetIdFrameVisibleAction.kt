/*
 * Given the ID frame's screen rectangle, cuts a rounded hole for it in the overlay, shows the
 * frame view, and stores on the fragment a face-position constraint mapped from the view's layout
 * bounds.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint

internal class SetIdFrameVisibleAction(
    private val binding: OnboardSdkFragmentVideoRecordingBinding,
    private val fragment: VideoRecordingFragment,
    private val view: View
) : (Rect) -> Unit {
    override fun invoke(rect: Rect) {
        binding.idFrameOverlay.setRoundedRect(
            rect,
            fragment.resources
                .getDimension(R.dimen.onboard_sdk_video_selfie_id_vignette_corners_rounding_radius)
                .toInt()
        )
        binding.idFrameOverlay.setMode(OverlayWithHoleImageView.Mode.ROUNDED_RECT)
        binding.idFrameOverlay.visibility = View.VISIBLE

        view.visibility = View.VISIBLE
        val constraint = FacePositionConstraint(view.left, view.top, view.right, view.bottom)
        // Divides out the preview's camera scale while keeping the vertical centre (bias 0.5);
        // without a preview the factor is 1.
        constraint.scaleWithVerticalBias(1f / (fragment.mPreview?.getCameraScale() ?: 1f), 0.5f)
        // The offset is removed before the origin scale, because shifting and then scaling gives a
        // different result from scaling and then shifting.
        constraint.offsetBy(-fragment.previewOffsetX, -fragment.previewOffsetY)
        constraint.scaleFromOrigin(fragment.previewToLayoutScale)

        fragment.showCustomUiElementsThatDoNotOverlap(binding, view)
        fragment.positionConstraint = constraint
    }
}
