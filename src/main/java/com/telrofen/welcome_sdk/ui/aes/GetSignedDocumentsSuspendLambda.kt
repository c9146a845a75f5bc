/*
 * Runs the coroutine body that fetches signed documents and returns what the remote call yields.
 * The untyped invoke casts its argument to a continuation, the typed invoke builds a fresh
 * instance through create and starts invokeSuspend with Result.success(Unit), and invokeSuspend
 * then steps through label. At label 0 it reads a token from OnboardingLocalDataSource.dispatch
 * and calls CoroutinesRemoteDataSource.getSignedDocuments, and on resumption at label 1 it returns
 * the resumed value. Any other label builds a message through decryptToString and throws. Counters
 * and key data live in the companion and are shared by every instance, and reflective methods are
 * looked up on first use and then reused from LayoutInfo.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow

/**
 * Arity 1 tells SuspendLambda that the body takes only its continuation, and Function1 is the
 * entry the coroutine machinery calls with that continuation.
 */
internal class GetSignedDocumentsSuspendLambda(
    continuation: Continuation<in GetSignedDocumentsSuspendLambda>?
) : SuspendLambda(1, continuation as Continuation<Any?>?),
    Function1<Any?, Any?> {
    /**
     * Holds the state machine position: 0 before the remote call, 1 once it has been issued and
     * the body is being resumed.
     */
    private var label = 0

    companion object {
        /**
         * Byte source that decodeLiteral walks to rebuild the method names used for reflective
         * lookups; it is set by initKeys during companion initialisation.
         */
        private var decryptKey: ByteArray? = null
        private var keySeed = 0
        /**
         * Shared counters. stateA and stateB change only inside decryptToString, and stateC and
         * stateD change only in the coroutine methods, each new value being a sum taken modulo
         * 128.
         */
        private var stateA = 0
        private var stateB = 1
        private var stateC = 0
        private var stateD = 1
        /**
         * Entries are mapped through a reflective int-to-int method to form the round keys;
         * because rounds index keys 0 to 17, the decoded table must hold at least 18 entries or
         * the array access throws.
         */
        private var decryptTable: IntArray? = null

        /**
         * initKeys runs first so that decryptKey is in place before any method name is decoded,
         * and the counters are reset after it.
         */
        init {
            initKeys()
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            decryptTable = intArrayOf()
        }

        // Block decryption of the given data; reflective methods are cached in LayoutInfo by numeric key.
        private fun decryptToString(data: IntArray, outLength: Int, os: Array<Any?>) {
            // Any failure inside, including the one built at the end of the outer block, reaches
            // the catch at the bottom and leaves through rethrow.
            try {
                val zero = 2 % 2
                val view = PreviewView()
                val block = CharArray(4)
                // Each input Int yields two chars, its high and low 16 bits, so n ints give 2n
                // chars; for example 4 ints give 8, and only the first outLength of them become
                // the result.
                val chars = CharArray(data.size * 2)
                var error: Throwable? = null
                // A reflective failure stores the throwable in error and leaves this block early;
                // the only normal exit is the return after the last block.
                run outer@{
                    var table = decryptTable
                    if (table != null) {
                        val length = table.size
                        val decoded = IntArray(length)
                        var index = 0
                        // Maps each table entry through the cached static int method, and the
                        // decoded table is used only for its size.
                        while (index < length) {
                            val entry = table[index]
                            val decodedEntry = try {
                                val args = arrayOf<Any?>(entry)
                                var method: Any? = LayoutInfo.methodCache[1568636047]
                                if (method == null) {
                                    val clazz = LayoutInfo.resolveClass(
                                        ExpandableListView.getPackedPositionGroup(0L) + 2014,
                                        (TextUtils.getOffsetBefore("", 0) + 64370).toChar(),
                                        30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    // Writes the decoded method name into nameHolder[0], which
                                    // getMethod then resolves with a single int parameter.
                                    decodeLiteral(seed.toShort(), seed.toShort(), (seed + 3).toByte().toShort(), nameHolder)
                                    method = clazz.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    LayoutInfo.methodCache[1568636047] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                error = e
                                return@outer
                            }
                            decoded[index] = decodedEntry
                            index++
                            val counter = stateA + 79
                            stateB = counter % 128
                            val parity = counter % 2
                        }
                        table = decoded
                    }
                    val length = table!!.size
                    val keys = IntArray(length)
                    // A second pass decodes decryptTable again into decodedCopy, and these values
                    // become the round keys.
                    var tableCopy = decryptTable
                    if (tableCopy != null) {
                        val copyLength = tableCopy.size
                        val decodedCopy = IntArray(copyLength)
                        val counter = stateA + 105
                        stateB = counter % 128
                        val parity = counter % 2
                        for (index in 0 until copyLength) {
                            val entry = tableCopy[index]
                            val decodedEntry = try {
                                val args = arrayOf<Any?>(entry)
                                var method: Any? = LayoutInfo.methodCache[1568636047]
                                if (method == null) {
                                    val clazz = LayoutInfo.resolveClass(
                                        View.resolveSizeAndState(0, 0, 0) + 2014,
                                        (64418 - AndroidCharacter.getMirror('0').code).toChar(),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 31
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeLiteral(seed.toShort(), seed.toShort(), (seed + 3).toByte().toShort(), nameHolder)
                                    method = clazz.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                    LayoutInfo.methodCache[1568636047] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                error = e
                                return@outer
                            }
                            decodedCopy[index] = decodedEntry
                        }
                        val afterCounter = stateB + 19
                        stateA = afterCounter % 128
                        if (afterCounter % 2 != 0) {
                            val filler = 3 / 5
                        }
                        tableCopy = decodedCopy
                    }
                    // Both passes read the same decryptTable, so length matches the decoded copy
                    // and the copy fills keys exactly.
                    System.arraycopy(tableCopy, 0, keys, 0, length)
                    view.blockIndex = 0
                    // The loop body never changes blockIndex itself and exits only when blockIndex
                    // reaches data.size, so progress depends on the reflective call at the end of
                    // each pass, which receives view.
                    while (true) {
                        if (view.blockIndex >= data.size) {
                            os[0] = String(chars, 0, outLength)
                            return
                        }
                        // Two ints split into four 16-bit chars: shr 16 takes the high half and
                        // toChar keeps the low half, so 0x00410042 gives chars 0x0041 and 0x0042.
                        block[0] = (data[view.blockIndex] shr 16).toChar()
                        block[1] = data[view.blockIndex].toChar()
                        block[2] = (data[view.blockIndex + 1] shr 16).toChar()
                        block[3] = data[view.blockIndex + 1].toChar()
                        // Rejoins the chars into two 32-bit halves, left from the first int and
                        // right from the second.
                        view.left = (block[0].code shl 16) + block[1].code
                        view.right = (block[2].code shl 16) + block[3].code
                        PreviewView.permuteKeys(keys)
                        // Each of the 16 rounds XORs left with keys[round], passes it through
                        // roundFunction, and hands the mixed value plus view to a reflective
                        // method whose result becomes the new right while the old right moves to
                        // left.
                        for (round in 0 until 16) {
                            val counter = stateB + 61
                            stateA = counter % 128
                            val parity = counter % 2
                            view.left = view.left xor keys[round]
                            val mixed = PreviewView.roundFunction(view.left)
                            val roundResult = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = view
                                args[2] = view
                                args[1] = mixed
                                args[0] = view
                                // The lookup takes Object, int, Object, Object, and view fills all
                                // three Object slots.
                                var method: Any? = LayoutInfo.methodCache[-1677818534]
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val clazz = LayoutInfo.resolveClass(
                                        2443 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                        (Color.blue(0) + 50979).toChar(),
                                        29 - MotionEvent.axisFromString("")
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeLiteral(seed.toShort(), seed.toShort(), (seed + 2).toByte().toShort(), nameHolder)
                                    method = clazz.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java
                                    )
                                    LayoutInfo.methodCache[-1677818534] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                error = e
                                return@outer
                            }
                            view.left = view.right
                            view.right = roundResult
                        }
                        // Swaps the halves back after the last round, then whitens right with
                        // keys[16] and left with keys[17].
                        val swapped = view.left
                        view.left = view.right
                        view.right = swapped
                        view.right = view.right xor keys[16]
                        view.left = view.left xor keys[17]
                        val leftResult = view.left
                        val rightResult = view.right
                        // ushr avoids sign extension when taking the high half, so a negative half
                        // still yields its exact top 16 bits.
                        block[0] = (view.left ushr 16).toChar()
                        block[1] = view.left.toChar()
                        block[2] = (view.right ushr 16).toChar()
                        block[3] = view.right.toChar()
                        PreviewView.permuteKeys(keys)
                        // With blockIndex counting ints, ints i and i+1 land at chars 2i through
                        // 2i+3; for example i = 2 fills chars 4 to 7.
                        chars[view.blockIndex * 2] = block[0]
                        chars[view.blockIndex * 2 + 1] = block[1]
                        chars[view.blockIndex * 2 + 2] = block[2]
                        chars[view.blockIndex * 2 + 3] = block[3]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = view
                            args[0] = view
                            var method: Any? = LayoutInfo.methodCache[-1781649402]
                            if (method == null) {
                                val clazz = LayoutInfo.resolveClass(
                                    2383 - Gravity.getAbsoluteGravity(0, 0),
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    29 - android.os.Process.getGidForName("")
                                ) as Class<*>
                                val seed: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeLiteral(seed.toShort(), seed.toShort(), seed.toShort(), nameHolder)
                                method = clazz.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache[-1781649402] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            error = e
                            return@outer
                        }
                        val counter = stateB + 109
                        stateA = counter % 128
                        val parity = counter % 2
                    }
                }
                // error is set on every path that leaves the outer block without returning, so the
                // non-null assertion holds here.
                val thrown = error!!
                val cause = thrown.cause
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so throwing the cause surfaces the exception the
                // target actually raised.
                if (cause != null) {
                    throw cause
                }
                throw thrown
            } catch (undeclared: Throwable) {
                // rethrow never returns normally, so this throw only lets the catch end in a throw
                // expression.
                throw rethrow(undeclared)
            }
        }

        /**
         * Builds a byte buffer of length 1 - 3 * stateIndex and fills it from position 0 up to
         * last. It writes the running value and then subtracts the next key byte, so each byte
         * equals the starting value minus the sum of the key bytes read so far.
         */
        private fun decodeLiteral(stateIndex: Short, indexSeed: Short, valueSeed: Short, os: Array<Any?>) {
            // Key reading starts one past 3 - 2 * indexSeed, because keyIndex is incremented
            // before the first read.
            var keyIndex = 3 - indexSeed * 2
            var value = 68 - valueSeed
            val keyBytes = decryptKey
            val scaled = stateIndex * 3
            val literal = ByteArray(1 - scaled)
            val last = 0 - scaled
            val position: Int
            // With no key array the starting value is recomputed from keyIndex and last; otherwise
            // 68 - valueSeed is kept.
            if (keyBytes == null) {
                position = 0
                value = -keyIndex + last
            } else {
                position = 0
            }
            var current = position
            while (true) {
                keyIndex++
                literal[current] = value.toByte()
                // The byte at last is written before this check, so the final position is filled
                // and the loop reads no key byte beyond it.
                if (current == last) {
                    // Each byte becomes one char with a zero high byte.
                    os[0] = String(literal, Charsets.ISO_8859_1)
                    return
                }
                val keyByte = keyBytes!![keyIndex]
                current++
                value = -keyByte + value
            }
        }

        /**
         * Called only from the companion init, before any method name is decoded.
         */
        private fun initKeys() {
            decryptKey = byteArrayOf()
            keySeed = 86
        }

        /**
         * Always throws its argument, so the declared RuntimeException is never returned; a null
         * argument throws NullPointerException instead.
         */
        private fun rethrow(thrown: Throwable?): RuntimeException {
            throw thrown!!
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val zero = 2 % 2
        // Counter arithmetic, for example with stateD = 1: 1 + 51 = 52, and 52 % 128 = 52 goes to
        // stateC.
        val counter = stateD + 51
        stateC = counter % 128
        val coroutineSuspended: Any
        val currentLabel: Int
        if (counter % 2 != 0) {
            coroutineSuspended = COROUTINE_SUSPENDED
            currentLabel = this.label
            val trap = 16 / 0
        } else {
            coroutineSuspended = COROUTINE_SUSPENDED
            currentLabel = this.label
        }
        val value: Any?
        when (currentLabel) {
            0 -> {
                // Rethrows any failure passed in when the coroutine starts, before any work is
                // done.
                result.getOrThrow()
                val remoteDataSource = CoroutinesRemoteDataSource
                val localDataSource = OnboardingLocalDataSource
                val token = OnboardingLocalDataSource.dispatch(
                    arrayOfNulls<Any>(0), 218457300, -218457300,
                    System.currentTimeMillis().toInt()
                ) as String
                // label must be set before the call, so that a suspended call resumes into branch
                // 1 rather than repeating the request.
                this.label = 1
                value = CoroutinesRemoteDataSource.getSignedDocuments(token)
                // When the remote call suspends, the marker is passed up unchanged, and its result
                // later arrives through result in branch 1.
                if (value === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            // Returns the resumed value, or rethrows if the remote call completed with a failure.
            1 -> value = result.getOrThrow()

            else -> {
                val data = IntArray(0)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The sign of the scroll friction picks the message length: positive gives 47,
                // zero gives 48, negative gives 49.
                val outLength = 48 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val os = arrayOfNulls<Any>(1)
                decryptToString(data, outLength, os)
                // Interning returns the canonical String instance for the decoded text before it
                // is thrown as the message.
                val message = (os[0] as String).intern()
                throw IllegalStateException(message)
            }
        }
        val endCounter = stateD + 5
        stateC = endCounter % 128
        if (endCounter % 2 != 0) {
            val trap = 53 / 0
        }
        return value
    }

    /**
     * Untyped Function1 entry; it casts the argument to the Flow continuation and delegates to the
     * typed invoke.
     */
    override fun invoke(p1: Any?): Any? {
        val zero = 2 % 2
        val counter = stateD + 41
        stateC = counter % 128
        val parity = counter % 2
        val continuation = p1 as Continuation<Flow<NetworkCallState<ResponseDocuments>>>
        if (parity != 0) {
            invoke(continuation)
            throw NullPointerException()
        }
        val outcome = invoke(continuation)
        val endCounter = stateC + 27
        stateD = endCounter % 128
        if (endCounter % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    operator fun invoke(continuation: Continuation<Flow<NetworkCallState<ResponseDocuments>>>): Any? {
        val zero = 2 % 2
        val counter = stateC + 87
        stateD = counter % 128
        val parity = counter % 2
        // A fresh instance starts with label 0, so every invocation runs the state machine from
        // the beginning with a Unit success result.
        val outcome = (create(continuation) as GetSignedDocumentsSuspendLambda).invokeSuspend(Result.success(Unit))
        val endCounter = stateD + 63
        stateC = endCounter % 128
        if (endCounter % 2 != 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * Wraps the given completion in a new instance, which keeps this instance's label untouched
     * when another run starts.
     */
    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        val zero = 2 % 2
        val created = GetSignedDocumentsSuspendLambda(
            continuation as Continuation<in GetSignedDocumentsSuspendLambda>
        ) as Continuation<Unit>
        val counter = stateC + 3
        stateD = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return created
    }
}
