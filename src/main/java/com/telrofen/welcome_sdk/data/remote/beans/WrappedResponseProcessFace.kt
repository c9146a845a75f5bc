/*
 * Wraps an optional ResponseProcessFace result and an optional Throwable error, and gives
 * value-style equals, hashCode and toString over the pair. The companion object holds static state
 * that every instance shares: two pairs of counters that each getter, equals and toString advance
 * modulo 128, and a key table plus a check value that the static initializer sets. toString gets
 * its label text from decodeString. decodeString runs each input character through two methods
 * that it finds by reflection and caches in LayoutInfo.methodCache. decodeMethodName builds the
 * names of those methods from the key table.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * Wrapper entity for [Pair] of [ResponseProcessFace] and [Throwable].
 */
class WrappedResponseProcessFace(
        private val face: ResponseProcessFace? = null,

        val error: Throwable? = null
) {

    /**
     * [ResponseProcessFace] response.
     */

    val faceValue: ResponseProcessFace?

         get() {
             // cancelCounter and dispatchCounter belong to the companion, so every read here
             // changes state shared by all instances; % 128 keeps them in 0..127 while they start
             // nonnegative. Example: with dispatchCounter 1, cancelCounter becomes 6 and
             // dispatchCounter becomes 103.
             cancelCounter = (dispatchCounter + 5) % 128
             val value = this.face
             dispatchCounter = (cancelCounter + 97) % 128
             return value
         }

    /**
     * [Throwable] error.
     */

    val errorValue: Throwable?

        get() {
            // Takes cancelCounter once so both later updates derive from the same snapshot; with
            // counter 6, dispatchCounter becomes 57 and then 67.
            val counter = cancelCounter
            val step = counter + 51
            dispatchCounter = step % 128
            val value = error
            if (step % 2 == 0) {
                val unused = 15 / 0
            }
            dispatchCounter = (counter + 61) % 128
            return value
        }

    override fun equals(other: Any?): Boolean {
        // Packs this and other into an array for compareViaArgs; the cast to Boolean holds because
        // each branch of compareFaces yields a Boolean.
        return compareViaArgs(arrayOf(this, other), -1335399491, 1335399491, System.identityHashCode(this)) as Boolean
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, with a null field adding 0. Two wrappers that
        // compare equal in compareFaces have equal fields and so the same hash.
        var result = face?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val face = this.face
        val error = this.error
        // The capacity of 88 is only an initial size; the builder grows if the text is longer.
        val builder = StringBuilder(88)
        val first = arrayOfNulls<Any>(1)
        // decodeString writes its decoded String into first[0]. Each key argument combines a
        // constant with a framework call made on fixed arguments.
        decodeString("", Color.rgb(0, 0, 0) + 16808685, first)
        // The cast relies on decodeString always storing a String in result[0] before it returns;
        // intern() returns the pooled copy of that text.
        val withFace = builder.append((first[0] as String).intern()).append(face)
        val second = arrayOfNulls<Any>(1)
        decodeString("", ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 65119, second)
        val withError = withFace.append((second[0] as String).intern()).append(error)
        val third = arrayOfNulls<Any>(1)
        decodeString("", Gravity.getAbsoluteGravity(0, 0) + 44531, third)
        val text = withError.append((third[0] as String).intern()).toString()
        // Only dispatchCounter changes here, derived from the current cancelCounter.
        dispatchCounter = (cancelCounter + 33) % 128
        return text
    }

    companion object {
        /**
         * decodeMethodName reads this table; initDecryptKey sets it during static initialization.
         */
        private var decryptKey: ByteArray? = null
        private var keyOffset: Int = 0
        private var checkValue: Long = 0L

        // Counters that drive the branch predicates below
        private var stateA: Int = 0
        /**
         * decodeString updates stateA and stateB on entry and once per character it processes.
         */
        private var stateB: Int = 0
        private var cancelCounter: Int = 0
        private var dispatchCounter: Int = 0
        /**
         * The key and offset are set first, then the counters, then checkValue; finally
         * dispatchCounter becomes 89, because cancelCounter is 0 at that point.
         */
        init {
            initDecryptKey()
            stateA = 0
            stateB = 1
            cancelCounter = 0
            dispatchCounter = 1
            initCheckValue()
            dispatchCounter = (cancelCounter + 89) % 128
        }
        private fun initCheckValue() { checkValue = 8209989147982198140L }
        private fun initDecryptKey() {
            decryptKey = byteArrayOf()
            keyOffset = 135
        }

        /**
         * Decodes [str] with [key] through reflectively resolved per-character transforms
         * and stores the decoded text in `result[0]`.
         */
        private fun decodeString(str: String?, key: Int, result: Array<Any?>) {
            // Derived from stateB and stored in stateA; with stateB at 1 the entry value is 108.
            val entry = stateB + 107
            stateA = entry % 128
            if (entry % 2 != 0) {
                val unused = 40 / 0
            }
            // A null str makes input null here, so the !! on the next line throws a
            // NullPointerException.
            val input = str?.toCharArray()
            // The state object carries key and index between this method and the reflected
            // methods; key must be set before the first call.
            val state = CharDecodeState()
            state.key = key
            val size = input!!.size
            // Holds one Long per input character; the first loop fills it and the second loop
            // narrows each entry to a char.
            val bufB = LongArray(size)
            state.index = 0
            // The loop body never increments state.index itself; it moves only through the
            // reflected advance method, so the loop ends only if that method advances it.
            while (state.index < input.size) {
                val step = stateA + 55
                stateB = step % 128
                // idx is captured before advance runs, so bufB is written at this character's own
                // position even though advance changes state.index.
                val idx = state.index
                val c = input[state.index]
                // The parity of step picks one of two branches. Both use the same cache keys for
                // the transform and advance methods and differ only in how checkValue is folded
                // into the result.
                if (step % 2 == 0) {
                    val value = try {
                        // On a cache miss, the owning class comes from LayoutInfo.resolveClass and
                        // the method name from decodeMethodName, and the Method is stored so later
                        // characters skip the lookup.
                        var transform = LayoutInfo.methodCache.get(-1248953903)
                        if (transform == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val owner = LayoutInfo.resolveClass(currentThreadTimeMillis.compareTo(-1L) + 2713,
                                    (elapsedRealtime.compareTo(0L) - 1).toChar(),
                                    41 - Color.argb(0, 0, 0, 0)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            transform = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1248953903, transform)
                        }
                        (transform as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original,
                        // and failures with no cause are rethrown as they are.
                        throw e.cause ?: e
                    }
                    // Subtracting a negative constant adds it; any overflow wraps in Long
                    // arithmetic.
                    bufB[idx] = value - (checkValue - -6026519284237311820L)
                    try {
                        var advance = LayoutInfo.methodCache.get(897521225)
                        if (advance == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = LayoutInfo.resolveClass(TextUtils.getCapsMode("", 0, 0) + 2413,
                                    Color.red(0).toChar(),
                                    elapsedCpuTime.compareTo(0L) + 29) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, name)
                            advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(897521225, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val value = try {
                        var transform = LayoutInfo.methodCache.get(-1248953903)
                        if (transform == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            // Shares the cache key with the other branch, so whichever branch
                            // misses first decides the Method that both branches use afterwards.
                            val owner = LayoutInfo.resolveClass(2714 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (1 - elapsedCpuTime.compareTo(0L)).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            transform = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1248953903, transform)
                        }
                        (transform as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The other branch applies checkValue by xor instead of subtraction.
                    bufB[idx] = value xor (checkValue xor -0x53a27f5bf1019f4cL)
                    try {
                        var advance = LayoutInfo.methodCache.get(897521225)
                        if (advance == null) {
                            val owner = LayoutInfo.resolveClass(Color.blue(0) + 2413,
                                    View.resolveSize(0, 0).toChar(),
                                    TextUtils.indexOf("", "") + 30) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, name)
                            advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(897521225, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val output = CharArray(size)
            // Resets the index to 0 because the first loop left it at the end; the second pass
            // again relies on advance to move it.
            state.index = 0
            while (state.index < input.size) {
                val step = stateA + 1
                stateB = step % 128
                // toInt().toChar() keeps only the low 16 bits of each Long.
                output[state.index] = bufB[state.index].toInt().toChar()
                try {
                    var advance = LayoutInfo.methodCache.get(897521225)
                    if (advance == null) {
                        val owner = LayoutInfo.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 2414,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                30 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(897521225, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // result[0] is assigned only after both passes finish; an exception in a reflected
            // call leaves it untouched.
            result[0] = String(output)
        }

        /**
         * Builds a method name from [decryptKey] and stores it in `result[0]`.
         */
        private fun decodeMethodName(offset: Int, lengthSeed: Short, seed: Byte, result: Array<Any?>) {
            // Length is 1 - 2 * lengthSeed; each caller passes 0, giving a one-byte name.
            val length = 1 - lengthSeed * 2
            val table = decryptKey
            // The first byte is seed * 2 + 108, so seeds 0 and 1 give different names.
            var value = seed * 2 + 108
            var position = offset * 3 + 4
            val bytes = ByteArray(length)
            var index: Int
            // With a null table, value gains the starting position and position moves on by one;
            // otherwise both stay as computed.
            if (table == null) {
                var nextPosition = position
                nextPosition++
                index = 0
                value = position + value
                position = nextPosition
            } else {
                index = 0
            }
            // Each pass stores the current value as a byte and then adds the next table byte,
            // which is signed, so value can fall. When length is 1 the loop returns before any
            // table read; longer names read the table and throw past its end.
            while (true) {
                val nextIndex = index + 1
                // toByte keeps only the low 8 bits of value.
                bytes[index] = value.toByte()
                if (nextIndex == length) {
                    // Each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table!![position]
                position++
                index = nextIndex
                value = delta + value
            }
        }

        /**
         * Passes args on to compareFaces and returns its Boolean.
         */
        fun compareViaArgs(args: Array<Any?>, token: Int, inverseToken: Int, identityHash: Int): Any? {
            return compareFaces(args)
        }

        private fun compareFaces(args: Array<Any?>): Any? {
            // args[0] must be a WrappedResponseProcessFace or the cast throws; equals always
            // supplies this.
            val thisWrap: WrappedResponseProcessFace = args[0] as WrappedResponseProcessFace
            val otherObj: Any? = args[1]
            val counter = dispatchCounter
            val step = counter + 55
            cancelCounter = step % 128
            if (step % 2 != 0) {
                val unused = 7 / 0
            }
            return when {
                // A reference to itself is equal without any field comparison.
                thisWrap === otherObj -> {
                    cancelCounter = (counter + 119) % 128
                    true
                }
                // Of the two assignments only the second remains; after this branch otherObj is
                // smart-cast, so the private fields can be read.
                otherObj !is WrappedResponseProcessFace -> {
                    cancelCounter = (counter + 71) % 128
                    cancelCounter = (counter + 23) % 128
                    false
                }
                // On nullable values != calls equals, so two null faces or two null errors count
                // as equal.
                thisWrap.face != otherObj.face -> false
                thisWrap.error != otherObj.error -> false
                else -> true
            }
        }
    }
}
