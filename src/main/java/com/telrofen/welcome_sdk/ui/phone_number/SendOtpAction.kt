/*
 * Handles a successful send response by writing one debug log line. The message text is built at
 * run time by decode. It turns each entry of the character table into a number through methods
 * looked up by reflection and cached by id, then narrows those numbers to characters. methodName
 * supplies the method names for those lookups, and unwrapping surfaces the real exception when a
 * reflective call fails.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.getModuleTypeName
import timber.log.Timber
import java.lang.reflect.Method

internal object SendOtpAction : (ResponseSuccess) -> Unit {

    private var nameBytes: ByteArray? = byteArrayOf()
    private var nameSeed: Int = 83
    private var encodedChars: CharArray = charArrayOf()
    private var cipherKey: Long = 8938318537831927744L

    override fun invoke(responseSuccess: ResponseSuccess) {
        // intern returns the pooled copy of the decoded string, so equal messages share one
        // instance.
        Timber.d(decode(0, 27, 65259.toChar()).intern())
    }

    // Decodes a message from the encoded character table through reflectively resolved helpers.
    private fun decode(offset: Int, length: Int, key: Char): String {
        val state = getModuleTypeName()
        val values = LongArray(length)
        state.OverlayImagePainter = 0
        // First pass: each slot gets its table character's code expanded to a long, then combined
        // with its index, cipherKey and key.
        while (state.OverlayImagePainter < length) {
            val index = state.OverlayImagePainter
            val encoded = encodedChars[offset + state.OverlayImagePainter]
            val expanded = unwrapping {
                cachedMethod(-555297448) {
                    (LayoutInfo.cancel(670, 0.toChar(), 62) as Class<*>)
                        .getMethod(methodName(0, 0, 2), Int::class.javaPrimitiveType)
                }.invoke(null, encoded.code) as Long
            }
            val position = state.OverlayImagePainter.toLong()
            values[index] = unwrapping {
                cachedMethod(50966674) {
                    (LayoutInfo.cancel(3233, 0.toChar(), 31) as Class<*>).getMethod(
                        methodName(0, 0, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }.invoke(null, expanded, position, cipherKey, key.code) as Long
            }
            // The loop ends only if this call raises state.OverlayImagePainter.
            advance(state)
        }

        val chars = CharArray(length)
        state.OverlayImagePainter = 0
        while (state.OverlayImagePainter < length) {
            // Second pass keeps only the low 16 bits of each long as a character.
            chars[state.OverlayImagePainter] = values[state.OverlayImagePainter].toInt().toChar()
            advance(state)
        }
        return String(chars)
    }

    // Moves the decoding position forward.
    private fun advance(state: getModuleTypeName) {
        unwrapping {
            cachedMethod(703274637) {
                (LayoutInfo.cancel(1526, 22370.toChar(), 30) as Class<*>)
                    .getMethod(methodName(0, 0, 3), Any::class.java, Any::class.java)
            }.invoke(null, state, state)
        }
    }

    private fun cachedMethod(id: Int, lookup: () -> Method): Method {
        // Looked-up methods are stored under their id, so a later call with the same id can skip
        // the lookup.
        var method = LayoutInfo.reflectionCache.get(id)
        if (method == null) {
            method = lookup()
            LayoutInfo.reflectionCache.put(id, method)
        }
        return method as Method
    }

    // Rethrows the underlying cause of a failed reflective call.
    private inline fun <T> unwrapping(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Reflective invoke wraps thrown exceptions, so the cause is rethrown when there is
            // one, else the original throwable.
            throw e.cause ?: e
        }

    private fun methodName(offset: Byte, lengthParam: Int, seed: Int): String {
        var value = seed + 97
        val span = lengthParam * 3
        val source = nameBytes
        var index = 4 - offset * 3
        val bytes = ByteArray(1 - span)
        val last = 0 - span
        var position = 0
        if (source == null) {
            index++
            value += -last
        }
        // With lengthParam 0, as every call here passes, last is 0, so the first byte is returned
        // alone and nameBytes is not read.
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            val step = source!![index]
            position++
            index++
            value -= step
        }
    }
}
