/*
 * Holds a fixed set of integer theme values and converts them to and from a JSON object string.
 * ThemeConfiguration is immutable, and its Builder collects values one setter at a time, each
 * defaulting to 0, until build copies them into a new instance. fromJson parses the text and reads
 * each field with optInt under a key that keyName or indexedKeyName computes at call time. toJson
 * writes every field under keys computed the same way. Both key helpers use file-level counters
 * and tables, resolve their helper methods by reflection, and keep each resolved Method in
 * LayoutInfo.methodCache so later calls find it there.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Source bytes for decodeName. After the first output byte, each following byte is the running
 * value minus the next element read from here.
 */
private var nameBytes: ByteArray? = byteArrayOf()
private var nameBytesSeed = 182
/**
 * Shared by decodeKey and decodeIndexed. Every write adds an odd constant to the opposite counter
 * and takes % 128, which keeps parity. Starting from 0 and 1, decodeStepEven therefore stays even
 * and decodeStepOdd stays odd, and the parity tests in those functions depend on that.
 */
private var decodeStepEven = 0
private var decodeStepOdd = 1
/**
 * Written only by fromJson and toJson. fromJson sets jsonStepOdd from jsonStepEven plus 75 or 63,
 * and toJson sets jsonStepEven from jsonStepOdd plus 75, so from 0 and 1 the even one stays even
 * and the odd one stays odd. Example: toJson first stores (1 + 75) % 128 = 76, then fromJson
 * computes 76 + 75 = 151, which is odd, and stores 151 % 128 = 23.
 */
private var jsonStepEven = 0
private var jsonStepOdd = 1
/**
 * decodeKey reads indices offset until offset + length here. Each call's range must fit inside the
 * array, or the read throws ArrayIndexOutOfBoundsException.
 */
private var keyChars = charArrayOf()
/**
 * Passed unchanged as the third argument of the reflected mixing call for every character that
 * decodeKey processes.
 */
private var keyMask = 3216924989093019894L
/**
 * Input to a reflected Int-to-Int call in decodeIndexed. That call's result is subtracted from
 * every looked-up character code.
 */
private var charShift = 686868431
/**
 * Selects the char-array path in decodeIndexed, but only while useByteInput is false, because the
 * byte path is checked first and returns.
 */
private var useCharInput = true
/**
 * Checked first in decodeIndexed. While true, only the bytesText argument shapes the result, and
 * indices and text are not used.
 */
private var useByteInput = true
/**
 * Lookup table for decodeIndexed. When non-null, each entry is first passed through a reflected
 * Int-to-Char call, and the mapped copy is indexed by every input element. When null, the later
 * table!! access throws NullPointerException.
 */
private var alphabet: CharArray? = charArrayOf()

/**
 * Immutable holder for 38 Int values. As a data class it gets equals, hashCode, toString, copy and
 * componentN over all of them in declaration order. fromJson and toJson map each value to its own
 * JSON key.
 */
