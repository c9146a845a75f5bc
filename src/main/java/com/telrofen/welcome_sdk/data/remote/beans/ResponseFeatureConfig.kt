/*
 * Models one feature entry, an enabled flag plus a feature string, and builds a list of them from
 * an HTTP response body holding a JSON object. parse reads the body and finds an array under a key
 * from decryptString. For each element it reads a boolean and a string under two more keys made
 * the same way. decodeText and decryptString build their text at run time from companion fields
 * and from helper methods found through LayoutInfo.resolveClass. Each helper is cached in
 * LayoutInfo.methodCache under a fixed integer id, so reflection runs once per id. equals and
 * hashCode use only the two constructor fields.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Method

class ResponseFeatureConfig(
    val enabled: Boolean,
    val feature: String,
) {

    /**
     * Reference identity returns early; otherwise two instances are equal only when both enabled
     * and feature match, and any other type, including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseFeatureConfig) return false
        if (enabled != other.enabled) return false
        if (feature != other.feature) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts at 1 or 0 for the flag and folds in the feature hash with multiplier 31, so
        // objects equal under equals always hash alike.
        var result = if (enabled) 1 else 0
        result = 31 * result + feature.hashCode()
        return result
    }

    override fun toString(): String {
        // The capacity is only a sizing hint; the builder grows if the text is longer.
        val builder = StringBuilder(62)
        // Each literal part comes from decodeText with null int and char sources, so while
        // useByteSource is true the byte path produces it; the offset is a fixed base adjusted by
        // a platform call's result.
        builder.append(decodeText(null, null, "", 127 - ExpandableListView.getPackedPositionType(0L)).intern())
            .append(enabled)
        builder.append(decodeText(null, null, "", ((Process.getThreadPriority(0) + 20) shr 6) + 127).intern())
            .append(feature)
        builder.append(decodeText(null, null, "", 127 - KeyEvent.getDeadChar(0, 0)).intern())
        return builder.toString()
    }

    companion object {

        // Character table and settings used by decodeText
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through a reflective helper on every decodeText call to get the amount subtracted
         * from each looked-up character; the field itself is never changed here.
         */
        private var charOffsetSeed: Int = 686868236
        /**
         * decodeText checks useByteSource first, so this flag matters only when that one is false;
         * if both are false the int source is used.
         */
        private var useCharSource: Boolean = true
        private var useByteSource: Boolean = true

        // Seeds for the names of the reflectively resolved helper methods
        private var textMethodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Read by cipherMethodName, which steps through it from index 4 onward when building a
         * name longer than one byte.
         */
        private var keyMethodNameBytes: ByteArray? = byteArrayOf()

        // Key schedule used by decryptString
        private var keySchedule: IntArray? = intArrayOf()

        /**
         * Reads the body once; ResponseBody.string consumes the stream, so the body cannot be
         * parsed again. A missing or non-array value under the key gives an empty list, and
         * invalid JSON makes the JSONObject constructor throw.
         */
        @JvmStatic
        fun parse(body: ResponseBody): List<ResponseFeatureConfig> {
            val json = JSONObject(body.string())
            val jsonArray: JSONArray = json.optJSONArray(
                decryptString(intArrayOf(), 8 - View.getDefaultSize(0, 0)).intern()
            ) ?: return emptyList()
            val list: MutableList<ResponseFeatureConfig> = ArrayList()
            for (index in 0 until jsonArray.length()) {
                // getJSONObject throws JSONException if an element is not an object, which aborts
                // the whole parse.
                val item: JSONObject = jsonArray.getJSONObject(index)
                // optBoolean gives false when the key is absent or not convertible, so such
                // entries come out disabled instead of failing.
                val decoded: Boolean = item.optBoolean(
                    decryptString(intArrayOf(), Process.getElapsedCpuTime().compareTo(0L) + 6).intern()
                )
                // optString gives an empty string when the key is absent, so every entry gets a
                // non-null feature.
                val decoded_1: String = item.optString(
                    decryptString(intArrayOf(), (Process.myTid() shr 22) + 7).intern()
                )
                list.add(ResponseFeatureConfig(enabled = decoded, feature = decoded_1))
            }
            return list
        }

        // Runs a reflective step and rethrows the underlying cause of any failure
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing its cause surfaces the helper's own exception, and a failure with no
                // cause is rethrown as is.
                throw e.cause ?: e
            }

        /**
         * Uses one of three sources in a fixed order: bytes while useByteSource is true, else
         * chars while useCharSource is true, else ints. Output index i takes source element
         * length-1-i, so with length 3 result[0] comes from element 2 and result[2] from element
         * 0. Each element is shifted by offset (added for bytes, subtracted for chars and ints),
         * used as an index into the table, and reduced by delta.
         */
        private fun decodeText(ints: IntArray?, chars: String?, bytes: String?, offset: Int): String {
            val byteSource = bytes?.toByteArray(charset(""))
            val charSource = chars?.toCharArray()
            val cursor = DecodeCursor()
            var table = charTable
            // The table is remapped char by char through a reflective helper into a local copy on
            // every call; charTable itself is left unchanged.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (position in table.indices) {
                    val value = table[position].code
                    mapped[position] = unwrapped {
                        // The cache is checked before resolving the class, so the getMethod lookup
                        // happens only on the first miss for this id.
                        var method = LayoutInfo.methodCache.get(43987217)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                TypedValue.complexToFloat(0).compareTo(0.0f) + 2755,
                                View.MeasureSpec.getSize(0).toChar(),
                                30 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                            ) as Class<*>
                            method = cls.getMethod(textMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(43987217, method)
                        }
                        (method as Method).invoke(null, value) as Char
                    }
                }
                table = mapped
            }
            val seed = charOffsetSeed
            // delta is the same for every character of one call, since it comes from the seed once
            // before any loop runs.
            val delta: Int = unwrapped {
                var method = LayoutInfo.methodCache.get(-606325541)
                if (method == null) {
                    val cls = LayoutInfo.resolveClass(
                        Color.red(0) + 2235,
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        30 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    method = cls.getMethod(textMethodName(1, 0, 0), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-606325541, method)
                }
                (method as Method).invoke(null, seed) as Int
            }
            if (useByteSource) {
                // The cursor holds both the length and the running index because the reflective
                // step below receives the cursor, not a plain counter.
                cursor.length = byteSource!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // The cursor is advanced by the reflectively resolved method
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![byteSource[cursor.length - 1 - cursor.index] + offset].code - delta).toChar()
                    unwrapped {
                        // Shares cache id 47290619 with the char path, so whichever path runs
                        // first resolves the method and the other reuses it.
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                -1 - TextUtils.lastIndexOf("", '0', 0),
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                43 - TextUtils.indexOf("", "")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                return String(result)
            }
            if (useCharSource) {
                cursor.length = charSource!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![charSource[cursor.length - 1 - cursor.index].code - offset].code - delta).toChar()
                    unwrapped {
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                ViewConfiguration.getScrollBarSize() shr 8,
                                View.getDefaultSize(0, 0).toChar(),
                                43 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                return String(result)
            }
            // This fallback path advances the index itself instead of calling a helper.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - delta).toChar()
                cursor.index = cursor.index + 1
            }
            return String(result)
        }

        /**
         * Builds a name of 1 - 3*lengthSeed bytes. The first byte is 119 - 2*base; each later byte
         * adds source[position] to the running value, with position starting at 4 - 3*start. With
         * lengthSeed 0, last is 0 and the loop returns after one byte, so calls with base 0 and
         * base 1 give one-byte names with values 119 and 117.
         */
        private fun textMethodName(base: Int, lengthSeed: Int, start: Int): String {
            val source = textMethodNameBytes
            var position = 3 - start * 3
            val extra = lengthSeed * 3
            var value = 119 - base * 2
            val result = ByteArray(1 - extra)
            val last = 0 - extra
            // When the source is null the value is shifted by last, which is 0 for lengthSeed 0
            // and leaves the byte unchanged.
            if (source == null) {
                value += last
            }
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has one char per
                    // byte.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                position++
                value += source!![position]
            }
        }

        /**
         * Reads data as int pairs and writes four chars per pair into an array of 2*data.size
         * chars, returning only the first length chars. With four ints the output holds eight
         * chars, and length 5 returns the first five. data needs an even size, since each block
         * reads position+1, and length must not exceed the output size.
         */
        private fun decryptString(data: IntArray, length: Int): String {
            val state = PreviewView()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // keySchedule is remapped element by element through the same cached helper twice,
            // once to fix the key length and once for the values copied into key.
            var schedule = keySchedule
            if (schedule != null) {
                val mapped = IntArray(schedule.size)
                for (position in schedule.indices) {
                    val value = schedule[position]
                    mapped[position] = unwrapped {
                        var method = LayoutInfo.methodCache.get(1568636047)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                2014 - View.MeasureSpec.getSize(0),
                                (View.MeasureSpec.getMode(0) + 64370).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30
                            ) as Class<*>
                            method = cls.getMethod(cipherMethodName(0, 3, 0), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    }
                }
                schedule = mapped
            }
            val keyLength = schedule!!.size
            val key = IntArray(keyLength)
            var source = keySchedule
            if (source != null) {
                val mapped = IntArray(source.size)
                for (position in source.indices) {
                    val value = source[position]
                    mapped[position] = unwrapped {
                        var method = LayoutInfo.methodCache.get(1568636047)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                TextUtils.indexOf("", "") + 2014,
                                (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 64369).toChar(),
                                30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            method = cls.getMethod(cipherMethodName(0, 3, 0), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    }
                }
                source = mapped
            }
            // Copies keyLength values from the remapped schedule; the rounds below read key[0]
            // through key[17], so the schedule needs at least 18 entries.
            System.arraycopy(source, 0, key, 0, keyLength)
            state.position = 0
            // Feistel rounds over pairs of ints; the position is advanced by the reflectively resolved method
            while (state.position < data.size) {
                // Each int is split into its high and low 16 bits as two chars and then rejoined,
                // so left and right hold the original ints of the pair.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeyOrder is called on the same key array once before the rounds and once
                // after them for every block.
                PreviewView.swapKeyOrder(key)
                for (round in 0 until 16) {
                    // Each round XORs left with that round's key, mixes it, and the helper result
                    // becomes the new right while the old right moves to left.
                    state.left = state.left xor key[round]
                    val mixed = PreviewView.roundFunction(state.left)
                    val next: Int = unwrapped {
                        var method = LayoutInfo.methodCache.get(-1677818534)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                2443 - TextUtils.indexOf("", "", 0),
                                (50979 - View.combineMeasuredStates(0, 0)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 31
                            ) as Class<*>
                            method = cls.getMethod(
                                cipherMethodName(0, 2, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1677818534, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the sixteenth round the halves are swapped back before the final two key
                // words are applied: right with key[16], left with key[17].
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                // ushr keeps the high half free of sign bits, so each char gets exactly 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                PreviewView.swapKeyOrder(key)
                // A block at position p fills output slots 2p through 2p+3, the four chars for
                // ints p and p+1.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                unwrapped {
                    var method = LayoutInfo.methodCache.get(-1781649402)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            2382 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 30
                        ) as Class<*>
                        // The helper receives the state twice and is the only step that advances
                        // state.position in this loop.
                        method = cls.getMethod(cipherMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1781649402, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(output, 0, length)
        }

        /**
         * Builds a name of 2*lengthSeed + 1 bytes; the first byte is 68 - base. With lengthSeed 0
         * only that byte is written, so calls with base 3, 2 and 0 give one-byte names with values
         * 65, 66 and 68.
         */
        private fun cipherMethodName(start: Int, base: Int, lengthSeed: Int): String {
            val count = lengthSeed * 2 + 1
            var value = 68 - base
            var position = 3 - start * 3
            val source = keyMethodNameBytes
            val result = ByteArray(count)
            if (source == null) {
                // With a null source the starting value becomes count - position instead, which
                // for start 0 and lengthSeed 0 is 1 - 3.
                value = -position + count
            }
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                index++
                if (index == count) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte subtracts the next source entry from the running value; this is
                // reached only when count is above 1.
                value = -source!![position] + value
            }
        }
    }
}
