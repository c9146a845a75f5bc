/*
 * Adapts a SelfieFaceDetectorKit from RecogManager to the IFaceDetector interface. Construction
 * fetches the kit once, isOperational reports whether it was there, and detect runs it on a Bitmap
 * at a fixed confidence threshold. The kit's two checked exception types are logged and become an
 * empty list. Elapsed time and the first face go to Timber. The log texts come from decode, which
 * transforms embedded char data in two-char blocks using round and advance functions found by
 * reflection and cached in LayoutInfo.methodCache, so later calls skip the lookup.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import java.lang.reflect.Method
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.sign
import timber.log.Timber

class IncodeSelfieFaceDetector @Inject constructor(recogManager: RecogManager) : IFaceDetector {

    companion object {
        /**
         * Passed unchanged as the threshold to every SelfieFaceDetectorKit.detect call made here.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95f

        /**
         * Byte table that methodName walks when a requested name is longer than one byte.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Only its low three bits are read, in decode's lookup of the advance method.
         */
        private const val NAME_SEED = 113

        /**
         * KEY_0 and KEY_2 are XORed with a long constant and cut to a char before mixing, while
         * KEY_1 and KEY_3 go straight into the reflective round call.
         */
        private const val KEY_0 = '\u5dc7'
        private const val KEY_1 = '\ufea9'
        private const val KEY_2 = '\u0a22'
        private const val KEY_3 = '\u8132'

        // Decrypts an embedded string two chars at a time in 16 rounds; the round and advance
        // functions are looked up reflectively and cached.
        private fun decode(encoded: String, length: Int): String {
            val source = encoded.toCharArray()
            val cursor = DecodeCursor()
            val decoded = CharArray(source.size)
            cursor.position = 0
            val block = CharArray(2)
            // cursor.position changes nowhere else in this method, so the loop ends only through
            // the reflective advance call; each pass reads position and position + 1.
            while (cursor.position < source.size) {
                block[0] = source[cursor.position]
                block[1] = source[cursor.position + 1]
                // Starts at 58224 and drops by 40503 after each of the 16 rounds, so each round
                // mixes in a different value.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half is combined with the round sum and with its own value shifted
                    // left by 4 plus the derived key char. The result, along with right, left >>>
                    // 5 and KEY_1, goes to the round function, which returns the new right half.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (KEY_0.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val newRight: Char
                    try {
                        val args = arrayOf<Any?>(right.code, leftMix, left.code ushr 5, KEY_1.code)
                        // Both halves of a round share this fixed cache key, so class resolution
                        // and getMethod run only while the cache has no entry.
                        var roundMethod = LayoutInfo.methodCache.get(-914883415)
                        if (roundMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            // The owning class is chosen by LayoutInfo.resolveClass from three
                            // values built from system readings through sign and shifts.
                            val owner = LayoutInfo.resolveClass(
                                TextUtils.indexOf("", "", 0, 0) + 3009,
                                (zoomControlsTimeout.sign - 1).toChar(),
                                elapsedRealtimeNanos.sign + 29
                            ) as Class<*>
                            roundMethod = owner.getMethod(
                                methodName(0, 0, 0),
                                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                            )
                            LayoutInfo.methodCache.put(-914883415, roundMethod)
                        }
                        newRight = (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the round function's own exception.
                        throw e.cause ?: e
                    }
                    // The right half is updated first, and the new right, not the old one, feeds
                    // the second half of the round, so these two updates must keep this order.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (KEY_2.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val newLeft: Char
                    try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, newRight.code ushr 5, KEY_3.code)
                        var roundMethod = LayoutInfo.methodCache.get(-914883415)
                        if (roundMethod == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = LayoutInfo.resolveClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 3009,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                30 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            roundMethod = owner.getMethod(
                                methodName(0, 0, 0),
                                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                            )
                            LayoutInfo.methodCache.put(-914883415, roundMethod)
                        }
                        newLeft = (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The block is written only after all 16 rounds, at the same positions it was read
                // from.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                try {
                    // The same cursor fills both Object parameters of the advance function.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var advanceMethod = LayoutInfo.methodCache.get(864766797)
                    if (advanceMethod == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = LayoutInfo.resolveClass(
                            2074 - globalActionKeyTimeout.sign,
                            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 55573).toChar(),
                            Color.alpha(0) + 54
                        ) as Class<*>
                        // With NAME_SEED 113, seedBits is 113 and 7 = 1 and previous is 0, so the
                        // name comes from methodName(1, 0, 0).
                        val seedBits = (NAME_SEED and 7).toByte()
                        val previous = (seedBits - 1).toByte()
                        advanceMethod = owner.getMethod(
                            methodName(seedBits, previous.toInt(), previous),
                            Any::class.java, Any::class.java
                        )
                        LayoutInfo.methodCache.put(864766797, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The length argument can cut off trailing decoded chars.
            return String(decoded, 0, length)
        }

        /**
         * Builds a byte array of size 1 - 4 * third. It starts at first * 2 + 107 and subtracts
         * successive nameBytes entries from index second * 2 + 4. With third = 0 the array holds
         * one byte, and the loop returns after writing first * 2 + 107, never reading nameBytes.
         */
        private fun methodName(first: Byte, second: Int, third: Byte): String {
            val data = nameBytes
            val scaled = third * 4
            var dataIndex = second * 2 + 4
            var value = first * 2 + 107
            val result = ByteArray(1 - scaled)
            val lastIndex = 0 - scaled
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == lastIndex) {
                    @Suppress("DEPRECATION")
                    return java.lang.String(result, 0).toString()
                }
                index++
                val next = data[dataIndex]
                dataIndex++
                value += -next
            }
        }
    }

    init {
        val uptimeMillis = SystemClock.uptimeMillis()
        // Runs once per instance. The length passed to decode depends on the sign of uptimeMillis.
        Timber.d(decode("", 34 - uptimeMillis.sign).intern())
    }

    /**
     * Null when RecogManager supplies no kit. Callers should check isOperational first, since
     * detect dereferences this with !!.
     */
    private val selfieFaceDetectorKit: SelfieFaceDetectorKit? = recogManager.getSelfieFaceDetectorKit()

    override fun isOperational(): Boolean {
        return selfieFaceDetectorKit != null
    }

    /**
     * Returns the kit's faces, or an empty list when the kit rejects the input or fails while
     * processing. Any other exception propagates. Timing uses wall-clock milliseconds around the
     * kit call only.
     */
    override fun detect(frame: Bitmap): ArrayList<Face?> {
        val start = System.currentTimeMillis()
        var result: ArrayList<Face?>

        try {
            result = selfieFaceDetectorKit!!.detect(frame, INCODE_FACE_DETECTOR_THRESHOLD)
        } catch (e: RecogKitInvalidInputException) {
            Timber.e(e)
            result = ArrayList()
        } catch (e: RecogKitProcessException) {
            Timber.e(e as Throwable)
            result = ArrayList()
        }
        val end = System.currentTimeMillis()
        Timber.d(decode("", 44 - (ViewConfiguration.getTouchSlop() shr 8)).intern(),
                end - start, result.size)
        // Only the first face is logged, and only when one exists, so result[0] is never read on
        // an empty list.
        if (result.size > 0) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            Timber.d(decode("", elapsedCpuTime.sign + 13).intern(),
                    result[0])
        }

        return result
    }

}
