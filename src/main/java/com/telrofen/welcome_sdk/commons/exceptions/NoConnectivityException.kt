/*
 * Builds the exception's message at construction time by decoding it through a keyed character
 * transform, then stripping four leading key characters. The companion's static setup fills the
 * name table and cipherKey before any message is built. The decode loop resolves two helper
 * methods by reflection on first use and caches them in ReflectionHelper.methodCache under fixed
 * integer keys. decodeMethodName produces each helper's name from a seed, so the lookup name never
 * appears as a literal.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecoder
import com.telrofen.welcome_sdk.ReflectionHelper
import java.io.IOException
import java.lang.reflect.Method

/**
 * buildMessage runs as the superclass constructor argument, after the companion initializer has
 * already set cipherKey and methodNameBytes.
 */
class NoConnectivityException : IOException(buildMessage()) {

    companion object {
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        private var cipherKey = 0L
        private var branchCounterA = 0
        private var branchCounterB = 0
        private var initCounterA = 0
        private var initCounterB = 0

        /**
         * The name table must be set before initKey and before any decode, because
         * decodeMethodName reads methodNameBytes.
         */
        init {
            methodNameSeed = 0
            initMethodNameTable()
            branchCounterA = 0
            branchCounterB = 1
            initCounterA = 0
            initCounterB = 1
            initKey()
            val step = initCounterB + 121
            initCounterA = step % 128
            // With initCounterB set to 1 just above, step is 1 + 121 = 122, which is even, so this
            // branch does not throw.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun buildMessage(): String {
            // For any thread id below 4194304, shifting right by 22 gives 0, so length is 1.
            val length = (Process.myTid() shr 22) + 1
            val result = arrayOfNulls<Any>(1)
            decode("", length, result)
            // Interning means equal decoded messages share one String instance.
            return (result[0] as String).intern()
        }

        // Decodes the encoded message; the first four characters only serve as key material.
        private fun decode(encoded: String?, length: Int, result: Array<Any?>) {
            val start = branchCounterB + 35
            branchCounterA = start % 128
            val chars = encoded?.toCharArray()
            val decoder = CharDecoder()
            // The key passed in is cipherKey XORed with a fixed mask, so changing either value
            // changes every decoded character.
            val decoded: CharArray = CharDecoder.transform(cipherKey xor 0xb85c550c90337676uL.toLong(), chars, length)
            // Positions 0 to 3 hold key material and are read but never overwritten, since the
            // loop starts at 4.
            decoder.position = 4
            while (decoder.position < decoded.size) {
                val step = branchCounterB + 105
                branchCounterA = step % 128
                decoder.relativePosition = decoder.position - 4
                val target = decoder.position
                // Each character is XORed with one of the four key characters, chosen by position
                // % 4; for example, position 6 mixes with decoded[2] and gets relative index 2.
                val mixed = (decoded[decoder.position].code xor decoded[decoder.position % 4].code).toLong()
                val relative = decoder.relativePosition.toLong()
                val currentKey = cipherKey
                val charValue: Char
                try {
                    // The Method is resolved once per process and reused from the cache on later
                    // characters and later messages.
                    var method = ReflectionHelper.methodCache.get(685151409)
                    if (method == null) {
                        val type = ReflectionHelper.loadClass(View.MeasureSpec.getSize(0) + 1007,
                                TextUtils.getCapsMode("", 0, 0).toChar(), 79 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                        val first = (methodNameSeed and 5).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second, (second - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(685151409, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, relative, currentKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception, so the cause is rethrown to
                    // surface the original error.
                    throw e.cause ?: e
                }
                decoded[target] = charValue
                // Nothing else in the loop changes decoder.position, so loop progress depends
                // entirely on this reflected call receiving the decoder.
                try {
                    var method = ReflectionHelper.methodCache.get(-1730946356)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionHelper.loadClass(2890
                                - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                (MotionEvent.axisFromString("") + 32003).toChar(), 29 - TextUtils.indexOf("", "", 0)) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second, (second - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-1730946356, method)
                    }
                    (method as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key characters are dropped, so the transformed array needs at least four
            // entries.
            result[0] = String(decoded, 4, decoded.size - 4)
        }

        private fun initKey() {
            cipherKey = -3726405490251470609L
        }

        // Builds the name of a reflectively resolved method from the byte table.
        private fun decodeMethodName(seed: Byte, lengthSeed: Byte, indexSeed: Short, result: Array<Any?>) {
            var index = indexSeed + 4
            // With lengthSeed 0, as both call sites pass, length is 1 and the loop returns after
            // writing the first byte, before it reads the table.
            val length = lengthSeed * 3 + 1
            val source = methodNameBytes
            var value = 114 - seed * 2
            val bytes = ByteArray(length)
            var written = 0
            // When there is no table, the starting value is shifted by the name length.
            if (source == null) {
                value = length + value
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // The hibyte constructor builds each char as (0 << 8) | (byte & 0xFF), so
                    // every byte maps to one char in 0..255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Bytes after the first are running sums of table entries, so names longer than
                // one byte need a non-null table.
                index++
                value += source!![index]
                written = next
            }
        }

        private fun initMethodNameTable() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 123
        }
    }
}
