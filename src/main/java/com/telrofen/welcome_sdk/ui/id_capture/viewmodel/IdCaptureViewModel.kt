package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.camera.IncodeCameraState
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.commons.utils.Side
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.commons.utils.TalkBackUtil
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.isSingleSided
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds the capture state for one document session; captureResultHolder and ioDispatcher have
 * defaults, so callers may omit them or supply their own.
 */
class IdCaptureViewModel(
    internal val repository: IdCaptureRepository,
    internal val camera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    internal val idType: IdScan.IdType,
    internal val idScan: IdScan,
    internal val activityActionsHandler: ActivityActionsHandler,
    private val audioPermissionHandler: AudioPermissionHandler,
    internal val analytics: IdCaptureAnalytics,
    internal val captureResultHolder: CaptureResultHolder = CaptureResultHolder(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val openTokBinder: OpenTokBinder,
    internal val frameLogger: IdCaptureFrameLogger,
    private val talkBackUtil: TalkBackUtil
) : ViewModel() {

    /**
     * Starts as NotStarted; outside dummy-result test mode the init block moves it to the pre-init
     * state at once, and every later write goes through updateState so the analyzer pause flag and
     * analytics follow each change.
     */
    private val mutableCaptureState = MutableStateFlow<CaptureUiState>(CaptureUiState.NotStarted)
    val captureState: StateFlow<CaptureUiState> = mutableCaptureState
    internal var isCaptureFinished = false
    /**
     * Read on every UI state change and by the analysis event flow that route returns: while true,
     * new analyzer events are dropped and image processing stays paused.
     */
    internal var isAnalysisPaused: Boolean = false
    private var captureJob: Job? = null
    private var timerJob: Job? = null
    /**
     * The side being captured: the passport, the back when only the back is asked for, else the front.
     */
    internal var documentType: DocumentType =
        if (idType == IdScan.IdType.PASSPORT) {
            DocumentType.PASSPORT
        } else if (idScan.scanStep != IdScan.ScanStep.BOTH && idScan.scanStep != IdScan.ScanStep.FRONT) {
            // Any scan step other than BOTH or FRONT lands here, so idType ID with scanStep BACK
            // starts on BACK_ID, while BOTH or FRONT start on FRONT_ID; a passport ignores the
            // scan step.
            DocumentType.BACK_ID
        } else {
            DocumentType.FRONT_ID
        }

    /**
     * Taken from the camera once at construction; the frame, bitmap and pause calls below all act
     * on this one wrapper.
     */
    internal val frameAnalyzer: FrameAnalyzerWrapper<DocumentAnalysisEvent> = camera.frameAnalyzerWrapper

    /**
     * Attached to the manual capture and upload coroutines, so an exception they do not catch,
     * such as a requireNotNull failure in startDocumentUpload, goes to this handler instead of the
     * default one.
     */
    private val exceptionHandler: CoroutineExceptionHandler = IdCaptureExceptionHandler(CoroutineExceptionHandler.Key, this)

    // Names the pieces of this class use for the values above.
    internal val idCaptureRepository get() = repository
    private val incodeCamera get() = camera
    internal val selectedIdType get() = idType
    private val idCaptureData get() = idScan
    private val actionsHandler get() = activityActionsHandler
    private val antiFraudBus get() = openTokBinder
    private val dispatcher get() = ioDispatcher
    private val dispatcherIo get() = ioDispatcher
    private val coroutineExceptionHandler get() = exceptionHandler
    internal val frameAnalyzerWrapper get() = frameAnalyzer
    private val _uiState get() = mutableCaptureState
    private val uiStateFlow get() = mutableCaptureState
    /**
     * state, captureState and uiState all return the same read-only flow, so the UI may collect
     * any of them.
     */
    val state: StateFlow<CaptureUiState> get() = captureState

    /**
     * Set by switchToManualCapture and cleared by the help scan action; handleRetakeScanClick
     * reads it to decide whether a retake returns to manual or auto capture.
     */
    internal var isManualCaptureMode: Boolean = false
     internal var shouldUseCondenseLayout: Boolean = false

    private var isCapturing = false

    init {
        // The camera is started before any collector subscribes;
        // handleStreamingAndRecordingAndProceed later waits for this start to reach Initialized or
        // Error.
        incodeCamera.startCamera(
            IncodeCamera.Config(
                IncodeCameraSelector(IncodeCameraSelector.Facing.BACK),
            ),
        )

        // The log prefix is resolved at runtime by the shared string decoder.
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", 64680 - SystemClock.elapsedRealtime().sign, decoded)
        // The decoder must fill decoded[0] with a String, since a null slot would make the cast
        // throw; intern() returns the pooled copy of that text.
        Timber.d("${(decoded[0] as String).intern()}$documentType")

        // Runs alongside the rest of init on the main scope, so camera setup continues while the
        // device check is pending; any Exception it throws is reported as a terminal error and
        // closes the screen.
        viewModelScope.launch {
            try {
                idCaptureRepository.checkDeviceSafetyInCaptureOnlyMode()
            } catch (e: Exception) {
                idCaptureRepository.reportTerminalError(e)
                activityActionsHandler.closeScreenAction.invoke()
            }
        }

        // In dummy-result test mode no analysis, recording or capture flow is set up; the screen
        // waits 2 s, publishes the dummy result and closes.
        if (idCaptureRepository.shouldPublishDummyResultInTestMode()) {
            viewModelScope.launch {
                delay(2_000)
                idCaptureRepository.publishDummyResult()
                activityActionsHandler.closeScreenAction()
            }
        } else {
            // Shows the pre-init state first. The routed call after it has selector plus offset
            // equal to 4 (-2024224545 + 2024224549), so route runs invokePacked, which starts
            // observeDocumentAnalyzerEvents before recording setup and capture collection begin.
            initFrameAnalysis()
            // Routed through the shared static dispatcher with this instance as the only argument.
            route(arrayOf<Any?>(this), -2024224545, 2024224549, System.identityHashCode(this))
            handleStreamingAndRecordingAndProceed()
            processAnalyzerCaptures()
        }
    }


    /**
     * Maps the throwable to a new UI state through updateUiState inside a viewModelScope
     * coroutine, so the state write happens on the main dispatcher.
     */
    internal fun showError(e: Throwable) {
        viewModelScope.launch {
            updateUiState(CaptureErrorStateMapper(e, this@IdCaptureViewModel))
        }
    }

    private fun handleStreamingAndRecordingAndProceed() {
        // Only the first Initialized or Error state matters, because first() stops collecting
        // after it, so a later camera error is not handled here. Initialized starts recording and
        // streaming setup; Error is reported as terminal without closing the screen here.
        viewModelScope.launch(dispatcher) {
            incodeCamera.cameraState
                .filter { it is IncodeCameraState.Initialized || it is IncodeCameraState.Error }
                .first()
                .let {
                    when (it) {
                        is IncodeCameraState.Initialized -> {
                            setupRecordingAndStreaming(it)
                        }
                        is IncodeCameraState.Error ->
                            idCaptureRepository.reportTerminalError(it.exception)
                        else -> {}
                    }
                }
        }
    }


    /**
     * Asks for the microphone permission when audio is needed, initializes screen recording and
     * the OpenTok session, then starts the analysis.
     */
    private suspend fun setupRecordingAndStreaming(initialized: IncodeCameraState.Initialized): Unit = withContext(
        Dispatchers.Main){
        // The permission step runs only when canStartStreaming is true and the microphone is not
        // yet granted; the code then waits for the first GRANTED or DENIED state and ignores any
        // other states the handler emits in between.
        if (canStartStreaming()) {
            if (!audioPermissionHandler.isGranted) {
                audioPermissionHandler.requestPermission()
                val permissionState = audioPermissionHandler.state.filter {
                    it == AudioPermissionState.GRANTED || it == AudioPermissionState.DENIED
                }.first()
                // A denial ends the capture only when recording is mandatory; otherwise setup
                // continues without the audio permission.
                if (permissionState == AudioPermissionState.DENIED &&
                    idCaptureRepository.isRecordingMandatory
                ) {
                    idCaptureRepository.reportTerminalError(MicrophonePermissionDeniedException())
                    activityActionsHandler.closeScreenAction()
                    return@withContext
                }
            }

        }

        // first suspends until RecordingInitStateCheck accepts an emitted state, so this line
        // returns only once recording setup reaches such a state.
        val recordingState = screenRecordingInitializer
            .init(idScan.isStreamAudioEnabled)
            .first { RecordingInitStateCheck()(it) }

        // Any state other than FAILED counts as success, and the OpenTok session is then
        // initialized on the IO dispatcher; a FAILED recording state goes to the else branch with
        // a PermissionDeniedException.
        if (recordingState != ScreenRecordingInitializer.ScreenRecordingInitState.FAILED) {
            val openTokStatus = withContext(dispatcherIo) {
                openTokBinder.initSession()
            }
            // The camera is wrapped in CameraXVideoCapture and bound to OpenTok only when the
            // session did not fail; each analyzer frame is then also passed to the wrapper, so
            // streaming gets the same frames the analyzer sees. If the session fails, capture goes
            // on without this frame callback.
            if (openTokStatus != OpenTokBinder.OpenTokSessionInitResult.FAILED) {
                CameraXVideoCapture(
                    initialized,
                    incodeCamera.config.analyzerFormat
                ).also { wrapper ->
                    openTokBinder.init(
                        wrapper,
                        idScan.isStreamAudioEnabled
                    )
                    frameAnalyzerWrapper.setOnFrameCallback { frame ->
                        wrapper.onFrameAvailable(frame)
                    }
                }
            }
        } else {
            idCaptureRepository.reportTerminalError(PermissionDeniedException())
            activityActionsHandler.closeScreenAction()
        }
        // With TalkBack on, the screen stays in the pre-init state while the back-camera
        // announcement is made, and the 2 s delay holds back the capture state until after it.
        if (talkBackUtil.isTalkBackEnabled()) {
            updateUiState(PreInitStateUpdate(this@IdCaptureViewModel))
            talkBackUtil.announceResource(R.string.onboard_sdk_validation_voice_over_back_camera_started)
            delay(2_000)
        }
        // Entering Init, starting the expiration timer and relaunching first-classification
        // analytics is the same sequence proceedWithNextSideCapture uses for the next side.
        updateUiState(InitStateUpdate(this@IdCaptureViewModel))
        startAutoCaptureExpirationTimer()
        relaunchFirstClassification()
    }

    internal var captureFlag = false

    /**
     * Kept so each relaunch or restart can cancel the previous job, leaving at most one of each
     * running.
     */
    private var firstClassificationJob: Job? = null
    private var autoCaptureExpirationJob: Job? = null

    /**
     * True only when stream audio is enabled and either the app background is masked or the
     * anti-fraud binder is bound; isBound is called only when maskAppBackground returns false.
     * With audio disabled the result is false whatever the other two return.
     */
    private fun canStartStreaming(): Boolean {
        return (screenRecordingInitializer.maskAppBackground() || antiFraudBus.isBound()) && idCaptureData.isStreamAudioEnabled
    }

    private fun relaunchFirstClassification() {
        firstClassificationJob?.cancel()
        // The new job runs on the IO dispatcher and receives its own coroutine scope.
        firstClassificationJob = viewModelScope.launch(dispatcher) { sendAnalyticsEventForFirstClassification(this) }
    }

    private fun cancelAutoCaptureExpirationTimer() {
        autoCaptureExpirationJob?.cancel()
    }

    /**
     * The previous timer is cancelled first, so a restart for the next side never leaves two
     * collectors updating analytics; once started, the job runs until startDocumentUpload or
     * another restart cancels it.
     */
    private fun startAutoCaptureExpirationTimer() {
        cancelAutoCaptureExpirationTimer()

        autoCaptureExpirationJob = viewModelScope.launch(dispatcher) {
            // The timer's start log goes through ExpirationTimerStrings.decode with offset 127.
            Timber.d(ExpirationTimerStrings.decode(null, null, "", 127).intern())

            // Event values are cleared before collection starts, so values from an earlier side or
            // attempt do not mix with the new ones.
            analytics.clearEventValues()

            // Only AutoCaptureEvent values reach analytics, and distinctUntilChanged drops an
            // event equal to the one just before it, so a run of identical events updates the
            // params once.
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

        /**
         * Reads the input from its last element to its first, so out[i] comes from element length
         * - 1 - i. Each element is shifted by offset to index the resolved alphabet, and the
         * reflected key is subtracted from the char found. The byte path adds offset to a signed
         * byte: an input char with code 200 becomes byte -56 and, with offset 127, index 71. The
         * int and char paths subtract offset instead.
         */
        fun decode(codes: IntArray?, chars: String?, bytes: String?, offset: Int): String {
            val byteData = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charData = chars?.toCharArray()
            val state = DecodeState()
            var alphabet = table
            try {
                // Each alphabet char is mapped through the reflected charMethod once per call,
                // before any lookup.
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

        /**
         * The Method is looked up once and stored in LayoutInfo.methodCache under a fixed key, and
         * later calls reuse it, so the class load and name building happen only on a cache miss;
         * keyMethod and stepMethod follow the same pattern.
         */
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

        /**
         * Builds count * 4 + 1 bytes. The first comes from seed, adjusted by the length when
         * nameBytes is null, and each later one subtracts the next nameBytes entry from the
         * running value. With count 0, as every call here passes, the loop writes one byte and
         * returns before nameBytes is read; bytes become chars by their unsigned value.
         */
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

    internal var isCaptureActive = false

    /** Filters the analyzer events and hands the accepted ones to the capture collector. */
    private fun processAnalyzerCaptures() {
        // Runs on the IO dispatcher. conflate keeps only the newest pending capture while the
        // collector is busy, for example during a countdown or an upload, so stale events are
        // dropped instead of queued.
        viewModelScope.launch(dispatcher) {
            IdCaptureEventFilterFlow(AnalyzerCaptureFlow(documentAnalyzerEvents(), this@IdCaptureViewModel))
                .conflate()
                .collect(ProcessAnalyzerCapturesCollector(this@IdCaptureViewModel))
        }
    }

    /**
     * Switches the capture frame to the requested orientation and then waits 1.5 s.
     * Returns false when the frame already had that orientation.
     */
    internal suspend fun switchOrientationIfNeeded(vertical: Boolean): Boolean {
        val checkMessage = arrayOfNulls<Any>(1)
        // The key, length and offset passed to decodeChars come from platform calls; the decoded
        // text in checkMessage[0] prefixes the requested orientation in a debug log.
        decodeChars(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            Drawable.resolveOpacity(0, 0) + 18,
            TextUtils.indexOf("", ""),
            checkMessage
        )
        Timber.d((checkMessage[0] as String).intern() + vertical)
        // When the frame already matches there is no state change and no delay, so the caller gets
        // false at once.
        if (uiStateFlow.value.captureFrameSpec.vertical == vertical) {
            return false
        }

        val switchMessage = arrayOfNulls<Any>(1)
        decodeChars(
            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 61446).toChar(),
            22 - (ViewConfiguration.getEdgeSlop() shr 16),
            View.resolveSize(0, 0) + 18,
            switchMessage
        )
        Timber.d((switchMessage[0] as String).intern() + vertical)
        // The new Init state keeps the current state and gets a frame spec built from the current
        // documentType, so documentType must already be set for the side being captured; the 1.5 s
        // wait keeps the caller from continuing until the new frame has been shown.
        updateState { state ->
            CaptureUiState.Init(state, CaptureUiState.CaptureFrameSpec.from(documentType, vertical))
        }
        delay(1500L)
        return true
    }


    private var shouldUpRecreateTaskJob: Job? = null
    internal var recordSessionSet = false
    internal val resultHolder get() = captureResultHolder
    private var saveLayerJob: Job? = null
    /**
     * Set by handleSmallScreenDeviceDetected and not reset anywhere in this class.
     */
    internal var permissionOpenSettingsHandled = false

    private fun initFrameAnalysis() {
        // Goes through updateState rather than a plain write, so the analyzer pause is recomputed
        // for the pre-init state as well.
        updateState(PreInitStateUpdate(this))
    }

    // The steps of the analyzer events' way to the error collector.
    private fun Flow<DocumentAnalysisEvent>.documentEventFilter() = FilteredFlow(this)

    private fun Flow<DocumentAnalysisEvent>.documentEventMap() = AnalysisAbortFlow(this)

    private fun Flow<DocumentAnalysisEvent.AnalysisAbortEvent>.documentEventFilterByModel() =
        AnalysisAbortFilterFlow(this, this@IdCaptureViewModel)

    /**
     * The BooleanRef is a mutable box that the collector keeps across emissions, so a change it
     * makes to element is seen by later events of the same collection.
     */
    private fun analyzerErrorCollector(hasDocument: Ref.BooleanRef) = AnalyzerErrorCollector(this, hasDocument)

    // After a short delay, feeds the filtered analyzer events to the error collector.
    private fun observeDocumentAnalyzerEvents() {

        // Starts true on each call; each call builds a new ref and a new pipeline.
        val ref = Ref.BooleanRef()
        ref.element = true

        viewModelScope.launch(dispatcher) {
            // The 1.5 s delay comes before subscribing, so analyzer events emitted in that window
            // never reach the error collector. After it, events are filtered, mapped to abort
            // events, conflated so only the newest waits while the collector is busy, and filtered
            // again against this view model.
            delay(1500);
            documentAnalyzerEvents()
                .documentEventFilter()
                .documentEventMap()
                .conflate()
                .documentEventFilterByModel()
                .collect(analyzerErrorCollector(ref))
        }
    }


    // Records the event for analytics, then routes it to its handler.
    internal fun onEvent(event: IdCaptureUiEvent) {
        // Every event is tracked before dispatch, including the types that the else branch
        // ignores.
        analytics.handleCaptureUiEvent(event)
        when (event) {
            IdCaptureUiEvent.HelpClicked -> handleHelpClick()
            IdCaptureUiEvent.HelpCloseClicked -> handleCloseClick()
            IdCaptureUiEvent.HelpScanClicked -> handleHelpLetsScanClick()
            IdCaptureUiEvent.HelpManualScanClicked -> switchToManualCapture()
            IdCaptureUiEvent.ManualCaptureClicked -> handleManualCaptureClick()
            IdCaptureUiEvent.ContinueClicked -> finishCapture()
            IdCaptureUiEvent.RetakeScanClicked -> handleRetakeScanClick()
            IdCaptureUiEvent.ScanTheBackClicked -> handleScanIdBackClick()
            // Selector plus offset is 5 (1732426120 - 1732426115), so route runs
            // skipCurrentValidationPhase, which calls scanIdFrontClick; processPendingState makes
            // the same call.
            IdCaptureUiEvent.ScanTheFrontClicked -> route(
                arrayOf<Any?>(this), 1732426120, -1732426115, System.identityHashCode(this)
            )
            // A retry restarts the upload from the holder's stored capture and repeats the same
            // steps and checks as the first attempt.
            IdCaptureUiEvent.RetryClicked -> startDocumentUpload()
            is IdCaptureUiEvent.SmallScreenDeviceDetected -> handleSmallScreenDeviceDetected()
            else -> {}
        }
    }

    private fun handleSmallScreenDeviceDetected() {
        permissionOpenSettingsHandled = true
    }

    private fun shutdownCapture() {
        captureResultHolder.clear()
        camera.stop()
    }

    private fun handleCloseClick() {
        viewModelScope.launch {
            // Both help handlers compute the new state through updateUiState inside a main-scope
            // coroutine, so the analyzer pause follows the dialog state.
            updateUiState(CloseClickStateMapper(this@IdCaptureViewModel))
        }
    }

    private fun handleHelpClick() {
        viewModelScope.launch {
            updateUiState(HelpClickStateMapper)
        }
    }

    private fun refreshCaptureState() {
        updateUiState(InitStateUpdate(this))
    }

    private fun scanIdFrontClick() {
        viewModelScope.launch {
            // HandleScanIdFrontClickContinuation receives this view model, and its invokeSuspend
            // runs inside a main-scope coroutine.
            HandleScanIdFrontClickContinuation(this@IdCaptureViewModel).invokeSuspend()
        }
    }

    // Leaves the current validation phase before updating the UI for the scan step.
    private fun handleHelpLetsScanClick() {
        // Clearing manual mode first means a later retake returns to the auto-capture path.
        isManualCaptureMode = false
        viewModelScope.launch {
            updateUiState(HelpLetsScanStateMapper)
        }
    }


    internal var hasPermission: Boolean = false

    internal var isRecording: Boolean = false

    // Switches to the back side of the ID, waits briefly, then starts its capture.
    private fun handleScanIdBackClick() {
        viewModelScope.launch {
            // documentType is set before the prompt and before proceedWithNextSideCapture, so the
            // code that runs after the 1.5 s delay reads BACK_ID.
            documentType = DocumentType.BACK_ID
            updateUiState { state ->
                state.copy(
                    captureStatePrompt = R.string.incode_welcome_id_capture_back_side_title
                )
            }
            delay(1500L)
            proceedWithNextSideCapture()
        }
    }

    /**
     * Resets for another side. Clearing the holder removes any stored auto-capture result, which
     * lets shouldProcessAnalyzerEvents return true again once no bottom-button condition holds.
     * The state then returns to Init, and the timer and first-classification job restart.
     */
    internal suspend fun proceedWithNextSideCapture() {
        isRecording = false
        captureResultHolder.clear()
        updateUiState(InitStateUpdate(this))
        startAutoCaptureExpirationTimer()
        relaunchFirstClassification()
    }

    fun switchToManualCapture() {
        viewModelScope.launch {
            // Analytics are sent only on the first switch; repeated calls just reapply the manual
            // state. For PASSPORT the event value is the front-ID one, since only BACK_ID selects
            // the back event, and the type sent is PASSPORT; FRONT_ID and BACK_ID send type ID.
            if (!isManualCaptureMode) {
                isManualCaptureMode = true
                val eventType = if (documentType != DocumentType.BACK_ID) {
                    Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID
                } else {
                    Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
                }
                analytics.storeEventValue(eventType.value)
                val type = if (documentType == DocumentType.PASSPORT) {
                    IdScan.IdType.PASSPORT
                } else {
                    IdScan.IdType.ID
                }
                analytics.sendSwitchToManualEvent(documentType, idScan.idCategory, type)
            }
            updateUiStateToManualCapture()
        }
    }

    private fun updateUiStateToManualCapture() =
        updateUiState { state -> state.copy(isManualCapture = true) }

    /**
     * The repository completes the capture before the screen closes.
     */
    private fun finishCapture() {
        repository.completeIdCapture()
        actionsHandler.closeScreenAction()
    }

    private var activeJob: Job? = null

    private fun handleRetakeScanClick() {
        viewModelScope.launch {
            // The previous capture is cleared before the state change, so the next auto or manual
            // capture starts with an empty holder.
            captureResultHolder.clear()
            if (isManualCaptureMode) {
                updateUiStateToManualCapture()
            } else {
                updateUiState { state -> state.copy(isCapturing = true) }
            }
        }
        // Control-flow counter: an even value aborts with a NullPointerException
        val next = flowCounterA + 115
        flowCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }


    internal var moduleType: DocumentType? = null

    private fun handleManualCaptureClick() {
        // The manual button is hidden first through updateState, so the analyzer pause is
        // recomputed before the bitmap is requested.
        updateState {
            it.copy(isManualCaptureAvailable = false)
        }

        // The log message prefix is stored encoded and decoded at runtime.
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(
            (currentThreadTimeMillis.compareTo(-1L) + 49205).toChar(),
            packedPositionForChild.compareTo(0L) + 44,
            87 - TextUtils.getCapsMode("", 0, 0),
            decoded
        )
        Timber.d("${(decoded[0] as String).intern()}$moduleType")

        // The callbackFlow installs a bitmap callback that sends into this flow; when collection
        // ends, by completion or cancellation, awaitClose runs ClearBitmapCallback. The coroutine
        // carries exceptionHandler, so an error from the collector goes there.
        viewModelScope.launch(exceptionHandler) {
            callbackFlow<Bitmap> {
                frameAnalyzerWrapper.setOnBitmapCallback(ZoomedCaptureBitmapCallback(this))

                awaitClose(ClearBitmapCallback(this@IdCaptureViewModel))
            }.collect(ManualCaptureCollector(this@IdCaptureViewModel))
        }
    }

    internal var flag = false

    val uiState: StateFlow<CaptureUiState> get() = captureState

    //endregion
    //region Capture flow and logic
    /**
     * Shows the analyzing state for the captured image, logs the final frame
     * and uploads the document while the analyzing animation runs.
     */
    internal fun startDocumentUpload() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The expiration timer is cancelled first, so AutoCaptureEvent analytics stop once an
            // upload begins.
            cancelAutoCaptureExpirationTimer()
            val bitmap = captureResultHolder.getCaptureRequired()
            // For a manual capture the bitmap is run through the analyzer again; if frameAnalyzer
            // is null, the stored result becomes null.
            if (captureResultHolder.isManualCapture) {
                captureResultHolder.manualCaptureResult =
                    frameAnalyzerWrapper.frameAnalyzer?.processBitmap(bitmap)
            }

            // True only for a manual capture whose analysis did not produce
            // CaptureCandidateGenerated, so a null result from a missing analyzer also counts as
            // failed; an auto capture always gives false here.
            val isManualCaptureFailed = captureResultHolder.isManualCapture &&
                captureResultHolder.manualCaptureResult !is DocumentAnalysisEvent.CaptureCandidateGenerated
            // The third argument is true only when a stored auto result exists and its capture
            // info is vertical.
            showAnalyzingState(
                isManualCaptureFailed,
                captureResultHolder.getCaptureRequired(true).asImageBitmap(),
                captureResultHolder.autoCaptureResult?.captureInfo?.isVertical == true
            )

            // requireNotNull throws IllegalArgumentException when the holder has no capture info
            // or final event; the exception reaches coroutineExceptionHandler and the upload never
            // starts.
            frameLogger.addFrameLogAndSendConditionally(
                documentType,
                requireNotNull(captureResultHolder.captureInfo()) { "" },
                requireNotNull(captureResultHolder.finalEvent()) { "" },
                true
            )

            // The upload runs as a child async on the IO dispatcher while the progress loop runs
            // on this coroutine; the result is awaited only after the loop sees the upload finish.
            val result = async(dispatcherIo) { DocumentUploadCoroutine(this@IdCaptureViewModel, bitmap)(this) }
            simulateAnalyzingAnimationProgress(result)
            awaitIdScanResult(result)
        }
    }

    internal fun updateUiState(function: (CaptureUiState) -> CaptureUiState) = updateState(function)

    /**
     * previousState is read before the update so onUiStateChanged can compare old and new. update
     * applies function atomically and may call it again if another thread changed the value
     * meanwhile, and the value read afterwards may already include a later write.
     */
    private fun updateState(function: (CaptureUiState) -> CaptureUiState) {
        val previousState = _uiState.value
        _uiState.update(function)
        onUiStateChanged(previousState, _uiState.value)
    }

    // Pauses or resumes frame analysis for the new state and reports the change to analytics.
    private fun onUiStateChanged(previousState: CaptureUiState, newState: CaptureUiState) {
        // needsBottomButtonAction reads the current state, which here is the new one. A state with
        // showHelpDialog true pauses image processing; closing the dialog with no other condition
        // resumes it unless isAnalysisPaused is set.
        frameAnalyzerWrapper.pauseImageProcessing(isAnalysisPaused || needsBottomButtonAction)
        analytics.trackUIStateUpdateIfNeeded(previousState, newState)
    }
    //endregion

    internal suspend fun handleAutoCaptureObtained(candidate: DocumentAnalysisEvent.CaptureCandidateGenerated) {
        val candidateMessage = arrayOfNulls<Any>(1)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        decodeChars(
            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 31708).toChar(),
            61 - (Process.myPid() shr 22),
            129 - TextUtils.lastIndexOf("", '0', 0, 0),
            candidateMessage
        )
        Timber.d("${(candidateMessage[0] as String).intern()}$candidate")

        // Waits 1.5 s when the frame orientation changes; a candidate whose isVertical is null
        // counts as horizontal.
        switchOrientationIfNeeded(candidate.captureInfo.isVertical == true)

        // The first candidate goes to the holder, which applies its own rule for whether to keep
        // it.
        captureResultHolder.updateAutoCaptureResultConditionally(candidate)

        val updatedMessage = arrayOfNulls<Any>(1)
        decodeChars(
            TextUtils.getOffsetBefore("", 0).toChar(),
            39 - (Process.myPid() shr 22),
            239 - AndroidCharacter.getMirror('0').code,
            updatedMessage
        )
        Timber.d((updatedMessage[0] as String).intern())

        // Keeps collecting newer candidates while the countdown runs.
        val updateCameraJob = viewModelScope.launch(dispatcher) {
            // This job reads camera.analysisEvents directly rather than the routed flow, so it
            // keeps receiving candidates even while isAnalysisPaused is set.
            camera.analysisEvents.filter {
                it is DocumentAnalysisEvent.CaptureCandidateGenerated
            }.map { event ->
                event as DocumentAnalysisEvent.CaptureCandidateGenerated
            }.conflate().collect { capturedCandidate ->
                captureResultHolder.updateAutoCaptureResultConditionally(capturedCandidate)
            }
        }

        // The countdown shows 3, 2 and 1 for 500 ms each, then hides and waits 200 ms, so newer
        // candidates can replace the stored one for about 1.7 s after any orientation delay.
        for (sec in 3 downTo 1) {
            updateUiState { it.copy(countdown = sec) }
            delay(500)
        }
        updateUiState { it.copy(countdown = null) }
        delay(200)

        // cancel followed by join ensures the collector has stopped before the result is read, so
        // no late candidate can change it between reading and uploading.
        updateCameraJob.cancel()
        updateCameraJob.join()

        val autoCapturePayload = captureResultHolder.getAutoCaptureResult()

        val resultMessage = arrayOfNulls<Any>(1)
        val nanos = SystemClock.elapsedRealtimeNanos()
        decodeChars(
            (((Process.getThreadPriority(0) + 20) shr 6) + 6491).toChar(),
            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 43,
            230 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            resultMessage
        )
        Timber.d("${(resultMessage[0] as String).intern()}$autoCapturePayload")

        // startDocumentUpload launches its own coroutine, so this function returns right after
        // starting it.
        startDocumentUpload()
    }

    /**
     * Adds 0.05 per step while the upload is active. Up to 0.6 each step waits 300 ms; above that
     * the wait grows, so progress 0.7 waits 0.7 * 2000 + 1000 = 2400 ms. The check runs only after
     * each wait, so the loop may end up to one full delay after the upload finishes; progress is
     * then set to 1 and the loop waits 300 ms more.
     */
    private suspend fun simulateAnalyzingAnimationProgress(verifyIdJob: Deferred<IdScanResult>) {
        var progress = 0f
        while (verifyIdJob.isActive) {
            progress += 0.05f
            // The new model copies analyzingDocumentModel from the view model's current state;
            // when that model is null, the state keeps a null model and no progress is shown.
            updateState { uiState ->
                // This value is used for the fake progress simulation.
                val newModel = state.value.analyzingDocumentModel?.copy(progress = progress)
                uiState.copy(analyzingDocumentModel = newModel)
            }

            // Go a bit slower when progress is higher
            val delayTime = if (progress > 0.6f) {
                (progress * 2000).toLong() + 1000
            } else 300L
            delay(delayTime)
        }
        updateState { uiState ->
            val newModel = state.value.analyzingDocumentModel?.copy(progress = 1f)
            uiState.copy(analyzingDocumentModel = newModel)
        }
        delay(300)
    }

    private fun showAnalyzingState(switchCamera: Boolean, frameImage: ImageBitmap?, scanAllImages: Boolean?) {
        val firstPart = arrayOfNulls<Any>(1)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        decodeChars(
            (android.os.Process.myTid() shr 22).toChar(),
            54 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            274 - Color.argb(0, 0, 0, 0),
            firstPart
        )
        val secondPart = arrayOfNulls<Any>(1)
        decodeString("", Color.blue(0) + 52177, secondPart)
        Timber.d("${(firstPart[0] as String).intern()}$switchCamera${(secondPart[0] as String).intern()}$scanAllImages")
        // The analyzing state uses the current documentType and the age-assurance flag from
        // idScan; scanAllImages appears only in the debug log.
        updateState { uiState ->
            with(CaptureUiState) {
                uiState.AnalyzingDocument(
                    scanningDocumentType = documentType,
                    frameImage = frameImage,
                    isAddressOnly = switchCamera,
                    isAgeAssuranceUXEnabled = idScan.isAgeAssuranceUXEnabled
                )
            }
        }
    }

    /**
     * Reached through handleScanResult, whose selector plus offset is 2. Removing the frame
     * callback stops frames from going to the streaming wrapper once an upload succeeds.
     */
    private fun updateStateOnUploadSuccess(result: IdScanResult, side: Side? = null) {
        val message = arrayOfNulls<Any>(1)
        decodeString("", View.resolveSize(0, 0) + 60209, message)
        Timber.d("${(message[0] as String).intern()}$documentType")
        frameAnalyzer.setOnFrameCallback(null)
        analytics.sendUploadComplete(documentType)
        // A FRONT_ID capture of a two-sided document with scan step BOTH and no skip flag returns
        // to the preview without the loader, so the back can be scanned; a BACK_ID capture never
        // takes this branch.
        if (!result.actualIdType.isSingleSided() && !result.skipBackIdCapture
            && documentType != DocumentType.BACK_ID
            && idScan.scanStep == IdScan.ScanStep.BOTH
            && Side.BACK != null
        ) {
            // The back side is captured next
            updateState { uiState ->
                uiState.copy(analyzingDocumentModel = null, showCameraPreview = true, showLoader = false)
            }
            return
        }
        if (documentType == DocumentType.FRONT_ID && Side.BACK == null) {
            updateState { uiState ->
                uiState.copy(analyzingDocumentModel = null, showLoader = false)
            }
            return
        }
        // Any case that reaches this point hides the preview and shows the loader, which also
        // makes needsBottomButtonAction true and so pauses analysis.
        updateState { uiState ->
            uiState.copy(analyzingDocumentModel = null, showCameraPreview = false, showLoader = true)
        }
    }

    /**
     * Reached through awaitCondition, whose selector plus offset is 1. Returns false as soon as an
     * auto-capture result is stored or a bottom-button condition holds.
     */
    internal suspend fun shouldProcessAnalyzerEvents(): Boolean {
        return captureResultHolder.containsAutoCaptureResult().not()
                && needsBottomButtonAction.not()
    }

    /**
     * Any one of the four conditions makes it true; for instance, the loader state after an upload
     * sets showLoader and hides the preview, so both shouldProcessAnalyzerEvents and the analyzer
     * pause see true.
     */
    private val needsBottomButtonAction: Boolean
        get() = state.value.let {
            it.bottomButton != null
                    || it.showHelpDialog
                    || it.showCameraPreview.not()
                    || it.showLoader
        }


    // Captures one frame at maximum zoom, analyzes and uploads it, then restores
    // the camera zoom and the previous bitmap callback.
    internal suspend fun performInjectionDetection(
        coroutineScope: CoroutineScope,
    ) {
        // If zooming to the maximum fails, the method logs and returns before touching the bitmap
        // callback or the zoom reset.
        val zoomReset = incodeCamera.zoomCameraToMax()
        if (!zoomReset) {
            val out = arrayOfNulls<Any>(1)
            decodeString("", 5683, out)
            Timber.d((out[0] as String).intern())
            return
        }

        // The current callback is saved and put back at the end; in between, the temporary
        // callback replaces it, and awaitClose sets the callback to null once first() has one
        // bitmap.
        val onBitmapCallback = frameAnalyzerWrapper.onBitmapCallback
        val resultBitmap = callbackFlow<Bitmap> {
            // The callback is installed only after zoomOperationDelayMs, so the bitmap taken comes
            // after the zoom had that long to apply.
            delay(idCaptureRepository.zoomOperationDelayMs)
            frameAnalyzerWrapper.onBitmapCallback = { trySend(it) }
            awaitClose { frameAnalyzerWrapper.onBitmapCallback = null }
        }.first()
        // The zoom reset starts in the caller's scope and runs while the zoomed bitmap is analyzed
        // and sent; the method awaits it last.
        val resetZoomJob = coroutineScope.async {
            incodeCamera.resetCameraZoom()
            delay(idCaptureRepository.zoomOperationDelayMs)
        }
        // frameAnalyzer must be non-null here, or the !! throws NullPointerException.
        val analysisEvent = frameAnalyzerWrapper.frameAnalyzer!!.processBitmap(
            resultBitmap,
        )
        // Only BACK_ID maps to the back source; front IDs and passports use FRONT.
        val frameSource = if (documentType == DocumentType.BACK_ID) {
            ZoomFrameSource.BACK
        } else {
            ZoomFrameSource.FRONT
        }
        idCaptureRepository.sendZoomedFrameIfNeeded(frameSource, resultBitmap)
        // In zoom test mode handleAnalyzerEvent may throw DeviceEnvironmentException, and the
        // lines after it then do not run.
        handleAnalyzerEvent(analysisEvent)
        // The bitmap is recycled only after it has been sent and analyzed, and must not be used
        // after this line.
        resultBitmap.recycle()

        frameAnalyzerWrapper.onBitmapCallback = onBitmapCallback
        resetZoomJob.await()
    }

    private suspend fun awaitIdScanResult(idScanResultDeferred: Deferred<IdScanResult>) {
        // The result is stored in the holder, and its processing-start message sent to analytics,
        // before the repository receives it.
        val idScanResult = idScanResultDeferred.await().also {
            analytics.onProcessingStartMessage(it.processingStartMessage)
            captureResultHolder.idScanResult = it
        }
        // isSafeToProceed picks the outcome: true passes the result on, false passes a generic SDK
        // error instead.
        if (idScanResult.isSafeToProceed) {
            idCaptureRepository.onResult(idScanResult)
        } else {
            idCaptureRepository.onResult(OopError.SdkError("Id scan failed"))
        }
    }

    private fun resetCaptureState() {
        frameAnalyzerWrapper.capture()
    }

    // In zoom test mode, a classified event on top of a classified capture fails the device check.
    private fun handleAnalyzerEvent(event: DocumentAnalysisEvent) {
        stateIndex = (stateCounter + 97) % 128
        // Outside zoom test mode the method does nothing further.
        if (!repository.isZoomTestEnabled) return
        val classified = event.isClassified
        // The manual result is used when present; otherwise the auto result is used, which must
        // then be non-null or the !! throws.
        var captureResult: DocumentAnalysisEvent? = captureResultHolder.manualCaptureResult
        if (captureResult == null) {
            val step = stateIndex + 63
            stateCounter = step % 128
            if (step % 2 == 0) {
                captureResult = captureResultHolder.autoCaptureResult!!
                @Suppress("UNUSED_VARIABLE")
                val trap = 61 / 2
            } else {
                captureResult = captureResultHolder.autoCaptureResult!!
            }
        }
        val capturedClassified = captureResult.isClassified
        // The exception is thrown only when both the new zoomed-frame event and the stored capture
        // are classified; every other combination ends with a debug log.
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
                // The thrown instance comes from Constants rather than being created here.
                val exception: DeviceEnvironmentException = Constants.deviceEnvironmentException
                throw exception
            }
        }
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", TextUtils.getTrimmedLength("") + 12323, decoded)
        Timber.d((decoded[0] as String).intern())
    }

    private fun awaitCondition(continuation: Continuation<in Boolean>): Any? {
        // Selector plus offset is 1, so route calls shouldProcessAnalyzerEvents with this
        // continuation and returns either its Boolean or the coroutine-suspended marker; callers
        // must treat the value as the raw result of a suspend call.
        return route(arrayOf<Any?>(this, continuation), 1277777654, -1277777653, System.identityHashCode(this))
    }

    private fun handleScanResult(result: IdScanResult, side: Side) {
        // Selector plus offset is 2, which routes to updateStateOnUploadSuccess with result and
        // side.
        route(arrayOf<Any?>(this, result, side), 1893737257, -1893737255, System.identityHashCode(this))
    }

    private fun handleCaptureStateChange(previousState: CaptureUiState, newState: CaptureUiState) {
        // Selector plus offset is 3, which routes to onUiStateChanged with the two states.
        route(arrayOf<Any?>(this, previousState, newState), 637460167, -637460164, System.identityHashCode(this))
    }

    private fun processPendingState() {
        // Selector plus offset is 5, so this runs scanIdFrontClick, the same as the
        // ScanTheFrontClicked event.
        route(arrayOf<Any?>(this), 1732426120, -1732426115, System.identityHashCode(this))
    }

    @Suppress("UNCHECKED_CAST")
    internal fun documentAnalyzerEvents(): Flow<DocumentAnalysisEvent> {
        // Selector plus offset is 6, so route returns camera.analysisEvents filtered by
        // isAnalysisPaused; the flag is read for each event as it arrives, so events emitted while
        // paused are dropped, not buffered.
        return route(arrayOf<Any?>(this), -1615300658, 1615300664, System.identityHashCode(this)) as Flow<DocumentAnalysisEvent>
    }

    private fun clearPendingState() {
        // Selector plus offset is 4, so this starts another observeDocumentAnalyzerEvents
        // pipeline, the same call the init block makes.
        route(arrayOf<Any?>(this), -2024224545, 2024224549, System.identityHashCode(this))
    }

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeOffset = 0
        private var charDecodeKey: Long = 0L
        private lateinit var encodedChars: CharArray
        private var stringDecodeKey: Long = 0L
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 0
        internal var callCounter: Int = 0
        internal var callCounterNext: Int = 0

        /**
         * initDecodeTable and initKeys must run before any decoder: decodeChars reads
         * encodedChars, a lateinit field that throws UninitializedPropertyAccessException until
         * initKeys sets it, and decodeString XORs with stringDecodeKey.
         */
        init {
            initDecodeTable()
            decodeCounter = 0
            decodeCounterNext = 1
            callCounter = 0
            callCounterNext = 1
            initKeys()
            val counter = callCounter + 47
            callCounterNext = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Routes a packed call to the handler picked by the selector arithmetic.
        @JvmStatic
        fun route(args: Array<Any?>, selector: Int, offset: Int, hash: Int): Any? {
            // The arithmetic on selector, offset and hash always equals selector + offset,
            // whatever the hash, so each wrapper picks its handler by that sum; for example,
            // 1893737257 + (-1893737255) = 2 reaches cancel. Sums 1 and 6 return a value, and sums
            // 2 to 5 return null.
            val notSelector = selector.inv()
            val result: Any?
            when (selector * 273 + offset * -271 +
                ((offset.inv() or notSelector or hash.inv()).inv() or (selector or offset or hash).inv()) * -272 +
                ((notSelector or hash).inv() or (notSelector or offset).inv()) * -272 +
                ((selector or hash).inv() or offset) * 272) {
                1 -> result = getDateOfExpiryCheckDigit(args)
                2 -> result = cancel(args)
                3 -> result = dispatchPacked(args)
                4 -> result = invokePacked(args)
                5 -> result = skipCurrentValidationPhase(args)
                6 -> {
                    val model = args[0] as IdCaptureViewModel
                    val zero = 2 % 2
                    val analysisEvents = model.camera.analysisEvents
                    // isAnalysisPaused is read inside the filter for each event, so the returned
                    // flow follows later pause changes without being rebuilt.
                    result = analysisEvents.filter { !model.isAnalysisPaused }
                    val counter = callCounterNext + 79
                    callCounter = counter % 128
                    val parity = counter % 2
                }
                else -> result = dispatchDisplayHint(args)
            }
            return result
        }

        // The members route reaches: each unpacks its arguments and calls the instance member.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun getDateOfExpiryCheckDigit(args: Array<Any?>): Any? {
            // Starts shouldProcessAnalyzerEvents on the caller's continuation without a dispatcher
            // hop. The return is either the Boolean or COROUTINE_SUSPENDED; in the second case the
            // continuation is resumed with the Boolean later.
            val model = args[0] as IdCaptureViewModel
            return suspend { model.shouldProcessAnalyzerEvents() }
                .startCoroutineUninterceptedOrReturn(args[1] as Continuation<Boolean>)
        }

        /**
         * Unpacks result and side for updateStateOnUploadSuccess; args must hold them at indexes 1
         * and 2, or the casts throw.
         */
        @JvmStatic
        private fun cancel(args: Array<Any?>): Any? {
            (args[0] as IdCaptureViewModel).updateStateOnUploadSuccess(args[1] as IdScanResult, args[2] as Side)
            return null
        }

        /**
         * Unpacks the previous and new state, in that order, for onUiStateChanged.
         */
        @JvmStatic
        private fun dispatchPacked(args: Array<Any?>): Any? {
            (args[0] as IdCaptureViewModel).onUiStateChanged(args[1] as CaptureUiState, args[2] as CaptureUiState)
            return null
        }

        /**
         * Needs only the view model at index 0, and starts the error pipeline without returning
         * it.
         */
        @JvmStatic
        private fun invokePacked(args: Array<Any?>): Any? {
            (args[0] as IdCaptureViewModel).observeDocumentAnalyzerEvents()
            return null
        }

        /**
         * Needs only the view model at index 0, and forwards to scanIdFrontClick.
         */
        @JvmStatic
        private fun skipCurrentValidationPhase(args: Array<Any?>): Any? {
            (args[0] as IdCaptureViewModel).scanIdFrontClick()
            return null
        }

        // No caller passes a selector outside 1..6.
        @JvmStatic
        private fun dispatchDisplayHint(args: Array<Any?>): Any? = null

        // Decodes an encoded string through reflected transforms; the result is stored in out[0].
        @JvmStatic
        private fun decodeString(encoded: String?, key: Int, out: Array<Any?>) {
            // Makes two passes over the input. The first feeds each char code to a reflected
            // transform, together with the state that carries key, and XORs the returned Long with
            // stringDecodeKey and a fixed constant; the second keeps each Long's low 16 bits as a
            // char. The reflected advance method moves state.index, so each loop ends only if that
            // method increments it.
            val zero = 2 % 2
            val counter = decodeCounterNext + 93
            decodeCounter = counter % 128
            val parity = counter % 2
            val chars = encoded?.toCharArray()
            val state = StringDecodeState()
            state.key = key
            try {
                // A null input fails here with NullPointerException, which the catch rethrows
                // unchanged.
                val length = chars!!.size
                val values = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    val ch = chars[state.index]
                    // Each reflected method is looked up once, with its class id and name built
                    // from platform calls, and is then cached in LayoutInfo.methodCache under a
                    // fixed key shared with every other caller of that key.
                    var transform = LayoutInfo.methodCache[-1248953903]
                    if (transform == null) {
                        val classId = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2714
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = LayoutInfo.loadClass(
                            classId,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                            Color.argb(0, 0, 0, 0) + 41
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val nameSalt: Byte = nameKey
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameKey.toInt(), nameSalt, (nameSalt + 2).toByte().toInt(), name)
                        transform = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[-1248953903] = transform
                    }
                    // The transform and the advance method each receive the same state object for
                    // both of their object parameters.
                    val value = (transform as Method).invoke(null, ch.code, state, state) as Long
                    values[index] = value xor (stringDecodeKey xor 0xac5d80a40efe60b4uL.toLong())
                    var advance = LayoutInfo.methodCache[897521225]
                    if (advance == null) {
                        val classId = 2412 - TextUtils.indexOf("", '0')
                        val flag = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = LayoutInfo.loadClass(
                            classId,
                            flag,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 29
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val nameSalt: Byte = nameKey
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameKey.toInt(), nameSalt, nameSalt.toInt(), name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[897521225] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val decoded = CharArray(length)
                state.index = 0
                val next = decodeCounter + 37
                decodeCounterNext = next % 128
                if (next % 2 == 0) {
                    val half = 3 / 2
                }
                while (state.index < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits of each Long.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    var advance = LayoutInfo.methodCache[897521225]
                    if (advance == null) {
                        val classId = View.MeasureSpec.getSize(0) + 2413
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = LayoutInfo.loadClass(
                            classId,
                            (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            android.os.Process.getGidForName("") + 31
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val nameSalt: Byte = nameKey
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameKey.toInt(), nameSalt, nameSalt.toInt(), name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[897521225] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(decoded)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes [length] chars of the shared encoded table into a string stored in out[0].
        @JvmStatic
        private fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val state = CharDecodeState()
            val values = LongArray(length)
            state.index = 0
            try {
                // Each iteration reads one char of encodedChars, maps it through a reflected
                // lookup, then mixes that Long with its position, charDecodeKey and the code of
                // key. The read position depends on the parity of decodeCounter + 95: even gives
                // index * offset, odd gives offset + index, so with offset 18 the char for index 2
                // comes from 36 or 20. encodedChars must reach the largest position, or the read
                // throws ArrayIndexOutOfBoundsException.
                while (state.index < length) {
                    val counter = decodeCounter + 95
                    decodeCounterNext = counter % 128
                    if (counter % 2 == 0) {
                        val index = state.index
                        val ch = encodedChars[state.index * offset]
                        var lookup = LayoutInfo.methodCache[-555297448]
                        if (lookup == null) {
                            val cls = LayoutInfo.loadClass(
                                670 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                62 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            val nameKey: Byte = 0
                            val nameSalt: Byte = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameKey.toInt(), nameSalt, (nameSalt.toInt() or 0xb).toByte().toInt(), name)
                            lookup = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[-555297448] = lookup
                        }
                        val value = (lookup as Method).invoke(null, ch.code) as Long
                        val position = state.index.toLong()
                        val charKey = charDecodeKey
                        var mix = LayoutInfo.methodCache[50966674]
                        if (mix == null) {
                            val cls = LayoutInfo.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 3233,
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 31
                            ) as Class<*>
                            val nameKey: Byte = 0
                            val nameSalt: Byte = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameKey.toInt(), nameSalt, (nameSalt.toInt() or 0xd).toByte().toInt(), name)
                            mix = cls.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache[50966674] = mix
                        }
                        val mixed = (mix as Method).invoke(null, value, position, charKey, key.code) as Long
                        values[index] = mixed
                        var advance = LayoutInfo.methodCache[703274637]
                        if (advance == null) {
                            val classId = Gravity.getAbsoluteGravity(0, 0) + 1526
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = LayoutInfo.loadClass(
                                classId,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 22369).toChar(),
                                30 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val nameKey: Byte = 0
                            val nameSalt: Byte = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameKey.toInt(), nameSalt, (nameSalt.toInt() or 0xa).toByte().toInt(), name)
                            advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[703274637] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } else {
                        val index = state.index
                        val ch = encodedChars[offset + state.index]
                        var lookup = LayoutInfo.methodCache[-555297448]
                        if (lookup == null) {
                            val classId = TextUtils.indexOf("", '0', 0, 0) + 671
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = LayoutInfo.loadClass(
                                classId,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                                63 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val nameKey: Byte = 0
                            val nameSalt: Byte = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameKey.toInt(), nameSalt, (nameSalt.toInt() or 0xb).toByte().toInt(), name)
                            lookup = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[-555297448] = lookup
                        }
                        val value = (lookup as Method).invoke(null, ch.code) as Long
                        val position = state.index.toLong()
                        val charKey = charDecodeKey
                        var mix = LayoutInfo.methodCache[50966674]
                        if (mix == null) {
                            val cls = LayoutInfo.loadClass(
                                3233 - Color.green(0),
                                TextUtils.indexOf("", "").toChar(),
                                31 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            val nameKey: Byte = 0
                            val nameSalt: Byte = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameKey.toInt(), nameSalt, (nameSalt.toInt() or 0xd).toByte().toInt(), name)
                            mix = cls.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache[50966674] = mix
                        }
                        val mixed = (mix as Method).invoke(null, value, position, charKey, key.code) as Long
                        values[index] = mixed
                        var advance = LayoutInfo.methodCache[703274637]
                        if (advance == null) {
                            val cls = LayoutInfo.loadClass(
                                TextUtils.lastIndexOf("", '0') + 1527,
                                (22370 - Color.argb(0, 0, 0, 0)).toChar(),
                                30 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val nameKey: Byte = 0
                            val nameSalt: Byte = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameKey.toInt(), nameSalt, (nameSalt.toInt() or 0xa).toByte().toInt(), name)
                            advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[703274637] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    }
                }
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val counter = decodeCounter + 75
                    decodeCounterNext = counter % 128
                    val parity = counter % 2
                    // The second pass narrows each mixed Long to its low 16 bits.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    var advance = LayoutInfo.methodCache[703274637]
                    if (advance == null) {
                        val classId = ImageFormat.getBitsPerPixel(0) + 1527
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val cls = LayoutInfo.loadClass(
                            classId,
                            (22371 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                            30 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val nameSalt: Byte = nameKey
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameKey.toInt(), nameSalt, (nameSalt.toInt() or 0xa).toByte().toInt(), name)
                        advance = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[703274637] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                    val after = decodeCounter + 13
                    decodeCounterNext = after % 128
                    val afterParity = after % 2
                }
                val result = String(decoded)
                val counter = decodeCounterNext + 9
                decodeCounter = counter % 128
                val parity = counter % 2
                // The result leaves only through out[0]; callers pass a one-slot array and cast
                // that slot to String.
                out[0] = result
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
         internal var lastCounter = 0
        private var seed: Long = 0L
        // State shared by the runtime string decoding helpers.
        private var decodeKeys: ByteArray? = null
        private var decodeBase = 0
        private var branchCounter = 0
        private var branchSeed = 0
        private var hashMask: Long = 0L
        private var decodeKeySeed: Int = 0
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 0
        internal var flowCounterA: Int = 0
        internal var flowCounterB: Int = 0
        internal var stateIndex = 0
        internal var stateCounter = 0

        // Sets the keys used to decode obfuscated strings.
        @JvmStatic
        internal fun initKeys() {
            stringDecodeKey = 3960592747097066898L
            encodedChars = charArrayOf()
            charDecodeKey = 8104881978445695240L
        }

        // Decodes an obfuscated string from keyBytes into out[0].
        private fun decodeMethodName(lengthSeed: Int, offsetSeed: Byte, startSeed: Int, out: Array<Any?>) {
            // Output length is 1 - lengthSeed * 3, so lengthSeed 0, as every call here passes,
            // gives one byte. The loop writes that byte from startSeed, adjusted by the length
            // when decodeTable is null, and returns before reading decodeTable. Longer names add
            // decodeTable entries to the running value, starting at index 4 - offsetSeed * 4, and
            // ISO-8859-1 turns each byte into one char.
            var value = 110 - startSeed
            val length = 1 - lengthSeed * 3
            var keyIndex = 3 - offsetSeed * 4
            val key = decodeTable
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
            decodeTable = byteArrayOf()
            decodeOffset = 68
        }
    }
}
