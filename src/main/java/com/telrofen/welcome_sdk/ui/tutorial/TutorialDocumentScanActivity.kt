/*
 * Shows a document-capture tutorial screen whose continue button launches the document validation
 * activity, and closes itself once the validation flow reports back. The companion start() packs
 * the document type and the validation activity class into an intent under keys produced by
 * decodeKey, and safeOnCreate reads them back, the class through a key produced by decodeString.
 * safeOnCreate subscribes to the shared document validation bus, so any result or error published
 * there finishes this screen. onStart reveals the button either at once or after a two-second
 * timer, and the flags validationStarted and skipCurrentValidationPhase carry state between the
 * lifecycle callbacks and the click handler.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.startActivityChained
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.IntentUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialDocumentScanBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * This Activity is shown before the document scan activity is shown.
 * It shows a continue button which starts [BaseValidationActivity].
 */
class TutorialDocumentScanActivity : BaseActivity() {

    /**
     * Slide-up animation played when the continue button first becomes visible; it is loaded in
     * safeOnCreate, so it is null until then.
     */
    private var slideUpAnimation: Animation? = null

    /**
     * Inflated in safeOnCreate; every method that touches btnContinue relies on that having run
     * first.
     */
    private lateinit var binding: OnboardSdkActivityTutorialDocumentScanBinding

    /**
     * Validation activity class taken from the launching intent; it may be null and is handed
     * unchanged to startDocumentValidation.
     */
    private var documentValidationActivityClass: Class<out BaseValidationActivity>? = null
    /**
     * Set once start() has launched validation; onResume reads it to re-enable the continue button
     * when the user comes back to this screen.
     */
    private var validationStarted = false
    /**
     * Copied from the SDK's isWaitForDocumentScanTutorials setting; when true, the continue button
     * appears only after a two-second delay.
     */
    private var skipCurrentValidationPhase = false

    /**
     * Tells BaseActivity which screen this is.
     */
    override val screenName: ScreenName
        get() = ScreenName.DOCUMENT_CAPTURE_TUTORIAL

    /**
     * Tells BaseActivity which module this screen belongs to.
     */
    override val module: Modules
        get() = Modules.DOCUMENT_CAPTURE

    /**
     * Holds the validation-bus subscription so that safeOnDestroy can drop it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Document type from the launching intent; it is forwarded to the validation activity and
     * checked in publishResult.
     */
    private lateinit var documentType: DocumentType

    /**
     * Sets the content view before anything reads binding, then reads both intent extras, sends
     * the tutorial-shown event, subscribes to the bus and wires the button.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityTutorialDocumentScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        documentType = IntentUtils.getDocumentTypeExtra(intent)
        // decodeString writes its result into the single slot of this array, and that result
        // becomes the extra key.
        val extraKey = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, "", extraKey)
        // getSerializableExtra gives null when the extra is absent, and the cast to a nullable
        // class type accepts that.
        documentValidationActivityClass =
            intent.getSerializableExtra((extraKey[0] as String).intern()) as Class<out BaseValidationActivity>?

        EventUtils.sendTutorialShownEvent(repo, this)

        skipCurrentValidationPhase =
            IncodeWelcome.getInstance().internalConfig.isWaitForDocumentScanTutorials

        slideUpAnimation = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.onboard_sdk_slide_up
        )

        // Both a value and an error on the shared bus finish this tutorial. This includes the
        // USER_CANCELLED result that onBackPressed publishes through publishResult, so cancelling
        // also closes the screen through this subscription.
        val disposable = IncodeWelcome.getInstance().documentValidationBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                finish()
            }, Consumer {
                finish()
            })
        disposables.add(disposable)
        binding.btnContinue.setOnClickListener { onContinueClick() }
    }

    /**
     * Runs on every start, so returning from validation calls showTutorialThenContinue again;
     * showContinueButton then skips the animation because the button is already visible.
     */
    override fun onStart() {
        super.onStart()
        showTutorialThenContinue()
    }

    /**
     * Re-enables the button that start() disabled, so the user can launch validation again after
     * coming back.
     */
    override fun onResume() {
        super.onResume()
        if (validationStarted) {
            binding.btnContinue.isEnabled = true
        }
    }

    override fun safeOnDestroy() {
        disposables.clear()
        super.safeOnDestroy()
    }

    private fun showTutorialThenContinue() {
        // With the flag set, the timer waits 2000 ms on the io scheduler and then shows the button
        // on the main thread.
        if (skipCurrentValidationPhase) {
            // show continue button to user after a 2 second delay
            Completable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(Action { showContinueButton() })
        } else {
            // show continue button to user, and let user click
            showContinueButton()
        }
    }

