/*
 * Turns an HTTP response body into a ResponseEKYC by reading it as a JSON object and building
 * EKYCResultCheck items from the array stored under a key that is computed at runtime instead of
 * written as a literal. The key comes from decrypt, which passes each character through static
 * helper methods found by reflection. invokeCached stores each resolved Method in
 * LayoutInfo.methodCache, so later calls skip the class and method lookup. methodName builds the
 * helper's name from a seed.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.DecryptCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.extensions.optArrayOrEmpty
import com.telrofen.welcome_sdk.commons.extensions.mapNonNull
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

class ResponseEKYC(val kycList: List<EKYCResultCheck>) {
    companion object {
        private val nameBytes: ByteArray = ByteArray(0)
        private val encryptedChars: CharArray = CharArray(0)
        private const val DECRYPT_KEY: Long = 5969394099307868041L

        @JvmStatic
        fun parse(body: ResponseBody): ResponseEKYC {
            // body.string() consumes the body, so it cannot be read again afterwards, and text
            // that is not a JSON object makes the constructor throw.
            val json = JSONObject(body.string())
            // The key of the checks array is kept encrypted and resolved at runtime.
            val key = decrypt(0, 3, 0.toChar()).intern()
            val results = json.optArrayOrEmpty(key).mapNonNull(EKYCResultCheck.Companion::fromJson)
            return ResponseEKYC(results)
        }

        private fun decrypt(offset: Int, length: Int, seed: Char): String {
            val cursor = DecryptCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The loop ends only because the third helper call advances cursor.index; the loop
            // body itself never increments it.
            while (cursor.index < length) {
                val position = cursor.index
                val encrypted = encryptedChars[offset + cursor.index]
                val mixed = invokeCached(
                    -555297448, 670, 0.toChar(), 62, 2,
                    arrayOf(Int::class.javaPrimitiveType!!),
                    encrypted.code
                ) as Long
                // The second step combines the first result with the position, DECRYPT_KEY and the
                // seed's code, giving one Long per character.
                values[position] = invokeCached(
                    50966674, 3233, 0.toChar(), 31, 0,
                    arrayOf(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    mixed, cursor.index.toLong(), DECRYPT_KEY, seed.code
                ) as Long
                // Moves the cursor to the next position.
                invokeCached(
                    703274637, 1526, 22370.toChar(), 30, 3,
                    arrayOf(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each Long survive the Int-then-Char conversion, so the
                // value 65601 becomes char code 65.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(
                    703274637, 1526, 22370.toChar(), 30, 3,
                    arrayOf(Any::class.java, Any::class.java),
                    cursor, cursor
                )
            }
            return String(chars)
        }

        // Looks up a static helper method (cached by key) and invokes it, unwrapping reflective failures.
        private fun invokeCached(
            cacheKey: Int,
            classId: Int,
            classTag: Char,
            classSize: Int,
            nameSeed: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The cache is keyed only by cacheKey, so call sites that share a key also share
                // whichever Method was stored first.
                var method = LayoutInfo.methodCache[cacheKey]
                if (method == null) {
                    val type = LayoutInfo.loadClass(classId, classTag, classSize) as Class<*>
                    method = type.getMethod(methodName(0, 0, nameSeed), *parameterTypes)
                    LayoutInfo.methodCache[cacheKey] = method
                }
                // The receiver is null, so the resolved helper has to be static.
                return (method as Method).invoke(null, *args)
            } catch (ex: Throwable) {
                // Reflection wraps a helper's own exception in an InvocationTargetException;
                // rethrowing its cause gives callers the helper's original error, while lookup
                // failures that have no cause are rethrown unchanged.
                throw ex.cause ?: ex
            }
        }

        /**
         * With base 0 and half 0, which every call here passes, last is 0, so the loop writes only
         * seed plus 97 as a single byte and returns a one-character name without reading
         * nameBytes.
         */
        private fun methodName(base: Int, half: Int, seed: Int): String {
            val source = nameBytes
            var value = seed + 97
            val last = half * 2
            var position = 3 - base * 2
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each signed byte to a char code from 0 to 255, so
                    // byte -1 becomes 255.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                position++
                value -= source[position]
            }
        }
    }
}
