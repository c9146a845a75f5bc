/*
 * Runs a two-argument suspend lambda as a hand-written state machine: on first resume it calls
 * block with itself as the continuation to obtain a Flow, then collects that flow with a collector
 * built from onCancel and viewModel. The label field records which suspension point the coroutine
 * resumes from: 0 to start, 1 after block suspends and 2 after collection suspends. invoke(scope,
 * continuation) builds a fresh instance through create and drives it with a success Unit result.
 * The companion holds counters shared by all instances and a decode routine that builds the
 * exception message for an unexpected label. That routine resolves helper methods by reflection
 * and caches them in LayoutInfo.reflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherPairState
import com.telrofen.welcome_sdk.LayoutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.sign

/**
 * Coroutine body that obtains a flow from [block] and collects it, forwarding
 * every value to [onCancel] together with [viewModel].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "DIVISION_BY_ZERO")
internal class NetworkCallSuspendLambda(
    private val block: Function1<*, *>,
    private val onCancel: Function1<*, *>,
    private val viewModel: AESViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 before block runs, 1 while waiting for block's flow, 2
     * while waiting for collection to finish; any other value is an invalid resume.
     */
    private var label = 0

    /**
     * Each resume calls throwOnFailure first, so an exception from the previous suspension
     * propagates instead of being read as a value. Cases 0 and 1 both fall through to the
     * collection step with value holding the flow, while case 2 returns directly.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unused = 2 % 2
        val suspended = COROUTINE_SUSPENDED
        var value: Any?
        when (label) {
            0 -> {
                // A fresh start receives Result.success(Unit) from invoke, so this throws only if
                // the caller resumed with a failure.
                result.throwOnFailure()
                val block = this.block
                // label is set before block runs so that, if block suspends and later resumes this
                // continuation, invokeSuspend enters case 1 and reads the flow from result.
                label = 1
                value = (block as Function1<Continuation<Any?>, Any?>).invoke(this)
                // Returning COROUTINE_SUSPENDED hands control back to the caller; block resumes
                // this continuation with the flow later.
                if (value === suspended) {
                    val step = invokeShadowCounter + 125
                    invokeCounter = step % 128
                    val parity = step % 2
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
                // The failure case was already rethrown above, so this reads the success value
                // that block delivered on resume.
                value = result.getOrNull()
            }
            // Collection finished after suspending and resumed this continuation, so the coroutine
            // completes with Unit.
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> {
                // Reached only when label holds a value outside 0..2, for example a resume after
                // completion. key and length come from ViewConfiguration values shifted right by
                // 16 and are passed to decode, which writes the message into out[0].
                val key = (55 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
                val length = 47 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val out = arrayOfNulls<Any>(1)
                decode("", key, length, out)
                // decode stores a String in out[0]; intern returns the canonical instance of that
                // string.
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
        }
        // The cast assumes block produced a Flow; any other type fails here with
        // ClassCastException.
        val flow = value as Flow<Any?>
        val onCancel = this.onCancel
        val viewModel = this.viewModel
        // The collector is built before collection starts, so the lambda below only captures it
        // and does not rebuild it on each start.
        val collector = `AESViewModel$startNetworkCall$2$1`(onCancel, viewModel) as FlowCollector<Any?>
        val continuation = this as Continuation<Unit>
        // label moves to 2 before collection starts, so a resume after collect suspends lands in
        // case 2 and finishes with Unit.
        label = 2
        // Wrapping the suspend collect call in a lambda lets it be started with this object as its
        // completion instead of a new state machine.
        val collect: suspend () -> Unit = { flow.collect(collector) }
        // startCoroutineUninterceptedOrReturn runs the lambda on the current thread with no
        // dispatcher. A COROUTINE_SUSPENDED result means collection will resume this continuation
        // later. Any other result means the flow completed synchronously, so Unit is returned at
        // once.
        if (collect.startCoroutineUninterceptedOrReturn(continuation) === suspended) {
            val step = invokeCounter + 37
            invokeShadowCounter = step % 128
            val parity = step % 2
            return suspended
        }
        return Unit
    }

    /**
     * Entry point from the Function2 contract used by coroutine builders; p1 must be a
     * CoroutineScope and p2 a Continuation, or the casts throw ClassCastException before the typed
     * overload runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unused = 2 % 2
        val step = invokeShadowCounter + 97
        invokeCounter = step % 128
        val parity = step % 2
        val outcome = invoke(p1 as CoroutineScope, p2 as Continuation<*>)
        val next = invokeShadowCounter + 53
        invokeCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * Starts a new run: create copies block, onCancel and viewModel into a fresh instance whose
     * completion is continuation. invokeSuspend is then called on that copy with
     * Result.success(Unit), so it enters case 0. The returned value is either COROUTINE_SUSPENDED
     * or Unit, and scope is not stored anywhere.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        val unused = 2 % 2
        val step = invokeCounter + 91
        invokeShadowCounter = step % 128
        val parity = step % 2
        val outcome = (create(scope, continuation) as NetworkCallSuspendLambda).invokeSuspend(Result.success(Unit))
        val next = invokeCounter + 11
        invokeShadowCounter = next % 128
        if (next % 2 == 0) {
            val quotient = 8 / 0
        }
        return outcome
    }

    /**
     * Each call returns a new instance with label 0 that shares the same block, onCancel and
     * viewModel references. One lambda object can therefore be started more than once without
     * sharing resume state; value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val unused = 2 % 2
        val created = NetworkCallSuspendLambda(
            block,
            onCancel,
            viewModel,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
        val step = invokeCounter + 27
        invokeShadowCounter = step % 128
        val parity = step % 2
        return created
    }

    /**
     * State shared by every instance: counters updated on the invoke paths and in decode, the key
     * bytes read by decodeName, and the character table and width used by decode.
     */
    companion object {
        /**
         * Filled by initKeys and read by index with !! in decode and decodeName, so initKeys must
         * run before either; the init block calls it first.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed = 0
        private var decodeCounter = 0
        private var decodeShadowCounter = 0
        private var invokeCounter = 0
        private var invokeShadowCounter = 0
        private var encodedTableWidth = '\u0000'
        private var encodedTable: CharArray? = null

        /**
         * Runs once when the companion is initialised, before any invoke or decode call can read
         * these fields.
         */
        init {
            initKeys()
            decodeCounter = 0
            decodeShadowCounter = 1
            invokeCounter = 0
            invokeShadowCounter = 1
            // Passed through the reflective char mapping in decode to give the row width used for
            // table indexes.
            encodedTableWidth = '\u7df4'
            encodedTable = charArrayOf()
        }

        // Decodes a protected string using a table of character pairs resolved through reflection
        private fun decode(encoded: String?, key: Byte, length: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val step = decodeCounter + 15
            decodeShadowCounter = step % 128
            val parity = step % 2
            // A null encoded leaves chars null, and every later read of chars uses !!, so null
            // input completes only when length is 0.
            val chars = encoded?.toCharArray()
            val state = CipherPairState()
            var table = encodedTable
            // When a table is present, each character is mapped through a static int-to-Char
            // method found by reflection. The results form decodedTable, which replaces table for
            // the pair lookups below.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val next = decodeShadowCounter + 75
                    decodeCounter = next % 128
                    val nextParity = next % 2
                    val encodedChar = table[index]
                    val decodedChar: Char = try {
                        val args = arrayOf<Any?>(encodedChar.code)
                        // The cached Method is read first. On a miss, the owner class comes from
                        // LayoutInfo.resolveClass, the method name is built by decodeName from
                        // keyBytes[3], and the Method is stored so later iterations skip
                        // resolution.
                        var method = LayoutInfo.reflectionCache.get(-2051331786)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                KeyEvent.normalizeMetaState(0) + 3143,
                                (24490 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                31 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>
                            val first = (keyBytes!![3] + 1).toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.reflectionCache.put(-2051331786, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                }
                table = decodedTable
            }
            val widthSource = encodedTableWidth
            // The same cached method converts encodedTableWidth into width, the row length that
            // turns row and column pairs into table indexes.
            val width: Char = try {
                val args = arrayOf<Any?>(widthSource.code)
                var method = LayoutInfo.reflectionCache.get(-2051331786)
                if (method == null) {
                    val classId = 3143 - View.MeasureSpec.getSize(0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val owner = LayoutInfo.resolveClass(
                        classId,
                        (24491 - elapsedRealtime.sign).toChar(),
                        Color.green(0) + 31
                    ) as Class<*>
                    val first = (keyBytes!![3] + 1).toByte()
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.reflectionCache.put(-2051331786, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // length, not the size of encoded, sets the output size, so chars must hold at least
            // length characters.
            val decoded = CharArray(length)
            val pairedLength: Int
            // For an odd length the last character is decoded alone by subtracting key, and pairs
            // cover the rest. For example, length 5 gives pairedLength 4: index 4 is handled here
            // and the pairs are 0-1 and 2-3.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (chars!![pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // Characters are handled two at a time as state.position advances by 2; state carries
            // both characters and their rows and columns to the reflective helpers.
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.firstChar = chars!![state.position]
                    state.secondChar = chars[state.position + 1]
                    // A pair of equal characters skips the table, and each character is shifted
                    // down by key.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (state.firstChar.code - key).toChar()
                        decoded[state.position + 1] = (state.secondChar.code - key).toChar()
                        val next = decodeShadowCounter + 47
                        decodeCounter = next % 128
                        val nextParity = next % 2
                    } else {
                        // For differing characters, a reflective helper takes state and width and
                        // returns a column. It is compared with state.secondColumn to choose one
                        // of three table cases.
                        val lookupColumn: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = LayoutInfo.reflectionCache.get(-921220283)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val owner = LayoutInfo.resolveClass(
                                    elapsedRealtime.sign + 1984,
                                    (37686 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    28 - TextUtils.lastIndexOf("", '0')
                                ) as Class<*>
                                val first = (keyBytes!![3] + 1).toByte()
                                val second = (-first).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), (second - 1).toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                LayoutInfo.reflectionCache.put(-921220283, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the columns match, the first index comes from another reflective
                        // helper given state and width, while the second is computed directly as
                        // row times width plus column.
                        if (lookupColumn == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = LayoutInfo.reflectionCache.get(1951280655)
                                if (method == null) {
                                    method = (LayoutInfo.resolveClass(
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3340,
                                        Color.argb(0, 0, 0, 0).toChar(),
                                        47 - MotionEvent.axisFromString("")
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LayoutInfo.reflectionCache.put(1951280655, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, width 8, secondRow 2 and secondColumn 3 give index
                            // 2*8+3 = 19.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // On the same row, both columns step one left. Adding width-1 before
                            // the modulo wraps column 0 to width-1: with width 8, column 0 becomes
                            // 7 and column 5 becomes 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        } else {
                            // When row and column both differ, each character takes the other's
                            // column on its own row. With width 8, (1,2) and (3,6) give indexes
                            // 1*8+6 = 14 and 3*8+2 = 26.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.position] = table!![firstIndex]
                            decoded[state.position + 1] = table!![secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // A final pass XORs every output character with 0x359a, including an odd trailing one,
            // before the String is written to out[0].
            for (index in 0 until length) {
                val next = decodeShadowCounter + 89
                decodeCounter = next % 128
                val nextParity = next % 2
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Builds a reflective member name from running sums over the key bytes
        private fun decodeName(offsetSeed: Short, valueSeed: Int, lengthSeed: Short, out: Array<Any?>) {
            // value starts at valueSeed plus 120 and index at offsetSeed plus 4. Each step writes
            // value as a byte, advances index and adds keyBytes[index]. The output has 1 -
            // 2*lengthSeed bytes, so lengthSeed must be zero or negative. The loop stops after
            // writing the last slot; for example, lengthSeed -2 gives 5 bytes at positions 0..4.
            val bytes = keyBytes
            val doubled = lengthSeed * 2
            var index = offsetSeed + 4
            var value = valueSeed + 120
            val decoded = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            // With null keyBytes the start value also absorbs the initial index. Later steps still
            // read bytes!!, so only a one-byte name (lengthSeed 0) completes without key bytes.
            if (bytes == null) {
                value = index + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // name holds exactly the computed bytes.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += bytes!![index]
                position = nextPosition
            }
        }

        /**
         * Sets the key bytes and seed; the init block calls this before it resets the counters and
         * table fields.
         */
        private fun initKeys() {
            keyBytes = byteArrayOf()
            keySeed = 237
        }
    }
}
