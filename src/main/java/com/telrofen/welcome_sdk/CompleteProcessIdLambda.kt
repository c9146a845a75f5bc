/*
 * Logs a throwable at error level through Timber, with a message that is decoded each time it is
 * logged. invoke hands the throwable to reportError. reportError picks an encoded buffer and a
 * length by the parity of a counter, then calls decodeString. decodeString turns keyTable into
 * round keys through a helper found by reflection. It then runs each pair of ints through a
 * 16-round Feistel network and keeps the first indexLimit chars. decodeName builds the names of
 * those reflected helpers from scrambleKey. All counters and tables are fields of this singleton,
 * so every caller shares them.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import timber.log.Timber

/**
 * Extends Lambda with arity 1 and implements (Throwable) -> Unit, so the object can be passed
 * anywhere an error callback of that shape is expected.
 */
internal object CompleteProcessIdLambda : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * decodeName reads this table as running deltas; when it is null, decodeName takes its other
     * start branch.
     */
    private var scrambleKey: ByteArray? = null

    private var keyOffset: Int = 0

    /**
     * decodeString reads this twice: once to size the masked round-key array, and once as the
     * source of the keys copied into it.
     */
    private var keyTable: IntArray? = null

    /**
     * Every update to these four counters takes % 128, so each stays within 0..127.
     */
    private var decodeCounter = 0

    private var decodeToggle = 0

    private var invokeCounter = 0

    private var invokeToggle = 0

    /**
     * scrambleKey is set before keyTable, and both are set before any call can reach decodeString
     * or decodeName.
     */
    init {
        initScrambleKey()
        decodeCounter = 0
        decodeToggle = 1
        invokeCounter = 0
        invokeToggle = 1
        initKeyTable()
        // Worked example: invokeToggle 1 + 47 = 48, so invokeCounter starts at 48.
        val index = invokeToggle + 47
        invokeCounter = index % 128
        val parity = index % 2
    }

    private fun initScrambleKey() {
        scrambleKey = byteArrayOf()
        keyOffset = 231
    }

    private fun initKeyTable() {
        keyTable = intArrayOf()
    }

    /**
     * With invokeCounter at 48, index is 137, invokeToggle becomes 9 and parity is 1.
     */
    override fun invoke(p1: Throwable): Unit {
        val alwaysZero = 2 % 2
        val index = invokeCounter + 89
        invokeToggle = index % 128
        val parity = index % 2
        // Logging happens before the parity check below.
        reportError(p1)
        if (parity == 0) {
            val never = 64 / 0
        }
    }

    /**
     * With invokeToggle 9, index is 100, which is even, so the else branch runs; both branches
     * decode into result and pass the throwable to Timber.e.
     */
    private fun reportError(e: Throwable) {
        val alwaysZero = 2 % 2
        val index = invokeToggle + 91
        invokeCounter = index % 128
        if (index % 2 != 0) {
            val encoded = intArrayOf()
            // This length becomes indexLimit, which sets how many decoded chars form the logged
            // message.
            val length = 108 - MotionEvent.axisFromString("")
            val result = arrayOfNulls<Any>(1)
            decodeString(encoded, length, result)
            Timber.e(e, (result[0] as String).intern())
        } else {
            val encoded = intArrayOf()
            val length = MotionEvent.axisFromString("") + 53
            val result = arrayOfNulls<Any>(1)
            decodeString(encoded, length, result)
            Timber.e(e, (result[0] as String).intern())
        }
    }

    /*
     * Decodes pairs of ints with a 16-round Feistel network. The round keys and the
     * round helpers are resolved reflectively through LayoutInfo's method cache.
     */
    private fun decodeString(
        src: IntArray,
        indexLimit: Int,
        result: Array<Any?>,
    ) {
        val alwaysZero = 2 % 2
        val state = PreviewView()
        val block = CharArray(4)
        // Holds two chars per source int, because each int is split into its high and low 16-bit
        // halves.
        val decoded = CharArray(src.size * 2)
        var keys = keyTable
        if (keys != null) {
            // The parity of decodeCounter + 67 picks a start index of 1 or 0; when it starts at 1,
            // slot 0 of mapped stays 0.
            val next = decodeCounter + 67
            decodeToggle = next % 128
            val count: Int
            val mapped: IntArray
            var index: Int
            if (next % 2 == 0) {
                count = keys.size
                mapped = IntArray(count)
                index = 1
            } else {
                count = keys.size
                mapped = IntArray(count)
                index = 0
            }
            while (index < count) {
                val key = keys[index]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    // On a cache miss the owner class is loaded, the name is built by decodeName
                    // and the Method is stored under this id, so later calls skip the lookup.
                    var method = LayoutInfo.methodCache.get(1568636047)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            2014 - Gravity.getAbsoluteGravity(0, 0),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 64370).toChar(),
                            TextUtils.lastIndexOf("", '0') + 31,
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, (second + 3).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1568636047, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (t: Throwable) {
                    // Rethrows the cause, so the caller sees the helper's own exception rather
                    // than the reflection wrapper.
                    throw t.cause ?: t
                }
                mapped[index] = value
                index++
            }
            keys = mapped
        }
        // masked takes its length from the mapped keys but its contents from expandedKeys, so
        // arraycopy needs expandedKeys to hold at least count entries.
        val count = keys!!.size
        val masked = IntArray(count)
        var expandedKeys = keyTable
        if (expandedKeys != null) {
            val size = expandedKeys.size
            val roundKeys = IntArray(size)
            for (i in 0 until size) {
                val key = expandedKeys[i]
                val value = try {
                    val args = arrayOf<Any?>(key)
                    var method = LayoutInfo.methodCache.get(1568636047)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            TextUtils.getTrimmedLength("") + 2014,
                            (64370 - Color.alpha(0)).toChar(),
                            30 - KeyEvent.getDeadChar(0, 0),
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, (second + 3).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1568636047, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                roundKeys[i] = value
            }
            expandedKeys = roundKeys
        }
        System.arraycopy(expandedKeys, 0, masked, 0, count)
        state.blockIndex = 0
        while (state.blockIndex < src.size) {
            val next = decodeCounter + 73
            decodeToggle = next % 128
            val parity = next % 2
            // Each block is two ints split into four 16-bit chars; for example, 0x00410042 gives
            // chars 0x41 and 0x42.
            block[0] = (src[state.blockIndex] shr 16).toChar()
            block[1] = src[state.blockIndex].toChar()
            block[2] = (src[state.blockIndex + 1] shr 16).toChar()
            block[3] = src[state.blockIndex + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // masked is passed to reverseScanPattern before the rounds and again after the output
            // is formed for each block.
            PreviewView.reverseScanPattern(masked)
            // Each round xors left with masked[i] and mixes it through roundFunction. The
            // reflected helper combines that with state to give the new right half, and the old
            // right becomes left.
            for (i in 0 until 16) {
                val step = decodeToggle + 47
                decodeCounter = step % 128
                val stepParity = step % 2
                state.left = state.left xor masked[i]
                val mixed = PreviewView.roundFunction(state.left)
                val value = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    var method = LayoutInfo.methodCache.get(-1677818534)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            View.MeasureSpec.getSize(0) + 2443,
                            (51027 - AndroidCharacter.getMirror('0').code).toChar(),
                            30 - Color.blue(0),
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, (second + 2).toByte().toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        LayoutInfo.methodCache.put(-1677818534, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                state.left = state.right
                state.right = value
            }
            // Swaps the halves back after the last round, then whitens them with masked[16] and
            // masked[17], so masked needs at least 18 entries.
            val temp = state.left
            state.left = state.right
            state.right = temp
            state.right = state.right xor masked[16]
            state.left = state.left xor masked[17]
            val leftHalf = state.left
            val rightHalf = state.right
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            PreviewView.reverseScanPattern(masked)
            // Writes four chars at blockIndex * 2 onward; the loop depends on the reflected call
            // below to advance blockIndex.
            decoded[state.blockIndex * 2] = block[0]
            decoded[state.blockIndex * 2 + 1] = block[1]
            decoded[state.blockIndex * 2 + 2] = block[2]
            decoded[state.blockIndex * 2 + 3] = block[3]
            // Advances the block index of the state.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = LayoutInfo.methodCache.get(-1781649402)
                if (method == null) {
                    val owner = LayoutInfo.loadClass(
                        2383 - ((Process.getThreadPriority(0) + 20) shr 6),
                        (Process.myPid() shr 22).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 30,
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second, second.toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(-1781649402, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // Only the first indexLimit chars become the string, so indexLimit must not exceed
        // decoded.size.
        result[0] = String(decoded, 0, indexLimit)
    }

    /**
     * Builds a byte array of length 1 - second * 3, starting from 68 - third and adding
     * table[index] for each later byte. With first and second both 0, the array has one slot and
     * last is 0, so the loop writes one byte and returns.
     */
    private fun decodeName(first: Byte, second: Byte, third: Short, result: Array<Any?>) {
        var index = first * 3 + 4
        val scaled = second * 3
        var value = 68 - third
        val table = scrambleKey
        val bytes = ByteArray(1 - scaled)
        val last = 0 - scaled
        var position: Int
        // With no table, the start value becomes index + last and index moves on by one.
        if (table == null) {
            value = index + last
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            val following = position + 1
            if (position == last) {
                // Uses the String(byte[], hibyte) constructor with hibyte 0, so each byte becomes
                // a char whose high byte is zero.
                result[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += table!![index]
            index++
            position = following
        }
    }
}
