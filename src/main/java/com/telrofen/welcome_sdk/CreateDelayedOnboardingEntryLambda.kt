/*
 * A (Long) -> Unit callback that stores the received long on a DelayedOnboardingHandler and then
 * applies a FlowConfig to it. invoke forwards to onEntryCreated. onEntryCreated decodes a debug
 * message and logs it with Timber.d, sets handler.sessionId, then calls
 * handler.setModules(config). In the companion, decodeString unpacks chars with scrambleMask and
 * rewrites every char from position 4 through a helper resolved by reflection and cached in
 * LayoutInfo.methodCache. decodeName builds those helpers' names from scrambleKey. Companion
 * counters are shared by all instances.
 */
package com.telrofen.welcome_sdk

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import timber.log.Timber

/**
 * Both constructor values are kept for the lambda's lifetime, so every invocation writes to the
 * same handler with the same config.
 */
internal class CreateDelayedOnboardingEntryLambda(
        private val handler: DelayedOnboardingHandler,
        private val config: FlowConfig,
) : Lambda<Unit>(1), (Long) -> Unit {

    private companion object {
        private var scrambleKey: ByteArray? = null
        private var keyOffset: Int = 0
        private var decodeCounter = 0
        private var decodeToggle = 0
        private var invokeCounter = 0
        private var invokeToggle = 0
        /**
         * Passed to unpack after an xor with a constant, and also given unchanged to every
         * per-char helper call.
         */
        private var scrambleMask = 0L

        init {
            initScrambleKey()
            decodeCounter = 0
            decodeToggle = 1
            invokeCounter = 0
            invokeToggle = 1
            scrambleMask = 3726978020707399387L
        }

        /*
         * Unscrambles the characters of [s] from offset 4 on; each character is mapped
         * through a helper resolved reflectively through LayoutInfo's method cache.
         */
        private fun decodeString(s: String?, start: Int, result: Array<Any?>) {
            val alwaysZero = 2 % 2
            // Worked example: decodeCounter 0 + 89 makes decodeToggle 89; for a non-null s, step
            // becomes 140 and decodeCounter becomes 12.
            val next = decodeCounter + 89
            var step = next % 128
            decodeToggle = step
            val parity = next % 2
            val source: Any?
            if (s != null) {
                step += 51
                decodeCounter = step % 128
                val stepParity = step % 2
                source = s.toCharArray()
            } else {
                source = s
            }
            // A null input reaches unpack as null.
            val src = source as CharArray?
            val decoded = CharDecoderState()
            val chars = CharDecoderState.unpack(scrambleMask xor 0xb85c550c90337676uL.toLong(), src, start)
            decoded.position = 4
            // The first four chars act as a key: each later char is xored with chars[position % 4]
            // before the helper, and the result string skips them.
            while (decoded.position < chars.size) {
                decoded.offset = decoded.position - 4
                val target = decoded.position
                // For position 5, the char is xored with chars[1] and the offset passed on is 1.
                val mixed = (chars[decoded.position].code xor chars[decoded.position % 4].code).toLong()
                val offset = decoded.offset.toLong()
                val mask = scrambleMask
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mask
                    args[1] = offset
                    args[0] = mixed
                    var method = LayoutInfo.methodCache.get(685151409)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                                1007 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 80,
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second, name)
                        method = owner.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                        )
                        LayoutInfo.methodCache.put(685151409, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Writes back in place; positions 0 to 3 are never rewritten, so later positions
                // still mix with the unchanged key chars.
                chars[target] = value
                // Advances the position of the state.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decoded
                    args[0] = decoded
                    var method = LayoutInfo.methodCache.get(-1730946356)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                                View.getDefaultSize(0, 0) + 2891,
                                (32002 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                TextUtils.getTrimmedLength("") + 29,
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1730946356, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            result[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Makes count * 3 + 1 bytes, starting at step * 2 + 112 and subtracting table[index] for
         * each later byte. Both callers pass count 0, which gives a single-byte name.
         */
        private fun decodeName(start: Int, step: Byte, count: Byte, result: Array<Any?>) {
            val table = scrambleKey
            var index = start + 4
            var value = step * 2 + 112
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var position: Int
            // With no table, the start value is offset by -index.
            if (table == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                // The pre-increment stops the loop once size bytes are written.
                if (++position == size) {
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = -table!![index] + value
            }
        }

        private fun initScrambleKey() {
            scrambleKey = byteArrayOf()
            keyOffset = 185
        }
    }

    /**
     * With invokeCounter at 0, index is 103, invokeToggle becomes 103 and parity is 1.
     */
    override fun invoke(p1: Long) {
        val alwaysZero = 2 % 2
        val index = invokeCounter + 103
        invokeToggle = index % 128
        val parity = index % 2
        onEntryCreated(p1)
        if (parity == 0) {
            val never = 87 / 0
        }
    }

    private fun onEntryCreated(delay: Long) {
        val alwaysZero = 2 % 2
        val index = invokeToggle + 77
        invokeCounter = index % 128
        val parity = index % 2
        // Passed to unpack as the start offset for reading the source chars.
        val start = 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val result = arrayOfNulls<Any>(1)
        decodeString("",
                start, result)
        Timber.d((result[0] as String).intern())
        val target = handler
        // The received long is written to sessionId before setModules(config) is called.
        target.sessionId = delay
        handler.setModules(config)
        // Updates the companion counter again after the handler work, so the next call starts from
        // a new value.
        val after = invokeToggle + 69
        invokeCounter = after % 128
        val afterParity = after % 2
    }
}
