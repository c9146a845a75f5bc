/*
 * Wraps a bound DelayedOnboardingDao as a one-argument Kotlin function reference, so that a
 * DelayedOnboardingEntity passed through Function1 is inserted and the DAO's Single comes back as
 * Any?. invoke hands the entity to insertEntity, which calls insert on the bound receiver. Both
 * steps update the companion's shared counters callCounter and callState, each kept in 0..127 by
 * modulo 128. At construction, the reference's name and signature strings come from decodeString.
 * That method shifts each char, maps it through a method found by reflection and cached in
 * LayoutInfo.methodCache, then may rotate and reverse the result.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.Single
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

// FunctionReferenceImpl is a Function<Any?>, so the insert's Single is returned as Any? to the Function1 side.
internal class DelayedOnboardingRepositorySetDelayedOnboarding3(boundReceiver: Any?) : Function1<DelayedOnboardingEntity, Any?>, FunctionReferenceImpl(1, boundReceiver, DelayedOnboardingDao::class.java, decodeName(), decodeSignature(), 0) {

    /**
     * Traced from the initial callState of 1, step is 104, so callCounter becomes 104.
     */
    override fun invoke(p1: DelayedOnboardingEntity): Any? {
        val i = 2 % 2
        val step = callState + 103
        callCounter = step % 128
        val parity = step % 2
        val single = insertEntity(p1)
        // Continuing that trace, next is 104 + 61 = 165, callState becomes 37, and because 165 is
        // odd the call returns the insert's Single.
        val next = callCounter + 61
        callState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return single
    }

    /**
     * receiver is the bound receiver handed to FunctionReferenceImpl, so the DAO instance is fixed
     * when the reference is built. From callState 1 the step is 10, which is even, and the plain
     * insert result is returned.
     */
    private fun insertEntity(entity: DelayedOnboardingEntity): Single<Long> {
        val i = 2 % 2
        val step = callState + 9
        callCounter = step % 128
        if (step % 2 != 0) {
            (receiver as DelayedOnboardingDao).insert(entity)
            throw NullPointerException()
        }
        return (receiver as DelayedOnboardingDao).insert(entity)
    }

    /**
     * These fields are shared by every instance and by both decode paths, so the counters carry
     * over between calls.
     */
    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeSeed = 0
        private var decodeCounter = 0
        private var decodeState = 0
        private var callCounter = 0
        private var callState = 0
        private var charKey = 0

        /**
         * initTables runs before the counters are set, and charKey is the fixed second argument of
         * every char-mapping call in decodeString.
         */
        init {
            initTables()
            decodeCounter = 0
            decodeState = 1
            callCounter = 0
            callState = 1
            charKey = -1737121560
        }

        /**
         * decodeBytes reads decodeTable, so this must run before any method-name lookup.
         */
        internal fun initTables() {
            decodeTable = byteArrayOf()
            decodeSeed = 119
        }

        /**
         * Thread priorities run from -20 to 19, so adding 20 and shifting right by 6 gives 0 and
         * length is 6. A non-negative thread time takes the sign branch 1, which gives a rotation
         * of 3.
         */
        private fun decodeName(): String {
            val length = ((Process.getThreadPriority(0) + 20) shr 6) + 6
            val threadTime = SystemClock.currentThreadTimeMillis()
            val rotation = 4 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val offset = 183 - (Process.myTid() shr 22)
            val out = arrayOfNulls<Any>(1)
            decodeString("", length, rotation, true, offset, out)
            return (out[0] as String).intern()
        }

        /**
         * normalizeMetaState(0) returns 0, so length is 113. For any touch slop under 256 the
         * shift gives 0 and rotation is 30.
         */
        private fun decodeSignature(): String {
            val length = 113 - KeyEvent.normalizeMetaState(0)
            val rotation = (ViewConfiguration.getWindowTouchSlop() shr 8) + 30
            val offset = 170 - TextUtils.getOffsetAfter("", 0)
            val out = arrayOfNulls<Any>(1)
            decodeString("", length, rotation, false, offset, out)
            return (out[0] as String).intern()
        }

        /**
         * The result is written to out[0] instead of being returned. length sets how many chars
         * are read from encoded and produced.
         */
        private fun decodeString(encoded: String?, length: Int, rotation: Int, reverse: Boolean, offset: Int, out: Array<Any?>) {
            val i = 2 % 2
            val step = decodeCounter + 13
            decodeState = step % 128
            val parity = step % 2
            val source = encoded?.toCharArray()
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val loopStep = decodeState + 71
                decodeCounter = loopStep % 128
                val loopParity = loopStep % 2
                state.current = source!![state.index]
                // Each char is first offset by a plain addition: for example, offset 183 plus code
                // 10 gives char 193, before the reflective mapping.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = chars[position]
                val key = charKey
                val decoded: Char
                try {
                    // The Method is cached under a fixed key, so resolveClass, decodeBytes and
                    // getMethod run only on the first miss, and later chars reuse it.
                    var method: Any? = LayoutInfo.methodCache.get(890498666)
                    if (method == null) {
                        val decoderClass = LayoutInfo.resolveClass(1087 - Gravity.getAbsoluteGravity(0, 0),
                                ((Process.myPid() shr 22) + 35687).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 82) as Class<*>
                        val seed = 0.toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toInt(), seed.toInt(), seed.toShort(), methodName)
                        method = decoderClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(890498666, method)
                    }
                    decoded = (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the underlying cause is rethrown when
                    // one exists.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // advances state.index
                try {
                    var method: Any? = LayoutInfo.methodCache.get(405364170)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (LayoutInfo.resolveClass((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(), View.getDefaultSize(0, 0) + 43) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(405364170, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation using a snapshot: with length 6 and rotation 3, "abcdef"
            // becomes "defabc". A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // state.index is reset here because the first loop leaves it equal to length.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    // advances state.index
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(405364170)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(TextUtils.indexOf("", ""),
                                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    43 - (Process.myPid() shr 22)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(405364170, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The closing counter update mirrors the one at entry and does not change the text.
            val text = String(chars)
            val endStep = decodeCounter + 121
            decodeState = endStep % 128
            val endParity = endStep % 2
            out[0] = text
        }

        /**
         * Builds count * 3 + 1 bytes. The first byte comes from second and first, and each later
         * byte is the previous value minus the next entry of decodeTable.
         */
        private fun decodeBytes(first: Int, second: Int, count: Short, out: Array<Any?>) {
            var value = second * 4 + 67
            var position = 4 - first * 3
            val last = count * 3
            val table = decodeTable
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                index = 0
                value = position++ + -value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // The loop stops when index reaches last, so exactly last + 1 bytes are filled
                // before the string is built.
                if (index == last) {
                    // each byte becomes the char of its unsigned value
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val delta = table!![position]
                position++
                value += -delta
            }
        }
    }
}
