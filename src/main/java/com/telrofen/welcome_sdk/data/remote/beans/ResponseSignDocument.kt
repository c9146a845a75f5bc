/*
 * Maps an HTTP response body to a ResponseSignDocument that holds one boolean: map hands the body
 * to decryptWithKey, which parses it as a JSON object and reads the flag under a key name produced
 * by decode. toString builds its text around that flag from two pieces produced by decipher, a
 * 16-round transform over two-char blocks. Both decoders call their steps through reflection on
 * classes from LayoutInfo.loadClass and keep the resolved methods in LayoutInfo.methodCache under
 * integer ids. They share file-level state: the companion init fills the byte tables and round
 * keys, and every call moves the mod-128 counters, some of which decide whether a
 * NullPointerException is thrown.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONObject

// State of the string decoder used by toString()
private var nameBytes: ByteArray? = null
private var nameSeed = 0
private var decipherStep = 0
private var decipherState = 1
private var flowIndex = 0
private var flowState = 1
/**
 * Filled by initRoundKeys; roundKey1 and roundKey3 are XORed with a 64-bit constant and cut to 16
 * bits before use, while roundKey2 and roundKey4 go to the reflected round method unchanged.
 */
private var roundKey1 = '\u0000'
private var roundKey2 = '\u0000'
private var roundKey3 = '\u0000'
private var roundKey4 = '\u0000'

// State of the string decoder used by the response mapper
private var keyBytes: ByteArray? = null
private var start = 187
/**
 * end and counter are only ever set to a value mod 128, so after any call they stay in 0..127.
 */
private var end = 0
private var counter = 1
private var decodeStep = 0
private var decodeState = 1
/**
 * When non-null, decode passes each char through a reflected one-int method before slicing; an
 * empty array skips that loop entirely.
 */
private var alphabet: CharArray? = charArrayOf()

/**
 * Holds only the success flag; decryptWithKey builds instances after reading the flag from the
 * response JSON.
 */
class ResponseSignDocument(private val success: Boolean) {
    // As the companion implements ResponseMapper, the class object itself is the mapper, and its
    // init runs on first access, so the tables and keys are set before map can run.
    companion object : ResponseMapper {
        init {
            // initNameBytes must run before decipherMethodName reads nameBytes, and initKeys
            // before decodeMethodName reads keyBytes.
            initNameBytes()
            initRoundKeys()
            initKeys()
            // With flowIndex still 0, step is 99, so flowState starts at 99.
            val step = flowIndex + 99
            flowState = step % 128
            val parity = step % 2
        }

        /**
         * Trace from the initial state counter 1, end 0: j is 106 so end is 106; decryptWithKey
         * sets counter to (106 + 85) % 128 = 63; next is 68, even, so the object is returned
         * rather than the exception thrown.
         */
        override fun map(body: ResponseBody): Any {
            val i = 2 % 2
            val j = counter + 105
            end = j % 128
            val parity = j % 2
            // Reading the body with string() consumes it, so a ResponseBody can be mapped only
            // once.
            val responseSignDocument = decryptWithKey(body)
            val next = counter + 5
            end = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return responseSignDocument
        }

        private fun decryptWithKey(bodyResponse: ResponseBody): ResponseSignDocument {
            val i = 2 % 2
            // JSONObject throws JSONException if the text is not a JSON object.
            val body = JSONObject(bodyResponse.string())
            val params = intArrayOf()
            val name = decode(params, false, "")
            // The key comes from decode and is interned; getBoolean throws JSONException when the
            // key is missing or its value cannot be read as a boolean.
            val success = body.getBoolean((name as java.lang.String).intern())
            val responseSignDocument = ResponseSignDocument(success)
            val j = end + 85
            counter = j % 128
            val parity = j % 2
            return responseSignDocument
        }

        /**
         * Resets the mapper table to an empty array and start to 187.
         */
        private fun initKeys() {
            keyBytes = byteArrayOf()
            start = 187
        }

    }

    // Reads flowIndex but never writes it, so whether this throws depends on the last value
    // toString left: with flowIndex 8, step is 105, odd, and the flag is returned.
    fun getSuccess(): Boolean {
        val i = 2 % 2
        val step = flowIndex + 97
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return success
    }

