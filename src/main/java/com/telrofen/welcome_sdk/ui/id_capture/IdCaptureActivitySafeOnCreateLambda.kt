/*
 * Supplies the activity's Compose content as a plain two-argument function: invoke either skips
 * the group or wraps a SafeOnCreateContent lambda for the activity in the SDK theme, with trace
 * events around it when tracing is on. The companion's decodeString builds the trace label. It
 * maps every table character through a static method found by reflection, then slices the result,
 * optionally transforms it by flags, and rotates, reverses and shifts it. invokeCached and
 * methodName support that lookup, sharing LayoutInfo.methodCache by integer key so later calls
 * reuse a resolved method.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method

/**
 * Holds the activity only to hand it to SafeOnCreateContent; Compose calls invoke with the
 * composer and the changed bitmask.
 */
internal class IdCaptureActivitySafeOnCreateLambda(private val activity: IdCaptureActivity) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0xb of changed equal 2 when the caller reports nothing to recompose, so with a
        // skipping composer the group is left as last composed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            // Start and end are both guarded by the same check, so they are emitted as a pair only
            // while a trace runs.
            if (isTraceInProgress()) {
                traceEventStart(
                    -979158469,
                    changed,
                    -1,
                    decodeString(
                        key = intArrayOf(),
                        reverse = true,
                        fill = ""
                    ).intern()
                )
            }
            // The theme lambda is cast so it can be called in its compiled form with the content,
            // the composer and 54 as changed flags; the content is a composableLambda keyed
            // -306817179 with tracking on.
            @Suppress("UNCHECKED_CAST")
            (createCustomMode as androidx.compose.runtime.internal.ComposableLambda)(
                composableLambda(
                    composer, -306817179, true, SafeOnCreateContent(
                        activity
                    )
                ), composer, 54
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        // The SDK's theme around the content; called above in its compiled shape (content, composer, changed).
        private val createCustomMode: @Composable (@Composable () -> Unit) -> Unit = { content -> IncodeTheme.IncodeComposeTheme(content) }
        /**
         * methodName reads this table at rising positions, starting at seed + 5.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * decodeString maps every character of this table before taking its slice.
         */
        private val encodedChars = charArrayOf()

        // Rebuilds a string from a slice of the encoded character table
        private fun decodeString(key: IntArray, reverse: Boolean, fill: String?): String {
            // Each byte of fill, read as ISO-8859-1, chooses per position which two-argument
            // method transforms that character; a null fill skips that pass.
            val flags = fill?.toByteArray(Charsets.ISO_8859_1)
            val approval = Approval()
            // key is read as offset, length, shift and rotation in that order, so it needs at
            // least four entries.
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var source = encodedChars
            val mapped = CharArray(source.size)
            // The mapping runs over the whole table, not just the length characters kept below.
            for (index in source.indices) {
                mapped[index] = invokeCached(796015040, {
                    val type = LayoutInfo.loadClass(
                        3039 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        Color.red(0) + 29
                    ) as Class<*>
                    val base: Byte = -1
                    val mask = (base.toInt() and 5).toByte()
                    type.getMethod(
                        methodName(base.toShort(), mask.toShort(), (mask - 5).toByte().toInt()),
                        Int::class.java
                    )
                }, source[index].code) as Char
            }
            source = mapped
            var working = CharArray(length)
            // offset + length must lie within the table, or arraycopy throws.
            System.arraycopy(source, offset, working, 0, length)
            if (flags != null) {
                val output = CharArray(length)
                approval.position = 0
                // previous carries the last output character into the next step, so each result
                // depends on the one before; it starts at code 0.
                var previous = '\u0000'
                while (approval.position < length) {
                    val index = approval.position
                    val current = working[approval.position]
                    // Only a flag byte of exactly 1 selects the first method; any other value
                    // selects the second.
                    if (flags[approval.position].toInt() == 1) {
                        output[index] = invokeCached(297032070, {
                            val type = LayoutInfo.loadClass(
                                1856 - (Process.myPid() shr 22),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 56
                            ) as Class<*>
                            val base: Byte = -1
                            val mask = (-base).toByte()
                            type.getMethod(
                                methodName(base.toShort(), mask.toShort(), (mask - 1).toByte().toInt()),
                                Int::class.java,
                                Int::class.java
                            )
                        }, current.code, previous.code) as Char
                    } else {
                        output[index] = invokeCached(1622988504, {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = LayoutInfo.loadClass(
                                3069 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 45
                            ) as Class<*>
                            val base: Byte = -1
                            val mask = (base + 4).toByte()
                            type.getMethod(
                                methodName(base.toShort(), mask.toShort(), (mask - 3).toByte().toInt()),
                                Int::class.java,
                                Int::class.java
                            )
                        }, current.code, previous.code) as Char
                    }
                    // previous is read at the current position before approval.position is
                    // advanced below.
                    previous = output[approval.position]
                    // Advances approval.position
                    invokeCached(497798722, {
                        val type = LayoutInfo.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 2920,
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            30 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val base: Byte = -1
                        val mask = (base + 1).toByte()
                        type.getMethod(
                            methodName(base.toShort(), mask.toShort(), mask.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                    }, approval, approval)
                }
                working = output
            }
            // Rotates left by rotation: with length 5 and rotation 2, split is 3, so abcde becomes
            // cdeab; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(working, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, working, split, rotation)
                System.arraycopy(copy, rotation, working, 0, split)
            }
            // Reading working from its end fills reversed front to back.
            if (reverse) {
                val reversed = CharArray(length)
                approval.position = 0
                while (approval.position < length) {
                    reversed[approval.position] = working[length - approval.position - 1]
                    approval.position = approval.position + 1
                }
                working = reversed
            }
            // Subtracts shift from every code unit, so shift 3 turns d into a; zero or a negative
            // shift leaves the characters unchanged.
            if (shift > 0) {
                approval.position = 0
                while (approval.position < length) {
                    working[approval.position] = (working[approval.position].code - shift).toChar()
                    approval.position = approval.position + 1
                }
            }
            return String(working)
        }

        // Resolves a static method once, caches it and calls it, rethrowing the underlying cause of a failure
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Cache keys are fixed per call site, so the lookup lambda runs only when its key
                // has no entry yet.
                var method = LayoutInfo.methodCache.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache.put(cacheKey, method)
                }
                // A null receiver fits because the looked-up methods are called as static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the called method; rethrowing the cause
                // surfaces the original, and a failure without a cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Builds 1 - 2 * half characters: the first is 116 - offset, and each next one subtracts
         * the table byte at the next position; half = -2 gives five characters.
         */
        private fun methodName(seed: Short, offset: Short, half: Int): String {
            val table = methodNameBytes
            var position = seed + 4
            val count = half * 2
            var value = 116 - offset
            // half must be zero or less, or the array size is negative.
            val result = ByteArray(1 - count)
            val last = 0 - count
            var index = -1
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                // Returning right after the last write means the table is read once fewer than the
                // number of characters written.
                if (index == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += -table[position]
            }
        }
    }
}
