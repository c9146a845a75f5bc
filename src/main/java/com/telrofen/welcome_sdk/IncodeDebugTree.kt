/*
 * A Timber debug tree that prefixes generated tags and shortens long messages before they reach
 * DebugTree. createStackElementTag and truncateMessage get fixed text pieces from the companion's
 * decodeString, which fills a one-element array. That routine reads cipherKey, and through
 * decodeShortBytes it reads encodedStrings, which the companion's init block sets through
 * initEncoding. log passes every message through truncateMessage and otherwise delegates to
 * DebugTree.log unchanged.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import timber.log.Timber

class IncodeDebugTree : Timber.DebugTree() {

    /**
     * A tag derived by DebugTree gets a generated prefix, and a null tag is replaced by a
     * generated fallback, so this override does not return null.
     */
    override fun createStackElementTag(element: StackTraceElement): String? {
        val tag = super.createStackElementTag(element)
        if (tag != null) {
            val prefix = arrayOfNulls<Any>(1)
            decodeString("", ViewConfiguration.getMinimumFlingVelocity() shr 16, prefix)
            return (prefix[0] as String).intern() + tag
        }
        val fallback = arrayOfNulls<Any>(1)
        decodeString("", ViewConfiguration.getScrollBarSize() shr 8, fallback)
        return (fallback[0] as String).intern()
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        super.log(priority, tag, truncateMessage(message), throwable)
    }

    private fun truncateMessage(message: String): String {
        // A message of 3000 chars or fewer passes unchanged. A 5000-char message keeps only its
        // first 1000 chars, wrapped between a generated prefix and suffix.
        if (message.length <= 3000) return message

        val beginning = message.substring(0, 1000)

        val prefix = arrayOfNulls<Any>(1)
        decodeString("", View.getDefaultSize(0, 0), prefix)
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", TextUtils.indexOf("", ""), suffix)
        return (prefix[0] as String).intern() + beginning + (suffix[0] as String).intern()
    }

    private companion object {

        @JvmStatic
        fun initEncoding() {
            encodedStrings = byteArrayOf()
            stringKey = 49
        }

        private var encodedStrings: ByteArray? = null
        private var stringKey: Int = 0
        /**
         * Used twice: XORed with a constant to derive the scramble key, and passed as the third
         * argument of the per-character cipher call.
         */
        private var cipherKey: Long = 3068730713909223168L

        @JvmStatic
        private fun decodeShortBytes(count: Short, offset: Short, base: Int, outString: Array<Any?>) {
            var pos = -1
            var key = offset + 4
            val buffer = ByteArray((count * 4) + 1)
            var currentByte = 114 - base * 2

            if (encodedStrings == null) {
                currentByte = key + count * 4
            }

            while (true) {
                buffer[++pos] = currentByte.toByte()

                if (pos == buffer.size - 1) break

                currentByte += (encodedStrings!![++key]).toInt()
            }

            outString[0] = String(buffer, Charsets.ISO_8859_1)
        }

        // Every step calls a cipher routine that is resolved reflectively once and cached by id.
        @JvmStatic
        private fun decodeString(input: String?, length: Int, outString: Array<Any?>) {
            val state = DecodeBuffer()
            // The returned array's first four chars form a key block and the payload starts at
            // index 4, which is why state.offset begins at 4 and the final string skips them.
            val chars = DecodeBuffer.scramble(
                cipherKey xor 0xB85C550C90337676uL.toLong(),
                input?.toCharArray(),
                length
            )
            state.offset = 4

            while (state.offset < chars.size) {
                state.index = state.offset - 4
                val position = state.offset
                // Each payload char is XORed with one of the four key chars, chosen by offset % 4;
                // for example, offset 6 uses chars[2].
                val mixed = (chars[state.offset].code xor chars[state.offset % 4].code).toLong()
                val decoded = try {
                    var method = LayoutInfo.methodCache.get(685151409)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            1007 - TextUtils.indexOf("", "", 0),
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            Color.green(0) + 80
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeShortBytes(0, -1, 1, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(685151409, method)
                    }
                    (method as Method).invoke(null, mixed, state.index.toLong(), cipherKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = LayoutInfo.methodCache.get(-1730946356)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = LayoutInfo.loadClass(
                            TextUtils.getOffsetBefore("", 0) + 2891,
                            (32003 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            (Process.myTid() shr 22) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeShortBytes(0, -1, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1730946356, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Drops the four leading key chars, so a working array of exactly 4 chars gives an
            // empty string.
            outString[0] = String(chars, 4, chars.size - 4)
        }

        init {
            initEncoding()
        }
    }
}