    private fun showContinueButton() {
        val continueButton: View = binding.btnContinue
        // The visibility guard keeps repeated calls, one per onStart, from replaying the slide-up
        // animation.
        if (continueButton.visibility != View.VISIBLE) {
            continueButton.startAnimation(slideUpAnimation)
            continueButton.visibility = View.VISIBLE
        }
    }

    /**
     * In a chained flow, back only finishes this screen. Otherwise handleExit receives a listener
     * that, when invoked, publishes USER_CANCELLED and then finishes.
     */
    override fun onBackPressed() {
        if (isChained) {
            finish()
            return
        }
        handleExit(DialogInterface.OnClickListener { _, _ ->
            publishResult(DocumentValidationResult(ResultCode.USER_CANCELLED))
            finish()
        })
    }

    /**
     * Disables the button before launching so that a second tap cannot start validation twice;
     * onResume re-enables it once validationStarted is true.
     */
    private fun start() {
        binding.btnContinue.isEnabled = false
        EventUtils.sendContinueEvent(repo, this)
        BaseValidationActivity.startDocumentValidation(this, documentValidationActivityClass, documentType, null)
        validationStarted = true
    }

    /**
     * Publishes on the shared bus that safeOnCreate also listens to. For ADDRESS_STATEMENT it also
     * sends an empty OCR data item on ocrDataBus, so listeners of that bus receive a value too.
     */
    private fun publishResult(result: DocumentValidationResult) {
        IncodeWelcome.getInstance().documentValidationBus.onNext(result)
        if (this.documentType == DocumentType.ADDRESS_STATEMENT) {
            IncodeWelcome.getInstance().ocrDataBus.onNext(IncodeWelcome.OCRData.createEmpty())
        }
    }

    private fun onContinueClick() = start()

