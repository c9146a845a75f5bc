/*
 * Logs a Throwable at error level through Timber, with the message built at runtime by
 * decodeString. invoke calls logError, which picks one of two ways to derive a key char and a
 * shift from platform values, then reads decodeString's result from a one-element array.
 * decodeString walks the input one char at a time with a PermissionOpenSettingsScreenKt state
 * object. At each position it calls four static methods, found by reflection and cached in
 * LayoutInfo.methodCache, and mixes their results with fixed companion keys. The companion init
 * sets those keys before it creates the shared instance.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Extends Lambda with arity 1 and implements (Throwable) -> Unit, so it can be passed wherever a
 * Throwable handler function is expected; the companion exposes one shared instance.
 */
internal class DelayedOnboardingHandlerCompleteFaceMatch : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        val i = 2 % 2
        // invokeCount and invokeIndex live in the companion, so every instance shares them. Each
        // update is taken mod 128 from non-negative values, which keeps both in 0..127. For
        // example, invokeIndex 101 gives (101 + 73) % 128 = 46.
        invokeCount = (invokeIndex + 73) % 128
        val i2 = invokeCount % 2
        // The whole effect of invoke on the log is this call; the rest only updates the shared
        // counters.
        logError(p1)
        val unit = Unit
        if (i2 != 0) {
            val i3 = 59 / 0
        }
        invokeIndex = (invokeCount + 21) % 128
        if (invokeIndex % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Chooses between two ways of deriving the key char and shift from the parity of the freshly
     * updated invokeCount. It then logs e at error level through Timber with the decoded, interned
     * message.
     */
    private fun logError(e: Throwable) {
        val i = 2 % 2
        invokeCount = (invokeIndex + 73) % 128
        if (invokeCount % 2 != 0) {
            val forest = Timber.Forest
            // Kotlin Int shifts use only the low five bits of the count, so ushr 70 acts as ushr
            // 6. A fling velocity of 50 shifts to 0, giving c = 45028.
            val c = ((ViewConfiguration.getMinimumFlingVelocity() ushr 70) + 45028).toChar()
            // Color.rgb(1, 0, 0) is 0xFF010000, whose low five bits are zero, so the shift is by 0
            // and i2 stays 16777216.
            val i2 = 16777216 ushr Color.rgb(1, 0, 0)
            val os = arrayOfNulls<Any>(1)
            decodeString("", c, i2, "\u0000\u0000\u0000\u0000", "", os)
            val str = os[0] as String
            // The one-element null array is passed as Timber's format arguments.
            forest.e(e, str.intern(), *arrayOfNulls<Any>(1))
        } else {
            val forest = Timber.Forest
            // Any fling velocity below 65536 shifts to 0 here, leaving c = 45028, which is the
            // same char the other branch gives for small velocities.
            val c = (45028 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an Int, so i2
            // = 0 here.
            val i2 = Color.rgb(0, 0, 0) + 16777216
            val os = arrayOfNulls<Any>(1)
            decodeString("", c, i2, "\u0000\u0000\u0000\u0000", "", os)
            forest.e(e, (os[0] as String).intern())
        }
    }

    /**
     * init fills keyBytes and the three key fields before constructing instance, because
     * decodeString and decodeMethodName read them.
     */
    companion object {
        // 0xc530b4e3c066ac65 as a signed long
        private const val KEY_MASK = -0x3acf4b1c3f99539bL

        /**
         * decodeMethodName uses this as its byte table; initKeyBytes sets it to an empty array.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 0
        private var charKey: Char = '\u0000'
        private var intKey: Int = 0
        /**
         * decodeString XORs longKey, intKey and charKey with KEY_MASK before mixing them into
         * every output char.
         */
        private var longKey: Long = 0
        /**
         * decodeCounter is only read; decodeString rewrites decodeParity from it mod 128 on each
         * step.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        private var invokeCount: Int = 0
        private var invokeIndex: Int = 1

        @JvmField
        val instance: DelayedOnboardingHandlerCompleteFaceMatch

        init {
            initKeyBytes()
            decodeCounter = 0
            decodeParity = 1
            invokeCount = 0
            invokeIndex = 1
            initKeys()
            instance = DelayedOnboardingHandlerCompleteFaceMatch()
            invokeIndex = (invokeCount + 101) % 128
            if (invokeIndex % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            longKey = -4237688359077106587L
            intKey = -1067013019
            charKey = '\ub9fa'
        }

        private fun initKeyBytes() {
            keyBytes = ByteArray(0)
            keySeed = 177
        }
    }

    // Decodes an obfuscated string; the mixing steps are resolved reflectively and cached.
    private fun decodeString(str: String?, xorKey: Char, shift: Int, str2: String?, str3: String?, strArr: Array<Any?>) {
        val i = 2 % 2
        val i1 = decodeCounter + 87
        decodeParity = i1 % 128
        val i2 = i1 % 2
        // str3 seeds the key array and str2 seeds the lookup table. The !! below throws
        // NullPointerException if either is null, and the same holds for str.
        val sb = str3?.toCharArray()
        val sb2 = if (str2 != null) {
            val i3 = decodeCounter + 61
            decodeParity = i3 % 128
            if (i3 % 2 == 0) {
                str2.toCharArray()
                throw NullPointerException()
            }
            str2.toCharArray()
        } else {
            null
        }
        val chars = str?.toCharArray()
        val instance = PermissionOpenSettingsScreenKt()
        val length2 = sb!!.size
        // These are working copies, so the edits below leave sb and sb2 untouched.
        val sb3 = CharArray(length2)
        val length3 = sb2!!.size
        val sb4 = CharArray(length3)
        System.arraycopy(sb, 0, sb3, 0, length2)
        System.arraycopy(sb2, 0, sb4, 0, length3)
        // Only key index 0 and table index 2 are changed by the caller's arguments. sb3 needs at
        // least one char and sb4 at least three, or these lines throw
        // ArrayIndexOutOfBoundsException.
        sb3[0] = (sb3[0].code xor xorKey.code).toChar()
        sb4[2] = (sb4[2].code + shift).toChar()
        val length4 = chars!!.size
        val sb5 = CharArray(length4)
        // The loop counter is instance.position, so every reflected method sees the index
        // currently being decoded along with nextKey.
        instance.position = 0
        while (instance.position < length4) {
            val i3 = decodeCounter + 91
            decodeParity = i3 % 128
            val i4 = i3 % 2
            // first is used as an index into sb4 and second as an index into both sb3 and sb4, so
            // each reflected result must stay inside those arrays.
            val first = try {
                val args = arrayOf<Any?>(instance)
                // Each method is looked up only once. On a cache miss, the class comes from
                // LayoutInfo.loadClass and the name from decodeMethodName, and the Method is
                // stored under the same int key so later chars and later calls reuse it.
                var method: Any? = LayoutInfo.methodCache.get(-1796422443)
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        558 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (41360 - View.combineMeasuredStates(0, 0)).toChar(),
                        56 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>
                    val b = keyBytes!!.size.toByte()
                    val b1 = (b - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b.toShort(), b1.toShort(), b1.toInt(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java)
                    LayoutInfo.methodCache.put(-1796422443, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (th: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the target method's own exception.
                throw th.cause ?: th
            }
            val second = try {
                val args = arrayOf<Any?>(instance)
                var method: Any? = LayoutInfo.methodCache.get(1273917515)
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        1307 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (Color.red(0) + 6705).toChar(),
                        View.MeasureSpec.getSize(0) + 29
                    ) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(7, b.toShort(), b.toInt(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java)
                    LayoutInfo.methodCache.put(1273917515, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            // This cycles over the first four key chars. For example, position 5 reads sb3[1] and
            // multiplies its code by 32718, so sb3 needs at least four chars.
            val i5 = sb3[instance.position % 4].code * 32718
            val c1 = sb4[first]
            // This call's return value is discarded.
            try {
                val args = arrayOf<Any?>(instance, i5, c1.code)
                var method: Any? = LayoutInfo.methodCache.get(2143572733)
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        3068 - (Process.getThreadPriority(0) + 20 shr 6),
                        View.combineMeasuredStates(0, 0).toChar(),
                        AndroidCharacter.getMirror('0').code - 3
                    ) as Class<*>
                    val b: Byte = 3
                    val b1 = (b - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b.toShort(), b1.toShort(), b1.toInt(), name)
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
            val i6 = sb3[second].code * 32718
            val c2 = sb4[first]
            // The returned Char replaces sb4[second], and instance.nextKey replaces sb3[second],
            // so later positions use the updated table and key.
            val charValue = try {
                val args = arrayOf<Any?>(i6, c2.code)
                var method: Any? = LayoutInfo.methodCache.get(1369548521)
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        2206 - Color.blue(0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        28 - TextUtils.indexOf("", '0')
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b.toShort(), b1.toShort(), b1.toInt(), name)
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
            sb4[second] = charValue
            sb3[second] = instance.nextKey
            val index = instance.position
            val c3 = chars[instance.position]
            // Each output char is the key char XOR the input char XOR three constants, each first
            // XORed with KEY_MASK. Converting through Int to Char keeps only the low 16 bits.
            val l = (sb3[second].code xor c3.code).toLong() xor (longKey xor KEY_MASK)
            sb5[index] = ((intKey.toLong() xor KEY_MASK).toInt().toLong() xor l xor
                    (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            instance.position++
        }
        // The result has one char per char of str and is handed back through the caller's
        // one-element array.
        strArr[0] = String(sb5)
    }

    /**
     * Builds a byte string of length 1 - 2*s1 from a running value that starts at 105 - s. For
     * each further byte it subtracts the next keyBytes entry, and it decodes the bytes as
     * ISO-8859-1. With s1 = 0, as in three of the four lookups, the loop writes one byte and
     * returns before indexing keyBytes.
     */
    private fun decodeMethodName(s: Short, s1: Short, i: Int, os: Array<Any?>) {
        var i1 = 105 - s
        val i2 = s1 * 2
        var i3 = 4 - i * 3
        val bs = keyBytes
        val bs1 = ByteArray(1 - i2)
        val i4 = 0 - i2
        var i5 = 0
        if (bs == null) {
            val i6 = i3 + 1
            i1 += -i3
            i3 = i6
        }
        // The loop ends when i5 reaches i4, after writing i4 + 1 bytes, which fills bs1 exactly.
        while (true) {
            bs1[i5] = i1.toByte()
            val i6 = i5 + 1
            if (i5 == i4) {
                os[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            val b = bs!![i3]
            i3++
            i1 += -b
            i5 = i6
        }
    }
}
