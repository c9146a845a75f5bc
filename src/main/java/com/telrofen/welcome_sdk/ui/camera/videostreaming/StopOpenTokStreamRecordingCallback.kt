/*
 * Logs a Throwable at error level through Timber, with a message string built at runtime by
 * decryptString rather than written in the code. decryptString passes each input character and a
 * shared CipherState to a method found by reflection, XORs the returned Long with a value derived
 * from cipherKey, then calls a second reflected method with the state; a final pass turns the
 * Longs into chars. Reflected Methods are cached in LayoutInfo.methodCache under fixed integer
 * keys, and decodeBytes supplies their names. The init block must set nameBytes and cipherKey
 * before any call, since both helpers read them.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import timber.log.Timber

/**
 * A single shared instance that can be passed directly wherever a (Throwable) -> Unit callback is
 * expected.
 */
object StopOpenTokStreamRecordingCallback : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        val entryPadding = 2 % 2
        // invokeStep and invokeMix each take the other's value plus a constant, reduced modulo
        // 128; for example, from the 22 that init leaves in invokeStep, entry is 111 and invokeMix
        // becomes 111.
        val entry = invokeStep + 89
        invokeMix = entry % 128
        val entryParity = entry % 2
        val padding = 2 % 2
        val start = invokeMix + 111
        invokeStep = start % 128
        val startParity = start % 2
        // The key is a fixed offset from ImageFormat.getBitsPerPixel(0), so each call on a given
        // platform passes the same key to decryptString, which stores it in CipherState.key.
        val key = ImageFormat.getBitsPerPixel(0) + 50822
        // decryptString returns its result through this one-slot array, writing the string to
        // index 0.
        val message = arrayOfNulls<Any>(1)
        decryptString("", key, message)
        // The cast assumes decryptString filled slot 0; intern() returns the pooled copy of that
        // string, and Timber.e records p1 together with it.
        Timber.e(p1, (message[0] as String).intern())
        val end = invokeMix + 5
        invokeStep = end % 128
        val endParity = end % 2
        val exit = invokeMix + 99
        invokeStep = exit % 128
        if (exit % 2 != 0) {
            val unreachable = 16 / 0
        }
    }

    /**
     * Byte source that decodeBytes reads from; initKeys sets it to an empty array, so it is not
     * null after init.
     */
    private var nameBytes: ByteArray? = null
    private var nameOffset = 0
    /**
     * Set by setKeyMix and folded into every value decryptString produces, by multiplication in
     * one branch and by XOR in the other.
     */
    private var cipherKey = 0L
    /**
     * The parity of decryptSeed + 79 picks the branch in decryptString; decryptState only receives
     * results.
     */
    private var decryptSeed = 0
    private var decryptState = 0
    private var invokeStep = 0
    private var invokeMix = 0

    private fun initKeys() {
        nameBytes = byteArrayOf()
        nameOffset = 19
    }

    private fun setKeyMix() {
        cipherKey = -6645703927785357749L
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
    private fun decryptString(encrypted: String, key: Int, out: Array<Any?>) {
        val padding = 2 % 2
        val chars = encrypted.toCharArray()
        // state carries the key and the loop index; neither loop increments state.index itself, so
        // each loop ends only when the method cached under 897521225 advances the index as it is
        // called with the state.
        val state = CipherState()
        state.key = key
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        // Both branches do the same steps: a reflected per-character call, an XOR and a state
        // call. They differ only in the XOR mask and in the platform calls used to build the
        // loadClass arguments.
        while (state.index < chars.size) {
            val round = decryptSeed + 79
            decryptState = round % 128
            // With decryptSeed left at 0 by init, round is 79, which is odd, so the else branch is
            // the one that runs.
            if (round % 2 == 0) {
                val position = state.index
                val current = chars[state.index]
                val mixed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    // The method is looked up once per cache key: on a miss the class comes from
                    // LayoutInfo.loadClass and the name from decodeBytes, and the Method is stored
                    // so later characters skip the lookup.
                    var method: Any? = LayoutInfo.methodCache.get(-1248953903)
                    if (method == null) {
                        val holder = LayoutInfo.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 2714,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            41 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        val low: Byte = 0
                        val high: Byte = low
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(low, high.toInt(), (high - 1).toByte().toShort(), name)
                        // getMethod matches parameter types exactly, so the signature must be
                        // (int, Object, Object); the invoke below passes the char code first, then
                        // the state twice.
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1248953903, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the helper's own exception; a throwable without a cause
                    // is rethrown unchanged.
                    throw e.cause ?: e
                }
                // The mask depends only on cipherKey, so every character in this branch is XORed
                // with the same Long; the multiplication wraps on Long overflow.
                values[position] = mixed xor (cipherKey * -6026519284237311820L)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = LayoutInfo.methodCache.get(897521225)
                    if (method == null) {
                        val base = 2412 - MotionEvent.axisFromString("")
                        val maxVolume = AudioTrack.getMaxVolume()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val holder = LayoutInfo.loadClass(
                            base,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 30
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(low, high.toInt(), (-high).toByte().toShort(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(897521225, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val position = state.index
                val current = chars[state.index]
                val mixed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    var method: Any? = LayoutInfo.methodCache.get(-1248953903)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val holder = LayoutInfo.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2713,
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            41 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val low: Byte = 0
                        val high: Byte = low
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(low, high.toInt(), (high - 1).toByte().toShort(), name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1248953903, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Here the mask is cipherKey XOR a fixed 64-bit constant, written as an unsigned
                // literal and reinterpreted as a signed Long with the same bits.
                values[position] = mixed xor (cipherKey xor 0xac5d80a40efe60b4UL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = LayoutInfo.methodCache.get(897521225)
                    if (method == null) {
                        val holder = LayoutInfo.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 2413,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            30 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(low, high.toInt(), (-high).toByte().toShort(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(897521225, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val next = decryptSeed + 111
            decryptState = next % 128
            val nextParity = next % 2
        }
        val result = CharArray(length)
        // The first loop leaves state.index at the end, so it is reset here; this pass again
        // relies on the reflected helper to advance it.
        state.index = 0
        while (state.index < chars.size) {
            // toInt then toChar keeps only the low 16 bits of each Long, so any higher bits set by
            // the mask are dropped.
            result[state.index] = values[state.index].toInt().toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method: Any? = LayoutInfo.methodCache.get(897521225)
                if (method == null) {
                    val base = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2413
                    val marker = Color.green(0).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val holder = LayoutInfo.loadClass(
                        base,
                        marker,
                        30 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    val low: Byte = 0
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(low, high.toInt(), (-high).toByte().toShort(), name)
                    method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(897521225, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // String(result) copies the chars, so the caller does not share this array.
        out[0] = String(result)
    }

    // Builds a short method name from nameBytes and stores it in out[0].
    private fun decodeBytes(base: Byte, step: Int, offset: Short, out: Array<Any?>) {
        // Every call passes base 0, so size is 1; the loop stores value as the only byte and
        // returns on its first pass, before source is read. value therefore depends only on step.
        var value = step * 2 + 108
        val source = nameBytes
        val size = 1 - base * 4
        var position = offset + 4
        val decoded = ByteArray(size)
        var index: Int
        // A null nameBytes shifts the start value by size. Longer names would add source bytes one
        // at a time, starting at index offset + 5.
        if (source == null) {
            value = size + value
            index = 0
        } else {
            index = 0
        }
        while (true) {
            position++
            val next = index + 1
            decoded[index] = value.toByte()
            if (next == size) {
                // ISO_8859_1 maps each byte to the char with the same unsigned code, so no byte is
                // altered or rejected.
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            value += source!![position]
            index = next
        }
    }

    /**
     * This block runs when the object is first used. It comes after the field declarations, whose
     * initializers run earlier in textual order, so these assignments are not overwritten. It
     * leaves invokeStep at 22 (1 + 21).
     */
    init { StopOpenTokStreamRecordingCallback.initKeys()
        decryptSeed = 0
        decryptState = 1
        invokeStep = 0
        invokeMix = 1
        setKeyMix()
        val start = invokeMix + 21
        invokeStep = start % 128
        val startParity = start % 2 }
}
