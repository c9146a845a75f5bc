/*
 * Builds the message for an audio-mismatch video selfie exception by decoding a character source
 * each time one is constructed. The companion init fills nameBytes, widthSeed and encodedTable
 * when the class is first initialized, before the constructor calls buildMessage. decode first
 * converts each table entry and the width seed into plain chars through one reflected Int-to-Char
 * method. It then walks the source two characters at a time, using further reflected helpers and a
 * shared PairState to map each pair to table cells by row and column. A final XOR pass is applied
 * to every output char. Reflected methods are cached in MethodRegistry.methodCache by integer key
 * after the first lookup.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.MethodRegistry
import com.telrofen.welcome_sdk.PairState
import java.lang.reflect.Method

/**
 * The superclass receives the decoded message, so every construction runs buildMessage and decode.
 */
class AudioNotMatchedException : VideoSelfieException(buildMessage()) {

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * Encoded form of the table width; decode converts it into width before any pair is looked
         * up.
         */
        private var widthSeed: Char = '\u0000'
        /**
         * Square of characters indexed as row * width + column; when it is null, the per-entry
         * decode is skipped.
         */
        private var encodedTable: CharArray? = null
        private var roundCounter = 0
        private var roundState = 0
        private var initCounter = 0
        private var initState = 0

        /**
         * Runs before any constructor call, so buildName and decode find nameBytes, widthSeed and
         * encodedTable already set.
         */
        init {
            initNameBytes()
            roundCounter = 0
            roundState = 1
            initCounter = 0
            initState = 1
            initTable()
            // initCounter was set to 0 above, so step is 31 and initState becomes 31. The odd
            // result keeps the even branch from running.
            val step = initCounter + 31
            initState = step % 128
            if (step % 2 == 0) {
                val crash = 94 / 0
            }
        }

