/*
 * A suspend block that, when started, reports a failed signing to the model as
 * AESResult(ResultCode.ERROR, false) through model.invokeWithDelay and its onResult callback. The
 * entry points invoke(Any?, Any?) and invoke(scope, continuation) call create to get a fresh
 * instance, then drive invokeSuspend. invokeSuspend is a label-based state machine that either
 * completes at once or returns COROUTINE_SUSPENDED and is resumed later at label 1. The companion
 * holds counters shared by every instance and a string decoder used only to build the message of
 * the IllegalStateException thrown for an unexpected label. The decoder runs a 16-round
 * Feistel-style block loop whose helper methods are looked up by reflection and cached in
 * LayoutInfo.reflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Arity 2 matches the (CoroutineScope, Continuation) call shape of a coroutine builder block.
 * model is the only state carried over into copies made by create.
 */
internal class SignDocumentsErrorContinuation(
    private val model: AESViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * The resume point: 0 means not yet started, and 1 means resumed after invokeWithDelay
     * suspended. Any other value reaches the throwing else branch.
     */
    private var label = 0

    /**
     * Companion fields are shared by all instances, so concurrent coroutines of this class update
     * the same counters.
     */
    companion object {
        // Branch counters; the branches they guard never run.
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var invokeToggle = 0
        private var invokeCounter = 1
        /**
         * Key words for decodeString. Every entry passes through a reflectively resolved Int ->
         * Int method before use.
         */
        private var keySchedule: IntArray? = intArrayOf()
        /**
         * Byte deltas read by getButtonTransparency to build reflective method names.
         */
        private var nameBytes: ByteArray? = byteArrayOf()

        // Decrypts an int-encoded string block by block, resolving the round helpers by reflection.
        @JvmStatic
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // Holds the running block position (index) and the two 32-bit halves (left, right) of
            // the current block.
            val state = PreviewView()
            val block = CharArray(4)
            // Sized at two chars per input int, because each int is split into a high and a low
            // 16-bit char.
            val word = CharArray(data.size * 2)
            var schedule = keySchedule
            if (schedule != null) {
                val size = schedule.size
                val mapped = IntArray(size)
                var i = 0
                while (i < size) {
                    val step = decodeCounter + 123
                    decodeToggle = step % 128
                    if (step % 2 == 0) {
                        val entry = schedule[i]
                        val value = try {
                            // The Method is resolved only on a cache miss. Its class comes from
                            // LayoutInfo.resolveClass and its name from getButtonTransparency,
                            // then it is stored under the same key, so later entries skip
                            // reflection.
                            var method = LayoutInfo.reflectionCache.get(1568636047)
                            if (method == null) {
                                val type = LayoutInfo.resolveClass(
                                    View.MeasureSpec.getSize(0) + 2014,
                                    (64370 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                    Color.rgb(0, 0, 0) + 16777246
                                ) as Class<*>
                                val base: Byte = 0
                                val offset = (base - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                getButtonTransparency(base.toInt(), offset.toInt(), (offset + 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                LayoutInfo.reflectionCache.put(1568636047, method)
                            }
                            (method as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps callee failures in InvocationTargetException.
                            // Rethrowing the cause surfaces the callee's own exception.
                            throw e.cause ?: e
                        }
                        mapped[i] = value
                        continue
                    }
                    val entry = schedule[i]
                    val value = try {
                        var method = LayoutInfo.reflectionCache.get(1568636047)
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                TextUtils.indexOf("", '0', 0) + 2015,
                                (64370 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 30
                            ) as Class<*>
                            val base: Byte = 0
                            val offset = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            getButtonTransparency(base.toInt(), offset.toInt(), (offset + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.reflectionCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                }
                schedule = mapped
            }
            // The mapping keeps the array length, so keyLength equals the size of keySchedule.
            val keyLength = schedule!!.size
            val keyInts = IntArray(keyLength)
            var source = keySchedule
            if (source != null) {
                val sourceSize = source.size
                val mapped = IntArray(sourceSize)
                for (i in 0 until sourceSize) {
                    val entry = source[i]
                    val value = try {
                        var method = LayoutInfo.reflectionCache.get(1568636047)
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                2014 - View.getDefaultSize(0, 0),
                                (View.resolveSize(0, 0) + 64370).toChar(),
                                30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ) as Class<*>
                            val base: Byte = 0
                            val offset = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            getButtonTransparency(base.toInt(), offset.toInt(), (offset + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.reflectionCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                source = mapped
            }
            // Copies the mapped key into keyInts, which permuteKey and the round loop then modify
            // in place.
            System.arraycopy(source, 0, keyInts, 0, keyLength)
            state.index = 0
            decodeToggle = (decodeCounter + 1) % 128
            // Nothing in this loop body writes state.index directly. Progress past each block
            // depends on the reflective call at the end of the pass.
            while (state.index < data.size) {
                // Two ints become four 16-bit chars, then two 32-bit halves. For example,
                // 0x00010002 gives block[0] = 1 and block[1] = 2, and left = (1 shl 16) + 2 =
                // 0x00010002.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // permuteKey runs before and after each block, so every block starts from the same
                // key arrangement only if the two calls undo each other.
                PreviewView.permuteKey(keyInts)
                // Each round XORs left with round key keyInts[round] and feeds roundValue(left) to
                // the reflective combiner together with state. It then moves right into left and
                // the combiner's result into right.
                for (round in 0 until 16) {
                    decodeCounter = (decodeToggle + 83) % 128
                    state.left = state.left xor keyInts[round]
                    val mixed = PreviewView.roundValue(state.left)
                    val value = try {
                        var method = LayoutInfo.reflectionCache.get(-1677818534)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = LayoutInfo.resolveClass(
                                2444 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (TextUtils.getCapsMode("", 0, 0) + 50979).toChar(),
                                Color.green(0) + 30
                            ) as Class<*>
                            val base: Byte = 1
                            val offset = (-base).toByte()
                            val name = arrayOfNulls<Any>(1)
                            getButtonTransparency(base.toInt(), offset.toInt(), (offset + 1).toByte().toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.reflectionCache.put(-1677818534, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Undoes the last round's swap, then applies keyInts[16] and keyInts[17], so
                // keyInts needs at least 18 entries.
                val temp: Int = state.left
                state.left = state.right
                state.right = temp
                state.right = state.right xor keyInts[16]
                state.left = state.left xor keyInts[17]
                // ushr is used so negative halves split into their raw high 16 bits without sign
                // extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                PreviewView.permuteKey(keyInts)
                // The block read at data position i is written to word positions 2i..2i+3, which
                // matches word being twice the length of data.
                word[state.index * 2] = block[0]
                word[(state.index * 2) + 1] = block[1]
                word[(state.index * 2) + 2] = block[2]
                word[(state.index * 2) + 3] = block[3]
                try {
                    var method = LayoutInfo.reflectionCache.get(-1781649402)
                    if (method == null) {
                        val classId = 2383 - KeyEvent.getDeadChar(0, 0)
                        val classKey = View.getDefaultSize(0, 0).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val type = LayoutInfo.resolveClass(
                            classId,
                            classKey,
                            30 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>
                        val base: Byte = 3
                        val offset = (base - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        getButtonTransparency(base.toInt(), offset.toInt(), (offset + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.reflectionCache.put(-1781649402, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeToggle = (decodeCounter + 81) % 128
            }
            // Only the first length chars are kept, so length must not exceed word.size.
            out[0] = String(word, 0, length)
        }

        // Builds a short name from the name byte table.
        private fun getButtonTransparency(base: Int, offset: Int, count: Short, out: Array<Any?>) {
            // Output length is 1 - 4*count, so count 0 yields one byte and count -1 yields five.
            // Each byte after the first equals the previous byte minus the next nameBytes entry,
            // read from position offset + 5 onward.
            var value = base + 65
            val source = nameBytes
            var position = offset + 4
            val last = count * 4
            val bytes = ByteArray(1 - last)
            val end = 0 - last
            var index = 0
            if (source == null) {
                // With a null table, the single first byte is shifted by -position. A null table
                // only works when count is 0, since any longer output reaches source!!.
                value += -position
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == end) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // bytes.size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![position]
                index++
                value += -next
            }
        }
    }

    /**
     * Runs once from label 0, and again at label 1 if the delayed call suspended.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows a failure delivered by the resume before any work is done.
                result.getOrThrow()
                val onResult = model.onResult
                val code = ResultCode.ERROR
                val aesResult = AESResult(code, false)
                label = 1
                // The delayed call is wrapped in a lambda and started with this instance as its
                // continuation. When it suspends, completion resumes this object at label 1.
                val withDelay: suspend () -> Unit = { model.invokeWithDelay(onResult, aesResult) }
                if (withDelay.startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) {
                    val step = invokeCounter + 107
                    invokeToggle = step % 128
                    if (step % 2 != 0) {
                        17 / 0
                    }
                    // Returning COROUTINE_SUSPENDED tells the caller the result will arrive later
                    // through resumption.
                    return coroutineSuspended
                }
            }
            // Resumed after invokeWithDelay finished. A failure is rethrown; otherwise the block
            // completes with Unit.
            1 -> {
                result.getOrThrow()
                invokeToggle = (invokeCounter + 21) % 128
            }
            else -> {
                // Reached for any label other than 0 or 1. For example, a positive elapsedRealtime
                // gives length 48 - 1 = 47 characters of decoded message.
                val encrypted = intArrayOf()
                val uptime = SystemClock.elapsedRealtime()
                val length = 48 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                val message = arrayOfNulls<Any>(1)
                decodeString(encrypted, length, message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        return Unit
    }

    /**
     * Untyped bridge used by the coroutine machinery: it casts its arguments and delegates to the
     * typed invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = invokeCounter + 19
        invokeToggle = step % 128
        val parity = step % 2
        val value = invoke(p1 as CoroutineScope, p2 as Continuation<Unit>)
        if (parity != 0) {
            2 / 0
        }
        return value
    }

    /**
     * Always works on a fresh copy from create, so this instance's label is never advanced by the
     * call.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val step = invokeCounter + 5
        invokeToggle = step % 128
        val lambda = create(scope, continuation) as SignDocumentsErrorContinuation
        if (step % 2 != 0) {
            lambda.invokeSuspend(Result.success(Unit))
            throw NullPointerException()
        }
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * The copy shares model but starts at label 0, and completion becomes the continuation that
     * receives its result.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = SignDocumentsErrorContinuation(model, completion as Continuation<Any?>)
        invokeCounter = (invokeToggle + 65) % 128
        return continuation
    }
}
