package com.telrofen.camera.analysis

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The camera's analyzer: turns each frame into an upright bitmap cropped to what the preview
 * shows ([previewSize] gives the preview's height and width), hands it to the bitmap callback and
 * runs [frameAnalyzer] on it; the results come out of [analysisEvents]. [analyzeBitmap] takes a
 * frame that comes from elsewhere than a camera (an image file) down the same path.
 */
class FrameAnalyzerWrapper<T>(
    val frameAnalyzer: FrameAnalyzer<T>?,
    private val previewSize: () -> Pair<Int, Int>,
) : ImageAnalysis.Analyzer {

    private val events = MutableSharedFlow<T>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val analysisEvents: SharedFlow<T> = events

    @set:JvmName("assignOnBitmapCallback")
    var onBitmapCallback: ((Bitmap) -> Unit)? = null

    private var onFrameCallback: ((ImageProxy) -> Unit)? = null
    private var paused = false
    private var captureRequested = false
    private var pendingCapture: Pair<(T?) -> Unit, (Exception) -> Unit>? = null

    fun setOnBitmapCallback(callback: ((Bitmap) -> Unit)?) {
        onBitmapCallback = callback
    }

    fun setOnFrameCallback(callback: ((ImageProxy) -> Unit)?) {
        onFrameCallback = callback
    }

    /** While paused, frames still reach the callbacks but are not analyzed. */
    fun pauseImageProcessing(pause: Boolean) {
        paused = pause
    }

    /** Has the next frame analyzed even while processing is paused. */
    fun capture() {
        captureRequested = true
    }

    fun captureNextFrame(successCallback: (T?) -> Unit, errorCallback: (Exception) -> Unit) {
        pendingCapture = successCallback to errorCallback
    }

    override fun analyze(image: ImageProxy) {
        try {
            onFrameCallback?.invoke(image)
            var bitmap = image.toBitmap()
            val rotation = image.imageInfo.rotationDegrees
            if (rotation != 0) {
                val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            analyzeBitmap(bitmap)
        } finally {
            image.close()
        }
    }

    fun analyzeBitmap(frame: Bitmap) {
        val bitmap = cropToPreview(frame)
        onBitmapCallback?.invoke(bitmap)
        val capture = pendingCapture
        if (capture != null) {
            pendingCapture = null
            try {
                capture.first(frameAnalyzer?.processBitmap(bitmap))
            } catch (e: Exception) {
                capture.second(e)
            }
            return
        }
        if (paused && !captureRequested) return
        captureRequested = false
        val analyzer = frameAnalyzer ?: return
        events.tryEmit(analyzer.processBitmap(bitmap))
    }

    private fun cropToPreview(frame: Bitmap): Bitmap {
        val (previewHeight, previewWidth) = previewSize()
        if (previewHeight <= 0 || previewWidth <= 0) return frame
        val previewRatio = previewWidth.toFloat() / previewHeight
        val frameRatio = frame.width.toFloat() / frame.height
        return if (frameRatio > previewRatio) {
            val width = (frame.height * previewRatio).toInt().coerceAtLeast(1)
            Bitmap.createBitmap(frame, (frame.width - width) / 2, 0, width, frame.height)
        } else {
            val height = (frame.width / previewRatio).toInt().coerceAtLeast(1)
            Bitmap.createBitmap(frame, 0, (frame.height - height) / 2, frame.width, height)
        }
    }
}
