/*
 * Composes the combined-consent content inside the SDK theme as a Compose lambda that takes a
 * composer and change flags, wrapped in trace events while tracing is on. The generic invoke casts
 * its arguments and hands them to the typed invoke. That method either skips the group or composes
 * the theme around a SafeOnCreatePainter built from the activity. The trace name comes from
 * decrypt, which rebuilds text through a row-major character grid using members reached by
 * reflection and cached in LayoutInfo.methodCache. decodeName builds those member names from bytes
 * set by the companion's init.
 */
package com.telrofen.welcome_sdk.ui.combined_consent

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

/**
 * Holds the activity only to pass it to each new SafeOnCreatePainter. All counters, tables and the
 * theme live in the companion.
 */
internal class SafeOnCreateComposable(private val activity: CombinedConsentActivity) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Entry point for callers that see only Function2. p1 must be a Composer and p2 a Number, or
     * the casts throw ClassCastException. When the method returns, the result is Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entry = flowCounterA + 67
        flowCounterB = entry % 128
        val parity = entry % 2
        invoke(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        if (parity == 0) {
            val unreachable = 90 / 0
        }
        val exit = flowCounterA + 21
        flowCounterB = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Called with the composer and the change flags. It either keeps the previous output or
     * composes the themed content, bracketed by trace events when tracing is on.
     */
    fun invoke(composer: Composer, changed: Int) {
        // Skips only when the bits selected by 0xb equal 2 and the composer allows skipping. For
        // example, changed = 2 masks to 2 and skips, while changed = 3 masks to 3 and composes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            val step = flowCounterA + 17
            flowCounterB = step % 128
        } else {
            // The trace name is decoded only while a trace is being recorded, so ordinary
            // composition never calls decrypt. intern makes repeated names share one String
            // instance.
            if (isTraceInProgress()) {
                val step = flowCounterA + 117
                flowCounterB = step % 128
                val shift = (123 - (Process.myPid() shr 22)).toByte()
                val length = 135 - View.getDefaultSize(0, 0)
                val traceName = arrayOfNulls<Any>(1)
                decrypt("", shift, length, traceName)
                traceEventStart(1849514149, changed, -1, (traceName[0] as String).intern())
                val next = flowCounterB + 107
                flowCounterA = next % 128
            }
            // The theme is stored with its declared composable type but is called through its
            // compiled parameter list. composableLambda keeps the painter under a fixed key in the
            // composition.
            @Suppress("UNCHECKED_CAST")
            (theme as (Any, Composer, Int) -> Unit)(
                composableLambda(composer, -493404337, true, SafeOnCreatePainter(activity))
                    as Function2<Composer, Int, Unit>,
                composer,
                54
            )
            // Closes the section opened above, guarded by the same isTraceInProgress test.
            if (isTraceInProgress()) {
                val step = flowCounterB + 43
                flowCounterA = step % 128
                traceEventEnd()
                val next = flowCounterA + 85
                flowCounterB = next % 128
            }
        }
    }

    /**
     * Decodes a string encrypted pairwise over a character grid; odd trailing characters
     * and equal pairs are only shifted back by [shift]. The result is stored in out[0].
     */
    private fun decrypt(text: String?, shift: Byte, length: Int, out: Array<Any?>) {
        val entry = cipherCounterA + 33
        cipherCounterB = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        // A null text gives a null input, which only works when length is 0, because every later
        // read of input uses !!.
        val input = text?.toCharArray()
        val state = CipherState()
        // When an alphabet is set, each of its characters is replaced by the reflected method's
        // result for that character's code. The mapped copy becomes the lookup table, and the
        // companion array is left as it was.
        var table = alphabet
        if (table != null) {
            val size = table.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val c = table[index]
                val mappedChar: Char = try {
                    val args = arrayOf<Any?>(c.code)
                    // The Method is cached under -2051331786, so the class load and name decoding
                    // below run only on a cache miss. The grid-width lookup after this loop uses
                    // the same key and reuses whichever lookup filled it first.
                    var method = LayoutInfo.methodCache.get(-2051331786)
                    if (method == null) {
                        val classId = Color.red(0) + 3143
                        val classKey = (24490 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = LayoutInfo.loadClass(
                            classId, classKey,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 31
                        ) as Class<*>
                        val seed: Byte = 0
                        val base: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), base.toInt(), (base + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-2051331786, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException.
                    // Rethrowing its cause surfaces the callee's own exception, and other failures
                    // are rethrown unchanged.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            table = mapped
        }
        val keySource = keyChar
        // The key character passes through the same reflected method as the alphabet. Its code
        // becomes the grid width in every row * width + column index below.
        val gridWidth: Char = try {
            val args = arrayOf<Any?>(keySource.code)
            var method = LayoutInfo.methodCache.get(-2051331786)
            if (method == null) {
                val origin = PointF.length(0.0f, 0.0f)
                val owner = LayoutInfo.loadClass(
                    3143 - (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1),
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 24490).toChar(),
                    31 - (ViewConfiguration.getScrollBarSize() shr 8)
                ) as Class<*>
                val seed: Byte = 0
                val base: Byte = seed
                val name = arrayOfNulls<Any>(1)
                decodeName(seed.toShort(), base.toInt(), (base + 1).toByte().toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(-2051331786, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // For an odd length the last character has no partner, so it is only shifted back and
        // pairing stops before it. For example, length 5 gives pairEnd 4, output[4] = input[4] -
        // shift, and pairs at 0-1 and 2-3.
        val output = CharArray(length)
        val pairEnd: Int
        if (length % 2 != 0) {
            pairEnd = length - 1
            output[pairEnd] = (input!![pairEnd].code - shift).toChar()
        } else {
            pairEnd = length
        }
        if (pairEnd > 1) {
            val start = cipherCounterB + 65
            cipherCounterA = start % 128
            if (start % 2 != 0) {
                state.index = 1
            } else {
                state.index = 0
            }
            // Each step consumes two input characters and writes two output characters at the same
            // positions, so output order follows input order.
            while (state.index < pairEnd) {
                val step = cipherCounterA + 115
                cipherCounterB = step % 128
                state.first = input!![state.index]
                state.second = input[state.index + 1]
                // Equal characters bypass the grid entirely and are only shifted back, like an odd
                // trailing character.
                if (state.first == state.second) {
                    output[state.index] = (state.first.code - shift).toChar()
                    output[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // This method sets none of the row and column fields of state. It hands state
                    // and the grid width to the reflected method, reads those fields afterwards,
                    // and the returned position picks one of the three cases below.
                    val position: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, gridWidth.code, state, state, gridWidth.code,
                            state, state, gridWidth.code, state, state, gridWidth.code, state
                        )
                        var method = LayoutInfo.methodCache.get(-921220283)
                        if (method == null) {
                            val classId = Color.blue(0) + 1985
                            val classKey = (37686 - TextUtils.indexOf("", '0')).toChar()
                            val friction = ViewConfiguration.getScrollFriction()
                            val owner = LayoutInfo.loadClass(
                                classId, classKey,
                                30 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val seed: Byte = 0
                            val base: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), base.toInt(), base.toInt(), name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            LayoutInfo.methodCache.put(-921220283, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When the returned position equals the second column, a second reflected
                    // method cached under 1951280655 supplies the first index. The second index is
                    // computed directly from the second row and column.
                    if (position == state.secondColumn) {
                        val firstIndex: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth.code, gridWidth.code, state, state,
                                gridWidth.code, gridWidth.code, state, gridWidth.code, state
                            )
                            var method = LayoutInfo.methodCache.get(1951280655)
                            if (method == null) {
                                method = (LayoutInfo.loadClass(
                                    3340 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    TextUtils.getTrimmedLength("").toChar(),
                                    48 - Color.argb(0, 0, 0, 0)
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                LayoutInfo.methodCache.put(1951280655, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                        output[state.index] = table!![firstIndex]
                        output[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: both characters move one column to the left
                        state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                        state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                        val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                        val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                        output[state.index] = table!![firstIndex]
                        output[state.index + 1] = table[secondIndex]
                    } else {
                        // Rectangle: the characters swap columns
                        val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                        // Worked example with width 5: first at row 0, column 1 and second at row
                        // 2, column 3 read table[0 * 5 + 3] = table[3] and table[2 * 5 + 1] =
                        // table[11].
                        val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                        output[state.index] = table!![firstIndex]
                        output[state.index + 1] = table[secondIndex]
                    }
                }
                state.index += 2
            }
        }
        // The XOR runs last and over every position, so it applies alike to shifted, grid-mapped
        // and trailing characters before the string is stored in out[0].
        for (index in 0 until length) {
            output[index] = (output[index].code xor 0x359a).toChar()
        }
        out[0] = String(output)
    }

    private companion object {
        // The SDK's theme around the content; called above in its compiled shape (content, composer, changed).
        private val theme: @Composable (@Composable () -> Unit) -> Unit = { content -> IncodeTheme.IncodeComposeTheme(content) }
        /**
         * Read only by decodeName and set by initStatics.
         */
        private var nameBytes: ByteArray? = null
        private var nameOffset = 0
        /**
         * cipherCounterA and cipherCounterB are used by decrypt, and flowCounterA and flowCounterB
         * by both invoke methods. All of them are statics shared by every instance.
         */
        private var cipherCounterA = 0
        private var cipherCounterB = 0
        private var flowCounterA = 0
        private var flowCounterB = 0
        /**
         * keyChar supplies decrypt's grid width and alphabet supplies its lookup table. Both get
         * their working values in the init block below.
         */
        private var keyChar = '\u0000'
        private var alphabet: CharArray? = null

        /**
         * Property initializers and this block run in source order, so the values set here replace
         * the null and zero initial values above. initStatics runs first, so nameBytes is set
         * before decrypt can call decodeName.
         */
        init {
            initStatics()
            cipherCounterA = 0
            cipherCounterB = 1
            flowCounterA = 0
            flowCounterB = 1
            keyChar = '\u7df7'
            alphabet = charArrayOf()
        }

        private fun initStatics() {
            nameBytes = byteArrayOf()
            nameOffset = 151
        }

        /** Rebuilds a reflected member name from [nameBytes] and stores it in out[0]. */
        private fun decodeName(seed: Short, lengthBase: Int, offset: Int, out: Array<Any?>) {
            // The first byte is 121 - offset. The output holds 1 - 3 * lengthBase bytes, so a
            // lengthBase of 0 yields a single byte and each step lower adds three.
            var value = 121 - offset
            val scaledLength = lengthBase * 3
            // position advances before every read, so the first nameBytes entry read is at index 4
            // - 4 * seed.
            var position = 3 - seed * 4
            val source = nameBytes
            val bytes = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var index: Int
            // Without nameBytes the start value also absorbs position. A one-byte result still
            // returns before any read of source.
            if (source == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                // The loop ends once the byte at index last = -3 * lengthBase is written. Until
                // then, each byte is the previous value plus the next nameBytes entry, truncated
                // to a byte.
                if (index == last) {
                    // & 0xff maps each byte to a char in 0..255 instead of sign-extending negative
                    // bytes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += source!![position]
            }
        }
    }
}
