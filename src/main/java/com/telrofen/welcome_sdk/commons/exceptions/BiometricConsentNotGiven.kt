/*
 * An exception type whose default message is rebuilt on each construction without an argument:
 * defaultMessage derives an offset, length and key from platform values and passes them to
 * decodeString. For each position, decodeString combines an entry of encodedChars with cipherKey,
 * the position and the key, using static methods found by reflection. Each such method is looked
 * up once, from a class returned by LayoutInfo.cancel and a name built by decodeMethodName, and is
 * then kept in LayoutInfo.methodCache under a fixed integer id. The companion init must fill the
 * tables before any decoding, which it does first.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * The default argument is evaluated on every construction that omits the message, so the
 * reflective decoding runs each time rather than once.
 */
class BiometricConsentNotGiven(message: String? = defaultMessage()) : Exception(message) {

    companion object {
        private var methodNameTable: ByteArray? = null
        private var methodNameSeed = 0
        private var cipherKey = 0L
        private var encodedChars: CharArray? = null
        private var decodeCounter = 0
        private var decodeParity = 1
        private var initCounter = 0
        private var initParity = 1

        init {
            // Both tables are set here, before anything in the companion can read them.
            initMethodNameTable()
            decodeCounter = 0
            decodeParity = 1
            initCounter = 0
            initParity = 1
            initCharTable()
            val step = initCounter + 13
            initParity = step % 128
            if (step % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unused = 1 / 0
            }
        }

        // Decodes the default message from the encoded character table.
        private fun defaultMessage(): String {
            // Uptime counts up from boot and is positive, so compareTo returns 1 and the offset
            // becomes 0.
            val uptimeMillis = SystemClock.uptimeMillis()
            val offset = uptimeMillis.compareTo(0L) - 1
            // Any timeout below 65536 shifts to 0, giving a length of 108 characters.
            val length = (ViewConfiguration.getJumpTapTimeout() shr 16) + 108
            val key = (ExpandableListView.getPackedPositionChild(0L) + 48075).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, out)
            // intern returns the pooled instance, so equal messages share one String object.
            return (out[0] as String).intern()
        }

        // Each character is decoded through methods resolved by reflection and cached in LayoutInfo.
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            @Suppress("UNUSED_VARIABLE")
            val unusedParity = 2 % 2
            // The cursor is shared by both passes and by the reflective step calls, which receive
            // it as both arguments.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val slot = cursor.position
                // Requires offset + length to stay within encodedChars, or the read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars!![offset + cursor.position]
                val base = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // On a cache miss the method is resolved once and stored, so later characters
                    // skip the class and name lookup.
                    var method: Any? = LayoutInfo.methodCache.get(-555297448)
                    if (method == null) {
                        val type = LayoutInfo.cancel(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 670,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            TextUtils.getTrimmedLength("") + 62
                        ) as Class<*>
                        val first = 1.toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With half 0 the built name is one byte long and the byte table is not
                        // read.
                        decodeMethodName(first.toInt(), second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-555297448, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val keyValue = cipherKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = position
                    // The argument order follows the parameter list below: base value, position
                    // and cipher key as longs, then the key as an int.
                    args[0] = base
                    var method: Any? = LayoutInfo.methodCache.get(50966674)
                    if (method == null) {
                        // combineMeasuredStates ORs its arguments, so 0 and 0 give 0 and the class
                        // id is 3233.
                        val classId = 3233 - View.combineMeasuredStates(0, 0)
                        val classKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = LayoutInfo.cancel(
                            classId,
                            classKey,
                            32 - uptimeMillis.compareTo(0L)
                        ) as Class<*>
                        val first = 3.toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second, second.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(50966674, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Results are stored in the slot captured before the calls, so a changed cursor
                // cannot shift where the value lands.
                values[slot] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    // Nothing else in the loop changes cursor.position, so the loop ends only if
                    // this call advances it.
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val type = LayoutInfo.cancel(
                            1526 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22370).toChar(),
                            30 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // The second pass reuses the same cursor and must start again from position 0.
            cursor.position = 0
            val step = decodeCounter + 67
            decodeParity = step % 128
            @Suppress("UNUSED_VARIABLE")
            val unusedStep = step % 2
            while (cursor.position < length) {
                // With decodeCounter at 0 the sum is 19, which is odd, so execution continues at
                // the shared path below.
                val branch = decodeCounter + 19
                decodeParity = branch % 128
                if (branch % 2 == 0) {
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = LayoutInfo.methodCache.get(703274637)
                        if (method == null) {
                            // Same class arguments as the first-pass step call: 1526, char 22370
                            // and 30, since getAbsoluteGravity(0, 0) returns 0.
                            val type = LayoutInfo.cancel(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1526,
                                ((Process.myPid() shr 22) + 22370).toChar(),
                                30 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second, second.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(703274637, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits of each combined value.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val type = LayoutInfo.cancel(
                            1574 - AndroidCharacter.getMirror('0').code,
                            (((Process.getThreadPriority(0) + 20) shr 6) + 22370).toChar(),
                            30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only after both passes is the result published to the caller's slot.
            out[0] = String(chars)
        }

        @JvmStatic
        internal fun initCharTable() {
            encodedChars = charArrayOf()
            // decodeString reads this key on every character.
            cipherKey = 3001912516040907035L
        }

        // Builds the name of a reflectively looked-up method from the byte table.
        private fun decodeMethodName(start: Int, half: Byte, shift: Int, out: Array<Any?>) {
            val doubled = half * 2
            val table = methodNameTable
            var current = 100 - start
            var tableIndex = 3 - shift * 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            // With no table the first byte is offset by last; for half 0 that offset is 0.
            if (table == null) {
                index = 0
                current = last + current
            } else {
                index = 0
            }
            while (true) {
                tableIndex++
                bytes[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the character with the same unsigned code, so
                    // no byte is lost or merged.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                current += table!![tableIndex]
            }
        }

        @JvmStatic
        internal fun initMethodNameTable() {
            // decodeMethodName reads this table whenever it builds a name longer than one byte.
            methodNameTable = byteArrayOf()
            methodNameSeed = 232
        }
    }
}
