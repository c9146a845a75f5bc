/*
 * Wraps FaceMatchContract.View.updateViews as a one-argument function reference bound to a
 * receiver, so a caller holding only a function can push each ViewState to the view. The name and
 * signature given to FunctionReferenceImpl come from decodeName, which runs decodeString over the
 * companion's key char table. decodeString calls static helpers found by reflection, with classes
 * from LayoutInfo.resolveClass and names built by buildKeyString from the value byte table, and
 * caches each Method in LayoutInfo.methodCache under a fixed id.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature strings are computed again for every instance; arity 1 matches invoke,
 * and the receiver passed here is what invoke casts to FaceMatchContract.View.
 */
internal class FaceMatchPresenterSetupInitialViewState2(receiver: Any?) : FunctionReferenceImpl(1, receiver, FaceMatchContract.View::class.java, decodeName(intArrayOf(), false, ""), decodeName(intArrayOf(), true, null), 0), Function1<FaceMatchContract.ViewState, Any?> {
    override fun invoke(viewState: FaceMatchContract.ViewState): Unit {
        var getFirstId: Int = 2 % 2
        FaceMatchPresenterSetupInitialViewState2.Companion.counterA = (FaceMatchPresenterSetupInitialViewState2.Companion.counterB + 5) % 128
        // counterB stays 1 after companion init, so counterA becomes (1 + 5) % 128 = 6, which is
        // even, and the else branch runs.
        if (FaceMatchPresenterSetupInitialViewState2.Companion.counterA % 2 != 0) {
            val invoke1 = viewState
            (receiver as FaceMatchContract.View).updateViews(invoke1)
            throw NullPointerException()
        } else {
            val fragment7 = receiver as FaceMatchContract.View
            val fragment8 = viewState
            fragment7.updateViews(fragment8)
            // This gives (1 + 35) % 128 = 36, but the next call recomputes counterA from counterB
            // before testing it, so this value has no effect.
            FaceMatchPresenterSetupInitialViewState2.Companion.counterA = (FaceMatchPresenterSetupInitialViewState2.Companion.counterB + 35) % 128
        }
    }

