/*
 * Data class whose toString interleaves four decoded label strings with its field values. Each
 * label comes from decode, which shifts every character by an offset and then passes it through
 * two helper methods. Those helpers are resolved reflectively through LayoutInfo and cached in
 * LayoutInfo.methodCache under fixed integer keys. decode then rotates the buffer and may reverse
 * it. methodName builds the first helper's name from METHOD_NAME_DATA.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * birthYear and countryCode default to null; StringBuilder.append of a null object writes the text
 * "null", so toString never fails on them.
 */
data class GlobalWatchlistModel(
    val firstName: String,
    val surName: String,
    val birthYear: Int? = null,
    val countryCode: String? = null
) {

    override fun toString(): String {
        // 132 is only the starting capacity; the builder grows if the text is longer.
        return StringBuilder(132)
            .append(
                decode(
                    "",
                    31 - ExpandableListView.getPackedPositionForGroup(0).sign,
                    9 - (ViewConfiguration.getTouchSlop() shr 8),
                    true,
                    205 - View.MeasureSpec.getMode(0)
                ).intern()
            ).append(firstName)
            .append(
                decode(
                    "",
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 10,
                    ViewConfiguration.getGlobalActionKeyTimeout().sign + 1,
                    false,
                    192 - View.resolveSize(0, 0)
                ).intern()
            ).append(surName)
            .append(
                decode(
                    "",
                    13 - SystemClock.uptimeMillis().sign,
                    9 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    true,
                    195 - (ViewConfiguration.getEdgeSlop() shr 16)
                ).intern()
            ).append(birthYear)
            .append(
                decode(
                    "",
                    Process.getGidForName("") + 15,
                    13 - KeyEvent.normalizeMetaState(0),
                    true,
                    SystemClock.uptimeMillis().sign + 198
                ).intern()
            ).append(countryCode)
            .append(
                decode(
                    "",
                    SystemClock.elapsedRealtime().sign,
                    View.MeasureSpec.getMode(0) + 1,
                    false,
                    ExpandableListView.getPackedPositionForGroup(0).sign + 147
                ).intern()
            )
            .toString()
    }

    private companion object {
        /**
         * Non-null but empty, so methodName skips its null branch and may read no bytes from it.
         */
        private val METHOD_NAME_DATA: ByteArray? = byteArrayOf()
        /**
         * decode subtracts 1 from this value, so every seed it passes to methodName is 0.
         */
        private const val METHOD_NAME_SEED = 1
        /**
         * Passed as the second int argument to the per-character helper on every call.
         */
        private const val CHAR_KEY = -1737121589

        // Decodes an encoded string through reflectively loaded helpers, then rotates and optionally reverses it.
        private fun decode(text: String, length: Int, rotation: Int, reverse: Boolean, offset: Int): String {
            // length must not exceed text.length, because source is read at every index from 0 to
            // length - 1.
            val source = text.toCharArray()
            val state = DecodeState()
            // A var because the reverse step swaps in a new array.
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // toChar keeps only the low 16 bits, so offset + code wraps around instead of
                // overflowing.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = chars[index]
                val transformed = try {
                    // Looked up once and cached, so later characters and later decode calls skip
                    // the reflective lookup.
                    var method = LayoutInfo.methodCache.get(890498666)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = LayoutInfo.resolveClass(
                            1087 - TextUtils.getOffsetAfter("", 0),
                            (35687 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)).toChar(),
                            81 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val seed = (METHOD_NAME_SEED - 1).toByte()
                        // The method is static with two int parameters (hence the null receiver on
                        // invoke) and must return a Char.
                        method = type.getMethod(
                            methodName(seed, seed, seed),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(890498666, method)
                    }
                    (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the real error.
                    throw e.cause ?: e
                }
                chars[index] = transformed
                try {
                    // This key is also used inside the reverse loop, so whichever loop resolves it
                    // first supplies both.
                    var method = LayoutInfo.methodCache.get(405364170)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            ViewConfiguration.getWindowTouchSlop() shr 8,
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 43
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(405364170, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by shift. With length 5 and shift 2, "abcde" becomes "cdeab":
            // copy[0..1] moves to chars[3..4], then copy[2..4] moves to chars[0..2]. A shift above
            // length gives arraycopy a negative length and throws.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // As in the first loop, only the helper call moves state.index forward. Reversing
                // "cdeab" yields "baedc".
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = LayoutInfo.methodCache.get(405364170)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                -16777216 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                43 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(405364170, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds the name of the reflective helper method from the embedded byte data.
        private fun methodName(first: Byte, second: Byte, third: Byte): String {
            // With the zero seeds decode passes, position starts at 4, last is 0 and value is 67.
            var position = 4 - third * 4
            val data = METHOD_NAME_DATA
            val last = second * 4
            var value = first * 2 + 67
            // last is the final index, so the name has last + 1 characters; the null branch below
            // moves position forward one and raises value by last.
            val bytes = ByteArray(last + 1)
            if (data == null) {
                position++
                value += last
            }
            var count = 0
            // Each byte is the running sum of the start value and the data bytes read so far. When
            // last is 0, the loop writes one byte and returns before reading data.
            while (true) {
                bytes[count] = value.toByte()
                if (count == last) {
                    // Masking with 0xFF treats each byte as unsigned, giving characters in 0..255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val step = data!![position]
                position++
                value += step
                count++
            }
        }
    }
}
