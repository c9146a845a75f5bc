/*
 * ItemView is a FrameLayout cell that shows one OTP character, with its look driven by styled
 * attributes read once while it is built. Each constructor runs readAttributes, which builds a
 * centred TextView, adds an optional bottom bar, and stores a background resource and a bar color
 * for each of four states. setText shows the character, or, when hiding is on, blanks the text and
 * swaps the text view's background. setViewState switches the cell background and bar color
 * together. The companion holds string-building helpers whose keys are set in its init block and
 * whose result is used only for the log message written when the font is missing.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R

import java.lang.reflect.Method

import timber.log.Timber

/**
 * All three constructors end in readAttributes, so a cell built from code or from XML gets the
 * same child views and state fields.
 */
class ItemView : FrameLayout {
    /**
     * When true, setText never shows the character and only changes the text view's background.
     */
    private var hideOtp: Boolean = false
    /**
     * Drawable resource id shown instead of a non-empty character while hiding is on; it defaults
     * to onboard_sdk_bg_otp.
     */
    private var hideOtpDrawable: Int = 0
    /**
     * Background resource ids for the four states, applied by setViewState; each falls back to
     * boxBg when its own attribute is absent.
     */
    private var activeBg: Int = 0
    private var inactiveBg: Int = 0
    private var successBg: Int = 0
    private var errorBg: Int = 0
    /**
     * Bar colors are ARGB values, not resource ids, and are applied with setBackgroundColor.
     */
    private var activeColor: Int = 0
    private var inactiveColor: Int = 0
    private var errorColor: Int = 0
    private var successColor: Int = 0

    /**
     * Resolved value of the platform transparent color, set in applyAttributes and read by setText
     * for an empty character.
     */
    private var transparentBg: Int = 0

