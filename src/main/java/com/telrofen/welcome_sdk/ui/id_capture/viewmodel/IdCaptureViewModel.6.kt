package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

class IdCaptureViewModel(
    private val repository: IdCaptureRepository,
    private val idCaptureKit: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idType: IdScan.IdType,
    private val idCaptureData: IdScan,
    private val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    private val analytics: IdCaptureAnalytics,
    private val captureResultHolder: CaptureResultHolder,
    private val dispatcher: CoroutineDispatcher,
    private val antiFraudBus: OpenTokBinder,
) : ViewModel() {

    internal var captureFlag = false

    private var firstClassificationJob: Job? = null
    private var autoCaptureExpirationJob: Job? = null

    private fun canStartStreaming(): Boolean {
        return (screenRecordingInitializer.maskAppBackground() || antiFraudBus.isBound()) && idCaptureData.isStreamAudioEnabled()
    }

    private fun relaunchFirstClassification() {
        firstClassificationJob?.cancel()
        firstClassificationJob = viewModelScope.launch(dispatcher) { sendAnalyticsEventForFirstClassification() }
    }

    private fun cancelAutoCaptureExpirationTimer() {
        autoCaptureExpirationJob?.cancel()
    }

    private fun startAutoCaptureExpirationTimer() {
        cancelAutoCaptureExpirationTimer()

        autoCaptureExpirationJob = viewModelScope.launch(dispatcher) {
            Timber.d(ExpirationTimerStrings.decode(null, null, "", 127).intern())

            analytics.clearEventValues()

            documentAnalyzerEvents()
                .filter { it is DocumentAnalysisEvent.AutoCaptureEvent }
                .distinctUntilChanged()
                .collect {
                    analytics.updateAutoModeEventParams(it)
                }
        }
    }

    /**
     * Decodes the obfuscated log strings of the auto-capture expiration timer.
     */
    private object ExpirationTimerStrings {
        private val table: CharArray? = charArrayOf()
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val KEY = 686868418
        private val useBytes = true
        private val useChars = true

        fun decode(codes: IntArray?, chars: String?, bytes: String?, offset: Int): String {
            val byteData = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charData = chars?.toCharArray()
            val state = DecodeState()
            var alphabet = table
            try {
                if (alphabet != null) {
                    val resolved = CharArray(alphabet.size)
                    for (i in alphabet.indices) {
                        resolved[i] = charMethod().invoke(null, alphabet[i].code) as Char
                    }
                    alphabet = resolved
                }
                val key = keyMethod().invoke(null, KEY) as Int
                if (useBytes) {
                    state.length = byteData!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        out[state.index] = alphabet!![byteData[state.length - 1 - state.index] + offset] - key
                        // The reflected step method advances the decode position.
                        stepMethod().invoke(null, state, state)
                    }
                    return String(out)
                }
                if (!useChars) {
                    state.length = codes!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        out[state.index] = alphabet!![codes[state.length - 1 - state.index] - offset] - key
                        state.index++
                    }
                    return String(out)
                }
                state.length = charData!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = alphabet!![charData[state.length - 1 - state.index].code - offset] - key
                    stepMethod().invoke(null, state, state)
                }
                return String(out)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun charMethod(): Method {
            var method = LayoutInfo.methodCache[43987217]
            if (method == null) {
                val type = LayoutInfo.loadClass(2755, '\u0000', 30) as Class<*>
                method = type.getMethod(methodName(0, 1, -1), Int::class.javaPrimitiveType)
                LayoutInfo.methodCache[43987217] = method
            }
            return method as Method
        }

        private fun keyMethod(): Method {
            var method = LayoutInfo.methodCache[-606325541]
            if (method == null) {
                val type = LayoutInfo.loadClass(2235, '\u0000', 30) as Class<*>
                method = type.getMethod(methodName(0, 0, -1), Int::class.javaPrimitiveType)
                LayoutInfo.methodCache[-606325541] = method
            }
            return method as Method
        }

        private fun stepMethod(): Method {
            var method = LayoutInfo.methodCache[47290619]
            if (method == null) {
                method = (LayoutInfo.loadClass(0, '\u0000', 43) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                LayoutInfo.methodCache[47290619] = method
            }
            return method as Method
        }

        private fun methodName(count: Int, seed: Int, start: Int): String {
            var index = start + 4
            val source = nameBytes
            var value = seed * 2 + 117
            val last = count * 4
            val out = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                out[position] = value.toByte()
                index++
                if (position == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value = -source!![index] + value
            }
        }
    }
}
