package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.utils.TalkBackUtil
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import java.lang.reflect.Method

class IdCaptureViewModel(
    internal val repository: IdCaptureRepository,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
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

    private val mutableCaptureState = MutableStateFlow<CaptureUiState>(CaptureUiState.NotStarted)
    /**
     * Exposed as a read-only StateFlow so only this ViewModel can change the state, which starts
     * as NotStarted.
     */
    val captureState: StateFlow<CaptureUiState> = mutableCaptureState
    internal var isCaptureFinished = false
    internal var isAnalysisPaused: Boolean = false
    private var captureJob: Job? = null
    private var timerJob: Job? = null
    /**
     * Reading documentType before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var documentType: DocumentType

    /**
     * Like documentType, frameAnalyzer must be assigned before first use or the read throws.
     */
    internal lateinit var frameAnalyzer: FrameAnalyzerWrapper<DocumentAnalysisEvent>

    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    companion object {
        private val decodeTable: ByteArray? = null
        private const val decodeOffset = 0
        private var charDecodeKey: Long = 0L
        private lateinit var encodedChars: CharArray
        private var stringDecodeKey: Long = 0L
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 0
        internal var callCounter: Int = 0
        internal var callCounterNext: Int = 0

        init {
            // initStatics runs before the counters are reset just below, so any values it gives
            // these four counters are overwritten. initDecodeKeys runs after the reset.
            initStatics()
            decodeCounter = 0
            decodeCounterNext = 1
            callCounter = 0
            callCounterNext = 1
            initDecodeKeys()
            // callCounter is 0 here, so counter is 47. callCounterNext becomes 47, and the odd
            // value skips the throw.
            val counter = callCounter + 47
            // The modulo keeps every call and decode counter in the range 0..127.
            callCounterNext = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Routes a packed call to the handler picked by the selector arithmetic.
        @JvmStatic
        fun route(args: Array<Any?>, selector: Int, offset: Int, hash: Int): Any? {
            // With offset 0 and hash 0, the expression below reduces to the selector itself: 273s
            // - 272~s - 272s + 272~s = s. So route(args, 3, 0, 0) reaches dispatchPacked, and any
            // selector outside 1..6 falls through to dispatchDisplayHint.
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
                    // The filter lambda runs on each emission, so isAnalysisPaused is read per
                    // frame event. Pausing or resuming takes effect on a flow that is already
                    // collected, without resubscribing.
                    result = analysisEvents.filter { !model.isAnalysisPaused }
                    val counter = callCounterNext + 79
                    callCounter = counter % 128
                    val parity = counter % 2
                }
                else -> result = dispatchDisplayHint(args)
            }
            return result
        }

        // Decodes an encoded string through reflected transforms; the result is stored in out[0].
        @JvmStatic
        private fun decodeString(encoded: String?, key: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val counter = decodeCounterNext + 93
            decodeCounter = counter % 128
            val parity = counter % 2
            val chars = encoded?.toCharArray()
            val state = StringDecodeState()
            state.key = key
            try {
                // A null encoded string throws here, inside the try, and the catch rethrows it
                // unchanged.
                val length = chars!!.size
                val values = LongArray(length)
                state.index = 0
                // This loop never changes state.index itself. It moves on only through the
                // reflected advance call on the shared state, so that call must step the index or
                // the loop will not end.
                while (state.index < chars.size) {
                    val index = state.index
                    val ch = chars[state.index]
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
                        // The decoded method name comes back in name[0], the same out-parameter
                        // convention the decoders use.
                        decodeMethodName(nameKey.toInt(), nameSalt, (nameSalt + 2).toByte().toInt(), name)
                        transform = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        // Resolution happens only on a cache miss. Later chars, and later calls
                        // from any decoder sharing LayoutInfo.methodCache, reuse the stored Method
                        // without loading the class again.
                        LayoutInfo.methodCache[-1248953903] = transform
                    }
                    val value = (transform as Method).invoke(null, ch.code, state, state) as Long
                    // Each value is combined with stringDecodeKey before it is stored, so changing
                    // that key changes every decoded char.
                    values[index] = value xor (stringDecodeKey xor 0xac5d80a40efe60b4uL.toLong())
                    // Both passes use cache key 897521225. Whichever resolution runs first fills
                    // the slot, so the class and name built at either site must resolve to the
                    // same method.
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
                // The first pass leaves state.index at the end, so it is reset before the second
                // pass reads values from the start.
                state.index = 0
                val next = decodeCounter + 37
                decodeCounterNext = next % 128
                if (next % 2 == 0) {
                    val half = 3 / 2
                }
                while (state.index < chars.size) {
                    // Only the low 16 bits of each value survive the Int-to-Char narrowing.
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
                // Results are returned through out[0]. If a transform throws, out[0] is left
                // untouched.
                out[0] = String(decoded)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the reflected call throws in an
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error. A failure with no cause, such as the NullPointerException from a null
                // encoded string, is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes [length] chars of the shared encoded table into a string stored in out[0].
        @JvmStatic
        private fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val state = CharDecodeState()
            // A negative length throws NegativeArraySizeException here, before the try. A length
            // of 0 skips both loops and stores an empty string.
            val values = LongArray(length)
            state.index = 0
            try {
                // decodeCounter is not written inside this loop, so one call takes the same branch
                // for every char. The branches read different table slots: with offset 3 at index
                // 2, the first reads encodedChars[6] and the second reads encodedChars[5].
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
                        // The mix takes the char's position as well as both keys, so the same
                        // encoded char yields different output at different indices.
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
                // Decoding is split into two passes: all values are computed first, then narrowed
                // to chars, and out[0] is written only after both passes finish.
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val counter = decodeCounter + 75
                    decodeCounterNext = counter % 128
                    val parity = counter % 2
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
                out[0] = result
            } catch (e: Throwable) {
                // Unwraps reflection failures the same way as decodeString: the reflected method's
                // own exception is rethrown, and errors with no cause pass through as they are.
                throw e.cause ?: e
            }
        }
    }

}
