/*
 * Builds preview view models for the dynamic form inputs (text, phone, country selector, yes/no
 * and date), each seeded with a fixed UI state whose texts come from two private decoders.
 * decodeString slices a shared character table and then applies masking, rotation, reversal and
 * shift. decodeKeyedString instead mixes a key and a seed character by character. Both decoders
 * reach their per-character helpers reflectively: they resolve a class with
 * LayoutInfo.resolveClass, build the method name with decodeMethodName, and cache the Method in
 * LayoutInfo.methodCache under a fixed integer key. The object's init block fills the name bytes,
 * table and keys before any factory function can run, and every decoder call depends on that
 * order.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.lang.reflect.Method
import java.util.Date

/**
 * As a Kotlin object, the init block runs on first access, so the factory functions always see the
 * filled name bytes and keys.
 */
object PreviewData {

    /**
     * Each stored key is XORed with this mask where it is used in decodeKeyedString, so the stored
     * values are not the effective keys.
     */
    private const val XOR_MASK = -0x3acf4b1c3f99539bL

    /**
     * Read by decodeMethodName as a chain of differences. Index 2 is also read as the base seed by
     * each of the seven reflective lookups, so it must hold at least three bytes once init has
     * run.
     */
    private var methodNameBytes: ByteArray? = null
    /**
     * The shared table that decodeString maps through a reflective per-character helper and then
     * slices by offset and length; the mapped copy is local, so this array is left unchanged.
     */
    private var charTable: CharArray? = null
    /**
     * These three keys are combined in the final XOR of decodeKeyedString. Only the low 16 bits of
     * the combined result reach the output char.
     */
    private var xorKeyLong = 0L
    private var xorKeyInt = 0
    private var xorKeyChar = '\u0000'

    /**
     * Name bytes are filled first, then the table and keys, and both happen before any decoder
     * runs.
     */
    init {
        initMethodNameBytes()
        initKeys()
    }

    /**
     * Defaults to TextInputType.TEXT, while formInputType stays DynamicForms.InputType.TEXT
     * whatever type is passed.
     */
    fun getFormsTextInputViewModel(type: TextInputType = TextInputType.TEXT) =
        FormsTextInputViewModel(
            FormsTextInputUiState(
                placeholder = decodeString(intArrayOf(), false, ""),
                errorText = decodeString(intArrayOf(), false, ""),
                formInputType = DynamicForms.InputType.TEXT,
                textInputType = type,
            )
        )

    /**
     * Needs a Context both for the country list and for the libphonenumber instance. The preview
     * starts with an empty country code.
     */
    fun getFormsPhoneInputViewModel(context: Context): FormsPhoneInputViewModel {
        return FormsPhoneInputViewModel(
            FormsPhoneInputUiState(
                placeholder = decodeString(intArrayOf(), false, ""),
                errorText = decodeString(intArrayOf(), true, "")
            ),
            countryList = CountryListProvider.getCountries(context),
            phoneNumberUtil = PhoneNumberUtil.createInstance(context),
            countryCode = ""
        )
    }

