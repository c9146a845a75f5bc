/*
 * Holds one eKYC result check (a key, a status and an ordered list of reason codes), built from a
 * JSONObject by fromJson and compared by value. The JSON field names and the toString labels are
 * not kept as literals: decodeKey and decodeString rebuild them at run time from the companion's
 * tables, XOR-masked constants and static methods fetched by reflection. Every reflective lookup
 * goes through invokeCached, which stores each Method in LayoutInfo.methodCache under a numeric id
 * so that lookup work runs only on a cache miss. decodeMethodName and decodeKeyName produce the
 * names used in those lookups. DecodeState and Approval objects carry the cursor and character
 * state that the decoding loops share with the reflected methods.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.extensions.optArrayOrEmpty
import com.telrofen.welcome_sdk.commons.extensions.ifNotBlank
import java.lang.reflect.Method
import org.json.JSONObject

class EKYCResultCheck(private val key: String, private val status: String, private val reasonCodes: List<String>) {

    companion object {

        /**
         * XOR-ed with each Long-widened table entry or constant before use; the following toInt
         * keeps only the low 32 bits of the result, and any further toByte or toShort narrows it
         * again.
         */
        private const val MASK = 0x23f573708879202eL

        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val stringOffset = -558954720
        private val stringBytes: ByteArray? = byteArrayOf()
        private val stringKey = -2005327753
        private val stringSeed = 1448638678
        private val stringShorts: ShortArray? = null

        private val keyNameBytes: ByteArray? = byteArrayOf()
        private val keyNameSeed = 83
        private val encodedChars: CharArray? = charArrayOf()

        @JvmStatic
        fun fromJson(json: JSONObject): EKYCResultCheck {
            // optString returns an empty string for a missing field, so key and status are never
            // null.
            val key = json.optString(decodeKey(intArrayOf(), true, null).intern())
            val status = json.optString(decodeKey(intArrayOf(), true, "").intern())
            val reasons = json.optArrayOrEmpty(decodeKey(intArrayOf(), true, "").intern())
            // Entries are added in array order, each only through ifNotBlank, so reasonCodes keeps
            // the JSON order of the entries it accepts.
            val reasonCodes: MutableList<String> = ArrayList()
            for (i in 0 until reasons.length()) {
                reasons.optString(i).ifNotBlank { reasonCodes.add(it) }
            }
            return EKYCResultCheck(key, status, reasonCodes)
        }

        // Looks up a method through the shared reflection cache and invokes it statically,
        // rethrowing the cause of any failure.
        private inline fun invokeCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? {
            // Any failure in lookup or invoke, including lookup errors, surfaces as its cause when
            // one exists, so callers see the reflected method's own exception rather than a
            // reflection wrapper.
            try {
                var method = LayoutInfo.methodCache.get(id)
                if (method == null) {
                    val found = lookup()
                    LayoutInfo.methodCache.put(id, found)
                    method = found
                }
                // The null receiver means every cached Method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Sign of a float as -1, 0 or 1; NaN falls through both tests and gives -1.
         */
        private fun signum(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun compareSign(value: Long, other: Long): Int = if (value < other) -1 else if (value == other) 0 else 1

        // Same as java.lang.String(bytes, 0): every byte becomes a char with a zero high byte.
        private fun latin1String(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Builds a string from stringShorts or stringBytes, reading backwards from a computed
         * start index, with each character taken as a delta from the one before it. A non-positive
         * length gives an empty string.
         */
        private fun decodeString(offset: Int, shift: Short, mask: Byte, seed: Int, lengthKey: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            var length = invokeCached(946907536, lengthKey, stringKey) {
                (LayoutInfo.loadClass(236 - (ViewConfiguration.getTouchSlop() shr 8),
                    (View.resolveSize(0, 0) + 37988).toChar(), 67 - View.resolveSize(0, 0)) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Int
            // A reflected length of -1 means the real length is stored in the tables rather than
            // returned by the call.
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = stringBytes
                if (bytes != null) {
                    val source = bytes
                    bytes = ByteArray(source.size) { index ->
                        invokeCached(-1932467714, source[index].toInt()) {
                            val cls = LayoutInfo.loadClass(2206 - TextUtils.indexOf("", "", 0),
                                signum(PointF.length(0.0f, 0.0f)).toChar(),
                                MotionEvent.axisFromString("") + 30) as Class<*>
                            cls.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                        } as Byte
                    }
                }
                // The length then comes from stringBytes at a reflected index, or, when
                // stringBytes is null, from stringShorts at offset plus the unmasked stringOffset,
                // in both cases with the unmasked stringKey added and the sum narrowed.
                if (bytes != null) {
                    val table = stringBytes
                    val index = invokeCached(946907536, offset, stringOffset) {
                        (LayoutInfo.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 236,
                            (signum(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 37988).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 68) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Int
                    length = ((table!![index].toLong() xor MASK).toInt().toByte()
                            + (stringKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((stringShorts!![offset + (stringOffset.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (stringKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Start of the backward read; the extra 1 when the length came from the tables
                // shifts the window by one entry.
                state.index = offset + length - 2 + (stringOffset.toLong() xor MASK).toInt() + (if (fromBytes) 1 else 0)
                // The reflected call receives the shared state, the seeds and the builder, and its
                // returned StringBuilder gets the first character from state.current.
                val target = invokeCached(971443694, state, seed, stringSeed, builder) {
                    val cls = LayoutInfo.loadClass(Color.green(0) + 2560,
                        (54007 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        89 - signum(PointF.length(0.0f, 0.0f))) as Class<*>
                    cls.getMethod(decodeMethodName(0, 0, 1), Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java)
                } as StringBuilder
                target.append(state.current)
                state.previous = state.current
                var bytes = stringBytes
                if (bytes != null) {
                    val source = bytes
                    bytes = ByteArray(source.size) { (source[it].toLong() xor MASK).toInt().toByte() }
                }
                // useBytes only picks the branch; each branch reads its table directly and XORs
                // every element itself.
                val useBytes = bytes != null
                state.count = 1
                while (state.count < length) {
                    if (!useBytes) {
                        val value = (stringShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        // Each character is the previous code plus the narrowed (value + shift)
                        // XOR mask. For example, previous 'a' (97) and a narrowed term of 1 give
                        // 'b' (98), so a single wrong entry shifts every later character.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (stringBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Builds a Latin-1 name of 1 - 4 * lengthFactor bytes: the first byte is base + 103, and
         * each later byte adds the next methodNameBytes entry to a running total. With
         * lengthFactor 0 the loop returns after the first byte, so the name depends on base alone;
         * with lengthFactor -1 it is five bytes long.
         */
        private fun decodeMethodName(start: Short, lengthFactor: Byte, base: Byte): String {
            var position = 3 - start * 3
            val size = lengthFactor * 4
            val source = methodNameBytes
            var value = base + 103
            val result = ByteArray(1 - size)
            val last = 0 - size
            var index = 0
            if (source == null) {
                // With no table, the start value is shifted by last; any later step would then
                // fail on source!!.
                value += last
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    return latin1String(result)
                }
                index++
                value += source!![position]
            }
        }

        /**
         * table holds start, count, subtract and rotate in that order. count characters are copied
         * from encodedChars starting at start, and then the optional per-character transform, the
         * rotation, the reversal and the subtraction are applied in that fixed order.
         */
        private fun decodeKey(table: IntArray, reverse: Boolean, mode: String?): String {
            val flags = if (mode != null) (mode as java.lang.String).getBytes("") else null
            val state = Approval()
            val start = table[0]
            val count = table[1]
            val subtract = table[2]
            val rotate = table[3]
            var chars = encodedChars
            if (chars != null) {
                val source = chars
                chars = CharArray(source.size) { index ->
                    invokeCached(796015040, source[index].code) {
                        val cls = LayoutInfo.loadClass(3040 - compareSign(Process.getElapsedCpuTime(), 0L),
                            Color.blue(0).toChar(),
                            compareSign(SystemClock.currentThreadTimeMillis(), -1L) + 28) as Class<*>
                        // Needs keyNameBytes to have at least four entries; the negated fourth
                        // entry and that value minus 5 choose the name that decodeKeyName builds.
                        val first = (-keyNameBytes!![3]).toByte()
                        val second = (first - 5).toByte()
                        cls.getMethod(decodeKeyName(first, second.toInt(), second.toShort()), Int::class.javaPrimitiveType)
                    } as Char
                }
            }
            var result = CharArray(count)
            System.arraycopy(chars, start, result, 0, count)
            if (flags != null) {
                val decoded = CharArray(count)
                state.index = 0
                var previous = '\u0000'
                while (state.index < count) {
                    // A flag byte of 1 selects one reflected transform and any other value selects
                    // the second one; both receive the current character and the previously
                    // decoded one, so each output depends on the one before it.
                    if (flags[state.index] == 1.toByte()) {
                        val index = state.index
                        val current = result[state.index]
                        decoded[index] = invokeCached(297032070, current.code, previous.code) {
                            val cls = LayoutInfo.loadClass(1856 - View.resolveSizeAndState(0, 0, 0),
                                View.getDefaultSize(0, 0).toChar(), KeyEvent.normalizeMetaState(0) + 55) as Class<*>
                            val first = (keyNameSeed and 5).toByte()
                            val second = (first - 1).toByte()
                            cls.getMethod(decodeKeyName(first, second.toInt(), second.toShort()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    } else {
                        val index = state.index
                        val current = result[state.index]
                        decoded[index] = invokeCached(1622988504, current.code, previous.code) {
                            val cls = LayoutInfo.loadClass(
                                3068 - compareSign(ExpandableListView.getPackedPositionForGroup(0), 0L),
                                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 45) as Class<*>
                            val first = (keyNameSeed and 0xf).toByte()
                            val second = (first - 3).toByte()
                            cls.getMethod(decodeKeyName(first, second.toInt(), second.toShort()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    // Feeds this result into the next iteration's transform.
                    previous = decoded[state.index]
                    // Advances the shared index.
                    invokeCached(497798722, state, state) {
                        val cls = LayoutInfo.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 2920,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), 30 - Color.green(0)) as Class<*>
                        cls.getMethod(decodeKeyName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                result = decoded
            }
            // Rotates left by rotate places. For example, "abcde" with rotate 2 gives split 3,
            // places "ab" at index 3 and "cde" at index 0, which yields "cdeab".
            if (rotate > 0) {
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                val split = count - rotate
                System.arraycopy(copy, 0, result, split, rotate)
                System.arraycopy(copy, rotate, result, 0, split)
            }
            // Runs after the rotation, so "cdeab" becomes "baedc"; swapping these two steps would
            // give a different string.
            if (reverse) {
                val reversed = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    reversed[state.index] = result[count - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // Lowers every character code by table[2]; for example, 'd' with 3 becomes 'a'.
            if (subtract > 0) {
                state.index = 0
                while (state.index < count) {
                    result[state.index] = (result[state.index].code - table[2]).toChar()
                    state.index++
                }
            }
            return String(result)
        }

        /**
         * Like decodeMethodName, this yields 1 - 4 * lengthFactor Latin-1 bytes, but it starts
         * from 116 - base and subtracts each keyNameBytes entry from position start * 3 + 4
         * onward. Callers pass the same value as lengthFactor and start, so that value fixes both
         * the length and where reading begins.
         */
        private fun decodeKeyName(base: Byte, lengthFactor: Int, start: Short): String {
            var value = 116 - base
            var position = start * 3 + 4
            val size = lengthFactor * 4
            val source = keyNameBytes
            val result = ByteArray(1 - size)
            val last = 0 - size
            var index = -1
            if (source == null) {
                // With no table, the start value is negated and shifted by last, and reading moves
                // one entry further on.
                value = -value + last
                position++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    return latin1String(result)
                }
                value = -source!![position] + value
                position++
            }
        }
    }

    /**
     * Value equality over all three fields; reasonCodes must match element by element in the same
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EKYCResultCheck) return false

        if (key != other.key) return false
        if (status != other.status) return false
        if (reasonCodes != other.reasonCodes) return false
        return true
    }

    /**
     * Combines the field hashes with the usual multiplier 31, so equal objects under equals always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + reasonCodes.hashCode()
        return result
    }

    override fun toString(): String {
        // Interleaves four decoded label segments with key, status and reasonCodes, which is
        // appended in the list's bracketed, comma-separated form. Each decodeString argument mixes
        // a constant with a platform call result, and intern() makes repeated calls share one
        // pooled instance of each segment.
        val builder = StringBuilder(92)
        builder.append(decodeString((ViewConfiguration.getWindowTouchSlop() shr 8) - 1456875278,
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(), Color.alpha(0).toByte(),
            568239949 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            -69 - TextUtils.getTrimmedLength("")).intern()).append(key)
        builder.append(decodeString(-1456875260 - TextUtils.lastIndexOf("", '0', 0, 0),
            (48 - AndroidCharacter.getMirror('0').code).toShort(),
            ExpandableListView.getPackedPositionGroup(0L).toByte(),
            TextUtils.indexOf("", '0') + 568239925,
            -81 - Process.getGidForName("")).intern()).append(status)
        builder.append(decodeString(KeyEvent.getDeadChar(0, 0) - 1456875251,
            TextUtils.indexOf("", "", 0, 0).toShort(), (Process.myTid() shr 22).toByte(),
            568239923 - ExpandableListView.getPackedPositionChild(0L),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) - 75).intern()).append(reasonCodes)
        // The closing segment follows the last field value and has no value after it.
        builder.append(decodeString(-1456875237 - compareSign(Process.getElapsedCpuTime(), 0L),
            (-1 - ImageFormat.getBitsPerPixel(0)).toShort(),
            (1 - signum(ViewConfiguration.getScrollFriction())).toByte(),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 568239921,
            signum(TypedValue.complexToFloat(0)) - 88).intern())
        return builder.toString()
    }

}
