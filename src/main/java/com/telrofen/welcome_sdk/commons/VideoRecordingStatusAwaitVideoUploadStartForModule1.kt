/*
 * Logs errors from the upload-start wait, using a message rebuilt by decodeKeyedString. That
 * function sends each source char through a reflectively looked-up method, XORs the resulting Long
 * with a fixed mask, and keeps the low 16 bits as the output char. buildKeyedMethodName supplies
 * the names for those lookups.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.KeyedDecodeState
import com.telrofen.welcome_sdk.ReflectionSupport
import timber.log.Timber

private val keyedNameBytes: ByteArray? = byteArrayOf()
private val keyedNameSeed = 17
/**
 * Never used alone: at each char it is XORed with a second constant, and that combined value is
 * the mask actually applied.
 */
private val keyedCipherKey = -6884880232155155525L

/**
 * Called from the doOnError step of the upload-start wait. The Throwable goes to Timber.e together
 * with the decoded message.
 */
internal fun log(e: Throwable) {
    Timber.e(e, decodeKeyedString("", 48179 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern())
}

// Decodes a string whose chars are transformed one by one with the given key.
private fun decodeKeyedString(source: String?, key: Int): String {
    val chars = source?.toCharArray()
    val state = KeyedDecodeState()
    state.key = key
    val length = chars!!.size
    val decoded = LongArray(length)
    state.index = 0
    // The loop never increments its index itself, so it advances only if the call with key
    // 897521225, which receives state, moves state.index. The index is copied first so the value
    // lands in the slot it was read from.
    while (state.index < chars.size) {
        val index = state.index
        val value = invokeCached(-1248953903, chars[state.index].code, state, state) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val minVolume = AudioTrack.getMinVolume()
            val owner = ReflectionSupport.loadClass(
                2714 - packedPositionForGroup.compareTo(0L),
                Color.blue(0).toChar(),
                41 - minVolume.compareTo(0.0f)
            ) as Class<*>
            owner.getMethod(
                buildKeyedMethodName(0, 0, 0),
                Int::class.javaPrimitiveType, Any::class.java, Any::class.java
            )
        } as Long
        // Later, toInt().toChar() keeps only the low 16 bits of this value.
        decoded[index] = value xor (keyedCipherKey xor 0xac5d80a40efe60b4uL.toLong())
        invokeCached(897521225, state, state) {
            val maxVolume = AudioTrack.getMaxVolume()
            val owner = ReflectionSupport.loadClass(
                2413 - TextUtils.getTrimmedLength(""),
                (1 - maxVolume.compareTo(0.0f)).toChar(),
                TextUtils.getCapsMode("", 0, 0) + 30
            ) as Class<*>
            // 17 and 7 gives 1, so base is 1 and next is 0. That produces a one-byte name whose
            // code is 108 + 2 = 110.
            val base = (keyedNameSeed and 7).toByte().toInt()
            val next = (base - 1).toByte().toInt()
            owner.getMethod(buildKeyedMethodName(base, next, next), Any::class.java, Any::class.java)
        }
    }
    val result = CharArray(length)
    state.index = 0
    while (state.index < chars.size) {
        result[state.index] = decoded[state.index].toInt().toChar()
        invokeCached(897521225, state, state) {
            val maxVolume = AudioTrack.getMaxVolume()
            val owner = ReflectionSupport.loadClass(
                2414 - maxVolume.compareTo(0.0f),
                Drawable.resolveOpacity(0, 0).toChar(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 30
            ) as Class<*>
            val base = (keyedNameSeed and 7).toByte().toInt()
            val next = (base - 1).toByte().toInt()
            owner.getMethod(buildKeyedMethodName(base, next, next), Any::class.java, Any::class.java)
        }
    }
    return String(result)
}

// Builds a reflective method name from the keyed name table.
private fun buildKeyedMethodName(base: Int, lengthSeed: Int, offset: Int): String {
    // The name length is 3*lengthSeed + 1. The first byte is 108 + 2*base, and each later byte
    // subtracts the next table entry. Every call here passes lengthSeed 0, so the loop writes one
    // byte, returns, and never reads the table.
    var value = base * 2 + 108
    val length = lengthSeed * 3 + 1
    val source = keyedNameBytes
    var position = 3 - offset * 4
    val result = ByteArray(length)
    var index = 0
    if (source == null) {
        value = position + -length
    }
    while (true) {
        val next = index + 1
        result[index] = value.toByte()
        position++
        if (next == length) {
            return asciiString(result)
        }
        val delta = source!![position]
        index = next
        value += -delta
    }
}
