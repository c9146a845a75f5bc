/*
 * Serves as the error callback for the consent fetch: when invoked with a throwable, it rebuilds a
 * message string with decode and logs it together with the throwable through Timber at error
 * level. decode walks the source characters using a CipherState whose index field is both the loop
 * cursor and shared input to four helpers. Those helpers are resolved by reflection through
 * LayoutInfo and stored in LayoutInfo.methodCache under fixed integer ids, so a stored Method is
 * reused on later calls. decodeName supplies the method names those lookups need. A failure inside
 * any reflective call surfaces as its cause.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber

/**
 * Because the object is itself a function of type (Throwable) -> Unit, the presenter can pass the
 * singleton directly as a subscription's error handler, with no wrapping lambda.
 */
internal object ConsentErrorLogger : (Throwable) -> Unit {
    /**
     * XOR_MASK is xored into each of the three constants below before they are used, so decode
     * works with the masked results, not the literals.
     */
    private val XOR_MASK = 0xc530b4e3c066ac65uL.toLong()
    private const val LONG_KEY = -4237688359077106587L
    private const val INT_KEY = -1067013019
    private const val CHAR_KEY = '\u9292'

    private val nameTable: ByteArray? = byteArrayOf()

    override fun invoke(error: Throwable) {
        val message = decode(
            "",
            AndroidCharacter.getMirror('0') - 48,
            -568254208 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            "\u0000\u0000\u0000\u0000",
            ""
        )
        // intern() returns the pooled instance of the rebuilt text, and Timber.e records the
        // throwable alongside it.
        Timber.e(error, message.intern())
    }

    // Looks up a reflective method once and keeps it in the shared cache.
    private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
        var method = LayoutInfo.methodCache.get(id)
        // If lookup throws, nothing is stored for that id, so the next call tries the lookup
        // again.
        if (method == null) {
            method = lookup()
            LayoutInfo.methodCache.put(id, method)
        }
        return method as Method
    }

    // Reflective failures are rethrown as their underlying cause when there is one.
    private inline fun <T> rethrowCause(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so
            // unwrapping the cause lets callers see the original exception type.
            throw e.cause ?: e
        }

    // Rebuilds the obfuscated log message for a failed consent fetch.
    private fun decode(data: String, seed: Char, shift: Int, second: String, first: String): String {
        // toCharArray returns new arrays, so the key arrays can be mutated during decoding without
        // touching the caller's strings.
        val firstKey = first.toCharArray()
        val secondKey = second.toCharArray()
        val source = data.toCharArray()
        val state = CipherState()
        // Before the loop, char 0 of the first key is xored with seed and char 2 of the second key
        // is shifted, so the same key strings yield different output for a different seed or
        // shift.
        firstKey[0] = (firstKey[0].code xor seed.code).toChar()
        secondKey[2] = (secondKey[2].code + shift).toChar()
        val out = CharArray(source.size)
        state.index = 0
        while (state.index < source.size) {
            // The two index helpers each take the shared state and return positions into the key
            // arrays; keyIndex reads secondKey and swapIndex selects the slot that is rewritten
            // this round.
            val keyIndex = rethrowCause {
                cachedMethod(-1796422443) {
                    (LayoutInfo.resolveClass(
                        559 - android.os.Process.getElapsedCpuTime().sign,
                        (41360 - KeyEvent.normalizeMetaState(0)).toChar(),
                        57 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>).getMethod(decodeName(-1, 0, 3), Any::class.java)
                }.invoke(null, state) as Int
            }
            val swapIndex = rethrowCause {
                cachedMethod(1273917515) {
                    (LayoutInfo.resolveClass(
                        1306 - ExpandableListView.getPackedPositionChild(0L),
                        (SystemClock.elapsedRealtimeNanos().sign + 6704).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 30
                    ) as Class<*>).getMethod(decodeName(-1, 0, 0), Any::class.java)
                }.invoke(null, state) as Int
            }
            val product = firstKey[state.index % 4].code * 32718
            val keyChar = secondKey[keyIndex]
            // The return value of this three-argument helper is not used, so its only effect here
            // is on state, which later supplies state.value.
            rethrowCause {
                cachedMethod(2143572733) {
                    (LayoutInfo.resolveClass(
                        Color.blue(0) + 3068,
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 45
                    ) as Class<*>).getMethod(
                        decodeName(-1, 0, nameTable!!.size.toByte().toShort()),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }.invoke(null, state, product, keyChar.code)
            }
            val mixed = firstKey[swapIndex].code * 32718
            val swapChar = secondKey[keyIndex]
            val replacement = rethrowCause {
                cachedMethod(1369548521) {
                    (LayoutInfo.resolveClass(
                        2206 - Gravity.getAbsoluteGravity(0, 0),
                        (android.os.Process.getGidForName("") + 1).toChar(),
                        29 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>).getMethod(
                        decodeName(-1, 0, 7),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }.invoke(null, mixed, swapChar.code) as Char
            }
            // Both key arrays are rewritten at swapIndex before the output char is computed, so
            // the keys change as each character is produced.
            secondKey[swapIndex] = replacement
            firstKey[swapIndex] = state.value
            val position = state.index
            val sourceChar = source[state.index]
            // Every operand is widened to Long so the xor chain runs on 64 bits, and the final
            // toInt().toChar() keeps only the low 16 bits; for example, 0x12345 becomes char
            // 0x2345.
            val mixedKey = (firstKey[swapIndex].code xor sourceChar.code).toLong() xor (LONG_KEY xor XOR_MASK)
            val intPart = (INT_KEY.toLong() xor XOR_MASK).toInt()
            val charPart = (CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar()
            out[position] = (intPart.toLong() xor mixedKey xor charPart.code.toLong()).toInt().toChar()
            state.index++
        }
        return String(out)
    }

    // Rebuilds an obfuscated reflective method name.
    private fun decodeName(base: Short, count: Byte, start: Short): String {
        // With count 0, as in every call here, last is 0 and out holds one byte, so the loop
        // writes start + 98 once and returns before it reads the table.
        var value = start + 98
        val last = 0 - count * 2
        val table = nameTable
        var index = base + 4
        val out = ByteArray(1 - count * 2)
        var position = -1
        if (table == null) {
            value = index + last
        }
        while (true) {
            position++
            index++
            out[position] = value.toByte()
            if (position == last) {
                // Masking with 0xff maps byte values above 127 to char codes 128 to 255 instead of
                // negative codes.
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            // Each later byte adds the next table entry to the running value, so the name is built
            // as cumulative sums.
            value += table!![index]
        }
    }
}
