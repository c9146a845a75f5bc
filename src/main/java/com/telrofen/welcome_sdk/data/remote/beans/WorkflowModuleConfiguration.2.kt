package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import java.lang.reflect.Method

/**
 * All constructor values take part in the generated equals, hashCode, toString and copy, including
 * those with no public getter here. Only some fields have public accessors. The fourth and
 * thirteenth flags and the third input source are read through the companion helpers instead.
 */
data class WorkflowModuleConfiguration(
    private val firstFlag: Boolean,
    private val text: String?,
    private val consentType: MachineLearningConsent.ConsentType?,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val fourthFlag: Boolean,
    private val fifthFlag: Boolean,
    private val sixthFlag: Boolean,
    private val seventhFlag: Boolean,
    private val firstNumber: Int,
    private val secondNumber: Int,
    private val eighthFlag: Boolean,
    private val ninthFlag: Boolean,
    private val tenthFlag: Boolean,
    private val eleventhFlag: Boolean,
    private val matchType: FaceMatch.MatchType?,
    private val twelfthFlag: Boolean,
    private val thirteenthFlag: Boolean,
    private val fourteenthFlag: Boolean,
    private val fifteenthFlag: Boolean,
    private val sixteenthFlag: Boolean,
    private val seventeenthFlag: Boolean,
    private val eighteenthFlag: Boolean,
    private val thirdNumber: Int,
    private val nineteenthFlag: Boolean,
    private val twentiethFlag: Boolean,
    private val twentyFirstFlag: Boolean,
    private val twentySecondFlag: Boolean,
    private val firstInputSource: EKYC.DataInputSource?,
    private val twentyThirdFlag: Boolean,
    private val twentyFourthFlag: Boolean,
    private val secondInputSource: EKYC.DataInputSource?,
    private val twentyFifthFlag: Boolean,
    private val twentySixthFlag: Boolean,
    private val twentySeventhFlag: Boolean,
    private val thirdInputSource: EKYC.DataInputSource?,
    private val twentyEighthFlag: Boolean,
) {

    // State here is shared by every instance, so each accessor call on any configuration moves the
    // same counters.
    companion object {
        /**
         * Must be assigned before decodeChars runs. Reading a lateinit that was never set throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var charTable: CharArray
        private var charKey: Long = 0
        /**
         * The two step counters feed each other. Each pass of decodeChars reads one and writes the
         * other, always reduced modulo 128.
         */
        private var charStepCounter: Int = 0
        private var charStepMirror: Int = 0

        // Opaque counters rewritten on every accessor call.
        private var mirrorCounter: Int = 0
        /**
         * Both start at 0 and only ever get positive constants added before the modulo, so they
         * stay in 0..127. For example, isFifthFlag with stateCounter at 0 sets mirrorCounter to
         * 109, then to 31.
         */
        private var stateCounter: Int = 0

        // Decodes [length] entries of the char table starting at [offset] through reflectively
        // resolved helpers and stores the resulting string in out[0].
        @JvmStatic
        private fun decodeChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // Precondition: offset + length must not exceed charTable.size, or the table read
            // throws ArrayIndexOutOfBoundsException. A zero length returns before the table is
            // read.
            val zero = 2 % 2
            // The cursor is only moved by the reflected call given (cursor, cursor). Both loops
            // end only when its position reaches length, so they depend on that call advancing it.
            val cursor = CharCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            // This is only read after a catch block has assigned it, because every path that
            // leaves the outer loop without returning goes through a catch.
            lateinit var failure: Throwable
            outer@ while (true) {
                if (cursor.position >= length) {
                    // Second pass: each decoded Long is narrowed to a Char. toInt().toChar() keeps
                    // only the low 16 bits.
                    val chars = CharArray(length)
                    cursor.position = 0
                    while (true) {
                        if (cursor.position >= length) {
                            out[0] = String(chars)
                            return
                        }
                        // Example: with both step counters at 0, the first-pass step sets
                        // charStepCounter to 11. The next second-pass step is then 11 + 59 = 70,
                        // so charStepMirror becomes 70.
                        val step = charStepCounter + 59
                        charStepMirror = step % 128
                        // Both branches write the same character for the current position. Parity
                        // only selects which call path runs.
                        if (step % 2 == 0) {
                            chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                // Three call sites share this cache key. Whichever resolves the
                                // method first fills the entry, and the others reuse it without
                                // loading the class again.
                                var method = LayoutInfo.methodCache[703274637]
                                if (method == null) {
                                    val cls = LayoutInfo.loadClass(
                                        1526 - Gravity.getAbsoluteGravity(0, 0),
                                        (22370 - KeyEvent.normalizeMetaState(0)).toChar(),
                                        30 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                    ) as Class<*>
                                    val names = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 3, names)
                                    method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                    LayoutInfo.methodCache[703274637] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                failure = e
                                break@outer
                            }
                            val trap = 9 / 0
                            continue
                        }
                        // Stored before the advance call, so the index is the position the value
                        // was decoded for.
                        chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = LayoutInfo.methodCache[703274637]
                            if (method == null) {
                                val classId = 1526 - View.resolveSize(0, 0)
                                val minVolume = AudioTrack.getMinVolume()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val cls = LayoutInfo.loadClass(
                                    classId,
                                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22370).toChar(),
                                    31 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 3, names)
                                method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache[703274637] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break@outer
                        }
                    }
                }
                // First pass: one Long per position, taken from charTable[offset + position].
                val step = charStepMirror + 11
                charStepCounter = step % 128
                val parity = step % 2
                // The index is captured before the cursor moves, so the result lands at the
                // position it was read from.
                val index = cursor.position
                val encoded = charTable[offset + cursor.position]
                val mapped = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = LayoutInfo.methodCache[-555297448]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (android.os.Process.myPid() shr 22) + 670,
                            TextUtils.indexOf("", "", 0).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 62
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 2, names)
                        method = cls.getMethod(names[0] as String, Int::class.java)
                        LayoutInfo.methodCache[-555297448] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                val position = cursor.position.toLong()
                val tableKey = charKey
                val mixed = try {
                    // The mix depends on the mapped value, the position within this run, the
                    // shared charKey and the caller's key. The same table slice therefore decodes
                    // differently under a different key.
                    val args = arrayOf<Any?>(mapped, position, tableKey, key.code)
                    var method = LayoutInfo.methodCache[50966674]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            3232 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            TextUtils.indexOf("", "", 0) + 31
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, names)
                        method = cls.getMethod(
                            names[0] as String,
                            Long::class.java, Long::class.java, Long::class.java, Int::class.java
                        )
                        LayoutInfo.methodCache[50966674] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    failure = e
                    break
                }
                // decoded keeps full Longs until every position is filled. Characters are only
                // produced in the second pass.
                decoded[index] = mixed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = LayoutInfo.methodCache[703274637]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val classId = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1525
                        val classKey = (22370 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = LayoutInfo.loadClass(
                            classId,
                            classKey,
                            31 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 3, names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[703274637] = method
                    }
                    (method as Method).invoke(null, *args)
                    // Only a successful advance returns to the top of the loop. A failure falls
                    // through to the break.
                    continue
                } catch (e: Throwable) {
                    failure = e
                }
                break
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so its cause is rethrown. When there is no cause, such as a ClassCastException from
            // a cast above, the caught throwable itself is rethrown.
            throw failure.cause ?: failure
        }

        @JvmStatic
        private fun readFourthFlag(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            val zero = 2 % 2
            // Reads stateCounter but writes only mirrorCounter. stateCounter itself is left
            // unchanged by this helper.
            var counter = stateCounter
            val step = counter + 111
            mirrorCounter = step % 128
            val parity = step % 2
            val value = configuration.fourthFlag
            if (parity != 0) {
                throw NullPointerException()
            }
            counter += 33
            mirrorCounter = counter % 128
            val nextParity = counter % 2
            return value
        }

        @JvmStatic
        private fun readThirteenthFlag(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            val zero = 2 % 2
            val counter = stateCounter
            val step = counter + 39
            mirrorCounter = step % 128
            val parity = step % 2
            val value = configuration.thirteenthFlag
            val nextStep = counter + 53
            mirrorCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                val trap = 70 / 0
                return value
            }
            return value
        }

        @JvmStatic
        private fun readThirdInputSource(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            val zero = 2 % 2
            var counter = stateCounter
            val step = counter + 75
            mirrorCounter = step % 128
            val parity = step % 2
            val value = configuration.thirdInputSource
            if (parity != 0) {
                throw NullPointerException()
            }
            counter += 5
            mirrorCounter = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
    }

    fun isFifthFlag(): Boolean {
        val zero = 2 % 2
        // Both steps start from the same saved counter value, so the second write replaces the
        // first. From 0, mirrorCounter ends as 31.
        val counter = stateCounter
        val step = counter + 109
        mirrorCounter = step % 128
        val parity = step % 2
        val value = fifthFlag
        val nextStep = counter + 31
        mirrorCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 33 / 0
        }
        return value
    }

    fun isSixthFlag(): Boolean {
        val zero = 2 % 2
        // Reads mirrorCounter and writes stateCounter, the opposite direction to isFifthFlag. Call
        // order between accessors therefore changes the values later accessors see.
        val counter = mirrorCounter
        val step = counter + 1
        stateCounter = step % 128
        val parity = step % 2
        val value = sixthFlag
        val nextStep = counter + 115
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getFirstNumber(): Int {
        val zero = 2 % 2
        // Whether this returns depends on the parity of the shared counter, not only on this
        // instance. From mirrorCounter 0, the step is 119 (odd), and stateCounter becomes 119.
        val step = mirrorCounter + 119
        stateCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return firstNumber
    }

    fun getSecondNumber(): Int {
        val zero = 2 % 2
        val counter = mirrorCounter
        val step = counter + 83
        stateCounter = step % 128
        val parity = step % 2
        val value = secondNumber
        val nextStep = counter + 9
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun isEighthFlag(): Boolean {
        val zero = 2 % 2
        var counter = mirrorCounter
        val step = counter + 1
        stateCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = eighthFlag
        counter += 107
        stateCounter = counter % 128
        if (counter % 2 == 0) {
            val trap = 62 / 0
        }
        return value
    }

    fun isTenthFlag(): Boolean {
        val zero = 2 % 2
        val counter = mirrorCounter
        val step = counter + 53
        stateCounter = step % 128
        val parity = step % 2
        val value = tenthFlag
        val nextStep = counter + 83
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    fun isEleventhFlag(): Boolean {
        val zero = 2 % 2
        val step = mirrorCounter + 113
        stateCounter = step % 128
        // Unlike isTenthFlag, the second step starts from the already reduced stateCounter. From
        // mirrorCounter 0: stateCounter = 113, then mirrorCounter = (113 + 107) % 128 = 92.
        val current = stateCounter
        val parity = step % 2
        val value = eleventhFlag
        val nextStep = current + 107
        mirrorCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 45 / 0
        }
        return value
    }

    fun getMatchType(): FaceMatch.MatchType? {
        val zero = 2 % 2
        val step = stateCounter + 89
        mirrorCounter = step % 128
        // Chains from the value just written to mirrorCounter. From stateCounter 0: mirrorCounter
        // = 89, then stateCounter = 94.
        val current = mirrorCounter
        val parity = step % 2
        val value = matchType
        val nextStep = current + 5
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 85 / 0
        }
        return value
    }

    fun isTwelfthFlag(): Boolean {
        val zero = 2 % 2
        val step = mirrorCounter + 109
        stateCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return twelfthFlag
    }

    fun isFourteenthFlag(): Boolean {
        val zero = 2 % 2
        val step = mirrorCounter + 41
        stateCounter = step % 128
        val current = stateCounter
        val parity = step % 2
        val value = fourteenthFlag
        val nextStep = current + 1
        mirrorCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    fun isFifteenthFlag(): Boolean {
        val zero = 2 % 2
        val step = mirrorCounter + 89
        stateCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return fifteenthFlag
    }

    fun isSixteenthFlag(): Boolean {
        val zero = 2 % 2
        val counter = stateCounter
        val step = counter + 67
        mirrorCounter = step % 128
        val parity = step % 2
        val value = sixteenthFlag
        val nextStep = counter + 115
        mirrorCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 0 / 0
        }
        return value
    }

    fun isSeventeenthFlag(): Boolean {
        val zero = 2 % 2
        val step = stateCounter + 45
        mirrorCounter = step % 128
        val parity = step % 2
        val value = seventeenthFlag
        if (parity != 0) {
            val trap = 58 / 0
        }
        return value
    }

    fun isEighteenthFlag(): Boolean {
        val zero = 2 % 2
        val step = stateCounter + 107
        // The reduced value is reused for the second step. From stateCounter 1: mirrorCounter =
        // 108, then stateCounter = (108 + 109) % 128 = 89.
        var current = step % 128
        mirrorCounter = current
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = eighteenthFlag
        current += 109
        stateCounter = current % 128
        val parity = current % 2
        return value
    }

    fun getThirdNumber(): Int {
        val zero = 2 % 2
        val step = stateCounter + 75
        mirrorCounter = step % 128
        val current = mirrorCounter
        val parity = step % 2
        val value = thirdNumber
        val nextStep = current + 19
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun isNineteenthFlag(): Boolean {
        val zero = 2 % 2
        val step = stateCounter + 73
        mirrorCounter = step % 128
        val current = mirrorCounter
        val parity = step % 2
        val value = nineteenthFlag
        val nextStep = current + 7
        stateCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    fun isTwentyFirstFlag(): Boolean {
        val zero = 2 % 2
        val step = mirrorCounter + 75
        stateCounter = step % 128
        val current = stateCounter
        val parity = step % 2
        val value = twentyFirstFlag
        val nextStep = current + 9
        mirrorCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    fun isTwentySecondFlag(): Boolean {
        val zero = 2 % 2
        val counter = stateCounter
        val step = counter + 109
        mirrorCounter = step % 128
        val parity = step % 2
        val value = twentySecondFlag
        val nextStep = counter + 125
        mirrorCounter = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    fun getFirstInputSource(): EKYC.DataInputSource? {
        val zero = 2 % 2
        val step = stateCounter + 23
        mirrorCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return firstInputSource
    }

    fun isTwentyThirdFlag(): Boolean {
        val zero = 2 % 2
        val counter = stateCounter
        val step = counter + 31
        mirrorCounter = step % 128
        val parity = step % 2
        val value = twentyThirdFlag
        val nextStep = counter + 69
        mirrorCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun isTwentyFourthFlag(): Boolean {
        val zero = 2 % 2
        val step = mirrorCounter + 89
        stateCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return twentyFourthFlag
    }

    fun getSecondInputSource(): EKYC.DataInputSource? {
        val zero = 2 % 2
        val step = stateCounter + 29
        // The second step adds to the reduced value. From stateCounter 1: mirrorCounter = 30, then
        // stateCounter = 59.
        var current = step % 128
        mirrorCounter = current
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = secondInputSource
        current += 29
        stateCounter = current % 128
        if (current % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun isTwentyFifthFlag(): Boolean {
        val zero = 2 % 2
        var counter = stateCounter
        val step = counter + 55
        mirrorCounter = step % 128
        // Both branches read the same field. Only the counter parity differs between them.
        val value: Boolean
        if (step % 2 != 0) {
            value = twentyFifthFlag
            val trap = 35 / 0
        } else {
            value = twentyFifthFlag
        }
        counter += 85
        mirrorCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun isTwentySixthFlag(): Boolean {
        val zero = 2 % 2
        val counter = stateCounter
        val step = counter + 87
        mirrorCounter = step % 128
        val parity = step % 2
        val value = twentySixthFlag
        val nextStep = counter + 81
        mirrorCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun isTwentySeventhFlag(): Boolean {
        val zero = 2 % 2
        val counter = mirrorCounter
        val step = counter + 75
        stateCounter = step % 128
        val parity = step % 2
        val value = twentySeventhFlag
        val nextStep = counter + 111
        stateCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 36 / 0
        }
        return value
    }
}
