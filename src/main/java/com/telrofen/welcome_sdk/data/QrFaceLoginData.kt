/*
 * Carries a QR code value, a selfie string, a prediction confidence, two flags and a timestamp,
 * with value equality, hashing and a text form. The companion object holds a char table and a name
 * byte table, set once by its init block. toString gets each field label from decode. decode maps
 * the table chars through static methods that it finds by reflection and caches in
 * LayoutInfo.methodCache, then slices, mixes, rotates, reverses and shifts the result. decodeName
 * builds the method names for those lookups, so both tables must be set before either decoder
 * runs.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

data class QrFaceLoginData(
    val fanIdQrCode: FanIdQrCode?,
    val selfieBase64: String,
    val predictionConfidence: Float,
    val isFaceMatch: Boolean,
    val isBlocked: Boolean,
    val timestamp: Long
) {
    companion object {
        /**
         * Byte table whose entries decodeName adds, one by one, to a running value; when it is
         * null, decodeName adds the output size to its starting value instead.
         */
        private var nameBytes: ByteArray? = null
        private var nameKey = 0
        /**
         * Source chars that decode maps and then slices; decode works on a mapped copy and never
         * writes back to this array.
         */
        private var cancel: CharArray? = null

        /**
         * Runs once, on first use of the companion object, so the tables exist before any toString
         * call reaches decode.
         */
        init {
            initNameBytes()
            initChars()
        }

        internal fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameKey = 191
        }

        internal fun initChars() {
            cancel = charArrayOf()
        }

        // Rebuilds an encoded string from the char table; key holds start, length, shift and rotation
        private fun decode(key: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            val maskBytes = mask?.toByteArray(charset(""))
            val approval = Approval()
            // key layout: index 0 is the slice start, 1 the slice length, 2 the shift, 3 the
            // rotation.
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var source = cancel
            if (source != null) {
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    val value = try {
                        // Each reflected method is resolved once and cached under a fixed integer
                        // id, and later calls reuse it. The owner class comes from
                        // LayoutInfo.cancel with arguments built from platform calls. Each if/else
                        // chain gives the sign of a value as -1, 0 or 1. complexToFloat(0) is
                        // 0.0f, so classId is 3039, and a positive scroll friction makes the last
                        // argument 29.
                        var method: Any? = LayoutInfo.methodCache.get(796015040)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val classId = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3039
                            val classKey = View.MeasureSpec.getSize(0).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = LayoutInfo.cancel(
                                classId,
                                classKey,
                                30 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(796015040, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so the caller sees the invoked method's
                        // own exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                source = mapped
            }
            var result = CharArray(length)
            // Requires start + length to be no larger than the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, start, result, 0, length)
            if (maskBytes != null) {
                val mixed = CharArray(length)
                approval.index = 0
                var previous = '\u0000'
                while (approval.index < length) {
                    // A mask byte equal to 1 sends that position through the first two-argument
                    // method; any other value sends it through the second.
                    if (maskBytes[approval.index].toInt() == 1) {
                        val position = approval.index
                        val current = result[approval.index]
                        val value = try {
                            var method: Any? = LayoutInfo.methodCache.get(297032070)
                            if (method == null) {
                                // A small edge slop shifted right by 16 is 0, which gives class id
                                // 1856.
                                val classId = 1856 - (ViewConfiguration.getEdgeSlop() shr 16)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val owner = LayoutInfo.cancel(
                                    classId,
                                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 54
                                ) as Class<*>
                                // The name table size, narrowed to a byte, sets both the seed and
                                // the offset for this name.
                                val size = nameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, size.toShort(), (size - 4).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(297032070, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    } else {
                        val position = approval.index
                        val current = result[approval.index]
                        val value = try {
                            var method: Any? = LayoutInfo.methodCache.get(1622988504)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val owner = LayoutInfo.cancel(
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3067,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                    46 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 2, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1622988504, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = value
                    }
                    // Takes the freshly mixed char, not the unmixed one, as the chaining input for
                    // the next index.
                    previous = mixed[approval.index]
                    // The loop body never increments approval.index itself, so the loop ends only
                    // if this invoked method advances the shared counter it receives.
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(497798722)
                        if (method == null) {
                            val owner = LayoutInfo.cancel(
                                2920 - KeyEvent.normalizeMetaState(0),
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                Color.green(0) + 30
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 5, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(497798722, method)
                        }
                        (method as Method).invoke(null, approval, approval)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left by rotation. For length 5 and rotation 2, split is 3: copy[0..1] goes
            // to result[3..4] and copy[2..4] to result[0..2], so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so the two steps together differ from doing them in
            // the other order.
            if (reverse) {
                val reversed = CharArray(length)
                approval.index = 0
                while (approval.index < length) {
                    reversed[approval.index] = result[length - approval.index - 1]
                    approval.index++
                }
                result = reversed
            }
            // Subtracts key[2] from every char; with a shift of 3, 'd' becomes 'a'.
            if (shift > 0) {
                approval.index = 0
                while (approval.index < length) {
                    result[approval.index] = result[approval.index] - key[2]
                    approval.index++
                }
            }
            // The method returns Unit, so the caller reads the decoded string from out[0].
            out[0] = String(result)
        }

        // Builds a reflected method name from the name byte table into out[0]
        private fun decodeName(count: Int, seed: Short, offset: Int, out: Array<Any?>) {
            // position starts at 3 - offset * 4 and is incremented before each table read, so the
            // first read is at index 4 - offset * 4. The output has count * 3 + 1 chars. With
            // count 0 the loop returns after writing one byte and never reads the table; for
            // example, seed 0 yields a single char with code 111.
            var position = 3 - offset * 4
            val table = nameBytes
            val size = count * 3 + 1
            var value = seed + 111
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                value += size
            }
            while (true) {
                bytes[index] = value.toByte()
                index++
                position++
                if (index == size) {
                    // Masking with 0xFF maps negative bytes to 128..255 instead of sign-extending
                    // them into large char codes.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // value is an Int and only its low 8 bits are kept per byte, so overflow past 255
                // simply wraps.
                value += table!![position]
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Float compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals in step with hashCode.
        return this === other || other is QrFaceLoginData && fanIdQrCode == other.fanIdQrCode && selfieBase64 == other.selfieBase64 && predictionConfidence.compareTo(other.predictionConfidence) == 0 && isFaceMatch == other.isFaceMatch && isBlocked == other.isBlocked && timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier chain: a null fanIdQrCode contributes 0 and each Boolean
        // contributes 1 or 0, so equal objects always give equal hashes.
        return ((((((fanIdQrCode?.let { it.hashCode() }
            ?: 0) * 31 + selfieBase64.hashCode()) * 31 + predictionConfidence.hashCode()) * 31 + (if (isFaceMatch) 1 else 0)) * 31 + (if (isBlocked) 1 else 0)) * 31 + timestamp.hashCode())
    }

    override fun toString(): String {
        // The starting capacity of 180 chars only presizes the builder, and longer output still
        // grows it.
        val builder = StringBuilder(180)
        val fanIdLabel = arrayOfNulls<Any>(1)
        // Each label is decoded into a one-slot array and then interned, so repeated toString
        // calls share one String instance per label text.
        decode(intArrayOf(), false, "", fanIdLabel)
        builder.append((fanIdLabel[0] as String).intern()).append(fanIdQrCode)
        val selfieLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, "", selfieLabel)
        builder.append((selfieLabel[0] as String).intern()).append(selfieBase64)
        val confidenceLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, "", confidenceLabel)
        builder.append((confidenceLabel[0] as String).intern()).append(predictionConfidence)
        val faceMatchLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), false, "", faceMatchLabel)
        builder.append((faceMatchLabel[0] as String).intern()).append(isFaceMatch)
        val blockedLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), false, "", blockedLabel)
        builder.append((blockedLabel[0] as String).intern()).append(isBlocked)
        val timestampLabel = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, "", timestampLabel)
        builder.append((timestampLabel[0] as String).intern()).append(timestamp)
        val suffix = arrayOfNulls<Any>(1)
        // The closing suffix is decoded last and appended after the timestamp before the string is
        // built.
        decode(intArrayOf(), true, "", suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
}