data class ThemeConfiguration(
    val customTheme: Int,
    val headline1Style: Int,
    val headline2Style: Int,
    val headline3Style: Int,
    val headline4Style: Int,
    val bodyBigStyle: Int,
    val bodyLeadStyle: Int,
    val bodyQuoteStyle: Int,
    val bodyLongTextStyle: Int,
    val labelBigStyle: Int,
    val labelSmallStyle: Int,
    val bottomSheetItemStyle: Int,
    val scanFeedbackTextBigStyle: Int,
    val scanFeedbackTextSmallStyle: Int,
    val manualCaptureInstructionsTextStyle: Int,
    val inputSpecialStyle: Int,
    val inputBigStyle: Int,
    val inputSmallStyle: Int,
    val inputEditTextStyle: Int,
    val inputEditTextErrorStyle: Int,
    val inputSpinnerStyle: Int,
    val spinnerStyle: Int,
    val buttonPrimaryBigStyle: Int,
    val buttonPrimaryBigAltStyle: Int,
    val buttonPrimaryMediumStyle: Int,
    val buttonPrimarySmallStyle: Int,
    val buttonSecondaryBigStyle: Int,
    val buttonSecondaryMediumStyle: Int,
    val buttonSecondarySmallStyle: Int,
    val buttonTextBigStyle: Int,
    val buttonTextMediumStyle: Int,
    val buttonTextSmallStyle: Int,
    val buttonNeedHelpStyle: Int,
    val buttonNeedHelpManualCaptureStyle: Int,
    val dividerStyle: Int,
    val countdownAnimationBackgroundStyle: Int,
    val countdownAnimationTextStyle: Int,
    val logo: Int
) {

    // Mutable collector for ThemeConfiguration. Every field starts at 0, so a value never set
    // comes out of build as 0; this differs from a key missing in JSON, which fromJson turns into
    // -1. Setters may be called in any order and more than once, and the last call wins.
    class Builder {
        private var customTheme: Int = 0
        private var headline1Style: Int = 0
        private var headline2Style: Int = 0
        private var headline3Style: Int = 0
        private var headline4Style: Int = 0
        private var bodyBigStyle: Int = 0
        private var bodyLeadStyle: Int = 0
        private var bodyQuoteStyle: Int = 0
        private var bodyLongTextStyle: Int = 0
        private var labelBigStyle: Int = 0
        private var labelSmallStyle: Int = 0
        private var bottomSheetItemStyle: Int = 0
        private var scanFeedbackTextBigStyle: Int = 0
        private var scanFeedbackTextSmallStyle: Int = 0
        private var manualCaptureInstructionsTextStyle: Int = 0
        private var inputSpecialStyle: Int = 0
        private var inputBigStyle: Int = 0
        private var inputSmallStyle: Int = 0
        private var inputEditTextStyle: Int = 0
        private var inputEditTextErrorStyle: Int = 0
        private var inputSpinnerStyle: Int = 0
        private var spinnerStyle: Int = 0
        private var buttonPrimaryBigStyle: Int = 0
        private var buttonPrimaryBigAltStyle: Int = 0
        private var buttonPrimaryMediumStyle: Int = 0
        private var buttonPrimarySmallStyle: Int = 0
        private var buttonSecondaryBigStyle: Int = 0
        private var buttonSecondaryMediumStyle: Int = 0
        private var buttonSecondarySmallStyle: Int = 0
        private var buttonTextBigStyle: Int = 0
        private var buttonTextMediumStyle: Int = 0
        private var buttonTextSmallStyle: Int = 0
        private var buttonNeedHelpStyle: Int = 0
        private var buttonNeedHelpManualCaptureStyle: Int = 0
        private var dividerStyle: Int = 0
        private var countdownAnimationBackgroundStyle: Int = 0
        private var countdownAnimationTextStyle: Int = 0
        private var logo: Int = 0

        /**
         * Inside apply, this is the builder, so the assignment writes the private field. The
         * explicit return this allows chaining. Every setter below follows this same pattern.
         */
        fun setCustomTheme(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.customTheme = value
            }
            return this
        }
        fun setHeadline1Style(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.headline1Style = value
            }
            return this
        }
        fun setHeadline2Style(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.headline2Style = value
            }
            return this
        }
        fun setHeadline3Style(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.headline3Style = value
            }
            return this
        }
        fun setHeadline4Style(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.headline4Style = value
            }
            return this
        }
        fun setBodyBigStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.bodyBigStyle = value
            }
            return this
        }
        fun setBodyLeadStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.bodyLeadStyle = value
            }
            return this
        }
        fun setBodyQuoteStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.bodyQuoteStyle = value
            }
            return this
        }
        fun setBodyLongTextStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.bodyLongTextStyle = value
            }
            return this
        }
        /**
         * Like the other setters, it does no range check: any Int, including 0 or -1, is stored as
         * given.
         */
        fun setLabelBigStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.labelBigStyle = value
            }
            return this
        }
        fun setLabelSmallStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.labelSmallStyle = value
            }
            return this
        }
        fun setBottomSheetItemStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.bottomSheetItemStyle = value
            }
            return this
        }
        fun setScanFeedbackTextBigStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.scanFeedbackTextBigStyle = value
            }
            return this
        }
        fun setScanFeedbackTextSmallStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.scanFeedbackTextSmallStyle = value
            }
            return this
        }
        fun setManualCaptureInstructionsTextStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.manualCaptureInstructionsTextStyle = value
            }
            return this
        }
        fun setInputSpecialStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.inputSpecialStyle = value
            }
            return this
        }
        fun setInputBigStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.inputBigStyle = value
            }
            return this
        }
        fun setInputSmallStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.inputSmallStyle = value
            }
            return this
        }
        fun setInputEditTextStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.inputEditTextStyle = value
            }
            return this
        }
        fun setInputEditTextErrorStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.inputEditTextErrorStyle = value
            }
            return this
        }
        fun setInputSpinnerStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.inputSpinnerStyle = value
            }
            return this
        }
        fun setSpinnerStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.spinnerStyle = value
            }
            return this
        }
        /**
         * Returns the same builder instance, so calls written inside fromJson's apply block all
         * act on one object.
         */
        fun setButtonPrimaryBigStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.buttonPrimaryBigStyle = value
            }
            return this
        }
        fun setButtonPrimaryBigAltStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.buttonPrimaryBigAltStyle = value
            }
            return this
        }
        fun setButtonPrimaryMediumStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.buttonPrimaryMediumStyle = value
            }
            return this
        }
        fun setButtonPrimarySmallStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.buttonPrimarySmallStyle = value
            }
            return this
        }
        fun setButtonSecondaryBigStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.buttonSecondaryBigStyle = value
            }
            return this
        }
        fun setButtonSecondaryMediumStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.buttonSecondaryMediumStyle = value
            }
            return this
        }
        fun setButtonSecondarySmallStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.buttonSecondarySmallStyle = value
            }
            return this
        }
        fun setButtonTextBigStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.buttonTextBigStyle = value
            }
            return this
        }
        fun setButtonTextMediumStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.buttonTextMediumStyle = value

            }
            return this
        }
        fun setButtonTextSmallStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.buttonTextSmallStyle = value
            }
            return this
        }
        fun setButtonNeedHelpStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.buttonNeedHelpStyle = value
            }
            return this
        }
         fun setButtonNeedHelpManualCaptureStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.buttonNeedHelpManualCaptureStyle = value
            }
            return this
        }
         fun setDividerStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.dividerStyle = value
            }
            return this
        }
         fun setCountdownAnimationBackgroundStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.countdownAnimationBackgroundStyle = value
            }
            return this
        }
        fun setCountdownAnimationTextStyle(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.countdownAnimationTextStyle = value
            }
            return this
        }
        /**
         * Stores the value as-is. toJson writes it out as an int exactly like the style fields.
         */
        fun setLogo(value: Int) : ThemeConfiguration.Builder {
            this.apply {
                this.logo = value
            }
            return this
        }
        /**
         * Passes the 38 fields positionally, in constructor order. All are Int, so swapping two
         * names still compiles but silently moves values between fields; a new field must go in
         * the same position in both lists. Each call creates a new instance, so later setter calls
         * do not change a configuration already built.
         */
        fun build(): ThemeConfiguration =
            ThemeConfiguration(
                customTheme, headline1Style, headline2Style, headline3Style, headline4Style, bodyBigStyle, bodyLeadStyle, bodyQuoteStyle, bodyLongTextStyle, labelBigStyle,labelSmallStyle, bottomSheetItemStyle, scanFeedbackTextBigStyle, scanFeedbackTextSmallStyle, manualCaptureInstructionsTextStyle, inputSpecialStyle, inputBigStyle, inputSmallStyle, inputEditTextStyle, inputEditTextErrorStyle, inputSpinnerStyle, spinnerStyle, buttonPrimaryBigStyle, buttonPrimaryBigAltStyle, buttonPrimaryMediumStyle, buttonPrimarySmallStyle, buttonSecondaryBigStyle, buttonSecondaryMediumStyle, buttonSecondarySmallStyle, buttonTextBigStyle, buttonTextMediumStyle, buttonTextSmallStyle,  buttonNeedHelpStyle,  buttonNeedHelpManualCaptureStyle, dividerStyle, countdownAnimationBackgroundStyle, countdownAnimationTextStyle, logo
            )

    }
}

