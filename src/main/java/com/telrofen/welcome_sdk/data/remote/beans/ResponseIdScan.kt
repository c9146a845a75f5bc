/*
 * Models the outcome of an ID-document scan. fromResponse reads an OkHttp ResponseBody as JSON and
 * copies scores, flags, the document type, issue data, a fail reason and biometric consent data
 * into a new instance, while the second constructor wraps a Throwable instead. Each JSON key and
 * each toString label is built at run time by a companion decoder, which runs chars through helper
 * methods found by reflection and cached in LayoutInfo.methodCache under fixed int keys. The
 * companion init sets up the name tables and keys before any decoder can run. Most getters and
 * decoders step shared static counters modulo 128, so those counters carry state across all
 * instances and calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.GridCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.ReverseCipherState
import java.io.IOException
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds either a parsed scan, built by the first constructor with error left null, or a failure,
 * built by the second constructor, which keeps only the Throwable and the ID type.
 */
class ResponseIdScan {
    /**
     * Sharpness score taken from the JSON with optInt, so it is 0 when the key is missing;
     * getSharpness and getSharpnessScore both return it.
     */
    private var sharpness: Int = 0
    /**
     * Glare score, also read with optInt and so 0 when absent; getGlare steps the counters before
     * returning it, getGlareScore does not.
     */
    private var glare: Int = 0
    /**
     * Classification flag from optBoolean, false when the key is absent; the error constructor
     * leaves it false as well.
     */
    private var classification: Boolean = false

    /**
     * A public JVM field, so Java callers read it directly without a getter; fromResponse fills it
     * with optDouble, which gives NaN rather than 0 when the key is missing.
     */
    @JvmField
    var shadowConfidence: Double = 0.0

    /**
     * A public JVM field set by both constructors, so an instance built from an error still
     * reports the ID type; optString gives an empty string, not null, for a missing key, so null
     * appears only when a caller passes it in.
     */
    @JvmField
    val typeOfId: String?
    private var readability: Boolean = false
    /**
     * Issuer name from optString, so an empty string when missing; getIssueName returns it after
     * stepping the counters.
     */
    private var issueName: String? = null
    /**
     * Issue year from optInt, 0 when missing.
     */
    private var issueYear: Int = 0
    /**
     * Read through dispatch with selector 1, which getCountryCode uses; the class has no plain
     * getter for it.
     */
    private var countryCode: String? = null
    /**
     * Fail reason text from optString; empty when the response omits it.
     */
    private var failReason: String? = null
    /**
     * Read through dispatch with selector 0 by getSkipBackIdCapture, and read directly by
     * toString.
     */
    private var skipBackIdCapture: Boolean = false
    /**
     * lateinit with no default, so only the first constructor sets it; on an instance made by the
     * error constructor, any read, including the one inside toString, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var biometricConsentInfo: BiometricConsentInfo
    /**
     * Front-side glare flag; getSkipGlareFront and isGlareIgnored both return it.
     */
    private var skipGlareFront: Boolean = false
    /**
     * Back-side glare flag; getSkipGlareBack, isGlareOk and skipGlareBackId all return this same
     * field.
     */
    private var skipGlareBack: Boolean = false
    /**
     * Null for a parsed scan and non-null for a failure, so getError is how a caller tells the two
     * kinds apart.
     */
    private val error: Throwable?

    constructor(
        sharpness: Int,
        glare: Int,
        classification: Boolean,
        shadowConfidence: Double,
        typeOfId: String?,
        readability: Boolean,
        issueName: String?,
        issueYear: Int,
        countryCode: String?,
        failReason: String?,
        skipBackIdCapture: Boolean,
        biometricConsentInfo: BiometricConsentInfo,
        skipGlareFront: Boolean,
        skipGlareBack: Boolean
    ) {
        // fromResponse calls this with every value it parsed; each argument is stored unchanged.
        this.sharpness = sharpness
        this.glare = glare
        this.classification = classification
        this.shadowConfidence = shadowConfidence
        this.typeOfId = typeOfId
        this.readability = readability
        this.issueName = issueName
        this.issueYear = issueYear
        this.countryCode = countryCode
        this.failReason = failReason
        this.skipBackIdCapture = skipBackIdCapture
        // Assigning the lateinit property here is what makes getBiometricConsentInfo and toString
        // usable on this kind of instance.
        this.biometricConsentInfo = biometricConsentInfo
        this.skipGlareFront = skipGlareFront
        this.skipGlareBack = skipGlareBack
        // Marks the instance as a successful scan, so getError returns null.
        this.error = null
    }

    /**
     * Sets only error and typeOfId; the numbers and flags keep their defaults of 0, 0.0 and false,
     * the strings stay null and biometricConsentInfo stays unset.
     */
    constructor(error: Throwable, typeOfId: String?) {
        this.error = error
        this.typeOfId = typeOfId
    }

    /**
     * Writes both shared counters on its way to the value: counterA becomes (counterB + 83) % 128
     * and counterB becomes (counterA + 39) % 128. With counterB at 23 after static init, counterA
     * becomes 106 and counterB becomes 145 % 128 = 17.
     */
    fun getSharpness(): Int {
        val step = counterB + 83
        var next = step % 128
        counterA = next
        val value: Int
        if (step % 2 != 0) {
            value = sharpness
            val trap = 63 / 0
        } else {
            value = sharpness
        }
        // next already holds the new counterA, so this chains the second update onto the first
        // instead of reading counterB again.
        next += 39
        counterB = next % 128
        return value
    }

    /**
     * Reads counterB once and writes counterA twice, so only the second write lasts: counterA ends
     * as (counterB + 61) % 128, for example 84 when counterB is 23, and counterB is left as it
     * was.
     */
    fun getGlare(): Int {
        val current = counterB
        val step = current + 3
        counterA = step % 128
        val value = glare
        val nextStep = current + 61
        counterA = nextStep % 128
        return value
    }

