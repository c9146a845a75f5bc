/*
 * Holds a question and its answer as a parcelable pair with value-based equality and a text form.
 * Parcel round-trips go through writeToParcel and the nested Creator, which must read the two
 * strings in the same order they are written. toString places three pieces of text produced by
 * decode around the question and the answer. decode and decodeName read tables that the
 * companion's init block fills, and decode looks up its helper methods by reflection once, then
 * caches them in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * Both fields feed equals, hashCode and the parcel, so any field added here has to be handled in
 * all three.
 */
class VideoSelfieLocalQuestion(
    val question: String,
    private val answer: String
) : Parcelable {

    /**
     * The question goes first, then the answer, and createFromParcel reads them back in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(question)
        dest.writeString(answer)
    }

    override fun describeContents(): Int = 0

    /**
     * Two instances are equal only when both strings match, so two entries with the same question
     * but different answers stay distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoSelfieLocalQuestion) return false
        if (question != other.question) return false
        if (answer != other.answer) {
            return false
        }
        return true
    }

    /**
     * The value comes from hashCodeOf, which combines only the question and answer hashes, so
     * equal objects hash alike as equals requires.
     */
    override fun hashCode(): Int {
        return hashCodeOf(
            arrayOf<Any?>(this),
            1359833716,
            -1359833716,
            System.identityHashCode(this)
        ) as Int
    }

    /**
     * The result is piece one, the question, piece two, the answer and piece three. decode
     * produces each piece from an offset, a length and a key char worked out from platform calls.
     */
    override fun toString(): String {
        val question = this.question
        val answer = this.answer
        val builder = StringBuilder(76)

        // These are the offset, length and key for the first piece, and decode writes its string
        // into the one-slot array.
        val firstOffset = View.MeasureSpec.makeMeasureSpec(0, 0)
        val firstLength = 33 - ImageFormat.getBitsPerPixel(0)
        val firstKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val first = arrayOfNulls<Any>(1)
        decode(firstOffset, firstLength, firstKey, first)
        // intern returns the pooled copy of each decoded piece before it is appended.
        val withQuestion = builder.append((first[0] as String).intern()).append(question)

        val secondOffset = TextUtils.indexOf("", "", 0, 0) + 34
        val secondLength = KeyEvent.getModifierMetaStateMask().toByte() + 10
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The sign of the action-key timeout, mapped to -1, 0 or 1, minus one gives the key char.
        val secondKey = ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 1).toChar()
        val second = arrayOfNulls<Any>(1)
        decode(secondOffset, secondLength, secondKey, second)
        val withAnswer = withQuestion.append((second[0] as String).intern()).append(answer)

        val thirdOffset = 43 - (ViewConfiguration.getScrollBarSize() shr 8)
        val actionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
        // The length here is the sign of the timeout, so it is 1 for a positive timeout and 0 when
        // the timeout is zero.
        val thirdLength = if (actionKeyTimeout1 < 0L) -1 else if (actionKeyTimeout1 == 0L) 0 else 1
        val thirdKey = (34190 - KeyEvent.normalizeMetaState(0)).toChar()
        val third = arrayOfNulls<Any>(1)
        decode(thirdOffset, thirdLength, thirdKey, third)
        return withAnswer.append((third[0] as String).intern()).toString()
    }

    class Creator : Parcelable.Creator<VideoSelfieLocalQuestion> {

        /**
         * Both reads use !!, so a parcel that holds a null string in either slot throws
         * NullPointerException instead of creating an instance.
         */
        override fun createFromParcel(parcel: Parcel): VideoSelfieLocalQuestion =
            VideoSelfieLocalQuestion(parcel.readString()!!, parcel.readString()!!)

        /**
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<VideoSelfieLocalQuestion?> =
            arrayOfNulls(size)
    }

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private lateinit var encodedChars: CharArray
        private var charKey: Long = 0L

        /**
         * This block runs before CREATOR is assigned and before any decode call, so the tables
         * that decode and decodeName read are set first. encodedChars is lateinit and throws if it
         * is read before this.
         */
        init {
            initNameTable()
            initCharTable()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VideoSelfieLocalQuestion> = Creator()

        /**
         * For example, a question hashing to 2 and an answer hashing to 5 give 2 * 31 + 5 = 67.
         * Overflow wraps as in ordinary Int arithmetic, and only args[0] is read.
         */
        @JvmStatic
        fun hashCodeOf(args: Array<Any?>, key: Int, negatedKey: Int, identity: Int): Any {
            val question = args[0] as VideoSelfieLocalQuestion
            val hashCode = question.question.hashCode()
            return hashCode * 31 + question.answer.hashCode()
        }

        private fun initCharTable() {
            encodedChars = charArrayOf()
            charKey = -4899368069215800282L
        }

        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 227
        }

        // Decodes an obfuscated string from the char table through reflectively resolved helpers.
        private fun decode(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            try {
                val state = DecodeState()
                // The first pass fills values with one mixed long per output char, and the second
                // pass narrows those longs to chars.
                val values = LongArray(length)
                state.index = 0
                // Only the reflective advance call at the end of each iteration changes
                // state.index, so the loop depends on that call to move forward.
                while (state.index < length) {
                    val position = state.index
                    val encoded = encodedChars[offset + state.index]

                    // Each helper Method is looked up once under a fixed cache key, so later calls
                    // skip loadClass and decodeName.
                    var toLong = LayoutInfo.methodCache.get(-555297448)
                    if (toLong == null) {
                        val type = LayoutInfo.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 671,
                            (android.os.Process.getGidForName("") + 1).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 62
                        ) as Class<*>
                        val first = (nameSeed and 0xe).toByte()
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        toLong = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-555297448, toLong)
                    }
                    // This converts the encoded char's code to a long, which the mixing step then
                    // combines with the position, charKey and the caller's key.
                    val charValue = (toLong as Method).invoke(null, encoded.code) as Long

                    val index = state.index.toLong()
                    val key1 = charKey
                    var mix = LayoutInfo.methodCache.get(50966674)
                    if (mix == null) {
                        val type = LayoutInfo.loadClass(
                            TextUtils.indexOf("", "", 0) + 3233,
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            MotionEvent.axisFromString("") + 32
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        mix = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(50966674, mix)
                    }
                    // The mixed long is stored at the position captured before the advance call.
                    val mixed = (mix as Method).invoke(null, charValue, index, key1, key.code) as Long
                    values[position] = mixed

                    var advance = LayoutInfo.methodCache.get(703274637)
                    if (advance == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = LayoutInfo.loadClass(
                            1526 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22370).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 30
                        ) as Class<*>
                        val first = (nameSeed and 0xf).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }

                // The second pass uses the same cache key 703274637 as the first, so after a
                // non-empty first pass the lookup below is already cached.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Narrowing from Int to Char keeps only the low 16 bits.
                    chars[state.index] = values[state.index].toInt().toChar()

                    var advance = LayoutInfo.methodCache.get(703274637)
                    if (advance == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = LayoutInfo.loadClass(
                            1526 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (22371 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 30
                        ) as Class<*>
                        val first = (nameSeed and 0xf).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second, name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the called method in
                // InvocationTargetException, so rethrowing the cause brings out the original
                // exception. Other throwables without a cause pass through unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a reflective member name from the name table.
        private fun decodeName(start: Short, step: Short, count: Byte, out: Array<Any?>) {
            val source = nameBytes
            // Here size = count * 4 and the buffer holds 1 - size bytes, so count 0 gives one byte
            // and count -1 gives five.
            val size = count * 4
            // The read index starts at 3 - step * 3 and goes up by one for each byte written.
            var index = 3 - step * 3
            var value = start + 97
            val result = ByteArray(1 - size)
            val last = 0 - size
            var position = -1
            // Without a name table, the first byte comes from the read index and the last position
            // instead of start + 97.
            if (source == null) {
                value = index + last
            }
            // Each byte after the first is the previous value plus the next table entry, cut to a
            // byte when stored. The loop stops right after writing position last, which is the
            // final slot.
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // The hibyte constructor maps each byte to a char whose high byte is zero, so
                    // the name holds only chars 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += source!![index]
            }
        }
    }
}
