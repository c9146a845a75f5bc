/*
 * Turns a deep-link URL into a DeepLinkData holding the last path segment and two query parameter
 * values, and logs the URL with a prefix first. parse gets the log prefix and both parameter names
 * from decodeString, which fills a one-element output array. decodeString builds each string one
 * character at a time. It adds an offset to each source char, passes the result through a method
 * found by reflection and cached in LayoutInfo.methodCache, and moves a shared DecodeCursor
 * forward with a second cached method. After that it can rotate and reverse the result. The
 * object's init sets charKey before any decoding, and every call updates the modulo-128 counters.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.DeepLinkData
import java.lang.reflect.Method
import timber.log.Timber

object DeepLinkParser {

    // Byte table used to build reflective method names
    private val nameTable: ByteArray? = byteArrayOf()

    private val nameBase: Int = 202

    /**
     * Set once by initCharKey during init; decodeString passes it as the second int argument to
     * the mapper for every character.
     */
    private var charKey: Int = 0

    private var decodeFlag: Int = 0

    private var decodeSeed: Int = 1

    /**
     * flowCounter and resultCounter step each other: each update reads one, adds a constant and
     * stores the sum modulo 128 in the other.
     */
    private var flowCounter: Int = 0

    private var resultCounter: Int = 1

    init {
        initCharKey()
        val step = flowCounter + 53
        resultCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * JvmStatic lets Java callers use DeepLinkParser.parse without going through INSTANCE.
     */
    @JvmStatic
    fun parse(url: String): DeepLinkData {
        var flowId = ""
        // The length argument is 12 minus the sign of elapsedRealtime, so a positive uptime gives
        // 11.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(
            "",
            12 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
            10 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            false,
            KeyEvent.keyCodeFromString("") + 128,
            prefixOut
        )
        // The capacity of 27 only sizes the builder at the start; the log line is the prefix
        // followed by the unchanged URL.
        Timber.d(StringBuilder(27).append((prefixOut[0] as String).intern()).append(url).toString())
        val uri = Uri.parse(url)
        // Takes the final path segment, so "/welcome/abc?x=1" gives "abc"; a URL with no path
        // segments gives an empty key instead of null.
        val sessionKey = uri.pathSegments.lastOrNull().orEmpty()
        val clientKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            "",
            11 - (Process.myTid() shr 22),
            3 - ImageFormat.getBitsPerPixel(0),
            true,
            149 - Color.alpha(0),
            clientKeyOut
        )
        // A missing client parameter becomes an empty string.
        val clientId = uri.getQueryParameter((clientKeyOut[0] as String).intern()).orEmpty()
        val flowKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            "",
            TextUtils.getOffsetBefore("", 0) + 6,
            5 - Drawable.resolveOpacity(0, 0),
            true,
            TextUtils.getCapsMode("", 0, 0) + 151,
            flowKeyOut
        )
        val flowKey = uri.getQueryParameter((flowKeyOut[0] as String).intern())
        // flowId keeps its initial empty value when the flow parameter is absent.
        if (flowKey == null) {
            val step = resultCounter + 115
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            flowId = flowKey
        }

        val data = DeepLinkData(sessionKey, clientId, flowId)
        val step = flowCounter + 123
        resultCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return data
    }

    // Decodes an obfuscated string: shifts each char, maps it through a reflective helper,
    // then optionally rotates and reverses the result.
    private fun decodeString(
        source: String?,
        length: Int,
        rotation: Int,
        reverse: Boolean,
        offset: Int,
        out: Array<Any?>
    ) {
        var seed = decodeSeed
        val firstStep = seed + 99
        decodeFlag = firstStep % 128
        val chars: CharArray?
        if (source != null) {
            // Advances the local copy of decodeSeed and records the new value modulo 128 in
            // decodeFlag; decodeSeed itself is never written.
            seed += 105
            decodeFlag = seed % 128
            if (seed % 2 != 0) {
                source.toCharArray()
                throw NullPointerException()
            }
            chars = source.toCharArray()
        } else {
            // With a null source, chars stays null, so the chars!! read below throws as soon as
            // length is above zero.
            chars = null
        }
        // The loop body never increments cursor.index itself; each step moves forward only through
        // the reflective advance call, which receives the cursor as both arguments.
        val cursor = DecodeCursor()
        var result = CharArray(length)
        cursor.index = 0
        val secondStep = decodeSeed + 37
        decodeFlag = secondStep % 128
        var failure: Throwable? = null
        outer@ while (true) {
            if (cursor.index >= length) {
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab". A rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    cursor.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
                    System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    // Fills reversed from the end of result, so reversed[i] = result[length-1-i].
                    while (cursor.index < length) {
                        reversed[cursor.index] = result[length - cursor.index - 1]
                        try {
                            // The cache is keyed by an int; the method is resolved on the first
                            // miss and reused on every later call.
                            var advance = LayoutInfo.methodCache.get(405364170)
                            if (advance == null) {
                                val cpuTime = Process.getElapsedCpuTime()
                                advance = (LayoutInfo.resolveClass(
                                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                                    ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar(),
                                    43 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(405364170, advance)
                            }
                            (advance as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            // Stores the error and leaves both loops; it is rethrown after the
                            // outer loop.
                            failure = e
                            break@outer
                        }
                    }
                    result = reversed
                }
                // The caller reads the text back from out[0], casts it to String and interns it.
                out[0] = String(result)
                return
            }
            cursor.current = chars!![cursor.index]
            // The char code is shifted by offset before mapping, and the mapped value then
            // replaces it in the same slot.
            result[cursor.index] = (offset + cursor.current.code).toChar()
            val position = cursor.index
            val current = result[position]
            val key = charKey
            val mapped: Char
            try {
                var mapper = LayoutInfo.methodCache.get(890498666)
                if (mapper == null) {
                    val mapperClass = LayoutInfo.resolveClass(
                        1087 - View.MeasureSpec.getSize(0),
                        (35687 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        Color.green(0) + 81
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toInt(), zero.toShort(), zero, nameOut)
                    mapper = mapperClass.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(890498666, mapper)
                }
                // The mapper is called as a static method with the shifted char code and charKey;
                // its boxed Char result is unboxed by the cast.
                mapped = (mapper as Method).invoke(null, current.code, key) as Char
            } catch (e: Throwable) {
                failure = e
                break
            }
            result[position] = mapped
            try {
                var advance = LayoutInfo.methodCache.get(405364170)
                if (advance == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    advance = (LayoutInfo.resolveClass(
                        if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1,
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                        43 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(405364170, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
                // A successful advance starts the next character; every failure falls through to
                // the break.
                continue
            } catch (e: Throwable) {
                failure = e
            }
            break
        }
        // Only the catch blocks lead here, and each of them sets failure first.
        val error = failure!!
        // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
        // cause is rethrown when there is one.
        throw error.cause ?: error
    }

    private fun initCharKey() {
        charKey = -1737121651
    }

    /**
     * Writes length*4+1 bytes. The first byte is base*2+67, and each later byte is the previous
     * one minus the next table entry, reading from index 4 - start*4.
     */
    private fun decodeMethodName(base: Int, length: Short, start: Byte, out: Array<Any?>) {
        var tableIndex = 4 - start * 4
        val table = nameTable
        val last = length * 4
        var value = base * 2 + 67
        val bytes = ByteArray(last + 1)
        var position: Int
        // With no table, the starting value is lowered by tableIndex; any length above zero then
        // fails at table!! in the loop.
        if (table == null) {
            value += -tableIndex
            tableIndex++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // The hibyte form of String makes each byte the low 8 bits of one char with a zero
                // high byte.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            position++
            value += -table!![tableIndex]
            tableIndex++
        }
    }
}