    /**
     * The two flags select the preview variant: an open or closed dropdown, and whether a country
     * is already chosen.
     */
    fun getFormsCountrySelectorViewModel(
        expanded: Boolean = false,
        itemSelected: Boolean = false
    ): FormsCountrySelectorViewModel {
        // Declared as var because a selected country replaces it below; a closed dropdown starts
        // with empty input text.
        var inputText = if (expanded) decodeKeyedString(
            "",
            (56865 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
            "",
            589640260 - View.resolveSizeAndState(0, 0, 0),
            ""
        ) else ""
        // Null unless itemSelected is true. This entry is built separately and is not one of the
        // supportedCountryList items.
        val selectedCountry = if (itemSelected) (FormsCountrySelectorUiState.CountryUiState(
            name = decodeString(intArrayOf(), true, ""),
            inputHint = decodeString(intArrayOf(), false, ""),
            flagEmoji = decodeKeyedString(
                "",
                (Process.getGidForName("") + 59693).toChar(),
                "",
                ViewConfiguration.getScrollBarFadeDuration() shr 16,
                ""
            ),
        )) else null
        // A selected country shows its own name in the input
        if (selectedCountry != null) {
            // This runs after the expanded branch, so when both flags are true the selected name
            // wins over the decoded text.
            inputText = selectedCountry.name
        }
        // Seven preview entries passed as allOptions. Each field is produced either by
        // decodeString or by decodeKeyedString, whose key-mask and seed-shift arguments come from
        // platform calls.
        val supportedCountryList = listOf(
            FormsCountrySelectorUiState.CountryUiState(
                name = decodeString(intArrayOf(), false, ""),
                inputHint = decodeKeyedString(
                    "",
                    (compareSign(SystemClock.currentThreadTimeMillis(), -1L) + 48637).toChar(),
                    "",
                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                    ""
                ),
                flagEmoji = decodeKeyedString(
                    "",
                    (TextUtils.indexOf("", '0', 0, 0) + 21894).toChar(),
                    "",
                    1 - compareSign(AudioTrack.getMaxVolume(), 0f),
                    ""
                ),
            ),
            FormsCountrySelectorUiState.CountryUiState(
                name = decodeString(intArrayOf(), true, ""),
                inputHint = decodeString(intArrayOf(), false, ""),
                flagEmoji = decodeKeyedString(
                    "",
                    (59692 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                    "",
                    ViewConfiguration.getDoubleTapTimeout() shr 16,
                    ""
                ),
            ),
            FormsCountrySelectorUiState.CountryUiState(
                name = decodeString(intArrayOf(), true, ""),
                inputHint = decodeKeyedString(
                    "",
                    (613 - compareSign(AudioTrack.getMinVolume(), 0f)).toChar(),
                    "",
                    View.resolveSizeAndState(0, 0, 0),
                    ""
                ),
                flagEmoji = decodeKeyedString(
                    "",
                    (TextUtils.indexOf("", "") + 18896).toChar(),
                    "",
                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                    ""
                ),
            ),
            FormsCountrySelectorUiState.CountryUiState(
                name = decodeString(intArrayOf(), false, ""),
                inputHint = decodeString(intArrayOf(), true, ""),
                flagEmoji = decodeString(intArrayOf(), true, ""),
            ),
            FormsCountrySelectorUiState.CountryUiState(
                name = decodeString(intArrayOf(), true, ""),
                inputHint = decodeString(intArrayOf(), false, ""),
                flagEmoji = decodeString(intArrayOf(), true, ""),
            ),
            FormsCountrySelectorUiState.CountryUiState(
                name = decodeString(intArrayOf(), false, ""),
                inputHint = decodeKeyedString(
                    "",
                    (((Process.getThreadPriority(0) + 20) shr 6) + 29269).toChar(),
                    "",
                    View.resolveSizeAndState(0, 0, 0),
                    ""
                ),
                flagEmoji = decodeKeyedString(
                    "",
                    (compareSign(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 65116).toChar(),
                    "",
                    View.resolveSizeAndState(0, 0, 0),
                    ""
                ),
            ),
            FormsCountrySelectorUiState.CountryUiState(
                name = decodeKeyedString(
                    "",
                    compareSign(PointF.length(0f, 0f), 0f).toChar(),
                    "",
                    ViewConfiguration.getDoubleTapTimeout() shr 16,
                    ""
                ),
                inputHint = decodeString(intArrayOf(), true, null),
                flagEmoji = decodeKeyedString(
                    "",
                    (28933 - Color.green(0)).toChar(),
                    "",
                    compareSign(ViewConfiguration.getScrollFriction(), 0f) - 1,
                    ""
                ),
            ),
        )
        // isDropdownExpanded mirrors the expanded argument, and inputText is whichever value
        // survived the selection override above.
        return FormsCountrySelectorViewModel(
            FormsCountrySelectorUiState(
                placeholder = decodeString(intArrayOf(), false, ""),
                errorText = decodeKeyedString(
                    "",
                    View.MeasureSpec.getSize(0).toChar(),
                    "",
                    TextUtils.getOffsetBefore("", 0),
                    ""
                ),
                selectedCountry = selectedCountry,
                formInputType = DynamicForms.InputType.COUNTRY,
                inputText = inputText,
                isDropdownExpanded = expanded,
                allOptions = supportedCountryList,
            )
        )
    }

    /**
     * The info dialog flag is always on in this preview.
     */
    fun getFormsYesNoViewModel() = FormsYesNoViewModel(
        FormsYesNoUiState(
            errorText = decodeString(intArrayOf(), false, ""),
            imgSrc = decodeString(intArrayOf(), true, ""),
            hasInfoDialog = true
        )
    )

    /**
     * selectedDate is the moment of the call, so each call produces a different date.
     */
    fun getFormsDateInputViewModel() = FormsDateInputViewModel(
        FormsDateInputUiState(
            placeholder = decodeString(intArrayOf(), false, ""),
            errorText = decodeString(intArrayOf(), true, ""),
            selectedDate = Date(),
        )
    )

    /**
     * Returns -1, 0 or 1 like compareTo, turning a platform result into a small offset;
     * compareSign(5L, 3L) gives 1.
     */
    private fun compareSign(value: Long, other: Long): Int =
        if (value < other) -1 else if (value == other) 0 else 1

    /**
     * If value is NaN, both comparisons are false and the result is -1.
     */
    private fun compareSign(value: Float, other: Float): Int =
        if (value > other) 1 else if (value == other) 0 else -1

    // Looks up a reflectively resolved method in the shared cache, resolving it on first use
    private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
        // Each call site passes its own fixed key, so the lookup lambda normally runs once per
        // key. Concurrent first calls may both resolve it, and the later put replaces the earlier
        // entry.
        var method = LayoutInfo.methodCache.get(key)
        if (method == null) {
            method = lookup()
            LayoutInfo.methodCache.put(key, method)
        }
        // The cache stores untyped values, so the result is cast back to Method.
        return method as Method
    }

    // Rethrows the underlying cause of a failed reflective call
    private inline fun <T> rethrowCause(block: () -> T): T =
        try {
            // Method.invoke wraps a helper's exception in InvocationTargetException.
            block()
        } catch (e: Throwable) {
            // The wrapped cause is rethrown so callers see the helper's own exception; a throwable
            // with no cause is rethrown as it is.
            throw e.cause ?: e
        }

    // Decodes a string from the key, seed and encoded characters with the stored xor keys
    private fun decodeKeyedString(encoded: String, keyMask: Char, seed: String, seedShift: Int, key: String): String {
        // The key must have at least four chars, because indices 0 and state.index % 4 are read;
        // the seed needs at least three, because index 2 is shifted. The output has the same
        // length as encoded.
        val input = encoded.toCharArray()
        // The holder shares the loop index and the current char with the reflective helpers, which
        // receive it as an Object argument.
        val state = PermissionOpenSettingsScreenKt()
        val mixedKey = key.toCharArray().copyOf()
        val mixedSeed = seed.toCharArray().copyOf()
        // Only the first key char is masked and only the third seed char is shifted before the
        // loop starts.
        mixedKey[0] = (mixedKey[0].code xor keyMask.code).toChar()
        mixedSeed[2] = (mixedSeed[2].code + seedShift).toChar()
        val output = CharArray(input.size)
        // The index lives on the shared holder rather than in a local, so the helpers can read the
        // current position.
        state.index = 0
        while (state.index < input.size) {
            val seedIndex = rethrowCause {
                // Both index helpers take only the state, so seedIndex and keyIndex depend on the
                // position the holder carries.
                cachedMethod(-1796422443) {
                    val owner = LayoutInfo.resolveClass(
                        558 - View.resolveSizeAndState(0, 0, 0),
                        (41360 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        TextUtils.indexOf("", '0') + 58
                    ) as Class<*>
                    val first = (methodNameBytes!![2] - 1).toByte()
                    val second = (first + 3).toByte()
                    owner.getMethod(decodeMethodName(first, second, (second - 3).toByte()), Any::class.java)
                }.invoke(null, state) as Int
            }
            val keyIndex = rethrowCause {
                cachedMethod(1273917515) {
                    val owner = LayoutInfo.resolveClass(
                        compareSign(SystemClock.elapsedRealtimeNanos(), 0L) + 1306,
                        (TextUtils.getCapsMode("", 0, 0) + 6705).toChar(),
                        28 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>
                    val first = (methodNameBytes!![2] - 1).toByte()
                    owner.getMethod(decodeMethodName(first, first, first), Any::class.java)
                }.invoke(null, state) as Int
            }
            // Key chars are scaled before being handed to the helper; a key char with code 2
            // becomes 65436.
            val scaledKey = mixedKey[state.index % 4].code * 32718
            val seedChar = mixedSeed[seedIndex]
            // The result of this call is not used, so it only affects the state holder;
            // currentChar is read from the holder after this call.
            rethrowCause {
                cachedMethod(2143572733) {
                    val owner = LayoutInfo.resolveClass(
                        3069 - compareSign(Process.getElapsedCpuTime(), 0L),
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        44 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>
                    val bytes = methodNameBytes!!
                    val first = (bytes[2] - 1).toByte()
                    val second = bytes.size.toByte()
                    owner.getMethod(
                        decodeMethodName(first, second, (second - 4).toByte()),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }.invoke(null, state, scaledKey, seedChar.code)
            }
            val scaledNextKey = mixedKey[keyIndex].code * 32718
            // mixedSeed is not written between the two reads, so this is the same char as
            // seedChar.
            val nextSeedChar = mixedSeed[seedIndex]
            val mixedChar = rethrowCause {
                cachedMethod(1369548521) {
                    val owner = LayoutInfo.resolveClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 2207,
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        29 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    val base = methodNameBytes!![2]
                    val first = (base - 1).toByte()
                    owner.getMethod(
                        decodeMethodName(first, (first.toInt() or 7).toByte(), (base - 1).toByte()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }.invoke(null, scaledNextKey, nextSeedChar.code) as Char
            }
            // Writing the seed and key back at keyIndex makes every later character depend on the
            // earlier ones, so characters cannot be decoded out of order.
            mixedSeed[keyIndex] = mixedChar
            mixedKey[keyIndex] = state.currentChar
            // The key char is XORed with the input char and then with the three unmasked keys. The
            // int key is sign-extended and only 16 bits of the char key survive, and toChar keeps
            // the low 16 bits of the total.
            output[state.index] = ((mixedKey[keyIndex].code xor input[state.index].code).toLong()
                    xor (xorKeyLong xor XOR_MASK)
                    xor (xorKeyInt.toLong() xor XOR_MASK).toInt().toLong()
                    xor (xorKeyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            // This is the only place the loop index advances in this method.
            state.index++
        }
        return String(output)
    }

    // Decodes a slice of the shared character table: optional masking, rotation, reversal and shift
    private fun decodeString(data: IntArray, reverse: Boolean, mask: String?): String {
        // A null mask skips the masking step entirely. Otherwise it must yield at least length
        // bytes, and a byte equal to 1 selects the first of two helpers for that position.
        val maskBytes = mask?.toByteArray(charset(""))
        // Approval carries the loop index for the masking, reversal and shift loops, and the
        // masking helper receives it as well.
        val approval = Approval()
        // data must hold at least four entries, laid out as offset, length, shift and rotation.
        val offset = data[0]
        val length = data[1]
        val shift = data[2]
        val rotation = data[3]
        var table = charTable
        if (table != null) {
            val mapped = CharArray(table.size)
            // Every table char goes through the reflective helper, so the whole table is remapped
            // on each call even though only a slice is used.
            for (i in table.indices) {
                val code = table[i].code
                mapped[i] = rethrowCause {
                    cachedMethod(796015040) {
                        val owner = LayoutInfo.resolveClass(
                            View.combineMeasuredStates(0, 0) + 3039,
                            KeyEvent.keyCodeFromString("").toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 29
                        ) as Class<*>
                        val base = methodNameBytes!![2]
                        val first = (base - 1).toByte()
                        owner.getMethod(
                            decodeMethodName(first, (first.toInt() or 0xd).toByte(), (base - 1).toByte()),
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, code) as Char
                }
            }
            table = mapped
        }
        var chars = CharArray(length)
        // offset + length must fit inside the table, or System.arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, offset, chars, 0, length)
        if (maskBytes != null) {
            val masked = CharArray(length)
            approval.index = 0
            // Chains the positions: each helper call gets the previous output char, and the first
            // position gets 0.
            var previous = '\u0000'
            while (approval.index < length) {
                val position = approval.index
                val current = chars[approval.index].code
                if (maskBytes[approval.index] == 1.toByte()) {
                    masked[position] = rethrowCause {
                        cachedMethod(297032070) {
                            val owner = LayoutInfo.resolveClass(
                                1856 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                compareSign(ExpandableListView.getPackedPositionForGroup(0), 0L) + 55
                            ) as Class<*>
                            val base = methodNameBytes!![2]
                            val first = (base - 1).toByte()
                            owner.getMethod(
                                decodeMethodName(first, (first.toInt() or 0x11).toByte(), (base - 1).toByte()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }.invoke(null, current, previous.code) as Char
                    }
                } else {
                    masked[position] = rethrowCause {
                        cachedMethod(1622988504) {
                            val owner = LayoutInfo.resolveClass(
                                KeyEvent.getDeadChar(0, 0) + 3068,
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                45 - TextUtils.indexOf("", "")
                            ) as Class<*>
                            val base = methodNameBytes!![2]
                            val first = (base - 1).toByte()
                            owner.getMethod(
                                decodeMethodName(first, (first.toInt() or 0xf).toByte(), (base - 1).toByte()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }.invoke(null, current, previous.code) as Char
                    }
                }
                // The carried value is the masked output, not the original input char.
                previous = masked[approval.index]
                // This loop has no increment of its own. Approval.index advances only through this
                // helper, which is passed the Approval object twice, so loop termination depends
                // on it.
                rethrowCause {
                    cachedMethod(497798722) {
                        val owner = LayoutInfo.resolveClass(
                            2920 - TextUtils.indexOf("", ""),
                            compareSign(TypedValue.complexToFraction(0, 0f, 0f), 0f).toChar(),
                            30 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>
                        val base = methodNameBytes!![2]
                        val first = (base - 1).toByte()
                        owner.getMethod(
                            decodeMethodName(first, (first.toInt() or 0x12).toByte(), (base - 1).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                    }.invoke(null, approval, approval)
                }
            }
            chars = masked
        }
        // Rotates left by rotation, which must not exceed length. For "abcde" with rotation 2,
        // split is 3, "ab" moves to positions 3 and 4, and the result is "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, so their order changes the result: reversing "cdeab" gives
        // "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            approval.index = 0
            while (approval.index < length) {
                reversed[approval.index] = chars[length - approval.index - 1]
                approval.index = approval.index + 1
            }
            chars = reversed
        }
        // Subtracts shift from each char code as the last step; 'd' (100) with shift 3 becomes 'a'
        // (97).
        if (shift > 0) {
            approval.index = 0
            while (approval.index < length) {
                chars[approval.index] = (chars[approval.index].code - shift).toChar()
                approval.index = approval.index + 1
            }
        }
        return String(chars)
    }

    // Decodes a reflective method name from the method name bytes as running differences
    private fun decodeMethodName(indexSeed: Byte, valueSeed: Byte, lengthSeed: Byte): String {
        // The first byte is valueSeed + 98, the length is 1 - lengthSeed * 3, and reading starts
        // at index 4 - indexSeed * 2. Each later byte is the previous byte minus the next source
        // byte. With a first byte of 98 and source bytes 1 and -2, the name bytes are 98, 97 and
        // 99.
        var value = valueSeed + 98
        // A positive length needs lengthSeed of zero or less; lengthSeed 0 yields a one-byte name.
        val length = 1 - lengthSeed * 3
        val source = methodNameBytes
        var index = 4 - indexSeed * 2
        val result = ByteArray(length)
        var count = 0
        var step: Int
        if (source == null) {
            step = value
            value = index
        } else {
            // The first byte is written before any difference is read, so a one-byte name returns
            // here without touching the source.
            result[count++] = value.toByte()
            if (count == length) {
                return bytesToString(result)
            }
            step = source[index].toInt()
        }
        while (true) {
            index++
            value -= step
            result[count++] = value.toByte()
            if (count == length) {
                break
            }
            // Reads the next difference only after checking the count, so exactly length - 1
            // source bytes are consumed.
            step = source!![index].toInt()
        }
        return bytesToString(result)
    }

    private fun bytesToString(bytes: ByteArray): String =
        String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

    /**
     * Called from init after initMethodNameBytes. It fills the table that decodeString remaps and
     * the three keys that decodeKeyedString combines with XOR_MASK.
     */
    private fun initKeys() {
        charTable = charArrayOf()
        xorKeyLong = -4237688359077106587L
        xorKeyInt = -1067013019
        xorKeyChar = '\ued35'
    }

    /**
     * Runs first in init, because every reflective lookup reads index 2 of these bytes.
     */
    private fun initMethodNameBytes() {
        methodNameBytes = byteArrayOf()
    }
}
