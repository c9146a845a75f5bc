/*
 * decodeUploadWaitString rebuilds the text that VideoRecordingStatus logs once a module's upload
 * start is seen. It first maps a stored char table and a key through reflective int methods. It
 * then reads its source back to front and turns each code into the mapped table entry at code plus
 * or minus offset, minus the key. buildUploadWaitMethodName builds the names of those reflective
 * methods from its arguments alone whenever one byte is enough.
 */
package com.telrofen.welcome_sdk.commons

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexedDecodeState
import com.telrofen.welcome_sdk.ReflectionSupport

private val uploadWaitNameBytes: ByteArray? = byteArrayOf()
/**
 * Converted by a reflective int method into the key subtracted from every output char.
 */
private val uploadWaitKey = 686868079
private val uploadWaitUsesChars = true
/**
 * Checked before uploadWaitUsesChars, so a non-null bytes argument is read first whenever this
 * flag is set.
 */
private val uploadWaitUsesBytes = true
private val uploadWaitTable: CharArray? = charArrayOf()

// Decodes a string by reading codes backwards and mapping them through the upload wait table.
internal fun decodeUploadWaitString(codes: IntArray?, chars: String?, bytes: String?, offset: Int): String {
    // ISO-8859-1 turns each char from 0 to 255 into exactly one byte. Kotlin bytes are signed, so
    // codes from 128 to 255 become negative before offset is added; for example, char 200 becomes
    // byte -56.
    val byteSource = bytes?.toByteArray(charset("ISO-8859-1"))
    val charSource = chars?.toCharArray()
    val state = IndexedDecodeState()
    var table = uploadWaitTable
    if (table != null) {
        val mapped = CharArray(table.size)
        for (index in table.indices) {
            // Key 43987217 is shared with decodeStartCheckString. Whichever call runs first caches
            // its method, and the other reuses it.
            mapped[index] = invokeCached(43987217, table[index].code) {
                val owner = ReflectionSupport.loadClass(
                    2755 - ExpandableListView.getPackedPositionGroup(0L),
                    KeyEvent.normalizeMetaState(0).toChar(),
                    View.resolveSize(0, 0) + 30
                ) as Class<*>
                owner.getMethod(buildUploadWaitMethodName(1, 0, 0), Int::class.javaPrimitiveType)
            } as Char
        }
        table = mapped
    }
    // The key lookup also shares its cache key, -606325541, with decodeStartCheckString.
    val key = invokeCached(-606325541, uploadWaitKey) {
        val owner = ReflectionSupport.loadClass(
            2283 - AndroidCharacter.getMirror('0').code,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
            30 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        ) as Class<*>
        owner.getMethod(buildUploadWaitMethodName(0, 0, 0), Int::class.javaPrimitiveType)
    } as Int
    if (uploadWaitUsesBytes) {
        state.length = byteSource!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // Adds offset to the signed byte. For example, with offset 127, a byte of -100 selects
            // table index 27.
            result[state.index] = (table!![byteSource[state.length - 1 - state.index] + offset].code - key).toChar()
            // The loop never increments the index itself, so it ends only if this call, which
            // receives state, advances state.index.
            invokeCached(47290619, state, state) {
                val threadPriority = (Process.getThreadPriority(0) + 20) shr 6
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                (ReflectionSupport.loadClass(
                    threadPriority,
                    packedPositionForGroup.compareTo(0L).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 43
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            }
        }
        return String(result)
    }
    if (uploadWaitUsesChars) {
        state.length = charSource!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // The char branch subtracts offset from the char code instead of adding it.
            result[state.index] = (table!![charSource[state.length - 1 - state.index].code - offset].code - key).toChar()
            invokeCached(47290619, state, state) {
                val touchSlop = ViewConfiguration.getTouchSlop() shr 8
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                (ReflectionSupport.loadClass(
                    touchSlop,
                    (1 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                    43 - (Process.myTid() shr 22)
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            }
        }
        return String(result)
    }
    state.length = codes!!.size
    val result = CharArray(state.length)
    state.index = 0
    while (state.index < state.length) {
        // This int-array branch is the only one that increments its index directly.
        result[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
        state.index++
    }
    return String(result)
}

// Builds a reflective method name from the upload wait name table.
private fun buildUploadWaitMethodName(base: Int, offset: Int, lengthSeed: Int): String {
    // The name length is 1 - 3*lengthSeed. The first byte is 117 + 2*base, and later bytes
    // subtract table entries starting at position 4 + 4*offset. Callers pass lengthSeed 0, which
    // gives one-byte names (119 for base 1, 117 for base 0), and the table is never read.
    val source = uploadWaitNameBytes
    var value = base * 2 + 117
    var position = offset * 4 + 4
    val length = 1 - lengthSeed * 3
    val result = ByteArray(length)
    var index = 0
    // When the table is null, the start value becomes the length minus the position, and the
    // position moves one step.
    if (source == null) {
        value = length + -position
        position++
    }
    while (true) {
        val next = index + 1
        result[index] = value.toByte()
        if (next == length) {
            return asciiString(result)
        }
        value += -source!![position]
        position++
        index = next
    }
}
