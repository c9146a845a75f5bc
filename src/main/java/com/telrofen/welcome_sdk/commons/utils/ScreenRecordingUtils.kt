/*
 * Builds the system intent that asks the user to allow screen capture, and checks whether that
 * permission was granted. The capture service name is built at run time by decode, which shifts
 * each input char by an offset and passes it through a reflectively loaded transform, then rotates
 * the chars and can reverse them. The transform and the helper that advances the state are each
 * looked up once and kept in LayoutInfo.methodCache. init sets nameTable and key, which decodeName
 * and transformChar read.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

public object ScreenRecordingUtils {
    private var nameTable: ByteArray? = null
    private var key: Int = 0

    init {
        nameTable = byteArrayOf()
        key = -1737121560
    }

    @JvmStatic
    public fun createCaptureIntent(context: Context): Intent? {
        val serviceName = arrayOfNulls<Any>(1)
        decode("", 16, 2, true, 178, serviceName)
        val manager = context.getSystemService((serviceName[0] as String).intern()) as MediaProjectionManager?
        if (manager != null) {
            // API 34 and later get an intent tied to the default display. A null manager yields
            // null instead of an intent.
            if (Build.VERSION.SDK_INT >= 34) {
                return manager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay())
            }
            return manager.createScreenCaptureIntent()
        }
        return null
    }

    @JvmStatic
    fun hasRecordingPermission(): Boolean {
        val recordingPermissionData = IncodeWelcome.recordingPermissionData
        // -1 is Activity.RESULT_OK, so permission counts as granted only when stored data exists
        // and carries an OK result.
        return recordingPermissionData != null && recordingPermissionData.resultCode == -1
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private fun decode(encoded: String?, length: Int, rotation: Int, reverse: Boolean, offset: Int, out: Array<Any?>) {
        val source = encoded?.toCharArray()
        val state = DecoderState()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source!![state.index]
            // Each char is shifted by offset before transformChar applies key. The loop relies on
            // advance to move state.index forward.
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            chars[position] = transformChar(chars[position], key)
            advance(state)
        }
        if (rotation > 0) {
            state.rotation = rotation
            // Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab: the
            // first two chars go to the end and the rest move to the front.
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
                advance(state)
            }
            chars = reversed
        }
        out[0] = String(chars)
    }

    // Applies the reflectively loaded character transformation; unwraps reflection failures.
    private fun transformChar(c: Char, key: Int): Char {
        try {
            // The Method is resolved once under a fixed cache key and reused. Reflection wraps the
            // target's exceptions, so the catch rethrows the cause when there is one.
            var method = LayoutInfo.methodCache.get(890498666)
            if (method == null) {
                val owner = LayoutInfo.loadClass(1087, 35687.toChar(), 81) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(890498666, method)
            }
            return (method as Method).invoke(null, c.code, key) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Moves the decoder state forward through the reflectively loaded helper.
    private fun advance(state: DecoderState) {
        try {
            var method = LayoutInfo.methodCache.get(405364170)
            if (method == null) {
                method = (LayoutInfo.loadClass(0, 0.toChar(), 43) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                LayoutInfo.methodCache.put(405364170, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a method name from the name table and stores it in out[0].
    private fun decodeName(seed: Int, start: Int, base: Short, out: Array<Any?>) {
        // Each output byte is a running sum of table bytes added to the start value, so the name
        // has seed * 4 + 1 chars. With seed 0 the loop stores one byte and returns without reading
        // the table.
        var position = start * 4 + 4
        val last = seed * 4
        val table = nameTable
        var value = 67 - base * 2
        val bytes = ByteArray(last + 1)
        if (table == null) {
            value = position + last
            position++
        }
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            index++
            value += table!![position]
            position++
        }
    }
}
