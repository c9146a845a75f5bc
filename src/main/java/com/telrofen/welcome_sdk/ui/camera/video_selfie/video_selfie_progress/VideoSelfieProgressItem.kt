/*
 * Builds the text form of a selfie progress item by joining fixed label strings with the item's
 * two fields. Each label comes from decode, which turns a key into characters by calling two
 * helper methods looked up by reflection through LayoutInfo. Those methods are found once and kept
 * in LayoutInfo.methodCache, so later calls skip the lookup. decode depends on the advance helper
 * to move DecoderState.index forward after each character.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_progress

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState

import java.lang.reflect.Method

/**
 * Pairs a scan state with a progress state, and the progress state defaults to INITIAL.
 */
data class VideoSelfieProgressItem(
    val videoSelfieScanState: VideoSelfieScanState,
    val state: VideoSelfieProgressItemState = VideoSelfieProgressItemState.INITIAL
) {

    override fun toString(): String {
        val builder = StringBuilder(86)
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum volume maps to 1, 0 or -1, so a positive value gives the key
        // 62628.
        val firstKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 62627
        builder.append(decode("", firstKey).intern()).append(videoSelfieScanState)
        val secondKey = 12251 - Drawable.resolveOpacity(0, 0)
        builder.append(decode("", secondKey).intern()).append(state)
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting right by
        // 6 gives 0; the key is then 60353.
        val thirdKey = 60353 - ((Process.getThreadPriority(0) + 20) shr 6)
        return builder.append(decode("", thirdKey).intern()).toString()
    }

    private companion object {
        private const val DECODE_SEED = 1585955072370015478L
        private const val NAME_SELECTOR = 247
        private val NAME_TABLE = byteArrayOf()

        private const val MIX_METHOD_KEY = -1248953903
        private const val ADVANCE_METHOD_KEY = 897521225

        // Decodes an obfuscated string through the reflectively resolved helpers in LayoutInfo.
        private fun decode(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val decoderState = DecoderState()
            decoderState.key = key
            val length = chars.size
            val values = LongArray(length)
            try {
                decoderState.index = 0
                // Only advance changes decoderState.index, so the loop ends only if that helper
                // moves the index forward.
                while (decoderState.index < chars.size) {
                    val index = decoderState.index
                    val mixed = mix(chars[index], decoderState)
                    // The combined constant is applied with XOR to every mixed value before the
                    // value is stored.
                    values[index] = mixed xor (DECODE_SEED - -6026519284237311820L)
                    advance(decoderState)
                }
                val result = CharArray(length)
                decoderState.index = 0
                while (decoderState.index < chars.size) {
                    // Each stored long is cut to its low 16 bits by the Int then Char conversion.
                    result[decoderState.index] = values[decoderState.index].toInt().toChar()
                    advance(decoderState)
                }
                return String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception, so rethrowing the cause brings out the
                // original error.
                throw e.cause ?: e
            }
        }

        private fun mix(value: Char, decoderState: DecoderState): Long {
            // The first call resolves the method and caches it under its key, and later calls
            // reuse it.
            var method = LayoutInfo.methodCache.get(MIX_METHOD_KEY)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val holder = LayoutInfo.resolveClass(
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2713,
                    (-1 - MotionEvent.axisFromString("")).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 41
                ) as Class<*>
                // 247 and 1 is 1, so seed is 1 and offset is 0.
                val seed = (NAME_SELECTOR and 1).toByte()
                val offset = (seed - 1).toByte()
                method = holder.getMethod(
                    methodName(seed.toShort(), offset.toShort(), offset),
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                LayoutInfo.methodCache.put(MIX_METHOD_KEY, method)
            }
            // The null receiver means the helper is called as a static method, and it receives the
            // state object as both its second and third argument.
            return (method as Method).invoke(null, value.code, decoderState, decoderState) as Long
        }

        private fun advance(decoderState: DecoderState) {
            var method = LayoutInfo.methodCache.get(ADVANCE_METHOD_KEY)
            if (method == null) {
                val holder = LayoutInfo.resolveClass(
                    2413 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    30 - ((Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>
                val seed: Byte = 0
                method = holder.getMethod(
                    methodName(seed.toShort(), seed.toShort(), seed),
                    Any::class.java,
                    Any::class.java
                )
                LayoutInfo.methodCache.put(ADVANCE_METHOD_KEY, method)
            }
            (method as Method).invoke(null, decoderState, decoderState)
        }

        // Builds a reflective method name from the name table.
        private fun methodName(seed: Short, offset: Short, lengthSeed: Byte): String {
            // Each step of offset moves the table read position by three.
            var position = offset * 3 + 4
            val table = NAME_TABLE
            var value = 110 - seed * 2
            // When lengthSeed is 0 the length is 1, so the loop returns on its first pass without
            // reading the table.
            val length = 1 - lengthSeed * 4
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == length) {
                    // Masking with 0xFF keeps each byte in the range 0 to 255 before it becomes a
                    // character.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += table[position]
                position++
                count = next
            }
        }
    }
}
