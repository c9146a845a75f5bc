package com.telrofen.camera

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A CameraX camera bound to [lifecycleOwner]: the preview goes to [previewView] and every
 * analysis frame to [frameAnalyzerWrapper], whose results come out of [analysisEvents].
 */
class IncodeCamera<T>(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val previewView: PreviewView,
    val frameAnalyzerWrapper: FrameAnalyzerWrapper<T>,
) {
    /** [analyzerFormat] is the output format of the analysis frames (an ImageAnalysis constant). */
    class Config(
        val cameraSelector: IncodeCameraSelector,
        val analyzerFormat: Int = ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888,
    )

    var config: Config = Config(IncodeCameraSelector(IncodeCameraSelector.Facing.BACK))
        private set

    private val state = MutableStateFlow<IncodeCameraState>(IncodeCameraState.NotInitialized)
    val cameraState: StateFlow<IncodeCameraState> = state

    val analysisEvents: Flow<T> get() = frameAnalyzerWrapper.analysisEvents

    private var provider: ProcessCameraProvider? = null
    private var camera: Camera? = null

    fun startCamera(config: Config) {
        this.config = config
        val future = try {
            ProcessCameraProvider.getInstance(context)
        } catch (e: IllegalStateException) {
            state.value = IncodeCameraState.Error(e)
            return
        }
        future.addListener({
            try {
                val cameraProvider = future.get()
                provider = cameraProvider
                cameraProvider.unbindAll()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setOutputImageFormat(config.analyzerFormat)
                    .build()
                analysis.setAnalyzer(ContextCompat.getMainExecutor(context), frameAnalyzerWrapper)
                val bound = cameraProvider.bindToLifecycle(
                    lifecycleOwner, config.cameraSelector.toCameraSelector(), preview, analysis
                )
                camera = bound
                state.value = IncodeCameraState.Initialized(bound, analysis)
            } catch (e: Exception) {
                state.value = IncodeCameraState.Error(e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    fun stop() {
        provider?.unbindAll()
        camera = null
        state.value = IncodeCameraState.NotInitialized
    }

    /** Analyzes the next frame and hands its result to [successCallback]. */
    fun capture(successCallback: (T?) -> Unit, errorCallback: (Exception) -> Unit) {
        frameAnalyzerWrapper.captureNextFrame(successCallback, errorCallback)
    }

    /** Zooms the lens fully in; false when no camera is bound. */
    fun zoomCameraToMax(): Boolean {
        val bound = camera ?: return false
        bound.cameraControl.setLinearZoom(1f)
        return true
    }

    fun resetCameraZoom() {
        camera?.cameraControl?.setLinearZoom(0f)
    }
}
