// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okhttp3.Request
import okhttp3.RequestBody
import timber.log.Timber

// Uploads the PDF with a PUT request, retrying with exponential backoff on socket timeouts.
internal class UploadPdfSuspendLambda(
    private val url: String,
    private val body: RequestBody,
    private val viewModel: AESViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Resume point for invokeSuspend: 0 means a fresh start and 1 means resuming after the backoff
     * delay. No other value is ever assigned, so any other value reaches the else branch and
     * throws.
     */
    private var stateIndex: Int = 0
    /**
     * Holds the CoroutineScope passed to create, and is written again before each suspension so
     * that state 1 can restore it.
     */
    private var scope: Any? = null
    /**
     * Saved Ref.IntRef with the number of timeouts seen so far; it is stored here across the delay
     * because locals do not survive suspension.
     */
    private var attempts: Any? = null
    /**
     * Saved Ref.IntRef with the current backoff multiplier, which starts at 1 and only grows by
     * left shifts.
     */
    private var backoff: Any? = null
    private var pendingResult: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any? = COROUTINE_SUSPENDED
        val currentScope: CoroutineScope
        var attemptsRef: Ref.IntRef
        val backoffRef: Ref.IntRef

        // Picks up either fresh locals (state 0) or the locals saved before the last delay (state
        // 1), then both fall through into the same retry loop.
        when (stateIndex) {
            0 -> {
                // Rethrows if this lambda was started with a failed Result; otherwise the value is
                // ignored.
                result.getOrThrow()
                currentScope = scope as CoroutineScope
                attemptsRef = Ref.IntRef()
                backoffRef = Ref.IntRef()
                // The multiplier starts at 1, so the first retry waits exactly BASE_DELAY_MS.
                backoffRef.element = 1
            }

            1 -> {
                backoffRef = backoff as Ref.IntRef
                attemptsRef = attempts as Ref.IntRef
                currentScope = scope as CoroutineScope
                // If the delay was cancelled, the resume Result carries the exception and this
                // rethrows it, ending the upload without any screen-state update.
                result.getOrThrow()
            }

            else -> throw IllegalStateException(
                (decodeString(
                    "",
                    (ViewConfiguration.getTapTimeout() shr 16).toChar(), (ViewConfiguration.getEdgeSlop() shr 16) - 1239116793, "\u0000\u0000\u0000\u0000", "", ) as java.lang.String).intern(),
            )
        }

        // Runs at most MAX_SOCKET_TIMEOUT_RETRIES times; only socket timeouts increment the
        // counter, and every other outcome returns from inside the loop.
        while (attemptsRef.element < MAX_SOCKET_TIMEOUT_RETRIES) {
            // A new Request is built for each attempt, while the same RequestBody instance is
            // reused.
            val uploadResult = runCatching {
                val request = Request.Builder()
                    .url(url)
                    .put(body)
                    .build()

                // use closes the response on both the success and the error branch.
                viewModel.okHttpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        // The state is set to UploadingSuccess before the document download
                        // starts.
                        viewModel.updateScreenState(AESScreenState.UploadingSuccess)
                        viewModel.startDownloadingDocuments()
                        // runCatching and use are inline, so this return leaves invokeSuspend
                        // itself and skips the failure handling and any retries.
                        return Unit
                    } else {
                        // A non-2xx HTTP status counts as a final failure and is not retried; only
                        // thrown exceptions reach onFailure.
                        viewModel.updateScreenState(AESScreenState.UploadingFailed)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        Timber.e("${(decodeString("", (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(), Drawable.resolveOpacity(0, 0) + 1724418096, "\u0000\u0000\u0000\u0000", "", ) as java.lang.String).intern()}${response.message}")
                        return Unit
                    }
                }
            }

            // Runs only when building or executing the call threw, for example a network error
            // before any response arrived.
            uploadResult.onFailure { throwable ->
                if (throwable is SocketTimeoutException) {
                    Timber.e(
                        throwable,
                        "${(decodeString("", (ViewConfiguration.getTapTimeout() shr 16).toChar(), Drawable.resolveOpacity(0, 0) + 1517530906, "\u0000\u0000\u0000\u0000", "", ) as java.lang.String).intern()}${attemptsRef.element}")

                    // The counter is incremented before the backoff is computed, so the first
                    // timeout yields attempts = 1.
                    attemptsRef.element++

                    for (i in 1 until attemptsRef.element) {
                        // The doubling adds to earlier doublings: timeout 1 makes no shift (1 →
                        // 1000 ms), timeout 2 makes one shift (2 → 2000 ms), and timeout 3 makes
                        // two shifts (8 → 8000 ms), after which the loop condition ends the
                        // retries.
                        backoffRef.element = backoffRef.element shl 1
                    }

                    // The delay is the multiplier times BASE_DELAY_MS, computed as a Long.
                    val delayMs = backoffRef.element * BASE_DELAY_MS
                    // Every local that state 1 reads back is saved here before a possible
                    // suspension, and stateIndex is set last so that the resume takes the
                    // restoring branch.
                    scope = currentScope
                    attempts = attemptsRef
                    backoff = backoffRef
                    pendingResult = uploadResult
                    stateIndex = 1

                    // Calls delay with this lambda as its continuation so it resumes here.
                    val delayCall: suspend Long.() -> Unit = ::delay
                    // When delay suspends, the marker is returned to the caller and this same
                    // object is resumed later in state 1. When delay completes at once, the loop
                    // simply continues here.
                    if (delayCall.startCoroutineUninterceptedOrReturn(delayMs, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    // Any exception other than SocketTimeoutException ends the upload immediately
                    // as UploadingFailed.
                    viewModel.updateScreenState(AESScreenState.UploadingFailed)
                    Timber.e(
                        throwable,
                        "${(decodeString("", (TextUtils.getCapsMode("", 0, 0) + 34635).toChar(), android.os.Process.myPid() shr 22, "\u0000\u0000\u0000\u0000", "", ) as java.lang.String).intern()}",
                    )
                    return Unit
                }
            }
        }

        // Reached only after MAX_SOCKET_TIMEOUT_RETRIES timeouts in a row.
        viewModel.updateScreenState(AESScreenState.UploadingFailed)
        return Unit
    }

    /**
     * Builds a new instance for each launch, carrying the same url, body and view model; the
     * coroutine scope becomes its scope field.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = UploadPdfSuspendLambda(url, body, viewModel, completion as Continuation<Any?>)
        continuation.scope = value
        return continuation as Continuation<Unit>
    }

    /**
     * Untyped entry used through the Function2 interface; it casts and delegates to the typed
     * overload.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)

    /**
     * Creates a fresh instance and starts it at state 0 with a successful Unit result.
     */
    operator fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? =
        (create(p1, p2) as UploadPdfSuspendLambda).invokeSuspend(Result.success(Unit))

    companion object {
        private var encodedBytes: ByteArray? = null
        private var encodingKey: Int = 0
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        private var callCounterC: Int = 0
        private var callCounterD: Int = 1
        // keyLong, keyInt and keyChar are each XORed with KEY_MASK in decodeString before use;
        // init resets them to these same values.
        private var keyLong: Long = -4237688359077106587L
        private var keyInt: Int = -1067013019
        private var keyChar: Char = '\uae3c'

        // Decodes an obfuscated string; the cipher steps are looked up by reflection and cached in LayoutInfo.
        private fun decodeString(data: String, keyXor: Char, tableShift: Int, table: String, key: String): String {
            // The key and table arrays are copied before being changed, so the caller's strings
            // are never modified. key needs at least one char and table at least three, because
            // indexes 0 and 2 are written.
            val keySource = key.toCharArray()
            val tableSource = table.toCharArray()
            val dataChars = data.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            val keyChars = keySource.copyOf()
            val tableChars = tableSource.copyOf()
            keyChars[0] = (keyChars[0].code xor keyXor.code).toChar()
            tableChars[2] = (tableChars[2].code + tableShift.toChar().code).toChar()
            // The output has the same length as data; empty data skips the loop and returns an
            // empty string without any reflective lookups.
            val output = CharArray(dataChars.size)
            // The counter on the state object doubles as the loop index, and the same object is
            // passed to each reflective call.
            state.getDateOfExpiryCheckDigit = 0
            while (state.getDateOfExpiryCheckDigit < dataChars.size) {
                try {
                    // Each reflective Method is looked up once under its own integer key in
                    // LayoutInfo.methodCache and reused on later calls and characters.
                    var tableIndexMethod = LayoutInfo.methodCache[-1796422443]
                    if (tableIndexMethod == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = LayoutInfo.cancel(
                            558 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (41361 - zoomControlsTimeout.sign).toChar(),
                            57 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        ) as Class<*>
                        // The byte array length drives the arguments to decodeBytes, so
                        // encodedBytes must be set (init does this) before the first lookup.
                        val length = encodedBytes!!.size.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(0, length.toShort(), (length - 5).toByte(), nameOut)
                        tableIndexMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                        LayoutInfo.methodCache[-1796422443] = tableIndexMethod
                    }
                    // The table index for this character comes back from the reflective call on
                    // the state object.
                    val tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int

                    var keyIndexMethod = LayoutInfo.methodCache[1273917515]
                    if (keyIndexMethod == null) {
                        val owner = LayoutInfo.cancel(
                            Gravity.getAbsoluteGravity(0, 0) + 1307,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 6705).toChar(),
                            29 - TextUtils.getCapsMode("", 0, 0),
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(0, 7, -1, nameOut)
                        keyIndexMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                        LayoutInfo.methodCache[1273917515] = keyIndexMethod
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int

                    // The key char index cycles through 0 to 3 by position, so position 5 uses
                    // keyChars[1].
                    val stepValue = keyChars[state.getDateOfExpiryCheckDigit % 4].code * 32718
                    val stepTableChar = tableChars[tableIndex]
                    var stepMethod = LayoutInfo.methodCache[2143572733]
                    if (stepMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = LayoutInfo.cancel(
                            KeyEvent.getModifierMetaStateMask().toByte() + 3069,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 45,
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(0, 3, -1, nameOut)
                        stepMethod = owner.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        LayoutInfo.methodCache[2143572733] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, stepValue, stepTableChar.code)

                    val charValue = keyChars[keyIndex].code * 32718
                    val charTableChar = tableChars[tableIndex]
                    var charMethod = LayoutInfo.methodCache[1369548521]
                    if (charMethod == null) {
                        val complexFloat = TypedValue.complexToFloat(0)
                        val owner = LayoutInfo.cancel(
                            2206 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            View.MeasureSpec.getMode(0).toChar(),
                            (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 29,
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, -1, nameOut)
                        charMethod = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        LayoutInfo.methodCache[1369548521] = charMethod
                    }
                    // The reflective step produces a char that replaces the table entry at
                    // keyIndex.
                    val nextChar = (charMethod as Method).invoke(null, charValue, charTableChar.code) as Char

                    tableChars[keyIndex] = nextChar
                    // After the reflective calls, the key char at keyIndex is replaced with the
                    // state's cancel value and is then used in the mixing below.
                    keyChars[keyIndex] = state.cancel
                    val position = state.getDateOfExpiryCheckDigit
                    val dataChar = dataChars[state.getDateOfExpiryCheckDigit]
                    // Each output char is the XOR of the updated key char, the data char and three
                    // constants, each first XORed with KEY_MASK. The work is done in Long and then
                    // truncated to a 16-bit char.
                    val mixedBits = (keyChars[keyIndex].code xor dataChar.code).toLong() xor (keyLong xor KEY_MASK)
                    output[position] = (
                        (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                            mixedBits xor
                            (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                    state.getDateOfExpiryCheckDigit++
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown when present; otherwise the original exception is.
                    throw e.cause ?: e
                }
            }
            return String(output)
        }

        private fun decodeBytes(offset: Int, hashCode: Short, keyHash: Byte, output: Array<Any?>) {
            // The result length is 1 + offset * 4 bytes; every caller here passes offset 0, which
            // gives one byte.
            val bytes = ByteArray(1 + offset * 4)
            var index = keyHash + 4
            val table = encodedBytes
            var position = 0
            // The first byte comes from 105 minus hashCode, or from an adjusted value when no
            // table is set.
            var accumulator = 105 - hashCode
            if (table == null) {
                accumulator = -accumulator + index
            }
            // The first byte is written before the size check, so a one-byte result never reads
            // the table. Each later byte subtracts the next table entry from the running value.
            while (true) {
                bytes[position] = accumulator.toByte()
                position++
                if (position == bytes.size) break
                accumulator = -table!![++index] + accumulator
            }
            // ISO_8859_1 maps each byte to exactly one char, so the string length equals the byte
            // count.
            output[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // Sets encodedBytes to a non-null array so that the !! in decodeString does not throw.
        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            encodingKey = 34
        }

        // The number of socket timeouts tolerated before giving up with UploadingFailed.
        private const val MAX_SOCKET_TIMEOUT_RETRIES: Int = 3
        // The delay unit multiplied by the backoff multiplier, in milliseconds.
        private const val BASE_DELAY_MS: Long = 1000L

        // 0xc530b4e3c066ac65 as a signed long
        private const val KEY_MASK: Long = -0x3acf4b1c3f99539bL

        // Runs once when the class loads, before any decodeString call, and resets the counters
        // and key fields to their declared values.
        init {
            initEncodedBytes()
            callCounterA = 0
            callCounterB = 1
            callCounterC = 0
            callCounterD = 1
            keyLong = -4237688359077106587L
            keyInt = -1067013019
            keyChar = '\uae3c'
        }
    }
}