// Decodes the encrypted key stored in keyChars starting at offset.
private fun decodeKey(offset: Int, length: Int, key: Char, out: Array<Any?>) {
    // Any failure inside, including an exception raised by a reflected call, reaches the catch
    // below and is rethrown as its cause when it has one.
    try {
        // cursor.index is the position shared with the reflected advance call, which receives the
        // cursor as both arguments. Each loop ends only after that call has moved index up to
        // length.
        val cursor = DecodeCursor()
        // Holds one mixed Long per output character. The first loop fills it and the second
        // narrows each entry to a Char.
        val values = LongArray(length)
        cursor.index = 0
        // Runs even when length is 0, so the shared counter changes on every call. It still ends
        // odd because decodeStepEven is even.
        decodeStepOdd = (decodeStepEven + 63) % 128
        while (cursor.index < length) {
            decodeStepOdd = (decodeStepEven + 1) % 128
            val position = cursor.index
            // The offset stays fixed for the whole call; only the cursor moves through the slice.
            val keyChar = keyChars[offset + cursor.index]

            // Looks up the Char-to-Long method under its fixed cache key. Only on a miss is the
            // class loaded, the method resolved and the result stored, so later characters and
            // later calls reuse it.
            var charToLong: Any? = LayoutInfo.methodCache.get(-555297448)
            if (charToLong == null) {
                // The returned object is cast to Class, so a result of any other type throws
                // ClassCastException here.
                val owner = LayoutInfo.loadClass(
                    View.getDefaultSize(0, 0) + 670,
                    Color.argb(0, 0, 0, 0).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 62
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // decodeName writes the method name into a one-slot array, the out-parameter style
                // every helper in this file uses.
                decodeName(0, 0, (-nameBytes!![3]).toByte().toShort(), name)
                // Resolved as a public method taking one primitive int. It is invoked with a null
                // receiver, so it has to be static.
                charToLong = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(-555297448, charToLong)
            }
            // The character goes in as its Int code, and the boxed result is cast to Long.
            val charValue = (charToLong as Method).invoke(null, keyChar.code) as Long

            // The position and mask are handled as Long so they match the long parameters of the
            // mixing method.
            val index = cursor.index.toLong()
            val mask = keyMask
            var mix: Any? = LayoutInfo.methodCache.get(50966674)
            if (mix == null) {
                val owner = LayoutInfo.loadClass(
                    3233 - View.resolveSizeAndState(0, 0, 0),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    Color.blue(0) + 31
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                // Resolved with the signature (long, long, long, int), matching the charValue,
                // index, mask and key code passed below.
                mix = owner.getMethod(
                    name[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                LayoutInfo.methodCache.put(50966674, mix)
            }
            // Stores at the position captured before advancing, so values[i] always corresponds to
            // keyChars[offset + i].
            values[position] = (mix as Method).invoke(null, charValue, index, mask, key.code) as Long

            // Uses the same cache key as the advance lookups in the second loop, so whichever loop
            // misses first resolves the method for both.
            var advance: Any? = LayoutInfo.methodCache.get(703274637)
            if (advance == null) {
                val owner = LayoutInfo.loadClass(
                    1525 - android.os.Process.getGidForName(""),
                    (22370 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                    (android.os.Process.myPid() shr 22) + 30
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 3, name)
                advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                LayoutInfo.methodCache.put(703274637, advance)
            }
            (advance as Method).invoke(null, cursor, cursor)
        }

        // Second pass, which turns each mixed Long into a Char by keeping its low 16 bits. For
        // example, 0x10041 becomes toInt 65601 and then the Char with code 0x41.
        val chars = CharArray(length)
        // Resets the cursor so the same advance call walks the array again from 0.
        cursor.index = 0
        while (cursor.index < length) {
            val step = decodeStepOdd + 123
            decodeStepEven = step % 128
            // Taken only for an odd step. decodeStepOdd is odd and 123 is odd, so step is even
            // here and the lines after this block run.
            if (step % 2 != 0) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                var advance: Any? = LayoutInfo.methodCache.get(703274637)
                if (advance == null) {
                    val owner = LayoutInfo.loadClass(
                        AudioTrack.getMaxVolume().compareTo(0.0f) + 1525,
                        (22370 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        android.os.Process.getElapsedCpuTime().compareTo(0L) + 29
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(703274637, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
                throw ArithmeticException("/ by zero")
            }
            // Same narrowing as the first pass: the Long is truncated to Int and then to a 16-bit
            // Char.
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            var advance: Any? = LayoutInfo.methodCache.get(703274637)
            if (advance == null) {
                val owner = LayoutInfo.loadClass(
                    View.resolveSize(0, 0) + 1526,
                    (22370 - (android.os.Process.myTid() shr 22)).toChar(),
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 30
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 3, name)
                advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                LayoutInfo.methodCache.put(703274637, advance)
            }
            (advance as Method).invoke(null, cursor, cursor)
        }
        // The result leaves through out[0], where keyName reads and interns it.
        out[0] = String(chars)
    } catch (e: Throwable) {
        // Method.invoke wraps a failure of the called method in InvocationTargetException.
        // Throwing its cause surfaces the original exception, and a Throwable without a cause is
        // rethrown unchanged.
        throw e.cause ?: e
    }
}

// Decodes a key by reading the source backwards and mapping each entry through alphabet.
private fun decodeIndexed(indices: IntArray?, text: String?, bytesText: String?, shift: Int, out: Array<Any?>) {
    try {
        var raw: Any? = bytesText
        // decodeStepOdd is odd and 113 is odd, so step is even. The branch is skipped and a
        // non-null bytesText is encoded into bytes.
        val step = decodeStepOdd + 113
        decodeStepEven = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        } else if (bytesText != null) {
            raw = bytesText.toByteArray(charset(""))
        }
        // bytes is null when bytesText was null, and the byte path's bytes!! then throws.
        val bytes = raw as ByteArray?
        val chars = text?.toCharArray()
        // Plays the role that cursor plays in decodeKey: length and index drive the loops, and the
        // reflected advance call receives it twice.
        val state = DecodeState()

        // The shared alphabet itself is never modified. Only the local reference is replaced by
        // the mapped copy.
        var table = alphabet
        if (table != null) {
            val tableStep = decodeStepOdd + 63
            decodeStepEven = tableStep % 128
            val size = table.size
            val mapped = CharArray(size)
            // The start index depends on tableStep parity. tableStep is even under the counters'
            // parity, so mapping starts at entry 0.
            var i = if (tableStep % 2 != 0) 1 else 0
            while (i < size) {
                decodeStepOdd = (decodeStepEven + 43) % 128
                val c = table[i]
                var charMap: Any? = LayoutInfo.methodCache.get(43987217)
                if (charMap == null) {
                    val owner = LayoutInfo.loadClass(
                        2755 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x16, name)
                    charMap = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(43987217, charMap)
                }
                // Each table character goes in as its code and comes back as a Char, so mapped has
                // the same size as alphabet.
                mapped[i] = (charMap as Method).invoke(null, c.code) as Char
                i++
            }
            table = mapped
        }

        // The offset subtracted from every output character is computed once per call from
        // charShift.
        val baseShift = charShift
        var shiftMethod: Any? = LayoutInfo.methodCache.get(-606325541)
        if (shiftMethod == null) {
            val owner = LayoutInfo.loadClass(
                2234 - ExpandableListView.getPackedPositionChild(0L),
                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                KeyEvent.keyCodeFromString("") + 30
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0x14, name)
            shiftMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            LayoutInfo.methodCache.put(-606325541, shiftMethod)
        }
        // The boxed result is cast to Int. This one value applies to every character of this call.
        val offset = (shiftMethod as Method).invoke(null, baseShift) as Int

        // Output position i takes input element length - 1 - i, so the input is read backwards.
        // For example, with three bytes result[0] comes from bytes[2] and result[2] from bytes[0].
        if (useByteInput) {
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + shift].code - offset).toChar()
                var advance: Any? = LayoutInfo.methodCache.get(47290619)
                if (advance == null) {
                    // Resolved under a cache key separate from decodeKey's advance method. It
                    // receives state as both arguments and must move state.index forward for the
                    // loop to end.
                    advance = (LayoutInfo.loadClass(
                        ViewConfiguration.getLongPressTimeout() shr 16,
                        View.getDefaultSize(0, 0).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 43
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(47290619, advance)
                }
                (advance as Method).invoke(null, state, state)
            }
            out[0] = String(result)
            // Returning here means neither later path runs while useByteInput is true.
            return
        }

        if (useCharInput) {
            // Char path: the same backwards walk, but the table index is the char code minus shift
            // rather than plus.
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            // Keeps decodeStepEven even: an odd value plus 23 is even, and % 128 keeps parity.
            decodeStepEven = (decodeStepOdd + 23) % 128
            while (state.index < state.length) {
                result[state.index] =
                    (table!![chars[state.length - 1 - state.index].code - shift].code - offset).toChar()
                var advance: Any? = LayoutInfo.methodCache.get(47290619)
                if (advance == null) {
                    advance = (LayoutInfo.loadClass(
                        View.resolveSize(0, 0),
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        43 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(47290619, advance)
                }
                (advance as Method).invoke(null, state, state)
            }
            out[0] = String(result)
            return
        }

        // Fallback when neither flag is set. indices must then be non-null, and this loop advances
        // state.index itself instead of through a reflected call.
        state.length = indices!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] =
                (table!![indices[state.length - 1 - state.index] - shift].code - offset).toChar()
            state.index++
        }
        out[0] = String(result)
    } catch (e: Throwable) {
        // Unwraps InvocationTargetException from the reflected calls in the same way decodeKey
        // does.
        throw e.cause ?: e
    }
}

// Decodes a reflective method name from nameBytes.
private fun decodeName(seedLength: Short, seedOffset: Byte, seedValue: Short, out: Array<Any?>) {
    // The read position in nameBytes starts at seedOffset * 4 + 4, so seedOffset 0 starts reading
    // at element 4.
    var index = seedOffset * 4 + 4
    // The first output byte is seedValue + 97. Each later byte is the previous value minus the
    // next source byte.
    var value = seedValue + 97
    val source = nameBytes
    // Output size is 1 - 2 * seedLength, which is always odd: seedLength 0 gives 1 byte and -2
    // gives 5. A positive seedLength makes the size negative, and ByteArray then throws
    // NegativeArraySizeException.
    val size = 1 - seedLength * 2
    val result = ByteArray(size)
    var position = 0
    // When nameBytes is null, value and index are shifted here, but the loop still dereferences
    // source with !!. Only a one-byte result finishes without NullPointerException in that case.
    if (source == null) {
        val next = index + 1
        value = -index + value
        index = next
    }
    // Each pass writes first and checks for the end afterwards, so the source is read size - 1
    // times. Example with size 3, starting value v and source bytes a and b: the result is v, v -
    // a, v - a - b.
    while (true) {
        val next = position + 1
        result[position] = value.toByte()
        if (next == size) {
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so every byte
            // gives exactly one character.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        val delta = source!![index]
        index++
        position = next
        // value is an Int and can leave the byte range; toByte keeps only its low 8 bits when it
        // is stored.
        value = -delta + value
    }
}

/**
 * Returns decodeKey's result interned, so repeated calls with the same arguments yield the same
 * String instance.
 */
private fun keyName(offset: Int, length: Int, key: Char): String {
    val out = arrayOfNulls<Any>(1)
    decodeKey(offset, length, key, out)
    return (out[0] as String).intern()
}

/**
 * Passes null indices and null text, so it relies on the byte path being enabled. Only shift
 * varies between calls.
 */
private fun indexedKeyName(shift: Int): String {
    val out = arrayOfNulls<Any>(1)
    decodeIndexed(null, null, "", shift, out)
    return (out[0] as String).intern()
}

/**
 * A null string gives all zeros, and so does malformed JSON, after logging. In a valid object, a
 * missing key or a value that optInt cannot turn into an int gives -1 for that field.
 */
fun fromJson(json: String?): ThemeConfiguration {
    // jsonStepEven is even, so step is odd and the throw is skipped. jsonStepOdd becomes odd.
    val step = jsonStepEven + 75
    jsonStepOdd = step % 128
    if (step % 2 == 0) {
        throw NullPointerException()
    }
    if (json == null) {
        return ThemeConfiguration.Builder().build()
    }
    // Only JSONException is caught. Failures in the key helpers or the reflected calls propagate
    // out of fromJson.
    val configuration = try {
        val jsonObject = JSONObject(json)

        // apply runs each setter on the new builder in turn. Their return values are ignored,
        // because apply yields the receiver anyway.
        val theme = ThemeConfiguration.Builder().apply {
             // The arguments are computed from platform calls on each invocation. The offset,
             // length and key char must produce the same key that toJson writes customTheme under,
             // or a written value is not read back.
             setCustomTheme(jsonObject.optInt(keyName(Gravity.getAbsoluteGravity(0, 0),
                 PointF.length(0.0f, 0.0f).compareTo(0.0f) + 16,
                 (Color.rgb(0, 0, 0) + 16777216).toChar()), -1))

             // keyName decodes only length characters starting at offset, so each keyName field
             // reads its own slice of keyChars.
             setHeadline1Style(jsonObject.optInt(keyName(ExpandableListView.getPackedPositionType(0L) + 16,
                 14 - (ViewConfiguration.getScrollBarSize() shr 8),
                 (10666 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toChar()), -1))
             // The indexedKeyName fields differ from one another only in the shift argument.
             setHeadline2Style(jsonObject.optInt(indexedKeyName(126 - TextUtils.indexOf("", '0', 0)),-1))
             setHeadline3Style(jsonObject.optInt(keyName(SystemClock.uptimeMillis().compareTo(0L) + 29,
                 ViewConfiguration.getScrollFriction().compareTo(0.0f) + 13,
                 (-1 - TextUtils.indexOf("", '0', 0)).toChar()),-1))
             setHeadline4Style(jsonObject.optInt(keyName(43 - ImageFormat.getBitsPerPixel(0),
                 TextUtils.getCapsMode("", 0, 0) + 14,
                 Drawable.resolveOpacity(0, 0).toChar()),-1))
             setBodyBigStyle(jsonObject.optInt(indexedKeyName(View.getDefaultSize(0, 0) + 127),-1))
             setBodyLeadStyle(jsonObject.optInt(keyName(58 - (ViewConfiguration.getTapTimeout() shr 16),
                 Color.argb(0, 0, 0, 0) + 13,
                 (TextUtils.indexOf("", '0', 0, 0) + 9057).toChar()),-1))
             setBodyQuoteStyle(jsonObject.optInt(indexedKeyName(
                 127 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)),-1))
             setBodyLongTextStyle(jsonObject.optInt(indexedKeyName(127 - View.resolveSize(0, 0)),-1))
             // Like every read here, it falls back to -1 when the key is absent, not to the
             // builder's default of 0.
             setLabelBigStyle(jsonObject.optInt(keyName(71 - (ViewConfiguration.getLongPressTimeout() shr 16),
                 12 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                 (27164 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar()),-1))
            setLabelSmallStyle(jsonObject.optInt(keyName(SystemClock.elapsedRealtime().compareTo(0L) + 83,
                AudioTrack.getMinVolume().compareTo(0.0f) + 15,
                (KeyEvent.normalizeMetaState(0) + 58535).toChar()),-1))
            setBottomSheetItemStyle(jsonObject.optInt(indexedKeyName(
                SystemClock.elapsedRealtime().compareTo(0L) + 126),-1))
            setScanFeedbackTextBigStyle(jsonObject.optInt(indexedKeyName(
                127 - (ViewConfiguration.getPressedStateDuration() shr 16)),-1))
            setScanFeedbackTextSmallStyle(jsonObject.optInt(indexedKeyName(
                AudioTrack.getMinVolume().compareTo(0.0f) + 127),-1))
            setManualCaptureInstructionsTextStyle(jsonObject.optInt(indexedKeyName(
                TextUtils.indexOf("", '0') + 128),-1))
            // The key char argument is an input to the mixing call for every character of this
            // key's slice.
            setInputSpecialStyle(jsonObject.optInt(keyName(TypedValue.complexToFloat(0).compareTo(0.0f) + 99,
                17 - (ViewConfiguration.getLongPressTimeout() shr 16),
                TextUtils.getTrimmedLength("").toChar()),-1))
            setInputBigStyle(jsonObject.optInt(keyName(116 - TextUtils.getOffsetAfter("", 0),
                13 - TextUtils.indexOf("", "", 0, 0),
                (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar()),-1))
            setInputSmallStyle(jsonObject.optInt(keyName(129 - TypedValue.complexToFloat(0).compareTo(0.0f),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 15,
                (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()),-1))
            setInputEditTextStyle(jsonObject.optInt(keyName(144 - AudioTrack.getMinVolume().compareTo(0.0f),
                18 - TextUtils.getTrimmedLength(""),
                (56898 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()),-1))
            setInputEditTextErrorStyle(jsonObject.optInt(keyName((ViewConfiguration.getDoubleTapTimeout() shr 16) + 366,
                23 - View.combineMeasuredStates(0, 0),
                KeyEvent.keyCodeFromString("").toChar()),-1))
            setInputSpinnerStyle(jsonObject.optInt(indexedKeyName(
                127 - (ViewConfiguration.getFadingEdgeLength() shr 16)),-1))
            setSpinnerStyle(jsonObject.optInt(indexedKeyName(
                127 - (ViewConfiguration.getFadingEdgeLength() shr 16)),-1))
            setButtonPrimaryBigStyle(jsonObject.optInt(indexedKeyName(
                127 - View.MeasureSpec.makeMeasureSpec(0, 0)),-1))
            // Larger offsets reach later slices of keyChars, and offset + length must stay within
            // the array.
            setButtonPrimaryBigAltStyle(jsonObject.optInt(keyName(184 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (ViewConfiguration.getEdgeSlop() shr 16) + 24,
                (KeyEvent.keyCodeFromString("") + 28380).toChar()), -1))
            setButtonPrimaryMediumStyle(jsonObject.optInt(keyName(ImageFormat.getBitsPerPixel(0) + 209,
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 23,
                (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar()),-1))
            setButtonPrimarySmallStyle(jsonObject.optInt(keyName(View.resolveSizeAndState(0, 0, 0) + 232,
                (ViewConfiguration.getPressedStateDuration() shr 16) + 23,
                (39518 - TextUtils.indexOf("", "", 0, 0)).toChar()),-1))
            setButtonSecondaryBigStyle(jsonObject.optInt(indexedKeyName(
                127 - (ViewConfiguration.getScrollDefaultDelay() shr 16)),-1))
            setButtonSecondaryMediumStyle(jsonObject.optInt(indexedKeyName(
                (KeyEvent.getMaxKeyCode() shr 16) + 127),-1))
            setButtonSecondarySmallStyle(jsonObject.optInt(keyName(254 - ImageFormat.getBitsPerPixel(0),
                24 - ExpandableListView.getPackedPositionChild(0L),
                PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar()),-1))
            setButtonTextBigStyle(jsonObject.optInt(indexedKeyName(
                127 - (ViewConfiguration.getLongPressTimeout() shr 16)),-1))
            setButtonTextMediumStyle(jsonObject.optInt(keyName(280 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (ViewConfiguration.getTapTimeout() shr 16) + 21,
                (KeyEvent.getDeadChar(0, 0) + 38994).toChar()),-1))
            setButtonTextSmallStyle(jsonObject.optInt(keyName(ImageFormat.getBitsPerPixel(0) + 302,
                ExpandableListView.getPackedPositionChild(0L) + 21,
                Color.green(0).toChar()),-1))
            setButtonNeedHelpStyle(jsonObject.optInt(indexedKeyName(
                AudioTrack.getMaxVolume().compareTo(0.0f) + 126),-1))
            setButtonNeedHelpManualCaptureStyle(jsonObject.optInt(indexedKeyName(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127),-1))
            setDividerStyle(jsonObject.optInt(keyName(TextUtils.lastIndexOf("", '0', 0) + 322,
                Color.alpha(0) + 12,
                (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar()),-1))
            // The second argument is the decoded length, so it also sets the length of the
            // resulting key.
            setCountdownAnimationBackgroundStyle(jsonObject.optInt(keyName(
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 334,
                33 - AudioTrack.getMinVolume().compareTo(0.0f),
                (AudioTrack.getMaxVolume().compareTo(0.0f) - 1).toChar()),-1))
            setCountdownAnimationTextStyle(jsonObject.optInt(indexedKeyName(
                127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)),-1))
            setLogo(jsonObject.optInt(indexedKeyName(
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127),-1))
        }

        // Runs only when every read succeeded. Its result becomes configuration.
        theme.build()
    } catch (e: JSONException) {
        // Timber.e logs the exception. The builder returned here holds zeros, not the -1 used for
        // missing keys.
        Timber.e(e)
        return ThemeConfiguration.Builder().build()
    }
    // jsonStepEven is even and 63 is odd, so endStep is odd and the branch is skipped. jsonStepOdd
    // stays odd.
    val endStep = jsonStepEven + 63
    jsonStepOdd = endStep % 128
    if (endStep % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
    return configuration
}

/**
 * Writes all 38 fields into a new JSONObject under the keys fromJson reads and returns its text.
 * Returns null when JSONObject reports an error. Every value, including a default 0, is written as
 * an int.
 */
fun toJson(themeConfiguration: ThemeConfiguration): String? {
    val json = try {
        val jsonObject = JSONObject()
        // put replaces an earlier value stored under the same key, so each field needs a distinct
        // key for the round trip to keep all 38 values.
        jsonObject.put(keyName(ViewConfiguration.getLongPressTimeout() shr 16,
            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            (ViewConfiguration.getTapTimeout() shr 16).toChar()), themeConfiguration.customTheme)


        jsonObject.put(keyName(TextUtils.indexOf("", '0', 0) + 17,
            15 - AudioTrack.getMaxVolume().compareTo(0.0f),
            (10666 - Color.blue(0)).toChar()), themeConfiguration.headline1Style)
        // Must produce the same key as the matching indexedKeyName call in fromJson for
        // headline2Style.
        jsonObject.put(indexedKeyName(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 126),
            themeConfiguration.headline2Style)
        jsonObject.put(keyName(30 - TextUtils.indexOf("", ""),
            Color.argb(0, 0, 0, 0) + 14,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()), themeConfiguration.headline3Style)
        jsonObject.put(keyName(44 - Color.alpha(0),
            View.resolveSize(0, 0) + 14,
            (ViewConfiguration.getEdgeSlop() shr 16).toChar()), themeConfiguration.headline4Style)
        jsonObject.put(indexedKeyName(128 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)),
            themeConfiguration.bodyBigStyle)
        jsonObject.put(keyName(57 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            Color.rgb(0, 0, 0) + 16777229,
            (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 9056).toChar()), themeConfiguration.bodyLeadStyle)
        // Like the keyName calls, each indexedKeyName call here must yield the key that fromJson
        // uses for the same field.
        jsonObject.put(indexedKeyName(127 - View.resolveSize(0, 0)), themeConfiguration.bodyQuoteStyle)
        jsonObject.put(indexedKeyName((android.os.Process.myTid() shr 22) + 127),
            themeConfiguration.bodyLongTextStyle)
        jsonObject.put(keyName(Color.alpha(0) + 71,
            12 - KeyEvent.getModifierMetaStateMask().toByte(),
            (27163 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()), themeConfiguration.labelBigStyle)
        jsonObject.put(keyName(83 - MotionEvent.axisFromString(""),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 14,
            (SystemClock.uptimeMillis().compareTo(0L) + 58534).toChar()), themeConfiguration.labelSmallStyle)
        jsonObject.put(indexedKeyName(127 - PointF.length(0.0f, 0.0f).compareTo(0.0f)),
            themeConfiguration.bottomSheetItemStyle)
        jsonObject.put(indexedKeyName(127 - View.MeasureSpec.getSize(0)),
            themeConfiguration.scanFeedbackTextBigStyle)
        jsonObject.put(indexedKeyName(127 - (ViewConfiguration.getScrollDefaultDelay() shr 16)),
            themeConfiguration.scanFeedbackTextSmallStyle)
        jsonObject.put(indexedKeyName(TextUtils.getOffsetBefore("", 0) + 127),
            themeConfiguration.manualCaptureInstructionsTextStyle)
        jsonObject.put(keyName(99 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            TextUtils.lastIndexOf("", '0', 0, 0) + 18,
            View.MeasureSpec.makeMeasureSpec(0, 0).toChar()), themeConfiguration.inputSpecialStyle)
        jsonObject.put(keyName(116 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 13,
            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()), themeConfiguration.inputBigStyle)
        jsonObject.put(keyName(129 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 14,
            KeyEvent.normalizeMetaState(0).toChar()), themeConfiguration.inputSmallStyle)
        jsonObject.put(keyName(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 143,
            18 - AudioTrack.getMinVolume().compareTo(0.0f),
            (ExpandableListView.getPackedPositionGroup(0L) + 56897).toChar()), themeConfiguration.inputEditTextStyle)
        jsonObject.put(keyName(162 - View.combineMeasuredStates(0, 0),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 21,
            (TextUtils.indexOf("", '0', 0, 0) + 26691).toChar()), themeConfiguration.inputEditTextErrorStyle)
        jsonObject.put(indexedKeyName(126 - KeyEvent.getModifierMetaStateMask().toByte()),
            themeConfiguration.inputSpinnerStyle)
        jsonObject.put(indexedKeyName(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127),
            themeConfiguration.spinnerStyle)

        jsonObject.put(indexedKeyName(127 - TextUtils.indexOf("", "", 0, 0)),
            themeConfiguration.buttonPrimaryBigStyle)
        // Pairs with the buttonPrimaryBigAltStyle read in fromJson. Changing either argument set
        // alone breaks reading that value back.
        jsonObject.put(keyName(TextUtils.indexOf("", "", 0) + 184,
            24 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (28379 - android.os.Process.getGidForName("")).toChar()), themeConfiguration.buttonPrimaryBigAltStyle)
        jsonObject.put(keyName(208 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            24 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()), themeConfiguration.buttonPrimaryMediumStyle)
        jsonObject.put(keyName(TextUtils.indexOf("", "", 0) + 232,
            23 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (Color.red(0) + 39518).toChar()), themeConfiguration.buttonPrimarySmallStyle)
        jsonObject.put(indexedKeyName((ViewConfiguration.getPressedStateDuration() shr 16) + 127),
            themeConfiguration.buttonSecondaryBigStyle)
        jsonObject.put(indexedKeyName(SystemClock.uptimeMillis().compareTo(0L) + 126),
            themeConfiguration.buttonSecondaryMediumStyle)
        jsonObject.put(keyName(View.getDefaultSize(0, 0) + 255,
            TextUtils.lastIndexOf("", '0', 0, 0) + 26,
            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()), themeConfiguration.buttonSecondarySmallStyle)
        jsonObject.put(indexedKeyName((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127),
            themeConfiguration.buttonTextBigStyle)
        jsonObject.put(keyName(-16776936 - Color.rgb(0, 0, 0),
            ExpandableListView.getPackedPositionType(0L) + 21,
            (38994 - View.getDefaultSize(0, 0)).toChar()), themeConfiguration.buttonTextMediumStyle)
        jsonObject.put(keyName(View.resolveSizeAndState(0, 0, 0) + 301,
            20 - KeyEvent.normalizeMetaState(0),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar()), themeConfiguration.buttonTextSmallStyle)
        jsonObject.put(indexedKeyName(127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)),
            themeConfiguration.buttonNeedHelpStyle)
        jsonObject.put(indexedKeyName(android.os.Process.getGidForName("") + 128),
            themeConfiguration.buttonNeedHelpManualCaptureStyle)

        jsonObject.put(keyName((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 321,
            TextUtils.indexOf("", "", 0, 0) + 12,
            (KeyEvent.getMaxKeyCode() shr 16).toChar()), themeConfiguration.dividerStyle)
        jsonObject.put(keyName(PointF.length(0.0f, 0.0f).compareTo(0.0f) + 333,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 33,
            AudioTrack.getMinVolume().compareTo(0.0f).toChar()), themeConfiguration.countdownAnimationBackgroundStyle)
        jsonObject.put(indexedKeyName(127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)),
            themeConfiguration.countdownAnimationTextStyle)
        // The final put. After it the object holds one entry per distinct key produced above.
        jsonObject.put(indexedKeyName(View.MeasureSpec.makeMeasureSpec(0, 0) + 127), themeConfiguration.logo)
        // JSONObject.toString gives compact text with no added whitespace. Its value becomes json.
        jsonObject.toString()
    } catch (e: JSONException) {
        Timber.e(e)
        // Logs the failure, then returns null without changing the shared counters.
        return null
    }
    // jsonStepOdd is odd, so step is even and the branch is skipped. jsonStepEven becomes even,
    // which fromJson's parity checks rely on.
    val step = jsonStepOdd + 75
    jsonStepEven = step % 128
    if (step % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
    return json
}
