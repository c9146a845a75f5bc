/*
 * Shows a list of the checks a video selfie session will include, then reports how the user left
 * the screen. The companion's start method puts five boolean flags into an Intent under keys built
 * by decodeExtraKey. In the activity, safeOnCreate inflates the layout, and buildChecks reads the
 * flags back under keys built by decodeKey and turns them into VideoSelfieIntroCheck rows for
 * VideoSelfieChecksAdapter. The start button and the confirmed back press both end in
 * finishWithResult, which publishes a boolean on the singleton's videoSelfiePermissionChecksBus
 * and closes the screen. The decoding helpers call static methods found by reflection and cached
 * in ClassResolver.methodCache, and they share mutable companion state with every instance.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.ShuffleState
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import kotlin.math.sign

class VideoSelfieChecksActivity : BaseActivity() {

    /**
     * Set in safeOnCreate before any other member touches the views. Reading it earlier throws
     * UninitializedPropertyAccessException, so configureRecyclerView and setupClickListeners must
     * run after the inflate step.
     */
    private lateinit var binding: OnboardSdkVideoSelfieChecksBinding

    /**
     * Builds the screen in a fixed order: super first, then inflate and attach the binding, then
     * wire the list and fill it, and only then attach click listeners. The later steps all
     * dereference binding.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        // Companion counters advance as value plus a positive constant modulo 128. Because they
        // start at 0 or 1, they stay in 0..127. They are shared by all instances of this activity.
        val step = callCounter + 1
        callStep = step % 128
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkVideoSelfieChecksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter starts empty, and buildChecks decides which rows it gets. It is attached to
        // the RecyclerView before items are added.
        val adapter = VideoSelfieChecksAdapter()
        configureRecyclerView(adapter)
        adapter.addItems(buildChecks())

        setupClickListeners()
    }

    /**
     * The start button launches nothing itself. It hands the outcome to finishWithResult, which
     * notifies subscribers and finishes the activity.
     */
    private fun setupClickListeners() {
        binding.btnStartVideoSelfie.setOnClickListener {
            val step = callStep + 1
            callCounter = step % 128
            finishWithResult(step % 2 == 0)
        }
    }

    /**
     * Back press does not finish directly. It passes onExitConfirmed as the listener to the base
     * class's handleExit, so the screen closes only if that listener is invoked.
     * super.onBackPressed is never called, so the default back navigation does not happen here.
     */
    override fun onBackPressed() {
        val step = callStep + 87
        callCounter = step % 128
        handleExit { dialog, id -> onExitConfirmed(dialog, id) }
        val nextStep = callStep + 33
        callCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Listener for the exit confirmation. It ignores dialog and id and always reports false before
     * finishing.
     */
    private fun onExitConfirmed(dialog: DialogInterface, id: Int) {
        val step = callStep + 97
        callCounter = step % 128
        finishWithResult(false)
    }

    /**
     * A LinearLayoutManager built from this context lays the checks out vertically, one per row,
     * in the order buildChecks returns them.
     */
    private fun configureRecyclerView(adapter: VideoSelfieChecksAdapter) {
        binding.rvVsChecks.layoutManager = LinearLayoutManager(this)
        binding.rvVsChecks.adapter = adapter
    }

    /**
     * Publishes the value on videoSelfiePermissionChecksBus before calling finish, so subscribers
     * receive it while the activity is still alive. Both the start button and the confirmed back
     * press come here, and each call publishes exactly one value.
     */
    private fun finishWithResult(hasCameraPermission: Boolean) {
        val step = callCounter + 67
        callStep = step % 128
        IncodeWelcome.getInstance().videoSelfiePermissionChecksBus.onNext(hasCameraPermission)
        finish()
        val nextStep = callCounter + 89
        callStep = nextStep % 128
    }

    /**
     * Reads five flags from the launching Intent and turns them into rows. Each key comes from
     * decodeKey and must equal a key written by start; a missing or mismatched key reads as false.
     * Example: with ID scan and voice consent on and audio disabled, the rows are permission,
     * front ID and back ID, three in all. With audio enabled, the voice-consent row makes four.
     */
    private fun buildChecks(): List<VideoSelfieIntroCheck> {
        // intern returns the pooled instance of the decoded key. Bundle lookups compare keys by
        // equality, so pooling does not change which extra is found.
        val shouldDisplayHintSelfieScan = intent.getBooleanExtra(
            decodeKey(
                TextUtils.lastIndexOf("", '0', 0) - 1202773399,
                TextUtils.getOffsetBefore("", 0).toShort(),
                (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 2100401036,
                -64 - ExpandableListView.getPackedPositionType(0L)
            ).intern(), false
        )
        val shouldDisplayHintIdScan = intent.getBooleanExtra(
            decodeKey(
                KeyEvent.getModifierMetaStateMask().toByte() - 1202773378,
                (-1 - android.os.Process.getGidForName("")).toShort(),
                View.MeasureSpec.getSize(0).toByte(),
                TextUtils.getTrimmedLength("") - 2100401036,
                -67 - SystemClock.elapsedRealtimeNanos().sign
            ).intern(), false
        )
        val shouldDisplayHintRandomQuestions = intent.getBooleanExtra(
            decodeKey(
                (ViewConfiguration.getWindowTouchSlop() shr 8) - 1202773362,
                (android.os.Process.myTid() shr 22).toShort(),
                (SystemClock.uptimeMillis().sign - 1).toByte(),
                -2100401036 - View.MeasureSpec.getMode(0),
                -59 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            ).intern(), false
        )
        val shouldDisplayHintVoiceConsent = intent.getBooleanExtra(
            decodeKey(
                (ViewConfiguration.getLongPressTimeout() shr 16) - 1202773336,
                View.MeasureSpec.makeMeasureSpec(0, 0).toShort(),
                ExpandableListView.getPackedPositionForGroup(0).sign.toByte(),
                -2100401035 - android.os.Process.getElapsedCpuTime().sign,
                -62 - KeyEvent.keyCodeFromString("")
            ).intern(), false
        )
        // isAudioDisabled adds no row of its own. It only suppresses the two audio-based rows
        // further down.
        val isAudioDisabled = intent.getBooleanExtra(
            decodeKey(
                -1202773313 - View.resolveSize(0, 0),
                View.resolveSize(0, 0).toShort(),
                (ExpandableListView.getPackedPositionChild(0L) + 1).toByte(),
                -2100401036 - (android.os.Process.myPid() shr 22),
                TextUtils.getOffsetBefore("", 0) - 66
            ).intern(), false
        )

        // The order of adds here is the display order. The recording-permission row is always
        // present and always first, so the list is never empty.
        val items = arrayListOf<VideoSelfieIntroCheck>()
        items.add(
            VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_user_permission_checkmark, R.string.onboard_sdk_video_selfie_check_recording_permission)
        )
        // ID scanning contributes two rows under one flag, front first and then back.
        if (shouldDisplayHintIdScan) {
            items.add(
                VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_front_id, R.string.onboard_sdk_video_selfie_check_front_id_scan)
            )
            items.add(
                VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_back_id, R.string.onboard_sdk_video_selfie_check_back_id_scan)
            )
        }
        if (shouldDisplayHintSelfieScan) {
            items.add(
                VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_selfie_scan, R.string.onboard_sdk_video_selfie_check_selfie_scan)
            )
        }
        // The random-questions row needs audio, so it is dropped when isAudioDisabled is true even
        // if its own flag is set.
        if (shouldDisplayHintRandomQuestions) {
            val step = callCounter + 69
            callStep = step % 128
            if (!isAudioDisabled) {
                items.add(
                    VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_questions, R.string.onboard_sdk_video_selfie_check_random_questions)
                )
            }
        }
        // Voice consent follows the same audio rule as random questions, and it is always the last
        // row when present.
        if (shouldDisplayHintVoiceConsent) {
            val step = callCounter + 91
            callStep = step % 128
            if (!isAudioDisabled) {
                items.add(
                    VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_message, R.string.onboard_sdk_video_selfie_check_voice_consent)
                )
                val nextStep = callCounter + 115
                callStep = nextStep % 128
            }
        }

        return items
    }

    /**
     * Identifies this screen to the base class as VIDEO_SELFIE. The getter also advances the
     * shared counters on every read.
     */
    override val screenName: ScreenName get() {
        val step = callCounter + 31
        callStep = step % 128
        val name = ScreenName.VIDEO_SELFIE
        val nextStep = callStep + 73
        callCounter = nextStep % 128
        return name
    }

    /**
     * Reports this screen to the base class as part of the VIDEO_ONBOARDING module, advancing the
     * shared counters as the other members do.
     */
    override val module: Modules get() {
        val step = callStep + 21
        callCounter = step % 128
        val module = Modules.VIDEO_ONBOARDING
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return module
    }

    /**
     * State here is process-wide: every activity instance and every decode call read and write the
     * same counters and tables. Nothing synchronizes them, so calls from several threads would
     * interleave their updates.
     */
    companion object {

        /**
         * Mask xored with table entries, indexKey and keyOffset in decodeKey before they are used.
         * Only the low bits survive the toInt and then toByte or toShort narrowing that follows
         * each xor.
         */
        private const val XOR_KEY = 0x23f573708879202eL

        /**
         * Table read by decodeName. When it is null, decodeName derives its first byte from
         * position instead of startSeed alone.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed = 150
        private var decodeCounter = 0
        private var decodeStep = 1
        private var callCounter = 0
        private var callStep = 1
        /**
         * After xoring with XOR_KEY, indexKey is an index offset and keyOffset an additive length
         * adjustment. Both are also passed raw as the second argument of the cached (int, int)
         * helper in decodeKey.
         */
        private var indexKey = -808845898
        /**
         * encodedBytes and encodedShorts are alternative tables. decodeKey reads the byte table
         * whenever encodedBytes is non-null and falls back to encodedShorts otherwise.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null
        private var keyOffset = -2005327752
        /**
         * Passed unchanged as the third argument of the helper that produces the first character
         * in decodeKey.
         */
        private var charSeed = -179784737

        /**
         * Table read by decodeExtraName, which adds its entries instead of subtracting them.
         */
        private var extraNameBytes: ByteArray? = byteArrayOf()
        private var extraNameSeed = 145
        private var extraDecodeCounter = 0
        private var extraDecodeStep = 1
        private var startCounter = 0
        private var startStep = 1
        /**
         * Passed as the second argument of the per-character helper in decodeExtraKey, the same
         * for every character.
         */
        private var extraCharKey = -1737121791

        /**
         * Runs once when the companion is first loaded, before start or any decode helper can run.
         */
        init {
            val step = callCounter + 115
            callStep = step % 128
        }

        /**
         * Launches the checks screen with five boolean extras. Keys are decoded afresh on every
         * call, and buildChecks must read them back under identical strings. No Intent flags are
         * set, and Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
         * non-Activity context.
         */
        @JvmStatic
        fun start(context: Context, isIdScanEnabled: Boolean, isSelfieScanEnabled: Boolean, randomQuestionsEnabled: Boolean, isVoiceConsentEnabled: Boolean, isAudioDisabled: Boolean) {
            val step = callCounter + 67
            callStep = step % 128
            // Each putExtra pairs one parameter with its key. The arguments to decodeExtraKey are,
            // in order, the encoded text, the output length, the left rotation, whether to
            // reverse, and the offset added to each character.
            Intent(context, VideoSelfieChecksActivity::class.java).let { intent ->
                intent.putExtra(
                    decodeExtraKey(
                        "",
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 18,
                        ViewConfiguration.getGlobalActionKeyTimeout().sign + 14,
                        false,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 259
                    ).intern(), isIdScanEnabled
                )
                intent.putExtra(
                    decodeExtraKey(
                        "",
                        ExpandableListView.getPackedPositionType(0L) + 22,
                        TextUtils.getTrimmedLength("") + 11,
                        true,
                        ExpandableListView.getPackedPositionForGroup(0).sign + 260
                    ).intern(), isSelfieScanEnabled
                )
                intent.putExtra(
                    decodeExtraKey(
                        "",
                        27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        TextUtils.indexOf("", "", 0, 0) + 4,
                        false,
                        264 - KeyEvent.normalizeMetaState(0)
                    ).intern(), randomQuestionsEnabled
                )
                intent.putExtra(
                    decodeExtraKey(
                        "",
                        24 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                        false,
                        ExpandableListView.getPackedPositionType(0L) + 262
                    ).intern(), isVoiceConsentEnabled
                )
                intent.putExtra(
                    decodeExtraKey(
                        "",
                        19 - MotionEvent.axisFromString(""),
                        4 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                        true,
                        261 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ).intern(), isAudioDisabled
                )
                // The activity starts only after all five extras are in place, so buildChecks
                // always sees the complete set.
                context.startActivity(intent)
            }
            val nextStep = startCounter + 55
            startStep = nextStep % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an intent extra key from the encoded tables, using reflectively resolved helpers.
        private fun decodeKey(start: Int, shift: Short, mask: Byte, seed: Int, lengthKey: Int): String {
            // Works in up to three stages: find the output length, choose a table, then emit
            // characters while walking the table backwards. The result is the builder's contents,
            // or an empty string when the length is not positive.
            val state = DecodeState()
            val builder = StringBuilder()
            // The length first comes from a static helper taking (lengthKey, keyOffset). On a
            // cache miss, the class is resolved through ClassResolver.resolve and the two-int
            // method is looked up and stored under the id, so later calls skip the lookup. invoke
            // uses a null receiver, so the method must be static.
            var length: Int = try {
                var method = ClassResolver.methodCache.get(946907536)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ClassResolver.resolve(
                        236 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (37988 - packedPositionForGroup.sign).toChar(),
                        TextUtils.indexOf("", '0', 0) + 68
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(946907536, method)
                }
                (method as Method).invoke(null, lengthKey, keyOffset) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException.
                // Rethrowing its cause surfaces the original exception, and when there is no
                // cause, e itself propagates.
                throw e.cause ?: e
            }
            val lengthAdjust: Int
            // A result of -1 means the length must be recomputed from the tables below, and
            // lengthAdjust becomes 1. lengthAdjust is also added to the starting index later,
            // which shifts the read window by one in that case.
            if (length == -1) {
                lengthAdjust = 1
            } else {
                val step = decodeStep + 53
                decodeCounter = step % 128
                lengthAdjust = 0
            }
            // Recompute path. When the byte table exists, each entry is passed through a second
            // cached helper taking one int, building a transformed copy; decodeName supplies that
            // helper's name on first lookup.
            if (lengthAdjust != 0) {
                val base = decodeStep
                val step = base + 25
                decodeCounter = step % 128
                var bytes = encodedBytes
                if (step % 2 != 0) {
                    86 / 0
                }
                if (bytes != null) {
                    decodeCounter = (base + 37) % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val loopStep = decodeStep + 97
                        decodeCounter = loopStep % 128
                        val value = bytes[position]
                        decoded[position] = try {
                            var method = ClassResolver.methodCache.get(-1932467714)
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val resolved = ClassResolver.resolve(
                                    2206 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    29 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                method = resolved.getMethod(
                                    decodeName(first.toShort(), second, (second - 1).toByte().toInt()),
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache.put(-1932467714, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val endStep = decodeStep + 21
                    decodeCounter = endStep % 128
                    bytes = decoded
                }
                // The length becomes one table entry plus the unmasked keyOffset, narrowed to a
                // byte or a short depending on which table is present. For bytes, the entry's
                // position comes from the (int, int) helper called with start and indexKey. For
                // shorts, it is start plus the unmasked indexKey.
                if (bytes != null) {
                    val source = encodedBytes
                    val index = try {
                        var method = ClassResolver.methodCache.get(946907536)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                236 - (android.os.Process.myTid() shr 22),
                                (37988 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 67
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(946907536, method)
                        }
                        (method as Method).invoke(null, start, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (keyOffset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![start + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (keyOffset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length returns an empty string without touching either table.
            if (length > 0) {
                // state.index points at the last entry of the window, because characters are read
                // with a decreasing index. Example: start 10, length 4, unmasked indexKey 0 and
                // lengthAdjust 0 give index 12, and the loop then reads entries 12, 11 and 10.
                state.index = start + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + lengthAdjust
                // The first character comes from a third cached helper taking (state, seed,
                // charSeed, builder), which returns the builder. The code then appends
                // state.current, so that helper is what sets the first character.
                val result = try {
                    var method = ClassResolver.methodCache.get(971443694)
                    if (method == null) {
                        val resolved = ClassResolver.resolve(
                            2560 - View.resolveSize(0, 0),
                            (android.os.Process.getGidForName("") + 54008).toChar(),
                            -16777127 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        method = resolved.getMethod(
                            decodeName(first.toShort(), second, second.toInt()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ClassResolver.methodCache.put(971443694, method)
                    }
                    (method as Method).invoke(null, state, seed, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val step = decodeCounter + 77
                        decodeStep = step % 128
                        copy[position] = (bytes[position].toLong() xor XOR_KEY).toInt().toByte()
                        if (step % 2 == 0) {
                            position--
                        } else {
                            position++
                        }
                    }
                    bytes = copy
                }
                // useBytes fixes the table choice for the whole loop: 1 reads encodedBytes, and 0
                // reads encodedShorts.
                val useBytes: Int
                if (bytes != null) {
                    val step = decodeStep + 85
                    decodeCounter = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Each later character is a running sum: the previous code plus the unmasked
                // entry, offset by shift, narrowed, then xored with mask. Example: previous code
                // 100, entry 5, shift 2 and mask 0 give 107. An error in one entry shifts every
                // character after it.
                state.position = 1
                while (state.position < length) {
                    if (useBytes != 0) {
                        // The post-decrement reads the current index, then steps back for the next
                        // character.
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        // Decodes a reflective method name from the name table.
        private fun decodeName(lengthSeed: Short, startSeed: Byte, offsetSeed: Int): String {
            // The output size is 1 - 3*lengthSeed, so only a lengthSeed of 0 or less gives a valid
            // array; -1 yields four bytes. Each byte after the first subtracts the next table
            // entry from the previous byte. Both call sites pass lengthSeed 0, so count and last
            // are 0, one byte is stored, and the method returns before reading the table.
            val count = lengthSeed * 3
            val bytes = nameBytes
            var position = 3 - offsetSeed * 4
            var value = 104 - startSeed
            val out = ByteArray(1 - count)
            val last = 0 - count
            var index = 0
            if (bytes == null) {
                value = -value + position
            }
            while (true) {
                out[index] = value.toByte()
                position++
                if (index == last) {
                    // Masking with 0xFF maps each byte to a char code in 0..255 without sign
                    // extension.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                index++
                value = -bytes!![position] + value
            }
        }

        // Decodes an intent extra key by shifting, rotating and optionally reversing the given characters.
        private fun decodeExtraKey(encoded: String?, length: Int, rotation: Int, reverse: Boolean, offset: Int): String {
            // Each output character is built in three steps. The offset is added to the source
            // character, the sum and extraCharKey go through a cached (int, int) helper, and a
            // cached (Object, Object) helper is then called on state. After the loop, the array is
            // optionally rotated and reversed. The loop dereferences source with !!, so a null
            // encoded works only when length is 0.
            val source: CharArray?
            if (encoded != null) {
                val step = extraDecodeCounter + 87
                extraDecodeStep = step % 128
                source = encoded.toCharArray()
            } else {
                source = null
            }
            val state = ShuffleState()
            var result = CharArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index except the (state, state) helper call,
            // so that call is what moves the loop forward.
            while (state.index < length) {
                val step = extraDecodeCounter + 75
                extraDecodeStep = step % 128
                state.current = source!![state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val character = result[index]
                val key = extraCharKey
                // Uses the same cache-then-invoke pattern as decodeKey. decodeExtraName supplies
                // the method name on the first lookup.
                result[index] = try {
                    var method = ClassResolver.methodCache.get(890498666)
                    if (method == null) {
                        val first = 1135 - AndroidCharacter.getMirror('0').code
                        val minVolume = AudioTrack.getMinVolume()
                        val resolved = ClassResolver.resolve(
                            first,
                            (35687 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            81 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameLength: Byte = nameStart
                        method = resolved.getMethod(
                            decodeExtraName(nameStart.toInt(), nameLength, (nameLength - 1).toByte()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(890498666, method)
                    }
                    (method as Method).invoke(null, character.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = ClassResolver.methodCache.get(405364170)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            -1 - TextUtils.indexOf("", '0', 0),
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            43 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(405364170, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = extraDecodeCounter + 117
                extraDecodeStep = endStep % 128
            }
            // Rotates left by rotation places, moving the first rotation characters to the end.
            // Example: length 5 and rotation 2 turn abcde into cdeab. A rotation above length
            // makes arraycopy throw IndexOutOfBoundsException, and zero or negative skips the
            // step.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal writes into a fresh array, so reads from result are never overwritten
            // mid-loop. On the branch that reads result[length - index - 1], cdeab becomes baedc.
            // The (state, state) helper again advances state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = extraDecodeCounter + 105
                    extraDecodeStep = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = result[(length ushr state.index) % 0]
                        try {
                            var method = ClassResolver.methodCache.get(405364170)
                            if (method == null) {
                                val first = -1 - TextUtils.lastIndexOf("", '0')
                                val second = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ClassResolver.resolve(
                                    first,
                                    second,
                                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 43
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ClassResolver.methodCache.put(405364170, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            var method = ClassResolver.methodCache.get(405364170)
                            if (method == null) {
                                method = (ClassResolver.resolve(
                                    -1 - TextUtils.indexOf("", '0', 0, 0),
                                    Color.green(0).toChar(),
                                    43 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ClassResolver.methodCache.put(405364170, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // result now refers to the reversed copy, and the rotated array is discarded.
                result = reversed
            }
            return String(result)
        }

        // Decodes a reflective method name from the second name table.
        private fun decodeExtraName(valueSeed: Int, lengthSeed: Byte, positionSeed: Byte): String {
            // Works like decodeName but adds table entries and sizes the output as lengthSeed*3 +
            // 1. position is incremented before each read, so the first entry read is positionSeed
            // + 5. The only call passes lengthSeed 0, so last is 0 and a one-character string is
            // returned without reading extraNameBytes.
            var position = positionSeed + 4
            val last = lengthSeed * 3
            var value = valueSeed * 4 + 67
            val bytes = extraNameBytes
            val out = ByteArray(last + 1)
            var index = 0
            if (bytes == null) {
                value = last + position
            }
            while (true) {
                position++
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                value += bytes!![position]
                index = next
            }
        }
    }
}