    /**
     * Assigned during construction, so it is non-null once any constructor has returned.
     */
    private var textView: TextView? = null
    /**
     * Stays null when the bar is disabled, so the safe calls in setViewState then change only the
     * cell background.
     */
    private var barView: View? = null

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
    }

    /**
     * A null attrs, as passed by the one-argument constructor, yields a TypedArray where every
     * lookup returns its default.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.onboard_sdk_OtpTextView
        )

        applyAttributes(typedArray)

        // Recycled only after applyAttributes has copied every value into fields or child views,
        // because the array must not be read after recycle.
        typedArray.recycle()
    }

    private fun applyAttributes(array: TypedArray) {
        // The defaults go through the Utils dp conversions because getDimension returns pixels and
        // the defaults must match that unit.
        val barHeightDefaultValue = Utils.dpToPxFloat(context, 2f).toFloat()



        val textSizeDefaultValue = Utils.dpToPxFloat(context, 24f).toFloat()
        val textColor = array.getColor(
            R.styleable.onboard_sdk_OtpTextView_android_textColor,
            ResourcesCompat.getColor(resources, android.R.color.black, null)
        )

        val barHeight = array.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_height,
            barHeightDefaultValue
        )
        val defXMargin = Utils.dpToPx(context, 0).toFloat()
        val barXMargin = array.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin,
            defXMargin
        )
        // The per-side margins default to the raw value 2f, which getDimension returns as 2
        // pixels, not 2 dp.
        var barBottomMargin = array.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_bottom,
            2f
        )
        var barRightMargin = array.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_right,
            2f
        )
        var barLeftMargin = array.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_left,
            2f
        )
        var barTopMargin = array.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_top,
            2f
        )
        hideOtp = array.getBoolean(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_hide_otp,
            false
        )
        hideOtpDrawable = array.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_hide_otp_drawable,
            R.drawable.onboard_sdk_bg_otp
        )
        transparentBg = ResourcesCompat.getColor(
            resources,
            android.R.color.transparent,
            null
        )

        val barEnabled = array.getBoolean(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_enabled,
            false
        )
        val textSize = array.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_text_size,
            textSizeDefaultValue
        )

        // boxBg is the shared fallback for all four state backgrounds, so setting only
        // otp_box_background styles every state the same.
        val boxBg = array.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background,
            ResourcesCompat.getColor(
                resources,
                android.R.color.transparent,
                null
            )
        )

        activeBg = array.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_active,
            boxBg
        )
        inactiveBg = array.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_inactive,
            boxBg
        )
        successBg = array.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_success,
            boxBg
        )
        errorBg = array.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_error,
            boxBg
        )
        activeColor = array.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_active_color,
            ResourcesCompat.getColor(resources, android.R.color.black, null)
        )
        inactiveColor = array.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_inactive_color,
            ResourcesCompat.getColor(
                resources,
                R.color.onboard_sdk_IconColorDisabled,
                null
            )
        )
        errorColor = array.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_error_color,
            ResourcesCompat.getColor(
                resources,
                R.color.onboard_sdk_state_destructive,
                null
            )
        )
        successColor = array.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_success_color,
            ResourcesCompat.getColor(resources, android.R.color.black, null)
        )

        // The initial background, shown until the first setViewState call.
        setBackgroundResource(boxBg)

        // The text view fills the whole cell and centres both itself and its text.
        val textViewParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }
        textView = TextView(context).apply {
            gravity = Gravity.CENTER
            // A missing font resource is caught and logged, so the cell still renders with the
            // default typeface.
            try {
                typeface =
                    ResourcesCompat.getFont(context, R.font.onboard_sdk_InputSpecial_FontFamily)
            } catch (e: Resources.NotFoundException) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // The log message is built by the companion's decode.
                Timber.e(
                    e,
                    decode(
                        "",
                        (9726 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
                        "\u0000\u0000\u0000\u0000",
                        ""
                    ).intern()
                )
            }
            setTextColor(textColor)
            // The unit is pixels because textSize already comes from getDimension in pixels;
            // passing it as sp would scale it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        // The text view is added before the bar, so the bar draws on top where they overlap.
        addView(this.textView, textViewParams)

        if (barEnabled) {
            // The bar spans the full width at the bottom; barHeight is truncated to whole pixels,
            // so 6.7 becomes 6.
            val barViewParams = LayoutParams(LayoutParams.MATCH_PARENT, barHeight.toInt()).apply {
                gravity = Gravity.BOTTOM
                // A non-zero common margin overrides the individual side margins
                if (barXMargin != 0f) {
                    barLeftMargin = barXMargin
                    barRightMargin = barXMargin
                    barTopMargin = barXMargin
                    barBottomMargin = barXMargin
                }
                // For example, with bar_margin at 4 pixels every side gets 4; with bar_margin at 0
                // each side keeps its own attribute, and any side that is unset gets 2 pixels.
                leftMargin = barLeftMargin.toInt()
                rightMargin = barRightMargin.toInt()
                topMargin = barTopMargin.toInt()
                bottomMargin = barBottomMargin.toInt()
            }

            // The bar gets no color here; it takes its first color from setViewState.
            barView = View(context).also {
                addView(it, barViewParams)
            }
        }
    }

    /**
     * With hiding on, "5" leaves the text blank and shows hideOtpDrawable, while "" resets the
     * background so the cell looks empty.
     */
    fun setText(value: String) {
        if (!hideOtp) {
            textView?.text = value
        } else {
            textView?.text = ""
            if (value == "") {
                textView?.setBackgroundResource(transparentBg)
            } else {
                textView?.setBackgroundResource(hideOtpDrawable)
            }
        }
    }

    /**
     * Callers pass the raw ints 0, 1, 2 or -1, because the constants are private; any other value
     * matches no branch and leaves the current look unchanged.
     */
    fun setViewState(state: Int) {
        when (state) {
            STATE_INACTIVE -> {
                barView?.setBackgroundColor(inactiveColor)
                setBackgroundResource(inactiveBg)
            }
            STATE_ACTIVE -> {
                barView?.setBackgroundColor(activeColor)
                setBackgroundResource(activeBg)
            }
            STATE_SUCCESS -> {
                barView?.setBackgroundColor(successColor)
                setBackgroundResource(successBg)
            }
            STATE_ERROR -> {
                barView?.setBackgroundColor(errorColor)
                setBackgroundResource(errorBg)
            }
        }
    }

    companion object {
        private const val STATE_INACTIVE = 0
        private const val STATE_ACTIVE = 1
        private const val STATE_SUCCESS = 2
        /**
         * The error state is -1, not 3, so it stays apart from the three non-negative states.
         */
        private const val STATE_ERROR = -1

        private val KEY_MASK = 0xc530b4e3c066ac65uL.toLong()

        /**
         * These fields are written once by the companion's init and read by decode and decodeName.
         */
        private var decodingTable: ByteArray? = null
        private var longKey: Long = 0L
        private var intKey: Int = 0
        private var charKey: Char = '\u0000'

        /**
         * The init block runs when the companion is first accessed, before any decode call, so the
         * keys and table are set when decode first reads them.
         */
        init {
            initDecodingTable()
            initKeys()
        }

        private fun initDecodingTable() {
            decodingTable = byteArrayOf()
        }

        private fun initKeys() {
            longKey = -4237688359077106587L
            intKey = -1067013019
            charKey = '\u2467'
        }

        // Decodes an obfuscated string with helper methods resolved by reflection
        private fun decode(input: String, xorKey: Char, shift: Int, table: String, key: String): String {
            val keyChars = key.toCharArray()
            val tableChars = table.toCharArray()
            val inputChars = input.toCharArray()
            val state = CipherState()
            val keyCopy = CharArray(keyChars.size)
            val tableCopy = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
            // The first key char is XORed with xorKey and the third table char is offset by shift
            // before the loop starts, so both arguments affect every later step.
            keyCopy[0] = (keyCopy[0].code xor xorKey.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val result = CharArray(inputChars.size)
            state.position = 0
            while (state.position < inputChars.size) {
                try {
                    // Each helper Method is looked up once and stored in LayoutInfo.methodCache
                    // under a fixed int key, then reused on later iterations and later calls.
                    var firstIndexMethod = LayoutInfo.methodCache[-1796422443]
                    if (firstIndexMethod == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = LayoutInfo.loadClass(
                            android.os.Process.getGidForName("") + 559,
                            (41360 - View.getDefaultSize(0, 0)).toChar(),
                            58 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>
                        firstIndexMethod = owner.getMethod(decodeName(0, 0, 3), Any::class.java)
                        LayoutInfo.methodCache[-1796422443] = firstIndexMethod
                    }
                    // A null receiver means the helper is invoked as a static method, with the
                    // shared state object as its argument.
                    val first = (firstIndexMethod as Method).invoke(null, state) as Int

                    var secondIndexMethod = LayoutInfo.methodCache[1273917515]
                    if (secondIndexMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = LayoutInfo.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1308,
                            (Gravity.getAbsoluteGravity(0, 0) + 6705).toChar(),
                            29 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
                        ) as Class<*>
                        secondIndexMethod = owner.getMethod(decodeName(0, 0, 0), Any::class.java)
                        LayoutInfo.methodCache[1273917515] = secondIndexMethod
                    }
                    val second = (secondIndexMethod as Method).invoke(null, state) as Int

                    // The key copy is read cyclically by position modulo 4.
                    val mixedKeyChar = keyCopy[state.position % 4].code * 32718
                    val tableChar = tableCopy[first]
                    var updateMethod = LayoutInfo.methodCache[2143572733]
                    if (updateMethod == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = LayoutInfo.loadClass(
                            (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) + 3068,
                            (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 45
                        ) as Class<*>
                        updateMethod = owner.getMethod(
                            decodeName(0, 0, decodingTable!!.size.toByte().toShort()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[2143572733] = updateMethod
                    }
                    (updateMethod as Method).invoke(null, state, mixedKeyChar, tableChar.code)

                    val mixedTableChar = keyCopy[second].code * 32718
                    val sourceChar = tableCopy[first]
                    var combineMethod = LayoutInfo.methodCache[1369548521]
                    if (combineMethod == null) {
                        val owner = LayoutInfo.loadClass(
                            2205 - ImageFormat.getBitsPerPixel(0),
                            View.MeasureSpec.getMode(0).toChar(),
                            29 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        combineMethod = owner.getMethod(
                            decodeName(0, 0, 7),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[1369548521] = combineMethod
                    }
                    val combined = (combineMethod as Method).invoke(null, mixedTableChar, sourceChar.code) as Char

                    // These writes feed later iterations, because later positions read the updated
                    // copies, so the positions must be processed in order.
                    tableCopy[second] = combined
                    keyCopy[second] = state.currentChar
                    val position = state.position
                    val inputChar = inputChars[state.position]
                    // Each of the three key fields is XORed with KEY_MASK; the int and char terms
                    // are narrowed to 32 and 16 bits before widening back, and only the low 16
                    // bits of the final value become the output char.
                    val mixed = (keyCopy[second].code xor inputChar.code).toLong() xor
                            (longKey xor KEY_MASK) xor
                            (intKey.toLong() xor KEY_MASK).toInt().toLong() xor
                            (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                    result[position] = mixed.toInt().toChar()
                    state.position++
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own error.
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        /**
         * Builds a string of length * 4 + 1 chars, so a length of 0 gives one char and 1 gives
         * five. The first char comes from base + 98 and each later one subtracts the next table
         * byte from the running value.
         */
        private fun decodeName(length: Byte, start: Int, base: Short): String {
            val table = decodingTable
            var index = 3 - start * 4
            val size = length * 4 + 1
            var current = base + 98
            val bytes = ByteArray(size)
            var pos = 0
            // When the table is missing, the running value is shifted by the starting index before
            // the first char is written.
            if (table == null) {
                current = -index + current
            }
            while (true) {
                val next = pos + 1
                // Only the low 8 bits of the running value are kept for each char.
                bytes[pos] = current.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // The index starts at 3 - start * 4 and is incremented before each read, so the
                // first byte read is table[4 - start * 4].
                index++
                val tableByte = table!![index]
                pos = next
                current = -tableByte + current
            }
        }
    }
}
