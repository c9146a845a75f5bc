/*
 * Turns an HTTP response body holding JSON into a ResponseCombinedConsent. parse reads the body
 * once, takes three string fields and an array of consent objects, and builds one Consent per
 * array element. Every JSON key, and every label in toString, is built at run time by one of the
 * private string builders (decodeKey, decodeBlocks, decodeText) rather than written as a literal.
 * Those builders call static methods found by reflection on classes returned by
 * LayoutInfo.resolveClass. Each Method is looked up once and kept in LayoutInfo.methodCache under
 * a fixed integer per call site, and reflective failures reach the caller as their underlying
 * cause through unwrapped.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Every field defaults to empty, so a no-argument instance is possible, and data-class equality
 * compares all four fields, with consents compared element by element.
 */
data class ResponseCombinedConsent(val languageConsentId: String = "",
                                   val title: String = "",
                                   val terms: String = "",
                                   val consents: List<Consent> = emptyList()) {

    /**
     * Interleaves five generated label strings with the four field values; consents is printed
     * through the list's own toString, and intern returns the pooled instance of each label.
     */
    override fun toString(): String {
        return """${decodeText(intArrayOf(), true, null).intern()}$languageConsentId${decodeText(intArrayOf(), false, "")
                .intern()}$title${decodeText(intArrayOf(), false, "")
                .intern()}$terms${decodeText(intArrayOf(), true, "")
                .intern()}$consents${decodeText(intArrayOf(), true, "")
                .intern()}"""
    }


    companion object {
        /**
         * Delta bytes for keyMethodName, which adds successive entries to a running value, so it
         * must hold enough entries for every name requested.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Combined with a fixed constant in decodeKey to form the mask XORed onto every reflective
         * result.
         */
        private val xorKey = -7481308651253335254L
        /**
         * Round-key source for decodeBlocks; it is converted again on every call, and it needs at
         * least 18 entries because keys[16] and keys[17] are read.
         */
        private val keySchedule: IntArray? = intArrayOf()

        /**
         * Static on the JVM so Java callers can call it on the class. It throws IOException if
         * reading the body fails, and JSONException if the body is not a JSON object or a required
         * key is missing.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(response: ResponseBody): ResponseCombinedConsent {
            // string() reads and consumes the whole body, so the response cannot be read again
            // afterwards.
            val json = JSONObject(response.string())
            // getString and getJSONArray throw on a missing key, so the three top-level strings
            // and the array are all required.
            val languageConsentId: String = json.getString(decodeKey("", 7901).intern())
            val title: String = json.getString(decodeBlocks(intArrayOf(), 5).intern())
            val terms: String = json.getString(decodeBlocks(intArrayOf(), 5).intern())
            val consentArray: JSONArray = json.getJSONArray(decodeKey("", 12637).intern())
            val consents = ArrayList<Consent>()
            val count = consentArray.length()
            // Consents keep the array's order; an empty array gives an empty list, not an error.
            for (i in 0 until count) {
                val item = consentArray.getJSONObject(i)
                val identifier: String = item.getString(decodeBlocks(intArrayOf(), 10).intern())
                val label: String = item.getString(decodeKey("", 26431).intern())
                // Unlike the getString calls, optBoolean does not throw: a missing flag gives
                // false, so only this field is optional per item.
                val accepted = item.optBoolean(decodeKey("", 2203).intern())
                consents.add(Consent(identifier, label, accepted))
            }
            return ResponseCombinedConsent(languageConsentId, title, terms, consents)
        }

        /**
         * Returns a string of the same length as encoded. Each char code, together with a
         * DecoderState seeded with key, goes to a reflected static method that returns a long.
         * That long is XOR-masked and later narrowed to a char. Different keys give different
         * results for the same input. The !! below means a null input throws NullPointerException.
         */
        private fun decodeKey(encoded: String?, key: Int): String {
            val chars = encoded?.toCharArray()
            val state = DecoderState()
            state.key = key
            val length = chars!!.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                // The same state object is passed as both the second and the third argument.
                val value = unwrapped {
                    cachedMethod(-1248953903) {
                        (LayoutInfo.resolveClass(2714, 0.toChar(), 41) as Class<*>).getMethod(
                                keyMethodName(43, 0, 0),
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, current.code, state, state) as Long
                }
                values[position] = value xor (xorKey xor 0xac5d80a40efe60b4uL.toLong())
                // state.index is moved by the reflected call in advance, not by an increment here,
                // so the loop ends only if that call moves the index forward.
                advance(state)
            }
            val result = CharArray(length)
            // Reset so the second pass walks the same indices again through advance.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked long.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        // Moves the decoder state on to the next character.
        private fun advance(state: DecoderState) {
            unwrapped {
                cachedMethod(897521225) {
                    (LayoutInfo.resolveClass(2413, 0.toChar(), 30) as Class<*>).getMethod(
                            keyMethodName(45, 0, 0), Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        /**
         * Returns a new array of the same size, each element being what a reflected one-argument
         * static method returns for the matching source element; source itself is left unchanged.
         */
        private fun convertSchedule(source: IntArray): IntArray {
            return IntArray(source.size) { i ->
                unwrapped {
                    cachedMethod(1568636047) {
                        (LayoutInfo.resolveClass(2014, 64370.toChar(), 30) as Class<*>).getMethod(
                                keyMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, source[i]) as Int
                }
            }
        }

        /**
         * Treats blocks as pairs of 32-bit words. In each of 16 rounds, left is XORed with a round
         * key and mixed, a reflected method combines it into the new right, and the old right
         * becomes the new left. A final swap and XORs with keys[16] and keys[17] end the block.
         * Each pair yields four chars, and only the first length chars are returned, so
         * blocks.size must be even.
         */
        private fun decodeBlocks(blocks: IntArray, length: Int): String {
            val state = PreviewView()
            val halves = CharArray(4)
            val result = CharArray(blocks.size * 2)
            val firstSource = keySchedule
            // The first converted copy is used only for its size; the second is what is copied
            // into keys.
            val firstSchedule = if (firstSource != null) convertSchedule(firstSource) else firstSource
            val count = firstSchedule!!.size
            val keys = IntArray(count)
            val secondSource = keySchedule
            val secondSchedule = if (secondSource != null) convertSchedule(secondSource) else secondSource
            System.arraycopy(secondSchedule, 0, keys, 0, count)
            state.index = 0
            while (state.index < blocks.size) {
                // Each int is split into high and low 16-bit chars and joined again, so left and
                // right equal the two original words.
                halves[0] = (blocks[state.index] shr 16).toChar()
                halves[1] = blocks[state.index].toChar()
                halves[2] = (blocks[state.index + 1] shr 16).toChar()
                halves[3] = blocks[state.index + 1].toChar()
                state.left = (halves[0].code shl 16) + halves[1].code
                state.right = (halves[2].code shl 16) + halves[3].code
                // reorderKeys runs before and after the rounds of every block on the shared keys
                // array, so each later block sees keys left in the order the previous block
                // produced.
                PreviewView.reorderKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = PreviewView.mix(state.left)
                    val next = unwrapped {
                        cachedMethod(-1677818534) {
                            (LayoutInfo.resolveClass(2443, 50979.toChar(), 30) as Class<*>).getMethod(
                                    keyMethodName(1, 0, 0),
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        }.invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap of the last round before the two final XORs.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                halves[0] = (state.left ushr 16).toChar()
                halves[1] = state.left.toChar()
                halves[2] = (state.right ushr 16).toChar()
                halves[3] = state.right.toChar()
                PreviewView.reorderKeys(keys)
                // Output goes to positions index*2 through index*2+3; with index moving in steps
                // of two, each pair fills its own four slots.
                result[state.index * 2] = halves[0]
                result[state.index * 2 + 1] = halves[1]
                result[state.index * 2 + 2] = halves[2]
                result[state.index * 2 + 3] = halves[3]
                unwrapped {
                    cachedMethod(-1781649402) {
                        (LayoutInfo.resolveClass(2383, 0.toChar(), 30) as Class<*>).getMethod(
                                keyMethodName(3, 0, 0), Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // Example: two ints form one block of four chars; with length 3 the fourth char is
            // dropped.
            return String(result, 0, length)
        }

        /**
         * Builds a name of 1 - 3*span bytes. The first byte is seed + 65, and each later byte adds
         * the next nameBytes entry, starting at index 4 - 3*offset. Every call here passes span 0,
         * so the loop stops after the first byte and nameBytes is never read.
         */
        private fun keyMethodName(seed: Byte, offset: Int, span: Byte): String {
            var index = 4 - offset * 3
            val scaled = span * 3
            val data = nameBytes
            var value = seed + 65
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            // With data null, the start index and first value change; for span 0 last is 0, so
            // this branch adds nothing to value.
            if (data == null) {
                index++
                value = last + value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return asciiString(bytes)
                }
                position++
                value += data!![index]
                index++
            }
        }
    }
}

/**
 * Table of chars that decodeText converts in full and then slices.
 */
private val charTable: CharArray? = charArrayOf()
/**
 * Delta bytes for textMethodName.
 */
private val methodNameBytes: ByteArray? = byteArrayOf()

// Reflective methods are cached in LayoutInfo.methodCache under a fixed key per call site.
private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
    // get returns null for a key not yet stored, which triggers the lookup below.
    var method = LayoutInfo.methodCache.get(key) as Method?
    if (method == null) {
        method = lookup()
        LayoutInfo.methodCache.put(key, method)
    }
    return method
}

// Rethrows the underlying cause of a failed reflective call when there is one.
private inline fun <T> unwrapped(block: () -> T): T {
    try {
        return block()
    } catch (e: Throwable) {
        // Wrapping exceptions such as InvocationTargetException carry the real error as cause; an
        // exception with no cause is rethrown unchanged.
        throw e.cause ?: e
    }
}

// Builds a string whose characters are the unsigned values of the given bytes.
private fun asciiString(bytes: ByteArray): String {
    // The and 0xff keeps negative bytes in 128 to 255 instead of sign-extending them to large char
    // codes.
    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
}

/**
 * Reads four ints from chunks (offset into the converted table, length, shift and rotation), so
 * chunks needs at least four entries. It copies length chars from offset, then applies, in order,
 * the optional per-char mask step, a left rotation, an optional reversal and a subtraction of
 * shift from every char.
 */
private fun decodeText(chunks: IntArray, reverse: Boolean, mask: String?): String {
    // mask serves only as per-position flags, so its bytes must number at least length: a byte of
    // 1 selects the first reflected transform, any other byte the second.
    val maskBytes = if (mask != null) (mask as java.lang.String).getBytes("") else null
    val cursor = Approval()
    val offset = chunks[0]
    val length = chunks[1]
    val shift = chunks[2]
    val rotation = chunks[3]
    val source = charTable
    // The whole table is converted through a reflected call each time, though only length chars
    // from offset are kept.
    val table = if (source != null) {
        CharArray(source.size) { i ->
            unwrapped {
                cachedMethod(796015040) {
                    (LayoutInfo.resolveClass(3039, 0.toChar(), 29) as Class<*>).getMethod(
                            textMethodName(0, 0, 5), Int::class.javaPrimitiveType)
                }.invoke(null, source[i].code) as Char
            }
        }
    } else {
        source
    }
    var chars = CharArray(length)
    System.arraycopy(table, offset, chars, 0, length)
    if (maskBytes != null) {
        val masked = CharArray(length)
        cursor.index = 0
        // Each transform also receives the previous output char, starting from zero, so every
        // output char depends on all earlier ones.
        var previous = '\u0000'
        while (cursor.index < length) {
            val position = cursor.index
            val current = chars[cursor.index]
            if (maskBytes[cursor.index] == 1.toByte()) {
                masked[position] = unwrapped {
                    cachedMethod(297032070) {
                        (LayoutInfo.resolveClass(1856, 0.toChar(), 55) as Class<*>).getMethod(
                                textMethodName(0, 0, 1),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, current.code, previous.code) as Char
                }
            } else {
                masked[position] = unwrapped {
                    cachedMethod(1622988504) {
                        (LayoutInfo.resolveClass(3068, 0.toChar(), 45) as Class<*>).getMethod(
                                textMethodName(0, 0, 3),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, current.code, previous.code) as Char
                }
            }
            previous = masked[cursor.index]
            // The reflected call moves cursor.index on; the loop ends only through it.
            unwrapped {
                cachedMethod(497798722) {
                    (LayoutInfo.resolveClass(2920, 0.toChar(), 30) as Class<*>).getMethod(
                            textMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }.invoke(null, cursor, cursor)
            }
        }
        chars = masked
    }
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        // Rotates left by rotation places, so rotation may not exceed length: with length 5 and
        // rotation 2, abcde becomes cdeab.
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }
    if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            reversed[cursor.index] = chars[length - cursor.index - 1]
            cursor.index++
        }
        chars = reversed
    }
    if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
            // chunks[2] is the same value as shift.
            chars[cursor.index] = chars[cursor.index] - chunks[2]
            cursor.index++
        }
    }
    return String(chars)
}

/**
 * Builds a name of length*2 + 1 bytes. The first byte is 116 - start, and each later byte adds the
 * next methodNameBytes entry from index offset*4 + 4. Every call here passes length 0, so each
 * name is one char with code 116 - start, and the table is never read.
 */
private fun textMethodName(length: Int, offset: Byte, start: Int): String {
    var index = offset * 4 + 4
    val last = length * 2
    val data = methodNameBytes
    var value = 116 - start
    val bytes = ByteArray(last + 1)
    var position = -1
    // With data null, the first value is raised by the starting index, which changes the single
    // char produced when length is 0.
    if (data == null) {
        value = index + value
        index++
    }
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            return asciiString(bytes)
        }
        value += data!![index]
        index++
    }
}
