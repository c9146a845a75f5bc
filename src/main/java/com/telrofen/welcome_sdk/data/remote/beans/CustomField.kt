/*
 * Holds one custom field made of an alias, a name and a FieldType, and builds one from a
 * JSONObject whose three keys come from decryptWithKey at run time. toString assembles its text
 * from fragments returned by decryptString, which works through its characters one at a time by
 * calling methods found by reflection through LayoutInfo.resolveClass and kept in
 * LayoutInfo.methodCache under fixed integer ids. decodeString and decodeTableString build the
 * names of those methods from the companion byte arrays. The companion also holds counters that
 * each method advances modulo 128 on its way through. Several branches test the parity of these
 * counters, so earlier calls change which branch later calls take.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecryptState
import com.telrofen.welcome_sdk.TableDecryptState
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * A value type whose equals and hashCode use all three constructor properties; all three are
 * private, so other code sees them only through toString or by comparing for equality.
 */
class CustomField(private val alias: String, private val name: String,
                  private val type: FieldType) {

    override fun toString(): String {
        var i = 2 % 2
        // Each fragment's offset comes from a platform call on constant input; for example, the
        // AudioTrack.getMaxVolume sign expression gives 1 for a positive maximum, 0 for zero and
        // -1 otherwise.
        val builder = StringBuilder(81)
        val maxVolume = AudioTrack.getMaxVolume()
        // Decoded fragments alternate with alias, name and type; intern() makes repeated calls
        // share one String instance per fragment content.
        val result = builder
            .append(decryptString("", if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1).intern()).append(alias)
            .append(decryptString("", -MotionEvent.axisFromString("")).intern()).append(name)
            .append(decryptString("", 1 - Drawable.resolveOpacity(0, 0)).intern()).append(type)
            .append(decryptString("", 1 - TextUtils.getCapsMode("", 0, 0)).intern()).toString()
        // Only updates the shared counter and leaves the returned text unchanged.
        val i5 = stateB + 37
        stateA = i5 % 128
        return result
    }

    override fun hashCode(): Int {
        var i = 2 % 2
        val i2 = stateB + 41
        stateA = i2 % 128
        // The branch depends on the parity of stateB + 41; with stateB at its initial value 1 the
        // sum is 42, which is even, so the result is (alias.hashCode() * 31 + name.hashCode()) *
        // 31 + type.hashCode().
        val result = (if (i2 % 2 != 0) {
            alias.hashCode() / 98 / name.hashCode() ushr 28
        } else {
            (alias.hashCode() * 31 + name.hashCode()) * 31
        }) + type.hashCode()
        val i3 = stateA + 65
        // stateB now depends on stateA, so the parity that the next hashCode call sees depends on
        // calls made before it.
        stateB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        var i = 2 % 2
        // Identity short-circuits before any property comparison; the counter update on this path
        // does not affect the result.
        if (this === other) {
            val i2 = stateB + 33
            stateA = i2 % 128
            return true
        } else if (other !is CustomField) {
            return false
        } else {
            val customField0 = other
            // Compares alias, then name, then type, and returns false at the first difference.
            if (alias != customField0.alias) {
                val i4 = stateB + 115
                stateA = i4 % 128
                return false
            }
            if (name != customField0.name) {
                return false
            }
            if (type != customField0.type) {
                val i4 = stateA + 39
                stateB = i4 % 128
                return false
            }
        }
        return true
    }

    /**
     * Holds two separate sets of key material and counters: the unprefixed ones serve toString,
     * equals, hashCode, decryptString and decodeString, and the companion-prefixed ones serve
     * fromJson, decryptWithKey and decodeTableString.
     */
    companion object {
        private val encryptedBytes: ByteArray? = byteArrayOf()
        private val stringKeySeed: Int = 186
        private var tickA: Int = 0
        private var tickB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Before decryptString passes it to StringDecryptState.prepare, it is XORed with a fixed
         * constant; it is also passed unchanged as the third argument of each per-character
         * reflective call.
         */
        private var keySeed: Long = 4533148080909467445L

        private val companionEncryptedBytes: ByteArray? = byteArrayOf()
        private val companionStringKeySeed: Int = 82
        private var companionTickA: Int = 0
        private var companionTickB: Int = 1
        private var companionStateA: Int = 0
        private var companionStateB: Int = 1
        private var intKey: Int = 686868463
        /**
         * decryptWithKey tests charsFirst before bytesFirst, so while charsFirst stays true it
         * takes the key-string path every time.
         */
        private var bytesFirst = true
        private var charsFirst = true
        /**
         * When this is non-null, decryptWithKey maps every character through a reflective method
         * into a fresh copy and looks up in that copy, so this array is left as it is.
         */
        private var charTable: CharArray? = charArrayOf()

        init {
            // Runs once, when the companion is initialised; the parity result is discarded.
            val i = stateB + 117
            stateA = i % 128
            var i1 = i % 2
        }

        @JvmStatic
        fun fromJson(json: JSONObject): CustomField {
            var i = 2 % 2
            // optString returns its default instead of throwing when the key is missing, so
            // fromJson never fails on an absent field; View.MeasureSpec.makeMeasureSpec(0, 0) is
            // 0, so the offset here is 127.
            val alias: String = json.optString(decryptWithKey(null, null, "", View.MeasureSpec.makeMeasureSpec(0, 0) + 127).intern())
            val uptimeMillis = SystemClock.uptimeMillis()
            // Uptime is positive on a running device, so the sign term is 1 and the offset again
            // comes to 127.
            val name: String = json.optString(decryptWithKey(null, null, "", 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).intern())
            val typeValue: String = json.optString(decryptWithKey(null, null, "", TextUtils.indexOf("", "", 0) + 127).intern())
            val instance = FieldType.fromValue(typeValue)

            // FieldType.fromValue turns the raw type string into the value that equals, hashCode
            // and toString use.
            val customField = CustomField(alias, name, instance)
            val i2_2 = companionStateB + 77
            companionStateA = i2_2 % 128
            if (i2_2 % 2 != 0) {
                throw NullPointerException()
            }
            return customField
        }

        // Decodes an obfuscated string; reflective helpers are resolved once and cached by id.
        @JvmStatic
        private fun decryptString(cipher: String?, offset: Int): String {
            var i = 2 % 2
            val charArray: CharArray?
            if (cipher != null) {
                val i2 = tickA + 45
                tickB = i2 % 128
                // A null cipher leaves charArray null, and prepare receives it unchanged.
                charArray = cipher.toCharArray()
                val i4 = tickA + 51
                tickB = i4 % 128
            } else {
                charArray = null
            }

            val state = StringDecryptState()
            // prepare returns the working array; its first four slots act as a rolling key, so
            // decoding starts at position 4 and the returned string leaves those slots out.
            val decoded = StringDecryptState.prepare(keySeed xor 0xb85c550c90337676uL.toLong(), charArray, offset)
            state.position = 4
            while (state.position < decoded.size) {
                val ob = tickB + 89
                tickA = ob % 128
                // keyIndex is the zero-based index into the output text; for example, position 7
                // gives keyIndex 3.
                state.keyIndex = state.position - 4

                val position = state.position
                // Each character is XORed with one of the four leading slots, chosen by position
                // modulo 4, and the reflective call then finishes the transform using keyIndex and
                // keySeed.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val keyIndex = state.keyIndex.toLong()
                val seed = keySeed
                decoded[position] = try {
                    // The method is resolved once per id and then stored, so later characters and
                    // later calls skip class resolution and getMethod.
                    var method: Any? = LayoutInfo.methodCache.get(685151409)
                    if (method == null) {
                        val clazz = LayoutInfo.resolveClass(View.resolveSize(0, 0) + 1007,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            80 - Drawable.resolveOpacity(0, 0)) as Class<*>
                        method = clazz.getMethod(decodeString(0, 0, 1), Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(685151409, method)
                    }
                    (method as Method).invoke(null, mixed, keyIndex, seed) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper exception so that the invoked method's own
                    // exception propagates.
                    throw e.cause ?: e
                }

                // The second reflective call receives the state object twice; nothing else in the
                // loop changes state.position, so this call is what moves the loop forward.
                try {
                    var method: Any? = LayoutInfo.methodCache.get(-1730946356)
                    if (method == null) {
                        val clazz = LayoutInfo.resolveClass(Color.red(0) + 2891,
                            (32002 - (Process.myTid() shr 22)).toChar(),
                            29 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                        method = clazz.getMethod(decodeString(0, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1730946356, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading key slots, so the prepared array needs at least four
            // elements.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Chooses one of three paths: charsFirst decodes the key's bytes, otherwise bytesFirst
         * decodes cipher's characters, otherwise charsCipher is decoded. Each path reads its
         * source from the last element backwards, looks up table at that value shifted by offset,
         * and subtracts decrSeed from the result.
         */
        private fun decryptWithKey(charsCipher: IntArray?, cipher: String?, key: String?, offset: Int): String {
            var i = 2 % 2
            val keyBytes: ByteArray?
            val i2 = companionTickA + 21
            companionTickB = i2 % 128
            if (i2 % 2 == 0) {
                var trap = 99 / 0
                keyBytes = if (key != null) (key as java.lang.String).getBytes("") else null
            } else {
                keyBytes = if (key != null) (key as java.lang.String).getBytes("") else null
            }

            val cipherChars: CharArray?
            if (cipher != null) {
                val i3 = companionTickA + 119
                companionTickB = i3 % 128
                if (i3 % 2 == 0) {
                    cipherChars = cipher.toCharArray()
                    var trap = 85 / 0
                } else {
                    cipherChars = cipher.toCharArray()
                }
            } else {
                cipherChars = null
            }

            // Its index and length are shared with the reflective step method on the first two
            // paths.
            val charCard = TableDecryptState()

            var table = charTable
            if (table != null) {
                val i3 = companionTickB + 101
                companionTickA = i3 % 128

                val length = table.size
                val encrTable = CharArray(length)
                // Each character is mapped through a cached int-to-char method, and table is then
                // pointed at the mapped copy.
                for (index in 0 until length) {
                    val c = table[index]
                    encrTable[index] = try {
                        var method: Any? = LayoutInfo.methodCache.get(43987217)
                        if (method == null) {
                            val clazz = LayoutInfo.resolveClass(2755 - Drawable.resolveOpacity(0, 0),
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                30 - (Process.myPid() shr 22)) as Class<*>
                            method = clazz.getMethod(decodeTableString(0, 0, 0), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(43987217, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = encrTable
            }

            // decrSeed is derived from intKey once per call through a reflective int method, and
            // it is subtracted from every character looked up.
            val decrSeed = try {
                var method: Any? = LayoutInfo.methodCache.get(-606325541)
                if (method == null) {
                    val clazz = LayoutInfo.resolveClass(2235 - TextUtils.indexOf("", ""),
                        Drawable.resolveOpacity(0, 0).toChar(), 30 - Color.alpha(0)) as Class<*>
                    method = clazz.getMethod(decodeTableString(0, 1, 0), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-606325541, method)
                }
                (method as Method).invoke(null, intKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (charsFirst) {
                val i2_ = companionTickA + 11
                companionTickB = i2_ % 128

                // The key is asserted non-null here, so a null key throws NullPointerException on
                // this path.
                charCard.length = keyBytes!!.size
                val keyBytesEncr = CharArray(charCard.length)
                charCard.index = 0
                while (charCard.index < charCard.length) {
                    // Output slot i takes byte length-1-i, so the key is read in reverse; because
                    // bytes are signed, a byte of -1 with offset 127 looks up table[126].
                    keyBytesEncr[charCard.index] = (table!![keyBytes[charCard.length - 1 - charCard.index] + offset].code - decrSeed).toChar()
                    // The loop body never increments charCard.index itself; the reflective call on
                    // charCard is the only step that can move it on.
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                            method = (LayoutInfo.resolveClass(
                                1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (1 - (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1)).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 43) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, charCard, charCard)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val decrypted = String(keyBytesEncr)
                val i5 = companionTickB + 75
                companionTickA = i5 % 128
                if (i5 % 2 != 0) {
                    throw NullPointerException()
                }
                return decrypted
            } else if (bytesFirst) {
                val i2_3 = companionTickB + 117
                companionTickA = i2_3 % 128

                val decrCharsT: CharArray
                if (i2_3 % 2 != 0) {
                    // cipher is asserted non-null on this path, just as the key is on the first
                    // path.
                    charCard.length = cipherChars!!.size
                    decrCharsT = CharArray(charCard.length)
                    charCard.index = 1
                } else {
                    charCard.length = cipherChars!!.size
                    decrCharsT = CharArray(charCard.length)
                    charCard.index = 0
                }
                while (charCard.index < charCard.length) {
                    // Here offset is subtracted from the cipher character, whereas the key-string
                    // path adds it.
                    decrCharsT[charCard.index] = (table!![cipherChars[charCard.length - 1 - charCard.index].code - offset].code - decrSeed).toChar()
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (LayoutInfo.resolveClass(
                                1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 42) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, charCard, charCard)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decrCharsT)
            } else {
                // This path makes no reflective call: it keeps its own counter and copies it into
                // charCard.index on each pass.
                var index = 0
                charCard.length = charsCipher!!.size
                val decrCharsT = CharArray(charCard.length)
                while (true) {
                    charCard.index = index
                    if (charCard.index >= charCard.length) {
                        break
                    }
                    decrCharsT[charCard.index] = (table!![charsCipher[charCard.length - 1 - charCard.index] - offset].code - decrSeed).toChar()
                    index = charCard.index + 1
                }
                return String(decrCharsT)
            }
        }

        // Builds a method name from the encrypted byte table.
        @JvmStatic
        private fun decodeString(length: Short, offset: Short, base: Short): String {
            // Writes length*4+1 bytes. The first comes from base, and each later byte subtracts
            // the next table byte, reading from index 4 - offset*2 onwards. With length 0, only
            // the first byte is stored and the result is a single character.
            var keyIndex = 4 - offset * 2
            val bytes = encryptedBytes
            val lastIndex = length * 4
            var value = 114 - base * 2
            val bArr = ByteArray(lastIndex + 1)
            var outIndex: Int
            // A null table only shifts the starting value and index; any length above 0 still
            // reads from the table.
            if (bytes == null) {
                val previous = keyIndex
                outIndex = 0
                keyIndex++
                value += -previous
            } else {
                outIndex = 0
            }
            while (true) {
                bArr[outIndex] = value.toByte()
                if (outIndex == lastIndex) {
                    // The hibyte constructor turns each byte into a char whose high byte is 0.
                    return java.lang.String(bArr, 0).toString()
                }
                outIndex++
                val b = bytes!![keyIndex]
                keyIndex++
                value += -b
            }
        }

        // Builds a method name from the companion's encrypted byte table.
        private fun decodeTableString(offsetSeed: Short, base: Short, length: Short): String {
            // Uses the same running-subtraction scheme with its own starting value and the
            // companion table; because keyIndex is incremented before each read, the first byte
            // read is at 4 - offsetSeed*4.
            val size = length * 4 + 1
            var keyIndex = 3 - offsetSeed * 4
            var value = 119 - base * 2
            val bytes = companionEncryptedBytes
            val bArr = ByteArray(size)
            var outIndex: Int
            if (bytes == null) {
                outIndex = 0
                // With a null table, the first byte becomes size minus the starting index instead.
                value = -keyIndex + size
            } else {
                outIndex = 0
            }
            while (true) {
                keyIndex++
                val next = outIndex + 1
                bArr[outIndex] = value.toByte()
                // Stops once size bytes have been written, so length 0 returns after a single byte
                // without touching the table.
                if (next == size) {
                    return java.lang.String(bArr, 0).toString()
                }
                val b = bytes!![keyIndex]
                outIndex = next
                value = -b + value
            }
        }
    }
}
