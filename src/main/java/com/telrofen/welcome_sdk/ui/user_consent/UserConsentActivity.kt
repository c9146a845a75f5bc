/*
 * Shows the user-consent screen and reports the user's choice to the injected presenter.
 * safeOnCreate inflates the layout and injects the presenter. It then reads the title and content
 * from intent extras, falling back to string resources, and renders the content into a WebView.
 * The WebView page comes from an asset HTML template read through wrapped streams. Extra keys,
 * class names, method names and template markers are all built at runtime by companion helpers
 * from the companion's tables and keys. Those helpers call methods found by reflection and cache
 * them in LayoutInfo.methodCache under fixed integer keys.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.ExpandableListView
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.KeyedInputStream as AssetDecryptingInputStream
import com.telrofen.welcome_sdk.BufferedInput as AssetInputStream
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.ClickableString
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityUserConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.io.InputStream
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign

internal class UserConsentActivity : BaseActivity(), UserConsentContract.View {

    /**
     * Set by the Dagger inject call in safeOnCreate, so it must not be touched before that call;
     * every click handler and dialog button that submits consent goes through it.
     */
    @Inject
    lateinit var presenter: UserConsentPresenter

    /**
     * Assigned in safeOnCreate before any other method reads it; setupConsentCheckbox,
     * loadHtmlContent and all listeners depend on it being set first.
     */
    private lateinit var binding: OnboardSdkActivityUserConsentBinding
    /**
     * Kept as fields so the continue button and the cancel dialog's positive button both submit
     * exactly the same title and content that were shown.
     */
    lateinit var title: String
    lateinit var content: String

    override val screenName: ScreenName
        get() = ScreenName.USER_CONSENT

    override val module: Modules
        get() = Modules.USER_CONSENT

    /**
     * Order matters: the binding must exist before setContentView, and injection happens before
     * any listener that calls the presenter is registered.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityUserConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DaggerUserConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
            .userConsentPresenterModule(UserConsentPresenterModule(this))
            .build()
            .inject(this)

        // The extra keys are built with decodeTable. start writes the same extras under keys from
        // decodePairs, so both paths must produce equal strings for the caller's title and content
        // to arrive; otherwise the resource defaults below are shown.
        val data = stringData
        val titleLengthKey = data[72].toByte()
        val titleKey = decodeTable(
            decodeShorts(titleLengthKey, (titleLengthKey.toInt() or 0x41).toShort(), data[54].toInt()),
            intArrayOf(),
            false,
        ).intern()
        // getStringExtra returns null when the key is absent; orEmpty then ifEmpty maps both null
        // and "" to the resource string, so title and content are never empty unless the resource
        // is.
        val titleExtra = intent.getStringExtra(titleKey)
        val contentKey = decodeTable(
            decodeShorts(data[77].toByte(), (stringKey and 0x1e8).toShort(), data[33].toInt()),
            intArrayOf(),
            true,
        ).intern()
        val contentExtra = intent.getStringExtra(contentKey)

        title = titleExtra.orEmpty().ifEmpty {
            getString(R.string.onboard_sdk_user_consent_title)
        }
        content = contentExtra.orEmpty().ifEmpty {
            getString(R.string.onboard_sdk_user_consent_description)
        }

        // The content is rendered synchronously here, which includes reading the whole asset
        // template on the calling thread.
        loadHtmlContent(binding.webView, content)
        setupConsentCheckbox()

        binding.titleText.text = title

        // The button's enabled state follows the consent checkbox via setupConsentCheckbox; a
        // click submits with the accepted flag true.
        binding.continueButton.setOnClickListener {
            binding.continueButton.preventDoubleClick()
            presenter.submitUserConsent(title, content, true)
        }
        // Cancel and the system back press both end in showCancelDialog, so exit handling lives in
        // one place.
        binding.cancelButton.setOnClickListener {
            binding.cancelButton.preventDoubleClick()
            showCancelDialog()
        }
    }

    /**
     * Tapping the consent text flips the checkbox, which fires the checked-change listener, so the
     * continue button stays in step whichever of the two the user taps.
     */
    private fun setupConsentCheckbox() {
        binding.consentCheckbox.setOnCheckedChangeListener { _, isChecked ->
            binding.continueButton.isEnabled = isChecked
        }
        binding.consentText.apply {
            setOnClickListener {
                binding.consentCheckbox.isChecked = !binding.consentCheckbox.isChecked
            }
            text = ClickableString.markdownToSpannable(
                this@UserConsentActivity,
                getString(R.string.onboard_sdk_user_consent_checkbox),
            )
            // LinkMovementMethod is needed for the link spans from markdownToSpannable to respond
            // to taps; taps outside a link still reach the click listener that toggles the
            // checkbox.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The raw asset stream is wrapped first by the keyed stream, which also receives the
     * companion's assetStreamKey and assetBlockKey, and then by the buffered stream; callers read
     * only from the outer wrapper.
     */
    private fun decryptAsset(stream: InputStream, seed: Int, streamKey: Int, shortKey: Short): InputStream =
        AssetInputStream(AssetDecryptingInputStream(stream, streamKey, assetStreamKey, shortKey, assetBlockKey, seed))

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    private fun loadHtmlContent(view: WebView, content: String) {
        val webSettings = view.settings
        // JavaScript runs in the page, while blockNetworkLoads stops the WebView from fetching
        // resources over the network, so the page can only use what is inlined in the HTML.
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkLoads = true
        val data = stringData
        val assetName = decodeShorts(data[77].toByte(), 44, 99)
        val key = stringKey

        // Opens the HTML template from the assets through reflection.
        val rawStream = try {
            Class.forName(decodeShorts(data[33].toByte(), (-data[2]).toShort(), -data[1]))
                .getMethod(decodeShorts((key ushr 2).toByte(), 128, key - 2), String::class.java)
                .invoke(assets, assetName) as InputStream
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The first five bytes of the asset are skipped before wrapping, so the keyed stream
        // begins reading after them.
        rawStream.skip(5L)
        // The seed and stream key are fixed at runtime: Color.blue(0) is 0, giving 353810686, and
        // PointF.length(0f, 0f) is 0, so signOf yields 0 and the key is 121717590.
        val assetStream = decryptAsset(
            rawStream,
            353810686 - Color.blue(0),
            121717590 - signOf(PointF.length(0f, 0f)),
            (4 - TextUtils.indexOf("", "", 0, 0)).toShort(),
        )
        // The whole template is read into memory as UTF-8; use closes the outer stream when
        // reading finishes or fails.
        val template = assetStream.bufferedReader(Charsets.UTF_8).use { it.readText() }

        // The content is escaped in two replace passes before going into the template; the second
        // pass runs on the output of the first, so swapping them can change the result when one
        // replacement contains the other pass's target.
        val firstTarget = decodeChars(
            decodeShorts(31, (-data[54]).toShort(), data[33].toInt()),
            1 - (ViewConfiguration.getPressedStateDuration() shr 16),
            true,
            -TextUtils.lastIndexOf("", '0', 0),
            KeyEvent.getModifierMetaStateMask().toByte() + 175,
        ).intern()
        val firstReplacement = decodeChars(
            decodeShorts(30, 55, 0xffc0 or 55),
            2 - (ViewConfiguration.getPressedStateDuration() shr 16),
            false,
            2 - (ViewConfiguration.getEdgeSlop() shr 16),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 265,
        ).intern()
        val partlyEscapedContent = content.replace(firstTarget, firstReplacement)

        val secondTarget = decodeChars(
            decodeShorts(31, (-data[54]).toShort(), data[33].toInt()),
            1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            true,
            -TextUtils.lastIndexOf("", '0', 0),
            Process.getGidForName("") + 204,
        ).intern()
        val secondReplacement = decodeTable(
            decodeShorts(30, data[77], data[33].toInt()),
            intArrayOf(),
            false,
        ).intern()
        val escapedContent = partlyEscapedContent.replace(secondTarget, secondReplacement)

        // The rotation argument works out to 12, because Color.rgb(0, 0, 0) is -16777216 and
        // -16777204 minus that is 12.
        val placeholder = decodeChars(
            decodeShorts(data[77].toByte(), 107, 65495),
            12 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            true,
            -16777204 - Color.rgb(0, 0, 0),
            TextUtils.indexOf("", "", 0, 0) + 244,
        ).intern()
        val prefix = decodeTable(
            decodeShorts(data[7].toByte(), (key + 5).toShort(), data[33].toInt()),
            intArrayOf(),
            false,
        ).intern()
        val suffix = decodeChars(
            decodeShorts(31, (-data[54]).toShort(), data[33].toInt()),
            TextUtils.indexOf("", "", 0) + 1,
            true,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1,
            Gravity.getAbsoluteGravity(0, 0) + 203,
        ).intern()
        // Every occurrence of the placeholder is replaced by prefix + escaped content + suffix; 28
        // is only the builder's starting capacity, and it grows as needed.
        val html = template.replace(
            placeholder,
            StringBuilder(28).append(prefix).append(escapedContent).append(suffix).toString(),
        )

        // The View.MeasureSpec.makeMeasureSpec(0, 0) call gives 0, so the requested length here is
        // 22.
        val baseUrl = decodeChars(
            decodeShorts(data[22].toByte(), (-data[54]).toShort(), data[28].toInt()),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 22,
            false,
            7 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            ViewConfiguration.getZoomControlsTimeout().sign + 255,
        ).intern()
        // View.resolveSize(0, 0) is 0, so nine characters are decoded for the MIME type.
        val mimeType = decodeChars(
            decodeShorts((data[72] + 1).toByte(), data[7], data[33].toInt()),
            9 - View.resolveSize(0, 0),
            true,
            ExpandableListView.getPackedPositionForChild(0, 0).sign + 7,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 268,
        ).intern()
        // KeyEvent.normalizeMetaState(0) is 0, so five characters are decoded for the encoding
        // name.
        val encoding = decodeChars(
            decodeShorts((data[29] + 1).toByte(), (data[38] - 1).toShort(), data[118].toInt()),
            5 - KeyEvent.normalizeMetaState(0),
            true,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2,
            (ViewConfiguration.getEdgeSlop() shr 16) + 232,
        ).intern()
        // The history URL is null, and the base URL, MIME type and encoding all come from the
        // decoded strings above.
        view.loadDataWithBaseURL(baseUrl, html, mimeType, encoding, null)
    }

    @Suppress("DEPRECATION")
    override fun showCancelDialog() {
        EventUtils.sendExitPromptEvent(repo, screenName.name, module)
        AlertDialog.Builder(this).run {
            setTitle(R.string.onboard_sdk_user_consent_cancel_dialog_title)
            setMessage(R.string.onboard_sdk_user_consent_cancel_dialog_message)
            setPositiveButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_positive) { _, _ ->
                EventUtils.sendExitConfirmedEvent(
                    repo,
                    screenName.name,
                    module,
                    decodeTable(decodeShorts(29, 29, stringData[54].toInt()), intArrayOf(), true).intern(),
                )
                presenter.submitUserConsent(title, content, false)
            }
            setNegativeButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_negative) { _, _ ->
                EventUtils.sendExitConfirmedEvent(
                    repo,
                    screenName.name,
                    module,
                    decodeChars(
                        decodeShorts(30, 131, stringData[54].toInt()),
                        KeyEvent.normalizeMetaState(0) + 2,
                        true,
                        (Process.myPid() shr 22) + 2,
                        274 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    ).intern(),
                )
            }
            // Each decodeChars argument here reduces to a fixed value: Color.green(0),
            // View.MeasureSpec.getSize(0) and View.getDefaultSize(0, 0) are all 0, giving length
            // 2, rotation 2 and offset 274.
            setOnCancelListener {
                EventUtils.sendExitConfirmedEvent(
                    repo,
                    screenName.name,
                    module,
                    decodeChars(
                        decodeShorts(30, 131, stringData[54].toInt()),
                        2 - Color.green(0),
                        true,
                        2 - View.MeasureSpec.getSize(0),
                        View.getDefaultSize(0, 0) + 274,
                    ).intern(),
                )
            }
        }.create().show()
    }

    /**
     * Back never finishes the activity directly; it always routes through the cancel dialog.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    @Suppress("DEPRECATION")
    companion object {

        /**
         * Every runtime string in this class is derived from these tables and keys, so changing
         * any value changes each decoded extra key, class name, method name and template marker.
         */
        private val stringData: ShortArray = shortArrayOf()
        private val stringKey: Int = 113
        private val charTable: CharArray = charArrayOf()
        private val charKey: Int = -1737121787
        private val assetBlockKey: Int = -521685471
        private val assetStreamKey: Int = -806326929
        private val nameData: ByteArray = byteArrayOf()

        private val pairNameData: ByteArray = byteArrayOf()
        /**
         * The four character keys feed decodePairs: the two mask keys pass through maskKey, and
         * the two round keys go straight to the reflected round method.
         */
        private val firstRoundKey: Char = '\u0d70'
        private val secondMaskKey: Char = '\u1121'
        private val firstMaskKey: Char = '\u42dc'
        private val secondRoundKey: Char = '\uf81f'

        @JvmStatic
        fun start(context: Context, userConsent: UserConsent) {
            context.startActivity(
                Intent(context, UserConsentActivity::class.java).apply {
                    putExtra(
                        decodePairs("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 10).intern(),
                        userConsent.title,
                    )
                    putExtra(
                        decodePairs("", TextUtils.getCapsMode("", 0, 0) + 12).intern(),
                        userConsent.content,
                    )
                },
            )
        }

        /**
         * NaN yields -1, because both comparisons are false for it.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        // Looks up a method once, keeps it in the shared cache and invokes it statically.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = LayoutInfo.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a string by walking the offsets stored in stringData.
        private fun decodeShorts(lengthKey: Byte, offset: Short, seed: Int): String {
            // The first character is the seed. Each later character is the previous one minus
            // data[index] plus 7, with index starting at offset + 5. For example, lengthKey 30
            // gives length 2: chars[0] = seed and chars[1] = seed - stringData[offset + 5] + 7.
            // lengthKey 31 returns only the seed and never reads stringData. lengthKey must be
            // below 32, because at least one character is always written.
            var index = offset + 4
            val length = 32 - lengthKey
            val data = stringData
            val chars = CharArray(length)
            var value = seed
            var position = 0
            while (true) {
                chars[position] = value.toChar()
                index++
                if (++position == length) {
                    return String(chars)
                }
                value = value - data[index] + 7
            }
        }

        // Builds a method name from the offsets stored in nameData.
        private fun decodeName(lengthKey: Int, offset: Int, start: Int): String {
            // The array size is 1 - lengthKey * 3, so lengthKey 0, as in every call here, gives
            // one byte equal to offset + 67. The loop returns before ever reading nameData, which
            // means start has no effect in that case.
            var value = offset + 67
            val count = lengthKey * 3
            val data = nameData
            var index = 3 - start * 3
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value -= data[index]
            }
        }

        // Decodes a slice of charTable, optionally mixing, rotating, reversing and shifting it.
        private fun decodeTable(text: String?, params: IntArray, reverse: Boolean): String {
            // Every charTable entry is first mapped through a reflected method cached under
            // 796015040, so the cost grows with the table size on each call. A slice of the mapped
            // table, params[1] long and starting at params[0], is then optionally mixed, rotated
            // left by params[3], reversed and shifted down by params[2], in that order.
            val charsetLengthKey = stringData[72].toByte()
            val bytes = text?.toByteArray(
                charset(decodeShorts(charsetLengthKey, (charsetLengthKey.toInt() or 9).toShort(), 73)),
            )
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val subtract = params[2]
            val rotation = params[3]

            val mapLookup = {
                (LayoutInfo.loadClass(
                    3039 - ExpandableListView.getPackedPositionType(0L),
                    KeyEvent.keyCodeFromString("").toChar(),
                    (Process.myTid() shr 22) + 29,
                ) as Class<*>).getMethod(decodeName(0, 0x2c, 0), Int::class.javaPrimitiveType)
            }
            val source = charTable
            val table = CharArray(source.size)
            for (index in source.indices) {
                table[index] = invokeCached(796015040, mapLookup, source[index].code) as Char
            }

            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (bytes != null) {
                val flaggedLookup = {
                    (LayoutInfo.loadClass(
                        (Process.myPid() shr 22) + 1856,
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        55 - View.resolveSizeAndState(0, 0, 0),
                    ) as Class<*>).getMethod(
                        decodeName(0, 0x30, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }
                val plainLookup = {
                    (LayoutInfo.loadClass(
                        TextUtils.lastIndexOf("", '0', 0) + 3069,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        45 - TextUtils.getOffsetBefore("", 0),
                    ) as Class<*>).getMethod(
                        decodeName(0, 0x2e, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }
                val advanceLookup = {
                    (LayoutInfo.loadClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 2920,
                        (Process.getGidForName("") + 1).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 30,
                    ) as Class<*>).getMethod(decodeName(0, 0x31, 0), Any::class.java, Any::class.java)
                }
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                // The loop moves forward only through the reflected advance method, so that method
                // must increase cursor.index or the loop never ends.
                while (cursor.index < length) {
                    val position = cursor.index
                    // bytes is indexed by cursor.index, so the encoded text must be at least
                    // length bytes long. A byte equal to 1 selects the flagged method and any
                    // other value selects the plain one. Both are also given the previously
                    // decoded character, so each output character depends on the one before it.
                    decoded[position] = if (bytes[cursor.index] == 1.toByte()) {
                        invokeCached(297032070, flaggedLookup, chars[cursor.index].code, previous.code) as Char
                    } else {
                        invokeCached(1622988504, plainLookup, chars[cursor.index].code, previous.code) as Char
                    }
                    previous = decoded[cursor.index]
                    invokeCached(497798722, advanceLookup, cursor, cursor)
                }
                chars = decoded
            }
            // A left rotation: with "abcde" and rotation 2, the first two characters move to the
            // end, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            if (subtract > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index = cursor.index + 1
                }
            }
            return String(chars)
        }

        // Decodes characters shifted by offset, optionally rotating and reversing the result.
        private fun decodeChars(text: String?, length: Int, reverse: Boolean, rotation: Int, offset: Int): String {
            val source = text?.toCharArray()
            val state = CharDecodeState()
            var chars = CharArray(length)
            val mixLookup = {
                (LayoutInfo.loadClass(
                    View.MeasureSpec.getMode(0) + 1087,
                    (35687 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 81,
                ) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }
            val advanceLookup = {
                (LayoutInfo.loadClass(
                    TextUtils.lastIndexOf("", '0') + 1,
                    KeyEvent.keyCodeFromString("").toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 44,
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            }
            state.index = 0
            // Progress depends on the reflected advance method changing state.index; the reverse
            // loop below uses the same method and the same cached key.
            while (state.index < length) {
                state.current = source!![state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                chars[position] = invokeCached(890498666, mixLookup, chars[position].code, charKey) as Char
                invokeCached(405364170, advanceLookup, state, state)
            }
            // The rotation is the same left rotation as in decodeTable, stored in state before the
            // copies.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    invokeCached(405364170, advanceLookup, state, state)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds a method name from the offsets stored in pairNameData.
        private fun decodePairName(seed: Int, lengthKey: Int, start: Int): String {
            // Like decodeName but adding instead of subtracting. With lengthKey 0 it returns a
            // single byte, start * 2 + 107, without reading pairNameData, so start values 0 and 1
            // give two names whose bytes differ by 2.
            var index = seed + 4
            val data = pairNameData
            var value = start * 2 + 107
            val count = lengthKey * 3
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += data[index]
                position++
            }
        }

        /**
         * Only the low 16 bits of the long constant affect the result, because the value is
         * truncated to Int and then to Char.
         */
        private fun maskKey(key: Char): Int = (key.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code

        // Decodes the text two characters at a time in 16 mixing rounds.
        private fun decodePairs(text: String, length: Int): String {
            val source = text.toCharArray()
            val state = PairDecodeState()
            val decoded = CharArray(source.size)
            val block = CharArray(2)
            val roundLookup = {
                (LayoutInfo.loadClass(
                    Color.alpha(0) + 3009,
                    signOf(AudioTrack.getMinVolume()).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 30,
                ) as Class<*>).getMethod(
                    decodePairName(-1, 0, 0),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
            }
            val advanceLookup = {
                (LayoutInfo.loadClass(
                    ExpandableListView.getPackedPositionType(0L) + 2073,
                    (TextUtils.getOffsetBefore("", 0) + 55573).toChar(),
                    55 - SystemClock.elapsedRealtime().sign,
                ) as Class<*>).getMethod(decodePairName(-1, 0, 1), Any::class.java, Any::class.java)
            }
            state.index = 0
            while (state.index < source.size) {
                block[0] = source[state.index]
                block[1] = source[state.index + 1]
                // The sum drops by 40503 in each of the 16 rounds, so it ends at 58224 - 648048 =
                // -589824, well within Int range.
                var sum = 58224
                for (round in 0 until 16) {
                    val left = block[0]
                    // Each half is updated from a mix of the other half: (value + sum) xor ((value
                    // shl 4) + masked key), along with value ushr 5 and a round key. The right
                    // half is updated first, and its new value feeds the left half in the same
                    // round.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) + maskKey(firstMaskKey))
                    block[1] = invokeCached(
                        -914883415,
                        roundLookup,
                        block[1].code,
                        leftMix,
                        left.code ushr 5,
                        firstRoundKey.code,
                    ) as Char
                    val right = block[1]
                    val rightMix = (right.code + sum) xor ((right.code shl 4) + maskKey(secondMaskKey))
                    block[0] = invokeCached(
                        -914883415,
                        roundLookup,
                        block[0].code,
                        rightMix,
                        right.code ushr 5,
                        secondRoundKey.code,
                    ) as Char
                    sum -= 40503
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // The index moves only through the reflected advance method, which must step past
                // each pair so the loop ends.
                invokeCached(864766797, advanceLookup, state, state)
            }
            return String(decoded, 0, length)
        }
    }
}
