/*
 * Builds this exception's message once, by running a keyed character decoder held in the companion
 * object. The companion init fills nameBytes, byteTable and the three integer keys before
 * createMessage can run, and decode reads those fields directly. createMessage turns Android
 * framework queries into numeric arguments and interns the decoded text. decode finds helper
 * methods by reflection through LayoutInfo.resolveClass, keeps them in LayoutInfo.methodCache
 * under fixed integer keys, and builds the text one char at a time from the previous char.
 * flowCounter and flowStep are stepped modulo 128 throughout, and their values never reach the
 * produced string.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecodeState
import java.lang.reflect.Method

class ExistingSessionException : Exception(createMessage()) {

    companion object {
        /**
         * Keys and table entries are XORed with this before use; where the result is narrowed to
         * Byte, Short or Char, only its low 8 or 16 bits take effect.
         */
        private const val MASK = 0x23f573708879202eL

        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var charKey: Int = 0
        private var offsetKey: Int = 0
        private var lengthKey: Int = 0
        private var flowCounter: Int = 0
        private var flowStep: Int = 0
        private var initCounter: Int = 0
        private var initStep: Int = 0

        /**
         * The property initializers above run first, so this block overwrites their zero defaults;
         * createMessage is reached only through the companion, so the keys are set before any
         * decode.
         */
        init {
            initNameBytes()
            flowCounter = 0
            flowStep = 1
            initCounter = 0
            initStep = 1
            initKeys()
            val next = initStep + 71
            initCounter = next % 128
            val parity = next % 2
        }

        private fun createMessage(): String {
            // getDefaultSize(0, 0) returns 0 for an unspecified measure spec, so start is
            // -1544335051; it seeds the offset helper and is the base index into shortTable.
            val start = -1544335051 - View.getDefaultSize(0, 0)
            // Packed position 0 gives group 0, so shift is 121, and a scroll bar fade duration
            // below 65536 ms shifts to 0, giving a zero mask.
            val shift = (121 - ExpandableListView.getPackedPositionGroup(0L)).toShort()
            val mask = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte()
            val uptimeMillis = SystemClock.uptimeMillis()
            // While uptime is positive the sign term is 1, so key is 1825939634.
            val key = 1825939635 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            // Thread priority lies between -20 and 19, so adding 20 gives 0 to 39 and the shift by
            // 6 yields 0, making lengthSeed -3.
            val lengthSeed = -3 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val out = arrayOfNulls<Any>(1)
            decode(start, shift, mask, key, lengthSeed, out)
            // intern lets equal messages from repeated constructions share one pooled instance.
            return (out[0] as String).intern()
        }

        /**
         * A reflective helper fed with lengthSeed and lengthKey gives the length; the result -1
         * switches to the table path, where the length is read instead from byteTable or
         * shortTable at an index derived from start. A positive length then drives a backward walk
         * over the table, each step adding a shifted, masked entry to the previous char. A length
         * of zero or less leaves the builder empty, so out receives an empty string.
         */
        private fun decode(start: Int, shift: Short, mask: Byte, key: Int, lengthSeed: Int, out: Array<Any?>) {
            val parity = 2 % 2
            val state = StringDecodeState()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            // Reflective failures are rethrown as their cause when there is one.
            var length: Int = try {
                // The cache is checked first, so the class lookup and getMethod run only on a
                // miss; this lookup and the one before the offset both use key 946907536 and share
                // one entry.
                var method = LayoutInfo.methodCache.get(946907536)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (LayoutInfo.resolveClass(
                        236 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        (TextUtils.getTrimmedLength("") + 37988).toChar(),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 67
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(946907536, method)
                }
                (method as Method).invoke(null, lengthSeed, currentLengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useTables: Boolean
            // Only the value -1 takes the table path; any other value, including 0 or a negative
            // one, is used directly as the length.
            if (length == -1) {
                val next = flowStep + 9
                flowCounter = next % 128
                val parity1 = next % 2
                useTables = true
            } else {
                useTables = false
            }
            if (useTables) {
                // Each byteTable entry is passed through a one-argument reflective helper into a
                // fresh array; byteTable itself is not changed, and the transformed copy only
                // feeds the null check below.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val decodedValue = try {
                            var method = LayoutInfo.methodCache.get(-1932467714)
                            if (method == null) {
                                val classSeed = 2205 - KeyEvent.getModifierMetaStateMask().toByte()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val type = LayoutInfo.resolveClass(
                                    classSeed,
                                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                    30 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                // With a count of 0, decodeName allocates a one-byte result, so
                                // the name is its initial value alone and nameBytes is not
                                // indexed.
                                decodeName(first.toInt(), second, (second + 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(-1932467714, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedValue
                    }
                    bytes = decoded
                }
                // With a byteTable, the length is the entry at the reflectively computed position
                // plus the unmasked lengthKey, wrapped to a signed byte; otherwise shortTable is
                // indexed from start and the sum is wrapped to a signed short.
                if (bytes != null) {
                    val table = byteTable
                    val currentOffsetKey = offsetKey
                    val position = try {
                        var method = LayoutInfo.methodCache.get(946907536)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                236 - (android.os.Process.myTid() shr 22),
                                (TextUtils.getCapsMode("", 0, 0) + 37988).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 67
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(946907536, method)
                        }
                        (method as Method).invoke(null, start, currentOffsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![position].toLong() xor MASK).toInt().toByte()
                            + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                    val next = flowStep + 121
                    flowCounter = next % 128
                    val parity1 = next % 2
                } else {
                    length = ((shortTable!![start + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK)
                            .toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                    val next = flowStep + 95
                    flowCounter = next % 128
                    val parity1 = next % 2
                }
            }
            if (length > 0) {
                // The walk starts near the end of the run: on the table path the extra 1 moves the
                // first index one further on, and the loop below decrements it once per char.
                val first = start + length - 2 + (offsetKey.toLong() xor MASK).toInt()
                val extra: Int
                if (useTables) {
                    val next = flowCounter + 115
                    flowStep = next % 128
                    val parity1 = next % 2
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = first + extra
                val currentCharKey = charKey
                val result = try {
                    var method = LayoutInfo.methodCache.get(971443694)
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            2560 - Gravity.getAbsoluteGravity(0, 0),
                            (54007 - Color.green(0)).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 89
                        ) as Class<*>
                        val firstSeed: Byte = 0
                        val secondSeed: Byte = firstSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(firstSeed.toInt(), secondSeed, secondSeed.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(971443694, method)
                    }
                    (method as Method).invoke(null, state, key, currentCharKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // hasBytes only records whether byteTable is non-null; the loop below reads
                // byteTable directly.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val hasBytes = bytes != null
                // The count starts at 1 because the first char is already in the builder, so a
                // length of 1 skips the loop.
                state.count = 1
                // Each character is derived from the previous one and the next table entry, read backwards.
                while (state.count < length) {
                    if (hasBytes) {
                        val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        // Example: with previous 'A' (65), an entry that unmasks to 3, shift 121
                        // and mask 0, the term is 124 and the new char has code 189; a sum above
                        // 127 would wrap negative when narrowed to Byte.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        val next = flowStep + 41
                        flowCounter = next % 128
                        val parity1 = next % 2
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Sets the offset, length and char keys and an empty byteTable; shortTable is not touched
         * here.
         */
        internal fun initKeys() {
            offsetKey = -730493211
            byteTable = byteArrayOf()
            lengthKey = -2005327828
            charKey = 458456972
        }

        /**
         * Produces 1 - 3*count bytes, starting from 104 - base and subtracting successive
         * nameBytes entries; with count 0 the size is 1, and the loop returns after the first
         * write. When nameBytes is null, the start value is recomputed from the index.
         */
        private fun decodeName(seed: Int, count: Byte, base: Int, out: Array<Any?>) {
            var value = 104 - base
            val size = 1 - count * 3
            var index = seed * 4 + 4
            val source = nameBytes
            val result = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                var nextIndex = index
                nextIndex++
                value = index + -value
                index = nextIndex
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![index]
                index++
                value += -step
            }
        }

        internal fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 52
        }
    }
}
