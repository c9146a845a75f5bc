/*
 * A DialogFragment that shows a voice-consent message passed in its arguments Bundle, with Try
 * again and Done buttons that notify an optional listener and then close the dialog. newInstance
 * stores the message under a key built by decodeBundleKey, and onCreateView reads it back under a
 * key built by decodeArgumentKey. The two decoders must therefore produce the same string, or the
 * description receives the default "". Both decoders pass each character through static helper
 * methods found by reflection and cached by integer id in ReflectionCache.methods. File-level
 * properties set fixed constants once, while the file's properties are initialized.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.app.Dialog
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.fragment.app.DialogFragment

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.IndexCounter
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogVoiceConsentBinding

import java.lang.reflect.Method

/**
 * These start at zero and are overwritten by resetConstants during stepRemainder's initialization.
 */
private var longConstant = 0L
private var charConstant = '\u0000'
private var intConstant = 0

private var stepCounter = 1
/**
 * Top-level initializers run in textual order, so stepCounter is already 1 here and initialize
 * returns (1 + 115) % 128 = 116.
 */
private var stepRemainder = initialize()

/**
 * The int and char values equal streamKeyInt and streamKeyChar in the companion object.
 */
private fun resetConstants() {
    longConstant = -340192036699847406L
    charConstant = '\uac65'
    intConstant = -1067013019
}

// Runs once while the file's properties are initialized.
private fun initialize(): Int {
    resetConstants()
    // Both results are discarded.
    TextUtils.getCapsMode("", 0, 0)
    ExpandableListView.getPackedPositionType(0L)
    val i = stepCounter + 115
    return i % 128
}


/**
 * Buttons call the listener only if one was set through setVoiceConsentDialogListener; with no
 * listener, each button just dismisses the dialog.
 */
class VoiceConsentDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardSdkDialogVoiceConsentBinding

    /**
     * A plain field, not stored in the arguments Bundle, so a fragment recreated by the framework
     * starts with a null listener until the host sets it again.
     */
    private var listener: VoiceConsentDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded. The layout is inflated through the fragment's own
        // layoutInflater and is not attached to container.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = OnboardSdkDialogVoiceConsentBinding.inflate(layoutInflater)

        // Arguments are read with offset 0 and length 21. A null arguments Bundle gives a null
        // message, and a missing key gives "".
        val message: String? = arguments?.getString(
            decodeArgumentKey(
                View.MeasureSpec.makeMeasureSpec(0, 0),
                TextUtils.getOffsetBefore("", 0) + 21,
                (TextUtils.lastIndexOf("", '0', 0) + 26033).toChar()
            ).intern(),
            ""
        )

        binding.let { binding ->
            binding.tvVoiceConsentDialogDescription.apply {
                // Removes any line limit so the full description wraps.
                maxLines = Int.MAX_VALUE
                // The message fills the format argument of the string resource; a null message is
                // formatted as the text "null".
                text = requireContext().resources.getString(R.string.onboard_sdk_video_selfie_voice_consent_dialog_description, message)
            }

            val spannableString = SpannableString(
                requireContext().resources.getString(R.string.onboard_sdk_voice_consent_dialog_button_try_again)
            )
            // Underlines the whole label, from index 0 to its length, with no span flags.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            binding.btnTryAgain.apply {
                setText(spannableString)
                // Method references bind the private handlers, which both receive the clicked View
                // and ignore it.
                setOnClickListener(::onTryAgainClicked)
            }

            binding.btnDone.setOnClickListener(::onDoneClicked)
        }

        return binding.root
    }

    /**
     * Touches outside the dialog do not cancel it. Color 0 is fully transparent, so only the
     * inflated layout's own background shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(0))
            }
        }
    }

    fun getVoiceConsentDialogListener(): VoiceConsentDialogListener? {
        return listener
    }

    fun setVoiceConsentDialogListener(listener: VoiceConsentDialogListener?) {
        this.listener = listener
    }

    /**
     * The listener is notified before dismiss, so it still runs while the dialog is attached.
     */
    private fun onTryAgainClicked(view: View) {
        listener?.onVoiceConsentDialogTryAgainButtonClick()
        dismiss()
    }

    private fun onDoneClicked(view: View) {
        listener?.onVoiceConsentDialogDoneButtonClick()
        dismiss()
    }

    /**
     * Holds the keys and tables the decoders read and the factory method that packs the message
     * into the arguments.
     */
    companion object {
        // Encoded character table and key read by decodeArgumentKey
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged to the scramble helper for every character in decodeArgumentKey.
         */
        private val charKey = 2792168396444502013L

        // Data for the reflected method names
        private val methodNameData: ByteArray? = byteArrayOf()
        private val companionMethodNameData: ByteArray? = byteArrayOf()
        /**
         * Only its low four bits are used: 51 and 0xf is 3.
         */
        private val methodNameSeed = 51

        // Keys mixed into every character by decodeBundleKey
        private val streamKey = -5857512383552085089L
        /**
         * streamKeyInt and streamKeyChar match the top-level intConstant and charConstant values.
         */
        private val streamKeyInt = -1067013019
        private val streamKeyChar = '\uac65'

        /**
         * Stores contextText under the interned decoded key. The key char is
         * combineMeasuredStates(0, 0) = 0, and the shift adds the sign (-1, 0 or 1) of the packed
         * position to a fixed base.
         */
        fun newInstance(contextText: String): VoiceConsentDialog {
            return VoiceConsentDialog().apply {
                arguments = Bundle().apply {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    putString(
                        decodeBundleKey(
                            "",
                            View.combineMeasuredStates(0, 0).toChar(),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 563360728,
                            "",
                            ""
                        ).intern(),
                        contextText
                    )
                }
            }
        }

        // Decodes a key from the encoded table, using reflectively resolved helpers for each step.
        private fun decodeArgumentKey(offset: Int, length: Int, key: Char): String {
            // First pass turns each encoded char into a long through the expand and scramble
            // helpers, using the step index, charKey and key. The second pass keeps each long's
            // low 16 bits as a char. Both loops depend on the advance helper moving counter.index
            // forward to end.
            try {
                val counter = IndexCounter()
                val values = LongArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    val encoded = encodedChars[offset + counter.index]

                    // On a cache miss the class comes from ReflectionCache.loadClass with three
                    // computed arguments, and the found method is stored under the same id for
                    // later characters and calls.
                    var expandMethod = ReflectionCache.methods[-555297448]
                    if (expandMethod == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        // PointF.length(0, 0) is 0, so the sign term adds nothing and classIndex
                        // is 670.
                        val classIndex = 670 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        val classKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val expandClass = ReflectionCache.loadClass(
                            classIndex,
                            classKey,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 62
                        ) as Class<*>
                        expandMethod = expandClass.getMethod(decodeMethodName(0, 0, 1), Int::class.java)
                        ReflectionCache.methods[-555297448] = expandMethod
                    }
                    val expanded = (expandMethod as Method).invoke(null, encoded.code) as Long

                    val step = counter.index.toLong()
                    var scrambleMethod = ReflectionCache.methods[50966674]
                    if (scrambleMethod == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val scrambleClass = ReflectionCache.loadClass(
                            3234 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 32
                        ) as Class<*>
                        // Reads the third entry of methodNameData and negates it, so that array
                        // needs at least three entries.
                        val lengthKey = (-methodNameData!![2]).toByte()
                        scrambleMethod = scrambleClass.getMethod(
                            decodeMethodName(0, 0, lengthKey.toInt()),
                            Long::class.java, Long::class.java, Long::class.java, Int::class.java
                        )
                        ReflectionCache.methods[50966674] = scrambleMethod
                    }
                    // Arguments are the expanded value, the position as a long, charKey and the
                    // key char's code, in that order.
                    val scrambled = (scrambleMethod as Method).invoke(null, expanded, step, charKey, key.code) as Long
                    values[position] = scrambled

                    var advanceMethod = ReflectionCache.methods[703274637]
                    if (advanceMethod == null) {
                        val advanceClass = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 1526,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 22370).toChar(),
                            30 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        advanceMethod = advanceClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[703274637] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                }

                val chars = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    // toInt then toChar keeps the low 16 bits, for example 65601L (0x10041)
                    // becomes 'A' (0x41).
                    chars[counter.index] = values[counter.index].toInt().toChar()

                    // Uses the same cache id as the first loop, so whichever loop misses first
                    // fills the entry for both.
                    var advanceMethod = ReflectionCache.methods[703274637]
                    if (advanceMethod == null) {
                        val advanceClass = ReflectionCache.loadClass(
                            1526 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (22370 - KeyEvent.keyCodeFromString("")).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 30
                        ) as Class<*>
                        advanceMethod = advanceClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[703274637] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Unwraps reflection failures so callers see the helper's own exception; a
                // throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * The array size is 1 - start*4, so start 0 gives one byte equal to 100 - lengthKey and
         * the table is never read. A start above 0 would make the size negative.
         */
        private fun decodeMethodName(start: Int, offset: Int, lengthKey: Int): String {
            var value = 100 - lengthKey
            var index = offset * 2 + 4
            val shift = start * 4
            val data = methodNameData
            val bytes = ByteArray(1 - shift)
            val last = 0 - shift
            var position: Int
            // When methodNameData is null, the start value is moved by last and index skips one
            // entry.
            if (data == null) {
                position = 0
                value += last
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += data!![index]
                index++
            }
        }

        // Decodes a key from text, salt and seed characters, using reflectively resolved helpers for each step.
        private fun decodeBundleKey(text: String?, key: Char, shift: Int, salt: String?, seed: String?): String {
            // seed, salt and text must be non-null. salt needs at least three chars because
            // table[2] is changed, and seed needs at least four because keys are picked by index
            // modulo 4. For each char, state yields a read index and a write index, a step helper
            // updates state, and a mix helper writes a new table char. The updated key is xored
            // with the text char.
            try {
                val seedChars = seed?.toCharArray()
                val saltChars = salt?.toCharArray()
                val textChars = text?.toCharArray()
                val state = CipherState()
                val keys = CharArray(seedChars!!.size)
                val table = CharArray(saltChars!!.size)
                System.arraycopy(seedChars, 0, keys, 0, seedChars.size)
                System.arraycopy(saltChars, 0, table, 0, saltChars.size)
                // Only the first seed char takes the key and only the third salt char takes shift;
                // both change local copies, never the caller's strings.
                keys[0] = (keys[0].code xor key.code).toChar()
                table[2] = (table[2].code + shift).toChar()
                val result = CharArray(textChars!!.size)
                state.index = 0
                // Each stream constant is xored with mask before being folded in; the int and char
                // forms are first cut to 32 and 16 bits.
                val mask = 0xc530b4e3c066ac65uL.toLong()
                while (state.index < textChars.size) {
                    var readIndexMethod = ReflectionCache.methods[-1796422443]
                    if (readIndexMethod == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val readIndexClass = ReflectionCache.loadClass(
                            559 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                            (41360 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            57 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>
                        // 51 and 0xf gives seedByte 3, and offsetByte is 3 - 3 = 0, so the name
                        // decoder gets start 3, offset 0 and lengthKey 0.
                        val seedByte = (methodNameSeed and 0xf).toByte()
                        val offsetByte = (seedByte - 3).toByte()
                        readIndexMethod = readIndexClass.getMethod(
                            decodeCompanionMethodName(seedByte.toInt(), offsetByte.toInt(), offsetByte.toInt()),
                            Any::class.java
                        )
                        ReflectionCache.methods[-1796422443] = readIndexMethod
                    }
                    val readIndex = (readIndexMethod as Method).invoke(null, state) as Int

                    var writeIndexMethod = ReflectionCache.methods[1273917515]
                    if (writeIndexMethod == null) {
                        val classIndex = 1307 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val classKey = (6705 - KeyEvent.keyCodeFromString("")).toChar()
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val writeIndexClass = ReflectionCache.loadClass(
                            classIndex,
                            classKey,
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 28
                        ) as Class<*>
                        writeIndexMethod = writeIndexClass.getMethod(decodeCompanionMethodName(0, 0, 0), Any::class.java)
                        ReflectionCache.methods[1273917515] = writeIndexMethod
                    }
                    val writeIndex = (writeIndexMethod as Method).invoke(null, state) as Int

                    // The key cycles through the first four seed slots, for example index 5 uses
                    // keys[1]; 32718 is the fixed multiplier both products use.
                    val keyProduct = keys[state.index % 4].code * 32718
                    val tableChar = table[readIndex]
                    var stepMethod = ReflectionCache.methods[2143572733]
                    if (stepMethod == null) {
                        val stepClass = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0') + 3069,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            45 - (Process.myPid() shr 22)
                        ) as Class<*>
                        // The lengthKey passed here is the data size minus 4, so the decoded
                        // name's length depends on how many entries companionMethodNameData holds.
                        val lengthByte = companionMethodNameData!!.size.toByte()
                        val offsetByte = (lengthByte - 4).toByte()
                        stepMethod = stepClass.getMethod(
                            decodeCompanionMethodName(lengthByte.toInt(), offsetByte.toInt(), offsetByte.toInt()),
                            Any::class.java, Int::class.java, Int::class.java
                        )
                        ReflectionCache.methods[2143572733] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, keyProduct, tableChar.code)

                    val mixProduct = keys[writeIndex].code * 32718
                    val mixChar = table[readIndex]
                    var mixMethod = ReflectionCache.methods[1369548521]
                    if (mixMethod == null) {
                        val mixClass = ReflectionCache.loadClass(
                            2205 - TextUtils.indexOf("", '0', 0),
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            Process.getGidForName("") + 30
                        ) as Class<*>
                        mixMethod = mixClass.getMethod(decodeCompanionMethodName(7, 0, 0), Int::class.java, Int::class.java)
                        ReflectionCache.methods[1369548521] = mixMethod
                    }
                    val mixed = (mixMethod as Method).invoke(null, mixProduct, mixChar.code) as Char

                    table[writeIndex] = mixed
                    // The key slot takes state.current after the step helper has run, so the
                    // output char below uses the updated key.
                    keys[writeIndex] = state.current
                    val position = state.index
                    val textChar = textChars[state.index]
                    // Only the low 16 bits of the combined xor survive the final toInt().toChar().
                    result[position] = (keys[writeIndex].code xor textChar.code).toLong()
                        .xor(streamKey xor mask)
                        .xor((streamKeyInt.toLong() xor mask).toInt().toLong())
                        .xor((streamKeyChar.code.toLong() xor mask).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                }
                return String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The array size is 1 - lengthKey*3, so lengthKey 0 yields a single byte equal to start +
         * 98 without reading the table. Each later byte subtracts the next table entry from a
         * running value.
         */
        private fun decodeCompanionMethodName(start: Int, offset: Int, lengthKey: Int): String {
            var index = offset * 4 + 4
            var value = start + 98
            val shift = lengthKey * 3
            val data = companionMethodNameData
            val bytes = ByteArray(1 - shift)
            val last = 0 - shift
            var position: Int
            if (data == null) {
                // When companionMethodNameData is null, the start value becomes the index minus
                // the value and index skips one entry.
                value = index + -value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += -data!![index]
                index++
            }
        }
    }

}
