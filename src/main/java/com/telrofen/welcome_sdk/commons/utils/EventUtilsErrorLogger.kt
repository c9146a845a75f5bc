/*
 * Logs a failure for one Event. invoke hands the Throwable to logError. logError wraps the event's
 * text between two decoded pieces and sends the message to Timber at error level with the
 * throwable attached. decodeText makes each piece by running the input two characters at a time
 * through 16 rounds of mixing. The combining step of each round is a static method found by
 * reflection through LayoutInfo and cached in LayoutInfo.methodCache under fixed int keys.
 * buildKeyName supplies the reflected method names. The companion counters are shared by every
 * instance and are advanced modulo 128 around these calls.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.Event
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Bound to one Event and usable wherever a (Throwable) -> Unit error handler is accepted.
 */
internal class EventUtilsErrorLogger(private var event: Event) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Each sum is reduced modulo 128, so the counter pair stays in 0..127 once written,
        // starting from 0 and 1.
        val next = invokeCounter + 23
        invokeParity = next % 128
        logError(error)
        val after = invokeParity + 121
        invokeCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun logError(error: Throwable) {
        val event = event
        // Capacity 32 is only an initial size hint; a longer message makes the builder grow.
        val builder = StringBuilder(32)
        val prefix = arrayOfNulls<Any>(1)
        // decodeText returns through a one-slot array. Its second argument sets how many decoded
        // characters are kept, here 7 because KeyEvent.normalizeMetaState(0) returns 0.
        decodeText("", 7 - KeyEvent.normalizeMetaState(0), prefix)
        // append(Any?) adds the event through its toString, between the interned prefix and
        // suffix.
        builder.append((prefix[0] as String).intern()).append(event)
        val suffix = arrayOfNulls<Any>(1)
        // Shifting the edge slop right by 16 gives 0 for any value below 65536, so the suffix
        // keeps 9 characters.
        decodeText("", (ViewConfiguration.getEdgeSlop() shr 16) + 9, suffix)
        // Passing the throwable first makes Timber log its stack trace together with the message.
        Timber.e(error, builder.append((suffix[0] as String).intern()).toString())
        val next = invokeParity + 37
        invokeCounter = next % 128
    }

    private companion object {

        /**
         * Read only by buildKeyName, and only once it produces more than one byte.
         */
        @JvmStatic
        private val decodeTable: ByteArray? =
            byteArrayOf()

        /**
         * Counter pair advanced by decodeText; each step writes into the other field of the pair.
         */
        @JvmStatic
        var decodeCounter: Int = 0
        @JvmStatic
        var decodeParity: Int = 1

        /**
         * Counter pair advanced by invoke and logError, each sum reduced modulo 128.
         */
        @JvmStatic
        var invokeParity: Int = 0
        @JvmStatic
        var invokeCounter: Int = 1

        // Builds a reflective method name from the table bytes.
        @JvmStatic
        private fun buildKeyName(
            base: Byte,
            count: Short,
            offset: Byte,
            out: Array<Any?>
        ) {
            // The output always has 2 * count + 1 bytes. Every call here passes count 0, so size
            // is 1 and the loop writes the start value once and returns before reading the table.
            val size = count * 2 + 1
            val table = decodeTable
            var position = 3 - base * 4
            var value = 109 - offset * 2
            val buffer = ByteArray(size)
            var index: Int
            // With no table, the start value becomes size minus the offset-derived value.
            if (table == null) {
                value = -value + size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                buffer[index] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 turns each byte into one char, so the name has exactly size
                    // characters.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table byte. Reads start at
                // index 4 - 4 * base.
                position++
                value = -table!![position] + value
                index = next
            }
        }

        /**
         * keyChar1 and keyChar4 go straight to the reflected combining method. keyChar3 and
         * keyChar2 are XORed with XOR_KEY and cut to 16 bits before being added into the mixed
         * value.
         */
        @JvmStatic
        var keyChar1: Char = '\u548b'
        @JvmStatic
        var keyChar2: Char = '\u8407'
        @JvmStatic
        var keyChar3: Char = '\u6748'
        @JvmStatic
        var keyChar4: Char = '\ub5a4'

        /**
         * Only the low 32 bits survive toInt(), and only the low 16 survive toChar(), when this is
         * mixed with a key char.
         */
        @JvmStatic
        private val XOR_KEY: Long = 0x1BF7754750E91380L

        /**
         * Stores the first shortOffset transformed characters in uints[0]. The input is read in
         * pairs at position and position + 1, so it must have an even length. shortOffset must not
         * exceed that length.
         */
        @JvmStatic
        private fun decodeText(
            encoded: String?,
            shortOffset: Int,
            uints: Array<Any?>
        ) {
            val start = decodeCounter
            val tick = start + 71
            decodeParity = tick % 128
            val charArray: CharArray?
            if (encoded != null) {
                val next = start + 95
                decodeParity = next % 128
                if (next % 2 == 0) {
                    charArray = encoded.toCharArray()
                    val trap = 15 / 0
                } else {
                    charArray = encoded.toCharArray()
                }
            } else {
                charArray = null
            }

            // A null input stops here with a NullPointerException.
            val part = charArray!!
            val tempArray = CharDecodeState()
            val resultArray = CharArray(part.size)

            tempArray.position = 0

            val chunk = CharArray(2)
            while (tempArray.position < part.size) {
                chunk[0] = part[tempArray.position]
                chunk[1] = part[tempArray.position + 1]

                // phase starts at 58224 and drops by 40503 each round, e.g. 58224, 17721, -22782.
                // It is an Int, so it goes negative instead of wrapping at 16 bits.
                var phase = 58224
                var round = 0

                while (round < 16) {
                    val roundTick = decodeParity + 23
                    decodeCounter = roundTick % 128

                    val b = chunk[1]
                    val c = chunk[0]

                    // One char feeds the other: (c + phase) xor ((c shl 4) + keyed low bits),
                    // together with c ushr 5 and a key char, is folded by the reflected method
                    // into the other char. The two chars take turns as input and output.
                    val transformed = (c.code + phase) xor
                            ((c.code shl 4) + (keyChar3.code.toLong() xor XOR_KEY).toInt().toChar().code)
                    val someValue = c.code ushr 5
                    val k1 = keyChar1

                    val result = try {
                        // On a cache miss the owner class comes from LayoutInfo.loadClass and the
                        // name from buildKeyName. The four-Int method is stored under this key, so
                        // later rounds reuse it. It is invoked with a null receiver, so it must be
                        // static.
                        var method = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val classIndex = 3009 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val classKey = View.MeasureSpec.getSize(0).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = LayoutInfo.loadClass(
                                classIndex,
                                classKey,
                                31 - zoomControlsTimeout.compareTo(0L)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKeyName(0, 0, 1, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, b.code, transformed, someValue, k1.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the called method in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // error, and other failures are thrown as they are.
                        throw e.cause ?: e
                    }

                    chunk[1] = result

                    val a = chunk[0]
                    val finalValue = (result.code + phase) xor
                            ((result.code shl 4) + (keyChar2.code.toLong() xor XOR_KEY).toInt().toChar().code)
                    val anotherConstant = result.code ushr 5
                    val k4 = keyChar4

                    val result2 = try {
                        // Same key as the first half-round, so whichever lookup runs first fills
                        // the cache for both.
                        var method = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                Color.alpha(0) + 3009,
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                30 - View.resolveSize(0, 0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKeyName(0, 0, 1, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, a.code, finalValue, anotherConstant, k4.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    chunk[0] = result2
                    phase = (phase - 40503)
                    round++
                }

                // After 16 rounds the pair goes back to the positions it was read from.
                resultArray[tempArray.position] = chunk[0]
                resultArray[tempArray.position + 1] = chunk[1]

                try {
                    // Called with the state as both arguments after each pair. Nothing else in
                    // this loop changes tempArray.position, so moving to the next pair depends on
                    // this call.
                    var method = LayoutInfo.methodCache.get(864766797)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = LayoutInfo.loadClass(
                            globalActionKeyTimeout.compareTo(0L) + 2072,
                            (55573 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            53 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildKeyName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(864766797, method)
                    }
                    (method as Method).invoke(null, tempArray, tempArray)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first shortOffset characters become the result.
            uints[0] = String(resultArray, 0, shortOffset)
        }
    }
}
