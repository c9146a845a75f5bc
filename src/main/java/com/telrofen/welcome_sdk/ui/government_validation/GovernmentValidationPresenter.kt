/*
 * Drives the government ID validation step: validate() runs the repository's validation request on
 * an IO thread, maps the response to its numeric code and routes that code to a view callback on
 * the main thread. Results go to the SDK-wide government validation bus through the base
 * presenter's publishResult. The one subscription lives in a CompositeDisposable that onDestroy
 * clears. The companion object builds the error log message with a two-character block routine
 * whose mixing and cursor steps are methods looked up by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecryptionCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.utils.RxHelpers
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Method

import javax.inject.Inject

import timber.log.Timber

class GovernmentValidationPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository, private val view: GovernmentValidationContract.View
) : BaseModulePresenter(view), GovernmentValidationContract.Presenter {


    /**
     * Holds the validation subscription so onDestroy can cancel it; clear() leaves the container
     * usable, so validate() can still be called afterwards.
     */
    private val disposables = CompositeDisposable()


    override fun validate() {
        // Adding the subscription here ties it to onDestroy, so a response arriving after teardown
        // is not delivered to the view.
        disposables.add(
            repository.processGovernmentValidation().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { governmentValidationResponse -> governmentValidationResponse.code }.doOnNext(
                    { t ->
                        when (t) {
                            null -> {/*do nothing*/
                            }

                            // Code 0 means verified and returns early so the second when does not
                            // also fire.
                            0 -> {
                                view.onIdentityVerified()
                                return@doOnNext
                            }
                        }
                        // For any code other than 0, a 1 reports not verified and every other
                        // value, e.g. 2 or -1, goes to onGovernmentValidationError as the raw
                        // code.
                        when (t) {
                            1 -> view.onIdentityNotVerified()
                            else -> view.onGovernmentValidationError(t)
                        }
                    }
                ).subscribe(RxHelpers.noOpConsumer, { t: Throwable ->
                    val message = arrayOfNulls<Any>(1)
                    // Writes the log text into message[0]; the requested length is 25 because
                    // resolveSize(0, 0) yields 0.
                    decryptString("", View.resolveSize(0, 0) + 25, message)
                    Timber.e(
                        t,
                        (message[0] as String).intern()
                    )
                    // An error ends the stream, so another validate() call is needed to try again.
                    view.onError(t)
                })
        )

    }

    /**
     * Publishes on IncodeWelcome's governmentValidationBus through the base class's two-argument
     * publishResult.
     */
    override fun publishResult(result: GovernmentValidationResult) {
        publishResult(IncodeWelcome.getInstance().governmentValidationBus, result)
    }

    /**
     * isValid is true only when statusCode equals 0; null or any other code gives false while the
     * result code stays SUCCESS.
     */
    fun publishSuccessResult(statusCode: Int?) {
        publishResult(GovernmentValidationResult(ResultCode.SUCCESS,
            isValid = statusCode == 0))
    }

    override fun onDestroy() {
        // Disposes the pending validation request.
        disposables.clear()
    }

    companion object {
        /**
         * Per-round keys: the first pair feeds updates of the second char, the second pair updates
         * of the first.
         */
        private val firstRoundKey: Char = '\u7818'
        private val secondShiftKey: Char = '\uc660'
        private val firstShiftKey: Char = '\u7c6c'
        private val secondRoundKey: Char = '\uceb4'
        /**
         * Byte table that decodeMemberName walks to build the reflected member names.
         */
        private val memberNameTable: ByteArray? = byteArrayOf()

        // Decrypts an encoded string two characters at a time over 16 rounds
        private fun decryptString(str: String?, len: Int, outArray: Array<Any?>) {
            // Input is read in pairs, so its length must be even or reading position + 1 would run
            // past the end.
            val localArr: CharArray = str!!.toCharArray()
            val cursor = DecryptionCursor()
            val resultArr = CharArray(localArr.size)
            cursor.position = 0
            val inputArr = CharArray(2)
            while (cursor.position < localArr.size) {
                inputArr[0] = localArr[cursor.position]
                inputArr[1] = localArr[cursor.position + 1]
                var ctr = 0
                // Each pair goes through 16 rounds; tmp starts at 58224 and drops by 0x9e37 after
                // every round.
                var tmp = 58224
                while (ctr < 16) {
                    inputArr[1] = mixChar(
                        inputArr[1].code,
                        (inputArr[0].code + tmp) xor ((inputArr[0].code shl 4) + (firstShiftKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code),
                        inputArr[0].code ushr 5,
                        firstRoundKey.code
                    )
                    // Uses the second char already updated in this round, so the order of the two
                    // updates matters.
                    inputArr[0] = mixChar(
                        inputArr[0].code,
                        (inputArr[1].code + tmp) xor ((inputArr[1].code shl 4) + (secondShiftKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code),
                        inputArr[1].code ushr 5,
                        secondRoundKey.code
                    )
                    ctr++
                    tmp += -0x9e37
                }
                // The pair is written back at the positions it was read from; advanceCursor must
                // move position forward or the loop never ends.
                resultArr[cursor.position] = inputArr[0]
                resultArr[cursor.position + 1] = inputArr[1]
                advanceCursor(cursor)
            }
            // Only the first len chars form the output, so len must not exceed the input length.
            outArray[0] = String(resultArr, 0, len)
        }

        // Looks up the mixing function once by reflection and caches it
        private fun mixChar(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The Method is resolved once under a fixed key and reused on later calls.
                var method = ReflectionCache.methods[-914883415]
                if (method == null) {
                    val cipherClass = ReflectionCache.resolveClass(
                        3009 - Color.alpha(0),
                        TextUtils.getTrimmedLength("").toChar(),
                        Color.argb(0, 0, 0, 0) + 30
                    ) as Class<*>
                    method = cipherClass.getMethod(
                        decodeMemberName(0, 0, 0),
                        Int::class.java, Int::class.java, Int::class.java, Int::class.java
                    )
                    ReflectionCache.methods[-914883415] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the exception thrown inside the
                // invoked method.
                throw e.cause ?: e
            }
        }

        /**
         * Invokes the cached two-argument method with the cursor as both arguments; decryptString
         * relies on it to advance cursor.position.
         */
        private fun advanceCursor(cursor: DecryptionCursor) {
            try {
                var method = ReflectionCache.methods[864766797]
                if (method == null) {
                    val cipherClass = ReflectionCache.resolveClass(
                        2073 - Drawable.resolveOpacity(0, 0),
                        (View.combineMeasuredStates(0, 0) + 55573).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 54
                    ) as Class<*>
                    method = cipherClass.getMethod(decodeMemberName(0, 0, 1), Any::class.java, Any::class.java)
                    ReflectionCache.methods[864766797] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a Latin-1 string of lengthSeed * 3 + 1 bytes: the first byte is offsetSeed * 2 +
         * 107, each later byte adds the next table entry starting at index seed * 4 + 4. With
         * lengthSeed 0, as both callers pass, the result is one byte from offsetSeed alone and the
         * table is never read.
         */
        private fun decodeMemberName(seed: Int, lengthSeed: Byte, offsetSeed: Int): String {
            val table = memberNameTable
            var value = offsetSeed * 2 + 107
            val length = lengthSeed * 3 + 1
            var index = seed * 4 + 4
            val bytes = ByteArray(length)
            var position = 0
            // With no table the start value absorbs the index instead of the loop reading from it.
            if (table == null) {
                value += index
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table!![index]
                index++
            }
        }
    }
}