    // The result is prefix + success + suffix. After toString ends, flowIndex holds (flowState +
    // 37) % 128, which getSuccess later reads; from the init value 99 this gives 136 % 128 = 8,
    // even, so it returns.
    override fun toString(): String {
        val i = 2 % 2
        val value = this.success
        val builder = StringBuilder(35)
        val complexToFloat = TypedValue.complexToFloat(0)
        // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and prefixLength is 29.
        val prefixLength = 29 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val prefix = decipher("", prefixLength)
        val append: StringBuilder = builder.append((prefix as java.lang.String).intern()).append(value)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // Maps the sign of the process CPU time to -1, 0 or 1, which becomes the suffix length.
        val suffixLength = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
        val suffix = decipher("", suffixLength)
        val toString: String = append.append((suffix as java.lang.String).intern()).toString()
        val step = flowState + 37
        flowIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return toString
    }

}

/**
 * Sets the table that decipherMethodName reads past its first byte.
 */
private fun initNameBytes() {
    nameBytes = byteArrayOf()
    nameSeed = 11
}

/**
 * Fixed 16-bit keys used by decipher, two per round.
 */
private fun initRoundKeys() {
    roundKey2 = '\u73c7'
    roundKey3 = '\u99a0'
    roundKey1 = '\u65c6'
    roundKey4 = '\u23ec'
}

