/*
 * Adapts a FaceMatchPresenter into a one-argument function that hands a FaceMatchResult to the
 * presenter's publishResultOrDefaultToTestModeIfEnabled. The name and signature strings given to
 * FunctionReferenceImpl at construction come from decodeName, which runs decodeString over
 * companion key data. decodeString rebuilds a char array in fixed stages: a per-character
 * translation pass, a chained mixing pass through methods found by reflection and cached in
 * LayoutInfo.accesstoDp_GaN1DYAjd_2, then rotation, reversal and subtraction. The companion's
 * counters are shared by every instance, change on each call, and pick branches by their parity.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.results.FaceMatchResult
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the receiver go to FunctionReferenceImpl; invoke later casts the receiver back to
 * FaceMatchPresenter, so any other receiver makes invoke throw ClassCastException.
 */
internal class FaceMatchPresenterStartProcessing3 internal constructor(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, FaceMatchPresenter::class.java, decodeName(), decodeName(),
        0
    ),
    (Any?) -> Any? {
    /**
     * Entry point used when the object is called as (Any?) -> Any?; it narrows p1 to
     * FaceMatchResult, so another argument type fails with ClassCastException, then delegates to
     * the typed overload.
     */
    override fun invoke(p1: Any?): Any? {
        val unreported = 2 % 2
        // stateIndex + 45 reduced mod 128 goes into nextCounter; from the initial state, n is 45
        // and nextCounter becomes 45.
        var n = stateIndex + 45
        nextCounter = n % 128
        val parity = n % 2

        invoke(p1 as FaceMatchResult)
        val unit = Unit
        if (parity == 0) {
            val quotient: Int = 5 / 0
        }

        // The second step feeds nextCounter forward: from the initial state n becomes 45 + 105 =
        // 150, so stateIndex becomes 22 and n is even.
        n = nextCounter
        n = n + 105
        stateIndex = n % 128
        if (n % 2 != 0) {
            throw NullPointerException()
        }
        // A normal return from the generic form always yields Unit.
        return unit
    }

    /**
     * Typed overload that forwards the result to the receiver presenter between two counter
     * updates; the counter work does not change what is published.
     */
    fun invoke(result: FaceMatchResult) {
        var n = 2 % 2
        val n2 = stateIndex + 111
        nextCounter = n2 % 128
        n2 % 2

        (receiver as FaceMatchPresenter).publishResultOrDefaultToTestModeIfEnabled(result)

        val n3 = stateIndex + 111
        nextCounter = n3 % 128
        if (n3 % 2 == 0) {
            n = 48 / 0
        }
    }

    companion object {
        /**
         * Source bytes that bytesToName adds up; initKeys sets this to an empty array.
         */
        private var keyBytes: ByteArray? = null
        /**
         * Masked to seed method-name lookups: with the value 0xF from initKeys, keyMask and 2 is 2
         * and keyMask and 0x15 is 5.
         */
        private var keyMask: Int = 0
        /**
         * callCounterA and callCounterB are only used by decodeString, where their parity chooses
         * branches.
         */
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        /**
         * stateIndex and nextCounter are only used by the two invoke methods.
         */
        private var stateIndex: Int = 0
        private var nextCounter: Int = 1
        /**
         * Base table that decodeString copies from; init leaves it as an empty, non-null array.
         */
        private var keyChars: CharArray? = null

        /**
         * initKeys runs before the counters are reset, so keyBytes and keyMask are set before any
         * name lookup reads them.
         */
        init {
            keyMask = 0
            initKeys()
            callCounterA = 0
            callCounterB = 1
            stateIndex = 0
            nextCounter = 1
            keyChars = charArrayOf()
        }

        // Builds a name from a running sum over keyBytes, one byte per character.
        private fun bytesToName(
            base: Int,
            charCount: Byte,
            offset: Short,
            cache: Array<Any?>
        ) {
            // Each output byte is the running value, starting at base + 111 and then adding
            // keyBytes[index] with index starting at offset * 4 + 4. The array has 1 - charCount *
            // 4 bytes, so charCount must be zero or negative: charCount -1 gives 5 bytes, and
            // charCount 0 gives one byte and returns at once.
            var index = offset * 4 + 4
            val localKeys = keyBytes
            var value = base + 111
            val quad = charCount * 4
            val decoded = ByteArray(1 - quad)
            val last = 0 - quad
            var position: Int
            // When keyBytes is null the starting value is last + index instead of base + 111.
            if (localKeys == null) {
                value = last + index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    // String(bytes, 0) makes each char the byte's value with a zero high byte.
                    cache[0] = java.lang.String(decoded, 0)
                    return
                }
                position++
                value += localKeys!![index]
                index++
            }
        }

        private fun initKeys() {
            keyBytes = ByteArray(0x0)
            keyMask = 0xF
        }

        /**
         * Fills a one-slot holder through decodeString with reverse set and an empty key, then
         * interns the result so repeated calls share one String instance.
         */
        private fun decodeName(): String {
            val localKeys = IntArray(0)
            val cache = arrayOfNulls<Any>(1)

            decodeString(localKeys, true, "", cache)
            return (cache[0] as String).intern()
        }

        // keys: start offset, length, subtraction flag, rotation; key marks which characters use which transform.
        private fun decodeString(
            keys: IntArray,
            reverse: Boolean,
            key: String?,
            cache: Array<Any?>
        ) {
            val unused = 2 % 2
            // A null key leaves keyData null, which skips the whole mixing pass below.
            val keyData: ByteArray? = if (key != null) (key as java.lang.String).getBytes("") else null
            // Approval serves as a mutable index holder: OverlayImagePainter is the loop position,
            // so the reflected call at the end of the mixing loop can advance it.
            val approval = Approval()
            // keys layout is start offset, length, subtraction flag and rotation; the subtraction
            // pass also reads keys[4] as a divisor and keys[2] as the amount subtracted.
            val start = keys[0]
            val length = keys[1]
            val subtract = keys[2]
            val rotation = keys[3]
            var chars = keyChars
            // When keyChars is set, each char is passed to a reflected one-int method and the
            // returned char replaces it; the parity of callCounterA + 43 picks whether translation
            // starts at index 0 or 1.
            if (chars != null) {
                var counter = callCounterA
                val step = counter + 43
                callCounterB = step % 128
                val translated: CharArray
                var position: Int
                val charsLength: Int
                if (step % 2 == 0) {
                    charsLength = chars.size
                    translated = CharArray(charsLength)
                    position = 1
                } else {
                    charsLength = chars.size
                    translated = CharArray(charsLength)
                    position = 0
                }
                counter += 95
                callCounterB = counter % 128
                val counterParity = counter % 2
                while (position < charsLength) {
                    val original = chars[position]
                    val translatedChar: Char
                    try {
                        val args = arrayOf<Any?>(original.code)
                        // Looked up by int key in a shared cache; on a miss the owner class comes
                        // from LayoutInfo.cancel and the method name from bytesToName, and the
                        // Method is stored so later characters skip reflection.
                        var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(796015040)
                        if (method == null) {
                            val owner = LayoutInfo.cancel(
                                TextUtils.getOffsetBefore("", 0) + 3039,
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                29 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            bytesToName(first.toInt(), second, second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.accesstoDp_GaN1DYAjd_2.put(796015040, method)
                        }
                        translatedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so the target method's own exception
                        // reaches the caller.
                        throw e.cause ?: e
                    }
                    translated[position] = translatedChar
                    position++
                }
                chars = translated
            }
            var decodedChars = CharArray(length)
            // Copies length chars starting at start; System.arraycopy throws
            // IndexOutOfBoundsException if start + length runs past the table.
            System.arraycopy(chars, start, decodedChars, 0, length)
            // Each output char is computed from the current char and the previous output char. A
            // keyData byte of 1 selects one reflected method and any other byte selects another.
            // Because of this chaining, changing one char changes every later output char.
            if (keyData != null) {
                val mixed = CharArray(length)
                approval.OverlayImagePainter = 0
                var previous = '\u0000'
                while (approval.OverlayImagePainter < length) {
                    if (keyData[approval.OverlayImagePainter] == 1.toByte()) {
                        val target = approval.OverlayImagePainter
                        val current = decodedChars[approval.OverlayImagePainter]
                        val result: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(297032070)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val classId = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1856
                                val classChar = Color.argb(0, 0, 0, 0).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val owner = LayoutInfo.cancel(
                                    classId, classChar,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 54
                                ) as Class<*>
                                // With keyBytes empty, these seeds are 0 and -4.
                                val first = keyBytes!!.size.toByte()
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                bytesToName(first.toInt(), second, second.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(297032070, method)
                            }
                            result = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = result
                    } else {
                        val target = approval.OverlayImagePainter
                        val current = decodedChars[approval.OverlayImagePainter]
                        val result: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(1622988504)
                            if (method == null) {
                                val owner = LayoutInfo.cancel(
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 3068,
                                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    45 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>
                                // With keyMask 0xF, these seeds are 2 and 0.
                                val first = (keyMask and 2).toByte()
                                val second = (first - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                bytesToName(first.toInt(), second, second.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(1622988504, method)
                            }
                            result = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[target] = result
                    }
                    // The char just written becomes the chain input for the next position.
                    previous = mixed[approval.OverlayImagePainter]
                    // Advances approval.OverlayImagePainter through a reflected call
                    try {
                        // Both arguments are the same Approval. Nothing else in this loop
                        // increments OverlayImagePainter, so the loop ends only when this call
                        // moves it to length or beyond.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = approval
                        args[0] = approval
                        var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(497798722)
                        if (method == null) {
                            val classId = View.combineMeasuredStates(0, 0) + 2920
                            val classChar = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = LayoutInfo.cancel(
                                classId, classChar,
                                30 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            ) as Class<*>
                            // With keyMask 0xF, these seeds are 5 and 0.
                            val first = (keyMask and 0x15).toByte()
                            val second = (first - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            bytesToName(first.toInt(), second, second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.accesstoDp_GaN1DYAjd_2.put(497798722, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodedChars = mixed
            }

            // Left-rotates by rotation places, which must not exceed length: with length 5 and
            // rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val tempBuffer = CharArray(length)
                System.arraycopy(decodedChars, 0, tempBuffer, 0, length)
                val splitPoint = length - rotation
                System.arraycopy(tempBuffer, 0, decodedChars, splitPoint, rotation)
                System.arraycopy(tempBuffer, rotation, decodedChars, 0, splitPoint)
            }

            // Builds a reversed copy, so cdeab becomes baedc; the counter updates inside do not
            // affect the chars.
            if (reverse) {
                val step = callCounterA + 73
                callCounterB = step % 128
                val stepParity = step % 2
                val reversedDecodedChars = CharArray(length)
                var position = 0
                while (true) {
                    approval.OverlayImagePainter = position
                    if (approval.OverlayImagePainter >= length) {
                        break
                    }
                    val innerStep = callCounterB + 59
                    callCounterA = innerStep % 128
                    val innerParity = innerStep % 2
                    reversedDecodedChars[approval.OverlayImagePainter] =
                        decodedChars[length - approval.OverlayImagePainter - 1]
                    position = approval.OverlayImagePainter + 1
                }
                decodedChars = reversedDecodedChars
            }

            // The parity of callCounterA + 7 picks the operation. When odd, keys[2] is subtracted
            // from each char code, so code 100 with keys[2] = 3 becomes 97, and the position
            // advances. When even, the char code is divided by keys[4] and the position is not
            // advanced.
            if (subtract > 0) {
                var position = 0
                while (true) {
                    approval.OverlayImagePainter = position
                    if (approval.OverlayImagePainter >= length) {
                        break
                    }
                    val step = callCounterA + 7
                    callCounterB = step % 128
                    if (step % 2 == 0) {
                        decodedChars[approval.OverlayImagePainter] =
                            (decodedChars[approval.OverlayImagePainter].code / keys[4]).toChar()
                        position = approval.OverlayImagePainter
                        continue
                    }
                    decodedChars[approval.OverlayImagePainter] =
                        (decodedChars[approval.OverlayImagePainter].code - keys[2]).toChar()
                    position = approval.OverlayImagePainter + 1
                }
            }

            // The finished chars are returned through the caller's one-slot holder.
            cache[0] = String(decodedChars)
        }
    }
}