        private fun buildMessage(): String {
            val elapsed = SystemClock.elapsedRealtimeNanos()
            // shift is 85 minus the sign of the elapsed time, so it is 84 for any positive
            // reading.
            val shift = (85 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toByte()
            // length is 51 plus the bits per pixel the platform reports for format 0.
            val length = ImageFormat.getBitsPerPixel(0) + 51
            val out = arrayOfNulls<Any>(1)
            decode("",
                shift, length, out)
            // decode puts its result in out[0]; intern returns the pooled copy.
            return (out[0] as String).intern()
        }

        // Decodes `source` by character pairs against a table resolved through reflective helpers.
        private fun decode(source: String?, shift: Byte, length: Int, out: Array<Any?>) {
            val step = roundCounter + 47
            roundState = step % 128
            // A null source leaves input null, and any later read through input!! then throws
            // NullPointerException.
            val input: CharArray? = source?.toCharArray()
            val state = PairState()
            var table = encodedTable
            // When the table is present, each entry is run through the reflected Int-to-Char
            // method. The decoded copy replaces table for the lookups below, and encodedTable
            // itself is left unchanged.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    val round = roundState + 81
                    roundCounter = round % 128
                    val encoded = table[i]
                    val decoded: Char
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Same cache key and signature as the width lookup below, so whichever
                        // runs first stores the Method and the other reuses it.
                        var method: Any? = MethodRegistry.methodCache.get(-2051331786)
                        if (method == null) {
                            val type = MethodRegistry.resolveClass(3143
                                    - (ViewConfiguration.getPressedStateDuration() shr 16),
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 24490).toChar(),
                                31 - Color.blue(0)) as Class<*>
                            val count: Byte = 0
                            val base = (count + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            // count 0 makes buildName return a single byte, so nameBytes is not
                            // read here.
                            buildName(count, base, (-base).toByte().toShort(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            MethodRegistry.methodCache.put(-2051331786, method)
                        }
                        // The result is cast to Char; a boxed value of any other type fails with
                        // ClassCastException.
                        decoded = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the callee's own exception instead of the reflective wrapper
                        // when a cause is present.
                        throw e.cause ?: e
                    }
                    decodedTable[i] = decoded
                }
                table = decodedTable
            }
            val encodedWidth = widthSeed
            val width: Char
            try {
                val args = arrayOf<Any?>(encodedWidth.code)
                var method: Any? = MethodRegistry.methodCache.get(-2051331786)
                if (method == null) {
                    val classId = TextUtils.lastIndexOf("", '0') + 3144
                    val minVolume = AudioTrack.getMinVolume()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = MethodRegistry.resolveClass(classId,
                        (24490 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                + 31) as Class<*>
                    val count: Byte = 0
                    val base = (count + 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    buildName(count, base, (-base).toByte().toShort(), names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    MethodRegistry.methodCache.put(-2051331786, method)
                }
                // width.code is the row length used for every table position below. It must be
                // nonzero, because the same-row case uses it as a modulus.
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one char without a partner, which is decoded alone by
            // subtracting shift. For example, length 5 pairs indices 0-1 and 2-3 and handles index
            // 4 here.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = input!![pairedLength] - shift.toInt()
            } else {
                pairedLength = length
            }
            // pairedLength is even and the index starts at 0 and steps by 2, so index + 1 always
            // stays below pairedLength.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val round = roundState + 53
                    roundCounter = round % 128
                    // Which char is read as the second of the pair depends on the parity of
                    // roundState + 53, and roundState is also written by this method.
                    if (round % 2 != 0) {
                        state.first = input!![state.index]
                        state.second = input[state.index shr 1]
                    } else {
                        state.first = input!![state.index]
                        state.second = input[state.index + 1]
                    }
                    // Two equal characters are not looked up in the table; each is just lowered by
                    // shift.
                    if (state.first == state.second) {
                        output[state.index] = state.first - shift.toInt()
                        output[state.index + 1] = state.second - shift.toInt()
                        val next = roundState + 111
                        roundCounter = next % 128
                    } else {
                        val column: Int
                        try {
                            // The helper gets the pair state and the width, repeated in the order
                            // of the parameter types below. Its result is compared with
                            // state.secondColumn. decode does not set the row and column fields
                            // read afterwards before this call.
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state)
                            var method: Any? = MethodRegistry.methodCache.get(-921220283)
                            if (method == null) {
                                val classId = ExpandableListView.getPackedPositionChild(0L) + 1986
                                val classKey = (View.MeasureSpec.makeMeasureSpec(0, 0) + 37687).toChar()
                                val complex = TypedValue.complexToFloat(0)
                                val type = MethodRegistry.resolveClass(classId, classKey,
                                    (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 29) as Class<*>
                                val count: Byte = 0
                                val base: Byte = count
                                val names = arrayOfNulls<Any>(1)
                                buildName(count, base, (base - 1).toByte().toShort(), names)
                                method = type.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                MethodRegistry.methodCache.put(-921220283, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Matching column: the first char comes from the table cell the second
                        // helper returns, and the second char from its own row and column.
                        if (column == state.secondColumn) {
                            val row: Int
                            try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state)
                                var method: Any? = MethodRegistry.methodCache.get(1951280655)
                                if (method == null) {
                                    method = (MethodRegistry.resolveClass(3340 - Color.argb(0, 0, 0, 0),
                                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                        48 - (Process.myTid() shr 22)) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    MethodRegistry.methodCache.put(1951280655, method)
                                }
                                row = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major position: with width 5, row 2 and column 3 map to cell
                            // 2*5+3 = 13.
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![row]
                            output[state.index + 1] = table[secondPosition]
                            val next = roundCounter + 57
                            roundState = next % 128
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstPosition]
                            output[state.index + 1] = table[secondPosition]
                        } else {
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            output[state.index] = table!![firstPosition]
                            output[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Advances by one pair; the trailing char of an odd length was already written
                    // and is not revisited.
                    state.index += 2
                }
            }
            // Every output char, paired or not, is XORed with 0x359a; XOR with the same constant
            // twice restores the original code.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            // Hands the result back through out, since decode returns nothing.
            out[0] = String(output)
        }

        private fun initTable() {
            // Seeds for decode: widthSeed becomes width only after passing through the reflected
            // Int-to-Char method.
            widthSeed = '\u7df4'
            encodedTable = charArrayOf()
        }

        // Builds a reflective method name from nameBytes.
        private fun buildName(count: Byte, offset: Byte, start: Short, out: Array<Any?>) {
            val bytes = nameBytes
            // The position starts at start + 4 and is incremented before each read; the name has
            // count * 3 + 1 bytes.
            var position = start + 4
            val last = count * 3
            var value = 121 - offset
            val result = ByteArray(last + 1)
            var index: Int
            // When nameBytes is null, the first byte is also raised by the start position; for
            // example, start -1 adds 3.
            if (bytes == null) {
                value += position
                index = 0
            } else {
                index = 0
            }
            // Stops once index reaches last, so count 0 writes only the first byte and never reads
            // nameBytes.
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // With a zero high byte, each char takes the unsigned value of its byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value += bytes!![position]
                index = next
            }
        }

        private fun initNameBytes() {
            // Byte source for buildName; set first in the companion init.
            nameBytes = byteArrayOf()
            nameSeed = 213
        }
    }
}