// Decodes an obfuscated string two chars at a time over 16 rounds; the round
// function and the cursor step are resolved by reflection.
private fun decipher(text: String?, length: Int): String {
    val i = 2 % 2
    val step = decipherStep + 73
    decipherState = step % 128
    // decipherStep is only read in this file, so step is always 73 here and the check passes.
    if (step % 2 == 0) {
        throw NullPointerException()
    }
    val source: CharArray?
    if (text != null) {
        source = text.toCharArray()
        val next = decipherStep + 45
        decipherState = next % 128
        val parity = next % 2
    } else {
        source = null
    }
    val cursor = CipherCursor()
    // source!! throws if text is null; result has the same size as the input.
    val result = CharArray(source!!.size)
    cursor.position = 0
    val block = CharArray(2)
    // Each pass reads position and position + 1, so the input length must be even or the second
    // read goes out of bounds.
    while (cursor.position < source.size) {
        val blockStep = decipherStep + 103
        decipherState = blockStep % 128
        val blockParity = blockStep % 2
        block[0] = source[cursor.position]
        block[1] = source[cursor.position + 1]
        // sum starts at 58224 and drops by 40503 per round, e.g. 17721 after round one, and feeds
        // both halves of every round.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val roundStep = decipherStep + 59
            decipherState = roundStep % 128
            val roundParity = roundStep % 2
            val right = block[1]
            val left = block[0]
            // The left char plus sum is XORed with (left shl 4) plus the low 16 bits of the masked
            // roundKey1; the reflected method then combines this with the right char, left ushr 5
            // and roundKey2.
            val mixed = (left.code + sum) xor
                    ((left.code shl 4) + (roundKey1.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
            val shifted = left.code ushr 5
            val key = roundKey2
            val first = try {
                val args = arrayOf<Any?>(right.code, mixed, shifted, key.code)
                // On a cache miss the class is loaded, a static four-int method is resolved by the
                // name decipherMethodName builds, and it is stored under this id so later calls
                // skip loading.
                var method = LayoutInfo.methodCache.get(-914883415)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    // With a non-negative thread time, an empty-string indexOf of -1 and a tap
                    // timeout below 65536, the arguments come to 3009, char 0 and 30.
                    val cls = LayoutInfo.loadClass(
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 3008,
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 30
                    ) as Class<*>
                    val base = 0
                    val name = decipherMethodName(base, base, base)
                    method = cls.getMethod(
                        name,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(-914883415, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the caller sees the reflected method's own
                // exception.
                throw e.cause ?: e
            }
            // block[1] is replaced before the second half runs, because mixed2 and shifted2 are
            // computed from the new value first.
            block[1] = first
            val other = block[0]
            val mixed2 = (first.code + sum) xor
                    ((first.code shl 4) + (roundKey3.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
            val shifted2 = first.code ushr 5
            val key2 = roundKey4
            val second = try {
                val args = arrayOf<Any?>(other.code, mixed2, shifted2, key2.code)
                var method = LayoutInfo.methodCache.get(-914883415)
                if (method == null) {
                    // Same cache id as the first half, so after one miss both halves call the same
                    // method; on a miss these arguments also come to 3009, char 0 and 30.
                    val classId = TextUtils.indexOf("", '0') + 3010
                    val classKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val cls = LayoutInfo.loadClass(
                        classId,
                        classKey,
                        30 - (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                    ) as Class<*>
                    val base = 0
                    val name = decipherMethodName(base, base, base)
                    method = cls.getMethod(
                        name,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(-914883415, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = second
            // The update falls after both halves, so the two halves of a round share one sum.
            sum -= 40503
            round++
        }
        // The transformed pair is written back at the same index it came from.
        result[cursor.position] = block[0]
        result[cursor.position + 1] = block[1]
        try {
            // The loop ends only if this reflected call moves cursor.position forward; passing the
            // cursor twice lets that method read and update it.
            val args = arrayOf<Any?>(cursor, cursor)
            var method = LayoutInfo.methodCache.get(864766797)
            if (method == null) {
                val classId = 2073 - View.resolveSize(0, 0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val cls = LayoutInfo.loadClass(
                    classId,
                    (55574 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                    54 - View.resolveSizeAndState(0, 0, 0)
                ) as Class<*>
                val base = 0
                val next = base + 1
                val name = decipherMethodName(base, next, next - 1)
                method = cls.getMethod(name, Any::class.java, Any::class.java)
                LayoutInfo.methodCache.put(864766797, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val endStep = decipherStep + 11
        decipherState = endStep % 128
        val endParity = endStep % 2
    }
    // Returns the first length chars, so length must not exceed the input size.
    return String(result, 0, length)
}

// Builds a reflected method name from the byte table of the toString() decoder
private fun decipherMethodName(count: Int, seed: Int, offset: Int): String {
    // decipher calls this with count 0, so last is 0, the array has one byte and the loop returns
    // on its first pass without reading nameBytes.
    var index = 4 - offset * 4
    val source = nameBytes
    val last = count * 3
    var value = seed * 2 + 107
    val bytes = ByteArray(last + 1)
    var position: Int
    // A null table only shifts the start index and value; the later source!! throws only if the
    // loop reaches a second byte, which needs count above 0.
    if (source == null) {
        index++
        value = last + value
        position = 0
    } else {
        position = 0
    }
    while (true) {
        bytes[position] = value.toByte()
        val next = position + 1
        if (position == last) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        // Each later byte is the previous value plus the next table entry, truncated to a byte.
        val delta = source!![index]
        index++
        value += delta
        position = next
    }
}

// Decodes an obfuscated string: maps the alphabet, applies the mask, then
// rotates, reverses and shifts the chars as the params ask.
private fun decode(params: IntArray, reverse: Boolean, mask: String?): String {
    val i = 2 % 2
    val bytes = if (mask != null) (mask as java.lang.String).getBytes("") else null
    val approval = Approval()
    // params is read as [offset, length, shift, rotation], so it must hold at least four entries.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var table = alphabet
    if (table != null) {
        val size = table.size
        val decoded = CharArray(size)
        var index = 0
        while (index < size) {
            val step = decodeState + 125
            decodeStep = step % 128
            // The parity of decodeState + 125 picks the branch, but both branches map the char
            // through the same cached method id 796015040.
            if (step % 2 != 0) {
                val c = table[index]
                val value = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = LayoutInfo.methodCache.get(796015040)
                    if (method == null) {
                        val classId = 3039 - View.MeasureSpec.getMode(0)
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = LayoutInfo.loadClass(
                            classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            28 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>
                        val base = 0
                        val next = base + 5
                        val name = decodeMethodName(base, next, next - 5)
                        method = cls.getMethod(name, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(796015040, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                index = index shr 1
            } else {
                val c = table[index]
                val value = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = LayoutInfo.methodCache.get(796015040)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            Color.green(0) + 3039,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29
                        ) as Class<*>
                        val base = 0
                        val next = base + 5
                        val name = decodeMethodName(base, next, next - 5)
                        method = cls.getMethod(name, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(796015040, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                index++
            }
        }
        table = decoded
    }
    var chars = CharArray(length)
    // Keeps length chars of the table from offset; offset + length must not exceed the table size.
    System.arraycopy(table, offset, chars, 0, length)
    // When a mask is given, each char goes through one of two reflected two-int methods, chosen by
    // whether the mask byte at that index is 1, and gets the previous output char as its second
    // argument.
    if (bytes != null) {
        val output = CharArray(length)
        approval.index = 0
        var previous = '\u0000'
        while (approval.index < length) {
            val step = decodeStep + 113
            decodeState = step % 128
            // Both parities test the same condition, so only the mask byte decides the branch.
            if (if (step % 2 == 0) bytes[approval.index].toInt() == 1 else bytes[approval.index].toInt() == 1) {
                val position = approval.index
                val current = chars[approval.index]
                val value = try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    var method = LayoutInfo.methodCache.get(297032070)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = LayoutInfo.loadClass(
                            1856 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            55 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val base = 0
                        val next = base + 1
                        val name = decodeMethodName(base, next, next - 1)
                        method = cls.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(297032070, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                output[position] = value
            } else {
                val position = approval.index
                val current = chars[approval.index]
                val value = try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    var method = LayoutInfo.methodCache.get(1622988504)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            Color.rgb(0, 0, 0) + 16780284,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 45
                        ) as Class<*>
                        val base = 0
                        val next = base + 3
                        val name = decodeMethodName(base, next, next - 3)
                        method = cls.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1622988504, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                output[position] = value
            }
            // previous takes the output char, not the input, so each result depends on the one
            // just produced.
            previous = output[approval.index]
            // The loop ends only if this reflected call advances approval.index.
            try {
                val args = arrayOf<Any?>(approval, approval)
                var method = LayoutInfo.methodCache.get(497798722)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val cls = LayoutInfo.loadClass(
                        2920 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        TextUtils.indexOf("", "", 0) + 30
                    ) as Class<*>
                    val base = 0
                    val name = decodeMethodName(base, base, base)
                    method = cls.getMethod(name, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(497798722, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val loopStep = decodeState + 117
            decodeStep = loopStep % 128
            val loopParity = loopStep % 2
        }
        chars = output
    }
    // Rotates left by rotation, which must not exceed length: for "abcde" and 2, copy[0..1] goes
    // to positions 3..4 and copy[2..4] to 0..2, giving "cdeab".
    if (rotation > 0) {
        val step = decodeState + 7
        decodeStep = step % 128
        val parity = step % 2
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }
    // Both parity branches build the same empty array; the loop copies chars back to front.
    if (reverse) {
        val step = decodeState + 35
        decodeStep = step % 128
        val reversed: CharArray
        var next: Int
        if (step % 2 != 0) {
            reversed = CharArray(length)
            next = 0
        } else {
            next = 0
            reversed = CharArray(length)
        }
        while (true) {
            approval.index = next
            if (approval.index >= length) {
                break
            }
            reversed[approval.index] = chars[length - approval.index - 1]
            next = approval.index + 1
        }
        chars = reversed
    }
    // Subtracts params[2], which equals shift, from each char code: a shift of 3 turns 'd' into
    // 'a'.
    if (shift > 0) {
        var next = 0
        while (true) {
            approval.index = next
            if (approval.index >= length) {
                break
            }
            chars[approval.index] = (chars[approval.index].code - params[2]).toChar()
            next = approval.index + 1
        }
    }
    return String(chars)
}

// Builds a reflected method name from the byte table of the mapper decoder
private fun decodeMethodName(count: Int, seed: Int, offset: Int): String {
    // With count 0, as every call here passes, last and limit are 0, the array has one byte, and
    // the value 116 - seed is returned without reading keyBytes.
    val last = count * 3
    var index = 4 - offset * 3
    var value = 116 - seed
    val source = keyBytes
    // The size is 1 - last, so count must be 0 or less; positions run upward from 0 to limit.
    val bytes = ByteArray(1 - last)
    val limit = 0 - last
    var position = -1
    if (source == null) {
        value += -index
        index++
        position = -1
    }
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == limit) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        // Each later byte is the previous value minus the next table entry, so keyBytes must be
        // non-null once more than one byte is built.
        value += -source!![index]
        index++
    }
}
