/*
 * Runs a tax ID validation against the repository and turns the answer into either a retry trip
 * back to the input screen or a published TaxIdValidationResult on the bus. validateTaxId builds
 * an Rx chain that calls the repository on the io scheduler, reports validity to the view on the
 * UI scheduler, and holds each outcome for two seconds before the subscriber acts on it. The
 * subscriber shares the numberOfRetries counter across calls, so invalid answers and HTTP 400
 * errors across successive submissions add up toward the limit. The companion's decryptString
 * builds the text logged on failure, and destroy must be called to drop pending subscriptions.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.commons.extensions.isHttpError
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ValidatingTaxIdPresenter(
    view: ValidatingTaxIdContract.ValidatingTaxIdView,
    private val repository: IncodeWelcomeRepository,
    private val bus: Subject<TaxIdValidationResult>,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseModulePresenter(view) {

    /**
     * Numeric constants that decryptString combines with CIPHER_MASK in the final XOR of every
     * output character.
     */
    private companion object {
        private const val CIPHER_LONG_KEY = -4237688359077106587L
        private const val CIPHER_INT_KEY = -1067013019
        private const val CIPHER_CHAR_KEY = '\u454a'
        private const val CIPHER_MASK = -0x3acf4b1c3f99539bL

        /**
         * Deltas that decodeMethodName adds while building a name; every call in this file passes
         * length 0, so no byte from it is read.
         */
        private val methodNameBytes = byteArrayOf()

        /**
         * Decodes [encrypted] with a rolling key built from [keySeed] and [keyTable];
         * the decoded text is stored in output[0].
         */
        private fun decryptString(
            encrypted: String,
            key: Char,
            keyInt: Int,
            keyTable: String,
            keySeed: String,
            output: Array<Any?>
        ) {
            // The seed and table are copied into fresh arrays because the loop rewrites entries in
            // place.
            val paddedKey = keySeed.toCharArray()
            val keyChars = keyTable.toCharArray()
            val encryptedChars = encrypted.toCharArray()

            // The helper carries the loop counter and a key field that the reflectively called
            // methods read and update.
            val kotlinKeyHelper = PermissionOpenSettingsScreenKt()

            val xorKeyArray = CharArray(paddedKey.size)
            val keyArray = CharArray(keyChars.size)

            System.arraycopy(paddedKey, 0, xorKeyArray, 0, paddedKey.size)
            System.arraycopy(keyChars, 0, keyArray, 0, keyChars.size)

            // Before the loop, the first seed char is XORed with key and the third table char is
            // shifted by keyInt.
            xorKeyArray[0] = (xorKeyArray[0].code xor key.code).toChar()
            keyArray[2] = (keyArray[2].code + keyInt).toChar()

            val result = CharArray(encryptedChars.size)

            kotlinKeyHelper.counter = 0
            while (kotlinKeyHelper.counter < encryptedChars.size) {
                val xorKeyIndex = try {
                    // Each reflective lookup is cached in LayoutInfo.methodCache under a fixed id,
                    // so class resolution and getMethod run only on the first call for that id.
                    var indexMethod = LayoutInfo.methodCache[-1796422443]
                    if (indexMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 558,
                            (TextUtils.indexOf("", '0', 0, 0) + 41361).toChar(),
                            (Process.myPid() shr 22) + 57
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 0, methodNameBytes.size, name)
                        indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache[-1796422443] = indexMethod
                    }
                    (indexMethod as Method).invoke(null, kotlinKeyHelper) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the original exception to callers.
                    throw e.cause ?: e
                }
                val otherKeyIndex = try {
                    var indexMethod = LayoutInfo.methodCache[1273917515]
                    if (indexMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = LayoutInfo.resolveClass(
                            KeyEvent.getDeadChar(0, 0) + 1307,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 6705).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 0, 7, name)
                        indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache[1273917515] = indexMethod
                    }
                    (indexMethod as Method).invoke(null, kotlinKeyHelper) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Seed entries are taken at counter % 4, so only the first four slots of the
                // copied seed feed this product.
                val xorKeyValue = xorKeyArray[kotlinKeyHelper.counter % 4].code * 32718
                val otherKeyValue = keyArray[xorKeyIndex]
                try {
                    var mixMethod = LayoutInfo.methodCache[2143572733]
                    if (mixMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3068,
                            (-1 - Process.getGidForName("")).toChar(),
                            45 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 0, 3, name)
                        mixMethod = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[2143572733] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, kotlinKeyHelper, xorKeyValue, otherKeyValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val extractedKey = xorKeyArray[otherKeyIndex].code * 32718
                val tableValue = keyArray[xorKeyIndex]
                val newKeyChar = try {
                    var nextMethod = LayoutInfo.methodCache[1369548521]
                    if (nextMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            2206 - TextUtils.indexOf("", ""),
                            KeyEvent.keyCodeFromString("").toChar(),
                            TextUtils.indexOf("", "", 0) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 0, 0, name)
                        nextMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[1369548521] = nextMethod
                    }
                    (nextMethod as Method).invoke(null, extractedKey, tableValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Both key arrays are updated at otherKeyIndex, so the key state changes from one
                // character to the next.
                keyArray[otherKeyIndex] = newKeyChar
                xorKeyArray[otherKeyIndex] = kotlinKeyHelper.key
                val index = kotlinKeyHelper.counter
                val encryptedChar = encryptedChars[kotlinKeyHelper.counter]
                // Each output char is the updated seed char XOR the encrypted char XOR the three
                // constants, each first XORed with CIPHER_MASK; the int and char constants are cut
                // to 32 and 16 bits before being widened again.
                result[index] = ((xorKeyArray[otherKeyIndex].code xor encryptedChar.code).toLong() xor
                        (CIPHER_LONG_KEY xor CIPHER_MASK) xor
                        (CIPHER_INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong() xor
                        (CIPHER_CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                kotlinKeyHelper.counter++
            }

            // The decoded text is returned through output[0], because the function itself returns
            // Unit.
            output[0] = String(result)
        }

        /** Builds the name of a reflectively called method from [methodNameBytes]; stored in output[0]. */
        private fun decodeMethodName(start: Int, length: Int, seed: Int, output: Array<Any?>) {
            val bytes = methodNameBytes
            var value = 105 - seed
            val count = length * 3
            var position = start + 4
            val decoded = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff so it maps to a char from 0 to 255 rather than
                    // a negative code.
                    output[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                position++
                value = bytes[position] + value
            }
        }
    }

    private val taxIdView = view

    private val disposables = CompositeDisposable()

    /**
     * Retry count shared by every validateTaxId call on this presenter; it is never reset.
     */
    private var numberOfRetries = 0

    /**
     * Allows three tries: after the third counted attempt the count is 3 and retrying stops.
     */
    private fun canRetry() = numberOfRetries < 3

    /**
     * With a connectivity error the UI state stays as it is, because the no-network message shown
     * by the subscriber handles that case.
     */
    private fun notifyError(e: Throwable) {
        if (!e.isNoConnectivityException) {
            taxIdView.updateUiState(false)
        }
    }

    fun validateTaxId(taxId: String) {
        // The delay moves emissions to the computation scheduler, so the final observeOn returns
        // them to the UI thread before the subscriber touches the view. On error, notifyError runs
        // on the UI scheduler first, and the error is then re-signalled two seconds later, so
        // failures wait as long as successes do.
        val validation = repository.validateRfc(taxId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSuccess { taxIdView.updateUiState(it.validRfc) }
            .delay(2, TimeUnit.SECONDS)
            .onErrorResumeNext { e ->
                Single.fromCallable { notifyError(e) }
                    .subscribeOn(uiScheduler)
                    .flatMap { Single.error<ResponseValidateRfc>(e).delaySubscription(2, TimeUnit.SECONDS) }
            }
            .observeOn(uiScheduler)

        disposables.add(
            validation.subscribe({
                // Every successful response counts. For example, an invalid ID on the first and
                // second try raises the count to 1 and then 2 and goes back to input; on the third
                // try the count reaches 3, canRetry is false, and a SUCCESS result with validRfc
                // false is published.
                ++numberOfRetries
                if (!it.validRfc && canRetry()) {
                    taxIdView.goBackToTaxInputFragment()
                } else {
                    // A valid ID is published at once, whatever the count.
                    publishResult(bus, TaxIdValidationResult(ResultCode.SUCCESS, taxId, it.validRfc))
                }
            }, {
                // The key char and keyInt are derived from system values, and the text that
                // decryptString returns is logged together with the throwable.
                val keyChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58173).toChar()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val keyInt = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
                val message = arrayOfNulls<Any>(1)
                decryptString("", keyChar, keyInt, "", "", message)
                Timber.e(it, (message[0] as String).intern())

                when {
                    // The retry action calls validateTaxId again with the same ID and leaves the
                    // counter unchanged.
                    it.isNoConnectivityException -> taxIdView.showNoNetworkMessage { validateTaxId(taxId) }
                    it.isHttpError(HttpURLConnection.HTTP_BAD_REQUEST) -> {
                        // An HTTP 400 counts toward the limit in the same way as an invalid
                        // response, and after the limit it publishes validRfc false.
                        ++numberOfRetries
                        if (canRetry()) {
                            taxIdView.goBackToTaxInputFragment()
                        } else {
                            publishResult(bus, TaxIdValidationResult(ResultCode.SUCCESS, taxId, false))
                        }
                    }
                    else -> taxIdView.goBackToTaxInputFragment()
                }
            })
        )
    }

    fun destroy() {
        // clear disposes of the pending chain, including any two-second delay, but leaves the
        // container usable, so validateTaxId could still be called afterwards.
        disposables.clear()
    }
}