    companion object {
        /**
         * counterA and counterB drive the branch choice in invoke; guardCounter and guardCounter2
         * play the same role inside decodeString.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var guardCounter: Int = 0
        private var guardCounter2: Int = 1
        /**
         * key is the char table that decodeString slices, and value is the byte table that
         * buildKeyString walks; both are filled during companion init.
         */
        private var key: CharArray? = null
        private var value: ByteArray? = null
        private var size: Int = 0

        // Decodes a string from the key table; count holds start, length, shift and rotation
        private fun decodeString(
            count: IntArray,
            shouldReverse: Boolean,
            str: String?,
            result: Array<Any?>
        ) {
            var i = 2 % 2
            val bytes: ByteArray?
            if (str != null) {
                // guardCounter2 stays 1, so guardCounter becomes (1 + 27) % 128 = 28, which is
                // even, and only the ISO-8859-1 conversion below runs.
                FaceMatchPresenterSetupInitialViewState2.Companion.guardCounter = (FaceMatchPresenterSetupInitialViewState2.Companion.guardCounter2 + 27) % 128
                if (FaceMatchPresenterSetupInitialViewState2.Companion.guardCounter % 2 != 0) {
                    str.toByteArray(charset("ISO-8859-1"))
                    throw NullPointerException()
                }
                // Each byte of str is later read as a per-position selector: a byte equal to 1
                // picks one transform and any other value picks the other. str therefore needs at
                // least length bytes, or the selector loop indexes past the end and throws.
                bytes = str.toByteArray(charset("ISO-8859-1"))
            } else {
                bytes = null
            }
            // position.index is the shared cursor for every loop below, and in the selector loop
            // it is advanced only by the reflective step call.
            val position = Approval()
            val start = count[0]
            val length = count[1]
            val shift = count[2]
            val key3 = count[3]
            var keyChars = FaceMatchPresenterSetupInitialViewState2.key

            // Each key char is first passed through a reflectively resolved transform
            if (keyChars != null) {
                // A new array is built instead of editing key in place, so the companion table
                // keeps its chars for later calls.
                val len = keyChars.size
                val newKey = CharArray(len)
                for (j in 0 until len) {
                    val charAt = keyChars[j]
                    newKey[j] = try {
                        val args = arrayOf<Any?>(charAt.code)
                        // The Method is resolved only on a cache miss, from the class given by
                        // LayoutInfo.resolveClass and a name from buildKeyString. It is then
                        // stored under the same id, so later chars reuse it.
                        var method = LayoutInfo.methodCache.get(796015040)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                3039 - Color.red(0),
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                29 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b.toInt(), b1.toInt(), (b1 - 5).toByte().toInt(), name)
                            // getMethod looks up a public method that takes one int. Because the
                            // method is invoked with a null receiver, it must be static, and its
                            // return value is cast to Char.
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(796015040, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception; a throwable with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                }
                FaceMatchPresenterSetupInitialViewState2.Companion.guardCounter = (FaceMatchPresenterSetupInitialViewState2.Companion.guardCounter2 + 65) % 128
                keyChars = newKey
            }
            var key4 = CharArray(length)
            // Copies key chars from start up to start + length. A range beyond the table size
            // throws ArrayIndexOutOfBoundsException, and a null table throws NullPointerException.
            System.arraycopy(keyChars, start, key4, 0, length)
            // With a null str the selector pass is skipped, and the plain slice goes straight on
            // to rotation, reversal and shift.
            if (bytes != null) {
                val decryptedKey = CharArray(length)
                position.index = 0
                // The first position is transformed against char code 0, and each later position
                // against the previous output char.
                var decryptedChar = '\u0000'
                while (position.index < length) {
                    if (bytes[position.index] == 1.toByte()) {
                        val idx = position.index
                        val ch = key4[position.index]
                        decryptedKey[idx] = try {
                            val inp1 = arrayOfNulls<Any>(2)
                            inp1[1] = decryptedChar.code
                            inp1[0] = ch.code
                            var method = LayoutInfo.methodCache.get(297032070)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val cls = LayoutInfo.resolveClass(
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1855,
                                    View.combineMeasuredStates(0, 0).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 56
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(297032070, method)
                            }
                            (method as Method).invoke(null, *inp1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val idx2 = position.index
                        val ch = key4[position.index]
                        decryptedKey[idx2] = try {
                            val inp1 = arrayOfNulls<Any>(2)
                            inp1[1] = decryptedChar.code
                            inp1[0] = ch.code
                            var method = LayoutInfo.methodCache.get(1622988504)
                            if (method == null) {
                                val classIndex = View.combineMeasuredStates(0, 0) + 3068
                                val classChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val cls = LayoutInfo.resolveClass(
                                    classIndex,
                                    classChar,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 44
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(b.toInt(), b1.toInt(), (b1 - 3).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1622988504, method)
                            }
                            (method as Method).invoke(null, *inp1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Each output char is fed into the next position's transform, so the chars
                    // must be processed in order starting at index 0.
                    decryptedChar = decryptedKey[position.index]
                    // Advances position.index
                    try {
                        // The while loop has no other increment, so it ends only through this
                        // call, which receives position as both arguments.
                        val inp2 = arrayOfNulls<Any>(2)
                        inp2[1] = position
                        inp2[0] = position
                        var method = LayoutInfo.methodCache.get(497798722)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = LayoutInfo.resolveClass(
                                2920 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                -16777186 - Color.rgb(0, 0, 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(497798722, method)
                        }
                        (method as Method).invoke(null, *inp2)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                key4 = decryptedKey
            }
            // Rotates left by key3. With length 5 and key3 2, tail is 3: copy[0..1] lands at
            // key4[3..4] and copy[2..4] at key4[0..2], so abcde becomes cdeab. A key3 above length
            // makes tail negative, and arraycopy then throws.
            if (key3 > 0) {
                FaceMatchPresenterSetupInitialViewState2.Companion.guardCounter = (FaceMatchPresenterSetupInitialViewState2.Companion.guardCounter2 + 1) % 128
                val copy = CharArray(length)
                System.arraycopy(key4, 0, copy, 0, length)
                val tail = length - key3
                System.arraycopy(copy, 0, key4, tail, key3)
                System.arraycopy(copy, key3, key4, 0, tail)
            }
            // Reversal runs after rotation, so in the example above cdeab becomes baedc.
            if (shouldReverse) {
                val reversed = CharArray(length)
                position.index = 0
                while (position.index < length) {
                    reversed[position.index] = key4[length - position.index - 1]
                    position.index = position.index + 1
                }
                key4 = reversed
            }
            // Shift runs last and lowers every char code by count[2]; for instance, 'd' (100) with
            // shift 3 becomes 'a' (97).
            if (shift > 0) {
                position.index = 0
                FaceMatchPresenterSetupInitialViewState2.Companion.guardCounter = (FaceMatchPresenterSetupInitialViewState2.Companion.guardCounter2 + 27) % 128
                while (position.index < length) {
                    key4[position.index] = (key4[position.index].code - count[2]).toChar()
                    position.index++
                }
            }
            result[0] = String(key4)
        }

        private fun decodeName(
            offset: IntArray,
            isString: Boolean,
            value: String?
        ): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(offset, isString, value, result)
            val invoke2 = result[0] as String
            // Interning makes equal decoded names share one String instance.
            return invoke2.intern()
        }

        // Rebuilds a reflective member name from the value byte table
        private fun buildKeyString(key: Int, mask: Int, index: Int, result: Array<Any?>) {
            // The output has index * 2 + 1 bytes; with index 0 the loop returns after the first
            // byte and never reads value.
            val length = index * 2
            val valueCopy = value
            // contentBase is where reading starts in value, at key * 2 + 4, and it moves forward
            // one byte for each output byte.
            var contentBase = key * 2 + 4
            // The first byte is 116 - mask. Each later byte adds the next table byte to a running
            // total, so every output byte is the first byte plus all table bytes read so far,
            // truncated to a byte.
            var valueIndex = 116 - mask
            val decoded = ByteArray(length + 1)
            var i1 = 0
            if (valueCopy == null) {
                valueIndex = contentBase + valueIndex
                contentBase++
            }
            while (true) {
                decoded[i1] = valueIndex.toByte()
                if (i1 == length) {
                    // ISO-8859-1 maps each byte 0..255 to the char with the same code, so the
                    // string has exactly length + 1 chars.
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                i1++
                valueIndex += valueCopy!![contentBase]
                contentBase++
            }
        }

        internal fun initKeyTable() {
            // Sets value and size; this runs from the companion init block, before key is
            // assigned.
            value = byteArrayOf()
            size = 12
        }

        init {
            // The counters are reset to their declared values, which the branch examples in invoke
            // and decodeString rely on.
            initKeyTable()
            guardCounter = 0
            guardCounter2 = 1
            counterA = 0
            counterB = 1
            key = charArrayOf()
        }

    }
}
