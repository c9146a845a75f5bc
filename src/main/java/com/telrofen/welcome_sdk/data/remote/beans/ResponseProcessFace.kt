/*
 * Holds the face-match scores and flags from a face processing response and turns them into a
 * FaceMatchResult. fromResponse parses the response body as JSON and reads six values whose keys
 * are rebuilt at run time by decodeKey; toFaceMatchResult copies the scores into a result and asks
 * passes whether the category list and match type reach the shared threshold. equals, hashCode and
 * toString cover all six fields, and toString and the log message in passes get their text from
 * decodeChars and decodePairs. All decoders call static helper methods found by reflection through
 * LayoutInfo.cancel and kept in LayoutInfo.methodCache by integer id, so only the first call for
 * an id pays for the lookup.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.isLayoutRequested
import com.telrofen.welcome_sdk.modules.FaceMatch.MatchType
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.setChildrenDrawingCacheEnabled
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import java.lang.reflect.Method

/**
 * Face-match scores parsed from the face processing response.
 */
class ResponseProcessFace(
    private val confidence: Double,
    private val nfcSelfieConfidence: Double,
    private val nfcIdConfidence: Double,
    private val isExistingUser: Boolean,
    private val existingInterviewId: String,
    private val isNameMatched: Boolean
) {

    /**
     * Build a [FaceMatchResult] from these scores for the given category list
     * and match type.
     */
    fun toFaceMatchResult(
        categories: List<IdCategory>,
        matchType: MatchType,
        livenessConfidence: Double? = null
    ): FaceMatchResult {
        // The reported selfie score is the stored confidence only when FIRST is in the list; for
        // example categories [SECOND] report 0.0 here even though passes still checks confidence
        // for ID_SELFIE.
        val selfie = if (categories.contains(IdCategory.FIRST)) this.confidence else 0.0
        // A missing liveness score is reported as 0.0, while passes still receives the original
        // nullable value and applies the same default itself.
        val liveness = livenessConfidence ?: 0.0
        // The result code is SUCCESS on this path; whether the match passed is carried only by the
        // boolean from passes.
        return FaceMatchResult(
            ResultCode.SUCCESS,
            null,
            selfie,
            liveness,
            this.nfcSelfieConfidence,
            this.nfcIdConfidence,
            passes(categories, matchType, livenessConfidence),
            categories,
            this.isExistingUser,
            this.existingInterviewId,
            this.isNameMatched
        )
    }

    /**
     * Only three exact category lists are recognised, compared with list equality so order and
     * duplicates matter: [FIRST], [SECOND] and [FIRST, SECOND]. Any other list, including an empty
     * one, [SECOND, FIRST] or [FIRST, FIRST], falls through to false.
     */
    private fun passes(categories: List<IdCategory>, matchType: MatchType, livenessConfidence: Double?): Boolean {
        if (categories == listOf(IdCategory.FIRST)) {
            return when (matchType) {
                // Every check here widens the Float threshold to Double and compares with >=.
                MatchType.ID_SELFIE -> this.confidence >= MATCH_THRESHOLD
                MatchType.NFC_SELFIE -> this.nfcSelfieConfidence >= MATCH_THRESHOLD
                // NFC_3_WAY needs all three scores at the threshold; for example scores 0.9, 0.8
                // and 0.5 fail on the NFC-ID score alone.
                MatchType.NFC_3_WAY -> this.confidence >= MATCH_THRESHOLD &&
                    this.nfcSelfieConfidence >= MATCH_THRESHOLD &&
                    this.nfcIdConfidence >= MATCH_THRESHOLD
            }
        }
        if (categories == listOf(IdCategory.SECOND)) {
            // Only the ID-vs-selfie match applies to the second category alone; other types are logged and fail.
            when (matchType) {
                MatchType.ID_SELFIE -> return this.confidence >= MATCH_THRESHOLD
                // The log text is assembled from restored fragments around the category and match
                // type; the when has no value here, so control falls through to the false below.
                MatchType.NFC_SELFIE, MatchType.NFC_3_WAY -> Timber.e(
                    StringBuilder(84)
                        .append(decodeChars(intArrayOf(), false, "").intern())
                        .append(IdCategory.SECOND)
                        .append(decodeChars(intArrayOf(), true, "").intern())
                        .append(matchType)
                        .append(decodePairs("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1).intern())
                        .toString()
                )
            }
            // Reached for NFC_SELFIE and NFC_3_WAY, after the error has been logged.
            return false
        }
        if (categories == listOf(IdCategory.FIRST, IdCategory.SECOND)) {
            return when (matchType) {
                // The combined list is the only case where liveness counts; a null liveness
                // becomes 0.0, so ID_SELFIE then fails whatever the confidence.
                MatchType.ID_SELFIE -> {
                    this.confidence >= MATCH_THRESHOLD &&
                        (livenessConfidence ?: 0.0) >= MATCH_THRESHOLD
                }
                // For the combined list NFC_SELFIE checks neither the ID confidence nor liveness.
                MatchType.NFC_SELFIE -> this.nfcSelfieConfidence >= MATCH_THRESHOLD
                MatchType.NFC_3_WAY -> {
                    this.confidence >= MATCH_THRESHOLD &&
                        this.nfcSelfieConfidence >= MATCH_THRESHOLD &&
                        this.nfcIdConfidence >= MATCH_THRESHOLD
                }
            }
        }
        // Reached for every category list other than the three handled above.
        return false
    }

    /**
     * Read-only accessors for the private constructor values, which otherwise only leave the class
     * through toFaceMatchResult.
     */
    fun confidenceValue(): Double = this.confidence
    fun nfcSelfieValue(): Double = this.nfcSelfieConfidence
    fun nfcIdValue(): Double = this.nfcIdConfidence
    fun isExistingUserValue(): Boolean = this.isExistingUser
    fun interviewIdValue(): String = this.existingInterviewId
    fun isNameMatchedValue(): Boolean = this.isNameMatched

    /**
     * Doubles are compared with compareTo, not ==, so NaN equals NaN and 0.0 differs from -0.0,
     * which agrees with the Double.hashCode values folded into hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseProcessFace) return false
        if (confidence.compareTo(other.confidence) != 0) return false
        if (nfcSelfieConfidence.compareTo(other.nfcSelfieConfidence) != 0) return false
        if (nfcIdConfidence.compareTo(other.nfcIdConfidence) != 0) return false
        if (isExistingUser != other.isExistingUser) return false
        if (existingInterviewId != other.existingInterviewId) return false
        return isNameMatched == other.isNameMatched
    }

    /**
     * Folds the fields in declaration order with the usual 31 multiplier, counting each boolean as
     * 1 or 0, so objects equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = confidence.hashCode()
        result = result * 31 + nfcSelfieConfidence.hashCode()
        result = result * 31 + nfcIdConfidence.hashCode()
        result = result * 31 + (if (isExistingUser) 1 else 0)
        result = result * 31 + existingInterviewId.hashCode()
        result = result * 31 + (if (isNameMatched) 1 else 0)
        return result
    }

    /**
     * Interleaves restored labels with the six fields in declaration order; 222 is only the
     * builder's starting capacity.
     */
    override fun toString(): String {
        return StringBuilder(222)
            .append(decodeChars(intArrayOf(), false, "").intern())
            .append(confidence)
            .append(decodeChars(intArrayOf(), false, "").intern())
            .append(nfcSelfieConfidence)
            .append(decodeChars(intArrayOf(), true, "").intern())
            .append(nfcIdConfidence)
            .append(decodeChars(intArrayOf(), true, "").intern())
            .append(isExistingUser)
            .append(decodeChars(intArrayOf(), false, "").intern())
            .append(existingInterviewId)
            .append(decodePairs("", Drawable.resolveOpacity(0, 0) + 16).intern())
            .append(isNameMatched)
            .append(decodePairs("", (ViewConfiguration.getEdgeSlop() shr 16) + 1).intern())
            .toString()
    }

    companion object {
        /**
         * One threshold shared by every check in passes.
         */
        private const val MATCH_THRESHOLD = 0.6f

        /**
         * nameBytes is read by decodeName and charTable is the source that decodeChars slices.
         */
        private val nameBytes = byteArrayOf()
        private val charTable = charArrayOf()
        /**
         * These four chars feed the sixteen rounds of decodePairs: the KEY values are xored with a
         * long constant and cut to a char, the MIX values are passed to the helper as they are.
         */
        private const val ROUND_KEY_1 = '\u371a'
        private const val ROUND_MIX_1 = '\udee4'
        private const val ROUND_KEY_2 = '\uee7c'
        private const val ROUND_MIX_2 = '\u2b25'

        /**
         * Read only by decodeKeyName.
         */
        private val keyNameBytes = byteArrayOf()
        /**
         * Xored with a second constant to form the fixed mask applied to every value decodeKey
         * gets from its helper.
         */
        private const val KEY_SEED = 7602695638460459519L

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): ResponseProcessFace {
            // body.string() reads the whole body, so a body can be parsed once; malformed JSON
            // throws JSONException, while missing numbers default to 0.0 and missing booleans to
            // false.
            val root = JSONObject(body.string())
            return ResponseProcessFace(
                root.optDouble(decodeKey("", 37633 - Drawable.resolveOpacity(0, 0)).intern(), 0.0),
                root.optDouble(decodeKey("", View.resolveSizeAndState(0, 0, 0) + 43573).intern(), 0.0),
                root.optDouble(decodeKey("", 58770 - KeyEvent.getModifierMetaStateMask().toByte()).intern(), 0.0),
                root.optBoolean(decodeKey("", (ViewConfiguration.getPressedStateDuration() shr 16) + 22397).intern()),
                root.optString(decodeKey("", TextUtils.getOffsetAfter("", 0) + 45361).intern()),
                root.optBoolean(decodeKey("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 63499).intern())
            )
        }

        // Looks up a helper method once, caches it and calls it; failures surface as their cause.
        private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // Any failure in the lookup, cache or call lands in the catch below.
            try {
                // The cache is keyed by the caller's id, so the lookup lambda runs only on a miss
                // and each id must always mean the same method.
                var method = LayoutInfo.methodCache.get(id)
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache.put(id, method)
                }
                // The method is invoked with a null receiver, so every looked-up helper has to be
                // static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // the cause surfaces the helper's own exception, and a throwable without a cause
                // is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Builds a string from bytes taken as the low half of each char.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Restores a helper method name from the name table.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // The first byte is first plus 107 and each later byte adds the next entry of
            // nameBytes.
            var value = first + 107
            // The output holds last + 1 bytes; when third is 0, last is 0, so the loop returns
            // after writing one byte and never reads nameBytes.
            val last = -(third * 4)
            // index is incremented before each read, so the first nameBytes entry used is at 4 -
            // second * 3.
            var index = 3 - second * 3
            val out = ByteArray(1 + last)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) return asciiString(out)
                index++
                position++
                value += nameBytes[index]
            }
        }

        // Restores a hidden string from a slice of the char table.
        private fun decodeChars(layout: IntArray, reverse: Boolean, mask: String?): String {
            // When a mask is given, each of its bytes picks which of two helpers transforms the
            // char at the same position.
            val maskBytes = mask?.toByteArray(charset(""))
            val state = Approval()
            // layout carries, in order, the slice start, slice length, code shift and rotation.
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            // The whole table passes through a helper one char at a time before any slicing, so
            // its size sets the cost of every call.
            val table = CharArray(charTable.size)
            for (i in charTable.indices) {
                table[i] = invokeCached(796015040, arrayOf<Any?>(charTable[i].code)) {
                    val uptime = SystemClock.uptimeMillis()
                    val size = nameBytes.size.toByte().toInt()
                    val next = (size - 4).toByte().toInt()
                    (LayoutInfo.cancel(
                        3040 - uptime.compareTo(0L),
                        TextUtils.indexOf("", "", 0).toChar(),
                        29 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ) as Class<*>).getMethod(decodeName(size, next, next), Int::class.javaPrimitiveType)
                } as Char
            }
            // Takes charTable positions offset until offset + length.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (maskBytes != null) {
                val masked = CharArray(length)
                state.OverlayImagePainter = 0
                var previous = '\u0000'
                while (state.OverlayImagePainter < length) {
                    val index = state.OverlayImagePainter
                    val current = chars[index]
                    // A mask byte of 1 selects one helper and any other value the other; both also
                    // get the previous output char, so each char depends on the one before and
                    // positions must be handled in order.
                    if (maskBytes[index].toInt() == 1) {
                        masked[index] = invokeCached(297032070, arrayOf<Any?>(current.code, previous.code)) {
                            (LayoutInfo.cancel(
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1857,
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 55
                            ) as Class<*>).getMethod(
                                decodeName(8, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    } else {
                        masked[index] = invokeCached(1622988504, arrayOf<Any?>(current.code, previous.code)) {
                            (LayoutInfo.cancel(
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 3067,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 45
                            ) as Class<*>).getMethod(
                                decodeName(6, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    }
                    // The char fed to the next position is the transformed one, not the input.
                    previous = masked[state.OverlayImagePainter]
                    // The loop never increments state.OverlayImagePainter itself, so moving on to
                    // the next position rests on this helper call.
                    invokeCached(497798722, arrayOf<Any?>(state, state)) {
                        (LayoutInfo.cancel(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 2920,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 31
                        ) as Class<*>).getMethod(decodeName(9, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                chars = masked
            }
            // Rotates left by rotation places; for length 5 and rotation 2, "abcde" becomes
            // "cdeab": copy positions 0 to 1 move to 3 to 4 and positions 2 to 4 move to 0 to 2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after the mask and rotation, so changing the order of these steps
            // changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.OverlayImagePainter = 0
                while (state.OverlayImagePainter < length) {
                    reversed[state.OverlayImagePainter] = chars[length - state.OverlayImagePainter - 1]
                    state.OverlayImagePainter++
                }
                chars = reversed
            }
            // The shift is subtracted from every char code last, after rotation and reversal.
            if (shift > 0) {
                state.OverlayImagePainter = 0
                while (state.OverlayImagePainter < length) {
                    chars[state.OverlayImagePainter] = (chars[state.OverlayImagePainter].code - layout[2]).toChar()
                    state.OverlayImagePainter++
                }
            }
            return String(chars)
        }

        // Restores a hidden string by running sixteen rounds over each pair of chars.
        private fun decodePairs(encoded: String, length: Int): String {
            // The input is consumed two chars at a time, and both chars of each pair go through
            // the sixteen rounds.
            val chars = encoded.toCharArray()
            val state = isLayoutRequested()
            val result = CharArray(chars.size)
            state.OverlayImagePainter = 0
            val pair = CharArray(2)
            while (state.OverlayImagePainter < chars.size) {
                pair[0] = chars[state.OverlayImagePainter]
                pair[1] = chars[state.OverlayImagePainter + 1]
                // sum starts at 58224 and drops by 40503 after each round, using Int arithmetic.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = pair[0]
                    // Each round first rebuilds the second char from the first char, sum and the
                    // first key, then rebuilds the first char from the new second char.
                    pair[1] = invokeCached(
                        -914883415,
                        arrayOf<Any?>(
                            pair[1].code,
                            (high.code + sum) xor ((high.code shl 4) +
                                (ROUND_KEY_1.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code),
                            high.code ushr 5,
                            ROUND_MIX_1.code
                        )
                    ) {
                        val elapsed = SystemClock.elapsedRealtime()
                        (LayoutInfo.cancel(
                            View.getDefaultSize(0, 0) + 3009,
                            (1 - elapsed.compareTo(0L)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 31
                        ) as Class<*>).getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    // Using the second char updated a moment ago is what ties the two halves of a
                    // round together.
                    val low = pair[1]
                    pair[0] = invokeCached(
                        -914883415,
                        arrayOf<Any?>(
                            pair[0].code,
                            (low.code + sum) xor ((low.code shl 4) +
                                (ROUND_KEY_2.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code),
                            low.code ushr 5,
                            ROUND_MIX_2.code
                        )
                    ) {
                        val minVolume = AudioTrack.getMinVolume()
                        (LayoutInfo.cancel(
                            Color.blue(0) + 3009,
                            (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar(),
                            30 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>).getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    // The sum changes once per round, after both halves.
                    sum -= 40503
                }
                // The pair is written back in place, so the result keeps the input's length.
                result[state.OverlayImagePainter] = pair[0]
                result[state.OverlayImagePainter + 1] = pair[1]
                // As in decodeChars, the counter is moved forward only by this helper call.
                invokeCached(864766797, arrayOf<Any?>(state, state)) {
                    (LayoutInfo.cancel(
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 2073,
                        (55573 - Drawable.resolveOpacity(0, 0)).toChar(),
                        TextUtils.indexOf("", "", 0) + 54
                    ) as Class<*>).getMethod(decodeName(2, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Only the first length chars are kept, so trailing chars in the decoded pairs are cut
            // off.
            return String(result, 0, length)
        }

        // Restores a helper method name used by the key decoder.
        private fun decodeKeyName(count: Int, start: Int, offset: Int): String {
            // The output holds count * 4 + 1 bytes; with count 0 only the first byte is written
            // and keyNameBytes is never read.
            val length = count * 4 + 1
            var value = start * 2 + 108
            var index = offset * 3 + 4
            val out = ByteArray(length)
            var position = 0
            out[position++] = value.toByte()
            while (position != length) {
                // Each later byte is the previous one minus the next keyNameBytes entry, read from
                // offset * 3 + 4 onward.
                value -= keyNameBytes[index]
                index++
                out[position++] = value.toByte()
            }
            return asciiString(out)
        }

        // Restores a hidden JSON key.
        private fun decodeKey(encoded: String, seed: Int): String {
            // The seed is stored in state before the loop, and the helper receives state with
            // every char.
            val chars = encoded.toCharArray()
            val state = setChildrenDrawingCacheEnabled()
            state.cancel = seed
            val length = chars.size
            val mixed = LongArray(length)
            state.dispatchDisplayHint = 0
            while (state.dispatchDisplayHint < chars.size) {
                val index = state.dispatchDisplayHint
                val value = invokeCached(
                    -1248953903,
                    arrayOf<Any?>(chars[state.dispatchDisplayHint].code, state, state)
                ) {
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    (LayoutInfo.cancel(
                        2715 - cpuTime.compareTo(0L),
                        Color.blue(0).toChar(),
                        android.os.Process.getGidForName("") + 42
                    ) as Class<*>).getMethod(
                        decodeKeyName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                } as Long
                // Every helper result is xored with the same fixed mask before it is stored.
                mixed[index] = value xor (KEY_SEED xor 0xac5d80a40efe60b4uL.toLong())
                // The loop counter in state is moved forward only by this helper call.
                invokeCached(897521225, arrayOf<Any?>(state, state)) {
                    (LayoutInfo.cancel(
                        2413 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        Color.argb(0, 0, 0, 0) + 30
                    ) as Class<*>).getMethod(decodeKeyName(0, 1, 0), Any::class.java, Any::class.java)
                }
            }
            // A second pass keeps the low sixteen bits of each masked value as one output char.
            val result = CharArray(length)
            state.dispatchDisplayHint = 0
            while (state.dispatchDisplayHint < chars.size) {
                result[state.dispatchDisplayHint] = mixed[state.dispatchDisplayHint].toInt().toChar()
                invokeCached(897521225, arrayOf<Any?>(state, state)) {
                    (LayoutInfo.cancel(
                        TextUtils.getOffsetAfter("", 0) + 2413,
                        (-1 - android.os.Process.getGidForName("")).toChar(),
                        30 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>).getMethod(decodeKeyName(0, 1, 0), Any::class.java, Any::class.java)
                }
            }
            // The key has exactly as many chars as the encoded input.
            return String(result)
        }
    }
}
