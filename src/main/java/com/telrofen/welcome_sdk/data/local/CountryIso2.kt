/*
 * Holds one country entry (code, name, flag and phone prefix) as a value type and parses a JSON
 * array of such entries. The JSON field names and the toString labels are not stored as plain
 * literals: decodeKey and decodeText rebuild them from character tables in the companion object.
 * Each character passes through static methods that are found by reflection and kept in
 * LayoutInfo.methodCache under fixed integer keys. equals and hashCode both cover all four fields,
 * so entries that match field by field compare equal and hash alike. fromJsonArray reads entries
 * in index order and stops at the first failure.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.IndexCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * The four string properties are the whole identity of an entry, since equals and hashFields read
 * exactly these and nothing else.
 */
class CountryIso2(
    val code: String,
    val name: String,
    val flag: String,
    val phonePrefix: String,
) {
    /**
     * Alternates decoded label fragments with the four field values, and each fragment is interned
     * before it is appended. 110 is only the builder's starting capacity, and the builder grows if
     * the text is longer.
     */
    override fun toString(): String {
        return StringBuilder(110)
            .append(decodeText(intArrayOf(), true, "").intern()).append(code)
            .append(decodeText(intArrayOf(), true, "").intern()).append(name)
            .append(decodeText(intArrayOf(), true, null).intern()).append(flag)
            .append(decodeText(intArrayOf(), false, "").intern()).append(phonePrefix)
            .append(decodeText(intArrayOf(), false, "").intern())
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The class is final by Kotlin default, so this check rejects null and every other type,
        // and no subclass can pass it.
        if (other !is com.telrofen.welcome_sdk.data.local.CountryIso2) return false
        val iso2: com.telrofen.welcome_sdk.data.local.CountryIso2 = other
        // Fields are compared in declared order, and the method returns false at the first
        // mismatch. String != is structural equality, so two separately parsed entries with the
        // same text are equal.
        if (code != iso2.code) return false
        if (name != iso2.name) return false
        if (flag != iso2.flag) return false
        if (phonePrefix != iso2.phonePrefix) return false

        return true
    }

    override fun hashCode(): Int {
        // Wraps this in a one-element array for hashFields, which reads only os[0]. The other
        // three arguments do not affect the result, and the cast succeeds because hashFields
        // returns a boxed Int.
        return hashFields(arrayOf<Any?>(this), 1432592025, -1432592025, System.identityHashCode(this)) as Int
    }

    companion object {
        /**
         * Holds signed deltas that textMethodName adds one by one to a running char code.
         */
        private val textNameBytes: ByteArray = byteArrayOf()
        private val textTable: CharArray = charArrayOf()

        /**
         * Holds deltas for keyMethodName, which reads from index 4 - seed * 2 onward.
         */
        private val keyNameBytes: ByteArray = byteArrayOf()
        private val keyTable: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument of the per-character transform in decodeKey.
         */
        private const val keySeed: Long = 5726161635841410957L

        @JvmStatic
        fun fromJsonArray(array: JSONArray): List<com.telrofen.welcome_sdk.data.local.CountryIso2> {
            // The list is returned even when parsing fails partway, so callers receive the entries
            // built before the failing element.
            val list: MutableList<com.telrofen.welcome_sdk.data.local.CountryIso2> = ArrayList()
            try {
                val length = array.length()
                var index = 0
                // getJSONObject throws if an element is not an object, and getString throws if a
                // key is missing. For example, with three elements where the second lacks a key,
                // the result holds only the first entry.
                while (index < length) {
                    val jsonObject: JSONObject = array.getJSONObject(index)

                    // The offset, length and salt for each key come from expressions over platform
                    // calls. The decoded key is interned before it is used in the lookup.
                    val code = jsonObject.getString(
                        decodeKey(
                            TextUtils.getOffsetAfter("", 0),
                            signOf(PointF.length(0.0f, 0.0f)) + 4,
                            View.MeasureSpec.getMode(0).toChar()
                        ).intern()
                    )
                    val name = jsonObject.getString(
                        decodeKey(
                            4 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            4 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        ).intern()
                    )
                    val flag = jsonObject.getString(
                        decodeKey(
                            8 - Color.alpha(0),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 4,
                            (-1 - android.os.Process.getGidForName("")).toChar()
                        ).intern()
                    )
                    val phonePrefix = jsonObject.getString(
                        decodeKey(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 12,
                            signOf(SystemClock.uptimeMillis()) + 5,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        ).intern()
                    )

                    // An entry is added only after all four strings are read, so a partially read
                    // element never reaches the list.
                    list.add(com.telrofen.welcome_sdk.data.local.CountryIso2(code, name, flag, phonePrefix))
                    index++
                }
            } catch (exception: Exception) {
                // Every exception is logged and swallowed here instead of being propagated to the
                // caller.
                Timber.e(exception)
            }
            return list
        }

        @JvmStatic
        fun hashFields(os: Array<Any?>, seed: Int, negatedSeed: Int, identity: Int): Any {
            // Uses the usual multiply-by-31 chain over the four field hashes, wrapping on Int
            // overflow. If the hashes were 1, 2, 3 and 4, the result is ((1*31+2)*31+3)*31+4 =
            // 31810. Fields that satisfy equals give the same value.
            val iso2 = os[0] as com.telrofen.welcome_sdk.data.local.CountryIso2
            return ((iso2.code.hashCode() * 31 + iso2.name.hashCode()) * 31 + iso2.flag.hashCode()) * 31 +
                iso2.phonePrefix.hashCode()
        }

        // Looks up a reflected method in the shared cache, resolving it on first use,
        // and invokes it statically; reflection wrappers are unwrapped to their cause.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // The Method is resolved through lookup only when its key is absent, so later
                // calls with the same key skip the reflection search.
                var method = LayoutInfo.methodCache[key]
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache[key] = method
                }
                // Passing null as the receiver means every cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception.
                throw e.cause ?: e
            }
        }

        /**
         * NaN fails both comparisons, so it yields -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Builds a string whose chars are the given bytes taken as unsigned values.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { Char(bytes[it].toInt() and 0xFF) })

        /**
         * Produces size * 2 + 1 chars. The first char has code 116 - base, and each later char
         * adds the next textNameBytes delta starting at index seed * 2 + 4. With size 0 the loop
         * returns after one char and never reads the table.
         */
        private fun textMethodName(seed: Int, size: Int, base: Int): String {
            var readIndex = seed * 2 + 4
            val count = size * 2
            var value = 116 - base
            val bytes = ByteArray(count + 1)
            var i = -1
            while (true) {
                i++
                bytes[i] = value.toByte()
                if (i == count) {
                    return asciiString(bytes)
                }
                // A byte is signed, so a delta of -3 lowers the running code by 3. toByte keeps
                // only the low 8 bits.
                value += textNameBytes[readIndex]
                readIndex++
            }
        }

        /**
         * Produces size * 2 + 1 chars, the first with code 100 - base. With size 0 it returns that
         * single char before reading keyNameBytes.
         */
        private fun keyMethodName(seed: Int, base: Int, size: Int): String {
            var value = 100 - base
            var readIndex = 3 - seed * 2
            val count = size * 2 + 1
            val bytes = ByteArray(count)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                i++
                if (i == count) {
                    return asciiString(bytes)
                }
                // The index is advanced before the read, so the first delta taken is at 4 - seed *
                // 2.
                readIndex++
                value += keyNameBytes[readIndex]
            }
        }

        // Decodes a text fragment: key holds start, length, shift and rotation within the table.
        private fun decodeText(key: IntArray, reverse: Boolean, mask: String?): String {
            // A null mask skips the masking pass. Otherwise a byte of 1 at a position selects the
            // first transform for that position.
            val maskBytes = mask?.toByteArray(charset(""))
            // The cursor's index is shared by all loops below and is reset to 0 before each loop.
            val cursor = Approval()
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]

            // The whole table is remapped on every call, and only the Method lookups are cached,
            // so this runs the one-argument transform once per table char.
            val table = CharArray(textTable.size)
            for (i in textTable.indices) {
                table[i] = invokeCached(796015040, arrayOf<Any?>(textTable[i].code)) {
                    val friction = ViewConfiguration.getScrollFriction()
                    val owner = LayoutInfo.resolveClass(
                        3038 - TextUtils.indexOf("", '0', 0, 0),
                        (1 - signOf(friction)).toChar(),
                        29 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>
                    owner.getMethod(textMethodName(0, 0, 5), Int::class.javaPrimitiveType)
                } as Char
            }

            var chars = CharArray(length)
            // Takes the slice from start to start + length. arraycopy throws if that range falls
            // outside the table.
            System.arraycopy(table, start, chars, 0, length)

            if (maskBytes != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    // Both transforms also take the previous output char, so each result depends
                    // on the one before it. Changing the order of the positions changes every
                    // result after the change.
                    if (maskBytes[cursor.index] == 1.toByte()) {
                        masked[position] = invokeCached(297032070, arrayOf<Any?>(current.code, previous.code)) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val owner = LayoutInfo.resolveClass(
                                1856 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                56 - signOf(friction)
                            ) as Class<*>
                            owner.getMethod(
                                textMethodName(0, 0, 1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    } else {
                        masked[position] = invokeCached(1622988504, arrayOf<Any?>(current.code, previous.code)) {
                            val owner = LayoutInfo.resolveClass(
                                View.resolveSize(0, 0) + 3068,
                                (android.os.Process.myPid() shr 22).toChar(),
                                45 - TextUtils.indexOf("", "")
                            ) as Class<*>
                            owner.getMethod(
                                textMethodName(0, 0, 3),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    }
                    // Feeds this position's output into the next position's transform.
                    previous = masked[cursor.index]
                    // This reflected call is what advances cursor.index, and the loop ends only
                    // because it does.
                    invokeCached(497798722, arrayOf<Any?>(cursor, cursor)) {
                        val owner = LayoutInfo.resolveClass(
                            AndroidCharacter.getMirror('0').code + 2872,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 30
                        ) as Class<*>
                        owner.getMethod(textMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                chars = masked
            }

            // Rotates left by rotation places. For example, "abcde" with rotation 2 becomes
            // "cdeab": the first two chars move to the end and the remaining three shift to the
            // front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            // Reversal is applied after rotation, so swapping these two steps would produce
            // different text.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }

            // Subtracts shift from every char code as the last step. For example, a shift of 2
            // turns code 70 into 68.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
                    cursor.index = cursor.index + 1
                }
            }

            return String(chars)
        }

        // Decodes a JSON key of the given length starting at offset in the key table.
        private fun decodeKey(offset: Int, length: Int, salt: Char): String {
            // Each position is decoded on its own from the encoded char, its index, keySeed and
            // salt. Unlike decodeText, no output feeds into the next position.
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = keyTable[offset + cursor.index]
                // The one-argument transform maps the encoded char's code to a Long, which becomes
                // the first argument of the four-argument transform.
                val mapped = invokeCached(-555297448, arrayOf<Any?>(encoded.code)) {
                    val owner = LayoutInfo.resolveClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 670,
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        62 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>
                    owner.getMethod(keyMethodName(0, 1, 0), Int::class.javaPrimitiveType)
                } as Long
                values[position] = invokeCached(
                    50966674,
                    arrayOf<Any?>(mapped, cursor.index.toLong(), keySeed, salt.code)
                ) {
                    val owner = LayoutInfo.resolveClass(
                        3233 - TextUtils.getOffsetBefore("", 0),
                        TextUtils.indexOf("", "").toChar(),
                        31 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))
                    ) as Class<*>
                    owner.getMethod(
                        keyMethodName(0, 3, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                // Advances cursor.index through a reflected call, which lets the loop move to the
                // next position.
                invokeCached(703274637, arrayOf<Any?>(cursor, cursor)) {
                    val owner = LayoutInfo.resolveClass(
                        1526 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 22370).toChar(),
                        signOf(SystemClock.elapsedRealtime()) + 29
                    ) as Class<*>
                    owner.getMethod(keyMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }

            // Truncates each Long to Int and then to Char, keeping only the low 16 bits as the
            // char code.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // Uses the same cache key as the first loop, so the method resolved there is
                // reused and this lookup runs only if the key is still absent.
                invokeCached(703274637, arrayOf<Any?>(cursor, cursor)) {
                    val friction = ViewConfiguration.getScrollFriction()
                    val owner = LayoutInfo.resolveClass(
                        -16775690 - Color.rgb(0, 0, 0),
                        (signOf(friction) + 22369).toChar(),
                        30 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    owner.getMethod(keyMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }
    }
}
