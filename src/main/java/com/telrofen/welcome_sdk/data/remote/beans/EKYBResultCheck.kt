/*
 * Holds one result check as four strings (key, status, subLabel, message), built from a JSONObject
 * by fromJson, with equals and hashCode computed over the same four fields. The JSON field names
 * and the text fragments in toString are not written as literals. They are rebuilt at runtime by
 * private companion helpers: decodeString produces the field names, decryptBlocks produces the
 * toString fragments, and decodeSegment and decodeTable produce the names of the helper methods
 * those two look up by reflection. Each resolved Method is stored in LayoutInfo.methodCache under
 * a fixed integer id, so only the first lookup at an id loads a class and calls getMethod.
 * Everything depends on companion state (tables, keys and small counters) that the companion
 * initializer sets up before any method can run.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Cursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Holds one result entry. All four values are private vals, so they can be observed only through
 * equals, hashCode and toString. key is non-null. The other three may be null when the object is
 * built directly, but fromJson always passes non-null strings.
 */
class EKYBResultCheck(
    private val key: String,
    private val status: String?,
    private val subLabel: String?,
    private val message: String?
) {

    /**
     * Compares the fields in declaration order (key, status, subLabel, message) and returns at the
     * first mismatch. Two checks are equal only when all four strings match, and a null field
     * matches only null.
     */
    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        // An object compared with itself is equal without any field being read.
        if (this === other) {
            return true
        }

        if (other !is EKYBResultCheck) {
            val step = phaseB + 71
            phaseA = step % 128
            return step % 2 != 0
        }

        val check = other
        // Key is compared first. String equality is by content, so two separately parsed checks
        // with the same key get past this step.
        if (key != check.key) {
            return false
        }

        // Kotlin == is null-safe here: two null statuses count as equal, while one null and one
        // non-null status do not.
        if (status == check.status) {
            if (subLabel != check.subLabel) {
                val step = phaseB + 109
                phaseA = step % 128
                val parity = step % 2
                return false
            }

            if (message != check.message) {
                return false
            }
            return true
        }

        val state = phaseB
        val step = state + 17
        phaseA = step % 128
        val parity = step % 2
        val step1 = state + 47
        phaseA = step1 % 128
        val parity1 = step1 % 2
        return false
    }

    /**
     * Combines the field hashes with the usual multiply-by-31 scheme. The value is ((k*31 + s)*31
     * + l)*31 + m, where k, s, l and m are the hashes of key, status, subLabel and message.
     * Example with k=1, s=2, l=3, m=4: (31+2)*31 = 1023, (1023+3)*31 = 31806, and 31806+4 gives
     * 31810. Int overflow wraps silently, which does no harm to a hash.
     */
    override fun hashCode(): Int {
        val zero = 2 % 2
        val keyHash = key.hashCode() * 31
        var messageHash = 0
        // A null status contributes 0, so it hashes the same as a status whose hashCode is 0.
        val withStatus = (keyHash + (status?.hashCode() ?: 0)) * 31
        val subLabelHash: Int
        if (subLabel == null) {
            val step = phaseB + 47
            phaseA = step % 128
            val parity = step % 2
            subLabelHash = 0
        } else {
            subLabelHash = subLabel.hashCode()
            val step = phaseA + 25
            phaseB = step % 128
            val parity = step % 2
        }
        // subLabelHash is 0 for a null subLabel and the string hash otherwise. It is added before
        // the next multiplication by 31.
        val withSubLabel = (withStatus + subLabelHash) * 31
        if (message == null) {
            val step = phaseB + 77
            phaseA = step % 128
            if (step % 2 != 0) {
                messageHash = 1
            }
        } else {
            messageHash = message.hashCode()
        }
        return withSubLabel + messageHash
    }

    /**
     * Builds readable text by interleaving five fixed fragments with the field values: fragment,
     * key, fragment, status, fragment, subLabel, fragment, message, fragment. Each fragment comes
     * from decryptBlocks, which takes a packed word array and a character count, and is then
     * interned. StringBuilder appends a null field as the text null.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val key1 = key
        val status1 = status
        val subLabel1 = subLabel
        val message1 = message
        // 115 is only the initial capacity. The builder grows if the fragments and values need
        // more room.
        val builder = StringBuilder(115)
        val words = intArrayOf()
        // The count is how many characters decryptBlocks keeps from its block output.
        // makeMeasureSpec(0, 0) yields 0, so this first fragment keeps 20 characters.
        val count = View.MeasureSpec.makeMeasureSpec(0, 0) + 20
        val out = arrayOfNulls<Any>(1)
        decryptBlocks(words, count, out)
        // The fragment arrives through the one-slot out array as Any and is cast to String.
        // intern() returns the pooled instance, so repeated toString calls share the same fragment
        // text.
        val builder1 = builder.append((out[0] as String).intern()).append(key1)
        val words1 = intArrayOf()
        val maxVolume = AudioTrack.getMaxVolume()
        val count1 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 8
        val out1 = arrayOfNulls<Any>(1)
        decryptBlocks(words1, count1, out1)
        val builder2 = builder1.append((out1[0] as String).intern()).append(status1)
        val words2 = intArrayOf()
        val count2 = TextUtils.getOffsetBefore("", 0) + 11
        val out2 = arrayOfNulls<Any>(1)
        decryptBlocks(words2, count2, out2)
        val builder3 = builder2.append((out2[0] as String).intern()).append(subLabel1)
        val words3 = intArrayOf()
        val count3 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 10
        val out3 = arrayOfNulls<Any>(1)
        decryptBlocks(words3, count3, out3)
        val builder4 = builder3.append((out3[0] as String).intern()).append(message1)
        val words4 = intArrayOf()
        val count4 = 1 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val out4 = arrayOfNulls<Any>(1)
        decryptBlocks(words4, count4, out4)
        val string = builder4.append((out4[0] as String).intern()).toString()
        val step = phaseB + 107
        phaseA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException()
        }
        return string
    }

    /**
     * Shared by every instance and every helper: the encoded sources, the key table, the grid
     * alphabet and char key, and pairs of counters that the methods rewrite as they run.
     */
    companion object {
        /**
         * Byte deltas that decodeSegment sums to rebuild the names of methods that decryptBlocks
         * looks up. Assigned by initEncodedData.
         */
        private var encodedData: ByteArray? = null
        private var seedValue = 0
        /**
         * Round keys for decryptBlocks. Each entry is mapped through a reflective helper before
         * use, and every block reads entries 0 to 17, so the mapped table needs at least 18
         * entries.
         */
        private var keyTable: IntArray? = null
        /**
         * Scratch counters for decryptBlocks. Every write to counterB is reduced modulo 128, which
         * keeps it within 0 to 127.
         */
        private var counterA = 0
        private var counterB = 0
        /**
         * Counters written by equals, hashCode and toString. Each write is reduced modulo 128.
         */
        private var phaseA = 0
        private var phaseB = 0
        /**
         * Byte deltas that decodeTable sums to rebuild the names of methods that decodeString
         * looks up. Assigned by initEncodedText.
         */
        private var encodedText: ByteArray? = null
        private var textSeed = 0
        /**
         * Counters written only inside decodeString. Each write is reduced modulo 128.
         */
        private var counterC = 0
        private var counterD = 0
        /**
         * Outside the initializer, offsetA is only read and offsetB is only written, both by
         * fromJson.
         */
        private var offsetA = 0
        private var offsetB = 0
        /**
         * Its mapped value, from the same reflective Int-to-Char helper used for the alphabet,
         * sets the grid width in decodeString.
         */
        private var charKey = '\u0000'
        /**
         * Grid symbols for decodeString. Each entry is mapped through the reflective helper, and
         * the mapped copy is indexed by row * width + column.
         */
        private var alphabet: CharArray? = null

        /**
         * Runs once, when the companion is first used, before fromJson or any instance method can
         * reach the helpers. Every decoding helper reads the arrays assigned here, so any new
         * field a helper depends on must be set here as well. With phaseA just reset to 0, the
         * step is 115, so phaseB becomes 115 and the odd branch returns without throwing.
         */
        init {
            initEncodedData()
            counterA = 0
            counterB = 1
            phaseA = 0
            phaseB = 1
            initKeyTable()
            initEncodedText()
            counterC = 0
            counterD = 1
            offsetA = 0
            offsetB = 1
            charKey = '\u7df5'
            alphabet = charArrayOf()
            val step = phaseA + 115
            phaseB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads four values from a JSON object by name, decoding each name with decodeString
         * before the lookup. optString returns an empty string for an absent key and the string
         * form for numbers or booleans, so the resulting check holds no null fields even when the
         * JSON lacks some names.
         */
        @JvmStatic
        fun fromJson(json: JSONObject): EKYBResultCheck {
            val zero = 2 % 2
            val minVolume = AudioTrack.getMinVolume()
            // The sign of AudioTrack.getMinVolume(), mapped to 1, 0 or -1, is added to 4 to form
            // the shift byte that decodeString needs for this name.
            val shift = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 4).toByte()
            val length = 3 - KeyEvent.keyCodeFromString("")
            val name = arrayOfNulls<Any>(1)
            decodeString("", shift, length, name)
            // The decoded name is interned and then used as the lookup key. The same pattern
            // repeats for status, subLabel and message.
            val key = json.optString((name[0] as String).intern())
            val shift1 = (99 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
            val length1 = View.resolveSize(0, 0) + 6
            val name1 = arrayOfNulls<Any>(1)
            decodeString("", shift1, length1, name1)
            val status = json.optString((name1[0] as String).intern())
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val shift2 = (119 - globalActionKeyTimeout.compareTo(0L)).toByte()
            val length2 = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val name2 = arrayOfNulls<Any>(1)
            decodeString("", shift2, length2, name2)
            val subLabel = json.optString((name2[0] as String).intern())
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val shift3 = (126 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toByte()
            val length3 = (KeyEvent.getMaxKeyCode() shr 16) + 7
            val name3 = arrayOfNulls<Any>(1)
            decodeString("", shift3, length3, name3)
            val message = json.optString((name3[0] as String).intern())
            // The argument order must match the constructor: key, status, subLabel, message. Every
            // field is a String, so swapping two names would compile and quietly put values in the
            // wrong fields.
            val check = EKYBResultCheck(key, status, subLabel, message)
            // offsetA is set to 0 in the initializer and never written elsewhere. The step is
            // therefore 121, offsetB becomes 121, and the odd branch returns the check.
            val step = offsetA + 121
            offsetB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return check
        }

        // Block-wise decoding of packed words with the key table; helpers are resolved reflectively and cached.
        private fun decryptBlocks(words: IntArray, count: Int, out: Array<Any?>) {
            // Treats each pair of 32-bit words as one block of two halves. It runs 16 rounds that
            // XOR the left half with a key and feed it through a mixing step, then XORs with keys
            // 16 and 17, and writes four chars per block. Only the first count chars become
            // out[0], so the stored text need not be a multiple of four long.
            val zero = 2 % 2
            // PreviewView is the mutable state handed to the reflective helpers. index is the
            // current word offset, and left and right hold the two 32-bit halves of the block.
            val state = PreviewView()
            val block = CharArray(4)
            // Each 32-bit word yields two 16-bit chars, so result holds words.size * 2 chars; four
            // words give 8 chars.
            val result = CharArray(words.size * 2)
            // This first pass maps the key table only to learn its length. The keys actually used
            // come from the second pass below.
            var table = keyTable
            if (table != null) {
                val size = table.size
                val mapped = IntArray(size)
                for (i in 0 until size) {
                    val entry = table[i]
                    mapped[i] = try {
                        val args = arrayOf<Any?>(entry)
                        // The second pass uses the same cache id, so whichever loop runs first
                        // resolves the class and method, and the other reuses them.
                        var method = LayoutInfo.methodCache.get(1568636047)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = LayoutInfo.loadClass(
                                2013 - packedPositionForChild.compareTo(0L),
                                (64370 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                30 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val nameSize: Byte = 0
                            val nameShift = (nameSize + 3).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeSegment(nameSize.toShort(), nameShift, nameShift - 4, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the helper's own exception, and a failure
                        // that has no cause, such as a failed lookup, is rethrown as is.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // length sizes the key copy, so it matches the number of entries in the mapped table.
            val length = table!!.size
            val keys = IntArray(length)
            var source = keyTable
            if (source != null) {
                val start = counterA
                val step = start + 55
                counterB = step % 128
                val parity = step % 2
                val sourceSize = source.size
                val mapped = IntArray(sourceSize)
                val step1 = start + 39
                counterB = step1 % 128
                if (step1 % 2 == 0) {
                    val quotient = 2 / 3
                }
                for (i in 0 until sourceSize) {
                    val loopStep = counterA + 85
                    counterB = loopStep % 128
                    val loopParity = loopStep % 2
                    val entry = source[i]
                    mapped[i] = try {
                        val args = arrayOf<Any?>(entry)
                        var method = LayoutInfo.methodCache.get(1568636047)
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 2014,
                                (TextUtils.indexOf("", "") + 64370).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 30
                            ) as Class<*>
                            val nameSize: Byte = 0
                            val nameShift = (nameSize + 3).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeSegment(nameSize.toShort(), nameShift, nameShift - 4, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            // Copies the mapped entries into a fresh keys array, so later changes to keys never
            // touch keyTable.
            System.arraycopy(source, 0, keys, 0, length)
            state.index = 0
            while (state.index < words.size) {
                // Splits the block's two words into four 16-bit chars: shr 16 gives the high half,
                // and toChar() keeps the low 16 bits.
                block[0] = (words[state.index] shr 16).toChar()
                block[1] = words[state.index].toChar()
                block[2] = (words[state.index + 1] shr 16).toChar()
                block[3] = words[state.index + 1].toChar()
                // Rebuilds each 32-bit half from its two chars. Because the high part is shifted
                // clear of the low part, adding them equals OR-ing them; 0x1234 and 0x5678 give
                // 0x12345678.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // keys goes through reorderKeys both before and after each block's rounds. Any
                // change to this call changes the key order that every later block sees.
                PreviewView.reorderKeys(keys)
                // Sixteen rounds use keys 0 to 15 in turn. The left half is XORed with the round
                // key and mixed, the helper's result becomes the new right half, and the previous
                // right half moves to the left.
                for (i in 0 until 16) {
                    val roundStep = counterA + 83
                    counterB = roundStep % 128
                    val roundParity = roundStep % 2
                    state.left = state.left xor keys[i]
                    val mixed = PreviewView.mixHalf(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = LayoutInfo.methodCache.get(-1677818534)
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                2443 - Color.red(0),
                                (50979 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 30
                            ) as Class<*>
                            val nameSize: Byte = 0
                            val nameShift = (nameSize + 2).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeSegment(nameSize.toShort(), nameShift, nameShift - 3, methodName)
                            method = type.getMethod(
                                methodName[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1677818534, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Moving right into left before storing next completes the half swap. Doing
                    // these two assignments in the other order would lose the old right half.
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before keys 16 and 17 are applied.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val leftHalf = state.left
                val rightHalf = state.right
                // Splits the output halves back into four chars, high part first, in the same
                // order used when the block was read.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                PreviewView.reorderKeys(keys)
                // The block at word index i fills result[2i] to result[2i+3]; index 2 fills
                // result[4] to result[7].
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // No statement in this loop body changes state.index. Advancing it is left to the
                // reflective helpers that receive state, and the loop ends once index reaches
                // words.size.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = LayoutInfo.methodCache.get(-1781649402)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = LayoutInfo.loadClass(
                            2383 - packedPositionForGroup.compareTo(0L),
                            (1 - elapsedRealtime.compareTo(0L)).toChar(),
                            30 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        val nameSize: Byte = 0
                        val nameShift = nameSize
                        val methodName = arrayOfNulls<Any>(1)
                        decodeSegment(nameSize.toShort(), nameShift, nameShift - 1, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1781649402, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = counterA + 37
                counterB = step % 128
                val parity = step % 2
            }
            // Keeps only the first count chars, which drops the padding of the final block. count
            // must not exceed result.size, or the String constructor throws.
            out[0] = String(result, 0, count)
        }

        /**
         * Rebuilds a string of size * 3 + 1 chars in the 0-255 range. The first byte is 68 -
         * shift, and each later byte adds the next delta from encodedData, starting at index start
         * + 5.
         */
        private fun decodeSegment(size: Short, shift: Byte, start: Int, out: Array<Any?>) {
            val data = encodedData
            var position = start + 4
            var value = 68 - shift
            // last is the final index. A size of 0 therefore yields a one-char string and returns
            // before encodedData is read.
            val last = size * 3
            val bytes = ByteArray(last + 1)
            var index: Int
            if (data == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            // Values accumulate as Int and are narrowed with toByte() at each store, so the
            // running sum wraps modulo 256.
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff turns each signed byte back into a char code from 0 to
                    // 255, so byte -1 becomes char 255 rather than a negative code.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += data!![position]
            }
        }

        // Digraph decoding over a character grid whose width comes from the char key.
        private fun decodeString(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
            // Decodes the input pair by pair, using the mapped alphabet as rows of width symbols.
            // It then XORs every char with 0x359a and stores exactly length chars in out[0].
            // Identical pairs and an odd trailing char are handled by shifting instead of a grid
            // lookup.
            val zero = 2 % 2
            val chars: CharArray?
            if (encoded != null) {
                val step = counterC + 71
                counterD = step % 128
                if (step % 2 == 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            // Cursor carries the scan position, the current pair (prev, cur) and the row and
            // column of each pair member, shared between this method and its reflective helpers.
            val cursor = Cursor()
            // The alphabet is mapped symbol by symbol through the same reflective Int-to-Char
            // helper used for width. The lookups index the mapped copy, not alphabet itself.
            var table = alphabet
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val step = counterC + 51
                    counterD = step % 128
                    val parity = step % 2
                    val symbol = table[i]
                    mapped[i] = try {
                        val args = arrayOf<Any?>(symbol.code)
                        var method = LayoutInfo.methodCache.get(-2051331786)
                        if (method == null) {
                            val typeId = (ViewConfiguration.getWindowTouchSlop() shr 8) + 3143
                            val zeroLength = PointF.length(0.0f, 0.0f)
                            val type = LayoutInfo.loadClass(
                                typeId,
                                (24490 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)).toChar(),
                                30 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            val nameSize: Byte = 0
                            val nameStart = nameSize
                            val methodName = arrayOfNulls<Any>(1)
                            decodeTable(nameSize.toShort(), nameStart.toShort(), (nameStart + 1).toShort(), methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-2051331786, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            val keyChar = charKey
            // width is the mapped char key, read as a number through width.code. It is the number
            // of symbols per row, so a flat index is row * width + column.
            val width = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = LayoutInfo.methodCache.get(-2051331786)
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        3143 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (Drawable.resolveOpacity(0, 0) + 24490).toChar(),
                        31 - Color.green(0)
                    ) as Class<*>
                    val nameSize: Byte = 0
                    val nameStart = nameSize
                    val methodName = arrayOfNulls<Any>(1)
                    decodeTable(nameSize.toShort(), nameStart.toShort(), (nameStart + 1).toShort(), methodName)
                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-2051331786, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val end: Int
            // An odd length leaves one char without a partner. That char is shifted on its own,
            // and end excludes it from the pair loop. An even length pairs every char; length 6
            // gives pairs at 0, 2 and 4.
            if (length % 2 != 0) {
                val step = counterD + 93
                counterC = step % 128
                if (step % 2 != 0) {
                    end = length + 2
                    result[end] = (chars!![end].code + shift).toChar()
                } else {
                    end = length - 1
                    result[end] = (chars!![end].code - shift).toChar()
                }
            } else {
                end = length
            }
            if (end > 1) {
                val step = counterC + 13
                counterD = step % 128
                if (step % 2 == 0) {
                    cursor.pos = 1
                } else {
                    cursor.pos = 0
                }
                // Each pass reads the chars at pos and pos + 1, and pos then moves forward by 2.
                while (cursor.pos < end) {
                    cursor.prev = chars!![cursor.pos]
                    cursor.cur = chars[cursor.pos + 1]
                    // Identical chars skip the grid and are decoded by subtracting shift from
                    // each.
                    if (cursor.prev == cursor.cur) {
                        val pairStep = counterC + 109
                        counterD = pairStep % 128
                        if (pairStep % 2 == 0) {
                            result[cursor.pos] = (cursor.prev.code - shift).toChar()
                            result[cursor.pos shr 1] = (cursor.cur.code % shift).toChar()
                        } else {
                            result[cursor.pos] = (cursor.prev.code - shift).toChar()
                            result[cursor.pos + 1] = (cursor.cur.code - shift).toChar()
                        }
                    } else {
                        // This method never assigns the cursor's row and column fields that are
                        // read below, so they come from this helper. The helper is given width,
                        // and its return value is compared with secondColumn to pick one of three
                        // grid rules.
                        val matchValue = try {
                            val args = arrayOf<Any?>(
                                cursor, cursor, width.code, cursor,
                                cursor, width.code, cursor, cursor,
                                width.code, cursor, cursor, width.code,
                                cursor
                            )
                            var method = LayoutInfo.methodCache.get(-921220283)
                            if (method == null) {
                                val type = LayoutInfo.loadClass(
                                    1985 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    (37687 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                    Color.blue(0) + 29
                                ) as Class<*>
                                val nameSize: Byte = 0
                                val nameStart = nameSize
                                val methodName = arrayOfNulls<Any>(1)
                                decodeTable(nameSize.toShort(), nameStart.toShort(), nameStart.toShort(), methodName)
                                method = type.getMethod(
                                    methodName[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                LayoutInfo.methodCache.put(-921220283, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column rule: the first index comes from another helper, and the
                        // second is computed directly as secondRow * width + secondColumn.
                        if (matchValue == cursor.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    cursor, cursor, width.code, width.code,
                                    cursor, cursor, width.code, width.code,
                                    cursor, width.code, cursor
                                )
                                var method = LayoutInfo.methodCache.get(1951280655)
                                if (method == null) {
                                    method = (LayoutInfo.loadClass(
                                        3340 - View.MeasureSpec.getSize(0),
                                        ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                        TextUtils.getOffsetBefore("", 0) + 48
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LayoutInfo.methodCache.put(1951280655, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                            result[cursor.pos] = table!![firstIndex]
                            result[cursor.pos + 1] = table[secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            val rowStep = counterD + 57
                            counterC = rowStep % 128
                            val rowParity = rowStep % 2
                            cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                            cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                            val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
                            val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                            result[cursor.pos] = table!![firstIndex]
                            result[cursor.pos + 1] = table[secondIndex]
                        } else {
                            // Otherwise each char keeps its own row and takes the other char's
                            // column, the opposite corners of the rectangle the pair spans. With
                            // width 5, rows 1 and 3 and columns 0 and 2, the indexes are 7 and 15.
                            val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
                            val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
                            result[cursor.pos] = table!![firstIndex]
                            result[cursor.pos + 1] = table[secondIndex]
                        }
                    }
                    cursor.pos += 2
                }
            }
            // The XOR covers all length chars after the grid step, including the odd trailing
            // char. XOR with the same mask is its own inverse.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Works like decodeSegment but over encodedText: it yields size * 2 + 1 chars, starts from
         * 121 - base, and reads deltas from index start * 3 + 4 onward.
         */
        private fun decodeTable(size: Short, start: Short, base: Short, out: Array<Any?>) {
            var position = start * 3 + 4
            val data = encodedText
            val last = size * 2
            var value = 121 - base
            val bytes = ByteArray(last + 1)
            var index: Int
            if (data == null) {
                var next = position
                next++
                index = 0
                value = position + last
                position = next
            } else {
                index = 0
            }
            while (true) {
                // Each stored value is the running sum narrowed to a byte. A start of 100 followed
                // by a delta of 30 stores 100 and then 130, which becomes byte -126 and, after the
                // 0xff mask, char 130.
                bytes[index] = value.toByte()
                val following = index + 1
                if (index == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = data!![position]
                position++
                index = following
                value = delta + value
            }
        }

        /**
         * Called from the companion initializer after the counters are reset and before
         * decryptBlocks can run. decryptBlocks reads keyTable as assigned here.
         */
        private fun initKeyTable() {
            keyTable = intArrayOf()
        }

        /**
         * Runs first in the companion initializer, so encodedData is set before decodeSegment can
         * read it. seedValue is assigned at the same time.
         */
        private fun initEncodedData() {
            encodedData = byteArrayOf()
            seedValue = 59
        }

        /**
         * Sets the deltas that decodeTable reads. It runs in the initializer before any
         * decodeString call needs a method name.
         */
        private fun initEncodedText() {
            encodedText = byteArrayOf()
            textSeed = 78
        }
    }
}
