package com.bratano.veridoc.ui.camera.fragments

import android.os.Bundle
import android.view.View
import androidx.camera.core.ImageCapture
import com.bratano.veridoc.R
import com.bratano.veridoc.databinding.FragmentCameraPassportBinding

/**
 * Camera screen for the passport and other documents; the picture goes to PreviewFragmentPassport.
 */
class CameraFragmentPassport : BaseFragment<FragmentCameraPassportBinding>(R.layout.fragment_camera_passport) {
    override val binding: FragmentCameraPassportBinding by lazy { FragmentCameraPassportBinding.inflate(layoutInflater) }
    private var imageCapture: ImageCapture? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnTakePicture.setOnClickListener {
            takePicture(imageCapture) { path -> toPreview(view, path, CameraFragmentPassportDirections.actionCameraToPreview().actionId) }
        }
    }

    override fun onPermissionGranted() {
        startCamera(binding.viewFinder) { imageCapture = it }
    }

    override fun onBackPressed() {
        requireActivity().finish()
    }
}
