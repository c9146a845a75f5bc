/*
 * Shows a machine-learning consent screen and reports the user's answer. On creation it inflates
 * the view binding, injects a presenter through a Dagger component and asks the presenter for the
 * consent text, keyed by consent type and a language code. The presenter answers through the View
 * contract, with showConsent to render the text and closeScreen to finish. The Continue button
 * submits the checkbox state, and back press publishes a USER_CANCELLED result. The companion's
 * start puts the consent type into the launching Intent; the extra key, language values and
 * reflective helper methods are produced at run time by companion helpers that cache Methods in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.HiddenCodeException
import com.telrofen.welcome_sdk.CharTableState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityMachineLearningConsentBinding
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

import java.lang.reflect.Method
import java.util.Locale

import javax.inject.Inject

import kotlin.math.sign

class MachineLearningConsentActivity : BaseActivity(), MachineLearningConsentContract.View {

    /**
     * Filled by inject(this) in safeOnCreate; any access before that call throws
     * UninitializedPropertyAccessException, so the presenter must not be touched from earlier
     * lifecycle code.
     */
    @Inject
    lateinit var presenter: MachineLearningConsentPresenter

    /**
     * Assigned in safeOnCreate before the click listener is set and before the presenter is asked
     * for content, so showConsent can rely on it being ready.
     */
    private lateinit var binding: OnboardSdkActivityMachineLearningConsentBinding

    /**
     * Lazy, so the Intent is read only on first use, inside safeOnCreate. A missing extra yields
     * null and falls back to US, but an extra of another type makes the cast throw
     * ClassCastException. The lookup key comes from decryptExtraKey and must equal the key start
     * writes, or the type never arrives and US is always used.
     */
    private val consentType: MachineLearningConsent.ConsentType by lazy {
        (intent.getSerializableExtra(
            decryptExtraKey(
                "",
                (Drawable.resolveOpacity(0, 0) + 49409).toChar(),
                48 - AndroidCharacter.getMirror('0').code,
                "",
                ""
            ).intern()
        ) ?: MachineLearningConsent.ConsentType.US) as MachineLearningConsent.ConsentType
    }
    override val screenName: ScreenName
        get() = ScreenName.MACHINE_LEARNING_CONSENT
    override val module: Modules
        get() = Modules.ML_CONSENT

    /**
     * Order matters here: the content view is set, then the presenter is injected, then consent is
     * requested, then the button is wired. Reversing injection and the request would hit the
     * uninitialized presenter.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityMachineLearningConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The component combines the shared IncodeWelcome repository component with a module built
        // from this activity as the contract View, which is how the presenter can call showConsent
        // and closeScreen back.
        DaggerMachineLearningConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
            .machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule(this))
            .build()
            .inject(this)

        // US uses a fixed computed code; any other type uses the default locale, so en_US becomes
        // EN_US. Kotlin's uppercase() uses the root locale, so the result does not depend on the
        // device's case rules.
        val langCode =
            if (consentType == MachineLearningConsent.ConsentType.US) decryptString("", SystemClock.uptimeMillis().sign).intern() else Locale.getDefault().toString().uppercase()
        presenter.getConsent(consentType.type, langCode, decryptString("", -TextUtils.indexOf("", '0', 0, 0)).intern())

        // Submitting sends the checkbox's current state, so an unchecked box is sent as false
        // rather than blocking the request here.
        binding.btnContinue.setOnClickListener {
            // Runs first in the listener, before the presenter is asked to submit.
            binding.btnContinue.preventDoubleClick()
            presenter.submitConsent(binding.checkBoxSign.isChecked)
        }
    }

    /**
     * Called by the presenter once the consent has loaded.
     */
    override fun showConsent(title: String, consent: String) {
        binding.run {
            textViewTitle.text = title
            // The consent arrives as HTML and is rendered to styled text before links are added.
            textViewConsent.text = StringUtils.fromHtml(consent)
            Linkify.addLinks(
                textViewConsent,
                Linkify.WEB_URLS
            )
            // Without LinkMovementMethod the link spans are drawn but taps on them do nothing.
            textViewConsent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * super.onBackPressed is not called, so the activity does not finish here; handleExit decides,
     * and its callback only publishes the cancelled result, ignoring both arguments.
     */
    override fun onBackPressed() {
        handleExit { _, _ ->
            presenter.publishResult(MachineLearningConsentResult(ResultCode.USER_CANCELLED))
        }
    }

    /**
     * The presenter calls this through the contract when the flow is done.
     */
    override fun closeScreen() {
        finish()
    }

    companion object {
        private const val STRING_KEY = -1212368537857589027L
        private val STRING_MASK = 0xb85c550c90337676uL.toLong()
        private val methodNameBytes: ByteArray? = byteArrayOf()

        private const val EXTRA_KEY_LONG = -4390757902198419840L
        private const val EXTRA_KEY_INT = -1067013019
        private const val EXTRA_KEY_CHAR = '\uac65'
        private val EXTRA_MASK = 0xc530b4e3c066ac65uL.toLong()
        private val extraMethodNameBytes: ByteArray? = byteArrayOf()

        private const val START_KEY_SEED = 686868457
        private const val USE_BYTE_INPUT = true
        private const val USE_CHAR_INPUT = true
        private val startAlphabet: CharArray? = charArrayOf()
        private val startMethodNameBytes: ByteArray? = byteArrayOf()

        /**
         * JvmStatic lets Java callers use MachineLearningConsentActivity.start. No NEW_TASK flag
         * is added, so callers pass an Activity context.
         */
        @JvmStatic
        fun start(context: Context, type: MachineLearningConsent.ConsentType) {
            val startIntent =
                Intent(context, MachineLearningConsentActivity::class.java).putExtra(
                    decryptStartKey(null, null, "", 127 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
                    type
                )
            context.startActivity(startIntent)
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decryptString(encoded: String?, seed: Int): String {
            val input = encoded?.toCharArray()
            val cursor = CharCipherState()
            val chars = CharCipherState.prepare(STRING_KEY xor STRING_MASK, input, seed)
            // The loop starts at 4 because the first four prepared chars are a rotating key, not
            // output; they are read through index % 4 and dropped from the returned string.
            cursor.index = 4
            while (cursor.index < chars.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Each output char is first combined with one of the four key chars; for example
                // index 6 pairs with chars[2] and gets offset 2.
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = STRING_KEY
                try {
                    // The Method is looked up in LayoutInfo.methodCache under a fixed integer key
                    // and resolved by reflection only on a miss, then stored, so later characters
                    // and later calls reuse the same Method.
                    var decodeMethod = LayoutInfo.methodCache[685151409]
                    if (decodeMethod == null) {
                        val cls = LayoutInfo.resolveClass(
                            TextUtils.indexOf("", '0', 0, 0) + 1008,
                            Color.blue(0).toChar(),
                            View.combineMeasuredStates(0, 0) + 80
                        ) as Class<*>
                        val nameByte = methodNameBytes!![3].toInt()
                        decodeMethod = cls.getMethod(
                            decodeMethodName(nameByte, nameByte, nameByte),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[685151409] = decodeMethod
                    }
                    chars[position] = (decodeMethod as Method).invoke(null, mixed, offset, key) as Char

                    var advanceMethod = LayoutInfo.methodCache[-1730946356]
                    if (advanceMethod == null) {
                        val cls = LayoutInfo.resolveClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2891,
                            (32002 - TextUtils.getTrimmedLength("")).toChar(),
                            29 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>
                        val nameByte = methodNameBytes!![3].toInt()
                        advanceMethod = cls.getMethod(
                            decodeMethodName((nameByte + 1).toByte().toInt(), nameByte, nameByte),
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[-1730946356] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception to the caller.
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars and returns the rest, so the result is four chars shorter
            // than the prepared array.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a name byte by byte: each byte is the previous value plus the next source byte,
         * and ISO-8859-1 maps every byte to exactly one char.
         */
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            var value = first * 2 + 112
            var position = 4 - second * 2
            val count = third * 4
            val source = methodNameBytes
            val result = ByteArray(1 - count)
            val last = 0 - count
            val index: Int
            if (source == null) {
                val start = position
                index = 0
                position++
                value = last + start
            } else {
                index = 0
            }
            var current = index
            while (true) {
                result[current] = value.toByte()
                if (current == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source!![position]
                current++
                position++
                value += step
            }
        }

        // The start extra's key and the decoder's method names are hidden strings; their decoders are not in this build.
        private fun decryptStartKey(bytes: ByteArray?, chars: CharArray?, text: String, seed: Int): String =
            throw HiddenCodeException()

        private fun decodeExtraMethodName(first: Int, second: Int, third: Int): String = throw HiddenCodeException()

        // Decodes the obfuscated key of the consent type extra.
        private fun decryptExtraKey(encoded: String?, seed: Char, shift: Int, table: String?, keyText: String?): String {
            val keySource = keyText?.toCharArray()
            val tableSource = table?.toCharArray()
            val input = encoded?.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            val keyChars = keySource!!.copyOf()
            val tableChars = tableSource!!.copyOf()
            keyChars[0] = (keyChars[0].code xor seed.code).toChar()
            tableChars[2] = (tableChars[2].code + shift).toChar()
            val output = CharArray(input!!.size)
            state.index = 0
            var keyIndex = 0
            while (state.index < input.size) {
                try {
                    // Same cache-then-reflect pattern as decryptString, with its own cache key per
                    // helper method.
                    var tableIndexMethod = LayoutInfo.methodCache[-1796422443]
                    if (tableIndexMethod == null) {
                        val cls = LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 558,
                            (41359 - TextUtils.lastIndexOf("", '0')).toChar(),
                            57 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        tableIndexMethod = cls.getMethod(decodeExtraMethodName(0, 3, 0), Any::class.java)
                        LayoutInfo.methodCache[-1796422443] = tableIndexMethod
                    }
                    // The helper reads the shared state and returns an index into tableChars that
                    // is used later in this iteration.
                    val tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int

                    var keyIndexMethod = LayoutInfo.methodCache[1273917515]
                    if (keyIndexMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                        val cls = LayoutInfo.resolveClass(
                            Color.red(0) + 1307,
                            (frictionSign + 6704).toChar(),
                            29 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        keyIndexMethod = cls.getMethod(decodeExtraMethodName(0, 0, 0), Any::class.java)
                        LayoutInfo.methodCache[1273917515] = keyIndexMethod
                    }
                    // The key index chosen here selects both the key char mixed at 287 and the
                    // table slot written at 303.
                    keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int

                    val mixed = keyChars[state.index % 4].code * 32718
                    val tableChar = tableChars[tableIndex]
                    var stepMethod = LayoutInfo.methodCache[2143572733]
                    if (stepMethod == null) {
                        val cls = LayoutInfo.resolveClass(
                            3068 - (Process.myTid() shr 22),
                            Color.blue(0).toChar(),
                            SystemClock.elapsedRealtime().sign + 44
                        ) as Class<*>
                        val nameLength = extraMethodNameBytes!!.size.toByte().toInt()
                        stepMethod = cls.getMethod(
                            decodeExtraMethodName(0, nameLength, (nameLength - 4).toByte().toInt()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[2143572733] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, mixed, tableChar.code)

                    val mixedKey = keyChars[keyIndex].code * 32718
                    val currentTableChar = tableChars[tableIndex]
                    var combineMethod = LayoutInfo.methodCache[1369548521]
                    if (combineMethod == null) {
                        val cls = LayoutInfo.resolveClass(
                            2206 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            29 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        combineMethod = cls.getMethod(
                            decodeExtraMethodName(0, 7, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[1369548521] = combineMethod
                    }
                    tableChars[keyIndex] = (combineMethod as Method).invoke(null, mixedKey, currentTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each step writes the state's last char back into the key, so later iterations
                // depend on earlier ones and the characters must be processed strictly in order.
                keyChars[keyIndex] = state.lastChar
                state.index++
            }
            return String(output)
        }
    }
}
