package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.commons.utils.Side
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class IdCaptureViewModel(
    internal val repository: IdCaptureRepository,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
    internal val idType: IdScan.IdType,
    internal val idScan: IdScan,
    internal val actionsHandler: ActivityActionsHandler,
    internal val captureResultHolder: CaptureResultHolder,
    internal val antifraudBus: OpenTokBinder
) : ViewModel() {

    // In zoom test mode, a classified event on top of a classified capture fails the device check.
    private fun handleAnalyzerEvent(event: DocumentAnalysisEvent) {
        stateIndex = (stateCounter + 97) % 128
        if (!repository.isZoomTestEnabled) return
        val classified = event.isClassified
        var captureResult: DocumentAnalysisEvent? = captureResultHolder.manualCaptureResult
        if (captureResult == null) {
            val step = stateIndex + 63
            stateCounter = step % 128
            if (step % 2 == 0) {
                captureResult = captureResultHolder.autoCaptureResult!!
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 61 / 0
            } else {
                captureResult = captureResultHolder.autoCaptureResult!!
            }
        }
        val capturedClassified = captureResult.isClassified
        if (classified) {
            val step = stateIndex + 83
            stateCounter = step % 128
            if (capturedClassified) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val decoded = arrayOfNulls<Any>(1)
                decodeChars(
                    (elapsedRealtime.compareTo(0L) + 41172).toChar(),
                    24 - KeyEvent.normalizeMetaState(0),
                    327 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    decoded
                )
                Timber.d((decoded[0] as String).intern())
                val exception: DeviceEnvironmentException = Constants.deviceEnvironmentException
                throw exception
            }
        }
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", TextUtils.getTrimmedLength("") + 12323, decoded)
        Timber.d((decoded[0] as String).intern())
    }

    private fun awaitCondition(continuation: Continuation<in Boolean>): Any? {
        return dispatch(arrayOf<Any?>(this, continuation), 1277777654, -1277777653, System.identityHashCode(this))
    }

    private fun handleScanResult(result: IdScanResult, side: Side) {
        dispatch(arrayOf<Any?>(this, result, side), 1893737257, -1893737255, System.identityHashCode(this))
    }

    private fun handleCaptureStateChange(previousState: CaptureUiState, newState: CaptureUiState) {
        dispatch(arrayOf<Any?>(this, previousState, newState), 637460167, -637460164, System.identityHashCode(this))
    }

    private fun processPendingState() {
        dispatch(arrayOf<Any?>(this), 1732426120, -1732426115, System.identityHashCode(this))
    }

    @Suppress("UNCHECKED_CAST")
    private fun analysisEvents(): Flow<DocumentAnalysisEvent> {
        return dispatch(arrayOf<Any?>(this), -1615300658, 1615300664, System.identityHashCode(this)) as Flow<DocumentAnalysisEvent>
    }

    private fun clearPendingState() {
        dispatch(arrayOf<Any?>(this), -2024224545, 2024224549, System.identityHashCode(this))
    }

    companion object {
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0
        private var decodeKey = 0L
        private var charKeys: CharArray? = null
        private var decodeSeed = 0L
        internal var stateIndex = 0
        internal var stateCounter = 0

        // Sets the keys used to decode obfuscated strings.
        @JvmStatic
        internal fun initKeys() {
            decodeSeed = 3960592747097066898L
            charKeys = charArrayOf()
            decodeKey = 8104881978445695240L
        }

        // Decodes an obfuscated string from keyBytes into out[0].
        private fun decodeByteString(lengthSeed: Int, offsetSeed: Byte, startSeed: Int, out: Array<Any?>) {
            var value = 110 - startSeed
            val length = 1 - lengthSeed * 3
            var keyIndex = 3 - offsetSeed * 4
            val key = keyBytes
            val result = ByteArray(length)
            var index: Int
            if (key == null) {
                value = length + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                keyIndex++
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += key!![keyIndex]
                index = next
            }
        }

        @JvmStatic
        internal fun initDecodeTable() {
            keyBytes = byteArrayOf()
            keyOffset = 68
        }
    }
}
