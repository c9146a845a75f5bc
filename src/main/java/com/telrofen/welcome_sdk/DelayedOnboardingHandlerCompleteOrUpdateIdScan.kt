/*
 * Logs a Throwable at error level through Timber, using a message that decodeString assembles at
 * runtime. invoke calls logError, which derives a key char and a shift from view configuration
 * values and collects the decoded text from a one-element array. decodeString steps a
 * PermissionOpenSettingsScreenKt state object over the input. At each step it calls four static
 * methods resolved by reflection and cached in LayoutInfo.methodCache, then XORs the result with
 * fixed companion keys. The companion init sets those keys and counters before creating the shared
 * instance.
 */
package com.telrofen.welcome_sdk

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.math.sign
import timber.log.Timber

/**
 * This is a single-argument function object typed (Throwable) -> Unit, so it fits any Throwable
 * callback parameter; the companion exposes one shared instance.
 */
internal class DelayedOnboardingHandlerCompleteOrUpdateIdScan : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        val i = 2 % 2
        // The counters are companion state shared by all instances, and each update is taken mod
        // 128. After init leaves invokeIndex at 1, this gives (1 + 57) % 128 = 58.
        invokeCount = (invokeIndex + 57) % 128
        val i2 = invokeCount % 2
        // The logging happens here; the remaining lines only update the shared counters.
        logError(p1)
        val unit = Unit
        if (i2 != 0) {
            val i3 = 97 / 0
        }
        invokeCount = (invokeIndex + 73) % 128
        if (invokeCount % 2 != 0) {
            val i4 = 58 / 0
        }
        return unit
    }

    /**
     * Unlike its sibling handler, this has one path: it derives the key char and shift, decodes,
     * and logs e with the interned message.
     */
    private fun logError(e: Throwable) {
        val i = 2 % 2
        invokeIndex = (invokeCount + 67) % 128
        val i2 = invokeIndex % 2
        val forest = Timber.Forest
        // sign of a positive zoom controls timeout is 1, so c becomes char 0; a zero timeout would
        // give char 1.
        val c = (1 - ViewConfiguration.getZoomControlsTimeout().sign).toChar()
        // Scroll bar sizes below 256 shift to 0, leaving the shift at 0.
        val i3 = ViewConfiguration.getScrollBarSize() shr 8
        val os = arrayOfNulls<Any>(1)
        decodeString("", c, i3, "", "", os)
        // Timber.Forest.e records e together with the message at error level.
        forest.e(e, (os[0] as String).intern())
        invokeCount = (invokeIndex + 111) % 128
        if (invokeCount % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * init assigns keyBytes, the counters and the key fields before constructing instance, since
     * decodeString and decodeMethodName read them.
     */
    companion object {
        // 0xc530b4e3c066ac65 as a signed long
        private const val KEY_MASK = -0x3acf4b1c3f99539bL

        /**
         * decodeMethodName indexes this table; initKeyBytes sets it to an empty array.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 0
        /**
         * decodeString XORs these three keys with KEY_MASK before folding them into each output
         * char.
         */
        private var longKey: Long = 0
        private var charKey: Char = '\u0000'
        private var intKey: Int = 0
        /**
         * These are updated only mod 128, so they stay in 0..127.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        private var invokeCount: Int = 0
        private var invokeIndex: Int = 1

        @JvmField
        val instance: DelayedOnboardingHandlerCompleteOrUpdateIdScan

        init {
            initKeyBytes()
            decodeCounter = 0
            decodeParity = 1
            invokeCount = 0
            invokeIndex = 1
            initKeys()
            instance = DelayedOnboardingHandlerCompleteOrUpdateIdScan()
            invokeCount = (invokeIndex + 65) % 128
        }

        private fun initKeys() {
            longKey = -5654475992945935097L
            intKey = -1067013019
            charKey = '\uac65'
        }

        private fun initKeyBytes() {
            keyBytes = ByteArray(0)
            keySeed = 165
        }
    }

    // Decodes an obfuscated string; the mixing steps are resolved reflectively and cached.
    private fun decodeString(str: String?, xorKey: Char, shift: Int, str2: String?, str3: String?, strArr: Array<Any?>) {
        val i = 2 % 2
        // Here the two counters alternate: converting str3 updates decodeCounter from
        // decodeParity, and converting str2 updates decodeParity from decodeCounter.
        val sb = if (str3 != null) {
            val i1 = decodeParity + 25
            decodeCounter = i1 % 128
            val i2 = i1 % 2
            str3.toCharArray()
        } else {
            null
        }
        val sb2 = if (str2 != null) {
            val i1 = decodeCounter + 51
            decodeParity = i1 % 128
            if (i1 % 2 == 0) {
                str2.toCharArray()
                throw NullPointerException()
            }
            str2.toCharArray()
        } else {
            null
        }
        val chars = str?.toCharArray()
        val instance = PermissionOpenSettingsScreenKt()
        // The !! calls throw NullPointerException when str3, str2 or str is null.
        val length2 = sb!!.size
        // Copies let the mixing below change the key and table without touching sb or sb2.
        val sb3 = CharArray(length2)
        val length3 = sb2!!.size
        val sb4 = CharArray(length3)
        System.arraycopy(sb, 0, sb3, 0, length2)
        System.arraycopy(sb2, 0, sb4, 0, length3)
        // The caller's char changes only key index 0, and shift changes only table index 2. Inputs
        // shorter than 1 and 3 chars throw ArrayIndexOutOfBoundsException here.
        sb3[0] = (sb3[0].code xor xorKey.code).toChar()
        sb4[2] = (sb4[2].code + shift).toChar()
        val length4 = chars!!.size
        val sb5 = CharArray(length4)
        // instance.position is the loop index, so the reflected methods read the current position
        // and update nextKey through the same object.
        instance.position = 0
        while (instance.position < length4) {
            val i1 = decodeCounter + 37
            decodeParity = i1 % 128
            val i2 = i1 % 2
            // first indexes sb4, and second indexes both sb3 and sb4, so their values must fall
            // inside those arrays.
            val first = try {
                val args = arrayOf<Any?>(instance)
                // On a cache miss, the class comes from LayoutInfo.loadClass and the name from
                // decodeMethodName, and the Method is cached under the same key so later chars
                // reuse it.
                var method: Any? = LayoutInfo.methodCache.get(-1796422443)
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        558 - KeyEvent.normalizeMetaState(0),
                        (41359 - MotionEvent.axisFromString("")).toChar(),
                        57 - (Process.myPid() shr 22)
                    ) as Class<*>
                    val b = keyBytes!!.size.toByte()
                    val b1 = (b - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b, b1.toInt(), (b1 - 1).toByte(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java)
                    LayoutInfo.methodCache.put(-1796422443, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (th: Throwable) {
                // Rethrowing the cause unwraps the InvocationTargetException that reflection adds
                // around the target's exception.
                throw th.cause ?: th
            }
            val second = try {
                val args = arrayOf<Any?>(instance)
                var method: Any? = LayoutInfo.methodCache.get(1273917515)
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        View.getDefaultSize(0, 0) + 1307,
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 6705).toChar(),
                        (Process.myPid() shr 22) + 29
                    ) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(7, b.toInt(), (b - 1).toByte(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java)
                    LayoutInfo.methodCache.put(1273917515, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // Only the first four key chars feed this product. For example, position 6 reads
            // sb3[2] and multiplies its code by 32718.
            val i4 = sb3[instance.position % 4].code * 32718
            val c1 = sb4[first]
            // The result of this call is not used.
            try {
                val args = arrayOf<Any?>(instance, i4, c1.code)
                var method: Any? = LayoutInfo.methodCache.get(2143572733)
                if (method == null) {
                    val i5 = TextUtils.lastIndexOf("", '0', 0) + 3069
                    // With a positive uptime, 1 - sign gives char 0. A positive
                    // elapsedRealtimeNanos adds 1 to 44.
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val cls = LayoutInfo.loadClass(
                        i5,
                        (1 - uptimeMillis.sign).toChar(),
                        elapsedRealtimeNanos.sign + 44
                    ) as Class<*>
                    val b: Byte = 3
                    val b1 = (b - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b, b1.toInt(), (b1 - 1).toByte(), name)
                    method = cls.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(2143572733, method)
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            val i5 = sb3[second].code * 32718
            val c2 = sb4[first]
            val charValue = try {
                val args = arrayOf<Any?>(i5, c2.code)
                var method: Any? = LayoutInfo.methodCache.get(1369548521)
                if (method == null) {
                    // A positive timeout has sign 1, so the first loadClass argument becomes 2206.
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val cls = LayoutInfo.loadClass(
                        2207 - globalActionKeyTimeout.sign,
                        TextUtils.indexOf("", "").toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 29
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b, b1.toInt(), (b1 - 1).toByte(), name)
                    method = cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(1369548521, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // Writing back at index second makes later positions see the updated table char and
            // key char.
            sb4[second] = charValue
            sb3[second] = instance.nextKey
            val index = instance.position
            val c3 = chars[instance.position]
            // The output char is the key char XOR the input char XOR three KEY_MASK-unmasked
            // constants. Only the low 16 bits survive the conversion to Char.
            sb5[index] = ((sb3[second].code xor c3.code).toLong() xor (longKey xor KEY_MASK) xor
                    (intKey.toLong() xor KEY_MASK).toInt().toLong() xor
                    (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            instance.position++
        }
        // The string has exactly one char per char of str and goes back through the caller's
        // array.
        strArr[0] = String(sb5)
    }

    /**
     * Produces a byte string of length 1 - 4*i. The first byte is 105 - b, and each further byte
     * subtracts the next keyBytes entry, read from index b1 + 5 upward. With i = 0, as in three of
     * the four lookups, one byte is written and keyBytes is never read.
     */
    private fun decodeMethodName(b: Byte, i: Int, b1: Byte, os: Array<Any?>) {
        var i1 = b1 + 4
        val i2 = i * 4
        var i3 = 105 - b
        val bs = keyBytes
        val bs1 = ByteArray(1 - i2)
        val i4 = 0 - i2
        var i5 = 0
        if (bs == null) {
            i3 = -i3 + i4
        }
        // i1 is incremented before each possible read, so the read index always sits one past the
        // previous one.
        while (true) {
            i1++
            bs1[i5] = i3.toByte()
            val i6 = i5 + 1
            // Stopping when i5 equals i4 writes exactly i4 + 1 bytes, which matches the length of
            // bs1.
            if (i5 == i4) {
                os[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            i3 = -bs!![i1] + i3
            i5 = i6
        }
    }
}
