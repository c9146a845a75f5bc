/*
 * Runs the custom watchlist request off the main thread and hands the outcome to the view as a
 * CustomWatchlistResult. Success carries the response's isSuccess flag, and failure carries only
 * ERROR. The repository call is subscribed on the io scheduler and observed on the Android main
 * thread, and its subscription is kept in a CompositeDisposable that onDestroy clears. The
 * companion's decode builds the failure log message through helpers found by reflection, whose
 * Method objects are cached in LayoutInfo.methodCache, and buildName supplies the name for the
 * first lookup.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

/**
 * The same view instance is stored here for result callbacks and also given to
 * BaseModulePresenter.
 */
class CustomWatchlistPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: CustomWatchlistContract.View
) :
    CustomWatchlistContract.Presenter,
    BaseModulePresenter(view) {

    /**
     * Holds the in-flight watchlist subscription so onDestroy can cancel it; clear disposes
     * current entries but leaves the container usable for later calls.
     */
    private val disposables = CompositeDisposable()

    override fun processCustomWatchlist() {
        disposables.add(
            repository.processCustomWatchlist()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Any emission counts as a completed call: the code is SUCCESS and the
                    // response flag goes into result, so a false flag still arrives with SUCCESS.
                    view.onCustomWatchlistProcessed(
                        CustomWatchlistResult(
                            resultCode = ResultCode.SUCCESS,
                            result = it.isSuccess
                        )
                    )
                },
                {
                    // On error the throwable is logged with a message produced by decode, and the
                    // view then still receives a result, so a failure is reported rather than
                    // dropped.
                    val uptime = SystemClock.uptimeMillis()
                    Timber.d(
                        it,
                        decode(
                            "",
                            34 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            TextUtils.indexOf("", '0', 0, 0) + 4,
                            false,
                            TextUtils.indexOf("", "") + 293
                        ).intern()
                    )
                    view.onCustomWatchlistProcessed(CustomWatchlistResult(ResultCode.ERROR))
                })
        )
    }

    override fun onDestroy() {
        // Disposes the pending request so no callback reaches the view after it is destroyed; a
        // later processCustomWatchlist can still add to the container.
        disposables.clear()
    }

    override fun publishResult(result: CustomWatchlistResult) {
        // Routes the result through the base presenter's publish onto the SDK singleton's
        // customWatchlistBus.
        publishResult(IncodeWelcome.getInstance().customWatchlistBus, result)
    }

    /**
     * NAME_TABLE and NAME_SEED feed buildName, and CHAR_KEY is the second argument of every
     * per-character transform call in decode.
     */
    private companion object {
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 0
        private const val CHAR_KEY = -1737121693

        // Decodes an encoded string literal; the per-char transform and the
        // cursor advance are resolved reflectively and cached in LayoutInfo.
        private fun decode(encoded: String?, length: Int, rotation: Int, reverse: Boolean, offset: Int): String {
            // The first length characters of encoded are read by position, so encoded must be at
            // least that long; each char is shifted by offset before the transform.
            val source = encoded?.toCharArray()
            val state = DecodeState()
            var chars = CharArray(length)
            state.position = 0
            while (state.position < length) {
                state.current = source!![state.position]
                chars[state.position] = (offset + state.current.code).toChar()
                val index = state.position
                val c = chars[index]
                val transformed: Char
                try {
                    // The transform Method is looked up once under key 890498666 and reused;
                    // resolveClass and getMethod run only on a cache miss.
                    var method = LayoutInfo.methodCache.get(890498666)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val classId = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1086
                        val classKey = ((android.os.Process.myPid() shr 22) + 35687).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = LayoutInfo.resolveClass(
                            classId,
                            classKey,
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 80
                        ) as Class<*>
                        val seed = NAME_SEED.toByte()
                        method = owner.getMethod(
                            buildName(seed.toShort(), seed, seed.toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(890498666, method)
                    }
                    // A static call with the shifted char code and CHAR_KEY; the returned Char
                    // replaces that slot.
                    transformed = (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflective failures arrive wrapped, so the underlying cause is rethrown when
                    // present, otherwise the throwable itself.
                    throw e.cause ?: e
                }
                chars[index] = transformed
                try {
                    // advances state.position
                    var method = LayoutInfo.methodCache.get(405364170)
                    // The loop never increments position itself, so this call must advance it or
                    // the loop does not end; both loops share key 405364170, so whichever runs
                    // first fills the entry.
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            TextUtils.getCapsMode("", 0, 0),
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            42 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(405364170, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: the first rotation chars move to the end, e.g.
            // abcde with rotation 2 becomes cdeab; rotation must not exceed length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation into a fresh array, e.g. cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    try {
                        // advances state.position
                        var method = LayoutInfo.methodCache.get(405364170)
                        // Same cache entry as the first loop; on a miss it is resolved with
                        // different arguments to resolveClass.
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (LayoutInfo.resolveClass(
                                -1 - ImageFormat.getBitsPerPixel(0),
                                (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 43
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(405364170, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        private fun buildName(seed: Short, start: Byte, count: Int): String {
            // Writes value, then adds the next table byte, until pos reaches last; with count 0
            // exactly one byte is written and the table is never read.
            var index = start * 2 + 4
            val size = count * 3
            val table = NAME_TABLE
            var value = seed * 4 + 67
            val bytes = ByteArray(1 - size)
            val last = 0 - size
            var pos = -1
            // Without a table the starting value and read index are shifted instead.
            if (table == null) {
                value += last
                index++
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // each byte becomes a char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value plus a table byte, so the table holds
                // differences between consecutive bytes.
                value += table!![index]
                index++
            }
        }
    }
}
