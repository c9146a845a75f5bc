/*
 * Runs a video-selfie upload in three steps: it joins the recorded clips into one file, asks the
 * repository for an upload URL, then sends the file to that URL. The presenter remembers the
 * current step, so a later call to uploadVideo resumes where the last attempt stopped. All work
 * runs on the io scheduler and results reach the view on the main thread. Failures send an error
 * event and ask the view to show an error or a network message. The companion holds helpers that
 * rebuild text and reflected method names from shared tables.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.core.util.Pair
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

class VideoUploadPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: VideoUploadContract.View
) : VideoUploadContract.Presenter {

    /**
     * Read only when metadata events are sent, where it is passed negated.
     */
    var isAudioDisabled = false
    /**
     * Set only by a successful concatenation; a failed concatenation leaves it unchanged.
     */
    private var videoFile: File? = null
    /**
     * Counts URL-request failures other than lost connectivity; upload failures never touch it.
     */
    private var retryCounter = 0
    private var generatedVideoUrl: String? = null
    /**
     * Compared with == rather than >=, so startNextStep(false) fires once, on the third counted
     * failure; later failures only show the error again.
     */
    private val retryCount = 3
    /**
     * Every subscription is added here so onDestroy can cancel whatever is still running.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts at START_WORK and is set on entry to the URL and upload steps; concatVideos never
     * changes it, so a failed concatenation is redone from scratch.
     */
    private var step = VideoUploadStep.START_WORK

    override fun uploadVideo() {
        Timber.d(decodeString(intArrayOf(), false, "").intern() + step.name)
        // Dispatches on the remembered step, so a retry after a failed upload reuses the stored
        // URL and file instead of concatenating or requesting again.
        when (step) {
            VideoUploadStep.START_WORK -> concatVideos()
            VideoUploadStep.GENERATE_URL -> generateVideoSelfieUrl()
            VideoUploadStep.UPLOAD_VIDEO -> uploadVideoToUrl()
        }
    }

    /**
     * Concatenation failures are not counted toward retries; the view is told to move on
     * unsuccessfully and shown the error with false.
     */
    private fun concatVideos() {
        disposables.add(AudioVideoUtils.concatVideos(repository)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                videoFile = file
                // Chains straight into the URL request on the main thread once the joined file is
                // stored.
                generateVideoSelfieUrl()
            }, {
                sendVideoUploadErrorEvent(it)
                view.startNextStep(false)
                view.showError(false)
            })
        )
    }

    private fun generateVideoSelfieUrl() {
        // Set before the request, so a retry from here skips concatenation and uses the file
        // already stored.
        step = VideoUploadStep.GENERATE_URL
        disposables.add(repository.generateVideoSelfieUrl()
            .doOnNext { EventUtils.sendVideoUploadMetadataEvents(repository, Pair(videoFile, it), !isAudioDisabled) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: ResponseGenerateVideoSelfieUrl ->
                generatedVideoUrl = response.url
                // The upload starts immediately with the URL just stored.
                uploadVideoToUrl()
            }, {
                // Lost connectivity only shows the network message and sends no event, so it does
                // not use up a retry.
                if (it is NoConnectivityException) showNoNetworkMessage()
                else {
                    sendVideoUploadErrorEvent(it)
                    // With retryCount 3, the first two failures just show the error and the third
                    // also calls startNextStep(false) before showing it.
                    retryCounter++
                    if (retryCounter == retryCount) view.startNextStep(false)
                    view.showError()
                }
            })
        )
    }

    private fun uploadVideoToUrl() {
        // Marked before the upload starts, so the next uploadVideo call retries only this step
        // with the same URL and file.
        step = VideoUploadStep.UPLOAD_VIDEO
        // The repository call is converted to an Observable; the uploaded event is sent on the io
        // thread before success is delivered to the main thread.
        disposables.add(repository.uploadVideo(generatedVideoUrl, videoFile).toObservable()
            .doOnNext {
                EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_VIDEO_UPLOADED,
                    Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Reports success to the view; this is the only place startNextStep receives true.
                view.startNextStep(true)
            }, {
                // Upload failures are not counted, so the user can retry this step without limit.
                if (it is NoConnectivityException) showNoNetworkMessage()
                else {
                    sendVideoUploadErrorEvent(it)
                    view.showError()
                }
            }))
    }

    /**
     * Logs the throwable and sends an error event carrying the current screen name and the full
     * stack trace as text.
     */
    private fun sendVideoUploadErrorEvent(e: Throwable) {
        Timber.e(e)
        EventUtils.sendEvent(
            repository, Event.VIDEO_SELFIE_VIDEO_UPLOAD_ERROR,
            Modules.VIDEO_ONBOARDING, hashMapOf(
                EventValues.SCREEN_NAME.value to repository.getCurrentScreenName().name,
                EventValues.ERROR_MESSAGE.value to e.stackTraceToString()
            )
        )
    }
    private fun showNoNetworkMessage() {
        view.showNetworkError()
    }

    override fun onDestroy() {
        // clear disposes the running subscriptions but leaves the composite usable, so later
        // additions still work.
        disposables.clear()
    }

    override fun publishResult(videoSelfieResult: VideoSelfieResult) {
        // The screen-closed event is sent before the result is emitted on the shared bus that
        // listeners observe.
        EventUtils.sendScreenClosed(repository, ScreenName.VIDEO_SELFIE_VIDEO_UPLOAD, Modules.VIDEO_ONBOARDING)
        IncodeWelcome.getInstance().videoSelfieBus.onNext(videoSelfieResult)
    }

    companion object {
        /**
         * Character table that decodeString maps and slices; the field itself is never reassigned.
         */
        private val encodedChars: CharArray? = charArrayOf()
        /**
         * Byte table that decodeName reads its step values from; its size is also used as a seed.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string from the shared character table
        private fun decodeString(params: IntArray, reverse: Boolean, mask: String?): String {
            // One mask byte per output character: a value of 1 picks one reflected two-argument
            // transform, and any other value picks the other.
            val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
            val state = Approval()
            // The first four params are the offset into the table, the output length, a
            // per-character subtraction and a rotation amount.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            // The mapped copy replaces only the local reference, so the shared table stays
            // unchanged between calls.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = try {
                        // Resolved methods are cached under a fixed key, so each reflective lookup
                        // happens once and later calls reuse it.
                        var method = LayoutInfo.methodCache.get(796015040)
                        if (method == null) {
                            val classId = 3039 - View.resolveSize(0, 0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = LayoutInfo.loadClass(
                                classId,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                29 - (Process.myTid() shr 22)
                            ) as Class<*>
                            method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(796015040, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of a reflective invocation failure, so callers see
                        // the underlying exception rather than its wrapper.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Takes length characters starting at offset from the mapped table.
            System.arraycopy(table, offset, chars, 0, length)
            if (maskBytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                // Each character is transformed together with the previous decoded character, so
                // every output depends on the one before it.
                while (state.index < length) {
                    val position = state.index
                    val current = chars[state.index]
                    if (maskBytes[state.index] == 1.toByte()) {
                        decoded[position] = try {
                            var method = LayoutInfo.methodCache.get(297032070)
                            if (method == null) {
                                val owner = LayoutInfo.loadClass(
                                    1856 - View.MeasureSpec.getSize(0),
                                    View.resolveSize(0, 0).toChar(),
                                    55 - Color.red(0)
                                ) as Class<*>
                                method = owner.getMethod(
                                    decodeName(0, 0, nameBytes!!.size.toByte()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(297032070, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method = LayoutInfo.methodCache.get(1622988504)
                            if (method == null) {
                                val owner = LayoutInfo.loadClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 3068,
                                    Color.green(0).toChar(),
                                    Color.argb(0, 0, 0, 0) + 45
                                ) as Class<*>
                                method = owner.getMethod(
                                    decodeName(0, 0, 2),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache.put(1622988504, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Carries the decoded character forward as the second argument for the next
                    // position.
                    previous = decoded[state.index]
                    // Advances the shared index
                    try {
                        // The loop has no increment of its own, so it ends only when this
                        // reflected call moves state.index forward.
                        var method = LayoutInfo.methodCache.get(497798722)
                        if (method == null) {
                            val classId = Process.getGidForName("") + 2921
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = LayoutInfo.loadClass(
                                classId,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                TextUtils.indexOf("", '0', 0) + 31
                            ) as Class<*>
                            method = owner.getMethod(decodeName(0, 0, 5), Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(497798722, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation; with length 5 and rotation 2, "abcde" becomes "cdeab".
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the characters into a new array.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    // Subtracts shift from each code; for example, 'd' with shift 3 becomes 'a'.
                    chars[state.index] = chars[state.index] - shift
                    state.index++
                }
            }
            return String(chars)
        }

        // Rebuilds a reflected method name from the shared byte table
        private fun decodeName(start: Byte, offset: Byte, seed: Byte): String {
            val source = nameBytes
            // The output holds start*3 + 1 bytes, and step values are read from index 4 - offset*3
            // onward.
            val last = start * 3
            val position = 4 - offset * 3
            val out = ByteArray(last + 1)
            var step: Int
            var cursor: Int
            var written: Int
            var value: Int
            if (source == null) {
                step = last
                cursor = position
                written = 0
                value = position
            } else {
                // The first byte is seed + 111; when start is 0 that single byte is the whole
                // name.
                out[0] = (seed + 111).toByte()
                written = 1
                if (last == 0) return String(out, Charsets.ISO_8859_1)
                step = source[position].toInt()
                cursor = position
                value = seed + 111
            }
            while (true) {
                // Each later byte is the previous value minus the next table byte; with start 1
                // the loop writes three more bytes, using table entries from the start index
                // onward.
                cursor++
                value -= step
                out[written] = value.toByte()
                written++
                if (written - 1 == last) break
                step = source!![cursor].toInt()
            }
            // The bytes are read as ISO-8859-1, so each byte becomes exactly one character.
            return String(out, Charsets.ISO_8859_1)
        }
    }
}
