/*
 * Builds the exception's message when the class loads by running a character decoder over constant
 * key, seed and data strings held in the companion object. The companion's init block fills
 * encodedBytes and the three mask values first, so buildMessage, which the constructor calls, sees
 * them set. decrypt walks the data one char at a time, calling helper methods that it looks up by
 * reflection, caches in LayoutInfo.methodCache and shares a PermissionOpenSettingsScreenKt state
 * object with. decodeName supplies the names of those helpers. counterA and counterB are shared
 * between init and decrypt and change on every decrypt call.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method

class LicenseNotVerifiedException : Exception(buildMessage()) {
    private companion object {
        /**
         * decrypt XORs each mask with this value once, so the key that takes effect is mask xor
         * XOR_MASK rather than the stored mask.
         */
        private const val XOR_MASK = -0x3acf4b1c3f99539bL

        var counterA = 0
        var counterB = 1

        /**
         * Source bytes for decodeName; decrypt dereferences it with !!, so initTables must have
         * run before any decoding.
         */
        private var encodedBytes: ByteArray? = null
        private var keyOffset = 0
        private var stateIndex = 0
        private var initIndex = 1

        var maskLong = 0L
        var maskInt = 0
        var maskChar = '\u0000'

        /**
         * initTables and initKeys run here, before any constructor call can reach buildMessage, so
         * encodedBytes and the masks are set by the time decrypt reads them.
         */
        init {
            initTables()
            counterA = 0
            counterB = 1
            stateIndex = 0
            initIndex = 1
            initKeys()
            // initIndex was just reset to 1, so i is 36, stateIndex becomes 36 and the odd check
            // does not throw.
            val i = initIndex + 35
            stateIndex = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        fun initKeys() {
            maskLong = -4237688359077106587L
            maskInt = -1067013019
            maskChar = '\ub9e2'
        }

        fun initTables() {
            encodedBytes = byteArrayOf()
            keyOffset = 240
        }

        /**
         * Decodes fixed arguments and interns the result, so every exception of this class shares
         * one message String instance.
         */
        fun buildMessage(): String {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction of 0 is 0.0, so charMask is the zero char and XORing it into the
            // first seed char leaves that char unchanged.
            val charMask = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
            // getPackedPositionType(0L) reports a group position, which is 0, so shift is
            // 242513899; decrypt adds it to the third key char, and toChar keeps only the low 16
            // bits of the sum.
            val shift = 242513899 - ExpandableListView.getPackedPositionType(0L)
            val result = arrayOfNulls<Any>(1)
            decrypt("", charMask, shift, "\u0000\u0000\u0000\u0000", "", result)
            return (result[0] as String).intern()
        }

        // Decodes the data characters with the key and seed tables, using helper methods found by reflection
        private fun decrypt(
            data: String,
            charMask: Char,
            shift: Int,
            keyText: String,
            seedText: String,
            out: Array<Any?>
        ) {
            val unused = 2 % 2
            // counterA starts at 0 and is only ever set to (odd + 61) % 128, which is even, so
            // counter is always odd and the else branch runs. For example, 0 + 73 gives 73, so
            // counterB becomes 73.
            val counter = counterA + 73
            counterB = counter % 128
            val seedChars: CharArray
            if (counter % 2 == 0) {
                val trap = 95 / 0
                seedChars = seedText.toCharArray()
            } else {
                seedChars = seedText.toCharArray()
            }
            val keyChars = keyText.toCharArray()
            val dataChars = data.toCharArray()
            // The helpers share this state object: decrypt sets index, advances it and reads
            // current back, so every helper call in one decoding must receive this same instance.
            val state = PermissionOpenSettingsScreenKt()
            val seedLength = seedChars.size
            val stateChars = CharArray(seedLength)
            val keyLength = keyChars.size
            val keyCopy = CharArray(keyLength)
            System.arraycopy(seedChars, 0, stateChars, 0, seedLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            // The charMask and shift arguments alter only the working copies, so the same constant
            // strings yield different streams for different arguments.
            stateChars[0] = (stateChars[0].code xor charMask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            val dataLength = dataChars.size
            val decoded = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val first = try {
                    // Each helper is found once: the Method is looked up under a fixed integer
                    // key, and only on a cache miss is its class resolved and the method found by
                    // a name from decodeName, then stored under the same key.
                    var indexMethod = LayoutInfo.methodCache.get(-1796422443)
                    if (indexMethod == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = LayoutInfo.resolveClass(
                            558 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 41360).toChar(),
                            57 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 3, name)
                        indexMethod = cls.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(-1796422443, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps what the helper threw; rethrowing the cause hands
                    // callers the helper's own exception, and a failure without a cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                val second = try {
                    var indexMethod = LayoutInfo.methodCache.get(1273917515)
                    if (indexMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = LayoutInfo.resolveClass(
                            1308 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 6705).toChar(),
                            29 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        indexMethod = cls.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(1273917515, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 picks one of the first four seed chars, so seedText needs at
                // least four chars. At index 6 this reads stateChars[2].
                val product = stateChars[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var updateMethod = LayoutInfo.methodCache.get(2143572733)
                    if (updateMethod == null) {
                        val cls = LayoutInfo.resolveClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 3068,
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 45
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, encodedBytes!!.size.toByte(), name)
                        updateMethod = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(2143572733, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = stateChars[second].code * 32718
                // Still keyCopy[first], read before keyCopy[second] is replaced below.
                val secondKeyChar = keyCopy[first]
                val mixed = try {
                    var mixMethod = LayoutInfo.methodCache.get(1369548521)
                    if (mixMethod == null) {
                        val cls = LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2206,
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            29 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 7, name)
                        mixMethod = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(1369548521, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both working tables change at the second index on each step, so every output
                // char depends on all earlier steps, and decoding has to run in order from index
                // 0.
                keyCopy[second] = mixed
                stateChars[second] = state.current
                // The data char is XORed with the freshly updated state char, then with each mask
                // once XOR_MASK is removed. The Int mask is cut to 32 bits and the Char mask to 16
                // before mixing, and the final toInt().toChar() keeps the low 16 bits.
                decoded[state.index] = ((dataChars[state.index].code xor stateChars[second].code).toLong()
                        xor (maskLong xor XOR_MASK)
                        xor (maskInt.toLong() xor XOR_MASK).toInt().toLong()
                        xor (maskChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val text = String(decoded)
            // counterB is always odd here, since it was just set from an odd counter, so next is
            // even. For example, 73 + 61 is 134, which sets counterA to 6, and no exception is
            // thrown.
            val next = counterB + 61
            counterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // Builds a reflective method name from encodedBytes
        private fun decodeName(start: Int, offset: Int, seed: Byte, out: Array<Any?>) {
            var value = seed + 98
            val bytes = encodedBytes
            var cursor = 3 - offset * 4
            val doubled = start * 2
            val buffer = ByteArray(1 - doubled)
            val last = 0 - doubled
            var written: Int
            if (bytes == null) {
                written = 0
                value = cursor + -value
            } else {
                written = 0
            }
            while (true) {
                cursor++
                buffer[written] = value.toByte()
                if (written == last) {
                    // Same as String(bytes, 0): each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                    return
                }
                written++
                value += -bytes!![cursor]
            }
        }
    }
}
