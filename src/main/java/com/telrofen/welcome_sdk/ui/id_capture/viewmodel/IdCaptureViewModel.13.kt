package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import android.os.SystemClock
import android.text.TextUtils
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class IdCaptureViewModel(
    internal val repository: IdCaptureRepository,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val idType: IdScan.IdType,
    internal val idScan: IdScan,
    private val audioPermissionHandler: AudioPermissionHandler,
    internal val captureResultHolder: CaptureResultHolder,
    private val dispatcher: CoroutineDispatcher,
    private val exceptionHandler: CoroutineExceptionHandler
) : ViewModel() {

    internal var captureFlag: Boolean = false
    internal var moduleType: DocumentType? = null

    private fun handleManualCaptureClick() {
        updateState {
            it.copy(isManualCaptureAvailable = false)
        }

        // The log message prefix is stored encoded and decoded at runtime.
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            (currentThreadTimeMillis.compareTo(-1L) + 49205).toChar(),
            packedPositionForChild.compareTo(0L) + 44,
            87 - TextUtils.getCapsMode("", 0, 0),
            decoded
        )
        Timber.d("${(decoded[0] as String).intern()}$moduleType")

        viewModelScope.launch(exceptionHandler) {
            callbackFlow<Bitmap> {
                captureBitmap()?.let { trySend(it) }

                awaitClose()
            }.collect { bitmap ->
                camera.stop()

                val snapshot = captureSnapshot()
                captureResultHolder.setCaptureResult(bitmap, snapshot)
                updateState {
                    it.copy(
                        shouldFinishCapture = true,
                        showProgressBar = true
                    )
                }
            }
        }
    }
}
