/*
 * Keeps the state of a phone-number form step. Each edit stores the text as the answer, looks up a
 * country name from the number's region and clears any error. Parsing uses libphonenumber, with
 * the constructor's countryCode as the default region for numbers typed without an international
 * prefix. The same parse feeds both the country lookup and the validity check on click. The screen
 * reacts only through the shared state: a click emits GO_TO_NEXT or sets showError, and several
 * fixed texts come from the companion's decrypt routine at run time.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.CountryIso2
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.lang.reflect.Method
import timber.log.Timber

/**
 * countryList maps a region code to a display name, and countryCode is the default region passed
 * to every parse call.
 */
class FormsPhoneInputViewModel(
    uiState: FormsPhoneInputUiState,
    private val countryList: List<CountryIso2>,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val countryCode: String
) : BaseFormsViewModel<FormsPhoneInputUiState>(uiState){

    init {
        // Overwrites whatever answer the supplied uiState carried, so the step always starts from
        // this computed text.
        _state.value = _state.value.copy(
            answer = decrypt(
                "",
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 2,
                false,
                133 - View.MeasureSpec.getMode(0)
            ).intern()
        )
    }

    fun onTextChanged(newText: String) {
        // An empty edit stores the computed text instead of an empty answer, but the country
        // lookup below still uses the raw newText.
        val newAnswer = if (newText.isEmpty()) {
            val minVolume = AudioTrack.getMinVolume()
            decrypt(
                "",
                1 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                false,
                130 - ExpandableListView.getPackedPositionGroup(0L)
            ).intern()
        } else {
            newText
        }
        // Resetting showError here makes an error from an earlier failed click disappear as soon
        // as the user edits.
        _state.value = _state.value.copy(
            answer = newAnswer,
            countryName = getCountryName(newText),
            showError = false
        )
    }

    /**
     * Checks the stored answer, not an argument, so it reflects the latest onTextChanged call; a
     * number with its own prefix such as +44 is parsed by that prefix, whatever the default
     * region.
     */
    private fun isValidNumber(): Boolean {
        return try {
            val phoneNumber: Phonenumber.PhoneNumber = phoneNumberUtil.parse(_state.value.answer, countryCode)
            phoneNumberUtil.isValidNumber(phoneNumber)
        } catch (e: NumberParseException) {
            Timber.d(
                decrypt(
                    "",
                    33 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 33,
                    true,
                    TextUtils.indexOf("", "", 0, 0) + 184
                ).intern() + e
            )
            // Any parse failure counts as invalid, so onButtonClicked shows the error instead of
            // throwing.
            false
        }
    }

    /**
     * Turns the numeric calling code into a region; for a code shared by several regions, such as
     * 1, libphonenumber returns its main region.
     */
    private fun getRegionCode(phoneNumberText: String): String? {
        return try {
            val phoneNumber = phoneNumberUtil.parse(phoneNumberText, countryCode)
            phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
        }catch (phoneParseExcept: NumberParseException){
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            Timber.d(
                decrypt(
                    "",
                    MotionEvent.axisFromString("") + 34,
                    33 - View.resolveSize(0, 0),
                    true,
                    185 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
                ).intern() + phoneParseExcept
            )
            null
        }
    }

    private fun getCountryName(phoneNumberText: String): String? {
        // A parse failure yields no region, and so no name; a region missing from countryList also
        // yields null, and with duplicates the first entry wins.
        val regionCode = getRegionCode(phoneNumberText) ?: return null
        return countryList
            .find { it.code == regionCode}
            ?.name
    }

    fun onButtonClicked(){
        // On success it returns without touching showError; on failure it leaves actionEvent
        // unchanged.
        if (isValidNumber()) {
            _state.value = _state.value.copy(actionEvent = ActionEvent.GO_TO_NEXT)
            return
        }
        _state.value = _state.value.copy(showError = true)
    }

    private companion object {
        private const val DECRYPT_KEY = -1737121546
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string literal; the per-character transform and the index step are resolved by reflection
        private fun decrypt(encrypted: String?, length: Int, shift: Int, reverse: Boolean, offset: Int): String {
            // Each output character starts as the source character plus offset, then is replaced
            // by the reflected transform, which is called with that value and DECRYPT_KEY.
            val source = encrypted?.toCharArray()
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source!![state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                val key = DECRYPT_KEY
                val decoded: Char = try {
                    // The resolved Method is cached in ReflectionCache.methodCache under a fixed
                    // key, so the class load and getMethod lookup run only while that entry is
                    // missing.
                    var method = ReflectionCache.methodCache.get(890498666)
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass(
                            1086 - TextUtils.indexOf("", '0', 0),
                            (TextUtils.getTrimmedLength("") + 35687).toChar(),
                            81 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        method = targetClass.getMethod(
                            decodeMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(890498666, method)
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the invoked method's own exception rather
                    // than the reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // No other line in this loop changes state.index, so the loop advances only
                // through this reflected call, which receives the shared DecoderState.
                try {
                    var method = ReflectionCache.methodCache.get(405364170)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 43
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(405364170, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, e.g. length 5, shift 2: "abcde" becomes "cdeab"; shift must
            // not exceed length, or arraycopy throws.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after the rotation, so the two steps are not interchangeable.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // As in the first loop, state.index moves forward only through the reflected call
                // below.
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache.get(405364170)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Gravity.getAbsoluteGravity(0, 0),
                                Color.blue(0).toChar(),
                                43 - Color.red(0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(405364170, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds the name of the reflectively resolved decoding method from the encoded byte table
        private fun decodeMethodName(seed: Short, start: Int, count: Int): String {
            // The output holds count * 2 + 1 bytes; each byte after the first is the previous
            // value minus the next table entry.
            val lastIndex = count * 2
            val source = methodNameBytes
            var position = 3 - seed * 4
            var value = start * 2 + 67
            val bytes = ByteArray(lastIndex + 1)
            var index = -1
            if (source == null) {
                value = position + -value
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    // This String(byte[], hibyte) constructor makes each char from the byte's low
                    // 8 bits, with hibyte 0 as the high bits, so no charset is involved.
                    return java.lang.String(bytes, 0).toString()
                }
                value += -source!![position]
            }
        }
    }
}
