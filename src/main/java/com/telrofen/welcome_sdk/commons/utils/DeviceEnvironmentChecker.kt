/*
 * Decides whether the device environment is acceptable and throws DeviceEnvironmentException when
 * it is not. The emulator, hook and virtual-environment checks each run a static method. That
 * method is looked up by reflection on a class obtained from LayoutInfo.loadClass, and a separate
 * root check asks DeviceUtils. Every check can be switched off through
 * IncodeWelcome.InternalConfig. Reflected methods are kept in the shared LayoutInfo.methodCache
 * under fixed integer keys, so each lookup lambda runs only on a cache miss. Most method names
 * come from decodeName and decodeHelperName, which read companion byte arrays filled in the
 * companion init, and every exception message comes from getstringOrNull, which rebuilds text
 * using a character table, a shift and an XOR step.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException

import java.lang.reflect.Method

import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

/**
 * Holds the configuration that switches checks off and the Context handed to every reflected
 * check.
 */
class DeviceEnvironmentChecker(
    private val internalConfig: IncodeWelcome.InternalConfig,
    private val context: Context,
) {

    /**
     * Runs the checks in a fixed order: emulator, hook, virtual environment, then root. The first
     * failing check throws and the rest are skipped. Returning normally means every enabled check
     * either passed or could not be run.
     */
    @Throws(DeviceEnvironmentException::class)
    suspend fun checkIfDeviceEnvironmentIsSafe() {
        if (!internalConfig.isEmulatorDetectionDisabled()) {
            // Each check runs through a reflectively loaded helper; a result of 1 means the check passed.
            val result = try {
                // Wrapping the reflective call here makes an exception thrown inside the helper
                // reach the catch below as its own type rather than wrapped by Method.invoke.
                unwrapInvocation {
                    // The lookup lambda runs only when key 997783282 is missing from
                    // LayoutInfo.methodCache; later calls reuse the stored Method.
                    cachedMethod(997783282) {
                        val loaded = LayoutInfo.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 467,
                            (6758 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 31,
                        ) as Class<*>
                        // One byte of nameBytes supplies all three decodeName arguments: once
                        // directly, once combined with 0x29 by bitwise or, and once as the length.
                        val seed = nameBytes!![11]
                        loaded.getMethod(
                            decodeName(seed.toShort(), (seed.toInt() or 0x29).toByte(), seed.toInt()),
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }.invoke(null, context, 1, 4) as Int
                }
            } catch (ve: VerifyError) {
                // A VerifyError while loading or calling the helper is logged and turned into
                // null, so this check counts as not failed instead of aborting the whole method.
                Timber.e(ve)
                null
            }
            // Only a non-null result other than 1 is a failure; for example a result of 0 throws,
            // while null from the catch above lets the next check run.
            if (result != null && result != 1) {
                // The message is produced by getstringOrNull and interned, so equal messages share
                // one String instance.
                throw DeviceEnvironmentException(
                    getstringOrNull(
                        "",
                        (103 - TextUtils.indexOf("", '0')).toByte(),
                        SystemClock.uptimeMillis().compareTo(0L) + 66,
                    ).intern()
                )
            }
        }
        // Follows the same pattern as the emulator check, but the reflected method takes a Context
        // and one int and is called with 1; its Method is cached under its own key.
        if (!internalConfig.isHookDetectionDisabled()) {
            val result = try {
                unwrapInvocation {
                    cachedMethod(-39385105) {
                        val loaded = LayoutInfo.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 498,
                            View.resolveSize(0, 0).toChar(),
                            30 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        ) as Class<*>
                        // Bytes at indexes 3 and 11 of nameBytes feed decodeName, so the name
                        // depends on the contents set up in initNameBytes.
                        val bytes = nameBytes!!
                        loaded.getMethod(
                            decodeName(bytes[3].toShort(), bytes[11], bytes[3].toInt()),
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                        )
                    }.invoke(null, context, 1) as Int
                }
            } catch (ve: VerifyError) {
                // As in the emulator check, a VerifyError yields null and the hook check is
                // treated as not failed.
                Timber.e(ve)
                null
            }
            if (result != null && result != 1) {
                throw DeviceEnvironmentException(
                    getstringOrNull(
                        "",
                        (Color.alpha(0) + 70).toByte(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 125,
                    ).intern()
                )
            }
        }
        // The virtual-environment check uses the same (Context, int) signature and argument 1 as
        // the hook check, with its own cache key and class arguments.
        if (!internalConfig.isVirtualEnvironmentDetectionDisabled()) {
            val result = try {
                unwrapInvocation {
                    cachedMethod(707351623) {
                        // Only the sign of each of these two values matters: it is mapped to 1, 0
                        // or -1 and subtracted from the loadClass arguments below.
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loaded = LayoutInfo.loadClass(
                            1391 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            56 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                        ) as Class<*>
                        val bytes = nameBytes!!
                        // The byte at index 28 is negated before it is used as the offset
                        // argument.
                        loaded.getMethod(
                            decodeName(bytes[12].toShort(), (-bytes[28]).toByte(), bytes[6].toInt()),
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                        )
                    }.invoke(null, context, 1) as Int
                }
            } catch (ve: VerifyError) {
                Timber.e(ve)
                null
            }
            if (result != null && result != 1) {
                throw DeviceEnvironmentException(
                    getstringOrNull(
                        "",
                        (SystemClock.uptimeMillis().compareTo(0L) + 96).toByte(),
                        98 - KeyEvent.getDeadChar(0, 0),
                    ).intern()
                )
            }
        }
        // Root detection comes last, so returning here ends the method once the other enabled
        // checks have not failed.
        if (internalConfig.isRootDetectionDisabled()) {
            return
        }
        // Unlike the other checks, this one calls DeviceUtils directly, without reflection or the
        // method cache, and fails on a true result.
        if (DeviceUtils.isDeviceRooted(context)) {
            throw DeviceEnvironmentException(
                getstringOrNull(
                    "",
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 21).toByte(),
                    75 - ExpandableListView.getPackedPositionType(0L),
                ).intern()
            )
        }
    }

    /**
     * Companion state is shared by all instances and filled once by init; the decode helpers below
     * read it.
     */
    companion object {
        /**
         * Source bytes that decodeName walks through to build reflected method names.
         */
        private var nameBytes: ByteArray? = null
        private var nameBytesKey = 0
        /**
         * Source bytes for decodeHelperName; they are read only when a requested name is longer
         * than one character.
         */
        private var helperNameBytes: ByteArray? = null
        private var helperNameBytesKey = 0
        /**
         * Character table for getstringOrNull; each entry is passed through a reflected helper
         * before being indexed by row and column.
         */
        private var keyTable: CharArray? = null
        /**
         * Its code is passed through the same helper to give the table's side length, which is
         * used as the row width in every index computation.
         */
        private var tableSize = '\u0000'

        /**
         * Runs once when the companion is first used, before any check or decode can read these
         * fields.
         */
        init {
            initHelperNameBytes()
            initNameBytes()
            initKeyTable()
        }

        private fun initKeyTable() {
            tableSize = '\u7df7'
            keyTable = charArrayOf()
        }

        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameBytesKey = 247
        }

        private fun initHelperNameBytes() {
            helperNameBytes = byteArrayOf()
            helperNameBytesKey = 95
        }

        // Failures of a reflective call surface as their cause when there is one.
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // InvocationTargetException from Method.invoke carries the real failure as its
                // cause, so this rethrows the cause and callers catching VerifyError see it
                // unwrapped; an exception without a cause is rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * Looks up a Method in the shared LayoutInfo.methodCache by key and, on a miss, calls
         * lookup once and stores the result. Callers that use the same key share one Method, as
         * the two uses of -2051331786 in getstringOrNull do.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            val cached = LayoutInfo.methodCache[key]
            if (cached != null) {
                return cached as Method
            }
            val method = lookup()
            LayoutInfo.methodCache[key] = method
            return method
        }

        // Decodes text pair by pair against a character table, then removes the XOR mask.
        private fun getstringOrNull(
            encoded: String,
            shift: Byte,
            length: Int,
        ): String {
            // encoded is read at indexes below length, so it must hold at least length characters.
            val input = encoded.toCharArray()
            val state = PairCipherState()
            // When keyTable is non-null, a new local array is built in which each entry is the
            // helper's result for the original character code; the companion's keyTable is left
            // unchanged, and a null keyTable leaves table null.
            var table = keyTable
            if (table != null) {
                val source = table
                table = CharArray(source.size) { i ->
                    unwrapInvocation {
                        cachedMethod(-2051331786) {
                            val loaded = LayoutInfo.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 3143,
                                (TextUtils.indexOf("", '0', 0, 0) + 24491).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 31,
                            ) as Class<*>
                            loaded.getMethod(decodeHelperName(0, (-1).toShort(), 1), Int::class.javaPrimitiveType)
                        }.invoke(null, source[i].code) as Char
                    }
                }
            }
            // Uses the same cache key as the table transform above, so both calls go through the
            // same Method.
            val size = unwrapInvocation {
                cachedMethod(-2051331786) {
                    val loaded = LayoutInfo.loadClass(
                        3143 - TextUtils.indexOf("", "", 0, 0),
                        (Gravity.getAbsoluteGravity(0, 0) + 24490).toChar(),
                        30 - Process.getGidForName(""),
                    ) as Class<*>
                    loaded.getMethod(decodeHelperName(0, (-1).toShort(), 1), Int::class.javaPrimitiveType)
                }.invoke(null, tableSize.code) as Char
            }
            // The output has length characters; an odd length leaves one character that does not
            // form a pair.
            val output = CharArray(length)
            val pairEnd: Int
            // For example, length 7 gives pairEnd 6: output[6] is input[6] minus shift, and
            // indexes 0 to 5 are decoded as three pairs.
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // With length 0 or 1 no pairs are decoded, and only the XOR step below runs.
            if (pairEnd > 1) {
                state.position = 0
                while (state.position < pairEnd) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // A pair of equal characters is not looked up in the table; both are simply
                    // shifted down by shift.
                    if (state.firstChar == state.secondChar) {
                        output[state.position] = (state.firstChar.code - shift).toChar()
                        output[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The helper receives state several times, and the branches below read row
                        // and column fields from state after it returns.
                        val firstColumn = unwrapInvocation {
                            cachedMethod(-921220283) {
                                val loaded = LayoutInfo.loadClass(
                                    1985 - Drawable.resolveOpacity(0, 0),
                                    (View.getDefaultSize(0, 0) + 37687).toChar(),
                                    29 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                ) as Class<*>
                                loaded.getMethod(
                                    decodeHelperName(0, (-1).toShort(), 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                            }.invoke(
                                null,
                                state, state, size.code,
                                state, state, size.code,
                                state, state, size.code,
                                state, state, size.code,
                                state,
                            ) as Int
                        }
                        // In the same-column case, the first index comes from another reflected
                        // helper, while the second is computed row-major as row times size plus
                        // column.
                        if (firstColumn == state.secondColumn) {
                            val firstIndex = unwrapInvocation {
                                cachedMethod(1951280655) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val loaded = LayoutInfo.loadClass(
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 3340,
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                        (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) + 47,
                                    ) as Class<*>
                                    loaded.getMethod(
                                        "",
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                }.invoke(
                                    null,
                                    state, state,
                                    size.code, size.code,
                                    state, state,
                                    size.code, size.code,
                                    state, size.code, state,
                                ) as Int
                            }
                            // For example, with size 5, secondRow 2 and secondColumn 3, the index
                            // is 2*5+3 = 13.
                            val secondIndex = state.secondRow * size.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + size.code - 1) % size.code
                            state.secondColumn = (state.secondColumn + size.code - 1) % size.code
                            val firstIndex = state.firstRow * size.code + state.firstColumn
                            val secondIndex = state.secondRow * size.code + state.secondColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * size.code + state.secondColumn
                            val secondIndex = state.secondRow * size.code + state.firstColumn
                            output[state.position] = table!![firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Advances to the next pair; pairEnd is even, so position never reaches the
                    // single trailing character.
                    state.position += 2
                }
            }
            // The mask is applied to every output character, including an odd trailing one that
            // skipped the table.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }

            return String(output)
        }

        /**
         * Builds length + 18 bytes. The first is seed * 12 + 67, and each later byte is the
         * previous value minus the next data byte minus one, with data read from index 45 - offset
         * onward. For example, seed 1 starts at 79, and if the next data byte is 4, the second
         * byte is 79 - 4 - 1 = 74.
         */
        private fun decodeName(seed: Short, offset: Byte, length: Int): String {
            val data = nameBytes
            var index = 44 - offset
            var value = seed * 12 + 67
            val result = ByteArray(length + 18)
            val last = length + 17
            var position = -1
            if (data == null) {
                value = index + -last - 1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // The loop ends right after writing position last = length + 17, so exactly length
                // + 18 bytes are produced.
                if (position == last) {
                    return toLatin1String(result)
                }
                index++
                value = value + -data!![index] - 1
            }
        }

        /**
         * Builds count * 3 + 1 bytes: the first is 121 - start, and each later byte subtracts the
         * next data byte, with helperNameBytes read from index offset + 5 onward. With count 0, as
         * at every call site here, one byte is produced and no data byte is read.
         */
        private fun decodeHelperName(count: Int, offset: Short, start: Short): String {
            var value = 121 - start
            val length = count * 3 + 1
            var index = offset + 4
            val data = helperNameBytes
            val result = ByteArray(length)
            if (data == null) {
                value += -length
            }
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == length) {
                    return toLatin1String(result)
                }
                value += -data!![index]
                position = next
            }
        }

        // Each byte becomes one character with a zero high byte.
        private fun toLatin1String(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
    }
}
