/*
 * Builds the exception message in two passes over a character table, using three helpers found by
 * reflection. The first pass reads charTable from a start offset and widens each char to a Long.
 * It then transforms that value with its position, cipherKey and a char key, and stores it in a
 * LongArray. The second pass narrows each Long to a Char, and the result becomes the message. An
 * IndexHolder is the loop index in both passes, and only the third reflected helper receives it.
 * Each helper is resolved once under a fixed cache key, and its name is built by decodeMethodName.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionHelper
import java.lang.reflect.Method

/**
 * The message is computed while the exception is constructed, so building many of these exceptions
 * runs the decode each time.
 */
class PermissionDeniedException : Exception(buildMessage()) {

    companion object {
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        private var cipherKey = 0L
        /**
         * charTable holds the encoded message; decode reads length entries from it, starting at
         * the start index.
         */
        private var charTable: CharArray? = null
        private var branchCounterA = 0
        private var branchCounterB = 0
        private var initCounterA = 0
        private var initCounterB = 0

        /**
         * initTable sets both charTable and cipherKey, so both must be ready before buildMessage
         * runs; after this block, initCounterB is (0 + 73) % 128 = 73.
         */
        init {
            initMethodNameTable()
            branchCounterA = 0
            branchCounterB = 1
            initCounterA = 0
            initCounterB = 1
            initTable()
            val step = initCounterA + 73
            initCounterB = step % 128
        }

        private fun buildMessage(): String {
            // For double-tap timeouts below 65536 ms, the shift gives 0, so decoding starts at the
            // head of the table.
            val start = ViewConfiguration.getDoubleTapTimeout() shr 16
            // combineMeasuredStates(0, 0) ORs two zero states, giving 0, so length is 51.
            val length = 51 - View.combineMeasuredStates(0, 0)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // The key char is 59095 plus the sign of the elapsed realtime, which is 59096 whenever
            // the clock reading is positive.
            val key = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 59095).toChar()
            val result = arrayOfNulls<Any>(1)
            decode(start, length, key, result)
            return (result[0] as String).intern()
        }

