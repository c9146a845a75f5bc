/*
 * Forwards each IdCaptureUiEvent to the bound IdCaptureViewModel's onEvent. The name and signature
 * strings given to FunctionReferenceImpl are built at construction by decodeChars. For each
 * character, decodeChars adds an offset and maps the result through a static method looked up by
 * reflection and cached in LayoutInfo.methodCache. It then makes a second cached reflective call
 * on a shared DecoderState, and finally rotates and optionally reverses the characters. decodeName
 * supplies the method name for the first lookup.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

// Bound reference to IdCaptureViewModel.onEvent; its name and signature are decoded at construction.
internal class IdCaptureScreenViewModelReference(viewModel: IdCaptureViewModel) : FunctionReferenceImpl(
    1,
    viewModel,
    IdCaptureViewModel::class.java,
    (arrayOfNulls<Any>(1).also {
        /**
         * The one-slot holder receives the decoded text in slot 0, which is cast to String and
         * interned as the reference's name argument.
         */
        decodeChars(
            "",
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7,
            7 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { degrees ->
                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
            },
            false,
            273 - (ViewConfiguration.getPressedStateDuration() shr 16),
            it
        )
    }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also {
        // Same pattern as the name, producing the signature argument.
        decodeChars(
            "",
            71 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            70 - Color.blue(0),
            false,
            TextUtils.getOffsetBefore("", 0) + 264,
            it
        )
    }[0] as String).intern(),
    0
), Function1<IdCaptureUiEvent, Any?> {
    // The receiver is the view model passed to the constructor, so the cast always matches.
    override fun invoke(event: IdCaptureUiEvent) {
        (receiver as IdCaptureViewModel).onEvent(event)
    }

    private companion object {
        /**
         * Passed as the second int argument to the character decoder for every character.
         */
        private const val CHAR_KEY = -1737121783

        /**
         * Byte source for decodeName; a null value takes a different starting branch there.
         */
        private var encodedName: ByteArray? = byteArrayOf()

        // Shifts, decodes, rotates and optionally reverses the characters; the result goes to result[0].
        private fun decodeChars(
            encoded: String?,
            length: Int,
            rotation: Int,
            reverse: Boolean,
            offset: Int,
            result: Array<Any?>
        ) {
            // A null input leaves source null, so the loop's source!! throws on its first pass
            // when length is above zero.
            val source = encoded?.toCharArray()
            val state = DecoderState()
            // length must not exceed the input's length, or reading source throws
            // IndexOutOfBounds.
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source!![state.index]
                // For example, offset 264 and a char code of 65 give code 329.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val encodedChar = chars[index]
                val decodedChar = try {
                    // The decoder is resolved once under this key and reused for every later
                    // character and call.
                    var method = LayoutInfo.methodCache.get(890498666)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val decoderClass = LayoutInfo.resolveClass(
                            1087 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (35688 - zoomControlsTimeout.sign).toChar(),
                            Process.getGidForName("") + 82
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(890498666, method)
                    }
                    (method as Method).invoke(null, encodedChar.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective InvocationTargetException, so callers
                    // see the decoder's own exception.
                    throw e.cause ?: e
                }
                chars[index] = decodedChar
                try {
                    // Nothing else in this loop changes state.index, so the loop advances only
                    // through this call on state.
                    var method = LayoutInfo.methodCache.get(405364170)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (LayoutInfo.resolveClass(
                            1 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 43
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(405364170, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. For length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        // Shares cache key 405364170 with the first loop, so whichever branch
                        // resolves the method first is reused here.
                        var method = LayoutInfo.methodCache.get(405364170)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (LayoutInfo.resolveClass(
                                1 - elapsedCpuTime.sign,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                42 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(405364170, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Replaces the rotated array only after every position has been filled.
                chars = reversed
            }
            result[0] = String(chars)
        }

        // Builds the name of the reflective char decoder from the encoded bytes; the result goes to result[0].
        private fun decodeName(
            seed: Short,
            start: Int,
            base: Byte,
            result: Array<Any?>
        ) {
            // With the arguments (0, 0, 0) used above, position starts at 4 and value at 67.
            var position = 4 - start * 3
            var value = 67 - base * 2
            val doubled = seed * 2
            val bytes = encodedName
            // For seed 0, decoded holds one byte and last is 0, so the loop writes once and
            // returns without reading bytes.
            val decoded = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            // When encodedName is null, value is rebased on position and the read position moves
            // forward by one.
            if (bytes == null) {
                var next = position
                next++
                index = 0
                value = -position + last
                position = next
            } else {
                index = 0
            }
            while (true) {
                // Each pass stores the running value, then either finishes at last or subtracts
                // the next source byte from the value.
                decoded[index] = value.toByte()
                if (index == last) {
                    // Treats each byte as unsigned, giving chars 0 to 255.
                    result[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val next = bytes!![position]
                position++
                value = -next + value
            }
        }
    }
}
