/*
 * Reports the first detected document bounds to analytics, then cancels the collecting scope so
 * that later detections are not reported.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class FirstClassificationCollector(
    private val model: IdCaptureViewModel,
    private val scope: CoroutineScope
) : FlowCollector<DocumentAnalysisEvent.BoundsDetected> {
    /**
     * Cancelling the scope's job stops every coroutine in that scope, not only this collection.
     */
    override suspend fun emit(value: DocumentAnalysisEvent.BoundsDetected) {
        model.analytics.sendCaptureFrameDetected(value)
        // Only the first detection is reported; stop collecting afterwards.
        scope.coroutineContext.cancel()
    }
}
