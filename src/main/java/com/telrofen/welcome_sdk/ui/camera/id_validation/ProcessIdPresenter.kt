/*
 * Drives the ID processing step. processId either waits for the video recording status and then
 * asks the repository to process the ID, or, in test mode, publishes a dummy success after two
 * seconds. A successful response fills idProcessResult and responseIdSummary.
 * checkResultsAndContinue combines these with the repository's front and back scan results to
 * choose between opening ReferredToExecutiveActivity and publishing the stored result on the SDK's
 * ID process bus. Failures either show a no-network message or publish an ERROR result that
 * carries the throwable. The companion object holds a string decoder that maps, copies, rotates,
 * reverses and shifts characters, calling helper methods it finds by reflection and caches in a
 * shared map.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.core.util.Pair
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.isScanStatusOk
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The view is handed to BaseModulePresenter, which exposes it to this class as mView. Both
 * constructor arguments come from injection.
 */
class ProcessIdPresenter @Inject constructor(
    private val repo: IncodeWelcomeRepository,
    view: ProcessIdContract.View
) :
    BaseModulePresenter(view), ProcessIdContract.Presenter {

    /**
     * Holds the processing request's subscription so that onDestroy can dispose it. clear()
     * disposes what it holds but leaves the container usable for later subscriptions.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by a successful response. It stays null after a failed request and in test mode,
     * and getResultOrError then falls back to ERROR.
     */
    private var idProcessResult: IdProcessResult? = null
    private var responseIdSummary: ResponseIdSummary? = null
    /**
     * Defaults to true, so unless the view turns it off, a failed scan opens
     * ReferredToExecutiveActivity instead of publishing a result.
     */
    private var enableIdSummaryScreen: Boolean = true

    override fun onDestroy() {
        // Disposing the pending request here stops its success and error callbacks from reaching
        // the view after it is destroyed.
        disposables.clear()
    }

    override fun setEnableIdSummaryScreen(enableIdSummaryScreen: Boolean) {
        this.enableIdSummaryScreen = enableIdSummaryScreen
    }

    override fun processId(isSecondId: Boolean) {
        if (!IncodeWelcome.getInstance().isTestMode) {
            // isSecondId is passed unchanged to repo.processId.
            val processIdReq = processIdRequest(isSecondId)
            disposables.add(
                processIdReq
                    .subscribe(
                        { response ->
                            idProcessResult = response.first
                            responseIdSummary = response.second
                            // Both fields are stored before the check because
                            // checkResultsAndContinue and getResultOrError read them as state
                            // rather than taking them as parameters.
                            checkResultsAndContinue()
                        },
                        // onError
                        { throwable -> onProcessError(throwable) }
                    )
            )
        } else {
            // The test path makes no repository call and leaves idProcessResult null.
            showTestResult()
        }
    }

    private fun processIdRequest(isSecondId: Boolean): Observable<Pair<IdProcessResult, ResponseIdSummary>> {
        // repo.processId is subscribed only after this Completable completes. If the Completable
        // errors, processing never runs and the error goes to onProcessError. Work runs on the io
        // scheduler, and the pair arrives on the main thread, where the view can be touched.
        return VideoRecordingStatus.awaitVideoUploadStart(
            listOf(
                ScreenRecordModule.OverlayImagePainter,
                ScreenRecordModule.dispatchDisplayHint
            )
        )
            .andThen(repo.processId(isSecondId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun onProcessError(t: Throwable) {
        // A connectivity failure only informs the view and publishes nothing, so the flow stays on
        // this screen.
        if (t.isNoConnectivityException()) {
            mView.showNoNetworkMessage()
        } else {
            // The log message is produced by the companion decoder.
            Timber.e(t, decryptErrorMessage())
            val processResult = IdProcessResult(ResultCode.ERROR)
            // The throwable is attached so that consumers of the bus can see why processing
            // failed.
            processResult.error = t
            publishResult(processResult)
        }
    }

    /**
     * Decides whether the scan counts as successful. The front scan must be OK, and in the general
     * case either the back capture was skipped or the back scan is OK. Example: the front is OK,
     * skipBackIdCapture is false and there is no back result, so success is false and, with the
     * summary screen enabled, ReferredToExecutiveActivity opens.
     */
    private fun checkResultsAndContinue() {
        val frontResult = repo.idFrontResult
        val backResult = repo.idBackResult
        val responseIdSummary = responseIdSummary
        // With no stored front result there is nothing to check, so processing finishes as a
        // success and publishes whatever result the response held.
        when {
            frontResult != null -> when {
                frontResult.chosenIdType == IdScan.IdType.PASSPORT -> {
                    // A passport has no back side to wait for, so only the front status matters.
                    finishProcessing(frontResult.isScanStatusOk())
                }
                // Flag read from the ID summary response
                responseIdSummary != null && ResponseIdSummary.getDateOfExpiryCheckDigit(
                    arrayOf<Any?>(responseIdSummary),
                    773139027,
                    -773139027,
                    System.identityHashCode(responseIdSummary)
                ) as Boolean -> {
                    // When this flag is true, the back result is ignored just as it is for a
                    // passport.
                    finishProcessing(frontResult.isScanStatusOk())
                }
                else -> {
                    val shouldWaitForBackResult =
                        (repo.idFrontResult?.skipBackIdCapture ?: false) || (backResult?.isScanStatusOk() == true)
                    finishProcessing(frontResult.isScanStatusOk() && shouldWaitForBackResult)
                }
            }
            else -> finishProcessing(true)
        }
    }

    /**
     * Runs the companion decoder and returns the string it places in the single-slot output array,
     * interned.
     */
    private fun decryptErrorMessage(): String {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", decoded)
        return (decoded[0] as String).intern()
    }

    private fun finishProcessing(success: Boolean) {
        // A failure is published directly only when the summary screen is disabled. A success is
        // always published.
        if (!success && enableIdSummaryScreen) {
            // The view's context must be an Activity, or the cast throws. No result is published
            // on this branch.
            ReferredToExecutiveActivity.startForResult(mView.context as Activity)
        } else {
            publishResult()
        }
    }

    /**
     * Public entry point that publishes the stored result, falling back to ERROR when none has
     * been stored.
     */
    override fun publishResult() {
        publishResult(getResultOrError())
    }

    private fun getResultOrError(): IdProcessResult {
        // If this is called before any response arrives, the caller receives an ERROR result
        // instead of a null.
        return idProcessResult ?: IdProcessResult(ResultCode.ERROR)
    }

    private fun publishResult(result: IdProcessResult) {
        // Every result in this class goes through the SDK's idProcessBus, using the base
        // presenter's publishResult overload.
        publishResult(IncodeWelcome.getInstance().idProcessBus, result)
    }

    @SuppressLint("CheckResult")
    private fun showTestResult() {
        // doFinally runs after the timer either completes or errors, so the dummy SUCCESS result
        // is published in either case.
        Completable.timer(2L, TimeUnit.SECONDS)
            .doFinally { publishResult(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createDummy())) }
            .subscribe({
                // empty
            }) { throwable -> Timber.e(throwable) }
    }

    companion object {
        // Tables used by the string decoder
        private var nameKey: ByteArray? = byteArrayOf()
        /**
         * Added to the small offsets 0, 1, 3 and 5 to choose which name decodeMethodName builds
         * for each of the four reflective lookups.
         */
        private var nameSeed = 0
        /**
         * When this is non-null, each of its characters is first passed through a reflectively
         * found one-argument method before anything is copied out.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * params must hold at least four entries: offset, length, shift and rotation. offset plus
         * length must fit inside the mapped table. The mask is encoded as ISO-8859-1, so each
         * character becomes one byte, and it must have at least length bytes. The result is
         * written to out[0].
         */
        private fun decodeString(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            val maskBytes = mask?.toByteArray(charset("ISO-8859-1"))
            // The Approval instance's OverlayImagePainter field serves as the loop index for the
            // masked, reversed and shifted passes.
            val position = Approval()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars
            if (chars != null) {
                val mapped = CharArray(chars.size)
                for (index in chars.indices) {
                    mapped[index] = try {
                        // The method is cached under this key after its first lookup, so later
                        // characters skip the reflection work.
                        var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(796015040)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = LayoutInfo.cancel(
                                3039 - View.MeasureSpec.getSize(0),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 28
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(
                                (nameSeed + 5).toByte().toInt(),
                                nameSeed.toByte().toShort(),
                                nameSeed.toByte().toInt(),
                                name
                            )
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.accesstoDp_GaN1DYAjd_2.put(796015040, method)
                        }
                        (method as Method).invoke(null, chars[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the called method's exception in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original exception.
                        throw e.cause ?: e
                    }
                }
                chars = mapped
            }
            var result = CharArray(length)
            // Only the slice starting at offset is decoded.
            System.arraycopy(chars, offset, result, 0, length)
            if (maskBytes != null) {
                val decoded = CharArray(length)
                position.OverlayImagePainter = 0
                // Holds the previous decoded character, which both two-argument helpers receive.
                // Each output character therefore depends on the one before it, starting from code
                // 0.
                var previous = '\u0000'
                while (position.OverlayImagePainter < length) {
                    val index = position.OverlayImagePainter
                    val current = result[index]
                    // A mask byte of 1 selects the helper cached under 297032070. Any other value
                    // selects the one cached under 1622988504.
                    if (maskBytes[index].toInt() == 1) {
                        decoded[index] = try {
                            var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(297032070)
                            if (method == null) {
                                val cls = LayoutInfo.cancel(
                                    1856 - View.resolveSize(0, 0),
                                    View.MeasureSpec.getSize(0).toChar(),
                                    AndroidCharacter.getMirror('0').code + 7
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(
                                    (nameSeed + 1).toByte().toInt(),
                                    nameSeed.toByte().toShort(),
                                    nameSeed.toByte().toInt(),
                                    name
                                )
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(297032070, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(1622988504)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val cls = LayoutInfo.cancel(
                                    3069 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    Color.alpha(0).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 45
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(
                                    (nameSeed + 3).toByte().toInt(),
                                    nameSeed.toByte().toShort(),
                                    nameSeed.toByte().toInt(),
                                    name
                                )
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(1622988504, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous must be read before the position advances, because it is indexed by
                    // the current position.
                    previous = decoded[position.OverlayImagePainter]
                    // Advances the position
                    try {
                        var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(497798722)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val cls = LayoutInfo.cancel(
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 2919,
                                Color.blue(0).toChar(),
                                View.resolveSize(0, 0) + 30
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(
                                nameSeed.toByte().toInt(),
                                nameSeed.toByte().toShort(),
                                nameSeed.toByte().toInt(),
                                name
                            )
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.accesstoDp_GaN1DYAjd_2.put(497798722, method)
                        }
                        (method as Method).invoke(null, position, position)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Rotates the result left by rotation places. Example: with length 5 and rotation 2,
            // "abcde" gives split 3, and the result becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reverses the order, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                position.OverlayImagePainter = 0
                while (position.OverlayImagePainter < length) {
                    reversed[position.OverlayImagePainter] = result[length - position.OverlayImagePainter - 1]
                    position.OverlayImagePainter++
                }
                result = reversed
            }
            // Subtracts the shift from every character code. For example, with a shift of 3, 'd'
            // (100) becomes 'a' (97).
            if (shift > 0) {
                position.OverlayImagePainter = 0
                while (position.OverlayImagePainter < length) {
                    result[position.OverlayImagePainter] =
                        (result[position.OverlayImagePainter].code - params[2]).toChar()
                    position.OverlayImagePainter++
                }
            }
            out[0] = String(result)
        }

        /**
         * Builds a name of size * 2 + 1 bytes. The first byte is 116 minus seed. Each later byte
         * is the previous one minus a step taken from nameKey, starting at index 4 - start * 4 +
         * 1. Without a key, the first byte becomes length and the step stays at the starting
         * index.
         */
        private fun decodeMethodName(seed: Int, size: Short, start: Int, out: Array<Any?>) {
            var index = 4 - start * 4
            var value = 116 - seed
            val length = size * 2 + 1
            val key = nameKey
            val name = ByteArray(length)
            var step: Int
            var filled = 0
            if (key == null) {
                value = length
                step = index
            } else {
                name[filled++] = value.toByte()
                // The step is read only while bytes remain, so a one-byte name never touches the
                // key.
                step = if (filled == length) 0 else key[index].toInt()
            }
            while (filled < length) {
                index++
                value -= step
                name[filled++] = value.toByte()
                if (filled < length) {
                    // The key is read only while another byte remains, so reads stop at the last
                    // byte of the name.
                    step = key!![index].toInt()
                }
            }
            // Each byte maps to the char of the same code
            out[0] = String(name, Charsets.ISO_8859_1)
        }
    }
}
