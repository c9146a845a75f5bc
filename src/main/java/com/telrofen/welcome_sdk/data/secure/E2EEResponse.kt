/*
 * Holds a public key and a session id read from a JSON reply, and turns packed text into the field
 * names, the key algorithm name and the display text it needs. fromJson parses the object, gets
 * each field name and the KeyFactory algorithm from decryptString, Base64-decodes the key text
 * into an X.509 spec and builds the key from it. decodeText and decryptString do their
 * per-character or per-pair work through reflected Methods, named by decodeMethodName or
 * decodeBytes and kept in ReflectionCache.methodCache under fixed integer keys. The companion's
 * flowCounter and flowCounterShadow are shared by all instances and rewritten on most paths
 * through the getters, equals, toString and identity, and their parity picks branches, some of
 * which throw.
 */
package com.telrofen.welcome_sdk.data.secure

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharIndexHolder
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import org.json.JSONException
import org.json.JSONObject

/**
 * Both values are fixed at construction and kept in private vals; the public properties read them
 * back, and equals, toString and identity work on the stored fields directly.
 */
class E2EEResponse(publicKey: PublicKey, sessionId: String) {

    private val storedPublicKey: PublicKey = publicKey
    private val storedSessionId: String = sessionId

    val publicKey: PublicKey
        get() {
            // Sets flowCounterShadow to (flowCounter + 15) % 128 and flowCounter to that plus 39,
            // mod 128; adding 54 in total and wrapping by 128 keep parity, so the check below
            // throws exactly when flowCounter was even on entry. With the 25 left by init, step is
            // 40, next is 79 and the key is returned, leaving flowCounter odd.
            val step = flowCounter + 15
            flowCounterShadow = step % 128
            val key = storedPublicKey
            val next = flowCounterShadow + 39
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return key
        }

    val sessionId: String
        get() {
            // Reads flowCounterShadow once and writes flowCounter twice, so only (base + 89) % 128
            // survives; with base 40 that is 1. Unlike the publicKey getter, this getter never
            // throws.
            val base = flowCounterShadow
            flowCounter = (base + 125) % 128
            val id = storedSessionId
            flowCounter = (base + 89) % 128
            return id
        }

    companion object {
        // Shared state driving the branch checks in the members of this class
        private var flowCounterShadow = 0
        /**
         * Starts at 1, but init replaces it with (flowCounterShadow + 25) % 128, which is 25 while
         * the shadow is still 0; every later write is reduced % 128 from a non-negative sum, so it
         * stays in 0..127.
         */
        private var flowCounter = 1
        /**
         * Assigned only by initTextKey; decodeText XORs each reflected result with this value
         * combined with a second constant.
         */
        private var textKey = 0L
        /**
         * Byte table read with running additions by decodeMethodName.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        /**
         * Byte table whose entries decodeBytes subtracts one by one; no code in this class changes
         * either table after initialization.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        /**
         * These four chars feed the rounds of decryptString: the two masks are XORed with a Long
         * and cut to 16 bits inside each mix, while the two keys are passed to the reflected round
         * call unchanged.
         */
        private var firstRoundKey: Char = '\u04db'
        private var secondRoundMask: Char = '\u95c3'
        private var firstRoundMask: Char = '\ud86c'
        private var secondRoundKey: Char = '\u4ef3'

        /**
         * Runs once when the companion is initialized, so textKey and flowCounter hold their
         * starting values before any member uses them.
         */
        init {
            initTextKey()
            val seed = flowCounterShadow + 25
            flowCounter = seed % 128
        }

        private fun initTextKey() {
            textKey = -2142717121203485691L
        }

        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class, JSONException::class)
        fun fromJson(json: String): E2EEResponse {
            // Throws JSONException when the text is not a JSON object; the later lookups use
            // optString, so a missing field becomes an empty string, not an error.
            val jsonObject = JSONObject(json)
            val publicKeyName = arrayOfNulls<Any>(1)
            decryptString("", 9 - Gravity.getAbsoluteGravity(0, 0), publicKeyName)
            val publicKeyJson = jsonObject.optString((publicKeyName[0] as String).intern())
            // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
            val decoded = Base64.decode(publicKeyJson, Base64.DEFAULT)
            val spec = X509EncodedKeySpec(decoded)
            val algorithm = arrayOfNulls<Any>(1)
            decryptString("", (android.os.Process.myTid() shr 22) + 3, algorithm)
            // getInstance throws NoSuchAlgorithmException when no provider offers the decrypted
            // algorithm name, and generatePublic throws InvalidKeySpecException when the bytes are
            // not a key of that algorithm.
            val publicKey = KeyFactory.getInstance((algorithm[0] as String).intern()).generatePublic(spec)
            val sessionIdName = arrayOfNulls<Any>(1)
            decryptString("", TextUtils.indexOf("", "", 0) + 9, sessionIdName)
            // The session id is whatever optString yields, empty when the field is missing.
            return E2EEResponse(publicKey, jsonObject.optString((sessionIdName[0] as String).intern()) ?: "")
        }

