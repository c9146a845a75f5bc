/*
 * Supplies one shared composable lambda that draws the Material Clear icon with a blank
 * description, tinted by a color from IncodeLegacyTheme.Color.resolveColor. Compose calls the
 * two-argument invoke, which unpacks a Composer and a change mask and hands them to the typed
 * invoke. The typed invoke skips when nothing changed, wraps drawing in trace events while tracing
 * is on, and runs the icon lambda. The companion's init fills the tables and keys before creating
 * INSTANCE, and decodeText and decodeName read them to build the trace label and the method names
 * looked up by reflection through LayoutInfo.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.math.sign

internal class ComposableSingletonsFormsCountrySelectorScreenKt2 internal constructor() :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Casts p1 to Composer and p2 to Number, so other argument types end in ClassCastException,
     * and returns Unit. After init, controlFlowA is 124 and nothing else in this class assigns it,
     * so step is 237 and next is 207; both are odd, and neither NullPointerException branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = controlFlowA + 113
        controlFlowB = step % 128
        val parity = step % 2
        invoke(p1 as Composer, (p2 as Number).toInt())
        val result = Unit
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = controlFlowA + 83
        controlFlowB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * In the change mask, bits 0 and 1 together with bit 3 equal 2 only when nothing changed and
     * nothing is forced; only then may the group be skipped, and only if the composer is skipping
     * too.
     */
    fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val step = controlFlowA + 37
            controlFlowB = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label is built at run time by decodeText and interned, so equal labels share
        // one String instance; -469038755 is the group key passed to traceEventStart.
        if (isTraceInProgress()) {
            // These arguments come from platform calls and the uptime clock, and decodeText uses
            // them as its offset, shift, mask and seeds.
            val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 862410990
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val shift = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 124).toShort()
            val mask = (-102 - View.resolveSizeAndState(0, 0, 0)).toByte()
            val uptimeMillis = SystemClock.uptimeMillis()
            val builderSeed = uptimeMillis.sign - 1334401483
            val lengthSeed = -1574976291 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeText(offset, shift, mask, builderSeed, lengthSeed, out)
            traceEventStart(-469038755, changed, -1, (out[0] as String).intern())
        }
        // The tint comes from resolveColor. Its result is cast to Long and reinterpreted as the
        // packed ULong that the Color constructor takes, so a non-Long result throws
        // ClassCastException.
        val clear: ImageVector = Icons.Default.Clear
        val color = IncodeLegacyTheme.Color
        val icon: @Composable () -> Unit = { Icon(
            clear, "", Modifier,
            Color((IncodeLegacyTheme.Color.resolveColor(
                arrayOf<Any?>(), 980519474, -980519473,
                System.currentTimeMillis().toInt()
            ) as Long).toULong())
        ) }
        // Calls the composable lambda straight away with the caller's composer and a changed mask
        // of 0, so the icon is emitted inside this group rather than as a separate call site.
        @Suppress("UNCHECKED_CAST")
        (icon as (Composer, Int) -> Unit)(composer, 0)
        // traceEventEnd closes the event opened above; both sides check isTraceInProgress, so
        // start and end stay paired while tracing stays on.
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = controlFlowA + 25
            controlFlowB = step % 128
            return
        }
    }

    companion object {
        /**
         * A 64-bit XOR mask. Table entries, indexKey and lengthKey are XORed with it and then
         * narrowed to Int, Short or Byte, so only its low bits affect each result.
         */
        private const val KEY = 0x23f573708879202eL

        /**
         * Read by decodeName as a running list of byte deltas; initNameTable assigns it during
         * class initialization.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        private var indexKey: Int = 0
        private var builderKey: Int = 0
        private var encodedBytes: ByteArray? = null
        private var lengthKey: Int = 0
        private var shortTable: ShortArray? = null
        /**
         * Two pairs of counters, decodeFlowA/B for decodeText and controlFlowA/B for the invoke
         * methods, updated with additions modulo 128; their parity chooses branches.
         */
        private var decodeFlowA: Int = 0
        private var decodeFlowB: Int = 0
        private var controlFlowA: Int = 0
        private var controlFlowB: Int = 0

        @JvmField
        val INSTANCE: ComposableSingletonsFormsCountrySelectorScreenKt2

        /**
         * The order matters: the name table and counters are set first, then cipherInit sets the
         * keys, and only then is INSTANCE built, so a decode never sees unset keys.
         */
        init {
            initNameTable()
            decodeFlowA = 0
            decodeFlowB = 1
            controlFlowA = 0
            controlFlowB = 1
            cipherInit()
            INSTANCE = ComposableSingletonsFormsCountrySelectorScreenKt2()
            // controlFlowB is 1 here, so next is 124; that is even, so the throw is skipped and
            // controlFlowA becomes 124.
            val next = controlFlowB + 123
            controlFlowA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeText(
            offset: Int,
            shift: Short,
            mask: Byte,
            builderSeed: Int,
            lengthSeed: Int,
            out: Array<Any?>
        ) {
            // state carries index, count, previous and current across the reflective call and the
            // loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // Gets the length from a reflected two-int method. The Method is looked up once,
            // stored in LayoutInfo.methodCache under 946907536 and reused on later calls.
            var length: Int = try {
                var method: Any? = LayoutInfo.methodCache.get(946907536)
                if (method == null) {
                    method = (LayoutInfo.loadClass(
                        236 - TextUtils.getOffsetBefore("", 0),
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 37988).toChar(),
                        67 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(946907536, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
                // show callers the real failure; a Throwable without a cause is rethrown as it is.
                throw e.cause ?: e
            }
            // A result of -1 means the length is not given directly and must be read from
            // encodedBytes or shortTable.
            val fromTable = length == -1
            if (fromTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    // Each byte goes through a reflected one-int method that is cached under
                    // -1932467714; its name comes from decodeName.
                    for (i in bytes.indices) {
                        val raw = bytes[i]
                        decoded[i] = try {
                            var method: Any? = LayoutInfo.methodCache.get(-1932467714)
                            if (method == null) {
                                val classIndex = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2206
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val owner = LayoutInfo.loadClass(
                                    classIndex,
                                    (1 - zoomControlsTimeout.sign).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 29
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(-1932467714, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val indexKeyValue = indexKey
                    val index: Int = try {
                        var method: Any? = LayoutInfo.methodCache.get(946907536)
                        if (method == null) {
                            val classIndex = AndroidCharacter.getMirror('0').code + 188
                            val classKey = (View.MeasureSpec.makeMeasureSpec(0, 0) + 37988).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (LayoutInfo.loadClass(
                                classIndex, classKey,
                                68 - elapsedRealtimeNanos.sign
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(946907536, method)
                        }
                        (method as Method).invoke(null, offset, indexKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is a table entry XOR KEY plus lengthKey XOR KEY, narrowed to
                    // Byte, so it falls between -128 and 127; the shortTable branch narrows to
                    // Short instead.
                    length = ((table!![index].toLong() xor KEY).toInt().toByte() +
                            (lengthKey.toLong() xor KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (indexKey.toLong() xor KEY).toInt()].toLong() xor KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor KEY).toInt()).toShort().toInt()
                    val step = decodeFlowA + 91
                    decodeFlowB = step % 128
                }
            }
            // When length is zero or negative, nothing is appended and out[0] gets an empty
            // string.
            if (length > 0) {
                // Reading starts near the end of the encoded run and moves backwards, since the
                // loop decrements state.index.
                val start = offset + length - 2 + (indexKey.toLong() xor KEY).toInt()
                val extra: Int
                if (fromTable) {
                    val step = decodeFlowB + 89
                    decodeFlowA = step % 128
                    extra = if (step % 2 == 0) 1 else 0
                } else {
                    extra = 0
                }
                state.index = start + extra
                val builderKeyValue = builderKey
                // The reflected four-argument method, cached under 971443694, takes state, the
                // builder seed, builderKey and the builder; it must return a StringBuilder, and
                // current, its first character, is then appended to it.
                val result: Any? = try {
                    var method: Any? = LayoutInfo.methodCache.get(971443694)
                    if (method == null) {
                        val classIndex = 2608 - AndroidCharacter.getMirror('0').code
                        val classKey = (54007 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = LayoutInfo.loadClass(
                            classIndex, classKey,
                            89 - packedPositionForGroup.sign
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        LayoutInfo.methodCache.put(971443694, method)
                    }
                    (method as Method).invoke(null, state, builderSeed, builderKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeFlowB + 65
                    decodeFlowA = step % 128
                    val decoded = ByteArray(bytes.size)
                    // Each byte is XORed with KEY, but when step is odd element 0 is not copied.
                    var i = if (step % 2 != 0) 1 else 0
                    while (i < decoded.size) {
                        decoded[i] = (bytes[i].toLong() xor KEY).toInt().toByte()
                        i++
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.count = 1
                // Each later character is previous plus ((value + shift) narrowed, XOR mask). For
                // example, previous 'A' (65), a narrowed sum of 3 and a mask of 0 give 68, 'D', so
                // every character depends on the one before it.
                while (state.count < length) {
                    if (!useBytes) {
                        val value = (shortTable!![state.index--].toLong() xor KEY).toInt().toShort()
                        state.current = (state.previous.code +
                                ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedBytes!![state.index--].toLong() xor KEY).toInt().toByte()
                        state.current = (state.previous.code +
                                ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is set on every path that returns normally, so callers can cast it to String.
            out[0] = builder.toString()
        }

        /**
         * Must run before the first decodeText, which reads indexKey, lengthKey and builderKey;
         * init calls it for that reason.
         */
        private fun cipherInit() {
            indexKey = 1155630909
            encodedBytes = byteArrayOf()
            lengthKey = -711386220
            builderKey = -940541437
        }

        // Decodes an obfuscated member name into out[0].
        private fun decodeName(seed: Short, offset: Int, lengthByte: Byte, out: Array<Any?>) {
            var value = offset + 103
            val table = nameTable
            var position = seed * 2 + 4
            val doubled = lengthByte * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            // With no table, value is advanced once by the seed-derived position, and position
            // moves past that slot.
            if (table == null) {
                val step = position
                position++
                value += step
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character from 0 to 255, so
                    // negative bytes become characters 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                index++
                position++
                value += delta
            }
        }

        /**
         * Runs first in the companion init, so nameTable is set before any call to decodeName.
         */
        private fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 239
        }
    }
}
