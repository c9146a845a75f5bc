/*
 * Provides the SDK's hex digests, HMAC signing and symmetric encryption, and rebuilds the
 * algorithm names, key text and hex digit table they need at run time. decryptString and
 * substituteString produce those strings by calling helper methods that are looked up by
 * reflection once and then kept in LayoutInfo.methodCache. encryptString puts its IV in front of
 * the ciphertext and decryptWithIv splits it off again, so both must agree on the 12-byte IV
 * length and on transformation(). decryptToString, getDefaultBytes and encryptToString all go
 * through dispatch, which picks an operation from two integer arguments.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.util.Base64

import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.SubstitutionState
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.httpinterceptors.randomBytesFromArgs

import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

/**
 * Holds only a companion object; the private constructor keeps the class from being instantiated.
 */
class SecurityUtils private constructor() {

    companion object {

        // Table read by buildName
        private val nameTable: ByteArray? = byteArrayOf()
        /**
         * Passed to a reflected method in substituteString; the Int it returns is subtracted from
         * every mapped character.
         */
        private var charShift = 686868476
        /**
         * Selects the chars branch of substituteString, but only while useByteInput is false,
         * because the byte branch is checked first.
         */
        private var useCharInput = true
        /**
         * When true, substituteString reads its encoded argument as bytes and returns before the
         * other branches are tried.
         */
        private var useByteInput = true
        /**
         * Source table for substituteString; each entry is passed through a reflected Int-to-Char
         * method, and inputs then index the mapped copy, not this array.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * firstRoundArg and secondRoundArg are the fourth argument to the reflected round function
         * in decryptString, one for each half-round.
         */
        private var firstRoundArg = '\u3526'
        private var secondRoundKey = '\uaff4'
        /**
         * firstRoundKey and secondRoundKey feed the added term of each half-round; only the low 16
         * bits of their xor with the long constant survive the toChar call.
         */
        private var firstRoundKey = '\ud9e4'
        private var secondRoundArg = '\ucd9d'

        /**
         * Declared after the round fields because companion properties initialize in order, and
         * decryptString reads those fields. toHex indexes it from 0 to 15, so it needs at least 16
         * characters.
         */
        private var hexDigits = decryptString("", 16).intern().toCharArray()

        /**
         * Runs the operation chosen by the combination of [first] and [second] on [args].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // Per bit, the three bracketed terms sum to first + second for every salt bit, so
            // selector reduces to first + second (mod 2^32) and salt has no effect.
            val notFirst = first.inv()
            val notEither = (first or second).inv()
            val selector = first * -375 + second * -375 +
                    ((second.inv() or notFirst).inv() or salt or notEither) * 376 +
                    ((first or salt.inv()).inv() or notEither) * -376 +
                    ((notFirst or salt).inv() or second) * 376
            // The public callers pass pairs summing to 1 (decryptToString), 2 (getDefaultBytes)
            // and 0 (encryptToString, which reaches computeHmac).
            return when (selector) {
                1 -> decryptWithIv(args)
                2 -> decryptString("", 64).intern().toByteArray(StandardCharsets.UTF_8)
                else -> computeHmac(args)
            }
        }

        /**
         * Expects args[0] as the message String and args[1] as the raw key bytes; the same decoded
         * name serves as both the Mac algorithm and the key algorithm.
         */
        private fun computeHmac(args: Array<Any?>): Any {
            val message = args[0] as String
            val secret = args[1] as ByteArray?
            val mac = Mac.getInstance(substituteString(null, null, "", 127).intern())
            val algorithm = substituteString(null, null, "", 127).intern()
            mac.init(SecretKeySpec(secret, algorithm))
            // The message is hashed as UTF-8, so callers must sign the same encoding the server
            // checks.
            val hmac = mac.doFinal(message.toByteArray(StandardCharsets.UTF_8))
            return toHex(hmac)
        }

        /** The value with the signature's characters woven into it, as the server expects it. */
        @JvmStatic
        fun encrypt(value: String, signature: String): String = interleave(value, signature)

        /**
         * Puts one character of b after every 64 characters of a and appends the rest of b. For a
         * of length 200, b[0] goes to index 64, b[1] to 129 and b[2] to 194, then b from index 3
         * is appended.
         */
        @JvmStatic
        fun interleave(a: String, b: String): String {
            val res = StringBuffer(a)
            for (i in 0..63) {
                // Additive operators bind tighter than infix shl, so this compares against (i + 1)
                // * 64.
                if (a.length <= i + 1 shl 6) {
                    res.append(b.substring(i))
                    break
                }
                // Adding i skips over the i characters already inserted before this block.
                res.insert((i + 1 shl 6) + i, b[i])
            }
            return res.toString()
        }

        /**
         * Convierte un ByteArray a su representación hexadecimal.
         */
        private fun toHex(bytes: ByteArray): String {
            // Each byte becomes two characters, high nibble first.
            val result = CharArray(bytes.size shl 1)
            for (i in bytes.indices) {
                val b = bytes[i].toInt()
                // Masking with 0xFF removes sign extension; byte 0xAB (-85) selects hexDigits[10]
                // then hexDigits[11].
                result[i shl 1] = hexDigits[(b and 0xFF) ushr 4]
                result[(i shl 1) + 1] = hexDigits[b and 0x0f]
            }
            return String(result)
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun digestHex(v: String): String {
            // Hashes the UTF-8 bytes of v and returns a lowercase hex string of at least 40
            // digits.
            val alg = MessageDigest.getInstance(decryptString("", 5).intern())
            val hashBytes = alg.digest(v.toByteArray(Charsets.UTF_8))
            // Signum 1 keeps the number positive whatever the first byte is; toString(16) drops
            // leading zeros.
            val no = BigInteger(1, hashBytes)
            var hashtext = no.toString(16)
            // Puts back the leading zeros: a digest whose first byte is 0x0f yields 39 digits and
            // gets one "0" prepended.
            while (hashtext.length < 40) {
                hashtext = "0$hashtext"
            }
            return hashtext
        }

        /**
         * Decodes [length] characters of [input], mixing each character pair in 16 rounds
         * through reflected helpers.
         */
        private fun decryptString(input: String, length: Int): String {
            // Works on character pairs, so input must have even length; length must not exceed
            // input length, since the result is cut to it.
            val chars = input.toCharArray()
            val cursor = CharCursor()
            val output = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // Each pair runs 16 rounds; sum starts at 58224 and drops by 40503 per round, so
                // every round mixes in a different value.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Only the left character decides the new right one, and the new right then
                    // decides the new left, so the two halves must be updated in this order.
                    val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, firstRoundArg.code)
                        // The lookup runs only on the first call; later calls reuse the Method
                        // cached under this fixed key.
                        var method = LayoutInfo.methodCache[-914883415]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(3009, '\u0000', 30) as Class<*>
                            method = type.getMethod(
                                buildName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache[-914883415] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, which is what Method.invoke wraps in
                        // InvocationTargetException, so callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val otherLeft = pair[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(otherLeft.code, mixedRight, shiftedRight, secondRoundArg.code)
                        var method = LayoutInfo.methodCache[-914883415]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(3009, '\u0000', 30) as Class<*>
                            method = type.getMethod(
                                buildName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache[-914883415] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The finished pair goes back to the same positions it was read from.
                output[cursor.index] = pair[0]
                output[cursor.index + 1] = pair[1]
                // Nothing else in the loop changes cursor.index, so the loop relies on this
                // reflected call to move it forward.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = LayoutInfo.methodCache[864766797]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(2073, '\ud915', 54) as Class<*>
                        method = type.getMethod(buildName(0, 0, 1), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[864766797] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        /**
         * Maps the reversed input through [charTable], shifted by a reflected offset.
         */
        private fun substituteString(codes: IntArray?, chars: String?, encoded: String?, length: Int): String {
            // Only one of codes, chars and encoded is read, chosen by the flags below; the caller
            // must pass that one as non-null.
            val bytes = encoded?.toByteArray(charset(""))
            val input = chars?.toCharArray()
            val state = SubstitutionState()
            var table = charTable
            // Maps the table into a new array, so charTable itself stays unchanged between calls.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val c = table[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = LayoutInfo.methodCache[43987217]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(2755, '\u0000', 30) as Class<*>
                            method = type.getMethod(buildName(0, 0, 6), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[43987217] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                    i++
                }
                table = mapped
            }
            // The shift is fetched on every call and applied to every output character.
            val shift = try {
                val args = arrayOf<Any?>(charShift)
                var method = LayoutInfo.methodCache[-606325541]
                if (method == null) {
                    val type = LayoutInfo.resolveClass(2235, '\u0000', 30) as Class<*>
                    method = type.getMethod(buildName(0, 0, 5), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[-606325541] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                state.length = bytes!!.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads the input back to front, so output is reversed. Bytes are signed, so
                    // adding length moves them into table range: with length 127, byte -127 gives
                    // index 0 and byte 0 gives 127.
                    output[state.index] = table!![bytes[state.length - 1 - state.index] + length] - shift
                    // Advancing state.index is left to this reflected call; the while test depends
                    // on it.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = LayoutInfo.methodCache[47290619]
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(0, '\u0000', 43) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[47290619] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(output)
            }
            if (useCharInput) {
                state.length = input!!.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Here the character code is reduced by length instead of increased, and as
                    // before output is reversed.
                    output[state.index] = table!![input[state.length - 1 - state.index].code - length] - shift
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = LayoutInfo.methodCache[47290619]
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(0, '\u0000', 43) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[47290619] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(output)
            }
            // This last branch steps state.index itself instead of through the reflected call.
            var next = 0
            state.length = codes!!.size
            val output = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                output[state.index] = table!![codes[state.length - 1 - state.index] - length] - shift
                next = state.index + 1
            }
            return String(output)
        }

        /**
         * Builds a reflected method name from [nameTable].
         */
        private fun buildName(first: Short, second: Byte, third: Int): String {
            // Every call site passes second 0, so count and last are 0, out holds one byte and the
            // loop returns after its first write without reading the table. The name is then the
            // single code third * 2 + 107: 107, 109, 117 and 119 for third 0, 1, 5 and 6.
            val count = second * 3
            val table = nameTable
            var tableIndex = 4 - first * 3
            var value = third * 2 + 107
            val out = ByteArray(1 - count)
            val last = 0 - count
            var index: Int
            if (table == null) {
                value = -value + last
                tableIndex++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                // Each further byte is the previous value minus the next table entry.
                value = -table!![tableIndex] + value
                tableIndex++
                index = next
            }
        }

        private fun decryptWithIv(operable: Array<Any?>): Any? {
            // A null input returns null instead of throwing.
            val decrypted = operable[0] as ByteArray? ?: return null
            val secretKey = operable[1] as SecretKey?

            val cipher = Cipher.getInstance(transformation())
            // The first 12 bytes are the IV that encryptString put in front of the ciphertext.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(decrypted, 0, 12))
            // Decrypts everything after the 12 IV bytes and reads the result as UTF-8.
            val decoded = cipher.doFinal(decrypted, 12, decrypted.size - 12)
            val plainText = String(decoded, StandardCharsets.UTF_8)
            return plainText
        }

        /**
         * Key material comes from substituteString on each call; no key is cached.
         */
        @JvmStatic
        fun loadKey(): SecretKey {
            return buildSecretKey(substituteString(null, null, "", 127).intern())
        }

        @JvmStatic
        private fun buildSecretKey(value: String): SecretKey {
            // The decoded text's UTF-8 bytes are the key bytes, so its length sets the key size.
            val bytes = value.toByteArray(Charsets.UTF_8)
            val algorithm = decryptString("", 3).intern()
            return SecretKeySpec(bytes, algorithm)
        }

        /**
         * Same result as loadKey.
         */
        @JvmStatic
        fun getKey(): SecretKey {
            return loadKey()
        }

        @JvmStatic
        @Throws(
            NoSuchAlgorithmException::class,
            NoSuchPaddingException::class,
            InvalidKeyException::class,
            IllegalBlockSizeException::class,
            BadPaddingException::class,
            UnsupportedEncodingException::class
        )
        fun encryptString(value: String, aesKey: SecretKey?): ByteArray {
            val cipher = Cipher.getInstance(transformation())
            // Must produce exactly 12 bytes, as decryptWithIv cuts the IV at that length.
            val iv = randomBytesFromArgs(arrayOf<Any?>(12), 1728131309, -1728131309, 12) as ByteArray
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, IvParameterSpec(iv))
            val cipherBytes = cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8))

            // The IV goes in front of the ciphertext, so the stored bytes alone decrypt later.
            return iv + cipherBytes
        }

        /**
         * Decodes base64 without line wrapping, then applies xorBytes with a fixed mask.
         */
        @JvmStatic
        private fun base64XorDecode(v: String): ByteArray? {
            return xorBytes(
                Base64.decode(v.toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
                "".toByteArray(Charsets.UTF_8)
            )
        }

        /**
         * Returns data itself, not a copy, when data or mask is null or empty.
         */
        private fun xorBytes(data: ByteArray?, mask: ByteArray?): ByteArray? {
            if (data == null || data.isEmpty() || mask == null || mask.isEmpty()) return data
            val out = ByteArray(data.size)
            for (i in data.indices) {
                // Both the repeating mask byte and the low bits of the index go into each byte:
                // data[3] = 0x10 with mask[1] = 0x01 (mask size 2) gives 0x10 xor 0x01 xor 0x03 =
                // 0x12.
                out[i] = (data[i].toInt() xor mask[i % mask.size].toInt() xor i).toByte()
            }
            return out
        }

        /**
         * Writes a process-wide value in Constants that any reader of sharedValue sees.
         */
        @JvmStatic
        fun setSharedValue(value: String?) {
            Constants.sharedValue = value
        }

        @JvmStatic
        fun decodeConfigString(): String {
            // Chain is substituteString, then base64 decoding, then xorBytes, then UTF-8. A
            // malformed base64 string makes Base64.decode throw.
            val bytes = base64XorDecode(substituteString(null, null, "", 127).intern())
            return String(bytes!!, Charsets.UTF_8)
        }

        /**
         * Shared by encryptString and decryptWithIv, so both always use the same cipher setting.
         */
        private fun transformation(): String {
            return decryptString("", 21).intern()
        }

        @JvmStatic
        @Throws(
            NoSuchPaddingException::class,
            NoSuchAlgorithmException::class,
            InvalidKeyException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            UnsupportedEncodingException::class
        )
        /**
         * dispatch selector 1 sends this to decryptWithIv, which expects IV and ciphertext in one
         * array, as encryptString returns.
         */
        fun decryptToString(cipherBytes: ByteArray?, aesKey: SecretKey?): String? {
            return dispatch(
                arrayOf<Any?>(cipherBytes, aesKey),
                -1831671475,
                1831671476,
                System.currentTimeMillis().toInt()
            ) as String?
        }

        /**
         * dispatch selector 2 returns the UTF-8 bytes of a decoded 64-character string.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun getDefaultBytes(): ByteArray {
            return dispatch(
                arrayOfNulls<Any>(0),
                -35945429,
                35945431,
                System.currentTimeMillis().toInt()
            ) as ByteArray
        }

        /**
         * dispatch selector 0 runs computeHmac, so a is the message, b the key, and the result is
         * the HMAC in hex.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, UnsupportedEncodingException::class)
        fun encryptToString(a: String, b: ByteArray?): String {
            return dispatch(
                arrayOf<Any?>(a, b),
                -2071415329,
                2071415329,
                System.currentTimeMillis().toInt()
            ) as String
        }
    }
}
