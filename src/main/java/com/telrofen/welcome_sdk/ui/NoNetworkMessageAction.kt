/*
 * Logs a debug message that decode builds at call time. invoke picks a branch from the parity of a
 * counter and computes a length from a TypedValue conversion. It passes an empty encoded string
 * and that length to decode, then interns the result and sends it to Timber. decode walks a char
 * array made by LongDecoder.prepare and calls two static methods that it loads by reflection and
 * caches in ReflectionCache.methodCache under fixed keys. The counter fields are shared object
 * state, and each write keeps them in 0..127 with % 128.
 */
package com.telrofen.welcome_sdk.ui

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LongDecoder
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Action run when the no-network message is shown; logs a debug message.
 */
object NoNetworkMessageAction : () -> Unit {
    /**
     * methodName reads this table only when it builds a name longer than one byte.
     */
    private var nameTable: ByteArray? = byteArrayOf()
    private var nameSeed = 66
    /**
     * decode XORs this key with a constant before calling LongDecoder.prepare, and also passes it
     * unchanged with every char to the first reflective method.
     */
    private var cipherKey = 155226267261660667L
    /**
     * decode writes stepCounter and roundCounter, but nothing reads them to build its output.
     */
    private var stepCounter = 0
    private var roundCounter = 1
    private var stateCounter = 0
    private var lastStateCounter = 1

    init {
        // stateCounter starts at (1 + 39) % 128 = 40, and invoke never changes it. So invoke's
        // counter is always 131 and the odd branch runs.
        stateCounter = (lastStateCounter + 39) % 128
    }

    override fun invoke() {
        lastStateCounter = (stateCounter + 1) % 128
        val counter = stateCounter + 91
        lastStateCounter = counter % 128
        if (counter % 2 == 0) {
            val complexToFraction = TypedValue.complexToFraction(0, 2.0f, 1.0f)
            // complexToFraction of zero data is 0, so the sign is 0 and length is 1 shr 0 = 1.
            val length = 1 shr (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            Timber.d(decode("", length).intern())
        } else {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // Zero data gives a fraction of 0, so length is 0 + 1 = 1.
            val length = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1
            Timber.d(decode("", length).intern())
        }
        lastStateCounter = (stateCounter + 23) % 128
    }

    /**
     * Decrypts an encoded string char by char using reflectively loaded cipher routines.
     */
    private fun decode(encoded: String, length: Int): String {
        val source = encoded.toCharArray()
        roundCounter = (stepCounter + 63) % 128
        val longDecoder = LongDecoder()
        // The loop treats the first four chars of the prepared array as a header, and it both
        // decodes and returns only the chars from index 4 on.
        val chars = LongDecoder.prepare(cipherKey xor 0xb85c550c90337676uL.toLong(), source, length)
        longDecoder.position = 4
        while (longDecoder.position < chars.size) {
            stepCounter = (roundCounter + 79) % 128
            longDecoder.offset = longDecoder.position - 4
            val position = longDecoder.position
            // Each char is XORed with one of the four header chars, picked by position % 4. For
            // example, position 6 uses chars[2].
            val mixed = (chars[longDecoder.position].code xor chars[longDecoder.position % 4].code).toLong()
            val offset = longDecoder.offset.toLong()
            val key = cipherKey
            val decoded = try {
                // On a cache miss, the method is loaded once and stored under the same key, so
                // later chars skip the class load and getMethod.
                var method: Any? = ReflectionCache.methodCache.get(685151409)
                if (method == null) {
                    val classId = TextUtils.getOffsetBefore("", 0) + 1007
                    val classKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val cipherClass = ReflectionCache.loadClass(
                        classId,
                        classKey,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 80
                    ) as Class<*>
                    method = cipherClass.getMethod(
                        methodName(0, 0, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(685151409, method)
                }
                (method as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
                // Rethrows the cause so an exception from the invoked method comes out as itself
                // and not wrapped in InvocationTargetException.
                throw e.cause ?: e
            }
            chars[position] = decoded
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1730946356)
                if (method == null) {
                    val decoderClass = ReflectionCache.loadClass(
                        2891 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (TextUtils.indexOf("", '0', 0, 0) + 32003).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 29
                    ) as Class<*>
                    // The loop relies on this method to move longDecoder.position forward, because
                    // nothing else in the loop changes it.
                    method = decoderClass.getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1730946356, method)
                }
                (method as Method).invoke(null, longDecoder, longDecoder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stepCounter = (roundCounter + 93) % 128
        }
        // Drops the four header chars, so a 9-char array yields a 5-char string.
        val result = String(chars, 4, chars.size - 4)
        stepCounter = (roundCounter + 73) % 128
        return result
    }

    /**
     * Builds the name of a reflectively called method from the name table.
     */
    private fun methodName(first: Int, second: Int, third: Int): String {
        val table = nameTable
        // The name has first * 3 + 1 bytes. Each later byte adds the next table byte to the
        // previous value. With first = 0, as at both calls here, the name is one byte and the
        // table is never read.
        val last = first * 3
        var position = third * 4 + 4
        var value = second * 2 + 112
        val bytes = ByteArray(last + 1)
        var index = -1
        if (table == null) {
            value = last + value
            position++
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one char.
                return String(bytes, Charsets.ISO_8859_1)
            }
            value += table!![position]
            position++
        }
    }
}
