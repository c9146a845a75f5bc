/*
 * Produces this exception's message by transforming a char array two chars at a time, with sixteen
 * rounds of mixing per pair, in the companion object. The companion init loads the four char keys
 * before createMessage can run, and decode reads them in every round. In each round one half is
 * mixed with a running sum and a key, and a helper resolved by reflection combines that mix with
 * the other half; the two halves alternate roles. Helpers are found through
 * LayoutInfo.resolveClass and cached in LayoutInfo.methodCache, and flowCounter and flowStep are
 * stepped modulo 128 without reaching the output.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharPairState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

class GeolocationUnavailableException : Exception(createMessage()) {

    companion object {
        /**
         * Keys are XORed with this and then narrowed to Char, so only its low 16 bits affect the
         * result.
         */
        private const val MASK = 0x1bf7754750e91380L

        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var thirdKey: Char = '\u0000'
        private var fourthKey: Char = '\u0000'
        private var firstKey: Char = '\u0000'
        private var secondKey: Char = '\u0000'
        private var flowCounter: Int = 0
        private var flowStep: Int = 0
        private var initCounter: Int = 0
        private var initStep: Int = 0

        /**
         * The property initializers run first, so this block replaces their defaults; the keys are
         * in place before createMessage reaches decode.
         */
        init {
            initNameBytes()
            flowCounter = 0
            flowStep = 1
            initCounter = 0
            initStep = 1
            initKeys()
            val next = initCounter + 57
            initStep = next % 128
            val parity = next % 2
        }

        private fun createMessage(): String {
            // The jump tap timeout is far below 65536 ms, so the shift yields 0 and length is 42.
            val length = 42 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode("", length, out)
            // intern lets equal messages from repeated constructions share one pooled instance.
            return (out[0] as String).intern()
        }

        /**
         * The text must have an even length, since every pass reads the chars at position and
         * position + 1.
         */
        private fun decode(text: String, length: Int, out: Array<Any?>) {
            val parity = 2 % 2
            val chars = text.toCharArray()
            val state = CharPairState()
            val result = CharArray(chars.size)
            state.position = 0
            val pair = CharArray(2)
            val next = flowStep + 39
            flowCounter = next % 128
            val parity1 = next % 2
            // Characters are processed in pairs over 16 rounds each.
            while (state.position < chars.size) {
                val stepNext = flowStep + 31
                flowCounter = stepNext % 128
                val parity2 = stepNext % 2
                pair[0] = chars[state.position]
                pair[1] = chars[state.position + 1]
                // 58224 is 16 × 40503 reduced modulo 65536, and sum drops by 40503 at the end of
                // each round.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundNext = flowCounter + 53
                    flowStep = roundNext % 128
                    val parity3 = roundNext % 2
                    val right = pair[1]
                    val left = pair[0]
                    // The first mix is (left + sum) XOR (left × 16 + firstKey XORed with MASK and
                    // cut to 16 bits), with left shifted right by 5 as a second input; the helper
                    // also gets the old right half and the raw secondKey.
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (firstKey.code.toLong() xor MASK).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val currentSecondKey = secondKey
                    // Reflective failures are rethrown as their cause when there is one.
                    val newRight = try {
                        var method = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                3009 - (android.os.Process.myTid() shr 22),
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                30 - (android.os.Process.myTid() shr 22)
                            ) as Class<*>
                            val seed: Byte = -1
                            val count = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, count.toShort(), count, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, currentSecondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the second mix, so the left update below
                    // uses this round's right half, not the old one.
                    pair[1] = newRight
                    val leftAgain = pair[0]
                    // The mix mirrors the first one on the new right half, with thirdKey in place
                    // of firstKey and fourthKey passed raw to the helper.
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (thirdKey.code.toLong() xor MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val currentFourthKey = fourthKey
                    val newLeft = try {
                        // This uses the same cache key as the first helper, so whichever lookup
                        // runs first fills the entry for both.
                        var method = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val classSeed = (ViewConfiguration.getFadingEdgeLength() shr 16) + 3009
                            val classKey = Drawable.resolveOpacity(0, 0).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = LayoutInfo.resolveClass(
                                classSeed,
                                classKey,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 30
                            ) as Class<*>
                            val seed: Byte = -1
                            val count = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, count.toShort(), count, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, leftAgain.code, mixedRight, shiftedRight, currentFourthKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                result[state.position] = pair[0]
                result[state.position + 1] = pair[1]
                // Nothing else in the loop changes state.position, so this helper call, which
                // receives the state twice, is what moves the loop on to the next pair.
                try {
                    var method = LayoutInfo.methodCache.get(864766797)
                    if (method == null) {
                        val classSeed = (ViewConfiguration.getFadingEdgeLength() shr 16) + 2073
                        val classKey = (55573 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = LayoutInfo.resolveClass(
                            classSeed,
                            classKey,
                            55 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>
                        val seed: Byte = -1
                        val count = (-seed).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, count.toShort(), (count - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(864766797, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        /**
         * secondKey and fourthKey reach the helper as they are, while firstKey and thirdKey are
         * XORed with MASK and cut to 16 bits first.
         */
        internal fun initKeys() {
            secondKey = '\ud633'
            thirdKey = '\u9700'
            firstKey = '\u37c1'
            fourthKey = '\u0afa'
        }

        /**
         * Writes 1 - 3*base bytes, starting from count × 2 + 107 and adding successive nameBytes
         * entries. Every call in this file passes base 0, so one byte is written and nameBytes is
         * never indexed; when nameBytes is null, the start value also gains the index.
         */
        private fun decodeName(seed: Byte, count: Short, base: Byte, out: Array<Any?>) {
            val source = nameBytes
            var value = count * 2 + 107
            var index = seed + 4
            val size = 1 - base * 3
            val result = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                index++
                val nextPosition = position + 1
                result[position] = value.toByte()
                if (nextPosition == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![index]
                position = nextPosition
                value += step
            }
        }

        /**
         * decode and decodeName do not read nameSeed.
         */
        internal fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 39
        }
    }
}