    companion object {
        // Byte source read by decodeName.
        private val nameBytes: ByteArray? = byteArrayOf()
        // Each update to counterA or counterB during decodeString is taken modulo 128, so after
        // any update the value lies in 0..127.
        private var counterA = 0
        private var counterB = 1
        // Character source that decodeString maps, then slices by offset and length.
        private val keyChars: CharArray? = charArrayOf()
        // Byte source read by decodeMethodName.
        private val methodNameBytes: ByteArray? = byteArrayOf()
        // Passed directly to decodeKey's reflected call, and XORed with a constant before it goes
        // to DecoderState.decode.
        private val keySeed = 9060018748082348763L

        /**
         * Decodes an obfuscated string from [keyChars] into out[0].
         */
        private fun decodeString(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            // Builds a string in stages: it maps every source char, copies a slice, optionally
            // rewrites the slice by mask, then rotates, reverses and shifts, with each stage
            // feeding the next. The result is written to out[0] rather than returned.
            val maskBytes = mask?.toByteArray(Charset.forName(""))
            val state = Approval()
            // params must hold at least four entries, read as offset, length, shift and rotation,
            // in that order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = keyChars
            // Each char is passed through a reflected single-int method, and the mapped array
            // replaces the source. The Method is looked up once and then cached in
            // LayoutInfo.methodCache under a fixed integer key.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    mapped[index] = try {
                        var method = LayoutInfo.methodCache.get(796015040)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val decoderClass = LayoutInfo.resolveClass(
                                3039 - KeyEvent.normalizeMetaState(0),
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                29 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(796015040, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                        // cause surfaces the underlying exception itself.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset, so the source must hold at least offset +
            // length chars.
            System.arraycopy(source, offset, chars, 0, length)
            // Each position is decoded from its own char and the previously decoded char, so the
            // output depends on processing order. A mask byte of 1 selects one reflected method,
            // and any other value selects the second.
            if (maskBytes != null) {
                val step = counterB + 17
                counterA = step % 128
                val decoded = CharArray(length)
                // The start index follows the parity of step. With counterB at its initial value
                // of 1, step is 18, which is even, so decoding starts at index 0.
                state.index = if (step % 2 != 0) 1 else 0
                var previous = '\u0000'
                while (state.index < length) {
                    counterA = (counterB + 9) % 128
                    // The mask is indexed like chars, so it needs at least length bytes.
                    if (maskBytes[state.index].toInt() == 1) {
                        counterA = (counterB + 103) % 128
                        val position = state.index
                        val current = chars[state.index]
                        decoded[position] = try {
                            var method = LayoutInfo.methodCache.get(297032070)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val decoderClass = LayoutInfo.resolveClass(
                                    1857 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                    TextUtils.indexOf("", "") + 55
                                ) as Class<*>
                                val first = nameBytes!!.size.toByte()
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second.toInt(), name)
                                method = decoderClass.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(297032070, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        decoded[position] = try {
                            var method = LayoutInfo.methodCache.get(1622988504)
                            if (method == null) {
                                val decoderClass = LayoutInfo.resolveClass(
                                    View.combineMeasuredStates(0, 0) + 3068,
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                    MotionEvent.axisFromString("") + 46
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(2, 0, 0, name)
                                method = decoderClass.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(1622988504, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Carries the char just decoded into the next position's call.
                    previous = decoded[state.index]
                    // Nothing else in this loop changes state.index. This reflected call, which
                    // receives state for both arguments, is what moves the loop forward.
                    try {
                        var method = LayoutInfo.methodCache.get(497798722)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val decoderClass = LayoutInfo.resolveClass(
                                2920 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                Color.alpha(0).toChar(),
                                30 - Color.red(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(5, 0, 0, name)
                            method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(497798722, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, split is 3, and
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                counterB = (counterA + 69) % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the whole slice in place of the rotated one, so "cdeab" becomes "baedc".
            if (reverse) {
                counterB = (counterA + 5) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts params[2] from every char code; with shift 1, 'b' becomes 'a'.
            if (shift > 0) {
                counterB = (counterA + 23) % 128
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds the name of a reflected decoder method from [nameBytes] into out[0].
         */
        private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // The result holds 1 - 2 * third bytes. The first byte is first + 111, and each later
            // byte is the previous value minus the next source byte.
            val doubled = third * 2
            var value = first + 111
            val source = nameBytes
            var position = 3 - second * 2
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            val start: Int
            // Both branches start at index 0. Only a null nameBytes changes the first value,
            // raising it by 2 * third.
            if (source == null) {
                start = 0
                value += -last
            } else {
                start = 0
            }
            var index = start
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // each byte maps to the char with the same low 8 bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // position is incremented at the top of each pass, so reads begin at 4 - 2 *
                // second and move forward one byte at a time.
                val next = source!![position]
                index++
                value += -next
            }
        }

        /**
         * Decodes an obfuscated intent extra key into out[0].
         */
        private fun decodeKey(encoded: String?, seed: Int, out: Array<Any?>) {
            // Runs the chars through DecoderState.decode and then rewrites every char from index 4
            // onward through a reflected three-long method. The first four chars act only as
            // inputs and are left out of the result.
            val source = encoded?.toCharArray()
            val state = DecoderState()
            val chars = DecoderState.decode(keySeed xor 0xB85C550C90337676UL.toLong(), source, seed)
            // Index 4 is the first char to rewrite; the four before it are only XOR partners.
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val position = state.position
                // Each char is XORed with one of the first four chars chosen by index mod 4; for
                // example, index 6 pairs with chars[2].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = keySeed
                chars[position] = try {
                    var method = LayoutInfo.methodCache.get(685151409)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val decoderClass = LayoutInfo.resolveClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1007,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 80
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(685151409, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Nothing else in this loop changes state.position. This reflected call, which
                // receives state twice, is what moves the loop forward.
                try {
                    var method = LayoutInfo.methodCache.get(-1730946356)
                    if (method == null) {
                        val decoderClass = LayoutInfo.resolveClass(
                            TextUtils.getOffsetAfter("", 0) + 2891,
                            (Color.blue(0) + 32002).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1730946356, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the first four chars, so a 10-char array gives a 6-char key.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds the name of a reflected decoder method from [methodNameBytes] into out[0].
         */
        private fun decodeMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // The result holds 4 * third + 1 bytes. The first byte is 114 - 2 * second, and each
            // later byte adds the next source byte, read from 3 * first + 4 onward.
            val source = methodNameBytes
            val last = third * 4
            var position = first * 3 + 4
            var value = 114 - second * 2
            val result = ByteArray(last + 1)
            val start: Int
            // Both branches start at index 0. A null methodNameBytes replaces the first value with
            // last plus the starting position.
            if (source == null) {
                val initial = position
                start = 0
                position++
                value = last + initial
            } else {
                start = 0
            }
            var index = start
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // each byte maps to the char with the same low 8 bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = source!![position]
                position++
                value += next
            }
        }

        // Builds the intent with two extras under keys from decodeKey and launches it through
        // startActivityChained. safeOnCreate reads the type back through
        // IntentUtils.getDocumentTypeExtra and the class through decodeString's key.
        @JvmStatic
        fun start(
            context: Context,
            documentValidationActivityClass: Class<out BaseValidationActivity>?,
            documentType: DocumentType
        ) {
            val intent =
                Intent(context, TutorialDocumentScanActivity::class.java)

            val documentTypeKey = arrayOfNulls<Any>(1)
            decodeKey("", -MotionEvent.axisFromString(""), documentTypeKey)
            intent.putExtra(
                (documentTypeKey[0] as String).intern(),
                documentType as Serializable
            )

            // The seed below is the sign of this timeout: -1, 0 or 1.
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val classKey = arrayOfNulls<Any>(1)
            decodeKey(
                "",
                if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1,
                classKey
            )
            intent.putExtra(
                (classKey[0] as String).intern(),
                documentValidationActivityClass as Serializable?
            )
            context.startActivityChained(intent)
        }
    }
}
