/*
 * Builds the message of a microphone-permission exception by decoding an array of Ints, two per
 * block, with a 16-round cipher driven by a transformed key schedule. Class initialization sets
 * nameBytes, nameSeed and keySchedule before the constructor calls decodeMessage. decodeMessage
 * first maps every schedule entry through a reflectively resolved helper to get the round keys. It
 * then keeps the current block's halves and read position in a PreviewView instance, mixing them
 * each round with PreviewView.roundFunction and a second reflective helper. Helper names come from
 * decodeName, and resolved Methods are kept in LayoutInfo.methodCache under fixed keys.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method

/**
 * decodeMessage receives the encoded Int pairs and the number of characters to keep, and the
 * interned result becomes the message passed to PermissionsDeniedException.
 */
class MicrophonePermissionDeniedException :
    PermissionsDeniedException(decodeMessage(intArrayOf(), 42 - ImageFormat.getBitsPerPixel(0)).intern()) {
    companion object {
        /**
         * Read by decodeName; initNameBytes sets it.
         */
        private var nameBytes: ByteArray? = null
        /**
         * Starts at 0, then initNameBytes sets it to 5. Every name lookup passes nameSeed - 5, so
         * decodeName receives 0 for its first two arguments.
         */
        private var nameSeed = 0
        /**
         * Raw round keys. decodeMessage passes each entry through a reflective helper before use,
         * and the transformed values are never written back to this field.
         */
        private var keySchedule: IntArray? = null
        /**
         * Rewritten modulo 128 at each step of decodeMessage; the parity of flowCounterA + 93
         * picks a branch in the first schedule pass.
         */
        private var flowCounterA = 0
        private var flowCounterB = 0
        /**
         * Only the init block reads these two counters.
         */
        private var initCounterA = 0
        private var initCounterB = 0

        /**
         * Order matters: nameSeed and nameBytes must be set before decodeName runs, and
         * keySchedule before decodeMessage, which the constructor calls.
         */
        init {
            nameSeed = 0
            initNameBytes()
            flowCounterA = 0
            flowCounterB = 1
            initCounterA = 0
            initCounterB = 1
            initKeySchedule()
            // initCounterA is 0, so next is 91; initCounterB becomes 91 and the odd result skips
            // the branch below.
            val next = initCounterA + 91
            initCounterB = next % 128
            if (next % 2 == 0) {
                val crash = 84 / 0
            }
        }

        // Decodes the message block by block with a 16-round Feistel network over the key schedule.
        private fun decodeMessage(encoded: IntArray, length: Int): String {
            val unusedParity = 2 % 2
            // PreviewView instance used as mutable state: left and right hold the two 32-bit
            // halves of the current block, and position is the index into encoded.
            val state = PreviewView()
            // Four 16-bit chars: the high and low halves of encoded[position] and of
            // encoded[position + 1].
            val block = CharArray(4)
            // Each encoded Int yields two chars, so the buffer holds 2 * encoded.size chars.
            val output = CharArray(encoded.size * 2)
            var schedule = keySchedule
            // If keySchedule is null this pass is skipped, and the !! below then throws
            // NullPointerException.
            if (schedule != null) {
                val size = schedule.size
                val decoded = IntArray(size)
                var i = 0
                while (i < size) {
                    val step = flowCounterA + 93
                    flowCounterB = step % 128
                    if (step % 2 == 0) {
                        val entry = schedule[i]
                        val value = try {
                            val args = arrayOf<Any?>(entry)
                            var method: Any? = LayoutInfo.methodCache.get(1568636047)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = LayoutInfo.loadClass(
                                    2014 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    (64418 - AndroidCharacter.getMirror('0').code).toChar(),
                                    Color.red(0) + 30
                                ) as Class<*>
                                val first = (nameSeed - 5).toByte()
                                val second = first
                                val name = decodeName(first.toShort(), second.toInt(), second.toInt())
                                method = type.getMethod(name, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1568636047, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                        i = 0
                        continue
                    }
                    // Each schedule entry is replaced by the helper's Int result at the same
                    // index.
                    val entry = schedule[i]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        var method: Any? = LayoutInfo.methodCache.get(1568636047)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val type = LayoutInfo.loadClass(
                                2015 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 64370).toChar(),
                                30 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            val first = (nameSeed - 5).toByte()
                            val second = first
                            val name = decodeName(first.toShort(), second.toInt(), second.toInt())
                            method = type.getMethod(name, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                    i++
                }
                // Only the size of this transformed copy is used afterward.
                schedule = decoded
            }
            // Sizes the key buffer. The second pass below recomputes the transformed entries from
            // keySchedule instead of reusing schedule.
            val size = schedule!!.size
            val keys = IntArray(size)
            var current = keySchedule
            if (current != null) {
                val step = flowCounterA + 113
                flowCounterB = step % 128
                val stepParity = step % 2
                val currentSize = current.size
                val decoded = IntArray(currentSize)
                // Uses the same helper and cache key as the first pass, applied entry by entry to
                // produce the keys actually used in the rounds.
                for (j in 0 until currentSize) {
                    val next = flowCounterB + 95
                    flowCounterA = next % 128
                    val nextParity = next % 2
                    val entry = current[j]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        var method: Any? = LayoutInfo.methodCache.get(1568636047)
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                2014 - View.combineMeasuredStates(0, 0),
                                (64370 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 30
                            ) as Class<*>
                            val first = (nameSeed - 5).toByte()
                            val second = first
                            val name = decodeName(first.toShort(), second.toInt(), second.toInt())
                            method = type.getMethod(name, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[j] = value
                }
                val after = flowCounterA + 75
                flowCounterB = after % 128
                if (after % 2 == 0) {
                    val unused = 5 / 4
                }
                current = decoded
            }
            // keys ends up holding the transformed entries. The rounds read keys[0] through
            // keys[17], so at least 18 entries are needed.
            System.arraycopy(current, 0, keys, 0, size)
            state.position = 0
            // position is not changed elsewhere in this loop, so the helper call at the end of
            // each pass is what moves it on. Every pass reads encoded[position + 1], which has to
            // be in range.
            while (state.position < encoded.size) {
                // For example, encoded[position] 0x00410042 gives block[0] 0x0041 and block[1]
                // 0x0042, and left rebuilds as (0x41 shl 16) + 0x42 = 0x00410042, so splitting and
                // joining keep the Int intact.
                block[0] = (encoded[state.position] shr 16).toChar()
                block[1] = encoded[state.position].toChar()
                block[2] = (encoded[state.position + 1] shr 16).toChar()
                block[3] = encoded[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called on keys before the rounds and again after the output halves are built.
                PreviewView.prepareKeys(keys)
                // Each round XORs left with keys[round] and runs it through
                // PreviewView.roundFunction. It then combines the result with the state through
                // the reflective helper, moves right into left and puts the helper's value into
                // right.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = PreviewView.roundFunction(state.left)
                    val value = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method: Any? = LayoutInfo.methodCache.get(-1677818534)
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2443,
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 50979).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30
                            ) as Class<*>
                            val first = (nameSeed - 5).toByte()
                            val second = first
                            val name = decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toInt())
                            method = type.getMethod(
                                name,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1677818534, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Undoes the last round's exchange of halves before the final XORs with keys[16]
                // and keys[17].
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val finalLeft = state.left
                val finalRight = state.right
                // Splits each half back into its high and low 16 bits for the four chars of the
                // block.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                PreviewView.prepareKeys(keys)
                // Pair index p fills output[2p] through output[2p + 3]; for p = 2 that is
                // output[4] to output[7].
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                // Reflective call that takes the state twice. It runs after the chars are stored,
                // so any change it makes to position only affects the next pass.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = LayoutInfo.methodCache.get(-1781649402)
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            (android.os.Process.myTid() shr 22) + 2383,
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30
                        ) as Class<*>
                        val first = (nameSeed - 5).toByte()
                        val second = first
                        val name = decodeName(first.toShort(), second.toInt(), (second + 3).toByte().toInt())
                        method = type.getMethod(name, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1781649402, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars, so length must not exceed 2 * encoded.size.
            return String(output, 0, length)
        }

        /**
         * JvmStatic entry point that sets the raw key schedule; the init block calls it after
         * initNameBytes.
         */
        @JvmStatic
        fun initKeySchedule() {
            keySchedule = intArrayOf()
        }

        // Builds a member name from the byte table.
        private fun decodeName(first: Short, second: Int, third: Int): String {
            // The output length is 1 - 3 * second, and the loop returns after writing index -3 *
            // second. Every call here passes 0 for first and second, so each name is a single byte
            // and the table is not read.
            var position = 3 - first * 3
            val scaled = second * 3
            // The first byte comes from third, so calls passing 0, 1 and 3 produce three distinct
            // names. Later bytes would add nameBytes[position] to the running value, with position
            // starting at 3 - 3 * first and moving forward before each read.
            var value = third + 65
            val source = nameBytes
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // When nameBytes is null, the starting position is added to the first byte.
            if (source == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Widening with and 0xFF keeps every char in 0..255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                index++
                value = source!![position] + value
            }
        }

        /**
         * Sets nameSeed to 5, the value the name lookups subtract to get 0.
         */
        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 5
        }
    }
}
