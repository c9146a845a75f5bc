/*
 * Sends global watchlist data through the repository on an IO thread and reports the outcome on
 * the main thread, both to the view and as a GlobalWatchlistResult on the shared
 * globalWatchlistBus. A submit hides the form and shows processing. On success it shows a positive
 * result and publishes SUCCESS. Errors go to the nested WatchlistErrorHandler, which logs a
 * message built at runtime by reflectively located helpers, updates the view and publishes ERROR
 * with the throwable attached. Every subscription is held in one CompositeDisposable that
 * onDestroy clears, so no callback reaches the view after that.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.lang.reflect.Method

import timber.log.Timber

/**
 * Presenter for the global watchlist screen, built from a view and a repository supplied by the
 * caller.
 */
class GlobalWatchlistPresenter(
    private val view: GlobalWatchlistContract.View,
    private val repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), GlobalWatchlistContract.Presenter {

    /**
     * clear() in onDestroy disposes pending requests but leaves the composite usable, so a later
     * submit can still add a new subscription.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Read from the IncodeWelcome singleton once, at construction. A PublishSubject only reaches
     * subscribers present when a result is emitted.
     */
    private val resultSubject: PublishSubject<GlobalWatchlistResult> = IncodeWelcome.getInstance().globalWatchlistBus

    /**
     * Each call starts a new request. Earlier requests are not cancelled, so repeated submits can
     * each publish a result.
     */
    override fun submitWatchlist(globalWatchlistModel: GlobalWatchlistModel) {

        // The form is hidden before the request starts, and neither callback shows it again.
        view.hideForm()
        view.showProcessing()

        // subscribeOn moves the repository work to the IO scheduler. observeOn brings both
        // callbacks back to the main thread, where the view calls are made.
        disposables.add(repository.addGlobalWatchlistData(globalWatchlistModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideProcessing()
                view.showResult(true)
                // Published after the view is updated, so listeners on the bus see SUCCESS only
                // after the success state is shown.
                publishResult(GlobalWatchlistResult(ResultCode.SUCCESS))
            }, WatchlistErrorHandler(this)))
    }

    /**
     * Forwards the result to the base presenter together with this module's bus.
     */
    override fun publishResult(globalWatchlistResult: GlobalWatchlistResult) {
        super.publishResult(resultSubject, globalWatchlistResult)
    }

    /**
     * Disposes pending subscriptions, so a request finishing after destroy neither touches the
     * view nor publishes.
     */
    override fun onDestroy() {
        disposables.clear()
    }

    /**
     * Passed as the onError callback. It holds the presenter to reach its view and publishResult.
     */
    private class WatchlistErrorHandler(private val presenter: GlobalWatchlistPresenter) :
        Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {
            // The offset is 1 minus the sign of the zoom-controls timeout: 0 if positive, 1 if
            // zero, 2 if negative.
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // Single-slot array that decode fills with the built message.
            val message = arrayOfNulls<Any>(1)
            decode(
                1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                32 - ExpandableListView.getPackedPositionType(0L),
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 62180).toChar(),
                message
            )
            // The built string is logged at error level together with the throwable.
            Timber.e(error, (message[0] as String).intern())
            // The no-network notice is shown only for connectivity failures. Hiding processing and
            // showing the failure happen for every error.
            if (error.isNoConnectivityException()) {
                presenter.view.showNoNetworkMessage()
            }
            presenter.view.hideProcessing()
            presenter.view.showResult(false)
            val watchlistResult = GlobalWatchlistResult(ResultCode.ERROR)
            // The throwable is attached, so bus listeners can inspect the cause of the ERROR
            // result.
            watchlistResult.error = error
            presenter.publishResult(watchlistResult)
        }

        companion object {
            /**
             * Companion state is shared by all handler instances. decodeState and branchState
             * change on every decode call.
             */
            private var nameBytes: ByteArray? = byteArrayOf()
            private var nameBase = 115
            private var decodeState = 0
            private var branchState = 1
            private val encodedChars = charArrayOf()
            private val decodeKey = -265286999070477584L

            // Rebuilds the log message from its encoded characters through reflectively resolved helpers.
            private fun decode(offset: Int, length: Int, key: Char, out: Array<Any?>) {
                // The cursor index is advanced only through advanceCursor. Both loops depend on
                // that reflective call to move it forward, or they never end.
                val cursor = DecodeCursor()
                val codes = LongArray(length)
                try {
                    cursor.index = 0
                    while (cursor.index < length) {
                        // The parity of branchState + 93 picks the source index. With branchState
                        // 1, flow is 94, which is even, so the character at offset + index is
                        // read.
                        val flow = branchState + 93
                        decodeState = flow % 128
                        val index = cursor.index
                        val encoded = if (flow % 2 != 0) {
                            encodedChars[cursor.index * offset]
                        } else {
                            encodedChars[offset + cursor.index]
                        }
                        // Each encoded character is mapped to a long code, then mixed with its
                        // position, decodeKey and the numeric value of key.
                        val code = lookupCharCode(encoded)
                        codes[index] = mixCode(code, cursor.index.toLong(), decodeKey, key.code)
                        advanceCursor(cursor)
                    }
                    // Second pass narrows each mixed long to a char.
                    val chars = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val flow = branchState + 5
                        decodeState = flow % 128
                        chars[cursor.index] = codes[cursor.index].toInt().toChar()
                        advanceCursor(cursor)
                    }
                    val flow = decodeState + 35
                    // branchState carries over to the next call, so the index choice in a later
                    // decode depends on the earlier ones.
                    branchState = flow % 128
                    out[0] = String(chars)
                } catch (e: Throwable) {
                    // Errors from the reflective calls arrive wrapped, for example as
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one.
                    throw e.cause ?: e
                }
            }

            /**
             * The first call resolves a class through LayoutInfo.resolveClass, builds the method
             * name and looks up a static method taking an int. That method is cached under a fixed
             * key in LayoutInfo.methodCache, so later calls skip the lookup.
             */
            private fun lookupCharCode(encoded: Char): Long {
                var method = LayoutInfo.methodCache[-555297448]
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val target = LayoutInfo.resolveClass(
                        670 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        63 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 2, 0, methodName)
                    method = target.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[-555297448] = method
                }
                // A null receiver works only because the resolved method is static. The result
                // must be a boxed Long.
                return (method as Method).invoke(null, encoded.code) as Long
            }

            /**
             * Same caching scheme as lookupCharCode, for a static method taking three longs and an
             * int.
             */
            private fun mixCode(code: Long, index: Long, key: Long, salt: Int): Long {
                var method = LayoutInfo.methodCache[50966674]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val target = LayoutInfo.resolveClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3233,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        31 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, methodName)
                    method = target.getMethod(
                        methodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache[50966674] = method
                }
                return (method as Method).invoke(null, code, index, key, salt) as Long
            }

            /**
             * Same caching scheme, for a static method taking two objects. The same cursor is
             * passed as both arguments.
             */
            private fun advanceCursor(cursor: DecodeCursor) {
                var method = LayoutInfo.methodCache[703274637]
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val target = LayoutInfo.resolveClass(
                        1526 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (Drawable.resolveOpacity(0, 0) + 22370).toChar(),
                        31 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(0, 3, 0, methodName)
                    method = target.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[703274637] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            }

            // Builds a helper method name from the name table.
            private fun decodeName(base: Byte, seed: Short, shift: Short, out: Array<Any?>) {
                var value = seed + 97
                val bytes = nameBytes
                val last = base * 4
                var position = 3 - shift * 2
                val result = ByteArray(last + 1)
                var count: Int
                // When the table is null, the starting value becomes last minus position. The
                // count starts at 0 either way.
                if (bytes == null) {
                    value = last + -position
                    count = 0
                } else {
                    count = 0
                }
                while (true) {
                    position++
                    result[count] = value.toByte()
                    val next = count + 1
                    if (count == last) {
                        // Bytes are masked with 0xff so values above 127 map to chars 128 to 255
                        // rather than negative codes.
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // Each following byte is subtracted from the running value. With a null table
                    // this throws as soon as more than one byte is needed.
                    value += -bytes!![position]
                    count = next
                }
            }
        }
    }
}
