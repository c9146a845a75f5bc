/*
 * Holds the inputs for uploading an ID scan image: the image file, its ID category, capture type,
 * a request id, an optional upload progress listener and an optional glare value. It exposes them
 * through getters, equality, hashing and a text form. Most getters also advance two shared
 * companion counters, stateA and stateB, by fixed amounts modulo 128, and several check the parity
 * of that sum and throw when it does not match. The glare getter goes through dispatch and glareOf
 * rather than reading the field, and toString builds its labels with string decoders that find
 * helper methods by reflection and cache them in ReflectionCache under integer keys. The companion
 * init block must run initNameTable and initKeys before any decoding, because the decoders read
 * the tables and keys those set.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.PairDecodeCursor

import java.io.File
import java.lang.reflect.Method

/**
 * All six values are fixed at construction. progressListener and glare may be null, and both take
 * part in equals and hashCode, so two requests that differ only in their listener are unequal.
 */
class UploadIdScanRequest(
    private val file: File,
    private val idCategory: IdCategory,
    private val captureType: CaptureType,
    private val requestId: Int,
    private val progressListener: UploadProgressRequestBody.UploadProgressListener?,
    private val glare: Int?,
) {

    /**
     * For callers without a listener or glare value: both are passed as null, so getGlare returns
     * null and hashCode adds nothing for either of them.
     */
    constructor(file: File, idCategory: IdCategory, captureType: CaptureType, requestId: Int) :
        this(file, idCategory, captureType, requestId, null, null)

    @JvmField
    val isSecondId: Boolean = idCategory == IdCategory.SECOND

    /** Which ID's images the scan's follow-up calls fetch and save: true for the second ID. */
    @JvmField
    val scanId: Boolean = isSecondId

    /**
     * Returns the same file as getFile, but reads it directly with no counter update.
     */
    fun getImageFile(): File = file

    /**
     * Reads stateB once and writes stateA twice from that one snapshot. The later write wins, so
     * afterwards stateA is (stateB + 53) % 128; for example, stateB 1 gives stateA 54. The
     * returned file does not depend on the counters.
     */
    fun getFile(): File {
        val current = stateB
        var next = current + 79
        stateA = next % 128
        val result = file
        next = current + 53
        stateA = next % 128
        return result
    }

    /**
     * Sets stateA to (stateB + 73) % 128 and throws NullPointerException before reading the
     * category when stateB + 73 is odd. On the even path stateB becomes (stateA + 45) % 128.
     * Traced from the initial stateB of 1: 74 is even, so stateA is 74, stateB becomes 119, and
     * the category is returned.
     */
    fun getIdCategory(): IdCategory {
        val next = stateB + 73
        var reduced = next % 128
        stateA = reduced
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val result = idCategory
        reduced += 45
        stateB = reduced % 128
        return result
    }

    /**
     * stateA becomes (stateB + 119) % 128. The capture type is read first, then
     * ArithmeticException is thrown when stateB + 119 is odd. With stateB 119 the sum is 238,
     * which is even, so stateA becomes 110 and the type is returned.
     */
    fun getCaptureType(): CaptureType {
        val next = stateB + 119
        stateA = next % 128
        val result = captureType
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Both writes go to stateB from the same stateA snapshot, and the later one wins, giving
     * (stateA + 63) % 128. The call throws NullPointerException when stateA + 63 is even. With
     * stateA 110 the sum is 173, which is odd, so stateB becomes 45 and the id is returned.
     */
    fun getRequestId(): Int {
        val current = stateA
        var next = current + 107
        stateB = next % 128
        val result = requestId
        next = current + 63
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * As in getFile, the final stateA is (stateB + 51) % 128, taken from a single stateB snapshot.
     * Returns null when the secondary constructor was used.
     */
    fun getProgressListener(): UploadProgressRequestBody.UploadProgressListener? {
        val current = stateB
        var next = current + 1
        stateA = next % 128
        val result = progressListener
        next = current + 51
        stateA = next % 128
        return result
    }

    /**
     * Wraps this in a one-element array and passes it to dispatch along with two opposite int keys
     * and the identity hash. dispatch uses only the array, so the result is the glare field, or
     * null.
     */
    fun getGlare(): Int? {
        return dispatch(arrayOf(this), -846273040, 846273040, System.identityHashCode(this)) as Int?
    }

    /**
     * Returns true at once for the same instance. Otherwise it compares fields in declaration
     * order and returns at the first difference, moving one counter on the way.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateB = (stateA + 17) % 128
            return true
        }
        if (other !is UploadIdScanRequest) {
            val next = stateA + 113
            stateB = next % 128
            return next % 2 == 0
        }

        if (file != other.file) {
            stateA = (stateB + 31) % 128
            val next = stateA + 29
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        // Compared by reference, so two distinct IdCategory objects that are equal still count as
        // different here.
        if (idCategory !== other.idCategory) return false
        if (captureType !== other.captureType) {
            val next = stateA + 115
            stateB = next % 128
            return next % 2 == 0
        }
        if (requestId != other.requestId) {
            stateA = (stateB + 107) % 128
            return false
        }
        // Uses ==, which calls the listener's equals. Two null listeners match.
        if (progressListener != other.progressListener) {
            stateB = (stateA + 69) % 128
            return false
        }
        // Boxed Int? values are compared by value, so a null glare matches only another null
        // glare.
        if (glare != other.glare) {
            stateB = (stateA + 47) % 128
            return false
        }

        return true
    }

    /**
     * Folds the six fields with a multiplier of 31 in the same order equals checks them. For a
     * null listener 0 is added. The glare step always multiplies by 31 and adds glare's hash only
     * when it is present. With listener and glare both null the result is ((((h(file)*31 +
     * h(category))*31 + h(type))*31 + requestId)*31 + 0)*31, since an Int's hash is its own value.
     */
    override fun hashCode(): Int {
        var result = file.hashCode()
        result = 31 * result + idCategory.hashCode()
        result = 31 * result + captureType.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + (progressListener?.hashCode() ?: 0)
        result = 31 * result
        // This branch only moves stateA and adds nothing to the hash, which gives the same result
        // as adding 0.
        if (glare == null) {
            val current = stateB
            stateA = (current + 17) % 128
            stateA = (current + 109) % 128
        } else {
            result += glare.hashCode()
        }

        return result
    }

    /**
     * Appends a label and its value for each of the six fields, then a closing piece. Each label
     * is decoded into a one-element array, cast to String and interned. The builder starts with a
     * capacity of 183. After building, stateA becomes (stateB + 125) % 128, and a
     * NullPointerException is thrown when that sum is odd.
     */
    override fun toString(): String {
        val builder = StringBuilder(183)
        val fileLabel = arrayOfNulls<Any>(1)
        decodeWithKey(intArrayOf(), false, "", fileLabel)
        builder.append((fileLabel[0] as String).intern()).append(file)
        val categoryLabel = arrayOfNulls<Any>(1)
        decodeWithKey(intArrayOf(), false, "", categoryLabel)
        builder.append((categoryLabel[0] as String).intern()).append(idCategory)
        val typeLabel = arrayOfNulls<Any>(1)
        // View.resolveSize(0, 0) returns the size 0 for an unspecified measure spec, so the
        // requested length is 14 characters.
        decodeString("", View.resolveSize(0, 0) + 14, typeLabel)
        builder.append((typeLabel[0] as String).intern()).append(captureType)
        val requestIdLabel = arrayOfNulls<Any>(1)
        decodeWithKey(intArrayOf(), true, "", requestIdLabel)
        builder.append((requestIdLabel[0] as String).intern()).append(requestId)
        val listenerLabel = arrayOfNulls<Any>(1)
        // Any process id below 2^22 shifts down to 0, which makes the requested length 19.
        decodeString("", (android.os.Process.myPid() shr 22) + 19, listenerLabel)
        builder.append((listenerLabel[0] as String).intern()).append(progressListener)
        val glareLabel = arrayOfNulls<Any>(1)
        // TextUtils.indexOf returns the start index 0 for an empty needle, so the length is 8.
        decodeString("", TextUtils.indexOf("", "") + 8, glareLabel)
        builder.append((glareLabel[0] as String).intern()).append(glare)
        val closing = arrayOfNulls<Any>(1)
        decodeString("", 1 - KeyEvent.keyCodeFromString(""), closing)
        val result = builder.append((closing[0] as String).intern()).toString()
        val next = stateB + 125
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Everything here is static and shared by every instance. The counters are plain vars updated
     * without locking.
     */
    companion object {
        /**
         * The byte table that decodeShorts reads while building reflected method names. It stays
         * null until initNameTable runs.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedOffset: Int = 0
        /**
         * Key characters for decodeString's rounds. cipherKey0 and cipherKey2 enter the mixing
         * terms after an XOR with a long constant, and cipherKey1 and cipherKey3 are passed as
         * arguments to the reflected step.
         */
        private var cipherKey1: Char = '\u0000'
        /**
         * The source characters that decodeWithKey slices from. When it is non-null, each
         * character is first converted through a reflected method.
         */
        private var charTable: CharArray? = null
        private var cipherKey3: Char = '\u0000'
        private var cipherKey2: Char = '\u0000'
        private var cipherKey0: Char = '\u0000'

        // Bookkeeping counters threaded through the call paths.
        private var callCounterA: Int = 0
        private var callCounterB: Int = 0
        /**
         * The getters, equals, hashCode, toString and glareOf advance these modulo 128, and the
         * parity of the sums decides whether some of those calls throw.
         */
        private var stateA: Int = 0
        private var stateB: Int = 0

        /**
         * The order matters: initNameTable and initKeys fill the tables and keys that decodeShorts
         * and the decoders read. The counters start at stateA 0 and stateB 1. Then next is 1 + 57
         * = 58, which is even, so initialization finishes with stateA at 58 and no throw.
         */
        init {
            initNameTable()
            callCounterA = 0
            callCounterB = 1
            stateA = 0
            stateB = 1
            initKeys()
            val next = stateB + 57
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Ignores key, negatedKey and identityHash and forwards args to glareOf. args[0] must be
         * an UploadIdScanRequest, or the cast there fails.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, negatedKey: Int, identityHash: Int): Any? {
            return glareOf(args)
        }

        @JvmStatic
        private fun glareOf(args: Array<Any?>): Any? {
            // stateB becomes (stateA + 81) % 128, and ArithmeticException is thrown when that sum
            // is even. Otherwise stateA becomes (stateB + 121) % 128 and the request's glare value
            // is returned.
            val request = args[0] as UploadIdScanRequest
            val next = stateA + 81
            var reduced = next % 128
            stateB = reduced
            val result = request.glare
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            reduced += 121
            stateA = reduced % 128
            return result
        }

        // Deciphers pairs of characters in 16 rounds, each round running two reflected steps.
        @JvmStatic
        private fun decodeString(
            encoded: String?,
            length: Int,
            resultArray: Array<Any?>,
        ) {
            // Throws ArithmeticException when callCounterA + 69 is even, before the input is read.
            val start = callCounterA + 69
            callCounterB = start % 128
            if (start % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // A null input fails with NullPointerException at the !! on the next use.
            val values = encoded?.toCharArray()
            val cursor = PairDecodeCursor()
            // The output buffer has the input's full size, but only the first length characters
            // become the result.
            val permuted = CharArray(values!!.size)
            cursor.position = 0
            val prevPermuted = CharArray(2)

            // Expects an even number of characters, because each pass reads both position and
            // position + 1.
            while (cursor.position < values.size) {
                callCounterA = (callCounterB + 43) % 128
                prevPermuted[0] = values[cursor.position]
                prevPermuted[1] = values[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds, using Int
                // arithmetic, so after the last round it is 58224 − 648048 = −589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    callCounterB = (callCounterA + 61) % 128
                    val right = prevPermuted[1]
                    val left = prevPermuted[0]
                    // The mixing term for the right half is (left + sum) XOR ((left << 4) + k).
                    // Here k is cipherKey0 XOR the long constant, cut by toChar to its low 16
                    // bits.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (cipherKey0.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val firstKey = cipherKey1
                    // The new right half comes from a reflected static method that takes four
                    // ints: the old right half, the mixing term, left >>> 5 and cipherKey1. The
                    // Method is looked up once and then served from ReflectionCache under
                    // -914883415.
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, firstKey.code)
                        var method = ReflectionCache.methods.get(-914883415)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(
                                3010 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                30 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            ) as Class<*>
                            // first is -1 and second is 0, so decodeShorts receives (-1, 0, 9) and
                            // builds the method name from the name table.
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeShorts(first.toShort(), second.toShort(), (second.toInt() or 9).toByte().toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-914883415, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps an invocation wrapper so that the reflected method's own
                        // exception propagates. Any other failure is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the second step, so the left half's
                    // mixing uses the updated value.
                    prevPermuted[1] = newRight
                    val leftAgain = prevPermuted[0]
                    // This mirrors the first step, using the updated right half, cipherKey2 in the
                    // mixing term and cipherKey3 as the argument passed to the same cached method.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (cipherKey2.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val secondKey = cipherKey3
                    val newLeft = try {
                        val args = arrayOf<Any?>(leftAgain.code, mixedRight, shiftedRight, secondKey.code)
                        var method = ReflectionCache.methods.get(-914883415)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3009 - View.resolveSizeAndState(0, 0, 0),
                                (android.os.Process.myTid() shr 22).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 30,
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeShorts(first.toShort(), second.toShort(), (second.toInt() or 9).toByte().toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-914883415, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    prevPermuted[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Both halves are written to the output at the pair's position only after all 16
                // rounds.
                permuted[cursor.position] = prevPermuted[0]
                permuted[cursor.position + 1] = prevPermuted[1]
                // A reflected two-argument static method, cached under 864766797, is given the
                // cursor twice. Nothing else in this loop changes cursor.position, so the loop
                // ends only through this call.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(864766797)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            2073 - (ViewConfiguration.getTouchSlop() shr 8),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 55573).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 54,
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeShorts(first.toShort(), second.toShort(), (second.toInt() or 7).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(864766797, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Keeps the first length characters. A length larger than the input's size throws an
            // IndexOutOfBoundsException.
            resultArray[0] = String(permuted, 0, length)
        }

        // Slices the character table, optionally mixes it with the key, rotates, reverses and shifts it.
        @JvmStatic
        private fun decodeWithKey(
            codedConfig: IntArray,
            expBased: Boolean,
            key: String?,
            resultArray: Array<Any?>,
        ) {
            // Key bytes are taken only when the key is not null. A null key skips the
            // per-character key step below.
            var keyBytes: ByteArray? = null
            if (key != null) {
                val next = callCounterB + 115
                callCounterA = next % 128
                if (next % 2 != 0) {
                    key.toByteArray(charset(""))
                    throw NullPointerException()
                }
                keyBytes = key.toByteArray(charset(""))
            }
            val decodingState = DecodeCursor()
            // codedConfig must hold at least four ints: the start offset into the table, the
            // output length, a shift amount and a rotation pivot.
            val codeCacheOffset = codedConfig[0]
            val length = codedConfig[1]
            val shiftClosure = codedConfig[2]
            val rotationPivot = codedConfig[3]
            var table = charTable
            // When charTable is set, each character is passed through a reflected single-int
            // method cached under 796015040, and the results go into a new array. charTable itself
            // is left unchanged.
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                var position = 0
                while (position < size) {
                    val next = callCounterA + 21
                    callCounterB = next % 128
                    if (next % 2 == 0) {
                        val source = table[position]
                        converted[position] = try {
                            val args = arrayOf<Any?>(source.code)
                            var method = ReflectionCache.methods.get(796015040)
                            if (method == null) {
                                val classId = 3039 - Drawable.resolveOpacity(0, 0)
                                val classTag = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val owner = ReflectionCache.loadClass(
                                    classId,
                                    classTag,
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 28,
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeShorts(first.toShort(), second.toShort(), (second + 5).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(796015040, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        position--
                    } else {
                        val source = table[position]
                        converted[position] = try {
                            val args = arrayOf<Any?>(source.code)
                            var method = ReflectionCache.methods.get(796015040)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val owner = ReflectionCache.loadClass(
                                    3040 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    TextUtils.getTrimmedLength("").toChar(),
                                    29 - ExpandableListView.getPackedPositionType(0L),
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeShorts(first.toShort(), second.toShort(), (second + 5).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(796015040, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        position++
                    }
                }
                // The later steps read this converted copy, not the stored table.
                table = converted
            }
            var decodedChars = CharArray(length)
            // Copies length characters starting at the offset. An offset plus length beyond the
            // table's size throws.
            System.arraycopy(table, codeCacheOffset, decodedChars, 0, length)
            // Carries the previous output character into the next key step. It starts at 0 for the
            // first position.
            var error = '\u0000'

            // At each position the key byte chooses between two reflected two-int methods: a byte
            // of 1 uses key 297032070, any other byte uses 1622988504. Each method gets the
            // current character and the previous output character. The key must have at least
            // length bytes.
            if (keyBytes != null) {
                val tempDecodedCharArr = CharArray(length)
                decodingState.position = 0
                callCounterB = (callCounterA + 73) % 128
                while (decodingState.position < length) {
                    if (keyBytes[decodingState.position].toInt() == 1) {
                        val target = decodingState.position
                        val source = decodedChars[decodingState.position]
                        tempDecodedCharArr[target] = try {
                            val args = arrayOf<Any?>(source.code, error.code)
                            var method = ReflectionCache.methods.get(297032070)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    1856 - Color.blue(0),
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    55 - Color.green(0),
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeShorts(first.toShort(), second.toShort(), (second + 1).toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(297032070, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val target = decodingState.position
                        val source = decodedChars[decodingState.position]
                        tempDecodedCharArr[target] = try {
                            val args = arrayOf<Any?>(source.code, error.code)
                            var method = ReflectionCache.methods.get(1622988504)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    3068 - (KeyEvent.getMaxKeyCode() shr 16),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    45 - View.getDefaultSize(0, 0),
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeShorts(first.toShort(), second.toShort(), (second + 3).toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(1622988504, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeds the character just produced into the call for the next position.
                    error = tempDecodedCharArr[decodingState.position]
                    // Advances decodingState through a reflected call cached under 497798722.
                    // Nothing else changes its position in this loop.
                    try {
                        val args = arrayOf<Any?>(decodingState, decodingState)
                        var method = ReflectionCache.methods.get(497798722)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 2921,
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 30,
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeShorts(first.toShort(), second.toShort(), second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(497798722, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodedChars = tempDecodedCharArr
            }

            // The parity of callCounterB + 107 chooses the path. On an even sum the characters
            // rotate left by rotationPivot: with length 5 and pivot 2, "abcde" becomes "cdeab",
            // because the first two characters move to the end and the other three move to the
            // front.
            if (rotationPivot > 0) {
                val next = callCounterB + 107
                callCounterA = next % 128
                if (next % 2 != 0) {
                    val tempDecodedCharArr = CharArray(length)
                    System.arraycopy(decodedChars, 1, tempDecodedCharArr, 1, length)
                    System.arraycopy(tempDecodedCharArr, 1, decodedChars, length - rotationPivot, rotationPivot)
                    System.arraycopy(tempDecodedCharArr, rotationPivot, decodedChars, 0, length % rotationPivot)
                } else {
                    val tempDecodedCharArr = CharArray(length)
                    System.arraycopy(decodedChars, 0, tempDecodedCharArr, 0, length)
                    val ringReverseSize = length - rotationPivot

                    System.arraycopy(tempDecodedCharArr, 0, decodedChars, ringReverseSize, rotationPivot)
                    System.arraycopy(tempDecodedCharArr, rotationPivot, decodedChars, 0, ringReverseSize)
                }
            }

            // Reverses the characters, so "abc" becomes "cba".
            if (expBased) {
                callCounterB = (callCounterA + 83) % 128
                val tempDecodedCharArr = CharArray(length)
                for (index in 0 until length) {
                    val reversedIndex = length - index - 1
                    tempDecodedCharArr[index] = decodedChars[reversedIndex]
                    callCounterB = (callCounterA + 119) % 128
                }

                decodedChars = tempDecodedCharArr
            }

            // Subtracts the shift from every character code, wrapping within 16 bits through
            // toChar. With a shift of 3, 'd' becomes 'a'.
            if (shiftClosure > 0) {
                callCounterA = (callCounterB + 123) % 128
                for (index in 0 until length) {
                    decodedChars[index] = (decodedChars[index].code - codedConfig[2]).toChar()
                }
            }

            resultArray[0] = String(decodedChars)
        }

        // Builds a reflected method name from the name table.
        @JvmStatic
        private fun decodeShorts(
            byte0: Short,
            byte1: Short,
            byte2: Short,
            resultArray: Array<Any?>,
        ) {
            // index starts at byte0 + 4 and the output holds 1 − 3·byte1 bytes. Each output byte
            // is the running shift value, and each step after the first adds the table byte at the
            // next index. The loop stops when iteration reaches −3·byte1, so every call here, with
            // byte1 of 0, yields one byte and never reads the table.
            var index = byte0 + 4
            val length = byte1 * 3
            var shift = 116 - byte2
            val table = encodedBytes
            val tempDecodedBytes = ByteArray(1 - length)
            val last = 0 - length
            var iteration = -1

            // When no table is loaded, the starting value comes from index + last instead of from
            // byte2.
            if (table == null) {
                shift = index + last
            }
            while (true) {
                iteration++
                tempDecodedBytes[iteration] = shift.toByte()
                index++

                if (iteration == last) {
                    // Bytes map one-to-one to characters under ISO-8859-1.
                    resultArray[0] = String(tempDecodedBytes, Charsets.ISO_8859_1)
                    return
                }
                shift += table!![index]
            }
        }

        /**
         * Sets the character table and the four key characters that decodeString and decodeWithKey
         * read. It is called from the companion init after initNameTable.
         */
        @JvmStatic
        internal fun initKeys() {
            charTable = charArrayOf()
            cipherKey1 = '\u170a'
            cipherKey2 = '\ue2a5'
            cipherKey0 = '\u9b7b'
            cipherKey3 = '\u1ad9'
        }

        /**
         * Installs the byte table that decodeShorts reads and sets encodedOffset. It runs first in
         * the companion init.
         */
        @JvmStatic
        internal fun initNameTable() {
            encodedBytes = byteArrayOf()
            encodedOffset = 19
        }
    }
}
