package com.bratano.veridoc.ui.camera.analyzer

import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

class LuminosityAnalyzer : ImageAnalysis.Analyzer {
    /**
     * Starts at zero, so the first frame received is always analyzed.
     */
    private var lastAnalyzedTimestamp = 0L


    /**
     * The Buffer cast calls Buffer.rewind, and rewinding resets the position so the whole plane is
     * copied even after earlier reads.
     */
    private fun ByteBuffer.toByteArray(): ByteArray {
        (this as Buffer).rewind() // Rewind the buffer to zero
        val data = ByteArray(remaining())
        get(data) // Copy the buffer into a byte array
        return data // Return the byte array
    }
    /**
     * Kotlin bytes are signed, so each is masked with 0xFF before averaging; for example -1
     * becomes 255.
     */
    override fun analyze(image: ImageProxy) {
        val currentTimestamp = System.currentTimeMillis()
        // Calculate the average luma no more often than every second
        if (currentTimestamp - lastAnalyzedTimestamp >=
            TimeUnit.SECONDS.toMillis(1)) {

            // The first plane is read as the luminance plane
            val buffer = image.planes[0].buffer

            // Extract image data from callback object
            val data = buffer.toByteArray()

            // Convert the data into an array of pixel values
            val pixels = data.map { it.toInt() and 0xFF }

            // Compute average luminance for the image
            val luma = pixels.average()

            Log.e("CameraXCaliente", "Average luminosity: $luma")

            // Update timestamp of last analyzed frame
            lastAnalyzedTimestamp = currentTimestamp
        }
        image.close()

    }

}