        // Decodes the message from the character table using reflectively resolved helpers.
        private fun decode(start: Int, length: Int, key: Char, result: Array<Any?>) {
            // holder.index is the only loop counter, and neither loop changes it directly, so each
            // iteration depends on the reflected helper that receives the holder.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            // charTable must hold at least start + length entries, or the indexed read throws.
            while (holder.index < length) {
                val step = branchCounterA + 37
                branchCounterB = step % 128
                // Both branches make the same three reflected calls, with the same cache keys,
                // name seeds and parameter types; they differ only in how the loadClass arguments
                // are computed.
                if (step % 2 == 0) {
                    val target = holder.index
                    val encoded = charTable!![start + holder.index]
                    val expanded: Long
                    try {
                        // This cache key is shared with the odd branch, so whichever branch
                        // resolves the method first fills the cache for both.
                        var method = ReflectionHelper.methodCache.get(-555297448)
                        if (method == null) {
                            // indexOf on an empty string returns -1, MeasureSpec.getMode(0) is 0
                            // and normalizeMetaState(0) is 0, giving arguments 670, 0 and 62.
                            val type = ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0, 0) + 671,
                                    View.MeasureSpec.getMode(0).toChar(), 62 - KeyEvent.normalizeMetaState(0)) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toInt(), (second + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(-555297448, method)
                        }
                        // The helper takes the char code as an Int and returns a Long, which is
                        // the widened value passed to the transform.
                        expanded = (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = holder.index.toLong()
                    val currentKey = cipherKey
                    val decoded: Long
                    try {
                        var method = ReflectionHelper.methodCache.get(50966674)
                        if (method == null) {
                            // resolveOpacity returns its argument when both opacities are equal,
                            // so this is 3233; Color.green(0) is 0 and the shifted fling velocity
                            // is 0 for values below 65536, giving 31.
                            val type = ReflectionHelper.loadClass(3233 - Drawable.resolveOpacity(0, 0),
                                    Color.green(0).toChar(), 31 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toInt(), (second + 3).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(50966674, method)
                        }
                        // The transform mixes the widened char with its index, cipherKey and the
                        // key char's code, so the same table entry decodes differently at
                        // different positions.
                        decoded = (method as Method).invoke(null, expanded, position, currentKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[target] = decoded
                    try {
                        var method = ReflectionHelper.methodCache.get(703274637)
                        if (method == null) {
                            // Color.blue(0) is 0, so the last argument is 30, the same value the
                            // other two lookups for this key produce.
                            val type = ReflectionHelper.loadClass(Process.getGidForName("") + 1527,
                                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22370).toChar(),
                                    Color.blue(0) + 30) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toInt(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(703274637, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // This branch repeats the even-parity work; the class-lookup arguments come
                    // from different platform calls.
                    val target = holder.index
                    val encoded = charTable!![start + holder.index]
                    val expanded: Long
                    try {
                        var method = ReflectionHelper.methodCache.get(-555297448)
                        if (method == null) {
                            // For key-repeat delays below 65536, the shift gives 0, so typeSeed is
                            // 670, matching the even branch.
                            val typeSeed = 670 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionHelper.loadClass(typeSeed,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                    62 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toInt(), (second + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(-555297448, method)
                        }
                        expanded = (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = holder.index.toLong()
                    val currentKey = cipherKey
                    val decoded: Long
                    try {
                        var method = ReflectionHelper.methodCache.get(50966674)
                        if (method == null) {
                            // A positive scroll friction adds 1 to give 3233, and a zero minimum
                            // volume gives 0, so these match the even branch's arguments.
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionHelper.loadClass((if (scrollFriction > 0.0f) 1
                                    else if (scrollFriction == 0.0f) 0 else -1) + 3232,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    30 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toInt(), (second + 3).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(50966674, method)
                        }
                        decoded = (method as Method).invoke(null, expanded, position, currentKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[target] = decoded
                    try {
                        var method = ReflectionHelper.methodCache.get(703274637)
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an
                            // Int, and adding 16778742 gives 1526.
                            val typeSeed = Color.rgb(0, 0, 0) + 16778742
                            val charSeed = (TextUtils.getOffsetBefore("", 0) + 22370).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = ReflectionHelper.loadClass(typeSeed, charSeed,
                                    30 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toInt(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(703274637, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass runs only after every Long has been produced, and it reuses the same
            // holder, reset to 0.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val step = branchCounterB + 21
                // The branch counters hold a value in 0..127 after each step; this pass does not
                // branch on the value.
                branchCounterA = step % 128
                // Narrowing keeps the low 16 bits; for example, 65601 becomes Int 65601 and then
                // char code 65.
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var method = ReflectionHelper.methodCache.get(703274637)
                    if (method == null) {
                        // getBitsPerPixel for format 0 and Gravity.getAbsoluteGravity(0, 0) feed
                        // the same cached lookup key as the first pass, so usually the cache is
                        // already filled here.
                        val type = ReflectionHelper.loadClass(ImageFormat.getBitsPerPixel(0) + 1527,
                                (22369 - TextUtils.indexOf("", '0')).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 30) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toInt(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The message is exactly length characters long, with no prefix removed, unlike the
            // other exception's decoder.
            result[0] = String(chars)
        }

        private fun initTable() {
            charTable = charArrayOf()
            // cipherKey is passed to every transform call, so changing it changes each decoded
            // character.
            cipherKey = -187264851306691505L
        }

        // Builds the name of a reflectively resolved method from the byte table.
        private fun decodeMethodName(lengthSeed: Short, indexSeed: Int, valueSeed: Short, result: Array<Any?>) {
            // Every call site passes lengthSeed 0, so length is 1 and only the starting value
            // decides the single character.
            val length = lengthSeed * 4 + 1
            var index = indexSeed * 2 + 4
            var value = 100 - valueSeed
            val source = methodNameBytes
            val bytes = ByteArray(length)
            run fill@{
                var delta: Int
                var written: Int
                // With no table, the first byte comes from the loop, starting at value = length
                // and subtracting index.
                if (source == null) {
                    value = length
                    delta = index
                    written = 0
                } else {
                    // With a table, the first byte is 100 - valueSeed; call sites pass 0, 1 or 3,
                    // so they start from different values.
                    bytes[0] = value.toByte()
                    written = 1
                    if (written == length) {
                        return@fill
                    }
                    delta = source[index].toInt()
                }
                // Each later byte is the previous value minus the next table entry, and the index
                // advances before each read.
                while (true) {
                    index++
                    value += -delta
                    bytes[written] = value.toByte()
                    written++
                    if (written == length) {
                        break
                    }
                    delta = source!![index].toInt()
                }
            }
            // The hibyte-0 String constructor maps each byte to a char in 0..255, with no charset
            // involved.
            result[0] = java.lang.String(bytes, 0).toString()
        }

        private fun initMethodNameTable() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 94
        }
    }
}
