/*
 * Forwards each camera ImageProxy to the bound CameraXVideoCapture's onCameraFrame, as a
 * one-argument function reference usable wherever an (ImageProxy) -> Any? callback is expected.
 * The reference's name and signature strings come from decodeString at construction. decodeString
 * slices encodedChars and applies per-character transforms that it looks up by reflection. Every
 * such lookup goes through cachedInvoke, which stores the resolved Method in
 * LayoutInfo.methodCache under an integer id, so it is resolved only on a cache miss. decodeName
 * builds the method names for those lookups from nameKey.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.camera.core.ImageProxy
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.camera.CameraXVideoCapture
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

private class CameraFrameForwarder(
        receiver: CameraXVideoCapture
) : FunctionReferenceImpl(
        1,
        receiver,
        CameraXVideoCapture::class.java,
        decodeString(intArrayOf(), false, "").intern(),
        decodeString(intArrayOf(), true, "").intern(),
        0
), (ImageProxy) -> Any? {
    /**
     * The FunctionReferenceImpl constructor stores the capture object as receiver, and this call
     * returns Unit, which satisfies the Any? result type.
     */
    override fun invoke(p1: ImageProxy) {
        (this.receiver as CameraXVideoCapture).onCameraFrame(p1)
    }

    companion object {
        private val encodedChars: CharArray = charArrayOf()
        private val nameKey: ByteArray? = byteArrayOf()

        // Looks up a reflected static method once, keeps it in the shared cache and calls it,
        // rethrowing the cause of a failed reflective call
        private fun cachedInvoke(id: Int, args: Array<out Any?>, resolve: () -> Method): Any? {
            try {
                var method = LayoutInfo.methodCache.get(id)
                if (method == null) {
                    method = resolve()
                    LayoutInfo.methodCache.put(id, method)
                }
                // The method is invoked with a null target, so each cached Method has to be
                // static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A failure inside the invoked method arrives wrapped, so the cause is rethrown,
                // or the caught throwable itself when it has no cause; failures inside resolve
                // pass through the same path.
                throw e.cause ?: e
            }
        }

        // Rebuilds a string from a slice of encodedChars: per-char transform, optional rotation,
        // optional reversal and an optional subtracted offset
        private fun decodeString(params: IntArray, reverse: Boolean, flags: String?): String {
            val flagBytes = flags?.toByteArray(charset(""))
            val state = Approval()
            // params is read as offset, length, shift and rotation, so it needs at least four
            // entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Every character of encodedChars first passes through a cached single-int transform
            // before any slicing.
            val source = CharArray(encodedChars.size)
            for (i in encodedChars.indices) {
                val c = encodedChars[i]
                source[i] = cachedInvoke(796015040, arrayOf(c.code)) {
                    val owner = LayoutInfo.cancel(
                            3039 - (android.os.Process.myTid() shr 22),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            28 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>
                    owner.getMethod(decodeName(0, 0, -1), Int::class.javaPrimitiveType)
                } as Char
            }
            var chars = CharArray(length)
            // offset + length must stay within encodedChars, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            // A null flags string skips this pass; otherwise the byte at each index picks one of
            // two transforms for that character.
            if (flagBytes != null) {
                val decoded = CharArray(length)
                state.OverlayImagePainter = 0
                var previous = '\u0000'
                // Nothing in this loop increments the index directly; progress depends on the call
                // made with state after each character.
                while (state.OverlayImagePainter < length) {
                    val index = state.OverlayImagePainter
                    val current = chars[index]
                    decoded[index] = if (flagBytes[index] == 1.toByte()) {
                        cachedInvoke(297032070, arrayOf(current.code, previous.code)) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = LayoutInfo.cancel(
                                    1857 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 55
                            ) as Class<*>
                            val keySize = nameKey!!.size.toByte()
                            owner.getMethod(
                                    decodeName(0, keySize.toInt(), (keySize - 5).toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                            )
                        } as Char
                    } else {
                        cachedInvoke(1622988504, arrayOf(current.code, previous.code)) {
                            val owner = LayoutInfo.cancel(
                                    3068 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    Color.blue(0).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 45
                            ) as Class<*>
                            owner.getMethod(decodeName(0, 2, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    // previous is taken from the decoded output, not from the input character.
                    previous = decoded[state.OverlayImagePainter]
                    cachedInvoke(497798722, arrayOf(state, state)) {
                        val origin = PointF.length(0f, 0f)
                        val owner = LayoutInfo.cancel(
                                (if (origin > 0f) 1 else if (origin == 0f) 0 else -1) + 2920,
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                30 - View.resolveSize(0, 0)
                        ) as Class<*>
                        owner.getMethod(decodeName(0, 5, -1), Any::class.java, Any::class.java)
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: for length 5 and rotation 2, split is 3, so "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after the rotation, so the order of these steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.OverlayImagePainter = 0
                while (state.OverlayImagePainter < length) {
                    reversed[state.OverlayImagePainter] = chars[length - state.OverlayImagePainter - 1]
                    state.OverlayImagePainter++
                }
                chars = reversed
            }
            // Subtracts shift from each character code, so 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                state.OverlayImagePainter = 0
                while (state.OverlayImagePainter < length) {
                    chars[state.OverlayImagePainter] = chars[state.OverlayImagePainter] - shift
                    state.OverlayImagePainter++
                }
            }
            return String(chars)
        }

        // Builds a reflected method name from nameKey
        private fun decodeName(countSeed: Int, start: Int, index: Int): String {
            // The buffer length is 1 - 4 * countSeed, so only a countSeed of 0 or less gives a
            // usable buffer; with 0 the loop writes one byte and returns before reading nameKey.
            val count = countSeed * 4
            var value = start + 111
            var position = index + 4
            val table = nameKey
            val out = ByteArray(1 - count)
            val last = 0 - count
            // A null nameKey negates the starting value, and any read of a later byte would then
            // throw at the !! below.
            if (table == null) {
                value = -value + last
            }
            var i = 0
            while (true) {
                out[i] = value.toByte()
                position++
                if (i == last) {
                    // ISO-8859-1 maps each byte to the character with the same code from 0 to 255.
                    return String(out, Charsets.ISO_8859_1)
                }
                // The first byte read from nameKey is at index + 5, and each one is subtracted
                // from the running value.
                val next = table!![position]
                i++
                value = -next + value
            }
        }
    }
}
