/*
 * Builds a lifecycle-bound IncodeCamera for document analysis, with a new PreviewView as its
 * viewfinder. generateIncodeCamera creates that view and wraps the caller's DocumentAnalyzer in a
 * FrameAnalyzerWrapper. The wrapper's lambda reports the view's size through previewSize.
 * Module-level counters in this object are updated by the init block, the lambda and previewSize.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer

object IncodeCameraProvider {
    private var cameraCounterA = 1
    private var cameraCounterB = 0
    private var sizeCounterA = 1
    private var sizeCounterB = 0

    init {
        val next = cameraCounterA + 15
        cameraCounterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun generateIncodeCamera(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        analyzer: DocumentAnalyzer
    ): IncodeCamera<DocumentAnalysisEvent> {
        // The view is created per call and captured by the lambda, so each camera reports the size
        // of its own preview.
        val pv = PreviewView(context)
        val camera = IncodeCamera(
            context,
            lifecycleOwner,
            pv,
            FrameAnalyzerWrapper<DocumentAnalysisEvent>(analyzer) {
                val first = sizeCounterB + 97
                sizeCounterA = first % 128
                if (first % 2 == 0) {
                    previewSize(pv)
                    throw NullPointerException()
                }
                val size = previewSize(pv)
                val second = sizeCounterB + 91
                sizeCounterA = second % 128
                if (second % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                size
            }
        )
        val next = cameraCounterB + 91
        cameraCounterA = next % 128

        return camera
    }

    // Current preview size as (height, width).
    private fun previewSize(pv: PreviewView): Pair<Int, Int> {
        val first = sizeCounterA + 95
        sizeCounterB = first % 128
        // Height comes first in the pair, and both values are 0 until the view has been laid out.
        val size = pv.height to pv.width
        val second = sizeCounterB + 105
        sizeCounterA = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return size
    }
}
