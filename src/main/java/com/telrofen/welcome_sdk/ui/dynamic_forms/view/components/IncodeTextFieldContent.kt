/*
 * Draws the outlined container of a Compose text field with a 2 dp border in the theme's border
 * color, as a composable lambda object that holds an interaction source and a corner shape. The
 * Compose runtime calls the untyped invoke, which unboxes its arguments for the typed invoke. That
 * one either skips or emits the container and, while tracing, wraps it in trace events whose name
 * comes from decryptString. decryptString maps pairs of characters through a character table using
 * static methods found by reflection, cached in LayoutInfo.methodCache and named by decodeBytes.
 * Counters in the companion object are shared by every instance and stepped modulo 128.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.borderColor
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Keeps the interaction source and shape the container box reads; arity 2 matches a composable
 * that takes only a Composer and an Int of change flags.
 */
internal class IncodeTextFieldContent(
    private val interactionSource: MutableInteractionSource,
    private val shape: RoundedCornerShape,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Bridge for calls through the plain Function2 type: it casts the arguments to Composer and
     * Int, runs the typed invoke and returns Unit whatever happens inside.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Each counter step is taken modulo 128, so stateIndex and secondaryIndex stay within 0 to
        // 127; they touch drawing only through the parity test in the typed invoke.
        val entryCounter = stateIndex + 1
        secondaryIndex = entryCounter % 128
        invoke(composer as Composer, (changed as Number).toInt())
        val result = Unit
        val exitCounter = secondaryIndex + 7
        stateIndex = exitCounter % 128
        return result
    }

    /**
     * Composable body; changed carries the caller's change flags, and the body reads only captured
     * fields.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun invoke(composer: Composer, changed: Int) {
        val entryCounter = secondaryIndex + 5
        stateIndex = entryCounter % 128
        // The parity of the counter selects which skip test applies
        val canSkip = if (entryCounter % 2 != 0) (changed xor 8) == 5 else (changed and 0xb) == 2
        // Skipping also needs composer.skipping, so a forced recomposition still emits;
        // skipToGroupEnd keeps the group's earlier content.
        if (canSkip && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while tracing, so decryptString and its reflection run
            // only then.
            if (isTraceInProgress()) {
                val key = (Gravity.getAbsoluteGravity(0, 0) + 28).toByte()
                val length = 118 - TextUtils.lastIndexOf("", '0')
                val decoded = arrayOfNulls<Any>(1)
                decryptString("", key, length, decoded)
                // The fixed key identifies this composable in trace events, and intern returns the
                // pooled copy of the name.
                traceEventStart(-354874740, changed, -1, (decoded[0] as String).intern())
            }
            // Enabled, not in error, with focused and unfocused borders in the same theme color
            // and both border widths at 2 dp, so focus changes nothing visible in the border.
            val box: @Composable () -> Unit = { OutlinedTextFieldDefaults.ContainerBox(
                true,
                false,
                interactionSource,
                OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = IncodeLegacyTheme.Color.borderColor(),
                    unfocusedBorderColor = IncodeLegacyTheme.Color.borderColor(),
                ),
                shape,
                2.0f.dp,
                2.0f.dp,
            ) }
            // The lambda is called as a composable with the current composer and the same change
            // flags.
            @Suppress("UNCHECKED_CAST")
            (box as (Composer, Int) -> Unit)(composer, changed)
            // Returning right after traceEventEnd skips the exit counter step below, which then
            // runs only when tracing is off or the body was skipped.
            if (isTraceInProgress()) {
                val traceCounter = stateIndex + 81
                secondaryIndex = traceCounter % 128
                traceEventEnd()
                return
            }
        }
        val exitCounter = secondaryIndex + 67
        stateIndex = exitCounter % 128
    }

    companion object {
        /**
         * decodeBytes reads this table from offset b * 3 + 4 and subtracts its entries one by one.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var unusedMarker = 252

        /**
         * Parity counters for decryptString, stepped modulo 128 like the two below.
         */
        private var opCounterA = 0
        private var opCounterB = 1
        private var stateIndex = 0
        private var secondaryIndex = 1
        /**
         * Fed through the reflective char mapping to give the table width used for row and column
         * arithmetic.
         */
        private var seedChar: Char = '\u7df7'
        /**
         * The character table; decryptString maps each entry before indexing it.
         */
        private var alphabet: CharArray? = charArrayOf()

        // Decodes a string with a two-character table cipher whose helpers are resolved by reflection
        private fun decryptString(s: String?, b: Byte, i: Int, os: Array<Any?>) {
            // A null s leaves encodedChars null, so only the path that never reads it can finish.
            val encodedChars: CharArray? = if (s != null) {
                val counter = opCounterB + 87
                opCounterA = counter % 128
                s.toCharArray()
            } else {
                null
            }

            // One state object is passed to the reflective helpers and then read for rows, columns
            // and the pair position.
            val state = PairCipherState()
            var charTable: CharArray? = alphabet

            // Each table character is mapped one by one; an empty alphabet gives an empty table.
            if (charTable != null) {
                val length = charTable.size
                val decodedTable = CharArray(length)
                for (k in 0 until length) {
                    val decodedChar = try {
                        // The method is looked up once and cached under a fixed key; later calls
                        // reuse it from LayoutInfo.methodCache.
                        var method = LayoutInfo.methodCache[-2051331786]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3143,
                                (ImageFormat.getBitsPerPixel(0) + 24491).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 32,
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 1, methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-2051331786, method)
                        }
                        (method as Method).invoke(null, charTable[k].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors, so the cause is rethrown and callers see
                        // the helper's own exception.
                        throw e.cause ?: e
                    }
                    decodedTable[k] = decodedChar
                }
                charTable = decodedTable
            }

            // The same cached method turns seedChar into the table width.
            val tableWidth: Char = try {
                var method = LayoutInfo.methodCache[-2051331786]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val owner = LayoutInfo.resolveClass(
                        3143 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        (((Process.getThreadPriority(0) + 20) shr 6) + 24490).toChar(),
                        31 - KeyEvent.keyCodeFromString(""),
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 1, methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-2051331786, method)
                }
                (method as Method).invoke(null, seedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The result has length i and is returned through os[0], since this function has no
            // return value.
            val destination = CharArray(i)
            val pairLength: Int
            // With an odd length the last character is handled alone, so the pair loop covers an
            // even count.
            if (i % 2 != 0) {
                val counter = opCounterB + 39
                opCounterA = counter % 128
                if (counter % 2 != 0) {
                    pairLength = i + 117
                    destination[pairLength] = (encodedChars!![pairLength].code shl b.toInt()).toChar()
                } else {
                    // On this path the last character is shifted down by the key b.
                    pairLength = i - 1
                    destination[pairLength] = (encodedChars!![pairLength].code - b).toChar()
                }
            } else {
                pairLength = i
            }

            // Pairs are read from position 0 in steps of 2; a pair length of 0 or 1 leaves the
            // loop out.
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.firstChar = encodedChars!![state.position]
                    state.secondChar = encodedChars[state.position + 1]
                    // Two equal characters are each shifted down by b with no table lookup.
                    if (state.firstChar == state.secondChar) {
                        destination[state.position] = (state.firstChar.code - b).toChar()
                        destination[state.position + 1] = (state.secondChar.code - b).toChar()
                    } else {
                        // Receives the state and table width and returns a value compared with
                        // state.secondColumn; the state's row and column fields are read after
                        // this call.
                        val rowOfFirst = try {
                            var method = LayoutInfo.methodCache[-921220283]
                            if (method == null) {
                                val classId = 1985 - TextUtils.getTrimmedLength("")
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val owner = LayoutInfo.resolveClass(
                                    classId,
                                    (37687 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                    29 - Color.green(0),
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, methodName)
                                method = owner.getMethod(
                                    methodName[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                LayoutInfo.methodCache.put(-921220283, method)
                            }
                            (method as Method).invoke(
                                null,
                                state,
                                state,
                                tableWidth.code,
                                state,
                                state,
                                tableWidth.code,
                                state,
                                state,
                                tableWidth.code,
                                state,
                                state,
                                tableWidth.code,
                                state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Three cases follow: this match, a shared row, or two different rows.
                        if (rowOfFirst == state.secondColumn) {
                            val counter = opCounterB + 41
                            opCounterA = counter % 128
                            val colOfSecond = try {
                                var method = LayoutInfo.methodCache[1951280655]
                                if (method == null) {
                                    method = (LayoutInfo.resolveClass(
                                        (KeyEvent.getMaxKeyCode() shr 16) + 3340,
                                        Color.alpha(0).toChar(),
                                        47 - ExpandableListView.getPackedPositionChild(0L),
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    LayoutInfo.methodCache.put(1951280655, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state,
                                    state,
                                    tableWidth.code,
                                    tableWidth.code,
                                    state,
                                    state,
                                    tableWidth.code,
                                    tableWidth.code,
                                    state,
                                    tableWidth.code,
                                    state,
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with width 5, secondRow 2 and secondColumn 3 it
                            // gives 13, while the value from the helper indexes the table directly
                            // for the first character.
                            val offset = state.secondRow * tableWidth.code + state.secondColumn
                            destination[state.position] = charTable!![colOfSecond]
                            destination[state.position + 1] = charTable[offset]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves left by one and wraps, so with width 5
                            // column 0 becomes (0 + 5 - 1) % 5 = 4, and row 1 then gives index 9.
                            val counter = opCounterB + 113
                            opCounterA = counter % 128
                            state.firstColumn =
                                (state.firstColumn + tableWidth.code - 1) % tableWidth.code
                            state.secondColumn =
                                (state.secondColumn + tableWidth.code - 1) % tableWidth.code
                            val firstIndex = state.firstRow * tableWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * tableWidth.code + state.secondColumn
                            destination[state.position] = charTable!![firstIndex]
                            destination[state.position + 1] = charTable[secondIndex]
                        } else {
                            // Different rows: the columns are swapped, so with width 5, firstRow 1
                            // and secondColumn 3 give 8, and secondRow 2 and firstColumn 0 give
                            // 10.
                            val firstIndex = state.firstRow * tableWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * tableWidth.code + state.firstColumn
                            destination[state.position] = charTable!![firstIndex]
                            destination[state.position + 1] = charTable[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (dst in 0 until i) {
                // Every output character, including a lone last one, is XORed with the same mask
                // before the string is built.
                destination[dst] = (destination[dst].code xor 0x359a).toChar()
            }
            val decoded = String(destination)

            val finalCounter = opCounterA + 73
            opCounterB = finalCounter % 128
            if (finalCounter % 2 == 0) {
                36 / 0
                os[0] = decoded
                return
            }
            // The decoded string is handed back in the first slot of os.
            os[0] = decoded
        }

        // Builds a method name from the encoded byte table
        private fun decodeBytes(s: Short, b: Byte, i: Int, os: Array<Any?>) {
            // Output length is s * 2 + 1 bytes; with s = 0 the loop writes only the starting value
            // 121 - i and stops, giving a one-character string.
            val counter = s * 2
            var pointerIndex = b * 3 + 4
            var currentValue = 121 - i
            val bytesSource = encodedBytes
            val output = ByteArray(counter + 1)
            var index = 0
            if (bytesSource == null) {
                currentValue = pointerIndex + -currentValue
                pointerIndex++
            }
            while (true) {
                output[index] = currentValue.toByte()
                if (index == counter) {
                    break
                }
                index++
                currentValue += -bytesSource!![pointerIndex]
                pointerIndex++
            }
            // Masking with 255 turns each signed byte into a character from 0 to 255.
            val decodedChars = CharArray(output.size) { idx ->
                (output[idx].toInt() and 255).toChar()
            }
            os[0] = String(decodedChars)
        }
    }
}
