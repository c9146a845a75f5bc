/*
 * Shows a clear-search icon button that fades in only while the country selector's search text is
 * non-empty. The RowScope composable wraps AnimatedVisibility around a function object whose
 * invoke brackets an IconButton with Compose trace events, and the button's click goes to
 * ClearSearchActionLambda built from the view model and focus manager. The companion object holds
 * the string decoding routines that produce the trace label and the names of reflected methods.
 * Those methods are cached in LayoutInfo.methodCache under fixed integer keys, and the companion's
 * init runs initStrings before any decoding reads stringTable.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusManager
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Visibility depends only on state.inputText, so clearing the text animates the button out.
 */
@Composable
internal fun RowScope.SearchableTextFieldLambda(
    viewModel: FormsCountrySelectorViewModel,
    state: FormsCountrySelectorUiState,
    focusManager: FocusManager,
) {
    // A fresh function object is built on each composition and called as an
    // AnimatedVisibilityScope extension; the cast holds because the class implements Function3
    // over the scope, the Composer and the flags.
    AnimatedVisibility(visible = state.inputText.isNotEmpty(), content = {
        (SearchableTextFieldLambda(
            model = viewModel,
            focusManager = focusManager
        ) as @Composable AnimatedVisibilityScope.() -> Unit)()
    })
}

/**
 * Keeps the view model and focus manager so the click handler can be rebuilt from them each time
 * invoke runs.
 */
