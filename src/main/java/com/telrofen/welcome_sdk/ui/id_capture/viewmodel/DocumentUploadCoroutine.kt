/*
 * Uploads a captured document image: it runs the view model's injection detection with the given
 * scope, then passes the selected ID type, document type and capture mode to the repository with
 * the bitmap, and returns the resulting IdScanResult.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.results.IdScanResult

import kotlinx.coroutines.CoroutineScope

internal class DocumentUploadCoroutine(
    private val model: IdCaptureViewModel,
    private val bitmap: Bitmap?
) : suspend (CoroutineScope) -> IdScanResult {
    override suspend fun invoke(scope: CoroutineScope): IdScanResult {
        model.performInjectionDetection(scope)
        val idCaptureRepository = model.idCaptureRepository
        val selectedIdType = model.selectedIdType
        val documentType = model.documentType
        val captureType: CaptureType =
            if (model.captureResultHolder.isManualCapture) CaptureType.MANUAL else CaptureType.AUTOMATIC
        // The bitmap may be null and is passed on without a check.
        return idCaptureRepository.storeAndUpload(selectedIdType, documentType, captureType, bitmap)
    }
}
