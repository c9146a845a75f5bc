/*
 * Submits the user's biometric consent choice through the repository on an IO thread, then on the
 * main thread turns the outcome into one BiometricConsentResult on the SDK's consent bus and
 * closes the screen. A signed, successful call publishes success, an unsigned one publishes
 * user-cancelled, and a failed response or a stream error publishes consent-not-received.
 * Subscriptions live in a CompositeDisposable that onDestroy clears. The companion rebuilds log
 * messages from encoded strings by invoking static methods that are looked up reflectively and
 * cached by integer key.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotGiven
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotReceived
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.BiometricConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

/**
 * The same view is handed to BaseModulePresenter and kept here so both callbacks can close the
 * screen.
 */
class BiometricConsentPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: BiometricConsentContract.View
) : BaseModulePresenter(view), BiometricConsentContract.Presenter {

    /**
     * Each submitConsent call adds one subscription here, so onDestroy can cancel every pending
     * request at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Both the success and error callbacks publish exactly one result and then close the view.
     */
    override fun submitConsent(isSigned: Boolean, consentId: String) {
        disposables.add(
            repository.addConsent(isSigned, consentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // isSuccess separates a response the repository reported as failed from a
                    // success; exceptions from the stream itself go to the error callback instead.
                    if (it.isSuccess) {
                        // A declined consent that was stored successfully is reported as
                        // user-cancelled, not as an error.
                        if (isSigned) {
                            publishSuccessResult()
                        } else {
                            publishUserCancelledResult()
                        }
                    } else {
                        // Logs a warning with a message rebuilt by decodeStreamString before
                        // reporting that consent was not received.
                        Timber.w(decodeStreamString("", -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())
                        publishConsentNotReceivedResult()
                    }
                    // Runs after the result has been published, whichever branch was taken.
                    view.closeScreen()
                }, {
                    // Any throwable from the repository stream is logged with a message rebuilt by
                    // decodePairedString and handled like a failed response.
                    Timber.e(it, decodePairedString("", ExpandableListView.getPackedPositionChild(0L) + 35).intern())
                    publishConsentNotReceivedResult()
                    view.closeScreen()
                })
        )
    }

    /**
     * Routes every result to the biometric consent bus of the IncodeWelcome instance through the
     * base class's two-argument publishResult.
     */
    private fun publishResult(result: BiometricConsentResult) {
        publishResult(IncodeWelcome.getInstance().biometricConsentBus, result)
    }

    private fun publishSuccessResult() {
        //below is used to propagate results general public
        publishResult(BiometricConsentResult(resultCode = ResultCode.SUCCESS, isConsentGiven = true))
    }

    /**
     * Uses ResultCode.ERROR with BiometricConsentNotReceived and leaves isConsentGiven at its
     * default.
     */
    private fun publishConsentNotReceivedResult() {
        //below is used to propagate results general public
        publishResult(
            BiometricConsentResult(
                resultCode = ResultCode.ERROR, throwable = BiometricConsentNotReceived()
            )
        )
    }

    /**
     * Unlike the error result, this one sets isConsentGiven to false explicitly.
     */
    private fun publishUserCancelledResult() {
        //below is used to propagate results general public
        publishResult(
            BiometricConsentResult(
                resultCode = ResultCode.USER_CANCELLED, throwable = BiometricConsentNotGiven(), isConsentGiven = false
            )
        )
    }

    /**
     * clear() disposes pending subscriptions, so a response arriving after destruction neither
     * publishes nor touches the view, and the container stays usable.
     */
    override fun onDestroy() {
        disposables.clear()
    }

    private companion object {
        // Keys of the paired-character string decoder
        private const val FIRST_ROUND_KEY = '\uaf19'
        private const val SECOND_MIX_KEY = '\ubf41'
        private const val FIRST_MIX_KEY = '\u4cc1'
        private const val SECOND_ROUND_KEY = '\ud763'
        private const val MIX_MASK = 0x1bf7754750e91380L
        private const val PAIR_NAME_SEED = 129
        private val pairNameTable: ByteArray? = byteArrayOf()

        // Keys of the stream string decoder
        private const val STREAM_KEY = -6367189016825299310L
        private const val STREAM_KEY_MASK = -0x47A3AAF36FCC898AL
        private val streamNameTable: ByteArray? = byteArrayOf()

        /**
         * Only the low 16 bits survive the mask, so the result is always in 0..65535.
         */
        private fun mixKey(key: Char): Int = (key.code.toLong() xor MIX_MASK).toInt() and 0xFFFF

        // Decodes a string stored as character pairs, using reflectively resolved round functions
        private fun decodePairedString(encoded: String, length: Int): String {
            val source = encoded.toCharArray()
            val cursor = CipherCursor()
            val decoded = CharArray(source.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < source.size) {
                pair[0] = source[cursor.position]
                pair[1] = source[cursor.position + 1]
                // Reset for every pair; it drops by 40503 after each round, so each of the 16
                // rounds sees a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // Combines the first character with the running sum and its left-shifted value
                    // plus the mixed key; it is passed with the second character, first ushr 5 and
                    // FIRST_ROUND_KEY.
                    val firstMix = (first.code + sum) xor ((first.code shl 4) + mixKey(FIRST_MIX_KEY))
                    val firstValue = invokeUnwrapped({
                        // Both round calls share cache key -914883415, so whichever resolves first
                        // stores the method the other reuses.
                        cachedMethod(-914883415) {
                            val decoderClass = LayoutInfo.resolveClass(
                                3009 - (ViewConfiguration.getScrollBarSize() shr 8),
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 29
                            ) as Class<*>
                            val seed = (PAIR_NAME_SEED and 7).toByte()
                            val count = (seed - 1).toByte()
                            decoderClass.getMethod(
                                buildPairName(seed, count.toShort(), (count - 1).toByte().toInt()),
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                        }
                    }, second.code, firstMix, first.code ushr 5, FIRST_ROUND_KEY.code) as Char
                    // The second character is replaced before secondMix is computed from the new
                    // value, so the two updates in a round cannot be reordered.
                    pair[1] = firstValue
                    val current = pair[0]
                    val secondMix = (firstValue.code + sum) xor ((firstValue.code shl 4) + mixKey(SECOND_MIX_KEY))
                    val secondValue = invokeUnwrapped({
                        cachedMethod(-914883415) {
                            val decoderClass = LayoutInfo.resolveClass(
                                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 3008,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                30 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val seed = (PAIR_NAME_SEED and 7).toByte()
                            val count = (seed - 1).toByte()
                            decoderClass.getMethod(
                                buildPairName(seed, count.toShort(), (count - 1).toByte().toInt()),
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                        }
                    }, current.code, secondMix, firstValue.code ushr 5, SECOND_ROUND_KEY.code) as Char
                    pair[0] = secondValue
                    sum -= 40503
                }
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                invokeUnwrapped({
                    cachedMethod(864766797) {
                        val decoderClass = LayoutInfo.resolveClass(
                            2073 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                            (Process.getElapsedCpuTime().compareTo(0L) + 55572).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 54
                        ) as Class<*>
                        decoderClass.getMethod(buildPairName(0, 0, -1), Any::class.java, Any::class.java)
                    }
                }, cursor, cursor)
            }
            // Characters past length are dropped from the result.
            return String(decoded, 0, length)
        }

        /**
         * Produces count*2+1 bytes starting at 109 - 2*seed, each next byte being the previous
         * value minus the table byte at the following index. With count 0 the name is a single
         * byte and the table is never read.
         */
        private fun buildPairName(seed: Byte, count: Short, offset: Int): String {
            var index = offset + 4
            var value = 109 - seed * 2
            val table = pairNameTable
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            // With no table the starting value is negated and then increased by size.
            if (table == null) {
                value = -value + size
            }
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                // Returns as soon as size bytes are written, before any further table byte is
                // read.
                if (next == size) {
                    return asciiString(bytes)
                }
                value = -table!![index] + value
                position = next
            }
        }

        // Decodes a string whose characters are transformed by a reflectively resolved function
        private fun decodeStreamString(encoded: String, length: Int): String {
            val source = encoded.toCharArray()
            val state = CipherState()
            val decoded = CipherState.expand(STREAM_KEY xor STREAM_KEY_MASK, source, length)
            state.index = 4
            while (state.index < decoded.size) {
                // Offset counts from the first character after the four-character prefix, so that
                // character gets offset 0.
                state.offset = state.index - 4
                val index = state.index
                // index % 4 cycles through the four leading characters, e.g. index 6 is xored with
                // the character at index 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = STREAM_KEY
                val value = invokeUnwrapped({
                    cachedMethod(685151409) {
                        val decoderClass = LayoutInfo.resolveClass(
                            ImageFormat.getBitsPerPixel(0) + 1008,
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            KeyEvent.normalizeMetaState(0) + 80
                        ) as Class<*>
                        decoderClass.getMethod(buildStreamName(0, 0, 0), Long::class.java, Long::class.java, Long::class.java)
                    }
                }, mixed, offset, key) as Char
                decoded[index] = value
                invokeUnwrapped({
                    cachedMethod(-1730946356) {
                        val decoderClass = LayoutInfo.resolveClass(
                            TextUtils.lastIndexOf("", '0', 0) + 2892,
                            (32003 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                            29 - Color.alpha(0)
                        ) as Class<*>
                        decoderClass.getMethod(buildStreamName(0, 1, 0), Any::class.java, Any::class.java)
                    }
                }, state, state)
            }
            // Skips the four prefix characters and returns everything after them.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Produces count*4+1 bytes starting at 112 + 2*seed and adds table bytes from index
         * offset*4+4 onward. With count 0 the start value is the only byte and the table is not
         * read.
         */
        private fun buildStreamName(count: Int, seed: Byte, offset: Short): String {
            var index = offset * 4 + 4
            var value = seed * 2 + 112
            val table = streamNameTable
            val last = count * 4
            val bytes = ByteArray(last + 1)
            // With no table, last is added to the start value and the table index moves one place
            // further.
            if (table == null) {
                value += last
                index++
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return asciiString(bytes)
                }
                value += table!![index]
                index++
                position = next
            }
        }

        // Each byte becomes one character with a zero high byte
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        /**
         * Consults LayoutInfo.methodCache first and runs resolve only on a miss, storing the
         * Method so later calls with the same key skip the lookup.
         */
        private fun cachedMethod(key: Int, resolve: () -> Method): Method {
            var method = LayoutInfo.methodCache.get(key)
            if (method == null) {
                method = resolve()
                LayoutInfo.methodCache.put(key, method)
            }
            return method as Method
        }

        // Rethrows the cause of a reflective failure when there is one
        private fun invokeUnwrapped(resolve: () -> Method, vararg args: Any?): Any? =
            try {
                // The receiver is null, so the resolved method has to be static.
                resolve().invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException; rethrowing the cause surfaces that exception
                // directly, and a throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
    }
}