@Suppress("FunctionName", "unused")
internal class SearchableTextFieldLambda(
    private val model: FormsCountrySelectorViewModel,
    private val focusManager: FocusManager
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    /**
     * The composer must be non-null, because it is force-unwrapped before the button is called.
     */
    override fun invoke(
        target: AnimatedVisibilityScope,
        composer: Composer?,
        flags: Int
    ) {
        // Counter updates stay within 0 to 127 through the modulo; on the first call
        // invokeCounterNext is 1, so entryStep is 110 and invokeCounter becomes 110.
        val entryStep = invokeCounterNext + 109
        invokeCounter = entryStep % 128
        val entryParity = entryStep % 2
        if (isTraceInProgress()) {
            // Runs only while a Compose trace is recording, so trace-only work costs nothing
            // otherwise.
            val traceStep = invokeCounter + 91
            invokeCounterNext = traceStep % 128
            // The trace label is stored obfuscated and decoded on demand
            val info = arrayOfNulls<Any?>(1)
            // The branch only chooses the length handed to decryptString, which becomes the number
            // of characters copied into info[0].
            if (traceStep % 2 == 0) {
                decryptString(intArrayOf(), 19761 shr TextUtils.getOffsetBefore("", 0), info)
            } else {
                decryptString(intArrayOf(), 160 - TextUtils.getOffsetBefore("", 0), info)
            }
            // The decoded label is interned before use, and the fixed key identifies this group in
            // the trace.
            traceEventStart(-1456608358, flags, -1, (info[0] as String).intern())
        }
        // The button lambda captures model and focusManager, and its icon content comes from a
        // shared singleton lambda.
        val button: @Composable () -> Unit = {
        IconButton(
            onClick = ClearSearchActionLambda(
                model,
                focusManager
            ),
            content = `ComposableSingletons$FormsCountrySelectorScreenKt`.`getLambda_2$onboard_recogKitFullRelease`() as @Composable () -> Unit
        )
        }
        (button as (Composer, Int) -> Unit)(composer!!, flags)
        // traceEventEnd is called only under the same condition as the start, keeping start and
        // end calls paired.
        if (isTraceInProgress()) {
            traceEventEnd()
            val endStep = invokeCounterNext + 93
            invokeCounter = endStep % 128
        }
        if (entryParity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Counters, the byte table and encryptedData live here, so every instance shares them without
     * any locking.
     */
    companion object {
        private var stringTable: ByteArray? = null
        private var stringTableSize: Int = 0

        /**
         * Runs initStrings once when the companion loads, before decodeStringFromTable can read
         * stringTable.
         */
        init {
            initStrings()
        }

        // Decodes an obfuscated string: each pair of ints is one block run through 16 Feistel rounds
        private fun decryptString(keys: IntArray, length: Int, out: Array<Any?>) {
            // The state object carries the block index and the left and right halves between
            // rounds and into the reflected calls.
            val state = PreviewView()
            val decKeys = CharArray(4)
            // Each int of keys yields two characters, so the output buffer is twice the input
            // length.
            val decChars = CharArray(keys.size * 2)
            // When encryptedData is non-null, each element is replaced by the result of a
            // reflected int-to-int method, giving the per-round values.
            var keysCopy: IntArray? =
                encryptedData
            if (keysCopy != null) {
                val step = decryptCounter + 99
                decryptCounterNext = step % 128

                val tempKeys = IntArray(keysCopy.size)
                var i = 0
                while (i < tempKeys.size) {
                    try {
                        // getOrPut means the class load, name decoding and getMethod happen only
                        // on the first miss for this key; later calls reuse the cached Method.
                        val method = LayoutInfo.methodCache.getOrPut(1568636047) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = LayoutInfo.loadClass(
                                TextUtils.getCapsMode("", 0, 0) + 2014,
                                (64369 - java.lang.Long.signum(packedPosition)).toChar(),
                                View.combineMeasuredStates(0, 0) + 30
                            ) as Class<*>
                            val b: Byte = 0.toByte()
                            val getOffset_abc =
                                arrayOfNulls<Any?>(1)
                            decodeStringFromTable(
                                b.toShort(),
                                b,
                                b, getOffset_abc
                            )
                            cls.getMethod(getOffset_abc[0] as String, Int::class.java)
                        } as Method

                        tempKeys[i] =
                            method.invoke(null, keysCopy[i]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions, so the cause is rethrown when
                        // present; otherwise the original throwable propagates.
                        val cause = e.cause
                        cause?.let { throw it }
                        throw e
                    }

                    i = i + 1
                }
                keysCopy = tempKeys
            }
            // The force-unwrap fails only if keysCopy is null, which requires encryptedData to be
            // null.
            val result = IntArray(keysCopy!!.size)
            // The same per-element transform runs a second time on encryptedData, and its output
            // fills result.
            var sourceKeys = encryptedData
            if (sourceKeys != null) {
                val tempKeys = IntArray(sourceKeys.size)
                var i = 0
                while (i < tempKeys.size) {
                    try {
                        val method =
                            LayoutInfo.methodCache.getOrPut(1568636047) {
                                val cls = LayoutInfo.loadClass(
                                    2014 - View.MeasureSpec.getMode(0),
                                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 64370).toChar(),
                                    30 - Color.green(0)
                                ) as Class<*>
                                val b: Byte = 0.toByte()
                                val getOffset_def =
                                    arrayOfNulls<Any?>(1)
                                decodeStringFromTable(
                                    b.toShort(),
                                    b,
                                    b, getOffset_def
                                )
                                cls.getMethod(getOffset_def[0] as String, Int::class.java)
                            } as Method

                        tempKeys[i] =
                            method.invoke(null, sourceKeys[i]) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        cause?.let { throw it }
                        throw e
                    }

                    ++i
                }
                sourceKeys = tempKeys
            }
            // Copies exactly keysCopy.size values, so both transformed arrays must have the same
            // length.
            System.arraycopy(sourceKeys, 0, result, 0, keysCopy.size)
            state.index = 0
            val loopStep = decryptCounterNext + 91
            decryptCounter = loopStep % 128
            // Consumes keys two ints per block; for example 0x12345678 splits into chars 0x1234
            // and 0x5678, which recombine into the same 32-bit half.
            while (state.index < keys.size) {
                decKeys[0] = (keys[state.index] shr 16).toChar()
                decKeys[1] = keys[state.index].toChar()
                decKeys[2] = (keys[state.index + 1] shr 16).toChar()
                decKeys[3] = keys[state.index + 1].toChar()
                state.left = (decKeys[0].code shl 16) + decKeys[1].code
                state.right = (decKeys[2].code shl 16) + decKeys[3].code

                // permuteKeys is applied to result before and after each block, so every block
                // sees the values in the same order.
                PreviewView.permuteKeys(result)

                // Each of the 16 rounds XORs left with result[i], feeds it through roundFunction
                // and the reflected combine, then shifts the old right into left.
                for (i in 0..15) {
                    val roundStep = decryptCounterNext + 21
                    decryptCounter = roundStep % 128

                    // Uses result[0] through result[15] here and result[16] and result[17] after
                    // the loop, so result needs at least 18 entries.
                    state.left = state.left xor result[i]
                    val value = PreviewView.roundFunction(state.left)

                    try {
                        val method = LayoutInfo.methodCache.getOrPut(-1677818534) {
                            val cls = LayoutInfo.loadClass(
                                2443 - Color.blue(0),
                                (50979 - TextUtils.indexOf("", "")).toChar(),
                                30 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val b: Byte = 0.toByte()
                            val getOffset_bc =
                                arrayOfNulls<Any?>(1)
                            decodeStringFromTable(
                                b.toShort(),
                                b,
                                (b + 1).toByte(), getOffset_bc
                            )
                            cls.getMethod(getOffset_bc[0] as String, Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        } as Method

                        val value1 =
                            method.invoke(null, state, value, state, state) as Int
                        state.left = state.right
                        state.right = value1
                    } catch (e: Throwable) {
                        val cause = e.cause
                        cause?.let { throw it }
                        throw e
                    }
                }
                // Swaps the halves back after the last round and XORs each with one of the two
                // trailing values.
                val tmp1 = state.left
                state.left = state.right
                state.right = tmp1
                state.right = state.right xor result[16]
                state.left = state.left xor result[17]

                // ushr keeps the sign bit from spreading, so each high half stays a plain 16-bit
                // value.
                decKeys[0] = (state.left ushr 16).toChar()
                decKeys[1] = state.left.toChar()
                decKeys[2] = (state.right ushr 16).toChar()
                decKeys[3] = state.right.toChar()

                PreviewView.permuteKeys(result)
                // Four characters are written starting at index times two; nothing else in this
                // loop changes state.index, so the loop relies on the reflected call below to
                // advance it.
                decChars[state.index * 2] = decKeys[0]
                decChars[state.index * 2 + 1] = decKeys[1]
                decChars[state.index * 2 + 2] = decKeys[2]
                decChars[state.index * 2 + 3] = decKeys[3]

                try {
                    val method = LayoutInfo.methodCache.getOrPut(-1781649402) {
                        val cls = LayoutInfo.loadClass(
                            2383 - Drawable.resolveOpacity(0, 0),
                            Color.blue(0).toChar(),
                            30 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>
                        val b: Byte = 0.toByte()
                        val getOffset_bcb =
                            arrayOfNulls<Any?>(1)
                        decodeStringFromTable(b.toShort(), b, (b + 3).toByte(), getOffset_bcb)
                        cls.getMethod(getOffset_bcb[0] as String, Any::class.java, Any::class.java)
                    } as Method

                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    cause?.let { throw it }
                    throw e
                }
            }
            // Takes only the first length characters of the decoded buffer.
            out[0] = String(decChars, 0, length)
        }

        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeStringFromTable(indexSeed: Short, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            // The first output byte is valueSeed plus 65, and each later byte adds the next
            // stringTable entry to a running sum.
            var i = valueSeed + 65
            val tmp1 = lengthSeed * 4
            val tmp2 = stringTable

            // With indexSeed 0 the table read starts just past offset 3, because j is incremented
            // before its first use.
            val tmp3 =
                3 - indexSeed * 3

            // The output holds lengthSeed times 4 plus 1 bytes; with the all-zero seeds used above
            // that is one byte, and the loop breaks before it reads the table.
            val result = ByteArray(tmp1 + 1)
            var j = tmp3
            var k = -1

            // When the table is null, the start offset is folded into the first byte instead.
            if (tmp2 == null) {
                i = j + i
            }

            while (true) {
                j++
                k++
                result[k] = i.toByte()

                if (k == tmp1) break

                i = i + tmp2!![j]
            }

            // The deprecated hibyte constructor with 0 maps each byte straight to a char, so
            // characters stay within 0 to 255 and negative bytes count as values above 127.
            out[0] = java.lang.String(result, 0).toString()
        }

        /**
         * stringTableSize is assigned here but never read by the code in this class.
         */
        private fun initStrings() {
            stringTable = ByteArray(0)
            stringTableSize = 10
        }

        // Obfuscation counters; they never change any result
        private var decryptCounter: Int = 0
        /**
         * Starts at 1, so the first step of each counter sequence differs from the one that
         * follows.
         */
        private var decryptCounterNext: Int = 1
        private var invokeCounter: Int = 0
        private var invokeCounterNext: Int = 1
        /**
         * Starts as an empty array rather than null, so both transform loops run and produce empty
         * arrays.
         */
        private var encryptedData: IntArray? = intArrayOf()
    }
}
