package com.telrofen.welcome_sdk.ui.id_capture

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ModuleResultsBus
import com.telrofen.welcome_sdk.commons.utils.DeviceEnvironmentChecker
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.OopError
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * What the ID capture screen asks of the SDK: the device check, the upload of each side through
 * the data layer, and the results it hands back to the host over the facade's buses.
 */
class IdCaptureRepository(
    private val context: Context,
    private val repository: IncodeWelcomeRepository,
    private val idScan: IdScan,
    private val deviceEnvironmentChecker: DeviceEnvironmentChecker,
    val isRecordingMandatory: Boolean = false,
    val isZoomTestEnabled: Boolean = false,
    val zoomOperationDelayMs: Long = 500L,
) {
    private val incodeWelcome: IncodeWelcome get() = IncodeWelcome.getInstance()
    private var lastDocumentType: DocumentType = DocumentType.FRONT_ID
    private var requestId = 0
    private var completed = false

    /** The auto-capture gives way to manual capture after the module's timeout (seconds). */
    val autoCaptureTimeoutSinceFirstClassificationInMs: Long
        get() = idScan.autoCaptureTimeout * 1000L

    suspend fun checkDeviceSafetyInCaptureOnlyMode() {
        if (incodeWelcome.isCaptureOnlyMode) deviceEnvironmentChecker.checkIfDeviceEnvironmentIsSafe()
    }

    fun shouldPublishDummyResultInTestMode(): Boolean = incodeWelcome.isTestMode

    fun publishDummyResult() {
        onResult(IdScanResult().apply { chosenIdType = idScan.idType; idCategory = idScan.idCategory })
    }

    /** Ends the module with the error as its result, unless the capture was already completed. */
    fun reportTerminalError(error: Throwable) {
        if (completed) return
        publish(IdScanResult().apply { resultCode = ResultCode.ERROR; this.error = error; idCategory = idScan.idCategory })
    }

    fun onResult(result: IdScanResult) {
        publish(result)
    }

    fun onResult(error: OopError) {
        reportTerminalError(error)
    }

    /** The results are out (the facade moves the flow on when it gets them); nothing more is reported. */
    fun completeIdCapture() {
        completed = true
    }

    /** Stores the side's picture and uploads it; the server's answer becomes the side's result. */
    fun storeAndUpload(idType: IdScan.IdType, documentType: DocumentType, captureType: CaptureType, bitmap: Bitmap?): IdScanResult {
        lastDocumentType = documentType
        val file = File(context.cacheDir, "id_${documentType.name.lowercase()}.jpg")
        FileOutputStream(file).use { requireNotNull(bitmap).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val request = UploadIdScanRequest(file, idScan.idCategory, captureType, ++requestId)
        val response = if (documentType == DocumentType.BACK_ID) {
            BackIdScanUpload(repository, request)
        } else {
            FrontIdScanUpload(repository, request)
        }
        response.getError()?.let { throw it }
        if (!response.getClassification()) throw IdCaptureUploadError.UnacceptableId()
        if (!response.getReadability()) throw IdCaptureUploadError.Readability()
        return IdScanResult().apply {
            idCategory = idScan.idCategory
            chosenIdType = idType
            classifiedIdType = response.typeOfId
            idImagePath = file.absolutePath
            skipBackIdCapture = response.getSkipBackIdCapture()
        }
    }

    /** Sends the frame taken at full zoom when the zoom test is on. */
    fun sendZoomedFrameIfNeeded(source: ZoomFrameSource, bitmap: Bitmap) {
        if (!isZoomTestEnabled) return
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        repository.sendZoomedFrame(source.name, Base64.encodeToString(bytes, Base64.NO_WRAP)).blockingFirst()
    }

    private fun publish(result: IdScanResult) {
        if (lastDocumentType == DocumentType.BACK_ID) {
            incodeWelcome.backIdScanBus.onNext(result)
            ModuleResultsBus.publishResult(BackIdScanResultMapper(result))
        } else {
            incodeWelcome.frontIdScanBus.onNext(result)
            ModuleResultsBus.publishResult(FrontIdScanResultMapper(result))
        }
    }
}
