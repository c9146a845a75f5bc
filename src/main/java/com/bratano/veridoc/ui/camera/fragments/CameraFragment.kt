package com.bratano.veridoc.ui.camera.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.bratano.veridoc.R
import com.bratano.veridoc.databinding.FragmentCameraBinding
import com.bratano.veridoc.ui.camera.CameraActivity
import com.bratano.veridoc.ui.camera.analyzer.LuminosityAnalyzer
import java.io.File
import java.util.concurrent.Executors

/**
 * Camera screen for the ID: CameraX preview, brightness analysis and capture; the picture is saved
 * in the app's files and handed to PreviewFragment for cropping.
 */
class CameraFragment : BaseFragment<FragmentCameraBinding>(R.layout.fragment_camera) {
    override val binding: FragmentCameraBinding by lazy { FragmentCameraBinding.inflate(layoutInflater) }
    private var imageCapture: ImageCapture? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnTakePicture.setOnClickListener {
            takePicture(imageCapture) { path -> toPreview(view, path, CameraFragmentDirections.actionCameraToPreview().actionId) }
        }
    }

    override fun onPermissionGranted() {
        startCamera(binding.viewFinder) { imageCapture = it }
    }

    override fun onBackPressed() {
        requireActivity().finish()
    }
}

private val analyzerExecutor by lazy { Executors.newSingleThreadExecutor() }

/** Binds preview, capture and LuminosityAnalyzer to the back camera of this fragment's view. */
internal fun Fragment.startCamera(viewFinder: PreviewView, onReady: (ImageCapture) -> Unit) {
    val providerFuture = try {
        ProcessCameraProvider.getInstance(requireContext())
    } catch (e: IllegalStateException) {
        Log.e("CameraXCaliente", "CameraX unavailable", e)
        return
    }
    providerFuture.addListener({
        try {
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(viewFinder.surfaceProvider) }
            val imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
            val analysis = ImageAnalysis.Builder().build().also {
                it.setAnalyzer(analyzerExecutor, LuminosityAnalyzer())
            }
            provider.unbindAll()
            provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture, analysis)
            onReady(imageCapture)
        } catch (e: Exception) {
            Log.e("CameraXCaliente", "Camera unavailable", e)
        }
    }, ContextCompat.getMainExecutor(requireContext()))
}

/** Saves a picture to the app's files and passes its path on. */
internal fun Fragment.takePicture(imageCapture: ImageCapture?, onSaved: (String) -> Unit) {
    val file = File(CameraActivity.getOutputDirectory(requireContext()), "${System.currentTimeMillis()}.jpg")
    imageCapture?.takePicture(
        ImageCapture.OutputFileOptions.Builder(file).build(),
        ContextCompat.getMainExecutor(requireContext()),
        object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                onSaved(file.absolutePath)
            }

            override fun onError(exception: ImageCaptureException) {
                Log.e("CameraXCaliente", "Capture failed", exception)
                context?.let { Toast.makeText(it, "No se pudo tomar la foto", Toast.LENGTH_SHORT).show() }
            }
        })
}

internal fun toPreview(view: View, path: String, action: Int) {
    Navigation.findNavController(view).navigate(action, bundleOf("uri" to path))
}
