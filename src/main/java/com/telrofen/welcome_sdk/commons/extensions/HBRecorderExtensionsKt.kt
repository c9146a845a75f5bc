/*
 * Searches the device's codec list and returns one of several decoded strings, depending on
 * whether any codec's name contains a decoded match string. Each string comes from decrypt. It
 * first runs the cipher alphabet through a char transform found by reflection, then decodes
 * character pairs on a grid whose width is a transformed key, and finally XORs every character
 * with a fixed mask. Reflected methods are stored in LayoutInfo.methodCache under integer keys and
 * reused when present. The file-level counters are shared by both functions, kept below 128, and
 * their parity chooses branches.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.media.MediaCodecList
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * Byte table read by decodeName; when it is null, decodeName sets its running value from position
 * and length instead of the seed.
 */
private var nameBytes: ByteArray? = byteArrayOf()
@Suppress("unused")
private var nameSeed = 194
/**
 * These four counters are updated with % 128, so they stay in 0..127, and the parity of a derived
 * step picks between branches.
 */
private var decodeCounter = 0
private var decodeStep = 1
private var lookupCounter = 0
private var lookupStep = 1
/**
 * Passed through the cached char transform to give keyChar, which is then used as the grid width.
 */
private var cipherKey = '\u7df4'
/**
 * When null, decrypt skips the alphabet remapping pass.
 */
private var cipherAlphabet: CharArray? = charArrayOf()

/**
 * Picks a codec string depending on whether any codec known to the device
 * has a name containing the expected codec name.
 */
@Suppress("UnusedReceiverParameter")
fun HBRecorder.resolveCodecName(): String {
    // ALL_CODECS lists encoders and decoders, including ones unsupported in the current
    // configuration.
    val codecInfos = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
    for (codecInfo in codecInfos) {
        // Updated on every iteration, but it has no effect on the returned value.
        lookupStep = (lookupCounter + 49) % 128
        val name = codecInfo.name
        // The match string is decoded again for each codec, and intern returns the canonical
        // shared instance.
        val match = decrypt("", (4 - Process.getGidForName("")).toByte(), Color.alpha(0) + 13).intern()
        // The check is a case-insensitive substring test, so the first matching codec returns and
        // ends the scan.
        if (name.contains(match, ignoreCase = true)) {
            val step = lookupCounter + 35
            lookupStep = step % 128
            // lookupCounter is only read in this file, so it stays at 0; that makes step 35, which
            // is odd, so the else branch runs.
            val result = if (step % 2 == 0) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val sign = if (zoomControlsTimeout < 1L) -1 else if (zoomControlsTimeout == 1L) 0 else 1
                decrypt("", (112 / sign).toByte(), TextUtils.getTrimmedLength("") + 3)
            } else {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // A positive timeout gives sign 1, so the key becomes 118 and the length 4.
                val sign = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                decrypt("", (119 - sign).toByte(), TextUtils.getTrimmedLength("") + 4)
            }
            return result.intern()
        }
    }
    // Fallback when no codec matches. Because the long-press timeout is under 65536 ms, the shift
    // yields 0 and the length is 7.
    return decrypt(
        "",
        (81 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
        (ViewConfiguration.getLongPressTimeout() shr 16) + 7
    ).intern()
}

/**
 * Decodes an obfuscated string with a pair-substitution cipher over the
 * cipher alphabet, followed by an XOR mask.
 */