    /**
     * counterA becomes (counterB + 91) % 128, then counterB becomes (counterA + 65) % 128. With
     * counterB at 23, counterA is 114 and counterB is 179 % 128 = 51.
     */
    fun getClassification(): Boolean {
        val step = counterB + 91
        var next = step % 128
        counterA = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = classification
        next += 65
        counterB = next % 128
        return value
    }

    /**
     * Starts from counterA, not counterB: with counterA at 0, counterB becomes 55 and counterA
     * becomes 126.
     */
    fun getReadability(): Boolean {
        val step = counterA + 55
        val next = step % 128
        counterB = next
        val value = readability
        val nextStep = next + 71
        counterA = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Chains counterA = (counterB + 33) % 128 and counterB = (counterA + 111) % 128; from counterB
     * 23 that gives counterA 56 and counterB 167 % 128 = 39.
     */
    fun getIssueName(): String? {
        val step = counterB + 33
        val next = step % 128
        counterA = next
        val value = issueName
        val nextStep = next + 111
        counterB = nextStep % 128
        return value
    }

    /**
     * Both writes go to counterB and both start from the same counterA, so the first is
     * overwritten: counterB ends as (counterA + 83) % 128, which is 83 when counterA is 0.
     */
    fun getIssueYear(): Int {
        val current = counterA
        val step = current + 101
        counterB = step % 128
        val value = issueYear
        val nextStep = current + 83
        counterB = nextStep % 128
        return value
    }

    /**
     * counterB becomes (counterA + 57) % 128 and counterA becomes (counterB + 111) % 128; from
     * counterA 0 this gives counterB 57 and counterA 168 % 128 = 40.
     */
    fun getFailReason(): String? {
        val step = counterA + 57
        val next = step % 128
        counterB = next
        val value = failReason
        val nextStep = next + 111
        counterA = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 65 / 0
        }
        return value
    }

    /**
     * Only counterB changes here, to (counterA + 103) % 128, which is 103 when counterA is 0.
     */
    fun getSkipGlareFront(): Boolean {
        val step = counterA + 103
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return skipGlareFront
    }

