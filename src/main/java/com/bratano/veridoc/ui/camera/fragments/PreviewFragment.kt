/*
 * Loads a captured photo, corrects its rotation, cuts out a fixed region, saves that region as a
 * JPEG and hands the saved path back to the host activity. The "uri" argument flows through
 * displayCropImage, which calls compressImage and then analyzeOrientation, scales and crops the
 * result, writes it to disk and stores the path in finalPath. The next button reads finalPath, so
 * it does nothing until that coroutine has finished writing. The back button only pops the
 * navigation stack.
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

class PreviewFragment : BaseFragment<FragmentPreviewBinding>(R.layout.fragment_preview) {
    override val binding: FragmentPreviewBinding by lazy {
        FragmentPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Stays empty until the cropped file has been written and closed, so taps on next before then
     * are ignored.
     */
    var finalPath:String =""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustInsets()
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // Without a "uri" argument nothing is loaded and finalPath stays empty.
        arguments?.getString("uri")?.let {
            displayCropImage(it)
        }

        binding.nextButton.setOnClickListener {
            if (finalPath.isNotEmpty()) resultToActivity(finalPath)
        }
    }
    private fun adjustInsets() {
        activity?.window?.fitSystemWindows()
        // Moves the back button down by the top system-bar inset so it sits below the status bar.
        binding.btnBack.onWindowInsets { view, windowInsets ->
            view.setTopMargin(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }

    }

     private fun analyzeOrientation(file: File): Bitmap {
        val bitmapOptions = BitmapFactory.Options()
        val filePath = file.absolutePath
        var bitmap = BitmapFactory.decodeFile(filePath, bitmapOptions)
        var exif: ExifInterface? = null
        try {
            exif = ExifInterface(filePath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Falls back to 1 when the file has no orientation tag.
        val orientation = exif!!.getAttributeInt(
            ExifInterface.TAG_ORIENTATION, 1
        )
        // EXIF codes 3, 6 and 8 are rotated by 180, 90 and 270 degrees; 1 and every other value
        // leave the bitmap as decoded.
        when (orientation) {
            1 -> {}
            3 -> bitmap = TransformationUtils.rotateImage(bitmap, 180)
            6 -> bitmap = TransformationUtils.rotateImage(bitmap, 90)
            8 -> bitmap = TransformationUtils.rotateImage(bitmap, 270)
        }
        return bitmap!!
    }

    /**
     * The orientation is read from the compressed copy that Compressor returns, not from the input
     * file.
     */
    suspend fun compressImage(f: File): Bitmap {
        val compressedImage = Compressor.compress(requireContext(), f)
        return analyzeOrientation(compressedImage)
    }
    private fun displayCropImage(Path: String) {
        lifecycleScope.launch{
            val file = File(Path)
            // The bitmap is stretched to exactly 1024x1920 whatever its aspect ratio, so the crop
            // offsets always refer to that size.
            compressImage(file).let { bm->
                val bmScaled = Bitmap.createScaledBitmap(bm, 1024, 1920, false)
                // For 1024x1920, the crop starts at x=140, y=740 and is 788 wide
                // (1024*0.77=788.48) and 537 high (1920*0.28=537.6).
                val cropBmp = Bitmap.createBitmap(bmScaled, 140, 740, (bmScaled.width*0.77).toInt(), (bmScaled.height*0.28).toInt())
                val compressedImage = Compressor.compress(requireContext(), file)
                // Write the cropped bitmap over the compressed file off the main thread
                withContext(Dispatchers.IO) {

                    // The JPEG at quality 90 replaces the contents of a second compressed copy of
                    // the input file, not the input file itself.
                    compressedImage.let { f->
                        val fos = FileOutputStream(f)

                        cropBmp.compress(
                            Bitmap.CompressFormat.JPEG,
                            90,
                            fos
                        )
                        fos.flush()
                        fos.close()
                        Log.d("CamaraXCaliente ", f.absolutePath)
                        // Set only after the stream has been flushed and closed.
                        finalPath = f.absolutePath
                    }
                }
                // Shows the in-memory crop, not the file that was just written.
                Glide.with(requireContext()).load(cropBmp).into(binding.imagePreview)

            }
        }
    }

    /**
     * The activity finishes with RESULT_OK and the path under the "Path" extra.
     */
    fun resultToActivity(Path: String) {
        Intent().apply {
            putExtra("Path",Path)
        }.also {
            requireActivity().setResult(Activity.RESULT_OK, it)
            requireActivity().finish()
        }

    }
     override fun onBackPressed() {
        // Does nothing if the view has already been destroyed.
        view?.let { Navigation.findNavController(it).popBackStack()}
    }


}