private fun decrypt(source: String?, key: Byte, length: Int): String {
    // Any throwable is rethrown as its cause when it has one, which unwraps the
    // InvocationTargetException raised by reflective invoke calls.
    try {
        val chars = source?.toCharArray()
        val state = CipherState()
        // Only the local copy is replaced by the remapped array; the cipherAlphabet field itself
        // stays unchanged.
        var alphabet = cipherAlphabet
        if (alphabet != null) {
            val size = alphabet.size
            val decoded = CharArray(size)
            for (position in 0 until size) {
                val c = alphabet[position]
                // This cache key is shared with the lookup below, so a method resolved here is
                // reused for keyChar.
                var method = LayoutInfo.methodCache.get(-2051331786)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val cpuSign = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
                    val owner = LayoutInfo.resolveClass(
                        (Process.myTid() shr 22) + 3143,
                        (ExpandableListView.getPackedPositionGroup(0L) + 24490).toChar(),
                        32 - cpuSign
                    ) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-2051331786, method)
                }
                // invoke with a null receiver needs a static method that takes an int; its result
                // is cast to Char.
                decoded[position] = (method as Method).invoke(null, c.code) as Char
            }
            alphabet = decoded
        }

        var method = LayoutInfo.methodCache.get(-2051331786)
        if (method == null) {
            val owner = LayoutInfo.resolveClass(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3143,
                (24489 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 31
            ) as Class<*>
            method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
            LayoutInfo.methodCache.put(-2051331786, method)
        }
        // keyChar.code is used as the grid width in every row and column calculation below.
        val keyChar = (method as Method).invoke(null, cipherKey.code) as Char

        // The output length is the length argument, so chars must hold at least that many
        // characters.
        val out = CharArray(length)
        val pairedLength: Int
        // For an odd length, the last character is decoded on its own and only the even prefix is
        // decoded in pairs. For example, length 7 in the else branch gives pairedLength 6 and
        // out[6] = chars[6] minus key.
        if (length % 2 != 0) {
            val step = decodeStep + 67
            decodeCounter = step % 128
            if (step % 2 != 0) {
                pairedLength = length + 24
                out[pairedLength] = (chars!![pairedLength].code % key).toChar()
            } else {
                pairedLength = length - 1
                out[pairedLength] = (chars!![pairedLength].code - key).toChar()
            }
        } else {
            pairedLength = length
        }

        // Pairs are decoded two characters at a time, with state.index marking the first character
        // of the pair.
        if (pairedLength > 1) {
            state.index = 0
            while (state.index < pairedLength) {
                val step = decodeStep + 111
                decodeCounter = step % 128
                val sameChars = if (step % 2 != 0) {
                    state.firstChar = chars!![state.index]
                    state.secondChar = chars[state.index % 1]
                    state.firstChar == state.secondChar
                } else {
                    state.firstChar = chars!![state.index]
                    state.secondChar = chars[state.index + 1]
                    state.firstChar == state.secondChar
                }
                // A pair of identical characters bypasses the grid, and both are shifted down by
                // key.
                if (sameChars) {
                    out[state.index] = (state.firstChar.code - key).toChar()
                    out[state.index + 1] = (state.secondChar.code - key).toChar()
                } else {
                    var positionMethod = LayoutInfo.methodCache.get(-921220283)
                    if (positionMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                        val owner = LayoutInfo.resolveClass(
                            1985 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (37687 - fractionSign).toChar(),
                            Color.rgb(0, 0, 0) + 16777245
                        ) as Class<*>
                        positionMethod = owner.getMethod(
                            decodeName(0, 0, 1),
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(-921220283, positionMethod)
                    }
                    // The reflective call receives state and the grid width. Its int result is
                    // compared with state.secondColumn, and the row and column fields read
                    // afterwards come from state.
                    val positionArgs = arrayOf<Any?>(
                        state, state, keyChar.code,
                        state, state, keyChar.code,
                        state, state, keyChar.code,
                        state, state, keyChar.code,
                        state
                    )
                    val column = (positionMethod as Method).invoke(null, *positionArgs) as Int

                    if (column == state.secondColumn) {
                        val columnStep = decodeStep + 69
                        decodeCounter = columnStep % 128
                        var indexMethod = LayoutInfo.methodCache.get(1951280655)
                        if (indexMethod == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val threadSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                            indexMethod = (LayoutInfo.resolveClass(
                                3341 - threadSign,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                TextUtils.indexOf("", '0') + 49
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            LayoutInfo.methodCache.put(1951280655, indexMethod)
                        }
                        val indexArgs = arrayOf<Any?>(
                            state, state, keyChar.code, keyChar.code,
                            state, state, keyChar.code, keyChar.code,
                            state, keyChar.code, state
                        )
                        val firstIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        // A grid cell maps to an alphabet index as row times width plus column;
                        // for example, width 5, row 2 and column 3 give index 13.
                        val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                        out[state.index] = alphabet!![firstIndex]
                        out[state.index + 1] = alphabet[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: shift both columns back by one
                        state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                        state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                        val firstIndex = state.firstRow * keyChar.code + state.firstColumn
                        val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                        out[state.index] = alphabet!![firstIndex]
                        out[state.index + 1] = alphabet[secondIndex]
                    } else {
                        // Rectangle: swap the columns
                        val firstIndex = state.firstRow * keyChar.code + state.secondColumn
                        val secondIndex = state.secondRow * keyChar.code + state.firstColumn
                        out[state.index] = alphabet!![firstIndex]
                        out[state.index + 1] = alphabet[secondIndex]
                    }
                }
                // Moves to the next pair; the loop stops once index reaches pairedLength.
                state.index += 2
            }
        }

        // The XOR covers every output character, including the odd trailing one. Applying the same
        // mask twice restores the input.
        for (position in 0 until length) {
            // Leaves decodeStep at a new value, which changes the branch parity for the next call.
            val step = decodeCounter + 55
            decodeStep = step % 128
            out[position] = (out[position].code xor 0x359a).toChar()
        }
        return String(out)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/** Builds a reflective method name from the name byte table. */
@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private fun decodeName(count: Int, offset: Short, seed: Byte): String {
    // The running value starts at seed + 120, and each later byte is the previous value minus the
    // next table byte.
    var value = seed + 120
    val source = nameBytes
    // position is incremented before each read, so the first table byte used is at 4 - offset*3.
    var position = 3 - offset * 3
    // With count 0, last is 0, so the loop writes only out[0] and returns without reading the
    // table.
    val last = count * 4
    val out = ByteArray(last + 1)
    var index = 0
    if (source == null) {
        value = -position + last
    }
    while (true) {
        position++
        out[index] = value.toByte()
        if (index == last) {
            // The deprecated String(byte[], hibyte) constructor makes each char from hibyte as the
            // high byte and the array byte as the low byte.
            return java.lang.String(out, 0).toString()
        }
        index++
        value = -source!![position] + value
    }
}
