/*
 * Collects an email address on a screen and reports the outcome to the rest of the SDK through a
 * shared result bus or a listener callback. In capture-only mode the address is published at once
 * as a success. Otherwise it is sent through the repository on an IO thread, and the reply is
 * handled on the main thread. Subscriptions are held in one composite that onDestroy clears. The
 * companion builds log messages by running each character through two helper methods that it looks
 * up by reflection and caches.
 */
package com.telrofen.welcome_sdk.ui.email_address

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecoderState
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.lang.reflect.Method
import timber.log.Timber

class EmailAddressPresenter(
    private val repository: IncodeWelcomeRepository,
    private val emailAddressBus: Subject<EmailAddressResult>,
    private val listener: EmailAddressFragment.Listener,
    private val view: EmailAddressContract.View,
    private val isCaptureOnlyMode: Boolean,
    private val isOtpVerificationEnabled: Boolean,
) : BaseModulePresenter(view), BasePresenter {

    /**
     * Holds every addEmail subscription so that onDestroy can cancel them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun submitEmail(email: String): Unit {
        // The button is disabled before either branch runs; on the network path only doFinally
        // turns it back on, after success or error.
        view.enableContinueButton(false)

        if (isCaptureOnlyMode) {
            publishResult(EmailAddressResult(ResultCode.SUCCESS, email = email))
            return
        }

        val disposable: Disposable = repository.addEmail(email, isOtpVerificationEnabled)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.enableContinueButton(true) }
            .subscribe(
                { response: ResponseSuccess ->
                    if (response.isSuccess) {
                        // With OTP enabled, no result is published here; the listener takes over
                        // the flow instead.
                        if (isOtpVerificationEnabled) {
                            listener.onEmailProvidedOtpRequired(email)
                        } else {
                            publishResult(EmailAddressResult(ResultCode.SUCCESS, email = email))
                        }
                    }
                },
                { throwable: Throwable ->
                    if (throwable.isNoConnectivityException()) {
                        Timber.e(throwable, decodeString("", 16619).intern())
                        // The retry action calls submitEmail again, so each retry adds a new
                        // subscription to disposables.
                        view.showNoNetworkMessage { submitEmail(email) }
                    } else {
                        Timber.e(throwable, decodeString("", 15559).intern())
                        // A failure other than lost connectivity ends the step with an ERROR
                        // result that carries the throwable.
                        publishResult(EmailAddressResult(ResultCode.ERROR, throwable))
                    }
                }
            )

        // If the call was still running, clearing this composite stops its callbacks from touching
        // the view.
        disposables.add(disposable)
    }

    override fun onDestroy(): Unit {
        // clear() disposes the subscriptions but leaves the composite able to accept new ones.
        disposables.clear()
    }

    private fun publishResult(result: EmailAddressResult): Unit {
        // Forwards to the two-argument publishResult, passing the bus given to the constructor.
        publishResult(emailAddressBus, result)
    }

    companion object {
        /**
         * Combined with a second constant by XOR to form the mask applied to each decoded value.
         */
        private const val STRING_SEED = -1316313856639435989L

        private val methodNameBytes: ByteArray = byteArrayOf()

        // Decodes an encoded string through helper methods resolved by reflection.
        private fun decodeString(encoded: String, key: Int): String {
            // The first pass turns each char into a Long and stores it; the second pass narrows
            // each Long to Int and then to Char.
            val chars: CharArray = encoded.toCharArray()
            val state = StringDecoderState()
            state.key = key
            val length: Int = chars.size
            val decoded = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val position: Int = state.index
                    // The reflected helper reads and updates the shared state, which is passed
                    // twice, and advanceMethod moves state.index forward.
                    val value = codeUnitMethod().invoke(null, chars[state.index].code, state, state) as Long
                    decoded[position] = value xor (STRING_SEED xor 0xac5d80a40efe60b4uL.toLong())
                    advanceMethod().invoke(null, state, state)
                }
                val result = CharArray(length)
                // The index must be reset here because the second pass uses the same state object.
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = decoded[state.index].toInt().toChar()
                    advanceMethod().invoke(null, state, state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps helper failures in InvocationTargetException, so its cause
                // is rethrown when one is present.
                throw e.cause ?: e
            }
        }

        private fun codeUnitMethod(): Method {
            // The resolved Method is cached under a fixed key, so reflection lookup happens only
            // when the cache has no entry.
            var method: Any? = LayoutInfo.reflectionCache.get(-1248953903)
            if (method == null) {
                val helperClass = LayoutInfo.resolveClass(2714, '\u0000', 41) as Class<*>
                method = helperClass.getMethod(
                    methodName(0, 0, 0),
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                LayoutInfo.reflectionCache.put(-1248953903, method)
            }
            return method as Method
        }

        private fun advanceMethod(): Method {
            var method: Any? = LayoutInfo.reflectionCache.get(897521225)
            if (method == null) {
                val helperClass = LayoutInfo.resolveClass(2413, '\u0000', 30) as Class<*>
                // Takes two Object parameters, matching the call advanceMethod().invoke(null,
                // state, state).
                method = helperClass.getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
                LayoutInfo.reflectionCache.put(897521225, method)
            }
            return method as Method
        }

        private fun methodName(lengthSeed: Int, offsetSeed: Int, valueSeed: Int): String {
            // With all seeds 0, length is 1, so the loop writes one byte and returns before it
            // reads source.
            var index: Int = 3 - offsetSeed * 4
            val length: Int = 1 - lengthSeed * 3
            val source: ByteArray = methodNameBytes
            var value: Int = valueSeed * 2 + 108
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next: Int = position + 1
                out[position] = value.toByte()
                index++
                if (next == length) {
                    // Each byte is masked with 0xFF so that it maps to a char from 0 to 255 rather
                    // than a negative value.
                    return String(CharArray(length) { (out[it].toInt() and 0xFF).toChar() })
                }
                val delta: Byte = source[index]
                position = next
                value -= delta
            }
        }
    }
}
