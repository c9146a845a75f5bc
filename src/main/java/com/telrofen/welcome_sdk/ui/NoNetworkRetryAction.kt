/*
 * Logs a debug message that decode builds at call time. decode treats the source as two-char
 * blocks and runs 16 rounds on each block. Each round first updates the right char and then the
 * left char through the same four-int static method, which it loads by reflection. After each
 * block, a second reflective method is called on the DecodeIndex, and that call must advance its
 * position. Both methods are cached in ReflectionCache.methodCache. The four char fields act as
 * round keys.
 */
package com.telrofen.welcome_sdk.ui

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeIndex
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Retry action of the no-network snackbar; logs a debug message.
 */
object NoNetworkRetryAction : () -> Unit {
    private var nameTable: ByteArray? = byteArrayOf()
    private var nameSeed = 184
    private var stepCounter = 0
    private var roundCounter = 1
    private var counterResult = 0
    private var counterBase = 1
    /**
     * firstShiftKey and secondShiftKey are XORed with a constant and cut to a char, then added
     * into the round mix. firstMixKey and secondMixKey are passed unchanged to the reflective
     * method.
     */
    private var firstMixKey = '\ued16'
    private var secondShiftKey = '\u2517'
    private var firstShiftKey = '\u6831'
    private var secondMixKey = '\u05b9'

    init {
        // counterBase is never written, so every call has bridgeCounter = 86 and counter = 122.
        // The even branch runs, and the check on bridgeCounter is false.
        counterResult = (counterBase + 47) % 128
    }

    override fun invoke() {
        val bridgeCounter = counterBase + 85
        counterResult = bridgeCounter % 128
        val counter = counterBase + 121
        counterResult = counter % 128
        if (counter % 2 != 0) {
            // resolveSize with spec 0 (UNSPECIFIED) returns the size 1, so length is 33 shr 1 =
            // 16.
            val length = 33 shr View.resolveSize(1, 0)
            Timber.d(decode("", length).intern())
        } else {
            // resolveSize(0, 0) returns 0, so length is 25.
            val length = 25 - View.resolveSize(0, 0)
            Timber.d(decode("", length).intern())
        }
        counterResult = (counterBase + 79) % 128
        if (bridgeCounter % 2 != 0) {
            val unused = 33 / 0
        }
    }

    /**
     * Decrypts an encoded string in two-char blocks using reflectively loaded cipher routines.
     */
    private fun decode(encoded: String, length: Int): String {
        val source = encoded.toCharArray()
        stepCounter = (roundCounter + 3) % 128
        val decodeIndex = DecodeIndex()
        // Chars are read in pairs, so the source length must be even. The returned string keeps
        // only the first length chars, so length must not exceed source.size.
        val output = CharArray(source.size)
        decodeIndex.position = 0
        val block = CharArray(2)
        while (decodeIndex.position < source.size) {
            block[0] = source[decodeIndex.position]
            block[1] = source[decodeIndex.position + 1]
            // sum starts at 58224 and drops by 40503 each round. For example, round 2 uses 17721
            // and round 3 uses -22782.
            var sum = 58224
            var round = 0
            while (round < 16) {
                roundCounter = (stepCounter + 17) % 128
                val right = block[1]
                val left = block[0]
                // The right char's mix is (left + sum) XOR ((left shl 4) + derived key char). It
                // is passed with left ushr 5 and firstMixKey.
                val firstMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstShiftKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                val firstShift = left.code ushr 5
                val mixedRight = try {
                    // Both halves share the key -914883415, so whichever lookup runs first loads
                    // and caches the method for both.
                    var method: Any? = ReflectionCache.methodCache.get(-914883415)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cipherClass = ReflectionCache.loadClass(
                            3010 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            View.MeasureSpec.getMode(0).toChar(),
                            30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        method = cipherClass.getMethod(
                            methodName(1, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-914883415, method)
                    }
                    (method as Method).invoke(null, right.code, firstMix, firstShift, firstMixKey.code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective exception so the method's own exception is what
                    // propagates.
                    throw e.cause ?: e
                }
                block[1] = mixedRight
                val currentLeft = block[0]
                // The left char is mixed from the right char just updated, so the two updates must
                // stay in this order.
                val secondMix = (mixedRight.code + sum) xor
                        ((mixedRight.code shl 4) + (secondShiftKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                val secondShift = mixedRight.code ushr 5
                val mixedLeft = try {
                    var method: Any? = ReflectionCache.methodCache.get(-914883415)
                    if (method == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3009,
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            78 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        method = cipherClass.getMethod(
                            methodName(1, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-914883415, method)
                    }
                    (method as Method).invoke(null, currentLeft.code, secondMix, secondShift, secondMixKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = mixedLeft
                sum -= 40503
                round++
            }
            // Each finished block goes back to the same two indices it was read from.
            output[decodeIndex.position] = block[0]
            output[decodeIndex.position + 1] = block[1]
            try {
                // The outer loop relies on this call to move decodeIndex.position forward, because
                // nothing else here changes it.
                var method: Any? = ReflectionCache.methodCache.get(864766797)
                if (method == null) {
                    val indexClass = ReflectionCache.loadClass(
                        2072 - MotionEvent.axisFromString(""),
                        (ImageFormat.getBitsPerPixel(0) + 55574).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 54
                    ) as Class<*>
                    method = indexClass.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(864766797, method)
                }
                (method as Method).invoke(null, decodeIndex, decodeIndex)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Trims to length. For example, length 16 keeps output[0..15].
        return String(output, 0, length)
    }

    /**
     * Builds the name of a reflectively called method from the name table.
     */
    private fun methodName(first: Int, second: Int, third: Int): String {
        // The name has third * 2 + 1 bytes. Each later byte subtracts the next table byte from the
        // previous value. With third = 0, as at every call here, the name is one byte and the
        // table is never read.
        val length = third * 2 + 1
        var value = 109 - first * 2
        val table = nameTable
        var position = second * 4 + 4
        val bytes = ByteArray(length)
        var index = 0
        // A null table shifts the start value and moves position forward by one.
        if (table == null) {
            value = -value + position
            position++
        }
        while (true) {
            bytes[index] = value.toByte()
            if (++index == length) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            value = -table!![position] + value
            position++
        }
    }
}
