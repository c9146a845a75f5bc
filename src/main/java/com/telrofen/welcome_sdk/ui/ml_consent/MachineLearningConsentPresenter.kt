/*
 * Drives the machine-learning consent screen: getConsent fetches a consent document on the io
 * scheduler, hands its title and a body string to the view on the main thread, and remembers the
 * consent id. submitConsent sends the signed flag with that id and turns the outcome into a
 * MachineLearningConsentResult published on the shared result bus. Every subscription goes into
 * one CompositeDisposable that onDestroy clears, so results arriving after teardown are dropped.
 * The submit error path logs message text rebuilt at runtime by decodeMessage, which resolves
 * helper methods reflectively through LayoutInfo and caches them by id.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign
import timber.log.Timber

/**
 * Both collaborators come from the injection graph, and view is also handed to
 * BaseModulePresenter.
 */
class MachineLearningConsentPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: MachineLearningConsentContract.View
) : BaseModulePresenter(view), MachineLearningConsentContract.Presenter {

    /**
     * Set only in getConsent's success callback and read by submitConsent; it stays null until a
     * fetch succeeds, and each later successful fetch overwrites it.
     */
    private var machineLearningConsentId: String? = null
    /**
     * clear() in onDestroy disposes pending work but leaves the container usable, so a later
     * getConsent can still add subscriptions.
     */
    private val disposables = CompositeDisposable()

    override fun getConsent(regulationType: String, language: String, type: String) {
        // Network work runs on the io scheduler and callbacks run on the Android main thread,
        // because the success callback touches the view.
        disposables.add(repository.fetchConsent(regulationType, language, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { consent ->
                    machineLearningConsentId = consent.getId()
                    // The body text comes from ResponseConsent.dispatch, given the consent as its
                    // only argument along with fixed ints and the consent's identity hash; the
                    // result is cast to String. A fetch failure goes to ConsentErrorLogger and is
                    // only logged: nothing is published and the view is not told.
                    view.showConsent(
                        consent.getTitle(),
                        ResponseConsent.dispatch(
                            arrayOf<Any?>(consent), 603395092, -603395092, System.identityHashCode(consent)
                        ) as String
                    )
                },
                ConsentErrorLogger
            )
        )
    }

    override fun submitConsent(isSigned: Boolean) {
        // machineLearningConsentId may still be null here if no fetch has succeeded. A completed
        // request always publishes ResultCode.SUCCESS and carries success.isSuccess, so a false
        // value arrives as a SUCCESS result rather than as ERROR.
        disposables.add(repository.addConsent(isSigned, machineLearningConsentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    publishResult(
                        MachineLearningConsentResult(ResultCode.SUCCESS, null, success.isSuccess)
                    )
                },
                { error ->
                    val complexToFloat = TypedValue.complexToFloat(0)
                    // The sign of complexToFloat(0) is subtracted from the offset as 1, 0 or -1;
                    // since complexToFloat(0) is 0f, the offset passed is 1427159182 unchanged.
                    val message = decodeMessage(
                        1427159182 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1),
                        (TextUtils.getCapsMode("", 0, 0) + 53).toShort(),
                        (ViewConfiguration.getGlobalActionKeyTimeout().sign + 49).toByte(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 211789231,
                        -22 - (KeyEvent.getMaxKeyCode() shr 16)
                    )
                    Timber.e(error, message.intern())
                    // Unlike fetch failures, submit failures are both logged and published as
                    // ERROR with the throwable attached.
                    publishResult(MachineLearningConsentResult(ResultCode.ERROR, error))
                }
            )
        )
    }

    override fun publishResult(machineLearningConsentResult: MachineLearningConsentResult) {
        val machineLearningConsentBus: PublishSubject<MachineLearningConsentResult> =
            IncodeWelcome.getInstance().machineLearningConsentBus
        // The subject is read from the singleton at call time, and the base-class overload emits
        // the result on it.
        publishResult(machineLearningConsentBus, machineLearningConsentResult)
    }

    override fun onDestroy() {
        disposables.clear()
    }

    private companion object {
        /**
         * XOR_MASK is xored into TABLE_OFFSET, SEED and every table entry before use, so none of
         * those values take part in decoding as written.
         */
        private const val XOR_MASK = 0x23f573708879202eL
        private const val TABLE_OFFSET = 580282204
        private const val SEED = -2005327869
        private const val BUILDER_KEY = 2065267386

        private val nameTable: ByteArray? = byteArrayOf()
        /**
         * shortTable is read only on the branches where byteTable is null; with byteTable
         * non-null, every read goes to the byte table.
         */
        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf()

        // Looks up a reflective method once and keeps it in the shared cache.
        private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
            var method = LayoutInfo.methodCache.get(id)
            if (method == null) {
                method = lookup()
                LayoutInfo.methodCache.put(id, method)
            }
            return method as Method
        }

        // Reflective failures are rethrown as their underlying cause when there is one.
        private inline fun <T> rethrowCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Rebuilds the obfuscated log message for a failed consent submission.
        private fun decodeMessage(offset: Int, addend: Short, xorKey: Byte, builderArg: Int, lengthArg: Int): String {
            // A reflected two-int helper first derives the length from lengthArg and SEED; a
            // result of -1 means the length must instead be read from a table at the given offset.
            val state = DecoderState()
            val builder = StringBuilder()
            var length = rethrowCause {
                cachedMethod(946907536) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    (LayoutInfo.resolveClass(
                        236 - TextUtils.getCapsMode("", 0, 0),
                        (37987 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 66
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, lengthArg, SEED) as Int
            }
            // useTable records the -1 case as 1 and is added to the start index below, which moves
            // the first read position by one.
            val useTable = if (length == -1) 1 else 0
            if (useTable != 0) {
                var table = byteTable
                if (table != null) {
                    val mapped = ByteArray(table.size)
                    // Each byte of the table passes through a reflected single-int helper to build
                    // a mapped copy, which then replaces the local table reference.
                    for (index in table.indices) {
                        mapped[index] = rethrowCause {
                            cachedMethod(-1932467714) {
                                (LayoutInfo.resolveClass(
                                    2206 - View.MeasureSpec.getSize(0),
                                    (android.os.Process.myTid() shr 22).toChar(),
                                    29 - TextUtils.indexOf("", "", 0)
                                ) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                            }.invoke(null, table[index].toInt()) as Byte
                        }
                    }
                    table = mapped
                }
                // The length entry is unmasked with XOR_MASK, narrowed, shifted by the masked
                // SEED, and narrowed again, so it wraps within the byte or short range.
                length = if (table != null) {
                    val index = rethrowCause {
                        cachedMethod(946907536) {
                            (LayoutInfo.resolveClass(
                                236 - View.resolveSizeAndState(0, 0, 0),
                                (TextUtils.getOffsetBefore("", 0) + 37988).toChar(),
                                SystemClock.uptimeMillis().sign + 66
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }.invoke(null, offset, TABLE_OFFSET) as Int
                    }
                    ((byteTable!![index].toLong() xor XOR_MASK).toInt().toByte() +
                        (SEED.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![offset + (TABLE_OFFSET.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (SEED.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding and returns the untouched builder.
            if (length > 0) {
                // Reading starts at the far end of the span and moves backwards, because
                // state.index is post-decremented on each step.
                state.index = offset + length - 2 + (TABLE_OFFSET.toLong() xor XOR_MASK).toInt() + useTable
                // The reflected four-argument helper receives the state, builderArg, BUILDER_KEY
                // and the builder; state.current is then appended to the StringBuilder it returns
                // as the first character.
                val result = rethrowCause {
                    cachedMethod(971443694) {
                        val minVolume = AudioTrack.getMinVolume()
                        (LayoutInfo.resolveClass(
                            2560 - Drawable.resolveOpacity(0, 0),
                            (KeyEvent.keyCodeFromString("") + 54007).toChar(),
                            89 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
                        ) as Class<*>).getMethod(
                            decodeName(0, 1, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }.invoke(null, state, builderArg, BUILDER_KEY, builder)
                }
                (result as StringBuilder).append(state.current)
                // Each later character is the previous one plus a decoded table value, so the text
                // is stored as running differences and one wrong entry shifts every character
                // after it.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val xored = ByteArray(table.size)
                    for (index in table.indices) {
                        xored[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = xored
                }
                // fromBytes is decided once, so every step of the loop reads the same table.
                val fromBytes = table != null
                state.counter = 1
                // counter starts at 1 because the first character was appended before the loop,
                // giving exactly length characters in total.
                while (state.counter < length) {
                    if (fromBytes) {
                        // The sum with addend wraps through toByte before the xor; for example, a
                        // value of 120 plus an addend of 53 gives 173, which becomes -83.
                        val value = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            return builder.toString()
        }

        // Rebuilds an obfuscated reflective method name.
        private fun decodeName(count: Byte, start: Short, step: Byte): String {
            // Every call here passes count 0, so last is 0 and the name is a single byte equal to
            // start + 103, written before any table entry is read.
            var index = 4 - step * 4
            var value = start + 103
            val table = nameTable
            val last = count * 2
            val out = ByteArray(last + 1)
            var position = 0
            if (table == null) {
                value = index + last
                index++
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff keeps byte values above 127 as char codes 128 to 255
                    // instead of negative numbers.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value += table!![index]
                index++
            }
        }
    }
}
