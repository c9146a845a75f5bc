/*
 * An OTP entry widget: a child OTPChildEditText holds the real text, and a row of ItemView boxes
 * shows one character each. All three constructors call initAttributes, which reads the styleable
 * attributes, sets otpLength and builds the edit text, its input filters and the box row. Each
 * edit to the text passes the filters, then reaches the TextWatcher. The watcher notifies the
 * listener, copies the characters into the boxes through setOTP(CharSequence) and marks the active
 * box through updateViewStates. The companion's decode builds the exception message and the filter
 * pattern at run time through reflected helpers looked up in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.StringDecodeState

import java.lang.reflect.Method
import java.util.regex.Pattern

import kotlin.math.sign

class OtpTextView : FrameLayout {
    /**
     * Kotlin runs property initializers before a secondary constructor's body, so otpChildEditText
     * already exists when initAttributes runs here.
     */
    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setOtpListener(otpListener: OTPListener?) {
        this.otpListener = otpListener
    }

    fun getOtpListener(): OTPListener? = otpListener

    /**
     * Set once from the length attribute. It fixes the box count, the LengthFilter limit and the
     * length that counts as complete.
     */
    private var otpLength = 0
    private var otpListener: OTPListener? = null
    private var otpChildEditText: OTPChildEditText = OTPChildEditText(context)
    /**
     * Stays null until initViews succeeds, so setOTP(CharSequence) and updateViewStates do nothing
     * before that.
     */
    private var itemViews: MutableList<ItemView>? = null
    @Suppress("MemberVisibilityCanBePrivate")
    fun getOTP(): String = otpChildEditText.text.toString()

    /**
     * Clearing the edit text's Editable fires the TextWatcher, which empties the boxes and moves
     * the active state back to the first box.
     */
    fun clearText() {
        otpChildEditText.text?.clear()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setOTP(otp: CharSequence) {
        itemViews?.let {
            for (i in 0 until it.size) {
                if (i < otp.length) {
                    it[i].setText(otp[i].toString() + "")
                } else {
                    it[i].setText("")
                }
            }
        }

    }

    fun focusEditText() {
        otpChildEditText.requestFocus()
    }

    /**
     * Kotlin picks this overload for String arguments. It writes the edit text, and the watcher
     * then repaints the boxes through the CharSequence overload.
     */
    fun setOTP(otp: String) {
        otpChildEditText.setText(otp)
    }


    /**
     * The listener is set on both the frame and the child edit text, so touches on either one
     * reach it.
     */
    public override fun setOnTouchListener(otpTextViewOnTouchListener: OnTouchListener) {
        super.setOnTouchListener(otpTextViewOnTouchListener)
        otpChildEditText.setOnTouchListener(otpTextViewOnTouchListener)
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        otpChildEditText.setOnEditorActionListener(onEditorActionListener)
    }

    fun setImeOptions(imeOptions: Int) {
        otpChildEditText.imeOptions = imeOptions
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // The TypedArray is recycled right after applyAttributes, so nothing may keep it past that
        // call.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_OtpTextView)
        applyAttributes(ta, attrs)
        ta.recycle()
    }

    private fun applyAttributes(attributes: TypedArray, attrs: AttributeSet?) {
        initDefaultAttributes(attributes)
        initViews(attributes, attrs)
    }

    private fun initDefaultAttributes(attributes: TypedArray) {
        otpLength = attributes.getInt(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_length, 4)
    }

    private fun initViews(attrs: TypedArray, attributeSet: AttributeSet?) {
        // A length of zero or less throws IllegalStateException. Its message is built by decode,
        // and no views are created.
        if (otpLength <= 0) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            throw IllegalStateException(
                decode(
                    "",
                    41 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    ViewConfiguration.getZoomControlsTimeout().sign + 2,
                    false,
                    211 - View.resolveSize(0, 0)
                ).intern()
            )
        } else {
            itemViews = ArrayList()
            val initialValue: String? = attrs.getString(
                R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp
            )
            val itemWidth = attrs.getDimension(
                R.styleable.onboard_sdk_OtpTextView_onboard_sdk_width,
                Utils.dpToPx(context, 48).toFloat()
            ).toInt()
            val itemHeight = attrs.getDimension(
                R.styleable.onboard_sdk_OtpTextView_onboard_sdk_height,
                Utils.dpToPx(context, 48).toFloat()
            ).toInt()
            val boxMargin = attrs.getDimension(
                R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin,
                Utils.dpToPx(context, -1).toFloat()
            ).toInt()
            val boxMarginLeft = attrs.getDimension(
                R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_left,
                Utils.dpToPx(context, 4).toFloat()
            ).toInt()
            val boxMarginRight = attrs.getDimension(
                R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_right,
                Utils.dpToPx(context, 4).toFloat()
            ).toInt()
            val boxMarginTop = attrs.getDimension(
                R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_top,
                Utils.dpToPx(context, 4).toFloat()
            ).toInt()
            val boxMarginBottom = attrs.getDimension(
                R.styleable.onboard_sdk_OtpTextView_onboard_sdk_box_margin_bottom,
                Utils.dpToPx(context, 4).toFloat()
            ).toInt()
            val params = LinearLayout.LayoutParams(itemWidth, itemHeight)
            // Only a positive box_margin replaces the four per-side margins. For example, with
            // box_margin unset, the per-side values are used, which default to 4dp each.
            if (boxMargin > 0) {
                params.setMargins(boxMargin, boxMargin, boxMargin, boxMargin)
            } else {
                params.setMargins(boxMarginLeft, boxMarginTop, boxMarginRight, boxMarginBottom)
            }
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            val edittextparams = LinearLayout.LayoutParams(-1, -2)
            edittextparams.gravity = Gravity.CENTER
            // The edit text gets the pattern filter, a cap of otpLength characters and
            // upper-casing, applied in that order.
            otpChildEditText.filters = arrayOf<InputFilter>(
                createDigitFilter(),
                InputFilter.LengthFilter(otpLength),
                InputFilter.AllCaps()
            )
            addTextWatcher(otpChildEditText)
            addView(otpChildEditText, edittextparams)
            val linearLayout = LinearLayout.LayoutParams(-1, -2)
            val linearLayoutView = LinearLayout(context)
            // The box row is added after the edit text, so the FrameLayout draws the boxes on top
            // of it.
            addView(linearLayoutView, linearLayout)
            for (i in 0 until otpLength) {
                val itemview = ItemView(context, attributeSet)
                itemview.setViewState(0)
                linearLayoutView.addView(itemview, i, params)
                itemViews?.add(itemview)
            }
            // A String initial value goes through setOTP(String), so the boxes are filled by the
            // watcher and not directly.
            initialValue?.let { setOTP(it) } ?: setOTP("")
        }
    }

    private fun addTextWatcher(otpEditText: OTPChildEditText) {
        otpEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // onInteractionListener fires on every change. onOTPComplete fires only when the
                // length equals otpLength, before the boxes are repainted.
                otpListener?.let { listener ->
                    listener.onInteractionListener()
                    if (charSequence.length == otpLength) {
                        listener.onOTPComplete(charSequence.toString())
                    }
                }
                setOTP(charSequence)
                updateViewStates(charSequence.length)
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    /**
     * The box at the index equal to the text length gets state 1 and the others get 0. With four
     * boxes, "12" activates box 2.
     */
    private fun updateViewStates(activeItemIndex: Int) {
        itemViews?.let {
            for (i in 0 until it.size) {
                if (i == activeItemIndex) {
                    it[i].setViewState(1)
                } else {
                    it[i].setViewState(0)
                }
            }

            // When the text fills every box, no index matches, so the last box is set to state 1.
            // For "1234", that is box 3.
            if (activeItemIndex == it.size) {
                it[it.size - 1].setViewState(1)
            }
        }
    }

    /**
     * Every character in the incoming range must fully match the pattern. One mismatch rejects the
     * whole inserted chunk.
     */
    private fun createDigitFilter() = InputFilter { source, start, end, _, _, _ ->
        var allow = true
        for (i in start until end) {
            // The pattern is decoded and compiled again for each character checked.
            val pattern = Pattern.compile(
                decode(
                    "",
                    View.resolveSizeAndState(0, 0, 0) + 65,
                    ExpandableListView.getPackedPositionGroup(0L) + 11,
                    true,
                    MotionEvent.axisFromString("") + 204
                ).intern()
            )
            val matcher = pattern.matcher(source[i].toString())
            if (!matcher.matches()) {
                allow = false
                break
            }
        }
        // Returning null keeps the source unchanged; returning "" drops it.
        if (allow) null else ""
    }

    companion object {
        private const val CIPHER_KEY = -1737121580
        private val nameTable: ByteArray? = byteArrayOf()

        // Rebuilds an obfuscated string: shifts each char, mixes it through a reflected
        // helper, then optionally rotates and reverses the result.
        private fun decode(encoded: String, length: Int, rotation: Int, reverse: Boolean, offset: Int): String {
            // Characters are read from source by state.index for indexes 0 up to length.
            val source = encoded.toCharArray()
            val state = StringDecodeState()
            var result = CharArray(length)
            state.index = 0
            // Only the advance call moves state.index forward inside this loop, so the loop ends
            // only through that call or an exception.
            while (state.index < length) {
                state.current = source[state.index]
                // Each character is first shifted by offset, then replaced by the reflected
                // method's result for that value and CIPHER_KEY.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val mixed = try {
                    // The Method is resolved once under its key and reused from
                    // LayoutInfo.methodCache on later calls.
                    var method = LayoutInfo.methodCache.get(890498666)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            1086 - TextUtils.indexOf("", '0', 0, 0),
                            (35687 - Color.alpha(0)).toChar(),
                            Color.alpha(0) + 81
                        ) as Class<*>).getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(890498666, method)
                    }
                    (method as Method).invoke(null, result[position].code, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present.
                    throw e.cause ?: e
                }
                result[position] = mixed
                advance(state) {
                    LayoutInfo.resolveClass(
                        -1 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                        ExpandableListView.getPackedPositionForGroup(0).sign.toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 43
                    )
                }
            }
            // This rotates the result left by rotation. With length 5 and rotation 2, "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversing happens after rotating, into a fresh array that replaces result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state) {
                        LayoutInfo.resolveClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 43
                        )
                    }
                }
                result = reversed
            }
            return String(result)
        }

        // Moves the decode state to the next position through a reflected helper.
        private fun advance(state: StringDecodeState, resolveOwner: () -> Any) {
            try {
                // The Method is looked up under its own cache key and invoked with the same state
                // object as both arguments.
                var method = LayoutInfo.methodCache.get(405364170)
                if (method == null) {
                    method = (resolveOwner() as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(405364170, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds 1 - 3*first bytes. The first byte comes from third, and each later byte subtracts
         * the next nameTable entry, starting at position second*3+4. With first = 0, count and
         * last are both 0, so one byte is written and returned before the table is read.
         */
        private fun decodeName(first: Byte, second: Short, third: Short): String {
            val table = nameTable
            var value = 67 - third * 3
            var position = second * 3 + 4
            val count = first * 3
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index = -1
            if (table == null) {
                val next = position + 1
                // This branch runs only when nameTable is null, and it moves the start value and
                // position.
                value = -position + last
                position = next
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Bytes are widened as unsigned values, from 0 to 255, before they become
                    // characters.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = table!![position]
                position++
                value = -delta + value
            }
        }
    }
}
