/*
 * Holds the one url value from a session recording URL response and reads it out of an OkHttp
 * body. fromBody reads the body text, gets the JSON key from decryptStrings, and reads that key
 * with optString. toString builds its text around url from two calls to decodeStrings. The
 * decoders share the companion's mutable tables and flags. Each reflective helper they need is
 * looked up once and kept in LayoutInfo.methodCache under a fixed integer key, so later calls skip
 * class loading. equals and hashCode depend on url alone.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.StringDecodeState

import java.io.IOException
import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 * fromBody builds an instance from a response body, and equality and hashing go by url alone.
 */
class ResponseGenerateSessionRecordingUrl(
    val url: String
) {
    companion object {
        /**
         * Delta table for decodeBytes: each output byte after the first adds the next entry to the
         * previous value.
         */
        private var nameTable: ByteArray? = byteArrayOf()
        /**
         * Passed through a reflective call in decodeStrings to get the offset that is subtracted
         * from every decoded char.
         */
        private var decodeSeed: Int = 686868391
        /**
         * These two flags pick decodeStrings' input. Bytes win when decodeFromBytes is true, chars
         * are used next, and codes only when both are false.
         */
        private var decodeFromChars: Boolean = true
        private var decodeFromBytes: Boolean = true
        /**
         * Lookup table for decodeStrings. When it is non-null, each entry is first mapped through
         * a reflective char conversion into a fresh copy, so this array itself stays unchanged.
         */
        private var alphabet: CharArray? = charArrayOf()

        /**
         * Delta table for decryptMethodName, read in the same running-sum way as nameTable.
         */
        private var cipherNameTable: ByteArray? = byteArrayOf()
        /**
         * Round keys for decryptStrings. Indices 16 and 17 are read after the rounds, so it needs
         * at least eighteen entries.
         */
        private var cipherKey: IntArray? = intArrayOf()

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromBody(body: ResponseBody): ResponseGenerateSessionRecordingUrl {
            // string() reads the whole body, so the body can't be read again after this call.
            val text = body.string()
            val jsonObj = JSONObject(text)
            val codes = intArrayOf()
            // Sets how many chars decryptStrings keeps from its output; any chars after that count
            // are dropped.
            val length = 3 - KeyEvent.getDeadChar(0, 0)
            val key = arrayOfNulls<Any>(1)
            decryptStrings(codes, length, key)
            // optString returns an empty string instead of throwing when the key is absent, so a
            // missing field gives an empty url rather than a JSONException.
            val url = jsonObj.optString((key[0] as String).intern())
            return ResponseGenerateSessionRecordingUrl(url)
        }

        /**
         * Decodes one string into result[0] from whichever input the flags select, reading that
         * input back to front. For length 3, output positions 0, 1 and 2 take input elements 2, 1
         * and 0. Each element, adjusted by shift, indexes table, and offset is subtracted from the
         * char found there.
         */
        private fun decodeStrings(codes: IntArray?, chars: String?, bytes: String?, shift: Int, result: Array<Any?>) {
            val byteData = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charData = chars?.toCharArray()
            // Holds the loop index and length. The byte and char loops have no increment of their
            // own and rely on the reflective call to move state.index forward.
            val state = StringDecodeState()
            var table = alphabet
            if (table != null) {
                // Map every alphabet character through a reflectively loaded converter
                val converted = CharArray(table.size)
                for (i in table.indices) {
                    val value = table[i]
                    converted[i] = try {
                        // The Method is resolved once per cache key and reused, so class loading
                        // and name decoding run only on the first call.
                        var method = LayoutInfo.methodCache[43987217]
                        if (method == null) {
                            val clazz = LayoutInfo.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 2755,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                KeyEvent.keyCodeFromString("") + 30
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 1, 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[43987217] = method
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // error, and it does so before table is replaced.
                        throw e.cause ?: e
                    }
                }
                table = converted
            }

            val seed = decodeSeed
            // The offset is computed once per call from decodeSeed and applied to every decoded
            // char.
            val offset = try {
                var method = LayoutInfo.methodCache[-606325541]
                if (method == null) {
                    val base = Color.red(0) + 2235
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val clazz = LayoutInfo.loadClass(
                        base,
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 31
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[-606325541] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    state.length = charData!!.size
                    val plainTextArray = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Shift is subtracted from the char code before indexing. A result outside
                        // table's range throws ArrayIndexOutOfBoundsException.
                        plainTextArray[state.index] =
                            (table!![charData[state.length - 1 - state.index].code - shift].code - offset).toChar()
                        // Advances the decode state
                        try {
                            var method = LayoutInfo.methodCache[47290619]
                            if (method == null) {
                                method = (LayoutInfo.loadClass(
                                    ViewConfiguration.getJumpTapTimeout() shr 16,
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 43
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                LayoutInfo.methodCache[47290619] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[0] = String(plainTextArray)
                    return
                }
                // The codes path advances its index locally, unlike the char and byte paths.
                var next = 0
                state.length = codes!!.size
                val plainTextArray = CharArray(state.length)
                while (true) {
                    state.index = next
                    if (state.index >= state.length) {
                        break
                    }
                    plainTextArray[state.index] =
                        (table!![codes[state.length - 1 - state.index] - shift].code - offset).toChar()
                    next = state.index + 1
                }
                result[0] = String(plainTextArray)
                return
            }

            // Bytes came from ISO_8859_1, so each input char gives one signed byte from -128 to
            // 127. Shift is added to that byte before indexing table.
            state.length = byteData!!.size
            val plainTextArray = CharArray(state.length)
            state.index = 0
            while (true) {
                if (state.index >= state.length) {
                    result[0] = String(plainTextArray)
                    return
                }
                plainTextArray[state.index] =
                    (table!![byteData[state.length - 1 - state.index] + shift].code - offset).toChar()
                // Advances the decode state
                try {
                    var method = LayoutInfo.methodCache[47290619]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        val minVolume1 = AudioTrack.getMinVolume()
                        method = (LayoutInfo.loadClass(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 43
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[47290619] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Builds a Latin-1 string of 1 - 2*first bytes into result[0]. The first byte is base*2 +
         * 117, and each later byte adds the next nameTable entry, starting at index start*2 + 4.
         * With first = 0, as in every call here, the loop stores one byte and returns before
         * reading nameTable.
         */
        private fun decodeBytes(first: Byte, base: Byte, start: Int, result: Array<Any?>) {
            var index = start * 2 + 4
            var value = base * 2 + 117
            val doubled = first * 2
            val table = nameTable
            val dest = ByteArray(1 - doubled)
            val last = 0 - doubled
            var written = -1
            if (table == null) {
                value = index + value
                index++
                written = -1
            }
            while (true) {
                written++
                dest[written] = value.toByte()
                if (written == last) {
                    // Each byte maps to the char with the same low eight bits
                    result[0] = String(dest, Charsets.ISO_8859_1)
                    return
                }
                // Running sum. Bytes keep only their low eight bits when stored, so table entries
                // may be negative or overflow freely.
                value += table!![index]
                index++
            }
        }

        /**
         * Decrypts codes, two ints per block, into a char array twice its size, and stores the
         * first length chars in result[0]. Each block runs sixteen rounds: the left half is xored
         * with a round key and mixed, and a new right half comes from a reflective call. Then the
         * halves are swapped and xored with round keys 16 and 17. codes needs an even size, since
         * each block reads position and position + 1.
         */
        private fun decryptStrings(codes: IntArray, length: Int, result: Array<Any?>) {
            val block = PreviewView()
            val chunk = CharArray(4)
            val plainTextArray = CharArray(codes.size * 2)
            // cipherKey is converted entry by entry into a new array, so the shared field keeps
            // its raw values.
            var key = cipherKey
            if (key != null) {
                val keySize = key.size
                val converted = IntArray(keySize)
                for (i in 0 until keySize) {
                    val value = key[i]
                    converted[i] = try {
                        var method = LayoutInfo.methodCache[1568636047]
                        if (method == null) {
                            val clazz = LayoutInfo.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 2014,
                                ((android.os.Process.myPid() shr 22) + 64370).toChar(),
                                29 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptMethodName(0, 3, 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[1568636047] = method
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                key = converted
            }
            // keyLength comes from the converted key and sets how many converted source entries
            // are copied into roundKeys.
            val keyLength = key!!.size
            val roundKeys = IntArray(keyLength)
            // The same conversion runs again on cipherKey to give the values copied into
            // roundKeys, reusing the Method cached by the first loop.
            var source = cipherKey
            if (source != null) {
                val sourceSize = source.size
                val converted = IntArray(sourceSize)
                for (i in 0 until sourceSize) {
                    val value = source[i]
                    converted[i] = try {
                        var method = LayoutInfo.methodCache[1568636047]
                        if (method == null) {
                            val base = TextUtils.indexOf("", '0', 0) + 2015
                            val marker = (TextUtils.lastIndexOf("", '0', 0) + 64371).toChar()
                            val distance = PointF.length(0.0f, 0.0f)
                            val clazz = LayoutInfo.loadClass(
                                base,
                                marker,
                                (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 30
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptMethodName(0, 3, 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[1568636047] = method
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = converted
            }
            // Gives roundKeys its own array, separate from both converted arrays.
            System.arraycopy(source, 0, roundKeys, 0, keyLength)

            // Decrypt two ints (four chars) per block over sixteen rounds
            block.position = 0
            while (block.position < codes.size) {
                // Worked example: the int 0x00030004 gives chunk[0] = 3 and chunk[1] = 4.
                // Recombining as (3 shl 16) + 4 restores 0x00030004. toChar keeps only the low
                // sixteen bits, so the sign fill from shr is dropped.
                chunk[0] = (codes[block.position] shr 16).toChar()
                chunk[1] = codes[block.position].toChar()
                chunk[2] = (codes[block.position + 1] shr 16).toChar()
                chunk[3] = codes[block.position + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                // reverseKey is called on roundKeys once before the rounds and once after them,
                // around every block.
                PreviewView.reverseKey(roundKeys)
                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = PreviewView.mix(block.left)
                    // The new right half comes from the reflective helper, given the block and the
                    // mixed left half. The old right half then becomes the left.
                    val next = try {
                        var method = LayoutInfo.methodCache[-1677818534]
                        if (method == null) {
                            val base = MotionEvent.axisFromString("") + 2444
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val clazz = LayoutInfo.loadClass(
                                base,
                                (50980 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                31 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptMethodName(0, 2, 0, name)
                            method = clazz.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache[-1677818534] = method
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                // Swaps the halves back after the last round, then xors them with the two keys
                // past the sixteen round keys.
                val swapped = block.left
                block.left = block.right
                block.right = swapped
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                // ushr shifts in zeros, though toChar would drop the high bits either way.
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                PreviewView.reverseKey(roundKeys)
                // position counts ints and each block yields four chars, so the output index is
                // position * 2. The block at position 2 fills chars 4 to 7.
                plainTextArray[block.position * 2] = chunk[0]
                plainTextArray[block.position * 2 + 1] = chunk[1]
                plainTextArray[block.position * 2 + 2] = chunk[2]
                plainTextArray[block.position * 2 + 3] = chunk[3]
                // Advances to the next block
                try {
                    var method = LayoutInfo.methodCache[-1781649402]
                    if (method == null) {
                        val clazz = LayoutInfo.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2383,
                            View.MeasureSpec.getMode(0).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptMethodName(0, 0, 0, name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1781649402] = method
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars and drops any chars after them.
            result[0] = String(plainTextArray, 0, length)
        }

        /**
         * Builds a Latin-1 string of count*3 + 1 bytes. The first byte is 68 - base, and each
         * later byte adds the next cipherNameTable entry from index 4 - start*4. Every call here
         * passes count 0, so one byte is stored and the table is never read.
         */
        private fun decryptMethodName(start: Short, base: Byte, count: Byte, result: Array<Any?>) {
            var value = 68 - base
            val last = count * 3
            val table = cipherNameTable
            var index = 4 - start * 4
            val dest = ByteArray(last + 1)
            var written: Int
            if (table == null) {
                val next = index + 1
                written = 0
                value = index + last
                index = next
            } else {
                written = 0
            }
            while (true) {
                dest[written] = value.toByte()
                val following = written + 1
                if (written == last) {
                    // Each byte maps to the char with the same low eight bits
                    result[0] = String(dest, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                index++
                written = following
                value += step
            }
        }
    }

    /**
     * Returns prefix, then url, then suffix. Both parts come from decodeStrings with only a bytes
     * argument, so they take the byte path while decodeFromBytes is true. Their shifts come from
     * platform calls rather than literals.
     */
    override fun toString(): String {
        val url = this.url
        // 57 is only the starting capacity; the StringBuilder grows for longer urls.
        val sb = StringBuilder(57)
        val prefixShift = 127 - Drawable.resolveOpacity(0, 0)
        val prefix = arrayOfNulls<Any>(1)
        decodeStrings(null, null, "", prefixShift, prefix)
        // intern returns the pooled copy, so repeated toString calls share one prefix instance.
        sb.append((prefix[0] as String).intern()).append(url)
        val suffixShift = ExpandableListView.getPackedPositionType(0L) + 127
        val suffix = arrayOfNulls<Any>(1)
        decodeStrings(null, null, "", suffixShift, suffix)
        return sb.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses url alone, matching equals, so equal instances hash equally.
     */
    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and subclasses, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false
        other as ResponseGenerateSessionRecordingUrl
        if (url != other.url) return false
        return true
    }
}
