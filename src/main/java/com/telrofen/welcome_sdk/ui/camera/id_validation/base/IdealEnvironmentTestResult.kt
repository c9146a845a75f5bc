/*
 * Holds an integer result, an optional bitmap and an optional source string as a data class whose
 * toString builds its text from labels produced at run time. Each label comes from decodeString,
 * which copies a slice of the companion's character table, passes each character through static
 * methods found by reflection and cached in LayoutInfo.methodCache, and then may rotate, reverse
 * and shift the slice. The names for those lookups come from decodeName, which reads the
 * companion's byte table. Both tables are class-wide state that the companion's init block fills
 * before toString can use them.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * equals, hashCode and copy are generated from these three properties; only toString is replaced
 * below.
 */
data class IdealEnvironmentTestResult(
        val result: Int,
        val bitmap: Bitmap?,
        val source: String?) {

    /**
     * Puts four decoded labels between the properties in the order result, bitmap, source, ending
     * with a label; each label is passed back through a one-element array and interned before it
     * is appended.
     */
    override fun toString(): String {
        // 96 is only the starting capacity; the builder grows if the text is longer.
        val builder = StringBuilder(96)
        val os = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", os)
        val builder1 = builder.append((os[0] as String).intern()).append(result)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", os1)
        val builder2 = builder1.append((os1[0] as String).intern()).append(bitmap)
        val os2 = arrayOfNulls<Any>(1)
        // Only this third label passes reverse as true, so its characters are reversed before the
        // final shift.
        decodeString(intArrayOf(), true, "", os2)
        val builder3 = builder2.append((os2[0] as String).intern()).append(source)
        val os3 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", os3)
        return builder3.append((os3[0] as String).intern()).toString()
    }

    companion object {
        private var decodeBytes: ByteArray? = null
        private var decodeSeed: Int = 0
        private var checkDigits: CharArray = charArrayOf()

        /**
         * Runs once when the class is loaded, so both tables are set before any call to
         * decodeString or decodeName.
         */
        init {
            initDecodeTables()
            initCheckDigits()
        }

        private fun initDecodeTables() {
            decodeBytes = ByteArray(0)
            decodeSeed = 124
        }

        private fun initCheckDigits() {
            checkDigits = charArrayOf()
        }

        // Builds a method name from the byte table, used for the reflective lookups below.
        private fun decodeName(stateIndex: Short, mult: Short, offset: Short, outArr: Array<Any?>) {
            var i = offset + 4
            val bs = decodeBytes
            val i1 = mult * 3
            var i2 = 116 - stateIndex
            val bs1 = ByteArray(i1 + 1)
            var i3 = -1
            // decodeBytes is set to an empty array rather than null, so this adjustment is skipped
            // after init.
            if (bs == null) {
                i2 += -i
                i3 = -1
            }
            while (true) {
                i++
                i3++
                bs1[i3] = i2.toByte()
                if (i3 == i1) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes written.
                    outArr[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i2 += -bs!![i]
            }
        }

        // Decodes an encoded string from the character table; the result is stored in outArr[0].
        private fun decodeString(params: IntArray, reverse: Boolean, text: String?, outArr: Array<Any?>) {
            // The bytes of text act as flags for each position: a value of 1 selects one
            // reflective combiner, and any other value selects the other.
            val bs: ByteArray? = text?.toByteArray(charset(""))
            val approval = Approval()
            // params holds, in order, the start offset in the table, the slice length, the amount
            // subtracted from each char code, and the rotation count.
            val i1 = params[0]
            val i2 = params[1]
            val i3 = params[2]
            val i4 = params[3]
            var digits: CharArray = checkDigits
            var e: Throwable? = null
            // Runs as a single pass; break@l1 leaves it with the caught throwable so that the code
            // after the loop can rethrow it.
            l1@ do {
                // The whole table is mapped char by char through a one-argument static method
                // before any slicing takes place.
                if (digits != null) {
                    val length = digits.size
                    val cs = CharArray(length)
                    for (i7 in 0 until length) {
                        val c = digits[i7]
                        val charValue: Char = try {
                            val os1 = arrayOf<Any?>(c.code)
                            // Each reflective lookup is cached under a fixed key; on a miss, the
                            // class comes from LayoutInfo.cancel and the method name from
                            // decodeName, so later calls skip reflection.
                            var o: Any? = LayoutInfo.methodCache.get(796015040)
                            if (o == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val c1 = LayoutInfo.cancel(
                                        3038 - packedPositionForChild.compareTo(0L).sign,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29
                                ) as Class<*>
                                val b: Short = 5
                                val b1: Short = (b - 5).toShort()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(b, b1, (b1 - 1).toShort(), os2)
                                o = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(796015040, o)
                            }
                            (o as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            e = e1
                            break@l1
                        }
                        cs[i7] = charValue
                    }
                    digits = cs
                }
                // Copies the slice of length i2 that starts at i1; System.arraycopy throws if the
                // slice runs past the table.
                var cs = CharArray(i2)
                System.arraycopy(digits, i1, cs, 0, i2)
                if (bs != null) {
                    val cs1 = CharArray(i2)
                    // The loop index is kept in approval.OverlayImagePainter rather than in a
                    // local variable, which matters because approval is passed to the call below.
                    approval.OverlayImagePainter = 0
                    var c = '\u0000'
                    while (approval.OverlayImagePainter < i2) {
                        if (bs[approval.OverlayImagePainter].toInt() == 1) {
                            val i7 = approval.OverlayImagePainter
                            val c1 = cs[approval.OverlayImagePainter]
                            val charValue: Char = try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = c.code
                                os1[0] = c1.code
                                var o: Any? = LayoutInfo.methodCache.get(297032070)
                                if (o == null) {
                                    val c2 = LayoutInfo.cancel(
                                            1856 - Color.blue(0),
                                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 55
                                    ) as Class<*>
                                    val b: Short = 1
                                    val b1: Short = (b - 1).toShort()
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(b, b1, (b1 - 1).toShort(), os2)
                                    o = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    LayoutInfo.methodCache.put(297032070, o)
                                }
                                (o as Method).invoke(null, *os1) as Char
                            } catch (e1: Throwable) {
                                e = e1
                                break@l1
                            }
                            cs1[i7] = charValue
                        } else {
                            val i7 = approval.OverlayImagePainter
                            val c1 = cs[approval.OverlayImagePainter]
                            val charValue: Char = try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = c.code
                                os1[0] = c1.code
                                var o: Any? = LayoutInfo.methodCache.get(1622988504)
                                if (o == null) {
                                    val i8 = TextUtils.getTrimmedLength("") + 3068
                                    val c2 = View.resolveSizeAndState(0, 0, 0).toChar()
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val c3 = LayoutInfo.cancel(
                                            i8,
                                            c2,
                                            packedPositionForGroup.compareTo(0L).sign + 45
                                    ) as Class<*>
                                    val b: Short = 3
                                    val b1: Short = (b - 3).toShort()
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(b, b1, (b1 - 1).toShort(), os2)
                                    o = c3.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    LayoutInfo.methodCache.put(1622988504, o)
                                }
                                (o as Method).invoke(null, *os1) as Char
                            } catch (e1: Throwable) {
                                e = e1
                                break@l1
                            }
                            cs1[i7] = charValue
                        }
                        // c takes the char just produced, which chains it into the next position.
                        c = cs1[approval.OverlayImagePainter]
                        // After each position, a two-argument static method receives approval in
                        // both slots; the loop body never increments OverlayImagePainter itself,
                        // so the loop can only advance through that call.
                        try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = approval
                            os1[0] = approval
                            var o: Any? = LayoutInfo.methodCache.get(497798722)
                            if (o == null) {
                                val maxVolume =  AudioTrack.getMaxVolume()
                                val c1 = LayoutInfo.cancel(
                                        2921 - maxVolume.compareTo(0.0f).sign,
                                        Color.red(0).toChar(),
                                        30 - View.getDefaultSize(0, 0)
                                ) as Class<*>
                                val b: Short = 0
                                val b1: Short = b
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(b, b1, (b1 - 1).toShort(), os2)
                                o = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(497798722, o)
                            }
                            (o as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            e = e1
                            break@l1
                        }
                    }
                    cs = cs1
                }
                // Rotates left by i4: the chars from i4 onward move to the front. For example,
                // "abcde" with i4 = 2 becomes "cdeab".
                if (i4 > 0) {
                    val cs1 = CharArray(i2)
                    System.arraycopy(cs, 0, cs1, 0, i2)
                    val i5 = i2 - i4
                    System.arraycopy(cs1, 0, cs, i5, i4)
                    System.arraycopy(cs1, i4, cs, 0, i5)
                }
                // Reverses the slice, so "cdeab" becomes "baedc".
                if (reverse) {
                    val cs1: CharArray
                    var i6: Int
                     cs1 = CharArray(i2)
                    i6 = 0
                    while (true) {
                        approval.OverlayImagePainter = i6
                        if (approval.OverlayImagePainter >= i2) {
                            break
                        }
                        cs1[approval.OverlayImagePainter] = cs[i2 - approval.OverlayImagePainter - 1]
                        i6 = approval.OverlayImagePainter + 1
                    }
                    cs = cs1
                }
                // Subtracts params[2] from every char code, so code 100 with a shift of 3 becomes
                // 97; continue@l3 re-enters the outer loop with the next index, handling one char
                // per pass.
                if (i3 > 0) {
                    var i7 = 0
                    l3@ while (true) {
                        approval.OverlayImagePainter = i7
                        while (approval.OverlayImagePainter < i2) {
                            cs[approval.OverlayImagePainter] = (cs[approval.OverlayImagePainter].code - params[2]).toChar()
                            i7 = approval.OverlayImagePainter + 1
                            continue@l3
                        }
                        break
                    }
                }
                // The result goes back through outArr because the function returns nothing.
                outArr[0] = String(cs)
                return
            } while (false)
            // Method.invoke wraps an exception thrown by its target in an
            // InvocationTargetException, so the cause is rethrown when there is one and the caller
            // sees the original exception; otherwise the caught throwable is rethrown as it is.
            val cause = e!!.cause
            if (cause != null) {
                throw cause
            }
            throw e!!
        }
    }
}
