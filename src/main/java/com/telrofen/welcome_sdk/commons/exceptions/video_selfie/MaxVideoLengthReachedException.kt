/*
 * Builds the message of a video-length exception at construction time by decoding entries of a
 * character table instead of holding the text as a literal. Class initialization fills nameBytes
 * and encodedChars first. decodeMessage then passes each encoded character through two helper
 * methods resolved by reflection, stores one Long per position, and advances a shared IndexHolder
 * through a third helper. Each helper's name comes from decodeName, and each resolved Method is
 * kept in LayoutInfo.methodCache under a fixed integer key. A second pass narrows the stored
 * values to chars and returns them as the message string.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * The message is computed by decodeMessage inside the superclass constructor call on each
 * construction and then interned, so equal text shares one String object. Color.red(0) is 0, so
 * decoding starts at the table's first entry. Each platform value shifted right by 16 is 0
 * whenever it is below 65536, which leaves the length and key as the plain constants.
 */
class MaxVideoLengthReachedException : Exception(
    decodeMessage(
        Color.red(0),
        73 - (ViewConfiguration.getEdgeSlop() shr 16),
        (22979 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
    ).intern()
) {

    companion object {
        /**
         * Byte table read by decodeName; initNameBytes fills it during companion initialization.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * decodeMessage reads entries from offset up to offset + length - 1, so the table has to
         * hold at least that many entries before the constructor runs.
         */
        private var encodedChars: CharArray? = null
        /**
         * Passed unchanged as the third argument to the second helper for every character;
         * initEncodedChars sets it together with encodedChars.
         */
        private var charKey: Long = 0L
        /**
         * Both flow counters are rewritten modulo 128 at each loop step of decodeMessage, and the
         * parity of flowCounterA + 5 chooses between the two branches of the second loop.
         */
        private var flowCounterA = 0
        private var flowCounterB = 0
        /**
         * Only the init block's parity check reads these two counters.
         */
        private var initCounterA = 0
        private var initCounterB = 0

        /**
         * Runs when the class is first initialized, which happens before the first constructor
         * call evaluates decodeMessage, so both tables are in place by then. initNameBytes must
         * run before any decodeName call, and initEncodedChars before any decodeMessage call.
         */
        init {
            initNameBytes()
            flowCounterA = 0
            flowCounterB = 1
            initCounterA = 0
            initCounterB = 1
            initEncodedChars()
            // With initCounterB at 1, next is 52, so initCounterA becomes 52 and the even result
            // skips the throw below.
            val next = initCounterB + 51
            initCounterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes the message from the encoded character table; each step runs through reflectively resolved helpers.
        private fun decodeMessage(offset: Int, length: Int, key: Char): String {
            val unusedParity = 2 % 2
            // The holder carries the shared read position. The third reflective helper receives it
            // as both arguments, and holder.index is not changed anywhere else inside the first
            // loop, so that helper call is what lets the loop reach length.
            val holder = IndexHolder()
            // One Long per output character, filled in the first loop and narrowed to chars in the
            // second.
            val values = LongArray(length)
            holder.index = 0
            val step = flowCounterA + 21
            flowCounterB = step % 128
            val stepParity = step % 2
            while (holder.index < length) {
                val next = flowCounterB + 97
                flowCounterA = next % 128
                val nextParity = next % 2
                // The slot this iteration fills, read before any helper call runs.
                val position = holder.index
                val encoded = encodedChars!![offset + holder.index]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // On a cache miss the class is loaded through LayoutInfo, the method name is
                    // built by decodeName, and the resolved Method is stored back under the same
                    // key so later iterations can take it from the cache.
                    var method: Any? = LayoutInfo.methodCache.get(-555297448)
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 670,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            Drawable.resolveOpacity(0, 0) + 62
                        ) as Class<*>
                        // With first at 0, decodeName allocates a one-byte buffer and returns
                        // after the first write, so nameBytes is not read for this name.
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = decodeName(first.toInt(), second.toInt(), (second - 1).toByte().toShort())
                        method = type.getMethod(name, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-555297448, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException;
                    // rethrowing the cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                val index = holder.index.toLong()
                // Local copy that shadows the companion property of the same name and reads its
                // current value.
                val charKey = MaxVideoLengthReachedException.charKey
                val result = try {
                    // The inputs are the first helper's result, this character's position, the
                    // class-wide charKey and the key char given to decodeMessage.
                    val args = arrayOf<Any?>(mixed, index, charKey, key.code)
                    var method: Any? = LayoutInfo.methodCache.get(50966674)
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            3233 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 31
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 3).toByte()
                        val name = decodeName(first.toInt(), second.toInt(), (second - 3).toByte().toShort())
                        method = type.getMethod(
                            name,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(50966674, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = result
                // Advances the holder. The same cache key 703274637 is used at all three call
                // sites of this helper, so whichever site misses first fills the entry for the
                // others.
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method: Any? = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val classId = Color.alpha(0) + 1526
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val otherDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = LayoutInfo.loadClass(
                            classId,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 22370).toChar(),
                            30 - (if (otherDegrees > 0.0) 1 else if (otherDegrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = decodeName(first.toInt(), second.toInt(), second.toShort())
                        method = type.getMethod(name, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // In the second pass, each stored Long is truncated to Int and then to Char, keeping
            // its low 16 bits; for example, 0x10041 becomes the char 0x0041.
            val chars = CharArray(length)
            // Reset because the first loop leaves holder.index at or past length.
            holder.index = 0
            while (holder.index < length) {
                val next = flowCounterA + 5
                flowCounterB = next % 128
                // Both branches store the same character and advance the holder through the same
                // cached helper.
                if (next % 2 == 0) {
                    chars[holder.index] = values[holder.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method: Any? = LayoutInfo.methodCache.get(703274637)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val type = LayoutInfo.loadClass(
                                (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1526,
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22370).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 30
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = decodeName(first.toInt(), second.toInt(), second.toShort())
                            method = type.getMethod(name, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(703274637, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val crash = 46 / 0
                    continue
                }
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method: Any? = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            1526 - ExpandableListView.getPackedPositionType(0L),
                            (View.resolveSize(0, 0) + 22370).toChar(),
                            30 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = decodeName(first.toInt(), second.toInt(), second.toShort())
                        method = type.getMethod(name, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // By this point every position from 0 to length - 1 has been written, one character
            // per encoded entry.
            return String(chars)
        }

        /**
         * JvmStatic exposes this as a static method on the outer class for Java callers; it sets
         * the character table and charKey together.
         */
        @JvmStatic
        fun initEncodedChars() {
            encodedChars = charArrayOf()
            charKey = 2389706172180027946L
        }

        // Builds a member name from the byte table.
        private fun decodeName(first: Int, second: Int, third: Short): String {
            // The output length is 1 - 3 * first, and the loop stops after writing index -3 *
            // first. Every call in this file passes 0 for first, so names are one byte long and
            // the loop returns on its first pass.
            val scaled = first * 3
            // The first byte is 100 - second. Each later byte subtracts nameBytes[position] from
            // the running value, with position starting at 4 - 2 * third.
            var value = 100 - second
            var position = 4 - third * 2
            val source = nameBytes
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            // With no table, the first byte is shifted by -last and the start position moves one
            // ahead; any byte past the first would then throw NullPointerException at source!!.
            if (source == null) {
                value += -last
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is widened with and 0xFF, so every char lies in 0..255 instead of
                    // taking a sign-extended negative value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += -source!![position]
                position++
            }
        }

        /**
         * Fills the byte table that decodeName reads; the init block calls this first.
         */
        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 202
        }
    }
}