    /**
     * counterA becomes (counterB + 95) % 128 and counterB becomes (counterA + 119) % 128; from
     * counterB 23 that is counterA 118 and counterB 237 % 128 = 109.
     */
    fun getSkipGlareBack(): Boolean {
        val step = counterB + 95
        val next = step % 128
        counterA = next
        val value = skipGlareBack
        val nextStep = next + 119
        counterB = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 67 / 0
        }
        return value
    }

    // The names the ID validation screens read these values by.
    fun isClassified(): Boolean = classification

    /**
     * Returns the field directly and leaves the shared counters alone, unlike getReadability,
     * which returns the same value.
     */
    fun isReadable(): Boolean = readability

    /**
     * Same value as getGlare, without counter updates.
     */
    fun getGlareScore(): Int = glare

    /**
     * Same value as getSharpness, without counter updates.
     */
    fun getSharpnessScore(): Int = sharpness

    /** The server skips the glare check of the front side. */
    fun isGlareIgnored(): Boolean = skipGlareFront

    /** The server skips the glare check of the back side. */
    fun isGlareOk(): Boolean = skipGlareBack

    /**
     * A third accessor for skipGlareBack, next to getSkipGlareBack and isGlareOk; this one does
     * not touch the counters.
     */
    fun skipGlareBackId(): Boolean = skipGlareBack

    /**
     * counterB becomes (counterA + 59) % 128 and counterA becomes (counterB + 105) % 128; from
     * counterA 0 this gives counterB 59 and counterA 164 % 128 = 36. Both branches return the same
     * error field.
     */
    fun getError(): Throwable? {
        val step = counterA + 59
        var next = step % 128
        counterB = next
        val value: Throwable?
        if (step % 2 == 0) {
            value = error
            val trap = 34 / 0
        } else {
            value = error
        }
        next += 105
        counterA = next % 128
        return value
    }

    /**
     * dispatch takes the selector from first + second, here −1662231052 + 1662231054 = 2, which
     * routes to readBiometricConsentInfo; the identity hash passed third has no effect on the
     * choice.
     */
    fun getBiometricConsentInfo(): BiometricConsentInfo {
        return dispatch(arrayOf<Any?>(this), -1662231052, 1662231054, System.identityHashCode(this)) as BiometricConsentInfo
    }

    /**
     * Here the sum is −813986224 + 813986224 = 0, and any selector other than 1 or 2 reads
     * skipBackIdCapture.
     */
    fun getSkipBackIdCapture(): Boolean {
        return dispatch(arrayOf<Any?>(this), -813986224, 813986224, System.identityHashCode(this)) as Boolean
    }

    /**
     * The sum is −475498211 + 475498212 = 1, the one selector that dispatch handles itself by
     * returning countryCode.
     */
    fun getCountryCode(): String? {
        return dispatch(arrayOf<Any?>(this), -475498211, 475498212, System.identityHashCode(this)) as String?
    }

    /**
     * Snapshots every field first, then appends a decoded label before each value in a fixed order
     * and finishes with a closing piece. Consent info comes through dispatch with selector 2, so
     * this throws on an instance built by the error constructor, where that lateinit property was
     * never set.
     */
    override fun toString(): String {
        val sharpness = this.sharpness
        val glare = this.glare
        val classification = this.classification
        val shadowConfidence = this.shadowConfidence
        val readability = this.readability
        val typeOfId = this.typeOfId
        val issueName = this.issueName
        val issueYear = this.issueYear
        val countryCode = this.countryCode
        val failReason = this.failReason
        val skipBackIdCapture = this.skipBackIdCapture
        val biometricConsentInfo = dispatch(arrayOf<Any?>(this), -1662231052, 1662231054,
            System.identityHashCode(this)) as BiometricConsentInfo
        val skipGlareFront = this.skipGlareFront
        val skipGlareBack = this.skipGlareBack
        val error = this.error
        // 419 is only the starting capacity; StringBuilder grows on its own if the labels and
        // values are longer.
        val builder = StringBuilder(419)

        // Each label is decoded into slot 0 of a one-element array, and the decoder's length
        // argument decides how many decoded chars are kept; intern then returns the pooled copy of
        // that string.
        val sharpnessLength = TextUtils.indexOf("", "", 0) + 25
        val sharpnessLabel = arrayOfNulls<Any>(1)
        decodePairs("", sharpnessLength, sharpnessLabel)
        builder.append((sharpnessLabel[0] as String).intern()).append(sharpness)

        // decodeReversed gets null codes and null text here, so it can take only the byte path,
        // which initKeys switches on by setting decodeFromBytes to true.
        val glareOffset = 127 - Color.alpha(0)
        val glareLabel = arrayOfNulls<Any>(1)
        decodeReversed(null, null, "", glareOffset, glareLabel)
        builder.append((glareLabel[0] as String).intern()).append(glare)

        val classificationLength = 17 - Color.green(0)
        val classificationLabel = arrayOfNulls<Any>(1)
        decodePairs("", classificationLength, classificationLabel)
        builder.append((classificationLabel[0] as String).intern()).append(classification)

        val shadowOffset = 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val shadowLabel = arrayOfNulls<Any>(1)
        decodeReversed(null, null, "", shadowOffset, shadowLabel)
        builder.append((shadowLabel[0] as String).intern()).append(shadowConfidence)

        val readabilityLength = 14 - KeyEvent.keyCodeFromString("")
        val readabilityLabel = arrayOfNulls<Any>(1)
        decodePairs("", readabilityLength, readabilityLabel)
        builder.append((readabilityLabel[0] as String).intern()).append(readability)

        // '0' has no mirrored form, so getMirror returns it unchanged and the length is 48 − 36 =
        // 12.
        val typeLength = AndroidCharacter.getMirror('0').code - 36
        val typeLabel = arrayOfNulls<Any>(1)
        decodePairs("", typeLength, typeLabel)
        builder.append((typeLabel[0] as String).intern()).append(typeOfId)

        val issueNameOffset = View.resolveSizeAndState(0, 0, 0) + 127
        val issueNameLabel = arrayOfNulls<Any>(1)
        decodeReversed(null, null, "", issueNameOffset, issueNameLabel)
        builder.append((issueNameLabel[0] as String).intern()).append(issueName)

        val issueYearOffset = ImageFormat.getBitsPerPixel(0) + 128
        val issueYearLabel = arrayOfNulls<Any>(1)
        decodeReversed(null, null, "", issueYearOffset, issueYearLabel)
        builder.append((issueYearLabel[0] as String).intern()).append(issueYear)

        val countryOffset = 127 - TextUtils.getOffsetAfter("", 0)
        val countryLabel = arrayOfNulls<Any>(1)
        decodeReversed(null, null, "", countryOffset, countryLabel)
        builder.append((countryLabel[0] as String).intern()).append(countryCode)

        val failReasonLength = 15 - View.MeasureSpec.getMode(0)
        val failReasonLabel = arrayOfNulls<Any>(1)
        decodePairs("", failReasonLength, failReasonLabel)
        builder.append((failReasonLabel[0] as String).intern()).append(failReason)

        val complexToFloat = TypedValue.complexToFloat(0)
        // The sign of complexToFloat(0), as −1, 0 or 1, is added to 21 to give the label length.
        val skipBackLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 21
        val skipBackLabel = arrayOfNulls<Any>(1)
        decodePairs("", skipBackLength, skipBackLabel)
        builder.append((skipBackLabel[0] as String).intern()).append(skipBackIdCapture)

        val maxVolume = AudioTrack.getMaxVolume()
        // Here the sign of the maximum AudioTrack volume is subtracted from 24, so a positive
        // maximum gives 23.
        val consentLength = 24 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val consentLabel = arrayOfNulls<Any>(1)
        decodePairs("", consentLength, consentLabel)
        builder.append((consentLabel[0] as String).intern()).append(biometricConsentInfo)

        val glareFrontOffset = TextUtils.getOffsetBefore("", 0) + 127
        val glareFrontLabel = arrayOfNulls<Any>(1)
        decodeReversed(null, null, "", glareFrontOffset, glareFrontLabel)
        builder.append((glareFrontLabel[0] as String).intern()).append(skipGlareFront)

        val glareBackLength = (ViewConfiguration.getScrollBarSize() shr 8) + 18
        val glareBackLabel = arrayOfNulls<Any>(1)
        decodePairs("", glareBackLength, glareBackLabel)
        builder.append((glareBackLabel[0] as String).intern()).append(skipGlareBack)

        // Subtracts getOffsetBefore, while the glare-front label above adds it, so the two offsets
        // match only when that call returns 0.
        val errorOffset = 127 - TextUtils.getOffsetBefore("", 0)
        val errorLabel = arrayOfNulls<Any>(1)
        decodeReversed(null, null, "", errorOffset, errorLabel)
        builder.append((errorLabel[0] as String).intern()).append(error)

        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The closing piece's length is just the sign of the zoom controls timeout, one of −1, 0
        // or 1.
        val closingLength = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
        val closingLabel = arrayOfNulls<Any>(1)
        decodePairs("", closingLength, closingLabel)
        val result = builder.append((closingLabel[0] as String).intern()).toString()

        // One last counter step: counterB becomes (counterA + 67) % 128 before the string is
        // returned.
        val step = counterA + 67
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The static state is split in two: the first group serves the instance getters, dispatch,
     * decodePairs and decodeReversed, and the parse-prefixed group serves fromResponse through
     * decodeParsePairs and decodeParseGrid.
     */
    companion object {
        // Counters behind the parity checks in the accessors and decoders.
        private var counterA = 0
        private var counterB = 0
        /**
         * Counters for the toString decoders, stepped separately from the getter counters so that
         * decoding does not shift getter parity.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        /**
         * Byte table that decodeName walks when a name is longer than one char; initNameTable sets
         * it.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        /**
         * When true, decodeReversed reads its input as bytes and returns before looking at the
         * other modes.
         */
        private var decodeFromBytes = false
        /**
         * The alphabet that decodeReversed remaps char by char on each call; the stored array
         * itself is never replaced.
         */
        private var alphabet: CharArray? = null
        /**
         * Passed through a reflective helper to get the amount subtracted from every char that
         * decodeReversed outputs.
         */
        private var alphabetOffsetKey = 0
        /**
         * Mixed into the left-half update of decodePairs; keyB goes straight to the helper as its
         * fourth argument.
         */
        private var keyA = '\u0000'
        /**
         * Checked only when decodeFromBytes is false, as the byte path returns first.
         */
        private var decodeFromChars = false
        /**
         * keyC and keyD play, in the second half of each decodePairs round, the roles that keyA
         * and keyB play in the first.
         */
        private var keyC = '\u0000'
        private var keyB = '\u0000'
        private var keyD = '\u0000'

        /**
         * Byte table for decodeParseName, which adds its entries where decodeName subtracts.
         */
        private var parseNameTable: ByteArray? = null
        private var parseNameSeed = 0
        private var parseDecodeCounterA = 0
        private var parseDecodeCounterB = 0
        private var parseCounterA = 0
        private var parseCounterB = 0
        /**
         * Run through a reflective helper in decodeParseGrid to get the side length of the square
         * grid.
         */
        private var parseGridKey = '\u0000'
        /**
         * Alphabet that decodeParseGrid remaps into the grid cells before it decodes any pair.
         */
        private var parseAlphabet: CharArray? = null
        private var parseKeyB = '\u0000'
        private var parseKeyC = '\u0000'
        private var parseKeyA = '\u0000'
        private var parseKeyD = '\u0000'

        /**
         * Runs once when the class is first used, before any getter or fromResponse can be called.
         * The tables and keys are set before anything else, and the counters start at 0 and 1.
         */
        init {
            initNameTable()
            decodeCounterA = 0
            decodeCounterB = 1
            counterA = 0
            counterB = 1
            initKeys()
            parseNameSeed = 0
            initParseNameTable()
            parseDecodeCounterA = 0
            parseDecodeCounterB = 1
            parseCounterA = 0
            parseCounterB = 1
            parseGridKey = '\u7df7'
            parseAlphabet = charArrayOf()
            parseKeyB = '\ub1ed'
            parseKeyC = '\uaf8c'
            parseKeyA = '\ufd12'
            parseKeyD = '\u90a0'
            // With counterA at 0 this sets counterB to 23, so the getters start from counterA 0
            // and counterB 23.
            val check = counterA + 23
            counterB = check % 128
            if (check % 2 == 0) {
                val trap = 97 / 0
            }
        }

        // The selector computed from the three numbers picks which field is read.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val notSecond = second.inv()
            val notThird = third.inv()
            val notFirst = first.inv()
            val notEither = (first or second).inv()
            // The bitwise terms cancel bit by bit, since for every combination of bits the three
            // masked groups add up to first + second. The whole expression is therefore 371·(first
            // + second) − 370·(first + second) = first + second, whatever third is, and int
            // overflow does not change this.
            val selector = first * 371 + second * 371 +
                ((notSecond or notThird).inv() or (notFirst or third).inv()) * -370 +
                ((third or notSecond).inv() or (notThird or notFirst).inv() or notEither) * -370 +
                notEither * 370
            val result: Any?
            if (selector != 1) {
                // Selector 2 reads biometricConsentInfo; every value other than 1 and 2, not only
                // 0, falls through to skipBackIdCapture.
                result = if (selector != 2) readSkipBackIdCapture(args) else readBiometricConsentInfo(args)
            } else {
                // args[0] has to be a ResponseIdScan, or the cast throws ClassCastException.
                val scan = args[0] as ResponseIdScan
                val current = counterB
                val step = current + 17
                counterA = step % 128
                result = scan.countryCode
                val nextStep = current + 109
                // Like getGlare, this writes counterA twice from one counterB reading, so only
                // (counterB + 109) % 128 lasts.
                counterA = nextStep % 128
            }
            return result
        }

        /**
         * Steps counterB to (counterA + 19) % 128 and returns the flag boxed as Any, which
         * getSkipBackIdCapture casts back to Boolean.
         */
        private fun readSkipBackIdCapture(args: Array<Any?>): Any {
            val scan = args[0] as ResponseIdScan
            val step = counterA + 19
            counterB = step % 128
            val parity = step % 2
            val value = scan.skipBackIdCapture
            if (parity == 0) {
                val trap = 42 / 0
            }
            return value
        }

        /**
         * Writes counterB twice from one counterA reading; the value that lasts is (counterA + 93)
         * % 128, for example 93 when counterA is 0.
         */
        private fun readBiometricConsentInfo(args: Array<Any?>): Any? {
            val scan = args[0] as ResponseIdScan
            var current = counterA
            val step = current + 111
            counterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val info = scan.biometricConsentInfo
            current += 93
            counterB = current % 128
            if (current % 2 == 0) {
                val trap = 46 / 0
            }
            return info
        }

        // Decodes pairs of chars with 16 rounds through looked-up helper methods.
        private fun decodePairs(encoded: String?, length: Int, out: Array<Any?>) {
            // A null input leaves source null, and the chars!! below then throws
            // NullPointerException, so callers always pass a string.
            val source: CharArray?
            if (encoded != null) {
                val step = decodeCounterB + 65
                decodeCounterA = step % 128
                source = encoded.toCharArray()
                val nextStep = decodeCounterA + 17
                decodeCounterB = nextStep % 128
            } else {
                source = null
            }
            val chars = source
            // PairCipherState carries the read position between this loop and the helper called at
            // the end of each pair.
            val state = PairCipherState()
            // Output is sized to the whole input; the length argument trims it only at the very
            // end.
            val decoded = CharArray(chars!!.size)
            state.index = 0
            val block = CharArray(2)
            // Nothing in this method increments state.index, so the loop ends only because the
            // helper called after each pair moves it forward.
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                // Reads index + 1 without a bounds check, so the input has to hold an even number
                // of chars.
                block[1] = chars[state.index + 1]
                // 58224 equals 16 × 40503 modulo 65536, so after 16 rounds of subtracting 40503
                // the running sum has removed that whole amount again.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val step = decodeCounterA + 73
                    decodeCounterB = step % 128
                    val right = block[1]
                    val left = block[0]
                    // Only the low 16 bits of the long constant survive toInt().toChar(), so the
                    // key term is keyA's code xor those bits, added to left shifted by 4.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (keyA.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val firstKey = keyB
                    // The helper takes the old right char, the mixed value, the left char shifted
                    // right by 5 and keyB, and returns the new right char.
                    val updatedRight = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, firstKey.code)
                        // The first call resolves the helper by loading a class from LayoutInfo
                        // and decoding a method name with decodeName, then caches the Method under
                        // this key; later calls skip straight to invoke.
                        var method = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val holder = LayoutInfo.loadClass(
                                3009 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                30 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameStep: Byte = nameStart
                            val name = arrayOfNulls<Any>(1)
                            // decodeName builds 1 − 3·first bytes, so with first at 0 the method
                            // name is a single char.
                            decodeName(nameStart, nameStep, (nameStep - 1).toByte(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors in InvocationTargetException; rethrowing the
                        // cause lets the helper's own exception reach the caller.
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the left half is computed, because the
                    // second update mixes the updated right char and not the old one.
                    block[1] = updatedRight
                    val nextLeft = block[0]
                    val nextMixed = (updatedRight.code + sum) xor
                        ((updatedRight.code shl 4) + (keyC.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val nextShifted = updatedRight.code ushr 5
                    val secondKey = keyD
                    val updatedLeft = try {
                        val args = arrayOf<Any?>(nextLeft.code, nextMixed, nextShifted, secondKey.code)
                        // Same cache key as the first half, so once either half has cached the
                        // method, this lookup block never runs again.
                        var method = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val holder = LayoutInfo.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3009,
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 31
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameStep: Byte = nameStart
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart, nameStep, (nameStep - 1).toByte(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = updatedLeft
                    // sum shrinks by the same step every round, so each of the 16 rounds uses a
                    // different sum.
                    sum -= 40503
                    round++
                }
                // The pair is written back at the same position it was read from, so output order
                // matches input order.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // This helper receives the state object in both slots and is what advances
                // state.index to the next pair.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = LayoutInfo.methodCache.get(864766797)
                    if (method == null) {
                        val classId = ExpandableListView.getPackedPositionChild(0L) + 2074
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val holder = LayoutInfo.loadClass(
                            classId,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 55572).toChar(),
                            53 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameStep = (nameStart + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // nameStep is 1 here, so the negated step is passed as −1, the same third
                        // argument the other decodeName calls use.
                        decodeName(nameStart, nameStep, (-nameStep).toByte(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(864766797, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars; a length larger than the input throws
            // StringIndexOutOfBoundsException, and a smaller one drops the tail.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a string read back to front through a remapped alphabet.
        private fun decodeReversed(codes: IntArray?, text: String?, encoded: String?, offset: Int, out: Array<Any?>) {
            val bytes = encoded?.toByteArray(charset(""))
            val chars = text?.toCharArray()
            // ReverseCipherState holds the length and read position that the reflective helper
            // shares with the loops.
            val state = ReverseCipherState()
            // Works on a remapped copy when an alphabet is set; with a null alphabet, the table!!
            // reads in each mode below throw.
            var table = alphabet
            if (table != null) {
                val step = decodeCounterB + 25
                decodeCounterA = step % 128
                val size = table.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    val original = table[position]
                    // Each alphabet char is turned into another char by a reflective helper that
                    // takes one int; the result fills the same position in the copy.
                    val converted = try {
                        val args = arrayOf<Any?>(original.code)
                        var method = LayoutInfo.methodCache.get(43987217)
                        if (method == null) {
                            val holder = LayoutInfo.loadClass(
                                2755 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                TextUtils.indexOf("", "") + 30
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart, (nameStart.toInt() or 6).toByte(), (-1).toByte(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(43987217, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = converted
                    position++
                    val nextStep = decodeCounterA + 13
                    decodeCounterB = nextStep % 128
                }
                // Only the local reference is replaced, so the next call remaps the stored
                // alphabet from scratch.
                table = mapped
            }
            // The helper turns alphabetOffsetKey into the int subtracted from every output char.
            val offsetKey = alphabetOffsetKey
            val keyValue = try {
                val args = arrayOf<Any?>(offsetKey)
                var method = LayoutInfo.methodCache.get(-606325541)
                if (method == null) {
                    val holder = LayoutInfo.loadClass(
                        Color.red(0) + 2235,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        KeyEvent.keyCodeFromString("") + 30
                    ) as Class<*>
                    val nameStart: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart, (nameStart + 5).toByte(), (-1).toByte(), name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-606325541, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte mode wins whenever decodeFromBytes is set; it returns, so the char and int-code
            // modes are never reached in that case.
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeCounterA + 83
                    decodeCounterB = step % 128
                    // Reads the input back to front and adds offset to get the table index. With
                    // length 4 and index 0, bytes[3] + offset picks the table char, and keyValue
                    // is subtracted from it.
                    decoded[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    // As in decodePairs, the loop relies on this helper to move state.index on, as
                    // nothing else here changes it.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            method = (LayoutInfo.loadClass(
                                (android.os.Process.getThreadPriority(0) + 20) shr 6,
                                (android.os.Process.getGidForName("") + 1).toChar(),
                                43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Char mode subtracts offset from each char code to find the table index, where byte
            // mode adds it.
            if (decodeFromChars) {
                val step = decodeCounterA + 125
                decodeCounterB = step % 128
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            method = (LayoutInfo.loadClass(
                                KeyEvent.normalizeMetaState(0),
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                43 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The int-code mode moves its own index forward and calls no helper, and it reaches
            // this point only when both flags are false.
            var position = 0
            state.length = codes!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = position
                if (state.index >= state.length) {
                    break
                }
                // Same reversed read as the other modes: with three codes and index 0, codes[2] −
                // offset selects the table char, and keyValue is subtracted from it.
                decoded[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                position = state.index + 1
            }
            out[0] = String(decoded)
        }

        @JvmStatic
        internal fun initKeys() {
            // Sets the four keys used by decodePairs, the offset key for decodeReversed and both
            // mode flags; the static init calls it after initNameTable.
            keyB = '\u369c'
            keyC = '\u3372'
            keyA = '\u5e08'
            keyD = '\ub869'
            alphabetOffsetKey = 686868380
            decodeFromChars = true
            // With both flags true, decodeReversed always takes the byte path.
            decodeFromBytes = true
            alphabet = charArrayOf()
        }

        /**
         * Reads the entire response body into a string, so the body cannot be read again
         * afterwards. IOException from reading and JSONException from a body that is not a JSON
         * object both propagate to the caller.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): ResponseIdScan {
            // outerParity is taken now, before any decoding, and is checked only after the new
            // instance exists.
            val outerStep = counterA + 85
            counterB = outerStep % 128
            val outerParity = outerStep % 2
            val text = body.string()
            val json = JSONObject(text)

            // Each key is decoded by decodeParseGrid, which takes a shift and a length, or by
            // decodeParsePairs, which takes only a length; the pairs repeat for each field below.
            val sharpnessShift = (100 - View.resolveSizeAndState(0, 0, 0)).toByte()
            val sharpnessLength = 9 - Gravity.getAbsoluteGravity(0, 0)
            val sharpnessKey = arrayOfNulls<Any>(1)
            decodeParseGrid("", sharpnessShift, sharpnessLength, sharpnessKey)
            // optInt returns 0 for a missing key or a value that is not a number, so a missing
            // score reads as 0.
            val sharpness = json.optInt((sharpnessKey[0] as String).intern())

            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val glareShift =
                (75 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toByte()
            val glareLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
            val glareKey = arrayOfNulls<Any>(1)
            decodeParseGrid("", glareShift, glareLength, glareKey)
            val glare = json.optInt((glareKey[0] as String).intern())

            val classificationLength = 14 - View.MeasureSpec.getSize(0)
            val classificationKey = arrayOfNulls<Any>(1)
            decodeParsePairs("", classificationLength, classificationKey)
            // optBoolean returns false when the key is absent.
            val classification = json.optBoolean((classificationKey[0] as String).intern())

            // As in toString, getMirror leaves '0' unchanged, so the length is 64 − 48 = 16.
            val shadowLength = 64 - AndroidCharacter.getMirror('0').code
            val shadowKey = arrayOfNulls<Any>(1)
            decodeParsePairs("", shadowLength, shadowKey)
            // optDouble returns NaN for a missing key, so check with isNaN rather than by
            // comparing with 0.
            val shadowConfidence = json.optDouble((shadowKey[0] as String).intern())

            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val typeShift = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 75).toByte()
            val typeLength = (ViewConfiguration.getScrollBarSize() shr 8) + 8
            val typeKey = arrayOfNulls<Any>(1)
            decodeParseGrid("", typeShift, typeLength, typeKey)
            // optString returns an empty string for a missing key, so typeOfId is never null when
            // it comes from here.
            val typeOfId = json.optString((typeKey[0] as String).intern())

            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val readabilityLength = 12 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val readabilityKey = arrayOfNulls<Any>(1)
            decodeParsePairs("", readabilityLength, readabilityKey)
            // The only optional read with a default of true, so a response without this key counts
            // as readable.
            val readability = json.optBoolean((readabilityKey[0] as String).intern(), true)

            val issueNameLength = TextUtils.getOffsetAfter("", 0) + 9
            val issueNameKey = arrayOfNulls<Any>(1)
            decodeParsePairs("", issueNameLength, issueNameKey)
            val issueName = json.optString((issueNameKey[0] as String).intern())

            val issueYearShift = (TextUtils.indexOf("", "") + 80).toByte()
            val issueYearLength = 9 - TextUtils.indexOf("", "")
            val issueYearKey = arrayOfNulls<Any>(1)
            decodeParseGrid("", issueYearShift, issueYearLength, issueYearKey)
            val issueYear = json.optInt((issueYearKey[0] as String).intern())

            val countryLength = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val countryKey = arrayOfNulls<Any>(1)
            decodeParsePairs("", countryLength, countryKey)
            // countryCode is stored as the empty string when absent, and getCountryCode then
            // returns that empty string.
            val countryCode = json.optString((countryKey[0] as String).intern())

            val failReasonShift = (Drawable.resolveOpacity(0, 0) + 52).toByte()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val failReasonLength =
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 9
            val failReasonKey = arrayOfNulls<Any>(1)
            decodeParseGrid("", failReasonShift, failReasonLength, failReasonKey)
            val failReason = json.optString((failReasonKey[0] as String).intern())

            val skipBackShift = (Drawable.resolveOpacity(0, 0) + 107).toByte()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val skipBackLength = 18 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val skipBackKey = arrayOfNulls<Any>(1)
            decodeParseGrid("", skipBackShift, skipBackLength, skipBackKey)
            val skipBackIdCapture = json.optBoolean((skipBackKey[0] as String).intern())

            val glareFrontLength = 14 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val glareFrontKey = arrayOfNulls<Any>(1)
            decodeParsePairs("", glareFrontLength, glareFrontKey)
            val skipGlareFront = json.optBoolean((glareFrontKey[0] as String).intern())

            val glareBackLength = 13 - View.MeasureSpec.getMode(0)
            val glareBackKey = arrayOfNulls<Any>(1)
            decodeParsePairs("", glareBackLength, glareBackKey)
            val skipGlareBack = json.optBoolean((glareBackKey[0] as String).intern())

            val consentNanos = SystemClock.elapsedRealtimeNanos()
            val consentTextShift = ((if (consentNanos < 0L) -1 else if (consentNanos == 0L) 0 else 1) + 7).toByte()
            val consentTextLength = 14 - Color.green(0)
            val consentTextKey = arrayOfNulls<Any>(1)
            decodeParseGrid("", consentTextShift, consentTextLength, consentTextKey)
            // Consent text and the consent flag below are read as two separate keys and only
            // combined afterwards.
            val consentText: String = json.optString((consentTextKey[0] as String).intern())

            val consentFlagShift = (Color.red(0) + 110).toByte()
            val consentFlagLength = 20 - TextUtils.getCapsMode("", 0, 0)
            val consentFlagKey = arrayOfNulls<Any>(1)
            decodeParseGrid("", consentFlagShift, consentFlagLength, consentFlagKey)
            val consentFlag = json.optBoolean((consentFlagKey[0] as String).intern())

            // BiometricConsentInfo takes the text first and the flag second.
            val info = BiometricConsentInfo(consentText, consentFlag)
            // Arguments follow the first constructor's order; swapping two of the Boolean
            // arguments would still compile, so the order has to be checked by hand.
            val scan = ResponseIdScan(sharpness, glare, classification, shadowConfidence, typeOfId, readability,
                issueName, issueYear, countryCode, failReason, skipBackIdCapture, info, skipGlareFront, skipGlareBack)
            // Steps the parse counters, which change nowhere else except the static init.
            val step = parseCounterA + 29
            parseCounterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (outerParity == 0) {
                val trap = 92 / 0
            }
            return scan
        }

        // Builds a name from the byte table, one char per byte.
        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // Builds 1 − 3·first bytes; every caller passes first 0, which gives a one-char name.
            // When more bytes are needed, each one after the first subtracts the next table entry
            // from the running value.
            var position = third + 4
            val scaled = first * 3
            var value = second * 2 + 107
            val table = nameTable
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // Without a table, the start value becomes last − position, which is −3 for the usual
            // arguments, instead of second·2 + 107.
            if (table == null) {
                value = last + -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Masking with 0xff maps each byte to a char in 0 to 255, so negative bytes do
                    // not become negative code points.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // position starts at third + 4 and is moved before each read, so the first table
                // entry read is at index third + 5.
                val delta = table!![position]
                index++
                value += -delta
            }
        }

        @JvmStatic
        internal fun initNameTable() {
            // Sets the table that decodeName reads; the static init runs this before any decoding.
            nameTable = byteArrayOf()
            nameSeed = 234
        }

        // Decodes pairs of chars with 16 rounds through looked-up helper methods.
        private fun decodeParsePairs(encoded: String?, length: Int, out: Array<Any?>) {
            // Same round structure as decodePairs, with the parse keys and parse counters. Here a
            // null input throws NullPointerException at the chars!! on the next line.
            val chars = encoded?.toCharArray()
            val state = PairCipherState()
            val decoded = CharArray(chars!!.size)
            state.index = 0
            val block = CharArray(2)
            // The counter steps in this method change which chars form a pair, so decoding depends
            // on the state left by earlier calls.
            val startStep = parseDecodeCounterB + 37
            parseDecodeCounterA = startStep % 128
            while (state.index < chars.size) {
                val loopStep = parseDecodeCounterB + 33
                parseDecodeCounterA = loopStep % 128
                val parity = loopStep % 2
                var sum = 58224
                // When parseDecodeCounterB + 33 is odd, both halves of the block take the current
                // char; when it is even, the block is the current char and the next one.
                if (parity != 0) {
                    block[0] = chars[state.index]
                    block[1] = chars[state.index]
                } else {
                    block[0] = chars[state.index]
                    block[1] = chars[state.index + 1]
                }
                var round = 0
                while (round < 16) {
                    val roundStep = parseDecodeCounterA + 37
                    parseDecodeCounterB = roundStep % 128
                    val right = block[1]
                    val left = block[0]
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (parseKeyA.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val firstKey = parseKeyB
                    val updatedRight = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, firstKey.code)
                        var method = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val holder = LayoutInfo.loadClass(
                                3010 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                (-1 - android.os.Process.getGidForName("")).toChar(),
                                29 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            val nameStep: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // decodeParseName builds 1 − 4·second bytes, so with second at 0 this
                            // is a one-char name that starts from 121 − 14.
                            decodeParseName(14.toByte(), nameStep.toInt(), (nameStep - 1).toByte(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = updatedRight
                    val nextLeft = block[0]
                    val nextMixed = (updatedRight.code + sum) xor
                        ((updatedRight.code shl 4) + (parseKeyC.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val nextShifted = updatedRight.code ushr 5
                    val secondKey = parseKeyD
                    val updatedLeft = try {
                        val args = arrayOf<Any?>(nextLeft.code, nextMixed, nextShifted, secondKey.code)
                        var method = LayoutInfo.methodCache.get(-914883415)
                        if (method == null) {
                            val holder = LayoutInfo.loadClass(
                                3009 - Color.argb(0, 0, 0, 0),
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 30
                            ) as Class<*>
                            val nameStep: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeParseName(14.toByte(), nameStep.toInt(), (nameStep - 1).toByte(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-914883415, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = updatedLeft
                    // Same per-round decrement as decodePairs, starting from the same 58224.
                    sum -= 40503
                    round++
                    val endStep = parseDecodeCounterA + 45
                    parseDecodeCounterB = endStep % 128
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = LayoutInfo.methodCache.get(864766797)
                    if (method == null) {
                        val holder = LayoutInfo.loadClass(
                            MotionEvent.axisFromString("") + 2074,
                            (55573 - Color.red(0)).toChar(),
                            54 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        // parseNameSeed is 205, so 205 and 0x3e gives 12 as the start argument.
                        val nameStart = (parseNameSeed and 0x3e).toByte()
                        val nameStep: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeParseName(nameStart, nameStep.toInt(), (nameStep - 1).toByte(), name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(864766797, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims to length exactly as decodePairs does, with the same bound on length.
            out[0] = String(decoded, 0, length)
        }

        // Decodes char pairs through a square grid of the remapped alphabet, then xors every char.
        private fun decodeParseGrid(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
            // The encoded string can be null only while length is 0; otherwise chars!! throws
            // NullPointerException.
            val chars = encoded?.toCharArray()
            // GridCipherState carries the pair chars and their rows and columns between this
            // method and its helpers.
            val state = GridCipherState()
            var table = parseAlphabet
            if (table != null) {
                val step = parseDecodeCounterA + 33
                val next = step % 128
                parseDecodeCounterB = next
                val size = table.size
                val mapped = CharArray(size)
                val nextStep = next + 9
                parseDecodeCounterA = nextStep % 128
                for (position in 0 until size) {
                    val loopStep = parseDecodeCounterA + 107
                    parseDecodeCounterB = loopStep % 128
                    val original = table[position]
                    val converted = try {
                        val args = arrayOf<Any?>(original.code)
                        var method = LayoutInfo.methodCache.get(-2051331786)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val holder = LayoutInfo.loadClass(
                                3144 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                (24490 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 31
                            ) as Class<*>
                            // 205 and 3 is 1, so nameStep is 0 and decodeParseName builds a
                            // one-char name.
                            val nameStart = (parseNameSeed and 3).toByte()
                            val nameStep = (nameStart - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeParseName(nameStart, nameStep.toInt(), (nameStep - 1).toByte(), name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-2051331786, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = converted
                }
                table = mapped
            }
            // The grid size goes through the same cached helper as the alphabet remap, under key
            // −2051331786.
            val sizeKey = parseGridKey
            val gridSize = try {
                val args = arrayOf<Any?>(sizeKey.code)
                var method = LayoutInfo.methodCache.get(-2051331786)
                if (method == null) {
                    val classId = 3143 - KeyEvent.getDeadChar(0, 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val holder = LayoutInfo.loadClass(
                        classId,
                        (24491 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        31 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>
                    val nameStart = (parseNameSeed and 3).toByte()
                    val nameStep = (nameStart - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeParseName(nameStart, nameStep.toInt(), (nameStep - 1).toByte(), name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-2051331786, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output is sized by length and not by the input, so pairs are read only up to length.
            val decoded = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one char unpaired at the end, which only has the shift
            // subtracted. With length 9, pairs cover indexes 0 to 7 and index 8 is handled here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (chars!![pairEnd].code - shift).toChar()
                val step = parseDecodeCounterA + 11
                parseDecodeCounterB = step % 128
            } else {
                pairEnd = length
            }
            // A length of 0 or 1 leaves no pairs, so nothing reaches the grid.
            if (pairEnd > 1) {
                val step = parseDecodeCounterA + 29
                parseDecodeCounterB = step % 128
                state.index = 0
                while (state.index < pairEnd) {
                    state.firstChar = chars!![state.index]
                    state.secondChar = chars[state.index + 1]
                    // A pair of equal chars skips the grid and just subtracts the shift from each
                    // char.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (state.firstChar.code - shift).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The branches below read firstRow, secondRow, firstColumn and
                        // secondColumn from state, which this method never sets, so they come from
                        // this helper along with the column it returns.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, gridSize.code, state, state, gridSize.code, state,
                                state, gridSize.code, state, state, gridSize.code, state)
                            var method = LayoutInfo.methodCache.get(-921220283)
                            if (method == null) {
                                val holder = LayoutInfo.loadClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1985,
                                    (37687 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                    TextUtils.indexOf("", '0', 0) + 30
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val nameStep: Byte = nameStart
                                val name = arrayOfNulls<Any>(1)
                                decodeParseName(nameStart, nameStep.toInt(), (nameStep - 1).toByte(), name)
                                method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                LayoutInfo.methodCache.put(-921220283, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same-column case the first cell's position comes from a second
                        // helper, while the second cell's position is computed here as row·size +
                        // column.
                        if (column == state.secondColumn) {
                            val firstPosition = try {
                                val args = arrayOf<Any?>(state, state, gridSize.code, gridSize.code, state, state,
                                    gridSize.code, gridSize.code, state, gridSize.code, state)
                                var method = LayoutInfo.methodCache.get(1951280655)
                                if (method == null) {
                                    method = (LayoutInfo.loadClass(
                                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3340,
                                        TextUtils.indexOf("", "", 0, 0).toChar(),
                                        48 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    LayoutInfo.methodCache.put(1951280655, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * gridSize.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                            state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstPosition = state.firstRow * gridSize.code + state.firstColumn
                            val secondPosition = state.secondRow * gridSize.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else {
                            // Rows and columns differ: each char takes its own row and the other
                            // char's column. Cells at (1,0) and (3,4) become positions 1·size + 4
                            // and 3·size + 0.
                            val firstPosition = state.firstRow * gridSize.code + state.secondColumn
                            val secondPosition = state.secondRow * gridSize.code + state.firstColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        }
                    }
                    // The helpers never move this index, so stepping by 2 here is the loop's only
                    // progress.
                    state.index += 2
                }
            }
            // Every output char, including shift-only and equal-pair chars, is xored with 0x359a
            // last, so the earlier steps produce values still in that xored form.
            for (position in 0 until length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        // Builds a name from the byte table, one char per byte.
        private fun decodeParseName(first: Byte, second: Int, third: Byte, out: Array<Any?>) {
            // Starts from 121 − first and builds 1 − 4·second bytes, adding table entries where
            // decodeName subtracts them.
            var value = 121 - first
            var position = third + 4
            val size = 1 - second * 4
            val table = parseNameTable
            val bytes = ByteArray(size)
            var index: Int
            // Without a table, the start value becomes position + size, that is third + 4 + size.
            if (table == null) {
                index = 0
                value = position + size
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // Pre-increment: the string is emitted once size bytes are filled, so a size of 1
                // never reads the table.
                if (++index == size) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += table!![position]
            }
        }

        @JvmStatic
        internal fun initParseNameTable() {
            // Sets the table that decodeParseName reads; the static init calls this after setting
            // parseNameSeed.
            parseNameTable = byteArrayOf()
            // The seed from which the decodeParseName start arguments are masked, with and 3
            // giving 1 and with and 0x3e giving 12.
            parseNameSeed = 205
        }
    }
}
