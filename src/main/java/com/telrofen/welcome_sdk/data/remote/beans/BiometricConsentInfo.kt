/*
 * Holds a regulation name and a mandatory-consent flag, exposed through properties, plain getters
 * and destructuring operators. Most accessors, equals and hashCode also advance two companion
 * counters kept modulo 128, and some throw when a sum has a given parity. toString goes through
 * dispatchToString to describe, which joins three fragments produced by decode around the two
 * field values. decode transforms characters through CipherState and two static methods found by
 * reflection, whose names methodName builds.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

class BiometricConsentInfo(
    private val regulation: String,
    private val mandatoryConsent: Boolean,
) {
    /**
     * Reads regulation between two counter updates: from flowCounter 0, first is 53, flowState
     * becomes 53, second is 128 and flowCounter wraps to 0; the throw happens only when second is
     * odd.
     */
    val regulationType: String
        get() {
            val first = flowCounter + 53
            val state = first % 128
            flowState = state
            val value = regulation
            val second = state + 75
            flowCounter = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val showMandatoryConsent: Boolean
        get() {
            val next = flowCounter + 27
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return mandatoryConsent
        }

    /**
     * Unlike the properties above, these two accessors return the fields directly and leave the
     * shared counters untouched.
     */
    fun isConsentRequired(): Boolean = mandatoryConsent

    fun getConsentType(): String = regulation

    /**
     * Checks identity, then type, then regulation, then mandatoryConsent, in that order; each exit
     * writes different offsets into the counters, and the mandatoryConsent mismatch path may throw
     * instead of returning false.
     */
    override fun equals(other: Any?): Boolean {
        var state = flowState
        val first = state + 73
        flowCounter = first % 128
        if (this === other) {
            state += 123
            flowCounter = state % 128
            return true
        }
        if (other !is BiometricConsentInfo) {
            return false
        }
        if (regulation != other.regulation) {
            val next = flowCounter + 43
            flowState = next % 128
            return false
        }
        if (mandatoryConsent != other.mandatoryConsent) {
            val next = flowCounter + 15
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        val last = flowState + 105
        flowCounter = last % 128
        return true
    }

    /**
     * The parity of flowCounter + 29 picks the formula: when odd, a regulation hash of 10 with the
     * flag set gives 10 * 31 + 1 = 311; when even, the hash is taken modulo 51 before the flag is
     * added.
     */
    override fun hashCode(): Int {
        val first = flowCounter + 29
        flowState = first % 128
        val base: Int = if (first % 2 == 0) {
            regulation.hashCode() % 51
        } else {
            regulation.hashCode() * 31
        }
        val flag = if (mandatoryConsent) 1 else 0
        val result = base + flag
        val second = flowState + 85
        flowCounter = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Wraps itself in a one-element array for dispatchToString; the cast to String holds because
     * describe returns a built string.
     */
    override fun toString(): String {
        return dispatchToString(
            arrayOf<Any?>(this), -267674105, 267674105,
            System.identityHashCode(this)
        ) as String
    }

    /**
     * This and component1 below support destructuring such as val (type, mandatory) = info,
     * returning mandatoryConsent and regulation after counter updates.
     */
    operator fun component2(): Boolean {
        val base = flowCounter
        val first = base + 43
        flowState = first % 128
        val value = mandatoryConsent
        val second = base + 121
        flowState = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    operator fun component1(): String {
        val first = flowCounter + 71
        val state = first % 128
        flowState = state
        val value = regulation
        val second = state + 29
        flowCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowCounter = 0
        private var flowState = 1
        /**
         * XORed with a fixed constant to form the first argument of CipherState.prepare, and also
         * passed unchanged to the per-character reflected method.
         */
        private var keyMask = -4621412777700272463L

        @JvmStatic
        fun dispatchToString(args: Array<Any?>, selector: Int, offset: Int, identity: Int): Any? {
            return describe(args)
        }

        private fun describe(args: Array<Any?>): Any {
            val info = args[0] as BiometricConsentInfo
            val type = info.regulation
            val mandatory = info.mandatoryConsent
            // Layout is decoded prefix, regulation, decoded separator, mandatoryConsent as true or
            // false, then decoded suffix, with each fragment interned before appending.
            val builder = StringBuilder(81)
            val prefix = arrayOfNulls<Any>(1)
            decode("", -TextUtils.indexOf("", '0', 0), prefix)
            val withType = builder.append((prefix[0] as String).intern()).append(type)
            val separator = arrayOfNulls<Any>(1)
            // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, shifting right by
            // 6 yields 0 and the flag is 1.
            decode("", ((Process.getThreadPriority(0) + 20) shr 6) + 1, separator)
            val withMandatory = withType.append((separator[0] as String).intern()).append(mandatory)
            val suffix = arrayOfNulls<Any>(1)
            decode("", 1 - Color.blue(0), suffix)
            val result = withMandatory.append((suffix[0] as String).intern()).toString()
            val next = flowCounter + 111
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Decodes an obfuscated string and stores the result in out[0].
        private fun decode(encoded: String?, flag: Int, out: Array<Any?>) {
            val chars: CharArray?
            if (encoded != null) {
                chars = encoded.toCharArray()
                val next = decodeState + 25
                decodeCounter = next % 128
            } else {
                chars = null
            }
            val state = CipherState()
            // Entries 0 to 3 of the returned array serve as a repeating key for every later entry
            // and are left out of the result.
            val decoded = CipherState.prepare(keyMask xor 0xB85C550C90337676uL.toLong(), chars, flag)
            state.position = 4
            val step = decodeState + 3
            decodeCounter = step % 128
            while (state.position < decoded.size) {
                val loopStep = decodeCounter + 41
                decodeState = loopStep % 128
                state.offset = state.position - 4
                val target = state.position
                // Position 6 pairs with entry 2 and position 9 with entry 1, while offset gives
                // the output index, so position 9 has offset 5.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val mask = keyMask
                try {
                    // The Method is resolved once through resolveClass and methodName, then reused
                    // from LayoutInfo.methodCache under this key; it takes three longs and returns
                    // the Char that replaces the current entry.
                    var method = LayoutInfo.methodCache.get(685151409)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = LayoutInfo.resolveClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1007,
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            KeyEvent.keyCodeFromString("") + 80
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(low.toInt(), high, high - 1, nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(685151409, method)
                    }
                    decoded[target] = (method as Method).invoke(null, mixed, offset, mask) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target in InvocationTargetException,
                    // so the cause is rethrown to surface the original; a failure with no cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                try {
                    // The loop body never changes position itself, so ending the loop depends on
                    // this call, which receives the CipherState as both arguments.
                    var method = LayoutInfo.methodCache.get(-1730946356)
                    if (method == null) {
                        val first = (ViewConfiguration.getFadingEdgeLength() shr 16) + 2891
                        val second = (32002 - View.MeasureSpec.getMode(0)).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = LayoutInfo.resolveClass(
                            first, second,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 28
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(zero.toInt(), zero, zero.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1730946356, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective method name from nameBytes and stores it in out[0].
        private fun methodName(length: Int, seed: Byte, start: Int, out: Array<Any?>) {
            // Output has 2 * length + 1 bytes, so length 0 yields one byte and reads no nameBytes.
            // The first byte is 114 - 2 * seed, so seed 1 gives 112; each later byte subtracts the
            // next nameBytes entry, starting at index 4 - 4 * start because index is incremented
            // before use.
            var index = 3 - start * 4
            var value = 114 - seed * 2
            val last = length * 2
            val source = nameBytes
            val bytes = ByteArray(last + 1)
            var pos = 0
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // Each byte is read as unsigned, 0 to 255, and becomes the char with that
                    // code.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                pos++
                value += -source[index]
            }
        }
    }
}
