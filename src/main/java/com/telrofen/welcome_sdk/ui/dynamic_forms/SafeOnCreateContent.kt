/*
 * Supplies the composable content for DynamicFormsActivity as a two-argument function object. The
 * untyped invoke unboxes the composer and changed flags and calls the typed invoke. That overload
 * either skips its group or wraps a SafeOnCreateInnerContent for the same activity and passes it
 * to the theme's dispatchDisplayHint, bracketing the call with trace events while a trace is
 * recorded. The trace name comes from decodeString, which resolves helper methods reflectively and
 * caches them in LayoutInfo.methodCache, using names built by decodeKey. Counters and flags live
 * in the companion, so every instance shares them and their parity steers branch choice across
 * calls.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.dispatchDisplayHint

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 and implements Function2 so it can be called as a plain two-argument
 * function; the activity is its only state and is handed to each SafeOnCreateInnerContent it
 * creates.
 */
internal class SafeOnCreateContent(private val activity: DynamicFormsActivity) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Casts composer to Composer and changed to Number before doing any work, so arguments of
     * other types fail with ClassCastException. callCounterD is rewritten from callCounterC both
     * before and after the typed call.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unused = 2 % 2
        val counter = callCounterC + 27
        callCounterD = counter % 128
        val parity = counter % 2
        // Delegates to the typed overload; Unit is what the untyped caller gets back.
        invoke(composer as Composer, (changed as Number).toInt())
        val unit = Unit
        if (parity == 0) {
            val division = 90 / 0
        }
        val counter2 = callCounterC + 125
        callCounterD = counter2 % 128
        if (counter2 % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke(composer: Composer, changed: Int) {
        val unused = 2 % 2
        // When the change flags, masked with 0xb, equal 2 and the composer reports skipping,
        // nothing is emitted and the composer jumps past this group so earlier output is reused.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace events are produced only while a trace is in progress, so the string decoding
            // below runs only then.
            if (isTraceInProgress()) {
                val counter = callCounterD + 103
                callCounterC = counter % 128
                // The branches differ only in the shift passed to decodeString. Color.blue(0)
                // returns 0, so the shift is 72 or 127; the decoded text is interned and becomes
                // the trace section name.
                if (counter % 2 != 0) {
                    val shift = Color.blue(0) + 72
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(null, null, "", shift, decoded)
                    traceEventStart(-602756248, changed, -1, (decoded[0] as String).intern())
                } else {
                    val shift = Color.blue(0) + 127
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(null, null, "", shift, decoded)
                    traceEventStart(-602756248, changed, -1, (decoded[0] as String).intern())
                }
            }
            // composableLambda with a fixed key and tracking enabled lets the composer keep a
            // stable group for the inner content across recompositions. The cast lets it be passed
            // as an ordinary function to dispatchDisplayHint with the composer and a fixed flags
            // value.
            @Suppress("UNCHECKED_CAST")
            IncodeLegacyTheme.dispatchDisplayHint(
                composableLambda(composer, -1199141621, true, SafeOnCreateInnerContent(activity)) as Function2<Composer, Int, Unit>,
                composer, 54
            )
            // The end event sits under the same tracing check as the start, so the two stay paired
            // while the tracing state is unchanged during the call.
            if (isTraceInProgress()) {
                val counter = callCounterC + 97
                callCounterD = counter % 128
                if (counter % 2 == 0) {
                    traceEventEnd()
                    throw NullPointerException()
                }
                traceEventEnd()
                return
            }
        }
    }

    // Decodes an obfuscated string into result[0]; character mapping and index stepping are resolved reflectively.
    private fun decodeString(indexes: IntArray?, keyText: String?, encodedText: String?, shift: Int, result: Array<Any?>) {
        val unused = 2 % 2
        // bytes is filled only when encodedText is non-null and is dereferenced only in the
        // useEncodedBranch path.
        val bytes: ByteArray? = if (encodedText != null) (encodedText as java.lang.String).getBytes("") else null
        // keyChars is a fresh copy of keyText's characters, or null. Counters A and B advance here
        // as a side effect.
        val keyChars: CharArray? = if (keyText != null) {
            val counter = callCounterB + 71
            callCounterA = counter % 128
            val parity = counter % 2
            keyText.toCharArray()
        } else {
            null
        }
        // A single DecodeState holds length and index for whichever loop runs. It is passed as
        // both arguments of the reflective step call, and the first two loops never increment
        // index themselves, so their progress depends on that call.
        val state = DecodeState()
        // When encodedChars is non-null, each entry is replaced by the Char returned from a static
        // int-parameter method called with that entry's code. The mapped copy becomes the lookup
        // table for every branch below.
        var alphabet: CharArray? = encodedChars
        if (alphabet != null) {
            val length = alphabet.size
            val mapped = CharArray(length)
            for (position in 0 until length) {
                val original = alphabet[position]
                val mappedChar: Char = try {
                    val arguments = arrayOf<Any?>(original.code)
                    // Each lookup is cached in LayoutInfo.methodCache under a fixed key, so later
                    // calls reuse the Method rather than loading the class and building its name
                    // again.
                    var method = LayoutInfo.methodCache.get(43987217)
                    if (method == null) {
                        // The values passed to LayoutInfo.cancel come from platform constants
                        // shifted right by 16. The third value is 30 plus the sign (-1, 0 or 1) of
                        // a packed list position.
                        val classId = 2755 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val classKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val loadedClass = LayoutInfo.cancel(
                            classId, classKey,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 30
                        ) as Class<*>
                        val zero: Byte = 0
                        val one: Byte = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKey(zero.toInt(), one.toShort(), (one - 1).toShort(), name)
                        // getMethod matches on the name and a single primitive int parameter, so
                        // the target must be a public method with that signature; otherwise
                        // NoSuchMethodException reaches the catch below.
                        method = loadedClass.getMethod(name[0] as String, java.lang.Integer.TYPE)
                        LayoutInfo.methodCache.put(43987217, method)
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    // Reflection wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause hands the caller the original exception, and any other
                    // throwable is rethrown as is.
                    throw e.cause ?: e
                }
                mapped[position] = mappedChar
            }
            alphabet = mapped
        }
        // seedValue is passed through a second reflective int method. Its result is later
        // subtracted from, or used as a shift on, each looked-up character code.
        val seed = seedValue
        val seedOffset: Int = try {
            val arguments = arrayOf<Any?>(seed)
            var method = LayoutInfo.methodCache.get(-606325541)
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                // classId is 2234 plus the sign of the uptime.
                val classId = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2234
                val classKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val loadedClass = LayoutInfo.cancel(
                    classId, classKey,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 30
                ) as Class<*>
                val zero: Byte = 0
                val same: Byte = zero
                val name = arrayOfNulls<Any>(1)
                decodeKey(zero.toInt(), same.toShort(), same.toShort(), name)
                method = loadedClass.getMethod(name[0] as String, java.lang.Integer.TYPE)
                LayoutInfo.methodCache.put(-606325541, method)
            }
            (method as Method).invoke(null, *arguments) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // useEncodedBranch takes precedence over useKeyBranch, and the indexes array is used only
        // when both are false. Each branch requires its source to be non-null, or !! throws
        // NullPointerException.
        if (useEncodedBranch) {
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val counter = callCounterA + 77
                callCounterB = counter % 128
                if (counter % 2 == 0) {
                    // Even counters take this forward formula. Odd counters take the else branch,
                    // which reads bytes from the end.
                    decoded[state.index] = (alphabet!![bytes[(state.length shr 1) * state.index].toInt() ushr shift].code shr seedOffset).toChar()
                    try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = state
                        arguments[0] = state
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            val green = Color.green(0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (LayoutInfo.cancel(
                                green,
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                43 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Reads in reverse, adds shift to pick a table entry, then subtracts
                    // seedOffset; for length 3 and index 0 the byte read is bytes[2].
                    decoded[state.index] = (alphabet!![bytes[state.length - 1 - state.index] + shift].code - seedOffset).toChar()
                    try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = state
                        arguments[0] = state
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            method = (LayoutInfo.cancel(
                                android.os.Process.myTid() shr 22,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 43
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The decoded characters become a new String that the caller reads from result[0].
            result[0] = String(decoded)
            return
        }
        if (useKeyBranch) {
            state.length = keyChars!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val counter = callCounterB + 47
                callCounterA = counter % 128
                if (counter % 2 != 0) {
                    // Each character comes from the key text rather than from bytes. The odd
                    // branch uses a modulo on index, while the even branch below reads in reverse.
                    decoded[state.index] = (alphabet!![keyChars[(state.length shl 1) % state.index].code % shift].code - seedOffset).toChar()
                    try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = state
                        arguments[0] = state
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            val classId = TextUtils.indexOf("", '0', 0) + 1
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (LayoutInfo.cancel(
                                classId,
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 43
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // For length 4 and index 1 this reads keyChars[2], subtracts shift from its
                    // code, indexes the table and subtracts seedOffset.
                    decoded[state.index] = (alphabet!![keyChars[state.length - 1 - state.index].code - shift].code - seedOffset).toChar()
                    try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = state
                        arguments[0] = state
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            val classId = android.os.Process.myPid() shr 22
                            val classKey = Color.alpha(0).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (LayoutInfo.cancel(
                                classId, classKey,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 42
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            result[0] = String(decoded)
            return
        }
        // In this branch the loop moves index itself rather than through a reflective step. Only
        // the branch that reads in reverse moves it forward by one.
        state.length = indexes!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        val counter = callCounterB + 21
        callCounterA = counter % 128
        val parity = counter % 2
        while (state.index < state.length) {
            val stepCounter = callCounterB + 59
            callCounterA = stepCounter % 128
            val nextIndex: Int
            if (stepCounter % 2 != 0) {
                decoded[state.index] = (alphabet!![indexes[state.length * state.index] % shift].code ushr seedOffset).toChar()
                nextIndex = state.index
            } else {
                // For length 4 and index 1 this reads indexes[2] and uses that value minus shift
                // as the table position.
                decoded[state.index] = (alphabet!![indexes[state.length - 1 - state.index] - shift].code - seedOffset).toChar()
                nextIndex = state.index + 1
            }
            state.index = nextIndex
        }
        result[0] = String(decoded)
    }

    /**
     * Builds keyLength*4+1 bytes. The first byte is animationOffsetDelta*2+117, and each later
     * byte is the running offset minus the next keyBytes entry, starting at position 4 -
     * 3*animationInitialOffset. The String(byte[], 0) constructor maps each byte to the char of
     * its unsigned value. With keyLength 0 the loop writes one byte and returns before reading
     * keyBytes, which is the case for both callers here.
     */
    private fun decodeKey(animationInitialOffset: Int, animationOffsetDelta: Short, keyLength: Short, result: Array<Any?>) {
        var offset = animationOffsetDelta * 2 + 117
        val keyLength2 = keyLength * 4
        val bytes = keyBytes
        var position = 4 - animationInitialOffset * 3
        val buffer = ByteArray(keyLength2 + 1)
        var index = -1
        // A null keyBytes lowers the starting offset and skips one position. It only works with
        // keyLength 0, since any further byte needs bytes!!.
        if (bytes == null) {
            offset += -keyLength2
            position++
        }
        while (true) {
            index++
            buffer[index] = offset.toByte()
            if (index == keyLength2) {
                result[0] = java.lang.String(buffer, 0).toString()
                return
            }
            offset += -bytes!![position]
            position++
        }
    }

    /**
     * Shared mutable state for every instance. The counters are stored modulo 128, and their
     * parity selects branches in the methods above.
     */
    companion object {
        private var keyBytes: ByteArray? = ByteArray(0)
        private var keyOffset: Int = 176
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        private var callCounterC: Int = 0
        private var callCounterD: Int = 1
        /**
         * Input to the second reflective lookup; the int it returns is the seedOffset applied to
         * every decoded character.
         */
        private var seedValue: Int = 686868306
        /**
         * Consulted only after useEncodedBranch is found false.
         */
        private var useKeyBranch: Boolean = true
        private var useEncodedBranch: Boolean = true
        private var encodedChars: CharArray? = CharArray(0)
    }
}
