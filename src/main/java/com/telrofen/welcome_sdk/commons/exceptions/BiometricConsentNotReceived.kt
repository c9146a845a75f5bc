/*
 * Builds the exception's default message when it is constructed, by running encoded input through
 * the companion's character table and subtracting a key. The companion init runs initEncoded, then
 * initDefaults, before any message is built. Those calls set encodedBytes, seed, keyOffset, both
 * mode flags and the table. decrypt gets its helper Method handles from the
 * LayoutInfo.accesstoDp_GaN1DYAjd_2 cache under integer keys. On a miss it looks the method up on
 * a class from LayoutInfo.cancel, with a name from decodeString, and caches it. stateA and stateB
 * are shared counters, updated modulo 128, and their parity picks between branches.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.graphics.PointF
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.setRecordSession
import java.lang.reflect.Method

/**
 * A message passed by the caller is used as is, and decoding is skipped; defaultMessage only runs
 * when the argument is omitted.
 */
class BiometricConsentNotReceived(
    message: String = defaultMessage()
) : Exception(message) {

    companion object {
        /**
         * Both stay in 0..127 because every write is reduced modulo 128; the code tests parity on
         * stateB plus a constant, not on the stored value.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Only the companion init writes these; nothing shown reads them.
         */
        private var scratchA: Int = 0
        private var scratchB: Int = 1
        /**
         * initDefaults sets both flags to true. decrypt tests useReverse first, so the reverse
         * byte path is the one taken.
         */
        private var useOverlay: Boolean = false
        private var useReverse: Boolean = false
        /**
         * This is not used directly. It goes through a reflected Int-to-Int method, and the result
         * is subtracted from every table character.
         */
        private var keyOffset: Int = 0
        private var cipherChars: CharArray? = CharArray(0)
        private var encodedBytes: ByteArray? = null
        private var seed: Int = 0

        /**
         * initEncoded must run first so that encodedBytes is non-null before decodeString can read
         * it. After this block, scratchB is (0 + 3) % 128 = 3.
         */
        init {
            initEncoded()
            initDefaults()
            scratchB = (scratchA + 3) % 128
        }

        private fun defaultMessage(): String {
            // Color.green(0) is 0, so the offset is 127. It is added to each byte to form the
            // table index.
            val offset = Color.green(0) + 127
            val result = arrayOfNulls<Any?>(1)
            decrypt(null, null, "", offset, result)
            // intern returns the canonical pooled instance of the decoded text.
            return (result[0] as String).intern()
        }

        // Decodes one of the given encoded inputs through the character table and stores the text in out[0].
        private fun decrypt(
            intInput: IntArray?,
            charInput: String?,
            byteInput: String?,
            offset: Int,
            out: Array<Any?>
        ) {
            // ISO_8859_1 turns each character into exactly one byte, so the byte count equals the
            // string length.
            val bytes = byteInput?.toByteArray(Charsets.ISO_8859_1)
            val chars = charInput?.toCharArray()
            // The returned record holds the loop state: CipherOutputStream stores the output
            // length, and getDateOfExpiryCheckDigit stores the current index.
            val record = setRecordSession()
            @Suppress("NAME_SHADOWING")
            var cipherChars = cipherChars
            if (cipherChars != null) {
                // Each table character is passed through a reflected Int-to-Char method and
                // written into a new array of the same length. With the empty table that
                // initDefaults installs, the loop body never runs.
                val start = stateA
                stateB = (start + 79) % 128
                val length = cipherChars.size
                val rotatedArray = CharArray(length)
                stateB = (start + 23) % 128
                var index = 0
                while (index < length) {
                    val branch = stateB + 95
                    stateA = branch % 128
                    if (branch % 2 != 0) {
                        val value = try {
                            // Reflective handles are cached in LayoutInfo under a fixed key
                            var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(43987217)
                            if (method == null) {
                                // PointF.length(0, 0) is 0, so the first argument is 2755.
                                // TextUtils.lastIndexOf on an empty string gives -1, so the third
                                // argument is 30.
                                val distance = PointF.length(0.0f, 0.0f)
                                val owner = LayoutInfo.cancel(
                                    (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 2755,
                                    Color.red(0).toChar(),
                                    29 - TextUtils.lastIndexOf("", '0')
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any?>(1)
                                // A lengthFactor of 0 makes decodeString produce a
                                // single-character name.
                                decodeString(zero.toShort(), minusOne.toInt(), (-minusOne).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(43987217, method)
                            }
                            (method as Method).invoke(null, cipherChars[index].code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps the callee's exception in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original error.
                            throw e.cause ?: e
                        }
                        rotatedArray[index] = value
                        continue
                    }
                    val value = try {
                        var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(43987217)
                        if (method == null) {
                            val owner = LayoutInfo.cancel(
                                2754 - TextUtils.lastIndexOf("", '0', 0),
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                -16777186 - Color.rgb(0, 0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeString(zero.toShort(), minusOne.toInt(), (-minusOne).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.accesstoDp_GaN1DYAjd_2.put(43987217, method)
                        }
                        (method as Method).invoke(null, cipherChars[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    rotatedArray[index] = value
                    index++
                }
                cipherChars = rotatedArray
            }
            // The key subtracted from every output character comes from the reflected method, not
            // from keyOffset itself.
            val encKey = keyOffset
            val decKey = try {
                var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(-606325541)
                if (method == null) {
                    val owner = LayoutInfo.cancel(
                        AndroidCharacter.getMirror('0').code + 2187,
                        View.getDefaultSize(0, 0).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 30
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any?>(1)
                    decodeString(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.accesstoDp_GaN1DYAjd_2.put(-606325541, method)
                }
                (method as Method).invoke(null, encKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val returnChars: CharArray
            // The bytes are read from last to first. For 3 bytes, output 0 uses bytes[2] and
            // output 2 uses bytes[0]. Each byte plus offset indexes the table, and decKey is
            // subtracted from that character.
            if (useReverse) {
                record.CipherOutputStream = bytes!!.size
                returnChars = CharArray(record.CipherOutputStream)
                record.getDateOfExpiryCheckDigit = 0
                while (record.getDateOfExpiryCheckDigit < record.CipherOutputStream) {
                    returnChars[record.getDateOfExpiryCheckDigit] =
                        (cipherChars!![bytes[record.CipherOutputStream - 1 -
                                record.getDateOfExpiryCheckDigit] + offset].code - decKey).toChar()
                    // The while loop has no increment of its own. It ends only because this
                    // reflected call, given the record, moves getDateOfExpiryCheckDigit forward.
                    try {
                        // Advances the record's position
                        var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(47290619)
                        if (method == null) {
                            method = (LayoutInfo.cancel(
                                -1 - TextUtils.lastIndexOf("", '0'),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                43 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.accesstoDp_GaN1DYAjd_2.put(47290619, method)
                        }
                        (method as Method).invoke(null, record, record)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(returnChars)
            } else if (useOverlay) {
                // The parity of stateB + 55 picks the starting index, 1 or 0. Either way, the
                // length is the char input's size.
                val branch = stateB + 55
                stateA = branch % 128
                if (branch % 2 != 0) {
                    record.CipherOutputStream = chars!!.size
                    returnChars = CharArray(record.CipherOutputStream)
                    record.getDateOfExpiryCheckDigit = 1
                } else {
                    record.CipherOutputStream = chars!!.size
                    returnChars = CharArray(record.CipherOutputStream)
                    record.getDateOfExpiryCheckDigit = 0
                }
                while (record.getDateOfExpiryCheckDigit < record.CipherOutputStream) {
                    val step = stateB + 69
                    stateA = step % 128
                    if (step % 2 != 0) {
                        // On an odd step, the char index is the length divided by the current
                        // position.
                        returnChars[record.getDateOfExpiryCheckDigit] =
                            (cipherChars!![chars[record.CipherOutputStream /
                                    record.getDateOfExpiryCheckDigit].code % offset].code - decKey).toChar()
                        try {
                            var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(47290619)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (LayoutInfo.cancel(
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1,
                                    (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 43
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(47290619, method)
                            }
                            (method as Method).invoke(null, record, record)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // On an even step, the chars are read from the end, as on the byte path.
                        // The offset is subtracted rather than added before the table lookup.
                        returnChars[record.getDateOfExpiryCheckDigit] =
                            (cipherChars!![chars[record.CipherOutputStream - 1 -
                                    record.getDateOfExpiryCheckDigit].code - offset].code - decKey).toChar()
                        try {
                            var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(47290619)
                            if (method == null) {
                                method = (LayoutInfo.cancel(
                                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                    View.MeasureSpec.getSize(0).toChar(),
                                    91 - AndroidCharacter.getMirror('0').code
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(47290619, method)
                            }
                            (method as Method).invoke(null, record, record)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(returnChars)
            } else {
                // The int path reads the ints in reverse and subtracts offset from each one. It
                // advances the index itself, with no reflected call.
                record.CipherOutputStream = intInput!!.size
                returnChars = CharArray(record.CipherOutputStream)
                record.getDateOfExpiryCheckDigit = 0
                while (record.getDateOfExpiryCheckDigit < record.CipherOutputStream) {
                    returnChars[record.getDateOfExpiryCheckDigit] = (cipherChars!![intInput[record.CipherOutputStream - 1 -
                            record.getDateOfExpiryCheckDigit] - offset].code - decKey).toChar()
                    record.getDateOfExpiryCheckDigit++
                    stateA = (stateB + 25) % 128
                }
                out[0] = String(returnChars)
            }
        }

        private fun initDefaults() {
            // These values fix the behavior of every later decrypt call: reverse mode, an empty
            // table, and keyOffset as the key input.
            keyOffset = 686868378
            useOverlay = true
            useReverse = true
            cipherChars = CharArray(0)
        }

        private fun initEncoded() {
            // The array is non-null but empty, so decodeString can only read it when the requested
            // size is 1, which makes no read at all.
            encodedBytes = ByteArray(0)
            seed = 56
        }

        // Builds a name from the running sum of encodedBytes and stores it in out[0].
        private fun decodeString(lengthFactor: Short, startIndex: Int, keyBase: Byte, out: Array<Any?>) {
            val size = lengthFactor * 3 + 1
            var key = keyBase * 2 + 117
            var index = startIndex + 4
            val source = encodedBytes
            val decoded = ByteArray(size)
            var writeIndex = 0

            // If encodedBytes is null, the start key becomes index + size instead of the
            // keyBase-derived value.
            if (source == null) {
                key = index + size
            }
            while (true) {
                val position = writeIndex + 1
                decoded[writeIndex] = key.toByte()
                index++
                if (position == size) {
                    // Masking with 0xff keeps negative bytes as characters 128..255 and stops them
                    // from sign-extending.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                key += source!![index]
                writeIndex = position
            }
        }
    }
}
