/*
 * Turns an HTTP response body into a ResponseDocuments by parsing it as JSON, reading an array and
 * building one Document from two string fields of each element. The JSON key names and the text
 * around toString are not written as literals: the companion's decodeString, decodeText,
 * decodeChars and decodeTableName build them at runtime and hand them back through one-element
 * arrays. Those routines find their per-character transforms by reflection, and they store each
 * Method in LayoutInfo.methodCache under a fixed integer key so later calls skip the lookup. The
 * companion's private vars are process-wide counters kept in 0..127, and several of them drive
 * parity checks that throw. The companion init must finish before map or toString run, because it
 * sets the byte arrays and seeds the decoders read.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Holds the Document list that parse builds; the companion's map creates instances through parse.
 */
class ResponseDocuments(
    documents: List<Document>
) {
    val documents: List<Document> = documents
        get() {
            // Each read advances the shared counters, e.g. cursor 1 gives step 22, flagIndex 22
            // and cursor (22+61)%128 = 83; the list itself is returned unchanged.
            val step = cursor + 21
            flagIndex = step % 128
            cursor = (flagIndex + 61) % 128
            return field
        }

    /**
     * Builds the result as a decoded prefix, then the list's own toString, then a decoded suffix,
     * with both pieces coming from decodeString.
     */
    override fun toString(): String {
        val list = documents
        val builder = StringBuilder(45)
        val prefix = arrayOfNulls<Any>(1)
        // Arguments come from platform values shifted right; Process.getThreadPriority returns
        // -20..19, so adding 20 gives 0..39, shr 6 gives 0 and the rotate argument is 262.
        decodeString(
            "",
            TextUtils.indexOf("", "", 0, 0) + 28,
            (ViewConfiguration.getEdgeSlop() shr 16) + 8,
            true,
            ((Process.getThreadPriority(0) + 20) shr 6) + 262,
            prefix
        )
        builder.append((prefix[0] as String).intern()).append(list)
        // Any timeout below 65536 shifts to 0, so count is 1.
        val count = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1
        val uptime = SystemClock.uptimeMillis()
        // mix is the sign of the uptime, so any positive uptime makes decodeString rotate its
        // output by one position.
        val mix = if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1
        // Thread ids below 4194304 shift to 0, giving a rotate of 201.
        val rotate = (Process.myTid() shr 22) + 201
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", count, mix, true, rotate, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = cursor + 83
        flagIndex = step % 128
        // Text is returned only when cursor + 83 is even, which means cursor must be odd;
        // otherwise ArithmeticException is thrown after the string is built.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * Implements ResponseMapper so that map is the entry point, and every field below is shared by
     * all callers and all instances and is read and written without locking.
     */
    companion object : ResponseMapper {
        /**
         * Byte source that decodeChars adds into its running sum, starting at index mask * 2 + 4.
         */
        private var cipherBytes: ByteArray? = null
        private var cipherSeed: Int = 0
        /**
         * Passed as the second int argument to the reflected char transform in decodeString for
         * every character.
         */
        private var cipherIndex: Int = 0
        private var slotA: Int = 0
        private var slotB: Int = 0
        private var flagIndex: Int = 0
        private var cursor: Int = 0
        /**
         * Byte source for decodeTableName; its size also feeds the key for one method-name lookup
         * in decodeText.
         */
        private var tableBytes: ByteArray? = null
        /**
         * Masked with 0xe in decodeText to derive a key: 35 is binary 100011, and 100011 and 1110
         * gives 2, so the mask becomes 0.
         */
        private var tableSeed: Int = 0
        private var tableSlotA: Int = 0
        private var tableSlotB: Int = 0
        private var mapFlag: Int = 0
        private var mapCursor: Int = 0
        /**
         * Source characters that decodeText copies its slices from.
         */
        private var charTable: CharArray? = null

        /**
         * The init sets the byte arrays and seeds first, then the counters. cursor is 1, so step
         * is 106, which is even, no exception is thrown and flagIndex ends at 106.
         */
        init {
            initCipher()
            slotA = 0
            slotB = 1
            flagIndex = 0
            cursor = 1
            initCipherIndex()
            tableSeed = 0
            initTable()
            tableSlotA = 0
            tableSlotB = 1
            mapFlag = 0
            mapCursor = 1
            charTable = charArrayOf()
            val step = cursor + 105
            flagIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * With mapFlag 0, step is 113, which is odd, so parse runs once and mapCursor becomes 111.
         * An even step still runs parse, which reads the body, and then throws
         * NullPointerException.
         */
        override fun map(body: ResponseBody): Any {
            val step = mapFlag + 113
            mapCursor = step % 128
            if (step % 2 == 0) {
                parse(body)
                throw NullPointerException()
            }
            val documents = parse(body)
            mapCursor = (mapFlag + 111) % 128
            return documents
        }

        private fun parse(response: ResponseBody): ResponseDocuments {
            // ResponseBody.string() reads the whole body and closes it, so a second read of the
            // same body fails; malformed JSON throws JSONException.
            val json = JSONObject(response.string())
            val idsKey = arrayOfNulls<Any>(1)
            decodeText(intArrayOf(), false, "", idsKey)
            // getJSONArray throws JSONException when the key is absent or does not hold an array.
            val ids = json.getJSONArray((idsKey[0] as String).intern())
            val length = ids.length()
            // Capacity is presized to the array length; an empty array yields a ResponseDocuments
            // with an empty list.
            val documents = ArrayList<Document>(length)
            mapCursor = (mapFlag + 55) % 128
            for (index in 0 until length) {
                val item = ids.getJSONObject(index)
                val imageKey = arrayOfNulls<Any>(1)
                decodeText(intArrayOf(), true, "", imageKey)
                // getString throws when the field is missing; duplicates are kept and documents
                // stay in array order.
                val image = item.getString((imageKey[0] as String).intern())
                val idKey = arrayOfNulls<Any>(1)
                decodeText(intArrayOf(), false, "", idKey)
                val id = item.getString((idKey[0] as String).intern())
                // Document takes the image value first and the id second.
                documents.add(Document(image, id))
            }
            return ResponseDocuments(documents)
        }

        // Restores an obfuscated string: shifts every char, passes it through a transform resolved at
        // runtime, then optionally rotates and reverses the result.
        private fun decodeString(base: String?, count: Int, mix: Int, flip: Boolean, rotate: Int, out: Array<Any?>) {
            // slotA is read once at entry; the slotA and slotB updates here are bookkeeping and do
            // not change the decoded output.
            val start = slotA
            slotB = (start + 103) % 128
            val source = if (base != null) {
                slotB = (start + 109) % 128
                base.toCharArray()
            } else {
                null
            }
            // The loop below never increments state.index itself; only the reflected method called
            // with state twice can move it forward.
            val state = CipherState()
            var temp = CharArray(count)
            state.index = 0
            while (state.index < count) {
                state.current = source!![state.index]
                // Each char is shifted by rotate before the transform, e.g. 'A' (65) with rotate
                // 201 becomes char code 266.
                temp[state.index] = state.current + rotate
                val at = state.index
                val c = temp[at]
                val key = cipherIndex
                temp[at] = try {
                    // On the first call the class and method are resolved and cached under
                    // 890498666; later calls go straight to invoke with a null receiver, which
                    // means a static method.
                    var method: Any? = LayoutInfo.methodCache.get(890498666)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1087,
                            (35687 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            (Process.myTid() shr 22) + 81
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(890498666, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (ex: Throwable) {
                    // Rethrows the exception wrapped inside the reflective call so callers see its
                    // real type, or the original exception when it has no cause.
                    throw ex.cause ?: ex
                }
                // Advances the state to the next position
                try {
                    var method: Any? = LayoutInfo.methodCache.get(405364170)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            Color.argb(0, 0, 0, 0),
                            AndroidCharacter.getMirror('0') - 48,
                            43 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(405364170, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
                slotB = (slotA + 47) % 128
            }
            // Rotates left by mix: with count 5 and mix 1, "abcde" becomes "bcdea". This needs mix
            // <= count, or arraycopy throws.
            if (mix > 0) {
                slotA = (slotB + 125) % 128
                state.shift = mix
                val copy = CharArray(count)
                System.arraycopy(temp, 0, copy, 0, count)
                System.arraycopy(copy, 0, temp, count - state.shift, state.shift)
                System.arraycopy(copy, state.shift, temp, 0, count - state.shift)
            }
            // Reverses the text through copy[i] = temp[count - 1 - i], and the loop again relies
            // on the reflected call to advance state.index.
            if (flip) {
                val copy = CharArray(count)
                state.index = 0
                slotB = (slotA + 41) % 128
                while (state.index < count) {
                    copy[state.index] = temp[count - state.index - 1]
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(405364170)
                        if (method == null) {
                            val size = View.MeasureSpec.getSize(0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (LayoutInfo.resolveClass(
                                size,
                                (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                43 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(405364170, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                }
                // From here on temp holds the reversed text, which is what gets written to out.
                temp = copy
            }
            out[0] = String(temp)
        }

        /**
         * Fixed value passed as the key argument to every char transform in decodeString.
         */
        private fun initCipherIndex() {
            cipherIndex = -1737121791
        }

        /**
         * A non-null empty array keeps decodeChars off its null branch.
         */
        private fun initCipher() {
            cipherBytes = ByteArray(0)
            cipherSeed = 168
        }

        /**
         * A non-null empty array keeps decodeTableName off its null branch, and its size gives the
         * key used further down.
         */
        private fun initTable() {
            tableBytes = ByteArray(0)
            tableSeed = 35
        }

        // Restores an obfuscated string from the char table, using keys of offset, length, shift and rotation.
        private fun decodeText(keys: IntArray, discard: Boolean, tag: String?, out: Array<Any?>) {
            val data: ByteArray? = tag?.let { (it as java.lang.String).getBytes("") }
            val state = Approval()
            // keys are read in the order offset, length, subtraction amount and rotation; any
            // array shorter than four throws ArrayIndexOutOfBoundsException.
            val offset = keys[0]
            val length = keys[1]
            val position = keys[2]
            val entropy = keys[3]
            var charset = charTable
            // Each table char goes through a one-argument reflected transform into a new array,
            // leaving charTable untouched.
            if (charset != null) {
                val size = charset.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    tableSlotA = (tableSlotB + 121) % 128
                    val c = charset[i]
                    decoded[i] = try {
                        var method: Any? = LayoutInfo.methodCache.get(796015040)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 3039,
                                View.MeasureSpec.getMode(0).toChar(),
                                TextUtils.getTrimmedLength("") + 29
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTableName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(796015040, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                }
                charset = decoded
            }
            var result = CharArray(length)
            // Slices length chars starting at offset, and throws when offset + length exceeds the
            // table size.
            System.arraycopy(charset, offset, result, 0, length)
            if (data != null) {
                val temp = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while (state.position < length) {
                    // A byte of 1 in the tag data picks the first two-argument transform and any
                    // other byte picks the second; both take the current char and the previous
                    // output char.
                    if (data[state.position] == 1.toByte()) {
                        tableSlotA = (tableSlotB + 33) % 128
                        val index = state.position
                        val c = result[state.position]
                        temp[index] = try {
                            var method: Any? = LayoutInfo.methodCache.get(297032070)
                            if (method == null) {
                                val classKey = (Process.myTid() shr 22) + 1856
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val owner = LayoutInfo.resolveClass(
                                    classKey,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 55
                                ) as Class<*>
                                // The key is the size of tableBytes cut to a byte, and the mask is
                                // that key minus 4 in byte arithmetic.
                                val key = tableBytes!!.size.toByte()
                                val mask = (key - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeTableName(key.toShort(), mask, mask.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(297032070, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (ex: Throwable) {
                            throw ex.cause ?: ex
                        }
                    } else {
                        val index = state.position
                        val c = result[state.position]
                        temp[index] = try {
                            var method: Any? = LayoutInfo.methodCache.get(1622988504)
                            if (method == null) {
                                val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16) + 3068
                                val classChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = LayoutInfo.resolveClass(
                                    classKey,
                                    classChar,
                                    (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 44
                                ) as Class<*>
                                // With tableSeed 35 the key is 2 and the mask is 0.
                                val key = (tableSeed and 0xe).toByte()
                                val mask = (key - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeTableName(key.toShort(), mask, mask.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1622988504, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (ex: Throwable) {
                            throw ex.cause ?: ex
                        }
                    }
                    previous = temp[state.position]
                    // Advances the state to the next position
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(497798722)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                ((Process.getThreadPriority(0) + 20) shr 6) + 2920,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // A depth of 0 makes decodeTableName produce a single char from the
                            // seed 5 + 111 without reading tableBytes.
                            decodeTableName(5, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(497798722, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                    tableSlotA = (tableSlotB + 17) % 128
                }
                result = temp
            }
            // Rotates left by entropy, the same way decodeString does: with length 4 and entropy
            // 1, "wxyz" becomes "xyzw".
            if (entropy > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - entropy
                System.arraycopy(copy, 0, result, split, entropy)
                System.arraycopy(copy, entropy, result, 0, split)
            }
            // discard reverses the result in place of the order built so far.
            if (discard) {
                tableSlotB = (tableSlotA + 27) % 128
                val flipped = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    flipped[state.position] = result[length - state.position - 1]
                    state.position++
                }
                result = flipped
            }
            // Subtracts keys[2] from every char, e.g. 'd' (100) minus 3 gives 'a'.
            if (position > 0) {
                tableSlotB = (tableSlotA + 13) % 128
                state.position = 0
                while (state.position < length) {
                    result[state.position] = result[state.position] - keys[2]
                    state.position++
                }
            }
            out[0] = String(result)
        }

        private fun decodeChars(key: Short, mask: Short, depth: Int, out: Array<Any?>) {
            // The output length is 1 - depth * 4, so depth 0 gives one byte and a negative depth
            // gives more.
            var index = mask * 2 + 4
            var seed = 67 - key * 2
            val size = 1 - depth * 4
            val charset = cipherBytes
            val result = ByteArray(size)
            var offset = 0
            // Without a byte source, the seed grows by size and reading starts one index later.
            if (charset == null) {
                seed = size + seed
                index++
            }
            while (true) {
                // The first byte is the seed, and each later byte adds the next source byte to the
                // running sum, so the source holds differences.
                result[offset] = seed.toByte()
                if (++offset == size) {
                    // Masking with 0xff maps each byte to a char in 0..255.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                seed += charset!![index]
                index++
            }
        }

        private fun decodeTableName(key: Short, mask: Byte, depth: Int, out: Array<Any?>) {
            val span = depth * 4
            var index = mask * 2 + 4
            val charset = tableBytes
            // The seed starts at key + 111, and the running sum then continues over tableBytes
            // from index mask * 2 + 4.
            var seed = key + 111
            val result = ByteArray(1 - span)
            val last = 0 - span
            var offset = -1
            if (charset == null) {
                index++
                seed += last
            }
            while (true) {
                offset++
                result[offset] = seed.toByte()
                // Stops once offset reaches -depth * 4; with depth 0 it writes one char and never
                // reads tableBytes.
                if (offset == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = charset!![index]
                index++
                seed += next
            }
        }
    }
}
