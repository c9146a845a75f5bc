/*
 * Reports whether the device currently has a connected active network. isNetworkConnected gets the
 * system service name from decryptString and asks that service for its active network info.
 * decryptString builds its string from charTable: it maps every character through a static method
 * found by reflection, optionally chains the characters through further reflective calls, then
 * rotates, reverses and shifts them. invokeCached finds each method through
 * LayoutInfo.resolveClass and a name from buildKeyString, then caches it in LayoutInfo.methodCache
 * under an integer key. Only the first call for a key pays for the reflective lookup. The
 * companion state is set up once, when the class is initialized.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

class ConnectivityChecker(private val context: Context) {
    private companion object {
        private var cipherBytes: ByteArray? = null

        private var cipherSeed = 0

        private var charTable: CharArray? = null

        private var guardA = 0
        private var guardB = 1
        private var connCounter = 0
        private var stepCounter = 1

        /**
         * Both arrays must be set before buildKeyString or decryptString reads them.
         */
        init {
            initCipher()
            initCharTable()
            stepCounter = (connCounter + 9) % 128
        }

        private fun initCipher() {
            cipherBytes = ByteArray(0)
            cipherSeed = 136
        }

        private fun initCharTable() {
            charTable = CharArray(0)
        }

        /**
         * Builds a reflective member name from [cipherBytes].
         */
        private fun buildKeyString(seedInt: Short, mixIndex: Byte, length: Int, out: Array<Any?>) {
            // result holds 1 - 3 * mixIndex bytes, and the loop ends when index reaches last,
            // which is -3 * mixIndex. With mixIndex 0, only one byte is written: 116 - seedInt.
            val scaled = mixIndex * 3
            val bytes = cipherBytes
            var position = length * 2 + 4
            var value = 116 - seedInt
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (bytes == null) {
                value = -value + position
                position++
                index = -1
            }
            // Each byte after the first is the previous value minus the next cipher byte, read
            // from index length * 2 + 4 onward.
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes!![position]
                position++
                value = -next + value
            }
        }

        /**
         * Looks up a static method (cached under [key]), invokes it and rethrows the cause of any failure.
         */
        private fun invokeCached(
            key: Int,
            classId: Int,
            classTag: Char,
            classSize: Int,
            nameSeed: Short,
            nameShift: Byte,
            parameterTypes: Array<out Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The key alone identifies the method, so two calls with the same key must mean
                // the same method.
                var method = LayoutInfo.methodCache.get(key)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(classId, classTag, classSize) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // nameShift is passed both as the mix index and as the length, so it alone
                    // fixes the size of the name.
                    buildKeyString(nameSeed, nameShift, nameShift.toInt(), name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    LayoutInfo.methodCache.put(key, method)
                }
                // invoke is given a null receiver, so the method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A failure inside the invoked method arrives wrapped, so its cause is thrown
                // instead. A failure with no cause is thrown as is.
                throw e.cause ?: e
            }
        }

        /**
         * Decodes a string from [charTable] through reflectively resolved char transforms.
         */
        private fun decryptString(seedParams: IntArray, enableFX: Boolean, input: String?, outResult: Array<Any?>) {
            2 % 2
            guardA = (guardB + 125) % 128
            var inputBytes: ByteArray? = null
            if (input != null) {
                guardA = (guardB + 59) % 128
                if (guardA % 2 != 0) {
                    input.toByteArray(charset("ISO-8859-1"))
                    throw NullPointerException()
                }
                inputBytes = input.toByteArray(charset("ISO-8859-1"))
            }

            // state.index is the cursor of each loop below. In the chaining loop nothing but the
            // call that receives state changes it.
            val state = Approval()
            // seedParams must hold at least four entries: offset, length, rounds and the rotation
            // amount.
            val offset = seedParams[0]
            val length = seedParams[1]
            val rounds = seedParams[2]
            val rShift = seedParams[3]

            // Every table character is mapped by the method cached under 796015040. Both branches
            // pass the same class arguments, because Color.rgb(0, 0, 0) + 16777216,
            // View.resolveSize(0, 0), Color.green(0) and Color.red(0) all give 0.
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in 0 until table.size) {
                    guardB = (guardA + 61) % 128
                    mapped[i] = if (guardB % 2 == 0) {
                        invokeCached(
                            796015040,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 3039,
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            29 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            5, 0, arrayOf(Int::class.java), table[i].code
                        ) as Char
                    } else {
                        invokeCached(
                            796015040,
                            Color.green(0) + 3039,
                            View.resolveSize(0, 0).toChar(),
                            29 - Color.red(0),
                            5, 0, arrayOf(Int::class.java), table[i].code
                        ) as Char
                    }
                }
                table = mapped
            }

            var chars = CharArray(length)
            // offset + length must not exceed the table size, or arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length)

            // A byte of 1 sends the character to the method under 297032070, and any other byte
            // sends it to the one under 1622988504. Each call also gets the previously produced
            // character, so every output depends on the one before it. inputBytes needs at least
            // length entries.
            if (inputBytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (inputBytes[state.index].toInt() == 1) {
                        guardA = (guardB + 89) % 128
                        if (guardA % 2 != 0) {
                            val position = state.index
                            decoded[position] = invokeCached(
                                297032070,
                                1856 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                55 - (ViewConfiguration.getEdgeSlop() shr 16),
                                1, 0, arrayOf(Int::class.java, Int::class.java), chars[position].code, previous.code
                            ) as Char
                            throw NullPointerException()
                        }
                        val position = state.index
                        // convertQuartSecToDecDegrees(0) gives 0.0, so the sign expression is 0
                        // and the size argument stays 55.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        decoded[position] = invokeCached(
                            297032070,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1856,
                            View.resolveSize(0, 0).toChar(),
                            55 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            1, 0, arrayOf(Int::class.java, Int::class.java), chars[position].code, previous.code
                        ) as Char
                    } else {
                        val position = state.index
                        decoded[position] = invokeCached(
                            1622988504,
                            3068 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            45 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            3, 0, arrayOf(Int::class.java, Int::class.java), chars[position].code, previous.code
                        ) as Char
                    }
                    previous = decoded[state.index]
                    invokeCached(
                        497798722,
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 2920,
                        Color.blue(0).toChar(),
                        30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        0, 0, arrayOf(Any::class.java, Any::class.java), state, state
                    )
                }
                chars = decoded
            }

            // This rotates left by rShift, so "abcde" with rShift 2 becomes "cdeab". rShift must
            // not exceed length.
            if (rShift > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val start = length - rShift
                System.arraycopy(copy, 0, chars, start, rShift)
                System.arraycopy(copy, rShift, chars, 0, start)
            }

            // Reversal turns "cdeab" into "baedc".
            if (enableFX) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }

            // Every character code is lowered by rounds, so 'd' with rounds 3 becomes 'a'.
            if (rounds > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - rounds
                    state.index++
                }
            }

            outResult[0] = String(chars)
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. No active
     * network gives false.
     */
    fun isNetworkConnected(): Boolean {
        2 % 2
        val result = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), false, "", result)
        // The service found under the built name is cast to ConnectivityManager, and the cast
        // throws if it is another type.
        val connectivityManager = context.getSystemService((result[0] as String).intern()) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            stepCounter = (connCounter + 1) % 128
            if (stepCounter % 2 == 0) {
                activeNetworkInfo.isConnected
                throw NullPointerException()
            }
            if (activeNetworkInfo.isConnected) {
                connCounter = (stepCounter + 101) % 128
                connCounter = (stepCounter + 125) % 128
                return true
            }
        }
        return false
    }
}
