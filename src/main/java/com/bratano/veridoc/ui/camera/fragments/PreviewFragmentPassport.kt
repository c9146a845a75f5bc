/*
 * Shows a captured image whose file path arrives as the "uri" argument, and hands a processed copy
 * back to the hosting activity. displayCropImage sends the file through compressImage and then
 * analyzeOrientation, which compress it and undo its EXIF rotation. It then scales the result and
 * writes it as JPEG to a new compressed file. The written path is kept in finalPath, which the
 * next button needs before it will return a result. The back button pops the navigation stack
 * instead.
 */
package com.bratano.veridoc.ui.camera.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bratano.veridoc.R
import com.bratano.veridoc.databinding.FragmentPreviewBinding
import com.bratano.veridoc.ui.camera.utils.fitSystemWindows
import com.bratano.veridoc.ui.camera.utils.onWindowInsets
import com.bratano.veridoc.ui.camera.utils.setTopMargin
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/***
 * displays the preview of the image captured
 */
class PreviewFragmentPassport : BaseFragment<FragmentPreviewBinding>(R.layout.fragment_preview) {

    override val binding: FragmentPreviewBinding by lazy {
        FragmentPreviewBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Empty means no processed file exists yet, so taps on the next button are ignored until it is
     * set.
     */
    var finalPath: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustInsets()
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // The value is used as a plain filesystem path, not parsed as a URI; if it is missing,
        // nothing is shown and finalPath stays empty.
        val uri = arguments?.getString("uri")

        if (uri != null) {
            displayCropImage(uri)
        }

        binding.nextButton.setOnClickListener {
            if (finalPath.isNotEmpty()) resultToActivity(finalPath)
        }
    }

    private fun adjustInsets() {
        activity?.window?.fitSystemWindows()
        // Pushes the back button down by the system bars' top inset so it sits below the status
        // bar.
        binding.btnBack.onWindowInsets { view, windowInsets ->
            view.setTopMargin(
                windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                ).top
            )
        }
    }

    private suspend fun compressImage(f: File): Bitmap {
        val compressedImageFile = Compressor.compress(requireContext(), f)
        return analyzeOrientation(compressedImageFile)
    }

    private fun analyzeOrientation(file: File): Bitmap {
        val bitmapOptions = BitmapFactory.Options()
        val imagePath = file.absolutePath
        var bitmap = BitmapFactory.decodeFile(imagePath, bitmapOptions)
        var exif: ExifInterface? = null
        try {
            exif = ExifInterface(imagePath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val orientation = exif!!.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        // Only the three rotation values change the bitmap; normal, flipped or transposed
        // orientations pass through untouched.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                bitmap = TransformationUtils.rotateImage(bitmap, 90)
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                bitmap = TransformationUtils.rotateImage(bitmap, 180)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                bitmap = TransformationUtils.rotateImage(bitmap, 270)
            }
        }
        return bitmap!!
    }

    private fun displayCropImage(Path: String) {
        lifecycleScope.launch {
            var imageFile = File(Path)
            // Scales to exactly 720x1280 without keeping the aspect ratio: a 1080x1920 portrait
            // shrinks evenly, while a 1920x1080 landscape is squeezed horizontally and stretched
            // vertically.
            val croppedImgBitmap = Bitmap.createScaledBitmap(
                compressImage(imageFile), 720, 1280, false
            )
            // The second compression only supplies the target file; its contents are then
            // overwritten with the scaled, rotated bitmap.
            withContext(Dispatchers.IO) {
                imageFile = Compressor.compress(requireContext(), imageFile)

                val fos = FileOutputStream(imageFile)
                croppedImgBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
                fos.close()
                Log.d("CamaraX ", imageFile.absolutePath)
                // finalPath stays empty until this write ends.
                finalPath = imageFile.absolutePath

            }

            // Runs after withContext returns, back on the launching dispatcher, and shows the
            // in-memory bitmap rather than rereading the file.
            Glide.with(requireContext())
                .load(croppedImgBitmap)
                .into(binding.imagePreview)

        }
    }


    /**
     * Returns the path under the extra key "Path" with RESULT_OK, then closes the activity.
     */
    fun resultToActivity(Path: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("Path", Path)
        requireActivity().setResult(Activity.RESULT_OK, returnIntent)
        requireActivity().finish()
    }

    override fun onBackPressed() {
        // Does nothing when the fragment has no view, since the nav controller is looked up from
        // it.
        view?.let { Navigation.findNavController(it).popBackStack() }
    }
}
