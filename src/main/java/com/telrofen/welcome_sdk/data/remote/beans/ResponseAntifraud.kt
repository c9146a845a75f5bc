/*
 * Wraps one boolean verdict read from a JSON response body and exposes it as a flag and as text.
 * parse reads the whole body, looks up one field under a key produced by decodeKey, and compares
 * that field case-insensitively with a second decoded string; the outcome becomes the verdict. The
 * companion's init fills both byte tables before any decoder runs, because decodeBlock and
 * decodeName read them. The decoders look up helper methods through ReflectionLoader and cache
 * each Method in ReflectionLoader.methodCache under a fixed int key, so each lookup runs once. A
 * failure inside an invoked method is unwrapped by rethrowing its cause.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.BlockDecoderState
import com.telrofen.welcome_sdk.ReflectionLoader
import com.telrofen.welcome_sdk.StringDecoderState
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic

/**
 * Value type whose equality, hash and text depend only on result.
 */
class ResponseAntifraud(
    private val result: Boolean) {

    /**
     * Two instances are equal exactly when their results match; null or any other type gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ResponseAntifraud) {
            return this.result == other.result
        }
        return false
    }

    override fun hashCode(): Int {
        // Matches equals: true hashes to 1 and false to 0, so equal instances share a hash.
        return if (this.result) 1 else 0
    }

    /**
     * Builds prefix + result + suffix. The prefix comes from decodeString with 25 chars rotated by
     * 19. The suffix has 1 char and is reversed. intern returns the pooled canonical instance.
     */
    override fun toString(): String = buildString {
        val decodeString1 = decodeString(
            "",
            25,
            19,
            false,
            246
        ).intern()
        val result = this@ResponseAntifraud.result
        val decodeString2 = decodeString(
            "",
            1,
            1,
            true,
            186
        ).intern()
        append(decodeString1).append(result).append(decodeString2)
    }

    /**
     * Returns the raw boolean unchanged, while risk gives its text form.
     */
    val decodeFlag: Boolean
        get() = result

    /** The server's verdict as the antifraud result reports it. */
    val risk: String
        get() = result.toString()

    companion object {
        // Read only by decodeName and null until initNameTable runs.
        private var nameTable: ByteArray? = null
        private val charKey = -1737121744
        // Read only by decodeBlock and null until initTable runs.
        private var stringTable: ByteArray? = null
        // The two round keys are passed as the last argument to the reflected round method. The
        // two mix keys are xored with a long constant and cut to their low 16 bits before use.
        private val firstRoundKey = '\u02bd'
        private val secondMixKey = '\u1840'
        private val firstMixKey = '\ub66f'
        private val secondRoundKey = '\u84de'

        // Runs when the companion is first loaded, so both tables are set before parse or toString
        // can reach a decoder.
        init {
            initNameTable()
            initTable()
        }

        // response.string() consumes the body, so parse can be used once per ResponseBody.
        // JSONObject throws on text that is not valid JSON. A missing field yields optString's
        // default, which then goes through the same comparison.
        @JvmStatic
        fun parse(
            response: ResponseBody
        ): ResponseAntifraud = JSONObject(response.string()).run {
            ResponseAntifraud(optString(
                decodeKey("",
                    6,
                ).intern()).equals(decodeKey("", 6).intern(), ignoreCase = true)
            )
        }

        // Produces 1 - key*3 bytes: key 0 gives 1 byte and key -1 gives 4. The first byte is
        // size*2 + 107, and each later byte adds the next table entry to the running value. The
        // bytes are read as ISO-8859-1, one char per byte.
        private fun decodeBlock(group: Short, key: Short, size: Byte): String {
            val length = 1 - key * 3
            var value = size * 2 + 107
            val table = stringTable
            var position = 3 - group * 2
            val result = ByteArray(length)
            var counter = 0
            if (table == null) {
                value = position + length
            }
            while (true) {
                val next = counter + 1
                position++
                result[counter] = value.toByte()
                // The length check comes before the table read, so n bytes consume n-1 entries,
                // starting at index 4 - group*2. With key 0 the table is never touched.
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += table!![position]
                counter = next
            }
        }

        private fun initTable() {
            stringTable = byteArrayOf()
        }

        // Produces 1 - size*4 bytes, with last as the final index. It starts from start*4 + 67 and
        // adds table entries beginning at index offset + 5. With size 0 the first byte is returned
        // and the table is never read.
        private fun decodeName(offset: Short, start: Short, size: Int): String {
            val table = nameTable
            val scaledSize = size * 4
            var position = offset + 4
            var value = start * 4 + 67
            val result = ByteArray(1 - scaledSize)
            val last = 0 - scaledSize
            var index = 0
            if (table == null) {
                value = last + value
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += table!![position]
                index = next
            }
        }

        private fun initNameTable() {
            nameTable = byteArrayOf()
        }

        // Decodes a string encrypted in 16-round blocks of two chars.
        private fun decodeKey(
            keyString: String,
            keyLength: Int
        ): String {
            val source = keyString.toCharArray()
            val state = BlockDecoderState()
            val decoded = CharArray(source.size)
            state.index = 0
            val block = CharArray(2)

            // Takes chars two at a time, so the source length must be even. state.index changes
            // only through the reflected advance call below, and the loop ends only when that call
            // moves it past the end.
            while (state.index < source.size) {
                block[0] = source[state.index]
                block[1] = source[state.index + 1]
                // sum falls by 40503 in each of the 16 rounds, so it ends at 58224 - 16*40503 =
                // -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val firstMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstMixKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    // The round method is resolved once, cached and invoked statically with a null
                    // receiver. It gets right, firstMix, left ushr 5 and the first round key, and
                    // its Char result replaces block[1].
                    block[1] = try {
                        var roundMethod = ReflectionLoader.methodCache.get(-914883415)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionLoader.loadClass(3009, '\u0000', 30) as Class<*>).getMethod(
                                decodeBlock(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-914883415, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, right.code, firstMix, left.code ushr 5, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the failure raised inside the reflected method
                        throw e.cause ?: e
                    }

                    // The second half must come after the first, because it mixes the freshly
                    // updated block[1] into block[0].
                    val mixed = block[1]
                    val leftValue = block[0]
                    val secondMix = (mixed.code + sum) xor
                        ((mixed.code shl 4) + (secondMixKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    block[0] = try {
                        var roundMethod = ReflectionLoader.methodCache.get(-914883415)
                        if (roundMethod == null) {
                            roundMethod = (ReflectionLoader.loadClass(3009, '\u0000', 30) as Class<*>).getMethod(
                                decodeBlock(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-914883415, roundMethod)
                        }
                        (roundMethod as Method).invoke(null, leftValue.code, secondMix, mixed.code ushr 5, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }

                // The pair is stored only after all 16 rounds, at the same two positions it was
                // read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    var advanceMethod = ReflectionLoader.methodCache.get(864766797)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionLoader.loadClass(2073, 55573.toChar(), 54) as Class<*>)
                            .getMethod(decodeBlock(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(864766797, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Keeps only the first keyLength chars, which must not exceed the source length.
            return String(decoded, 0, keyLength)
        }

        // Decodes a string by shifting, transforming, rotating and optionally reversing its chars.
        private fun decodeString(
            encodedString: String,
            keyS: Int,
            keyF: Int,
            keyR: Boolean,
            keyShift: Int
        ): String {
            // Reads source chars 0 to keyS-1, so encodedString needs at least keyS chars.
            val source = encodedString.toCharArray()
            val state = StringDecoderState()
            val decoded = CharArray(keyS)
            state.index = 0

            while (state.index < keyS) {
                state.current = source[state.index]
                // Adds keyShift to each char first, then the reflected char method at 225 maps
                // that value together with charKey and overwrites the slot.
                decoded[state.index] = (keyShift + state.current.code).toChar()
                val position = state.index
                decoded[position] = try {
                    var charMethod = ReflectionLoader.methodCache.get(890498666)
                    if (charMethod == null) {
                        charMethod = (ReflectionLoader.loadClass(1087, 35687.toChar(), 81) as Class<*>)
                            .getMethod(decodeName(-1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(890498666, charMethod)
                    }
                    (charMethod as Method).invoke(null, decoded[position].code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var advanceMethod = ReflectionLoader.methodCache.get(405364170)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionLoader.loadClass(0, '\u0000', 43) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(405364170, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by keyF, which must be at most keyS. With keyS 5 and keyF 2, abcde
            // becomes cdeab: the last two slots get ab and the first three get cde.
            if (keyF > 0) {
                state.rotation = keyF
                val rotated = CharArray(keyS)
                System.arraycopy(decoded, 0, rotated, 0, keyS)
                System.arraycopy(rotated, 0, decoded, keyS - state.rotation, state.rotation)
                System.arraycopy(rotated, state.rotation, decoded, 0, keyS - state.rotation)
            }

            // Reversal runs after rotation, so the two steps cannot be swapped without changing
            // the output. reversed[i] takes decoded[keyS-1-i], and the index again moves only
            // through the reflected call.
            if (keyR) {
                val reversed = CharArray(keyS)
                state.index = 0

                while (state.index < keyS) {
                    reversed[state.index] = decoded[keyS - state.index - 1]
                    try {
                        var advanceMethod = ReflectionLoader.methodCache.get(405364170)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionLoader.loadClass(0, '\u0000', 43) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(405364170, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Copies the reversed chars back so that both paths return from the same array.
                System.arraycopy(reversed, 0, decoded, 0, keyS)
            }

            return String(decoded)
        }
    }
}
