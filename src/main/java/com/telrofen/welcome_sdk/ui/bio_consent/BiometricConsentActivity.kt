/*
 * Shows a consent screen that reads an id, a title and a body text from the launching intent and
 * falls back to string resources when the title or text is blank. The continue button is enabled
 * only while the checkbox is ticked. Continue, decline and a confirmed back exit each call
 * presenter.submitConsent with the id, and closeScreen, part of the view contract, finishes the
 * activity. The companion's start builds that intent. Extra names on both sides are produced at
 * runtime by decoding routines that call static helpers found through reflection and memoized in
 * LayoutInfo.methodCache. The names written by start must equal those read in safeOnCreate, or the
 * reads fall back to empty strings.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharChainState
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityBiometricConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class BiometricConsentActivity : BaseActivity(), BiometricConsentContract.View {
    /**
     * Read from the intent in safeOnCreate, empty when the extra is missing, and sent unchanged
     * with every submitConsent call.
     */
    lateinit var id: String

    lateinit var title: String

    /**
     * Body text after the blank check, rendered as HTML inside the checkbox label.
     */
    private lateinit var stringText: String

    private lateinit var binding: OnboardSdkActivityBiometricConsentBinding

    /**
     * Filled by the Dagger component built in safeOnCreate; any handler that runs before inject
     * would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var presenter: BiometricConsentPresenter

    override val screenName: ScreenName
        get() = ScreenName.MANDATORY_BIOMETRIC_CONSENT

    override val module: Modules
        get() = Modules.BIOMETRIC_CONSENT


    /**
     * Order matters: the binding must exist before setContentView and view access, and injection
     * happens before any listener that uses the presenter is attached.
     */
    public override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityBiometricConsentBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        // The component takes the repository component from the IncodeWelcome singleton and a
        // presenter module that receives this activity as its view.
        DaggerBiometricConsentComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
                .biometricConsentPresenterModule(BiometricConsentPresenterModule(this))
                .build()
                .inject(this)
        // getStringExtra returns null for an absent name, and orEmpty turns that into an empty id;
        // unlike title and text, the id gets no fallback.
        id = intent.getStringExtra(decodeString("", KeyEvent.normalizeMetaState(0) + 25153).intern()).orEmpty()
        // The extra name is decoded at runtime from fixed constants combined with platform calls;
        // intern returns the canonical String instance for it.
        title = intent.getStringExtra(
                decodeIndexed(
                        (-81 - TextUtils.indexOf("", "", 0)).toByte(),
                        (89 - View.getDefaultSize(0, 0)).toShort(),
                        -1 - (ViewConfiguration.getTapTimeout() shr 16),
                        -230504520 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                        1032076575 + SystemClock.elapsedRealtime().compareTo(0L)
                ).intern()
        ).orEmpty()
        // Kept local, because only the post-fallback value in stringText is used later.
        val text: String = intent.getStringExtra(decodeString("", 19001 - Color.alpha(0)).intern()).orEmpty()

        // takeIf yields null for blank input, so the elvis picks the resource default; for
        // example, a title of three spaces shows the default title.
        title = title.takeIf { it.isNullOrBlank().not() } ?: getString(R.string.onboard_sdk_bio_consent_default_title)
        binding.textViewTitle.setText(title)
        stringText = text.takeIf { it.isNullOrBlank().not() } ?: getString(R.string.onboard_sdk_bio_consent_default_text)
        // fromHtml runs first, and Linkify then adds spans for plain web URLs found in the
        // resulting text.
        binding.checkBoxSign.text = StringUtils.fromHtml(stringText)

        Linkify.addLinks(binding.checkBoxSign, Linkify.WEB_URLS)
        // Without LinkMovementMethod, link spans in the checkbox label would not respond to taps.
        binding.checkBoxSign.movementMethod = LinkMovementMethod.getInstance()
        // The buttonView argument is ignored, and the handler is always given the bound checkbox.
        binding.checkBoxSign.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onApprovalChanged(binding.checkBoxSign, isChecked)
        }
        val submitButton = binding.btnContinue
        submitButton.setOnClickListener { view: View ->
            onSubmitClick(view)
        }
        binding.btnCancel.setOnClickListener { view: View ->
            onDeclineClick(view)
        }
    }

    /**
     * super.onBackPressed is not called, so back does not close the screen directly; handleExit
     * receives a callback that sends a refusal.
     */
    @Deprecated("TODO: Figure out how to use the OnBackInvokedDispatcher once it's stable in androidx.activity")
    override fun onBackPressed() {
        handleExit { dialog: DialogInterface, which: Int -> onExitConfirmed(dialog, which) }
    }

    /**
     * Reads checkBox.isChecked rather than the isChecked argument; inside this listener both hold
     * the same value.
     */
    private fun onApprovalChanged(checkBox: CheckBox, isChecked: Boolean) {
        binding.btnContinue.isEnabled = checkBox.isChecked
    }

    /**
     * The checkbox state is read again at click time rather than assumed true just because the
     * button was enabled.
     */
    private fun onSubmitClick(view: View) {
        binding.btnContinue.preventDoubleClick()
        presenter.submitConsent(binding.checkBoxSign.isChecked, id)
    }

    /**
     * Decline always sends false, even when the checkbox is ticked.
     */
    private fun onDeclineClick(view: View) {
        binding.btnCancel.preventDoubleClick()
        presenter.submitConsent(false, id)
    }

    /**
     * The dialog and which arguments are ignored, so any callback from handleExit leads to a
     * refusal.
     */
    private fun onExitConfirmed(dialog: DialogInterface?, which: Int) {
        presenter.submitConsent(false, id)
    }

    override fun closeScreen() {
        finish()
    }

    companion object {
        /**
         * Each table entry and offset is XORed with this mask before use; the later toByte/toShort
         * narrowing keeps only the low bits of the result.
         */
        private const val KEY_MASK = 0x23f573708879202eL

        /**
         * Delta table read by decodeMethodName; each entry is added to the previous output byte.
         */
        private val extraNameBytes: ByteArray? = byteArrayOf()
        /**
         * Table read by decodeIndexed for lengths and characters; when it is null, extraKeyShorts
         * is used instead.
         */
        private val extraKeyBytes: ByteArray? = byteArrayOf()
        private val extraKeyShorts: ShortArray? = null
        /**
         * XORed with a second constant in decodeString to form the mask for each character value.
         */
        private val extraCharMask = -4397991246550147702L
        /**
         * Offsets are stored XORed with KEY_MASK and are unmasked where they are used.
         */
        private val extraIndexOffset = -2050746266
        private val extraLengthOffset = -2005327826
        private val extraCharSeed = 1241703275

        /**
         * Counterparts of the extra tables, used only by decodeStartKey and decodeStartMethodName.
         */
        private val startNameBytes: ByteArray? = byteArrayOf()
        private val startKeyBytes: ByteArray? = byteArrayOf()
        private val startKeyShorts: ShortArray? = null
        private val startIndexOffset = -2118240559
        private val startLengthOffset = -2005327770
        private val startCharSeed = -101180499

        @JvmStatic
        fun start(context: Context, biometricConsentInfo: ResponseConsent) {
            val intent = Intent(context, BiometricConsentActivity::class.java)
            // Stores the id under a name decoded by decodeStartKey; the arguments differ only in
            // constants combined with platform calls.
            intent.putExtra(
                    decodeStartKey(
                            View.combineMeasuredStates(0, 0) - 164042495,
                            (ViewConfiguration.getScrollBarSize() shr 8).toShort(),
                            (123 - TypedValue.complexToFloat(0).compareTo(0f)).toByte(),
                            -1904294686 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            -74 - TextUtils.indexOf("", '0')
                    ).intern(),
                    biometricConsentInfo.getId()
            )
            intent.putExtra(
                    decodeStartKey(
                            -164042487 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            (Process.myPid() shr 22).toShort(),
                            (TextUtils.lastIndexOf("", '0', 0, 0) - 43).toByte(),
                            AudioTrack.getMaxVolume().compareTo(0f) - 1904294687,
                            -72 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                    ).intern(),
                    biometricConsentInfo.getTitle()
            )
            // The third value comes from ResponseConsent.dispatch and is cast to String?, so a
            // null result is stored as a null extra and a non-String result throws
            // ClassCastException.
            intent.putExtra(
                    decodeStartKey(
                            (Process.myTid() shr 22) - 164042478,
                            Drawable.resolveOpacity(0, 0).toShort(),
                            (121 - Color.argb(0, 0, 0, 0)).toByte(),
                            -1904294686 - AudioTrack.getMinVolume().compareTo(0f),
                            -73 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ).intern(),
                    ResponseConsent.dispatch(
                            arrayOf<Any?>(biometricConsentInfo), 603395092, -603395092,
                            System.identityHashCode(biometricConsentInfo)
                    ) as String?
            )
            context.startActivity(intent)
        }

        // Looks up a reflective helper in the shared cache, resolving it on first use, and calls it;
        // reflection wrappers are stripped from anything it throws.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Cache keys are shared across call sites, so when two sites use the same key with
                // different lookup lambdas, only the first lookup to run is ever called.
                var method = LayoutInfo.methodCache.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache.put(cacheKey, method)
                }
                // The receiver is null, so every resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwrapping the InvocationTargetException lets callers see the helper's own
                // exception.
                throw e.cause ?: e
            }
        }

        // Builds a string from bytes the way String(bytes, hibyte = 0) does.
        private fun asciiString(bytes: ByteArray): String =
                String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Decodes in two passes. The first pass turns each character, through a helper, into a
         * masked long. The second pass narrows those longs to characters. The loop body never
         * changes state.index, so termination depends on the second helper advancing it.
         */
        private fun decodeString(text: String, key: Int): String {
            val chars = text.toCharArray()
            val state = CharCipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val current = chars[state.index]
                val value = invokeCached(-1248953903, {
                    (LayoutInfo.resolveClass(
                            2714 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                            (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 41
                    ) as Class<*>).getMethod(decodeMethodName(0, 0, 2), Int::class.java, Any::class.java, Any::class.java)
                }, current.code, state, state) as Long
                // The stored value is the helper's result XORed with extraCharMask XOR a fixed
                // constant, which is computed once per character.
                values[index] = value xor (extraCharMask xor 0xac5d80a40efe60b4uL.toLong())
                invokeCached(897521225, {
                    (LayoutInfo.resolveClass(
                            AudioTrack.getMinVolume().compareTo(0f) + 2413,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 30
                    ) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps the low 16 bits of each stored long.
                result[state.index] = values[state.index].toInt().toChar()
                invokeCached(897521225, {
                    (LayoutInfo.resolveClass(
                            MotionEvent.axisFromString("") + 2414,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            TextUtils.indexOf("", "") + 30
                    ) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(result)
        }

        /**
         * Works out a length, then builds that many characters. Each character after the first is
         * the previous one plus a per-entry delta read backwards from the key table.
         */
        private fun decodeIndexed(xorKey: Byte, addend: Short, lengthSeed: Int, index: Int, charSeed: Int): String {
            val state = CharChainState()
            val builder = StringBuilder()
            // A helper result of -1 means the length must be read from the key table instead.
            var length = invokeCached(946907536, {
                (LayoutInfo.resolveClass(
                        237 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        (37988 - Color.blue(0)).toChar(),
                        Process.getGidForName("") + 68
                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
            }, lengthSeed, extraLengthOffset) as Int
            // fromTable also moves the start position one entry further in the computation below.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // The converted copy only decides the branch through its null check; the read
                // below goes to extraKeyBytes directly.
                var keys = extraKeyBytes
                if (keys != null) {
                    val converted = ByteArray(keys.size)
                    for (position in keys.indices) {
                        converted[position] = invokeCached(-1932467714, {
                            (LayoutInfo.resolveClass(
                                    2207 - SystemClock.uptimeMillis().compareTo(0L),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    Color.alpha(0) + 29
                            ) as Class<*>).getMethod(decodeMethodName(0, 0, 7), Int::class.java)
                        }, keys[position].toInt()) as Byte
                    }
                    keys = converted
                }
                length = if (keys != null) {
                    val keyIndex = invokeCached(946907536, {
                        (LayoutInfo.resolveClass(
                                236 - Drawable.resolveOpacity(0, 0),
                                (TextUtils.indexOf("", '0', 0, 0) + 37989).toChar(),
                                66 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                    }, index, extraIndexOffset) as Int
                    ((extraKeyBytes!![keyIndex].toLong() xor KEY_MASK).toInt().toByte() +
                            (extraLengthOffset.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    ((extraKeyShorts!![index + (extraIndexOffset.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                            .toInt().toShort() + (extraLengthOffset.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding, and the method returns an empty string.
            if (length > 0) {
                // The start is the last entry of the segment, and reading moves downward. For
                // example, index 10, length 4, fromTable 0 and an unmasked offset k read entries
                // 12+k, 11+k and 10+k.
                state.position = index + length - 2 + (extraIndexOffset.toLong() xor KEY_MASK).toInt() + fromTable
                // The helper leaves the first character in state.current and returns the builder,
                // so the append below writes that character.
                val first = invokeCached(971443694, {
                    (LayoutInfo.resolveClass(
                            2559 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            (54008 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                            88 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>).getMethod(
                            decodeMethodName(0, 0, 6), Any::class.java, Int::class.java, Int::class.java, Any::class.java
                    )
                }, state, charSeed, extraCharSeed, builder) as StringBuilder
                first.append(state.current)
                state.previous = state.current
                var keys = extraKeyBytes
                if (keys != null) {
                    val converted = ByteArray(keys.size)
                    for (position in keys.indices) {
                        converted[position] = (keys[position].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    keys = converted
                }
                val useBytes = keys != null
                state.count = 1
                // Counting starts at 1 because the first character is already appended, so exactly
                // length characters are produced.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (extraKeyBytes!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                        // Example: previous 'A' (65), a narrowed value+addend of 3 and an xorKey
                        // of 1 give 3 xor 1 = 2, so the next character is 'C' (67).
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        // The short path works the same way with 16-bit narrowing and reads from
                        // extraKeyShorts.
                        val value = (extraKeyShorts!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Produces second*3+1 bytes. The first byte is 110-third, and each following byte adds the
         * table entry at successive offsets starting at first*3+4.
         */
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            val data = extraNameBytes
            var value = 110 - third
            val length = second * 3 + 1
            var offset = first * 3 + 4
            val out = ByteArray(length)
            var position = 0
            // A null table shifts the start value and the offset instead.
            if (data == null) {
                value = offset + length
                offset++
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                // With second = 0 the length is 1, so only the start value is written and the
                // table is never read.
                if (next == length) {
                    return asciiString(out)
                }
                value += data!![offset]
                offset++
                position = next
            }
        }

        /**
         * Mirrors decodeIndexed, using the start tables and offsets, with the same parameters in a
         * different order.
         */
        private fun decodeStartKey(index: Int, addend: Short, xorKey: Byte, charSeed: Int, lengthSeed: Int): String {
            val state = CharChainState()
            val builder = StringBuilder()
            var length = invokeCached(946907536, {
                (LayoutInfo.resolveClass(
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 236,
                        (37988 - KeyEvent.normalizeMetaState(0)).toChar(),
                        67 - Color.blue(0)
                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
            }, lengthSeed, startLengthOffset) as Int
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var keys = startKeyBytes
                if (keys != null) {
                    val converted = ByteArray(keys.size)
                    for (position in keys.indices) {
                        converted[position] = invokeCached(-1932467714, {
                            (LayoutInfo.resolveClass(
                                    Color.rgb(0, 0, 0) + 16779422,
                                    (Process.getElapsedCpuTime().compareTo(0L) - 1).toChar(),
                                    TextUtils.indexOf("", "") + 29
                            ) as Class<*>).getMethod(decodeStartMethodName(1, 0, 0), Int::class.java)
                        }, keys[position].toInt()) as Byte
                    }
                    keys = converted
                }
                length = if (keys != null) {
                    val keyIndex = invokeCached(946907536, {
                        (LayoutInfo.resolveClass(
                                237 - ViewConfiguration.getScrollFriction().compareTo(0f),
                                (KeyEvent.getDeadChar(0, 0) + 37988).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 67
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                    }, index, startIndexOffset) as Int
                    ((startKeyBytes!![keyIndex].toLong() xor KEY_MASK).toInt().toByte() +
                            (startLengthOffset.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    ((startKeyShorts!![index + (startIndexOffset.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                            .toInt().toShort() + (startLengthOffset.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Same downward walk as in decodeIndexed, with startIndexOffset unmasked by
                // KEY_MASK.
                state.position = index + length - 2 + (startIndexOffset.toLong() xor KEY_MASK).toInt() + fromTable
                val first = invokeCached(971443694, {
                    (LayoutInfo.resolveClass(
                            2560 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (ViewConfiguration.getScrollFriction().compareTo(0f) + 54006).toChar(),
                            TypedValue.complexToFloat(0).compareTo(0f) + 89
                    ) as Class<*>).getMethod(
                            decodeStartMethodName(0, 0, 0), Any::class.java, Int::class.java, Int::class.java, Any::class.java
                    )
                }, state, charSeed, startCharSeed, builder) as StringBuilder
                first.append(state.current)
                state.previous = state.current
                var keys = startKeyBytes
                if (keys != null) {
                    val converted = ByteArray(keys.size)
                    for (position in keys.indices) {
                        converted[position] = (keys[position].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    keys = converted
                }
                val useBytes = keys != null
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val value = (startKeyBytes!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (startKeyShorts!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Output length is 1 - second*3, with the last index at -second*3. The start value is
         * 104-first, and deltas are read from third*4+4 onward.
         */
        private fun decodeStartMethodName(first: Int, second: Int, third: Int): String {
            var value = 104 - first
            var offset = third * 4 + 4
            val scaled = second * 3
            val data = startNameBytes
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = 0
            if (data == null) {
                // With a null table, the start value moves by the last index and the offset skips
                // one entry.
                value += last
                offset++
            }
            while (true) {
                out[position] = value.toByte()
                // With second = 0 the last index is 0, so one byte is written and returned without
                // reading the table.
                if (position == last) {
                    return asciiString(out)
                }
                position++
                value += data!![offset]
                offset++
            }
        }
    }
}
