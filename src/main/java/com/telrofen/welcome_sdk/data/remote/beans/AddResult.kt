/*
 * Holds two flags read from a JSON object, exposes them under a second pair of names, and gives
 * them value equality and a text form. fromJson reads each flag with optBoolean, using a key
 * produced by decodeName, and toString joins the flags with three text fragments produced by
 * decodeString. Both decoders call static helpers that ReflectionCache.loadClass and getMethod
 * find on first use; each Method is then stored in ReflectionCache.methods under a fixed integer
 * key so later calls skip the lookup. The decoders share the companion's tables and salts, which
 * are only read, never written.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecoderState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StringDecoderState
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Immutable pair of flags; equals, hashCode and toString depend only on these two values, so two
 * instances built from the same flags are interchangeable.
 */
class AddResult(
    val classification: Boolean,
    val readability: Boolean
){
    /** The ID was classified (a known document). */
    val success: Boolean get() = classification

    /** The ID was readable. */
    val isTrusted: Boolean get() = readability

    /**
     * The constants and arrays here feed only the private decoders below; nothing in the class
     * assigns to them after initialization.
     */
    companion object {
        /**
         * XORed with every table entry and with the salts before they are used as lengths or
         * offsets in decodeString.
         */
        private const val TABLE_KEY = 0x23f573708879202eL
        /**
         * Combined with charMask into one mask that decodeName applies to each value returned by
         * its first helper.
         */
        private const val CHAR_KEY = -0x53a27f5bf1019f4cL

        /**
         * Seed table that decodeMethodName adds to its running value; it is read only after the
         * first byte is written, and only if more bytes remain.
         */
        private val methodNameSeeds: ByteArray? = byteArrayOf()
        /**
         * Seed table that decodeKeyMethodName subtracts from its running value, read under the
         * same condition as methodNameSeeds.
         */
        private val keyNameSeeds: ByteArray? = byteArrayOf()
        /**
         * Passed as the salt to the length helper, and XORed with TABLE_KEY to adjust a length
         * taken from a table.
         */
        private val lengthSalt: Int = -2005327849
        /**
         * Passed as the salt to the offset helper, and XORed with TABLE_KEY to shift the start
         * position read from a table.
         */
        private val offsetSalt: Int = -1530084544
        /**
         * Read by decodeString only when encodedBytes is null; each entry is XORed with TABLE_KEY
         * and truncated to a short.
         */
        private val encodedShorts: ShortArray? = null
        /**
         * Preferred source for decodeString whenever it is non-null; entries are XORed with
         * TABLE_KEY and truncated to a byte.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Passed unchanged to the helper that starts each decoded fragment.
         */
        private val seedSalt: Int = 463480652
        /**
         * Together with CHAR_KEY, forms the XOR mask applied to each value in decodeName.
         */
        private val charMask: Long = 2845333514847998504L

        /**
         * Returns null only for a null object; a key that is missing or not a boolean yields false
         * through optBoolean, so a non-null input always produces an instance.
         */
        fun fromJson(jsonObject: JSONObject?): AddResult? {
            if (jsonObject == null) return null

            // The key passed to decodeName is built from a platform call plus a constant, and the
            // decoded name is interned before lookup.
            val classification = jsonObject.optBoolean(
                decodeName("", KeyEvent.normalizeMetaState(0) + 6373).intern()
            )
            val readability = jsonObject.optBoolean(
                decodeName("", 42168 - TextUtils.lastIndexOf("", '0')).intern()
            )
            return AddResult(classification, readability)
        }

        // Decodes a JSON key; every character is transformed through reflectively resolved helpers.
        private fun decodeName(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            // One state object carries the key, the index and any helper scratch data; it is
            // passed as both of the helper's object arguments.
            val state = CharDecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // This loop never changes state.index itself, so each pass depends on the helper
            // called at its end to move the index forward.
            while (state.index < chars.size) {
                // Captured before the helpers run, so the result is stored at the slot for the
                // character that was read even if a helper changes the index.
                val index = state.index
                val current = chars[state.index]
                val value: Long = try {
                    // Cache lookup; on a miss the class is loaded, the method is found by a built
                    // name with signature (int, Object, Object), and it is stored under this key.
                    var method = ReflectionCache.methods.get(-1248953903)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.loadClass(
                            2715 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            Color.green(0).toChar(),
                            View.getDefaultSize(0, 0) + 41
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = cls.getMethod(
                            decodeKeyMethodName(zero, minusOne, (minusOne + 1).toByte()),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(-1248953903, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause lets callers see the helper's own exception, and the
                    // wrapper itself is rethrown only when it has no cause.
                    throw e.cause ?: e
                }
                // The helper's long result is unmasked by XOR with (charMask xor CHAR_KEY) and
                // kept as a long until the second pass.
                values[index] = value xor (charMask xor CHAR_KEY)
                try {
                    // Same cache key as the lookup in the second loop, so whichever loop runs
                    // first resolves the Method and the other reuses it.
                    var method = ReflectionCache.methods.get(897521225)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2413,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 30
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = cls.getMethod(
                            decodeKeyMethodName(zero, minusOne, (-minusOne).toByte()),
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(897521225, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each stored long, through toInt and
            // then toChar.
            val result = CharArray(length)
            // Reset to zero because the first loop leaves the index at or past the end; this loop
            // again relies on the helper to move it.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(897521225)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0) + 2413,
                            View.MeasureSpec.getSize(0).toChar(),
                            Color.red(0) + 30
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = cls.getMethod(
                            decodeKeyMethodName(zero, minusOne, (-minusOne).toByte()),
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(897521225, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds the name of a reflectively called helper used by decodeName.
        private fun decodeKeyMethodName(lengthFactor: Byte, start: Byte, base: Byte): String {
            // Both call sites pass lengthFactor 0, which gives a one-byte result: size 1 - 0 = 1
            // and last = 0, so the loop returns on its first pass before the seed table is read.
            val seeds = keyNameSeeds
            val scaled = lengthFactor * 3
            // The only difference between the two callers is base (0 or 1), which changes this
            // starting byte and so selects a different helper name.
            var value = base * 2 + 108
            var position = start + 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            // keyNameSeeds is an empty array rather than null, so this branch is not taken with
            // the current tables.
            if (seeds == null) {
                value = position + -last
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += -seeds!![position]
            }
        }

        // Decodes a text fragment from the encoded tables, using reflectively resolved helpers.
        private fun decodeString(offset: Int, shift: Short, mask: Byte, seed: Int, lengthSeed: Int): String {
            // The builder collects the output while the state holds the read position, the pass
            // counter and the previous and current characters.
            val state = StringDecoderState()
            val builder = StringBuilder()
            val salt = lengthSalt
            // The helper computes the fragment length from lengthSeed and lengthSalt; a result of
            // -1 means the length must be read from a table.
            var length: Int = try {
                var method = ReflectionCache.methods.get(946907536)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        View.resolveSize(0, 0) + 236,
                        (TextUtils.indexOf("", "", 0, 0) + 37988).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 67
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(946907536, method)
                }
                (method as Method).invoke(null, lengthSeed, salt) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // Each byte of encodedBytes is passed through a cached int-to-byte helper into a
                // new array; the original array is left unchanged.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val transformedValue: Byte = try {
                            var method = ReflectionCache.methods.get(-1932467714)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val cls = ReflectionCache.loadClass(
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 2206,
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    29 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ) as Class<*>
                                val zero: Byte = 0
                                val copy: Byte = zero
                                method = cls.getMethod(
                                    decodeMethodName(zero.toShort(), copy, copy.toShort()),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1932467714, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = transformedValue
                    }
                    bytes = transformed
                }
                // Only whether a table exists matters here; the index lookup below reads the
                // original encodedBytes, not the transformed copy.
                if (bytes != null) {
                    val tableBytes = encodedBytes
                    val offsetSaltValue = offsetSalt
                    // Same helper and cache key as the length computation above, called here with
                    // offset and offsetSalt to produce a table index.
                    val tableIndex: Int = try {
                        var method = ReflectionCache.methods.get(946907536)
                        if (method == null) {
                            val classId = 236 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val typeChar = (37987 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                classId,
                                typeChar,
                                68 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(946907536, method)
                        }
                        (method as Method).invoke(null, offset, offsetSaltValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry and the XORed lengthSalt are added and then truncated to a byte,
                    // so a table-derived length always lies between -128 and 127.
                    length = ((tableBytes!![tableIndex].toLong() xor TABLE_KEY).toInt().toByte()
                            + (lengthSalt.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
                } else {
                    // Short-table variant: the offset is shifted by the XORed offsetSalt and the
                    // result is truncated to a short.
                    length = ((encodedShorts!![offset + (offsetSalt.toLong() xor TABLE_KEY).toInt()].toLong() xor TABLE_KEY)
                        .toInt().toShort() + (lengthSalt.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding, and the fragment comes back empty.
            if (length > 0) {
                // Entries are read backwards from this start, since both table reads below
                // post-decrement state.index.
                val start = offset + length - 2 + (offsetSalt.toLong() xor TABLE_KEY).toInt()
                // A table-derived length moves the start one entry further along.
                val extra = if (fromTable != 0) 1 else 0
                state.index = start + extra
                val seedSaltValue = seedSalt
                val target: Any? = try {
                    // The helper gets the state, seed, seedSalt and the builder; its result is
                    // cast to StringBuilder and receives state.current, which serves as the first
                    // character of the fragment.
                    var method = ReflectionCache.methods.get(971443694)
                    if (method == null) {
                        val classId = 2559 - TextUtils.indexOf("", '0')
                        val typeChar = (TextUtils.lastIndexOf("", '0', 0) + 54008).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.loadClass(
                            classId,
                            typeChar,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 90
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        method = cls.getMethod(
                            decodeMethodName(zero.toShort(), one, (one - 1).toByte().toShort()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(971443694, method)
                    }
                    (method as Method).invoke(null, state, seed, seedSaltValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // Only the presence of this XORed copy is used below; the loop reads encodedBytes
                // directly and applies TABLE_KEY to each entry itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    for (index in 0 until size) {
                        transformed[index] = (bytes[index].toLong() xor TABLE_KEY).toInt().toByte()
                    }
                    bytes = transformed
                }
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // The count starts at 1 because one character is already in the builder, so a
                // length of 3 runs two passes, reading start and then start - 1.
                while (state.count < length) {
                    if (useBytes != 1) {
                        val value = (encodedShorts!![state.index--].toLong() xor TABLE_KEY).toInt().toShort()
                        // Each character is the previous one plus ((entry + shift) xor mask): with
                        // previous 65, entry 2, shift 0 and mask 0 the next code is 67.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedBytes!![state.index--].toLong() xor TABLE_KEY).toInt().toByte()
                        // The sum is wrapped to a byte before the XOR, so a byte entry of 127 with
                        // shift 1 becomes -128 rather than 128.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively called helper used by decodeString.
        private fun decodeMethodName(count: Short, base: Byte, start: Short): String {
            var value = base + 103
            val seeds = methodNameSeeds
            // Both callers pass count 0, so the result is one byte long and the loop returns
            // before methodNameSeeds is read; base alone selects the name.
            val size = count * 4 + 1
            var position = start * 3 + 4
            val result = ByteArray(size)
            var index = 0
            // methodNameSeeds is non-null, so this adjustment is not applied with the current
            // tables.
            if (seeds == null) {
                value += position
                position++
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value = seeds!![position] + value
                position++
                index = next
            }
        }
    }

    /**
     * The identity check comes first; otherwise both flags must match and the other object must
     * also be an AddResult.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is AddResult && classification == other.classification && readability == other.readability)
    }

    override fun hashCode(): Int {
        // The four flag combinations map to the distinct codes 0, 1, 31 and 32, which is
        // consistent with equals.
        return (if (classification) 1 else 0) * 31 + (if (readability) 1 else 0)
    }

    override fun toString(): String {
        // 50 is only the starting capacity; the builder grows if the fragments are longer.
        val builder = StringBuilder(50)
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Prefix fragment placed before classification; each argument is a constant combined with
        // a platform call.
        val prefix = decodeString(
            Color.rgb(0, 0, 0) - 733340526,
            (42 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)).toShort(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
            1814493407 - (ViewConfiguration.getPressedStateDuration() shr 16),
            Color.argb(0, 0, 0, 0) - 32
        )
        builder.append(prefix.intern()).append(classification)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Fragment placed between the two flag values.
        val separator = decodeString(
            TextUtils.indexOf("", "", 0, 0) - 750117718,
            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 84).toShort(),
            ExpandableListView.getPackedPositionType(0L).toByte(),
            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1814493387,
            -42 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)
        )
        builder.append(separator.intern()).append(readability)
        // Closing fragment appended after readability; all three fragments are interned before
        // they are appended.
        val suffix = decodeString(
            TextUtils.getOffsetAfter("", 0) - 750117705,
            (74 - MotionEvent.axisFromString("")).toShort(),
            KeyEvent.normalizeMetaState(0).toByte(),
            1814493383 - (ViewConfiguration.getLongPressTimeout() shr 16),
            -56 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        )
        return builder.append(suffix.intern()).toString()
    }

}
