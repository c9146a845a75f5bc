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

        // Opaque counters rewritten on every accessor call.
        private var mirrorCounter: Int = 0
        /**
         * Both start at 0 and only ever get positive constants added before the modulo, so they
         * stay in 0..127. For example, isFifthFlag with stateCounter at 0 sets mirrorCounter to
         * 109, then to 31.
         */
        private var stateCounter: Int = 0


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
