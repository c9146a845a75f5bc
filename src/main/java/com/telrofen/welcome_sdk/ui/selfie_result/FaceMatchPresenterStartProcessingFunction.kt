/*
 * Adapts a Timber.Forest receiver into a one-argument function: invoke(Any?) casts its argument to
 * Throwable and passes it to the receiver's e(Throwable) call, returning Unit. The
 * FunctionReferenceImpl constructor gets its name and signature strings from decodeOne, which runs
 * a 16-round pairwise transform over a character array. That transform resolves its mixing helper
 * and its index-advance helper by reflection through LayoutInfo, caching each Method in
 * LayoutInfo.methodCache under a fixed integer key. The companion counters callCount and stepCount
 * are shared by both invoke overloads and rewritten modulo 128 on each call, and their parity
 * picks the branch taken.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Declared arity is 1 and the owner is Timber.Forest, so the callable name and signature passed to
 * the superclass come from decodeOne at construction time.
 */
internal class FaceMatchPresenterStartProcessingFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, Timber.Forest::class.java, decodeOne((Drawable.resolveOpacity(0, 0) + 1)), decodeOne((26 - java.lang.Long.signum(SystemClock.elapsedRealtime()))), 0), Function1<Any?, Any?> {
    /**
     * Worked trace with stepCount 1: before is 28 and odd is 0. The nested call then sets
     * callCount to 46, so after is 151, stepCount becomes 23 and Unit is returned.
     */
    override fun invoke(p1: Any?): Any? {
        val before = stepCount + 27
        callCount = before % 128
        val odd = before % 2
        // A non-null argument that is not a Throwable fails this cast before anything is logged.
        invoke(p1 as Throwable?)
        val unit = Unit
        if (odd != 0) {
            throw NullPointerException()
        }
        // callCount here holds the value left by the nested invoke, not the one stored above.
        val after = callCount + 105
        stepCount = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    private companion object {
        private var keyData: ByteArray? = byteArrayOf()
        private val keyOffset: Int = 183
        private var hashState: Int = 0
        private var seedState: Int = 1
        private var callCount: Int = 0
        private var stepCount: Int = 1
        private var mixA: Char = '\uda4c'
        private var mixB: Char = '\uec5a'
        private var maskA: Char = '\u251d'
        private var mixC: Char = '\u0665'

        private fun decodeOne(n: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeString("", n, out)
            val v = out[0]
            return (v as String).intern()
        }

        /**
         * Pairs of characters are transformed in place, so the source must have even length,
         * because index+1 is read. Only the first n decoded characters are returned.
         */
        private fun decodeString(s: String?, n: Int, out: Array<Any?>) {
            val chars: CharArray?
            if (s != null) {
                chars = s.toCharArray()
                hashState = (seedState + 123) % 128
            } else {
                chars = null
            }
            // A null source fails here with a NullPointerException.
            val state = chars!!
            val idx = IndexHolder()
            val dec = CharArray(state.size)
            idx.index = 0
            val buf = CharArray(2)
            // The loop body never increments idx itself; the reflective helper invoked after each
            // pair must advance it, or the loop never ends.
            while (idx.index < state.size) {
                hashState = (seedState + 75) % 128
                buf[0] = state[idx.index]
                buf[1] = state[idx.index + 1]
                var sum = 58224
                var r = 0
                // 16 rounds; each half of the pair is mixed through a reflectively resolved helper
                while (r < 16) {
                    val b = buf[1]
                    val a = buf[0]
                    // The left half is mixed with the running sum and with maskA combined with a
                    // fixed 64-bit constant, then passed to the helper with the right half and
                    // mixA.
                    val w = (a.code + sum) xor ((a.code shl 4) + (maskA.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val expr = a.code ushr 5
                    val keyA = mixA
                    val first = try {
                        val k = arrayOfNulls<Any>(4)
                        k[3] = keyA.code
                        k[2] = expr
                        k[1] = w
                        k[0] = b.code
                        // On a cache miss the class is loaded, the method name is decoded and a
                        // four-int static method is resolved. Both halves share this key, so
                        // whichever resolves first serves the other.
                        var mc: Any? = LayoutInfo.methodCache.get(-914883415)
                        if (mc == null) {
                            val kClass = LayoutInfo.loadClass(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3009, (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), 30 - Color.red(0)) as Class<*>
                            val zero: Byte = 0
                            val k2 = arrayOfNulls<Any>(1)
                            decodeKeyBytes(zero.toInt(), zero.toInt(), (zero + 1).toByte(), k2)
                            val found = kClass.getMethod(k2[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            LayoutInfo.methodCache.put(-914883415, found)
                            mc = found
                        }
                        (mc as Method).invoke(null, *k) as Char
                    } catch (thr: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the underlying
                        // cause is rethrown instead.
                        throw unwrap(thr)
                    }
                    // The right half is replaced before the left half is mixed, so the second call
                    // sees the new value; swapping these steps changes the output.
                    buf[1] = first
                    val c = buf[0]
                    val w2 = (first.code + sum) xor ((first.code shl 4) + (mixB.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val expr2 = first.code ushr 5
                    val keyC = mixC
                    val second = try {
                        val k = arrayOfNulls<Any>(4)
                        k[3] = keyC.code
                        k[2] = expr2
                        k[1] = w2
                        k[0] = c.code
                        var mc: Any? = LayoutInfo.methodCache.get(-914883415)
                        if (mc == null) {
                            val kClass = LayoutInfo.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 3009, (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30) as Class<*>
                            val zero: Byte = 0
                            val k2 = arrayOfNulls<Any>(1)
                            decodeKeyBytes(zero.toInt(), zero.toInt(), (zero + 1).toByte(), k2)
                            val found = kClass.getMethod(k2[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            LayoutInfo.methodCache.put(-914883415, found)
                            mc = found
                        }
                        (mc as Method).invoke(null, *k) as Char
                    } catch (thr: Throwable) {
                        throw unwrap(thr)
                    }
                    buf[0] = second
                    // sum starts at 58224 and drops by 40503 per round, ending at -589824 after 16
                    // rounds, which stays well inside Int range.
                    sum -= 40503
                    r++
                }

                // The pair is written back only after all rounds, at the same positions it was
                // read from.
                dec[idx.index] = buf[0]; dec[idx.index + 1] = buf[1]
                // the resolved helper advances idx
                try {
                    val k = arrayOfNulls<Any>(2)
                    k[1] = idx
                    k[0] = idx
                    // The index helper uses its own cache key and takes two Object arguments, both
                    // the same IndexHolder.
                    var mc: Any? = LayoutInfo.methodCache.get(864766797)
                    if (mc == null) {
                        val kClass = LayoutInfo.loadClass(Drawable.resolveOpacity(0, 0) + 2073, (55573 - View.combineMeasuredStates(0, 0)).toChar(), 54 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                        val zero: Byte = 0
                        val k2 = arrayOfNulls<Any>(1)
                        decodeKeyBytes(zero.toInt(), zero.toInt(), zero, k2)
                        val found = kClass.getMethod(k2[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(864766797, found)
                        mc = found
                    }
                    (mc as Method).invoke(null, *k)
                } catch (thr: Throwable) {
                    throw unwrap(thr)
                }
            }
            // Throws if n exceeds the number of decoded characters.
            out[0] = String(dec, 0, n)
        }

        private fun unwrap(t: Throwable): Throwable {
            // Returns the cause when one exists, otherwise the throwable itself.
            return t.cause ?: t
        }

        /**
         * Output length is 1 - 4*index. Each byte is a running sum of keyData entries starting
         * from 109 - 2*length, and it is turned into text one char per byte via ISO_8859_1.
         */
        private fun decodeKeyBytes(offset: Int, index: Int, length: Byte, out: Array<Any?>) {
            var keyIdx = 4 - (offset * 4)
            val kd = keyData
            var acc = 109 - (length * 2)
            val scaled = 4 * index
            val dec = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i = 0

            // Without key data, the start value is offset by keyIdx and the key position moves one
            // step.
            if (kd == null) {
                acc = keyIdx + acc
                keyIdx++
            }

            while (true) {
                dec[i] = acc.toByte()
                // With index 0, last is 0, so a single byte is stored and the method returns
                // before keyData is read.
                if (i == last) {
                    out[0] = String(dec, 0, dec.size, kotlin.text.Charsets.ISO_8859_1)
                    return
                }
                val step = kd!![keyIdx]
                i++
                acc += step
                keyIdx++
            }
        }
    }


    /**
     * Both branches log e through the receiver's e(Throwable). The counter parity decides which
     * branch runs.
     */
    fun invoke(e: Throwable?) {
        val step = stepCount + 25
        callCount = step % 128
        if (step % 2 != 0) {
            (this.receiver as Timber.Forest).e(e)
            throw ArithmeticException("/ by zero")
        } else {
            (this.receiver as Timber.Forest).e(e)
        }
        // Reached only on the even branch, because the odd branch ends by throwing.
        callCount = (stepCount + 45) % 128
    }
}
