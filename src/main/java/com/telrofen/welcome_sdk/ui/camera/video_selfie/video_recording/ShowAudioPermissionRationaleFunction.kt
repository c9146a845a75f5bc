/*
 * Wraps a call to showAudioPermissionRationale on a VideoRecordingFragment receiver as a
 * no-argument Kotlin function reference. At construction, decodeNames builds the reference's name
 * and signature by running decodeString twice. decodeString shifts characters and passes each one
 * through a static helper that is looked up by reflection and cached in LayoutInfo.methodCache;
 * decodeMethodName builds that helper's name from keyTable. The companion counters are static, so
 * every instance shares and updates them, and some of their parities make invoke, showRationale or
 * decodeString throw.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

/**
 * names[0] becomes the reference's name and names[1] its signature; arity 0 and owner
 * VideoRecordingFragment are passed to FunctionReferenceImpl.
 */
internal class ShowAudioPermissionRationaleFunction private constructor(o: Any, names: Array<String>) :
    FunctionReferenceImpl(0, o, VideoRecordingFragment::class.java, names[0], names[1], 0),
    () -> Any? {

    /**
     * Each new instance runs decodeNames again; the results are not stored.
     */
    constructor(o: Any) : this(o, decodeNames())

    /**
     * Trace from the initial counters (hintIndex 0, cancelIndex 1): cancelIndex becomes 107, then
     * showRationale sets hintIndex to 78 and cancelIndex to 95; here i3 is 189, which is odd, so
     * no exception is thrown.
     */
    override fun invoke() {
        val i = 2 % 2
        val i1 = hintIndex + 107;
        cancelIndex = i1 % 128;
        val i2 = i1 % 2
        showRationale()
        val i3 = hintIndex + 111;
        cancelIndex = i3 % 128;
        if (i3 % 2 == 0) {
                    throw NullPointerException()
            }}

    fun showRationale() {
        val i = 2 % 2
        val i1 = cancelIndex + 99;
        hintIndex = i1 % 128;
        val i2 = i1 % 2
        (receiver as VideoRecordingFragment).showAudioPermissionRationale()
        val i3 = hintIndex + 17;
        cancelIndex = i3 % 128;
        if (i3 % 2 == 0) {
                    throw NullPointerException()
            }}
    
        companion object {
        /**
         * decodeMethodName reads keyTable; the init block sets it to an empty array.
         */
        private var keyTable: ByteArray? = null
        private var keyOffset: Int = 0

        init {
            keyTable = byteArrayOf()
            keyOffset = 220
        }

        // Decodes the referenced function's name and signature.
        private fun decodeNames(): Array<String> {
            // getThreadPriority returns -20..19, so adding 20 gives 0..39; shifting right by 6
            // yields 0, which makes s 28.
            val s: Int =
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 28
            val i: Int =
                26 - TextUtils.indexOf("", "")
            val minVolume: Float = AudioTrack.getMinVolume()
            val i1: Int =
                minVolume.sign.toInt() + 138
            val os = arrayOfNulls<Any>(1)
            decodeString(
                "",
                s,
                i,
                false,
                i1,
                os
            )
            // Interning makes equal decoded names share one String instance.
            val intern: String = (os[0] as String).intern()
            val length: Float = PointF.length(0.0f, 0.0f)
            val i2: Int =
                28 - length.sign.toInt()
            val i3: Int =
                134 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val os2 = arrayOfNulls<Any>(1)
            decodeString(
                "",
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 31),
                i2,
                true,
                i3,
                os2
            )
            return arrayOf(intern, (os2[0] as String).intern())
        }

        // Shifts each char by i2, maps it through a reflectively resolved helper,
        // then optionally rotates by i1 and reverses the result.
        private fun decodeString(
            text: String?,
            i: Int,
            i1: Int,
            z: Boolean,
            i2: Int,
            os: Array<Any?>
        ) {
            val i3 = 2 % 2
            // Throws when counterB + 9 is odd; with the initial counterB of 1 it is 10, so
            // decoding proceeds.
            val i4 = counterB + 9
            counterA = i4 % 128
            if (i4 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            var cs: CharArray? = null
            if (text != null) {
                cs = text.toCharArray()
            }
            // DecodeState carries index, current and shift; the reflective helper called below
            // receives it and advances index.
            val bus = DecodeState()
            var cs1 = CharArray(i)
            bus.index = 0
            while (bus.index < i) {
                val i5 = counterB + 57
                counterA = i5 % 128
                val i6 = i5 % 2
                bus.current = cs!![bus.index]
                // Each char is offset by i2 and then replaced by the helper's result for that char
                // and seed.
                cs1[bus.index] = (i2 + bus.current.code).toChar()
                val index = bus.index
                val c = cs1[index]
                val i7 = seed
                val charValue: Char = try {
                    // The helper is resolved once under key 890498666 and reused from the cache on
                    // later calls.
                    var method: Any? = LayoutInfo.methodCache.get(890498666)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = LayoutInfo.resolveClass(
                            1088 - elapsedRealtimeNanos.sign,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 35687).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 81
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt(), os2)
                        method = cls.getMethod(
                            os2[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(890498666, method)
                    }
                    (method as Method).invoke(null, c.code, i7) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions, so the underlying cause is rethrown when one
                    // exists.
                    throw e.cause ?: e
                }
                cs1[index] = charValue
                // Advances bus.index.
                try {
                    // Without this call bus.index never changes and the loop does not end.
                    var method: Any? = LayoutInfo.methodCache.get(405364170)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                            Color.blue(0).toChar(),
                            43 - Color.green(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(405364170, method)
                    }
                    (method as Method).invoke(null, bus, bus)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i8 = counterB + 65
                counterA = i8 % 128
                val i9 = i8 % 2
            }
            // Rotates left by i1: with i = 5 and i1 = 2, "abcde" becomes "cdeab".
            if (i1 > 0) {
                bus.shift = i1
                val cs2 = CharArray(i)
                System.arraycopy(cs1, 0, cs2, 0, i)
                System.arraycopy(cs2, 0, cs1, i - bus.shift, bus.shift)
                System.arraycopy(cs2, bus.shift, cs1, 0, i - bus.shift)
            }
            if (z) {
                val i10 = counterA + 49
                counterB = i10 % 128
                val cs2: CharArray
                if (i10 % 2 == 0) {
                    cs2 = CharArray(i)
                    bus.index = 1
                } else {
                    cs2 = CharArray(i)
                    bus.index = 0
                }
                // This loop also relies on the helper to advance bus.index.
                while (bus.index < i) {
                    cs2[bus.index] = cs1[i - bus.index - 1]
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(405364170)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                KeyEvent.getMaxKeyCode() shr 16,
                                TextUtils.indexOf("", "", 0).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 43
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(405364170, method)
                        }
                        (method as Method).invoke(null, bus, bus)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cs1 = cs2
            }
            // The result is returned through the caller's one-element array.
            os[0] = String(cs1)
        }

        // Builds a string from keyTable, one byte per char.
        private fun decodeMethodName(i: Int, i1: Int, i2: Int, os: Array<Any?>) {
            // Writes i2 * 4 + 1 bytes: the first is 67 - 2 * i, and each later byte adds
            // keyTable[i1 + 5 + k] to the previous one. With the arguments passed above (i2 = 0),
            // one byte is written and keyTable is not read.
            val bs = keyTable
            var i3 = 67 - i * 2
            val i4 = i2 * 4
            var i5 = i1 + 4
            val bs1 = ByteArray(i4 + 1)
            var i6 = 0
            // With a null table the start value becomes i1 + 4 + i4.
            if (bs == null) {
                i3 = i5 + i4
            }
            while (true) {
                bs1[i6] = i3.toByte()
                if (i6 == i4) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i5++
                i6++
                i3 += bs!![i5]
            }
        }


        /**
         * Taking each update modulo 128 keeps these counters within 0..127.
         */
        private var hintIndex: Int = 0

        private var counterA: Int = 0

        private var counterB: Int = 1

        private var cancelIndex: Int = 1

        /**
         * Passed as the second argument to the character helper for every char.
         */
        private var seed: Int = -1737121661

    }

}
