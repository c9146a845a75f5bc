/*
 * Holds one stored delayed-onboarding session configuration: a numeric id, an interview id that
 * can be replaced after construction, a configuration id, the validation modules, a region code, a
 * queue name, three external identifiers and a custom-fields string. Getters expose each field,
 * most under a different Java-visible name set by @JvmName, and equals and hashCode compare and
 * combine all ten fields in declaration order. toString puts a decoded label before each field
 * value, using the companion's decodePairString and decodeTableString, which read key state that
 * the companion's init block sets once. Both decoders and decodeMethodName find helper methods by
 * reflection and cache them in LayoutInfo.methodCache under fixed integer keys, resolving a method
 * again only when the cache returns null for its key.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharPairCursor
import com.telrofen.welcome_sdk.CharTableCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.OnboardingValidationModule

import java.lang.reflect.Method

/**
 * Every constructor value is private, so callers read it only through the getters below, and the
 * explicit equals, hashCode and toString replace the ones a data class would generate.
 */
data class SessionConfigEntity(
    private val id: Long,

    private var interviewId: String?,

    private val configurationId: String?,

    private val validationModuleList: List<OnboardingValidationModule>,

    private val regionIsoCode: String?,

    private val queueName: String?,

    private val externalId: String?,

    private val externalCustomerId: String?,

    private val externalToken: String?,

    private val customFields: String?
) {

    @JvmName("OverlayImagePainter")
    fun getId() = id

    @JvmName("getDateOfExpiryCheckDigit")
    fun getInterviewId() = interviewId

    /**
     * interviewId is the only mutable field and both equals and hashCode read it, so changing it
     * on an entity already held in a hash-based set or map breaks later lookups for that entity.
     */
    fun setInterviewId(interviewId: String?) {
        this.interviewId = interviewId
    }

    @JvmName("dispatchDisplayHint")
    fun getConfigurationId() = configurationId

    @JvmName("cancel")
    fun getValidationModules() = validationModuleList

    @JvmName("CipherOutputStream")
    fun getRegionIsoCode() = regionIsoCode

    fun getQueueName() = queueName

    @JvmName("providesIdCaptureKitObservable")
    fun getExternalId() = externalId

    @JvmName("getDrawableState")
    fun getExternalCustomerId() = externalCustomerId

    @JvmName("indexOfChild")
    fun getExternalToken() = externalToken

    @JvmName("skipCurrentValidationPhase")
    fun getCustomFields() = customFields

    /**
     * A subclass instance can compare equal, because the check uses is rather than an exact class
     * match; the module list is compared with List equality, element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionConfigEntity) return false

        if (id != other.id) return false
        if (interviewId != other.interviewId) return false
        if (configurationId != other.configurationId) return false
        if (validationModuleList != other.validationModuleList) return false
        if (regionIsoCode != other.regionIsoCode) return false
        if (queueName != other.queueName) return false
        if (externalId != other.externalId) return false
        if (externalCustomerId != other.externalCustomerId) return false
        if (externalToken != other.externalToken) return false
        if (customFields != other.customFields) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 and counts a null field as 0. Example: id 0, every
     * string null and an empty module list (hash 1) give 0 up to the list, then 1, 31, 961, 29791,
     * 923521, 28629151 and finally 887503681.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (interviewId?.hashCode() ?: 0)
        result = 31 * result + (configurationId?.hashCode() ?: 0)
        result = 31 * result + validationModuleList.hashCode()
        result = 31 * result + (regionIsoCode?.hashCode() ?: 0)
        result = 31 * result + (queueName?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (externalCustomerId?.hashCode() ?: 0)
        result = 31 * result + (externalToken?.hashCode() ?: 0)
        result = 31 * result + (customFields?.hashCode() ?: 0)
        return result
    }

    /**
     * Each label is decoded into the single slot of decoded and must be appended before the next
     * call overwrites that slot; the numeric argument of each call is a constant adjusted by a
     * platform call on empty or zero inputs.
     */
    override fun toString(): String {
        val builder = StringBuilder(336)
        val decoded = arrayOfNulls<Any>(1)

        // 127 minus the trimmed length of an empty string gives 127 as the offset passed to
        // decodeTableString.
        decodeTableString(null, null, "", 127 - TextUtils.getTrimmedLength(""), decoded)
        builder.append((decoded[0] as String).intern()).append(id)

        decodePairString("", Process.getGidForName("") + 15, decoded)
        builder.append((decoded[0] as String).intern()).append(interviewId)

        decodeTableString(null, null, "", 127 - KeyEvent.keyCodeFromString(""), decoded)
        builder.append((decoded[0] as String).intern()).append(configurationId)

        decodeTableString(null, null, "", 127 - ((Process.getThreadPriority(0) + 20) shr 6), decoded)
        builder.append((decoded[0] as String).intern()).append(validationModuleList)

        decodeTableString(null, null, "", 127 - TextUtils.getCapsMode("", 0, 0), decoded)
        builder.append((decoded[0] as String).intern()).append(regionIsoCode)

        decodePairString("", 11 - TextUtils.indexOf("", '0', 0), decoded)
        builder.append((decoded[0] as String).intern()).append(queueName)

        decodePairString("", 13 - (ViewConfiguration.getKeyRepeatDelay() shr 16), decoded)
        builder.append((decoded[0] as String).intern()).append(externalId)

        decodePairString("", 21 - KeyEvent.normalizeMetaState(0), decoded)
        builder.append((decoded[0] as String).intern()).append(externalCustomerId)

        decodePairString("", 16 - View.resolveSizeAndState(0, 0, 0), decoded)
        builder.append((decoded[0] as String).intern()).append(externalToken)

        decodeTableString(null, null, "", 126 - ImageFormat.getBitsPerPixel(0), decoded)
        builder.append((decoded[0] as String).intern()).append(customFields)

        // This last label follows customFields and is appended with no field value after it.
        decodePairString("", KeyEvent.keyCodeFromString("") + 1, decoded)
        builder.append((decoded[0] as String).intern())

        return builder.toString()
    }

    /**
     * The companion's fields must be filled by its init block before toString runs either decoder.
     */
    companion object {
        /** Reads the member picked by the selector (first + second): 1 is the queue name. */
        @JvmStatic
        fun CipherOutputStream(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // The selector is first + second: for example, 0 and 1 return queueName, while 1 and 1
            // throw IllegalArgumentException with "no member 2".
            val entity = args[0] as SessionConfigEntity
            return when (first + second) {
                1 -> entity.queueName
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }

        /**
         * decodeTableString tries the bytes branch before this one, so while decodeFromBytes is
         * true the chars branch is never reached.
         */
        private var decodeFromChars: Boolean = false

        private var decodeFromBytes: Boolean = false

        /**
         * The four round keys for decodePairString: keyC1 and keyC4 go to the reflective round
         * method, and keyC2 and keyC3 are mixed into the shifted halves.
         */
        private var keyC1: Char = 0.toChar()

        private var keyC2: Char = 0.toChar()

        private var keyC3: Char = 0.toChar()

        private var keyC4: Char = 0.toChar()

        /**
         * decodeTableString passes this to a reflective method to get the shift it subtracts from
         * every table char.
         */
        private var initSeed: Int = 0

        /**
         * When non-null, this table has each entry mapped through a reflective method before
         * decodeTableString indexes it.
         */
        private var previewChars: CharArray? = null

        /**
         * Its low bits pick the seeds for decodeMethodName: with 247, keyMask and 1 is 1, keyMask
         * and 0xe is 6, and keyMask and 0xd is 5.
         */
        private var keyMask: Int = 0

        /**
         * decodeMethodName adds these bytes to its running value to produce each name char after
         * the first.
         */
        private var encodedKeyBytes: ByteArray? = null

        /**
         * keyMask is cleared first, then initKeyBytes sets it to 247 while storing the byte array,
         * and initKeys fills the remaining keys.
         */
        init {
            keyMask = 0
            initKeyBytes()
            initKeys()
        }

        private fun initKeys() {
            initSeed = 686868042

            decodeFromChars = true
            decodeFromBytes = true

            previewChars = charArrayOf()

            keyC1 = 63437.toChar()
            keyC2 = 18942.toChar()
            keyC3 = 64673.toChar()
            keyC4 = 22608.toChar()
        }

        private fun initKeyBytes() {
            // also runs after the array is created, so keyMask is set in the same step that
            // assigns encodedKeyBytes.
            encodedKeyBytes = byteArrayOf().also { keyMask = 247 }
        }

        /** Decodes a string of [length] chars by running each char pair through 16 cipher rounds. */
        private fun decodePairString(encoded: String, length: Int, out: Array<Any?>) {
            // Reads the input two chars at a time, so an odd-length input throws on the missing
            // second char; the output is cut to length chars at the end.
            val input = encoded.toCharArray()
            val cursor = CharPairCursor()
            val result = CharArray(input.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < input.size) {
                // delta restarts at 58224 for every pair and falls by 40503 after each round, so
                // the second round uses 17721 and the third -22782.
                var delta = 58224
                pair[0] = input[cursor.position]
                pair[1] = input[cursor.position + 1]
                // Each round replaces the right half using the left half and keyC1, then replaces
                // the left half using that new right half and keyC4.
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The key char is XORed with a long constant and cut to 16 bits by
                    // toInt().toChar() before it is added to the left half shifted left by 4.
                    val leftMix = (left.code + delta) xor
                        ((left.code shl 4) + (keyC3.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // Both half-steps share cache key -914883415, so whichever runs first
                        // stores the method and the other reuses it.
                        var method = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            // Each sign expression yields -1, 0 or 1, so the platform readings
                            // change the class argument by at most one.
                            val cipherClass = LayoutInfo.resolveClass(
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 3008,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 31
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = cipherClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, keyC1.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to let callers see the underlying exception.
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the left-half step, because that step
                    // mixes the updated value.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val rightMix = (newRight.code + delta) xor
                        ((newRight.code shl 4) + (keyC2.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        var method = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cipherClass = LayoutInfo.resolveClass(
                                3009 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                30 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = cipherClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, keyC4.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    delta -= 40503
                }
                // Both processed chars go back at the same positions they were read from.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]
                // The looked-up method moves the cursor forward.
                try {
                    var method = LayoutInfo.methodCache.get(864766797)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val cursorClass = LayoutInfo.resolveClass(
                            ImageFormat.getBitsPerPixel(0) + 2074,
                            (55573 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            55 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        ) as Class<*>
                        // With keyMask 247 this gives seed 1 and shift 0, so decodeMethodName
                        // builds a one-char name.
                        val nameSeed = (keyMask and 1).toByte()
                        val nameShift = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toInt(), nameShift.toInt(), nameShift.toInt(), name)
                        // The cursor-advancing method takes two Object parameters and is always
                        // called with the same cursor for both.
                        method = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(864766797, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed the input size, or the String constructor throws.
            out[0] = String(result, 0, length)
        }

        /** Decodes a string by looking up each code, in reverse order, in the shifted char table. */
        private fun decodeTableString(codes: IntArray?, chars: String?, bytes: String?, offset: Int, out: Array<Any?>) {
            val encodedBytes = bytes?.toByteArray(charset(""))
            val encodedChars = chars?.toCharArray()
            val cursor = CharTableCursor()
            // previewChars is left unchanged; the mapped copy replaces only the local table used
            // below.
            var table = previewChars
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    val entry = table[index]
                    decodedTable[index] = try {
                        var method = LayoutInfo.methodCache.get(43987217)
                        if (method == null) {
                            val tableClass = LayoutInfo.resolveClass(
                                2755 - Color.argb(0, 0, 0, 0),
                                TextUtils.indexOf("", "", 0).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 30
                            ) as Class<*>
                            // With keyMask 247 the seed is 6 and the shift 0.
                            val nameSeed = (keyMask and 0xe).toByte()
                            val nameShift = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toInt(), nameShift.toInt(), nameShift.toInt(), name)
                            method = tableClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(43987217, method)
                        }
                        (method as Method).invoke(null, entry.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            // The shift comes from initSeed through a reflective call and is subtracted from every
            // table char that this call decodes.
            val shift = try {
                var method = LayoutInfo.methodCache.get(-606325541)
                if (method == null) {
                    val seedClass = LayoutInfo.resolveClass(
                        2234 - TextUtils.lastIndexOf("", '0', 0),
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 30
                    ) as Class<*>
                    // With keyMask 247 the seed is 5, and (5 - 5) gives shift 0.
                    val nameSeed = (keyMask and 0xd).toByte()
                    val nameShift = (nameSeed - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed.toInt(), nameShift.toInt(), nameShift.toInt(), name)
                    method = seedClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-606325541, method)
                }
                (method as Method).invoke(null, initSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Exactly one branch runs, checked in the order bytes, chars, codes; each one reads
            // its source from the end, so output index i takes source entry length-1-i, and with
            // three entries output 0 comes from entry 2.
            if (decodeFromBytes) {
                val source = encodedBytes!!
                cursor.length = source.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // A byte is signed, and adding offset brings it into the table's index range;
                    // the chars and codes branches subtract offset instead.
                    decoded[cursor.position] =
                        (table!![source[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                    // The looked-up method moves the cursor forward.
                    try {
                        // Both the bytes and chars branches share cache key 47290619, so the first
                        // one to resolve the method fills the cache for the other.
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (LayoutInfo.resolveClass(
                                1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                View.getDefaultSize(0, 0).toChar(),
                                43 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (decodeFromChars) {
                // Throws NullPointerException if chars was null when this branch runs.
                val source = encodedChars!!
                cursor.length = source.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // The char's code minus offset picks the table entry, then the shift is
                    // removed from that entry's code.
                    decoded[cursor.position] =
                        (table!![source[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                    // The looked-up method moves the cursor forward.
                    try {
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 44
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Reached only when both flags are false, and then it throws if codes is null.
            val source = codes!!
            cursor.length = source.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                decoded[cursor.position] =
                    (table!![source[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                // This branch moves the cursor itself instead of through a reflective call.
                cursor.position = cursor.position + 1
            }
            out[0] = String(decoded)
        }

        /** Builds a reflective method name by summing the key bytes. */
        private fun decodeMethodName(seed: Int, shift: Int, offset: Int, out: Array<Any?>) {
            // With offset 0 the first byte read from encodedKeyBytes is at index 4; each later
            // name char is the running sum of value and the key bytes read so far, kept to its low
            // 8 bits.
            var index = 4 - offset * 4
            // With shift s the name holds 1 - 4s bytes and ends at position -4s, so shift 0 gives
            // a single byte and the loop returns before reading any key byte.
            val count = shift * 4
            // For decodePairString's call (1, 0, 0) the first byte is 1 * 2 + 107 = 109.
            var value = seed * 2 + 107
            val source = encodedKeyBytes
            val name = ByteArray(1 - count)
            val last = 0 - count
            var position = 0
            // If no key bytes are set, value moves by last and reading starts one index later;
            // with shift 0 only the index changes.
            if (source == null) {
                value += last
                index++
            }
            while (true) {
                name[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = String(CharArray(name.size) { (name[it].toInt() and 0xff).toChar() })
                    return
                }
                // Throws if encodedKeyBytes is null or too short once a name needs more than one
                // char.
                value += source!![index]
                index++
                position = next
            }
        }
    }
}
