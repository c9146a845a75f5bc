/*
 * Shows a consent screen that lists intro checks as checkboxes and reports the user's choice on
 * the SDK's intro result bus. Callers open it through start, which puts the check list in the
 * intent under a key built at runtime by decodeStarterString; safeOnCreate builds its read key
 * with decodeString. Both decoders walk a buffer with a state object whose index is moved only by
 * reflective helper methods, and they keep those Method objects in LayoutInfo.methodCache. The
 * screen ends either through Continue, which emits SUCCESS, or through a confirmed exit, which
 * emits USER_CANCELLED, and each path then finishes the activity.
 */
package com.telrofen.welcome_sdk.ui.intro

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.recyclerview.widget.RecyclerView

import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.checkbox.CheckboxRecyclerViewAdapter
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIntroBinding
import com.telrofen.welcome_sdk.modules.IntroChecks
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

import java.io.Serializable
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays

internal class IntroActivity : BaseActivity() {

    companion object {
        /**
         * Byte tables read by the two name builders as running deltas, and the char table that
         * decodeStarterString reads from its offset.
         */
        private val activityMethodNameBytes = byteArrayOf()
        private val starterMethodNameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()
        /**
         * STRING_KEY is XOR-ed with a second constant to mask values in decodeString; CHAR_KEY is
         * passed to the mix helper in decodeStarterString.
         */
        private const val STRING_KEY = -7380891930042090247L
        private const val CHAR_KEY = -7092204267145127151L

        @JvmStatic
        fun start(context: Context, introChecks: ArrayList<IntroChecks>) {
            // The extra key comes from decodeStarterString here but from decodeString in
            // safeOnCreate, so both must yield the same text or the screen reads an empty list.
            val intent = Intent(context, IntroActivity::class.java)
            val offset = TextUtils.indexOf("", '0', 0) + 1
            val maxVolume = AudioTrack.getMaxVolume()
            // The sign of the max volume sets how many characters are decoded: 17 minus 1, 0 or
            // -1, so a positive max volume gives 16.
            val length = 17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // elapsedRealtime counts from boot, so for a positive value signum is 1 and the key is
            // char 0.
            val key = (java.lang.Long.signum(elapsedRealtime) - 1).toChar()
            // The list is stored as a Serializable extra, so IntroChecks and the ArrayList must
            // stay serializable to cross into the new activity.
            intent.putExtra(decodeStarterString(offset, length, key).intern(), introChecks as Serializable)
            context.startActivity(intent)
        }

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decodeString(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val state = StringDecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            try {
                // The loop body never increments state.index; only the reflective advance call
                // moves it, so the loop ends only if that helper steps the index.
                while (state.index < chars.size) {
                    val index = state.index
                    val ch = chars[state.index]
                    // Helpers are cached under fixed integer keys; loadClass and getMethod run
                    // only on a cache miss, and the Method is stored so later characters and later
                    // calls skip the lookup.
                    var transform: Any? = LayoutInfo.methodCache.get(-1248953903)
                    if (transform == null) {
                        val decoderClass = LayoutInfo.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2714,
                            KeyEvent.keyCodeFromString("").toChar(),
                            Color.blue(0) + 41
                        ) as Class<*>
                        transform = decoderClass.getMethod(
                            decodeActivityMethodName(0, 0, 1),
                            Int::class.java, Any::class.java, Any::class.java
                        )
                        LayoutInfo.methodCache.put(-1248953903, transform)
                    }
                    // Invoked as a static method with a null receiver; state is passed twice so
                    // the helper can read and update the key and index it holds.
                    val value = (transform as Method).invoke(null, ch.code, state, state) as Long
                    // The two constants are combined first, so every character is masked with the
                    // same value.
                    values[index] = value xor (STRING_KEY xor 0xac5d80a40efe60b4uL.toLong())

                    var advance: Any? = LayoutInfo.methodCache.get(897521225)
                    if (advance == null) {
                        val decoderClass = LayoutInfo.loadClass(
                            KeyEvent.keyCodeFromString("") + 2413,
                            Color.blue(0).toChar(),
                            30 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        advance = decoderClass.getMethod(
                            decodeActivityMethodName(0, 0, 0),
                            Any::class.java, Any::class.java
                        )
                        LayoutInfo.methodCache.put(897521225, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }

                // Second pass: index is reset so the same advance helper walks the buffer again,
                // and each long is cut to its low 16 bits through toInt().toChar().
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = values[state.index].toInt().toChar()
                    // Same cache key as the first pass, so the Method found there is normally
                    // reused and this loadClass branch runs only if the cache no longer holds it.
                    var advance: Any? = LayoutInfo.methodCache.get(897521225)
                    if (advance == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val decoderClass = LayoutInfo.loadClass(
                            Drawable.resolveOpacity(0, 0) + 2413,
                            (java.lang.Long.signum(elapsedRealtimeNanos) - 1).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 31
                        ) as Class<*>
                        advance = decoderClass.getMethod(
                            decodeActivityMethodName(0, 0, 0),
                            Any::class.java, Any::class.java
                        )
                        LayoutInfo.methodCache.put(897521225, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Reflection wraps helper exceptions in InvocationTargetException; rethrowing the
                // cause surfaces the helper's own error, and a throwable without a cause is
                // rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from the encoded character table.
        private fun decodeStarterString(offset: Int, length: Int, key: Char): String {
            // Same two-pass walk as decodeString, but the length is given and characters come from
            // encodedChars starting at offset, so offset + length must stay inside that table.
            val state = CharDecodeState()
            val values = LongArray(length)
            state.index = 0
            try {
                while (state.index < length) {
                    val index = state.index
                    val ch = encodedChars[offset + state.index]
                    var expand: Any? = LayoutInfo.methodCache.get(-555297448)
                    if (expand == null) {
                        val classId = (ViewConfiguration.getLongPressTimeout() shr 16) + 670
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val decoderClass = LayoutInfo.loadClass(
                            classId,
                            (1 - java.lang.Long.signum(zoomControlsTimeout)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 63
                        ) as Class<*>
                        expand = decoderClass.getMethod(decodeStarterMethodName(0, 0, 1), Int::class.java)
                        LayoutInfo.methodCache.put(-555297448, expand)
                    }
                    // expand widens the char code to a long before it is mixed.
                    val expanded = (expand as Method).invoke(null, ch.code) as Long

                    val position = state.index.toLong()
                    var mix: Any? = LayoutInfo.methodCache.get(50966674)
                    if (mix == null) {
                        val decoderClass = LayoutInfo.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 3234,
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            31 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        mix = decoderClass.getMethod(
                            decodeStarterMethodName(0, 0, 3),
                            Long::class.java, Long::class.java, Long::class.java, Int::class.java
                        )
                        LayoutInfo.methodCache.put(50966674, mix)
                    }
                    // mix gets the widened char, its position, CHAR_KEY and the key char code; its
                    // result is stored at the index captured before advance runs.
                    values[index] = (mix as Method).invoke(null, expanded, position, CHAR_KEY, key.code) as Long

                    // This cache key is shared with the second pass below, so one lookup serves
                    // both loops.
                    var advance: Any? = LayoutInfo.methodCache.get(703274637)
                    if (advance == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val decoderClass = LayoutInfo.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1526,
                            (22370 - View.combineMeasuredStates(0, 0)).toChar(),
                            29 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        advance = decoderClass.getMethod(
                            decodeStarterMethodName(0, 0, 0),
                            Any::class.java, Any::class.java
                        )
                        LayoutInfo.methodCache.put(703274637, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }

                val result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = values[state.index].toInt().toChar()
                    var advance: Any? = LayoutInfo.methodCache.get(703274637)
                    if (advance == null) {
                        val decoderClass = LayoutInfo.loadClass(
                            1526 - Color.blue(0),
                            (22370 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            30 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        advance = decoderClass.getMethod(
                            decodeStarterMethodName(0, 0, 0),
                            Any::class.java, Any::class.java
                        )
                        LayoutInfo.methodCache.put(703274637, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                return String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a helper method name from the activity's name table.
        private fun decodeActivityMethodName(start: Byte, count: Byte, base: Int): String {
            // Builds count*2 + 1 bytes: the first is 110 - base*2, and each later one adds the
            // next table byte, read from index 4 - start*4 on; toByte keeps only the low 8 bits
            // and ISO-8859-1 maps each byte to one char. Every call passes count 0, so the loop
            // stops after one byte and the name depends only on base.
            var source = 3 - start * 4
            val last = count * 2
            val bytes = activityMethodNameBytes
            var current = 110 - base * 2
            val result = ByteArray(last + 1)
            var position = 0
            while (true) {
                result[position] = current.toByte()
                source++
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                current += bytes[source]
            }
        }

        // Builds a helper method name from the starter's name table.
        private fun decodeStarterMethodName(count: Short, start: Byte, base: Int): String {
            // Works like decodeActivityMethodName but subtracts: the first byte is 100 - base,
            // each later byte subtracts the next table byte, and the size is 1 - count*4, so only
            // a zero or negative count fits. Every call passes count 0, giving a one-byte name
            // chosen by base 0, 1 or 3.
            var current = 100 - base
            var source = 3 - start * 2
            val bytes = starterMethodNameBytes
            val scaled = count * 4
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            while (true) {
                result[position] = current.toByte()
                source++
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                current += -bytes[source]
            }
        }
    }

    /**
     * module is also passed to every EventUtils.sendEvent call in this class.
     */
    override val screenName: ScreenName = ScreenName.INTRO
    override val module: Modules = Modules.INTRO

    private lateinit var binding: OnboardSdkActivityIntroBinding

    /**
     * Read by the item decoration; it is set before the decoration is added.
     */
    private var itemPadding = 0

    /**
     * From the internal config; when true, Continue stays enabled whatever the checkbox states.
     */
    private var continueWithoutConsent = false

    /**
     * One flag per check, indexed by adapter position; sized in safeOnCreate before the adapter
     * can report a toggle.
     */
    private lateinit var checkedStates: BooleanArray

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityIntroBinding.inflateIntro(layoutInflater)
        setContentView(binding.root)

        EventUtils.sendEvent(repo, Event.INTRO, module)

        // Must produce the same string that start used as the extra key.
        val extraKey = decodeString("", 30269 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()
        // A missing extra gives an empty list and so an empty checklist; the cast is unchecked, so
        // the element type is not verified here.
        val introChecks = (intent.getSerializableExtra(extraKey) as ArrayList<IntroChecks>?) ?: ArrayList()
        checkedStates = BooleanArray(introChecks.size)
        Arrays.fill(checkedStates, false)

        // Labels keep the order of introChecks, so adapter positions line up with checkedStates.
        val items = Array(introChecks.size) {
            resources.getString(introChecks[it].introCheckResId)
        }

        itemPadding = resources.getDimensionPixelSize(R.dimen.onboard_sdk_user_consent_list_item_top_padding)
        binding.rvIntroModulesItems.setHasFixedSize(true)
        // Every row gets top padding and only the last row also gets bottom padding, so the list
        // ends with a gap without doubling the space between rows.
        binding.rvIntroModulesItems.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = itemPadding
                if (parent.getChildAdapterPosition(view) == items.size - 1) {
                    outRect.bottom = itemPadding
                }
            }
        })
        binding.rvIntroModulesItems.adapter = CheckboxRecyclerViewAdapter(items) { _, position ->
            onCheckboxToggled(position)
        }

        continueWithoutConsent = IncodeWelcome.getInstance().internalConfig.isIntroAllowContinueWithoutConsent
        // Initial state: with no consent bypass, the button stays disabled until a toggle makes
        // allChecked true.
        binding.btnContinue.isEnabled = continueWithoutConsent
        binding.btnContinue.setOnClickListener { onContinueButtonClicked() }
    }

    override fun onBackPressed() {
        // super is not called, so back does not close the screen by default; it closes only when
        // handleExit runs this lambda.
        handleExit { _, _ -> onExitConfirmed() }
    }

    private fun onExitConfirmed() {
        EventUtils.sendEvent(repo, Event.CLOSE_INTRO, module)
        // The result is emitted before finish, so listeners on introBus learn the outcome as the
        // screen closes.
        IncodeWelcome.getInstance().introBus.onNext(ResultCode.USER_CANCELLED)
        finish()
    }

    private fun onCheckboxToggled(position: Int) {
        // Flips rather than reading the checkbox, so flags match the checkboxes only if each
        // change arrives here exactly once.
        checkedStates[position] = !checkedStates[position]

        // With no bypass and three checks, two checked keeps the button disabled; checking the
        // third enables it and unchecking any disables it again.
        binding.btnContinue.isEnabled = continueWithoutConsent || allChecked()
    }

    private fun onContinueButtonClicked() {
        // The double-click guard is applied before the success result is emitted.
        binding.btnContinue.preventDoubleClick()
        EventUtils.sendContinueEvent(repo, this)
        emitSuccessAndFinish()
    }

    private fun emitSuccessAndFinish() {
        IncodeWelcome.getInstance().introBus.onNext(ResultCode.SUCCESS)
        finish()
    }

    private fun allChecked(): Boolean {
        // Returns true for an empty array.
        for (checked in checkedStates) {
            if (!checked) return false
        }
        return true
    }

}
