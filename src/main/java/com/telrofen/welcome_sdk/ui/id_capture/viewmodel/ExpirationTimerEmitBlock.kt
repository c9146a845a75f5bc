/*
 * Hand-codes the coroutine body of a suspend lambda that waits out the repository's auto capture
 * timeout and then moves the view model to manual capture. invokeSuspend is a state machine: label
 * records whether the delay has started, and savedViewModel carries the view model across the
 * suspension so a resumed call goes straight to the switch. create and invoke give each run its
 * own instance. Log and error texts are built at run time by the companion's decode, which
 * resolves helper methods reflectively, caches them in LayoutInfo.methodCache, reverses a pairwise
 * table substitution and then XORs every character with a fixed mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import timber.log.Timber

/**
 * Waits for the auto capture timeout of the repository and then switches the view model to manual capture.
 */
internal class ExpirationTimerEmitBlock(
        private val viewModel: IdCaptureViewModel,
        completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the delay starts and 1 after it; any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    private var label = 0
    /**
     * Holds the view model while the block is suspended so the label 1 branch can read it back; it
     * is typed Any? and cast on resume.
     */
    private var savedViewModel: Any? = null

    /**
     * Builds a fresh block for the same view model, bound to the given completion; the value
     * argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val expirationTimerEmitBlock = ExpirationTimerEmitBlock(viewModel, completion as Continuation<Any?>)
        return expirationTimerEmitBlock
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The casts throw ClassCastException unless the first argument is a CoroutineScope and the
        // second a Continuation.
        return invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }

    fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Each invocation runs on a new instance from create, so label and savedViewModel start at
        // their initial values rather than reusing this object's state.
        return (create(scope, continuation) as ExpirationTimerEmitBlock).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val model: IdCaptureViewModel
        when (label) {
            0 -> {
                // Rethrows any failure handed in before the first step runs.
                result.getOrThrow()
                val timeout = viewModel.idCaptureRepository.autoCaptureTimeoutSinceFirstClassificationInMs
                model = viewModel
                // A timeout of zero or below disables the switch entirely: the block returns Unit
                // without delaying, logging or calling switchToManualCapture.
                if (timeout <= 0L) {
                    return Unit
                }
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The sign of the zoom controls timeout, -1, 0 or 1, is added to 121, so a
                // positive timeout gives a shift of 122.
                val shift = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 121).toByte()
                val length = 34 - KeyEvent.getDeadChar(0, 0)
                val startMessage = arrayOfNulls<Any>(1)
                decode("", shift, length, startMessage)
                Timber.d((startMessage[0] as String).intern())
                // Both fields are set before the delay starts because a later resume re-enters
                // invokeSuspend; if label were still 0 at that point, the timeout would be read
                // and awaited again.
                savedViewModel = model
                label = 1
                // Resumes this block through the label 1 branch once the delay is over
                if (suspend { delay(timeout) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                    // Hands COROUTINE_SUSPENDED up to the caller; if the delay completes without
                    // suspending, control falls through to the switch with model already set.
                    return suspended
                }
            }
            1 -> {
                // Recovers the view model stored before suspending.
                model = savedViewModel as IdCaptureViewModel
                // A cancelled or failed delay arrives as a failure result and is rethrown here, so
                // switchToManualCapture is skipped.
                result.getOrThrow()
            }
            else -> {
                // Any label other than 0 or 1 ends in IllegalStateException carrying a decoded
                // message.
                val shift = (51 - TextUtils.lastIndexOf("", '0')).toByte()
                val length = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 47
                val message = arrayOfNulls<Any>(1)
                decode("", shift, length, message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        // Reached both after an immediate delay completion and after a resume, so manual capture
        // is switched on once per run.
        model.switchToManualCapture()
        val shift = (18 - View.resolveSize(0, 0)).toByte()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) gives 0.0, whose sign is 0, so the decoded message length
        // is 40.
        val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 40
        val endMessage = arrayOfNulls<Any>(1)
        decode("", shift, length, endMessage)
        Timber.d((endMessage[0] as String).intern())
        return Unit
    }

    companion object {
        /**
         * Byte source for decodeName; index 3 supplies the seed and count used when resolving the
         * table helper.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Only its low three bits are used: 57 and 7 gives 1, the seed for the column helper's
         * name.
         */
        private val nameSeed: Int = 57
        /**
         * Passed through the same reflective helper as the table entries to obtain the width used
         * for every row and column calculation.
         */
        private val encodedTableWidth: Char = '\u7df7'
        /**
         * Each entry is remapped through the helper before use, and decoded characters are read
         * from the remapped copy at row times width plus column.
         */
        private val cipherTable: CharArray? = charArrayOf()

        /**
         * Decodes [encoded] pair by pair with a substitution table whose entries and width are mapped through
         * reflectively resolved helpers, then stores the result in [out].
         */
        private fun decode(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
            // For a null input, chars stays null and any character read with !! throws
            // NullPointerException.
            val chars = encoded?.toCharArray()
            // Scratch state handed to the reflective helpers; the branches below read row and
            // column values from it.
            val state = PairCipherState()
            var table = cipherTable
            if (table != null) {
                // The remapped entries go into a new array, so cipherTable itself is left
                // unchanged between calls.
                val mappedTable = CharArray(table.size)
                for (position in table.indices) {
                    mappedTable[position] = try {
                        // The resolved Method is cached under a fixed key, so class resolution and
                        // name decoding happen only on the first miss.
                        var method = LayoutInfo.methodCache.get(-2051331786)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                    Drawable.resolveOpacity(0, 0) + 3143,
                                    (24490 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                    ExpandableListView.getPackedPositionChild(0L) + 32
                            ) as Class<*>
                            val seed = nameBytes!![3]
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seed.toShort(), seed, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-2051331786, method)
                        }
                        (method as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException from reflection so callers see the
                        // helper's own exception.
                        throw e.cause ?: e
                    }
                }
                table = mappedTable
            }
            val width: Char = try {
                // Shares the cache key of the table loop, so once either lookup has run, this one
                // reuses that Method.
                var method = LayoutInfo.methodCache.get(-2051331786)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                            3142 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (24489 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 31
                    ) as Class<*>
                    val seed = nameBytes!![3]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed.toShort(), seed.toShort(), seed, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-2051331786, method)
                }
                (method as Method).invoke(null, encodedTableWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The encoded text must hold at least length characters, since every position below up
            // to length - 1 is read from it.
            val result = CharArray(length)
            val pairedLength: Int
            // An odd trailing character is only shifted
            if (length % 2 != 0) {
                // For length 5, pairedLength is 4, so index 4 is only shifted and pairs 0 and 1
                // and 2 and 3 go through the table.
                pairedLength = length - 1
                result[pairedLength] = chars!![pairedLength] - shift.toInt()
            } else {
                pairedLength = length
            }
            // With fewer than two paired characters no pair is decoded.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.firstChar = chars!![state.index]
                    state.secondChar = chars[state.index + 1]
                    // Equal characters in a pair bypass the table and are both shifted down by
                    // shift.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = state.firstChar - shift.toInt()
                        result[state.index + 1] = state.secondChar - shift.toInt()
                    } else {
                        // The helper receives state and the width several times and returns the
                        // first character's column, which is compared with the second column held
                        // in state.
                        val firstColumn = try {
                            var method = LayoutInfo.methodCache.get(-921220283)
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                        View.MeasureSpec.getSize(0) + 1985,
                                        (Color.argb(0, 0, 0, 0) + 37687).toChar(),
                                        KeyEvent.getDeadChar(0, 0) + 29
                                ) as Class<*>
                                val seed = (nameSeed and 7).toByte()
                                val offset = nameBytes!![3]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), offset.toShort(), offset, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                LayoutInfo.methodCache.put(-921220283, method)
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                    state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (firstColumn == state.secondColumn) {
                            // Both characters share a column
                            val firstIndex = try {
                                var method = LayoutInfo.methodCache.get(1951280655)
                                if (method == null) {
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    method = (LayoutInfo.resolveClass(
                                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 3340,
                                            Drawable.resolveOpacity(0, 0).toChar(),
                                            47 - TextUtils.indexOf("", '0', 0)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    LayoutInfo.methodCache.put(1951280655, method)
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Only the first index comes from the helper; the second character
                            // keeps its own row and column.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters share a row
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Opposite corners of the rectangle spanned by both characters
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Pairs never overlap, so the index advances by two.
                    state.index += 2
                }
            }
            // Runs after the pair step over every position, including the odd trailing one.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds a method name from [nameBytes] as a running sum starting at [seed], one character per byte.
         */
        private fun decodeName(seed: Short, offset: Short, count: Byte, out: Array<Any?>) {
            // With offset 1, reading starts at index 4 - 3 = 1.
            var index = 4 - offset * 3
            // Produces count*4 + 1 characters; a count of 2 gives 9.
            val last = count * 4
            val bytes = nameBytes
            // The first character is seed + 120 truncated to a byte; each later one adds the next
            // byte of nameBytes to the running sum.
            var value = seed + 120
            val decoded = ByteArray(last + 1)
            var position = 0
            if (bytes == null) {
                value = last + index
                index++
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes!![index]
                index++
            }
        }
    }
}