        @JvmStatic
        fun identity(result: Array<Any?>, TAG: Int, HASH_INT: Int, identityHashCode: Int): Any {
            val listener = result[0] as E2EEResponse
            val step = flowCounter + 15
            flowCounterShadow = step % 128
            val q =
                if (step % 2 != 0) {
                    (listener.storedPublicKey.hashCode() shl 112) * listener.storedSessionId.hashCode()
                } else {
                    listener.storedPublicKey.hashCode() * 31 + listener.storedSessionId.hashCode()
                }
            val next = flowCounter + 35
            flowCounterShadow = next % 128
            return q
        }

        // Decodes a text from its packed form with per-character reflected calls
        private fun decodeText(string: String?, key: Int, result: Array<Any?>) {
            // A null input fails here; an empty one skips both loops and yields an empty string.
            val chars: CharArray = string!!.toCharArray()
            // holder carries key and the running index into the reflected calls, which receive it
            // as their Object arguments.
            val holder = IndexHolder()
            holder.key = key
            val length = chars.size
            val values = LongArray(length)
            holder.index = 0
            // Nothing in this loop increments holder.index, so it ends only because the reflected
            // call on the shared holder moves the index forward; position is captured first so the
            // value lands in the slot that was read.
            while (holder.index < chars.size) {
                val position = holder.index
                val c = chars[holder.index]
                val value = try {
                    // On a cache miss the class is found through ReflectionCache.findClass, the
                    // method name comes from decodeMethodName, and the Method is stored under this
                    // key so later characters skip the lookup.
                    var method = ReflectionCache.methodCache[-1248953903]
                    if (method == null) {
                        val type = ReflectionCache.findClass(
                            ExpandableListView.getPackedPositionType(0L) + 2714,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 41
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1248953903] = method
                    }
                    (method as Method).invoke(null, c.code, holder, holder) as Long
                } catch (throwable: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so rethrowing the cause gives callers the
                    // original exception.
                    throw if (throwable.cause != null) throwable.cause!! else throwable
                }
                // Each reflected Long is XORed with a fixed mask derived from textKey before it is
                // stored.
                values[position] = value xor (textKey xor -0x53A27F5BF1019F4CL)
                try {
                    var method = ReflectionCache.methodCache[897521225]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.findClass(
                            2414 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            View.resolveSize(0, 0).toChar(),
                            30 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[897521225] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (throwable: Throwable) {
                    throw if (throwable.cause != null) throwable.cause!! else throwable
                }
            }
            // The second pass keeps only the low 16 bits of each value: 0x10041 becomes 0x0041.
            val decoded = CharArray(length)
            // The index is rewound because the first pass left it at the end.
            holder.index = 0
            while (holder.index < chars.size) {
                decoded[holder.index] = values[holder.index].toInt().toChar()
                try {
                    // Same cache key as the first pass, so this Method is normally present
                    // already; the fallback lookup builds it the same way.
                    var method = ReflectionCache.methodCache[897521225]
                    if (method == null) {
                        val now = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.findClass(
                            2413 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            (if (now < -1L) -1 else if (now == -1L) 0 else 1) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[897521225] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (throwable: Throwable) {
                    throw if (throwable.cause != null) throwable.cause!! else throwable
                }
            }
            result[0] = String(decoded)
        }

        // Builds a reflected method name from the packed byte table
        private fun decodeMethodName(count: Byte, offset: Short, seed: Byte, result: Array<Any?>) {
            // The result has count * 2 + 1 characters; the first is seed * 2 + 108, and each later
            // one adds the next table byte to the running value. Every call here passes count 0,
            // so the loop stops after the first byte, only seed picks the name, and the table is
            // not read.
            val last = count * 2
            val source = nameBytes
            var index = 3 - offset * 2
            var value = seed * 2 + 108
            val bytes = ByteArray(last + 1)
            val position0 = 0
            var position = position0
            if (source == null) {
                value = index + last
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF turns each byte into a char from 0 to 255 instead of a
                    // negative value.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                position++
                value += source!![index]
            }
        }

        // Builds a reflected method name from the packed byte table
        private fun decodeBytes(base: Byte, count: Int, seed: Byte, result: Array<Any?>) {
            // Mirrors decodeMethodName with subtraction: the first char is 109 - seed * 2, the
            // length is count * 3 + 1, and table reads begin at base + 5 because index is
            // incremented before use. Every call passes count 0, so only the first char is
            // written.
            var index = base + 4
            val last = count * 3
            var nextChar: Int = 109 - seed * 2
            val source = keyBytes
            val byteKey = ByteArray(last + 1)
            var position = -1
            if (source == null) {
                nextChar = -index + nextChar
            }
            while (true) {
                index++
                position++
                byteKey[position] = nextChar.toByte()
                if (position == last) {
                    result[0] = String(CharArray(byteKey.size) { (byteKey[it].toInt() and 0xFF).toChar() })
                    return
                }
                nextChar = -source!![index] + nextChar
            }
        }

        // Decrypts a text two characters at a time in 16 rounds of reflected calls
        private fun decryptString(string: String?, size: Int, result: Array<Any?>) {
            // Input is read in pairs at index and index + 1, so its length must be even.
            val listener: CharArray = string!!.toCharArray()
            val serialVersionUID = CharIndexHolder()
            val array = CharArray(listener.size)
            serialVersionUID.index = 0
            val serialPersistentFields = CharArray(2)
            while (serialVersionUID.index < listener.size) {
                serialPersistentFields[0] = listener[serialVersionUID.index]
                serialPersistentFields[1] = listener[serialVersionUID.index + 1]
                // i starts at 58224 and drops by 40503 after each of the 16 rounds; Int arithmetic
                // lets it go negative, and it enters each mix as half.code + i.
                var i: Int = 58224
                for (j in 0..15) {
                    val right = serialPersistentFields[1]
                    val left = serialPersistentFields[0]
                    // Each half-round XORs the half plus i with the half shifted left by 4 plus a
                    // 16-bit mask, and also passes the half shifted right by 5; the reflected call
                    // combines these with the other half and a round key to produce the
                    // replacement half.
                    val firstMix = (left.code + i) xor
                        ((left.code shl 4) + ((firstRoundMask.code.toLong() xor 0x1bf7754750e91380L).toInt() and 0xFFFF))
                    val firstShift = left.code ushr 5
                    val firstResult = try {
                        // Both half-rounds use cache key -914883415, so whichever runs first
                        // stores the Method that the other one then uses.
                        var method = ReflectionCache.methodCache[-914883415]
                        if (method == null) {
                            val type = ReflectionCache.findClass(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 3009,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                30 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(-1, 0, 1, name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache[-914883415] = method
                        }
                        (method as Method).invoke(null, right.code, firstMix, firstShift, firstRoundKey.code) as Char
                    } catch (throwable: Throwable) {
                        throw if (throwable.cause != null) throwable.cause!! else throwable
                    }
                    // The new right half is stored before the second half-round, which mixes from
                    // it and replaces the left half.
                    serialPersistentFields[1] = firstResult
                    val other = serialPersistentFields[0]
                    val secondMix = (firstResult.code + i) xor
                        ((firstResult.code shl 4) + ((secondRoundMask.code.toLong() xor 0x1bf7754750e91380L).toInt() and 0xFFFF))
                    val secondShift = firstResult.code ushr 5
                    val secondResult = try {
                        var method = ReflectionCache.methodCache[-914883415]
                        if (method == null) {
                            val type = ReflectionCache.findClass(
                                3009 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 30
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(-1, 0, 1, name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache[-914883415] = method
                        }
                        (method as Method).invoke(null, other.code, secondMix, secondShift, secondRoundKey.code) as Char
                    } catch (throwable: Throwable) {
                        throw if (throwable.cause != null) throwable.cause!! else throwable
                    }
                    serialPersistentFields[0] = secondResult
                    i -= 40503
                }
                array[serialVersionUID.index] = serialPersistentFields[0]
                array[serialVersionUID.index + 1] = serialPersistentFields[1]
                try {
                    // As in decodeText, the reflected call on the holder is what advances index to
                    // the next pair; the loop itself never changes it.
                    var method = ReflectionCache.methodCache[864766797]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.findClass(
                            Color.red(0) + 2073,
                            (TextUtils.indexOf("", "", 0, 0) + 55573).toChar(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 54
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[864766797] = method
                    }
                    (method as Method).invoke(null, serialVersionUID, serialVersionUID)
                } catch (throwable: Throwable) {
                    throw if (throwable.cause != null) throwable.cause!! else throwable
                }
            }
            // Keeps the first size chars; this String constructor throws IndexOutOfBoundsException
            // when size exceeds the decoded length.
            result[0] = String(array, 0, size)
        }
    }

    /**
     * Reference equality returns true at once; the other branches compare type, then public key,
     * then session id, and each mismatch branch also rewrites flowCounter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is E2EEResponse) {
            val step = flowCounterShadow + 93
            flowCounter = step % 128
            return false
        }
        if (storedPublicKey != other.storedPublicKey) {
            val step = flowCounterShadow + 113
            flowCounter = step % 128
            return step % 2 == 0
        }
        // Reached only when the keys are equal; a different session id gives false.
        if (storedSessionId != other.storedSessionId) {
            val step = flowCounterShadow + 75
            flowCounter = step % 128
            return false
        }
        return true
    }

    override fun toString(): String {
        val publicKey = storedPublicKey
        val sessionId = storedSessionId
        // The text is built as decoded prefix, key, decoded separator, session id and decoded
        // suffix; 68 is only the builder's starting capacity.
        val builder = StringBuilder(68)
        val prefix = arrayOfNulls<Any>(1)
        decodeText("", 52879 - TextUtils.indexOf("", "", 0, 0), prefix)
        val keyPart = builder.append((prefix[0] as String).intern()).append(publicKey)
        val separator = arrayOfNulls<Any>(1)
        decodeText("", android.os.Process.getGidForName("") + 8148, separator)
        val sessionPart = keyPart.append((separator[0] as String).intern()).append(sessionId)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val suffix = arrayOfNulls<Any>(1)
        decodeText("", 29717 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), suffix)
        val text = sessionPart.append((suffix[0] as String).intern()).toString()
        // Throws NullPointerException when flowCounter + 39 is odd, that is when flowCounter is
        // even; with the 79 from the publicKey getter example, step is 118 and the text is
        // returned.
        val step = flowCounter + 39
        flowCounterShadow = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        // The instance is wrapped in an array because identity reads it from slot 0 and returns
        // Any, hence the cast back to Int.
        return identity(arrayOf<Any?>(this), -107065435, 107065435, System.identityHashCode(this)) as Int
    }

}
