/*
 * Builds the message for a QR code upload exception by decoding a run of characters each time one
 * is constructed. The companion's init fills nameBytes, encodedData and seed when the class is
 * first initialized, so they are set before the constructor calls buildMessage. buildMessage
 * derives a start, a length and a key from platform calls and passes them to decode. decode turns
 * each stored character into a Long through two methods fetched by reflection, keeps those values,
 * then narrows them to chars. Each reflected method is found once, its name built by buildName,
 * and is then kept in MethodRegistry.methodCache under a fixed integer key.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexState
import com.telrofen.welcome_sdk.MethodRegistry
import java.lang.reflect.Method

/**
 * The superclass message is the string decoded by buildMessage, computed again on every
 * construction.
 */
class QRCodeUploadException : Exception(buildMessage()) {

    companion object {
        /**
         * Holds the bytes buildName sums into method names; initNameBytes sets it before any
         * decode runs.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private lateinit var encodedData: CharArray
        /**
         * Passed unchanged as the third argument of the mixing method for every character.
         */
        private var seed: Long = 0L
        private var roundCounter = 0
        private var roundState = 0
        private var initState = 0
        private var initCounter = 0

        /**
         * initNameBytes runs before initData, and both run before any constructor call, so decode
         * never reads the lateinit encodedData unset.
         */
        init {
            initNameBytes()
            roundCounter = 0
            roundState = 1
            initState = 0
            initCounter = 1
            initData()
            // initCounter was set to 1 just above, so step is 72 and initState becomes 72. The
            // even result keeps the throw from running.
            val step = initCounter + 71
            initState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun buildMessage(): String {
            val start = TextUtils.indexOf("", "", 0)
            // combineMeasuredStates ORs its two arguments, so with both zero the length is 64.
            val length = 64 - View.combineMeasuredStates(0, 0)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            // The key is the sign of the packed position, -1, 0 or 1, converted to a char code.
            val key = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(start, length, key, out)
            // decode leaves its result in the single slot of out; intern returns the pooled copy
            // of that string.
            return (out[0] as String).intern()
        }

        // Decodes `length` characters of encodedData starting at `start` through reflectively resolved methods.
        private fun decode(start: Int, length: Int, key: Char, out: Array<Any?>) {
            val state = IndexState()
            // Holds one Long per output character, indexed by position, between the two passes.
            val values = LongArray(length)
            state.index = 0
            val step = roundCounter + 115
            roundState = step % 128
            // The loop body never changes state.index itself. Only the reflected call that
            // receives state twice can advance it, so the loop ends only if that call moves the
            // index forward.
            while (state.index < length) {
                val position = state.index
                // Reads encodedData at start plus the index, so start + length must stay within
                // encodedData or this throws ArrayIndexOutOfBoundsException.
                val encoded = encodedData[start + state.index]
                val plain: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // On first use the class and method name are resolved and the Method is stored
                    // under this key; later characters reuse the cached Method.
                    var method: Any? = MethodRegistry.methodCache.get(-555297448)
                    if (method == null) {
                        val type = MethodRegistry.resolveClass((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 670,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(), 62 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                        val count: Byte = 0
                        val base: Byte = count
                        val names = arrayOfNulls<Any>(1)
                        // With count 0, buildName returns a one-character name and never reads
                        // nameBytes.
                        buildName(count.toShort(), base.toInt(), (base + 1).toByte().toInt(), names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        MethodRegistry.methodCache.put(-555297448, method)
                    }
                    // Static call with a null receiver that takes the character code as an Int.
                    // The result is cast to Long, so any other return type fails with
                    // ClassCastException.
                    plain = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure, such as the callee's own
                    // exception wrapped in InvocationTargetException, so callers see the original
                    // error.
                    throw e.cause ?: e
                }
                val indexValue = state.index.toLong()
                val currentSeed = seed
                val mixed: Long
                try {
                    // The mixing call gets the first result, the position, the companion seed and
                    // the key code, in the order of the four parameter types looked up below.
                    val args = arrayOf<Any?>(plain, indexValue, currentSeed, key.code)
                    var method: Any? = MethodRegistry.methodCache.get(50966674)
                    if (method == null) {
                        val classId = TextUtils.indexOf("", '0') + 3234
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = MethodRegistry.resolveClass(classId,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            (Process.myTid() shr 22) + 31) as Class<*>
                        val count: Byte = 0
                        val base: Byte = count
                        val names = arrayOfNulls<Any>(1)
                        buildName(count.toShort(), base.toInt(), (base + 3).toByte().toInt(), names)
                        method = type.getMethod(names[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.methodCache.put(50966674, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before the index-advancing call below, so the value lands
                // in the slot it was computed for.
                values[position] = mixed
                try {
                    // Receives the same IndexState twice; this is the call that advances
                    // state.index for the loop test.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodRegistry.methodCache.get(703274637)
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 1526
                        val classKey = (22370 - TextUtils.getOffsetAfter("", 0)).toChar()
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = MethodRegistry.resolveClass(classId, classKey,
                            (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 31) as Class<*>
                        val count: Byte = 0
                        val base: Byte = count
                        val names = arrayOfNulls<Any>(1)
                        buildName(count.toShort(), base.toInt(), base.toInt(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // Resets the shared index so the second pass walks values from the start.
            state.index = 0
            while (state.index < length) {
                val round = roundCounter + 29
                roundState = round % 128
                // toInt then toChar keeps only the low 16 bits. For example, 0x10041L becomes
                // 65601 and then the char with code 65 ('A').
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Same cache key as the index-advancing call in the first loop, so the Method
                    // stored there is reused here while the cache still holds it.
                    var method: Any? = MethodRegistry.methodCache.get(703274637)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = MethodRegistry.resolveClass(1526 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 22370).toChar(), Color.alpha(0) + 30) as Class<*>
                        val count: Byte = 0
                        val base: Byte = count
                        val names = arrayOfNulls<Any>(1)
                        buildName(count.toShort(), base.toInt(), base.toInt(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        MethodRegistry.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through out because decode returns nothing.
            out[0] = String(chars)
        }

        private fun initData() {
            // Sets the encoded characters and the seed that decode reads; runs once, from the
            // companion init.
            encodedData = charArrayOf()
            seed = 6051188105803521138L
        }

        // Builds a reflective method name from nameBytes.
        private fun buildName(count: Short, start: Int, offset: Int, out: Array<Any?>) {
            // The start position is start*2+4 and the name length is count*2+1, so count 0 gives
            // one byte and count 1 gives three.
            var position = start * 2 + 4
            val size = count * 2 + 1
            var value = 100 - offset
            val bytes = nameBytes
            val result = ByteArray(size)
            var index: Int
            // When nameBytes is null, the first byte becomes size plus the starting position, and
            // the position moves past that slot. For example, count 0 and start 0 give 1 + 4 = 5.
            if (bytes == null) {
                val previous = position
                position++
                value = size + previous
                index = 0
            } else {
                index = 0
            }
            // Each step writes the running value as a byte and stops once size bytes are written.
            // Otherwise it adds the next nameBytes entry, so every byte is a running sum of
            // deltas.
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // The hibyte form of the String constructor makes each char the unsigned byte
                    // value with a zero high byte, so char codes stay within 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Only reached when more than one byte is needed; nameBytes must then be non-null,
                // or the !! throws NullPointerException.
                val delta = bytes!![position]
                position++
                value += delta
                index = next
            }
        }

        private fun initNameBytes() {
            // Sets the byte source buildName reads; runs first in the companion init, before any
            // name is built.
            nameBytes = byteArrayOf()
            nameSeed = 214
        }
    }
}
