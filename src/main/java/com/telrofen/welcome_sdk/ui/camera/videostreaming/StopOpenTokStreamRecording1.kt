/*
 * Logs a debug message through Timber when invoked with a Disposable, made of a prefix rebuilt by
 * decodeString followed by the label given to the constructor. decodeString takes a char array
 * prepared by StringDecodeState.initChars and, for each position from 4 on, runs two methods
 * resolved by reflection through LayoutInfo.loadClass and kept in LayoutInfo.methodCache, so each
 * lookup is paid once per cache key. buildKeyString produces the reflected method names from
 * keyBytes, which the companion's init block sets before any decode can run. The counters in the
 * companion are shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecodeState
import io.reactivex.disposables.Disposable
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Serves as a one-argument function on Disposable so it can be passed where a callback is
 * expected; a null label is appended by StringBuilder as the text null.
 */
internal class StopOpenTokStreamRecording1(private val label: String?) : Lambda<Unit>(1), Function1<Disposable, Unit> {
    companion object {
        /**
         * Set once by initKeyBytes from the companion init block and read by buildKeyString.
         */
        private var keyBytes: ByteArray? = null
        private var seed = 0
        private var callCounterA = 0
        private var callCounterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Xored with a constant to seed StringDecodeState.initChars, and passed unchanged to every
         * reflected per-character call.
         */
        private var key = 2191534774926865236L

        /**
         * Runs when the companion is first touched, so keyBytes and seed are set before
         * decodeString or buildKeyString run.
         */
        init {
            initKeyBytes()
        }

        /**
         * Writes the decoded text to os[0]. The chars at index 4 and above are each xored with one
         * of the first four chars, then rewritten by the first reflected call; the second call
         * gets ems, and since nothing else in the loop changes ems.index, that call is what moves
         * the loop on.
         */
        private fun decodeString(s: String?, i: Int, os: Array<Any?>) {
            val i1 = 2 % 2
            val i2 = callCounterA + 123
            callCounterB = i2 % 128
            val i3 = i2 % 2
            val cArray = s?.toCharArray()
            val ems = StringDecodeState()
            val chars =
                StringDecodeState.initChars(
                    key xor 0xb85c550c90337676uL.toLong(),
                    cArray,
                    i,
                )
            // Positions 0 to 3 hold the chars reached by index % 4, so decoding starts after them;
            // position 6, for example, is mixed with chars[2].
            ems.index = 4

            val i4 = callCounterA + 23
            callCounterB = i4 % 128
            val i5 = i4 % 2

            while (ems.index < chars.size) {
                val i6 = callCounterA + 87
                callCounterB = i6 % 128
                val i7 = i6 % 2
                // offset counts from the first decoded char, so index 4 gives offset 0.
                ems.offset = ems.index - 4
                val index = ems.index
                val mixed = (chars[ems.index].code xor chars[ems.index % 4].code).toLong()
                val offset = ems.offset.toLong()
                val currentKey = key
                // The decoding steps are resolved reflectively and cached in LayoutInfo.
                chars[index] =
                    try {
                        // On a cache miss the class is loaded, the method name is built and the
                        // method is resolved with three long parameters, then stored under the
                        // same int key so later chars skip reflection.
                        var method = LayoutInfo.methodCache.get(685151409)
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                MotionEvent.axisFromString("") + 1008,
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                80 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b.toShort(), b1.toShort(), b1, name)
                            method = cls.getMethod(
                                name[0] as String,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                            )
                            LayoutInfo.methodCache.put(685151409, method)
                        }
                        (method as Method).invoke(null, mixed, offset, currentKey) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause gives the caller the real error.
                        throw e.cause ?: e
                    }

                try {
                    var method = LayoutInfo.methodCache.get(-1730946356)
                    if (method == null) {
                        val i8 = 2891 - Drawable.resolveOpacity(0, 0)
                        val c = (32001 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = LayoutInfo.loadClass(
                            i8,
                            c,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 29,
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(b.toShort(), b1.toShort(), (b1 + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1730946356, method)
                    }
                    (method as Method).invoke(null, ems, ems)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Drops the four leading chars, so an array of exactly four chars yields an empty
            // string.
            os[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Writes a string of 1 - 4*s bytes to os[0], starting from b*2 + 112 and adding the next
         * keyBytes entry for each further byte; with s = 0 only the start byte is written and
         * keyBytes is not indexed.
         */
        private fun buildKeyString(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
            var i = b * 2 + 112
            var i1 = 3 - s1 * 4
            val i2 = s * 4
            val bs = keyBytes
            val bs1 = ByteArray(1 - i2)
            val i3 = 0 - i2
            var i4: Int
            // With keyBytes null the start value comes from s1 and the length instead of b.
            if (bs == null) {
                i4 = 0
                i = i1 + i3
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i.toByte()
                if (i4 == i3) {
                    // The String(byte[], hibyte) constructor makes each byte the low eight bits of
                    // a char whose high byte is 0.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i1++
                val b1 = bs!![i1]
                i4++
                i += b1
            }
        }

        @JvmStatic
        private fun initKeyBytes() {
            keyBytes = byteArrayOf()
            seed = 37
        }
    }

    /**
     * Decodes the prefix with start index 0 from TextUtils.getTrimmedLength, interns it and logs
     * prefix plus label at debug level.
     */
    override fun invoke(disposable: Disposable) {
        val i = 2 % 2
        val label = this.label
        val builder = StringBuilder(42)
        val trimmedLength = TextUtils.getTrimmedLength("")
        val os = arrayOfNulls<Any>(1)
        decodeString("", trimmedLength, os)
        Timber.d(builder.append((os[0] as String).intern()).append(label).toString())
        val i1 = stateA + 35
        stateB = i1 % 128
        val i2 = i1 % 2
    }

}
