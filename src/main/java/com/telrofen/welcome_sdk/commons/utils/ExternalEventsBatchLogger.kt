/*
 * Acts as a callback that takes a ResponseSuccess and, on each call, writes one debug line through
 * Timber. The line's text is built at runtime by decodeString and is not held as a literal. invoke
 * hands off to logSuccess, which works out the length, rotation and shift arguments from platform
 * calls, has decodeString fill a one-element array, and logs that element. decodeString shifts
 * each character, maps it through a method found by reflection and cached in
 * LayoutInfo.methodCache, then rotates the buffer and may reverse it. The counters are mutable
 * state on the object and are updated on every call.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ShiftCursor
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Implementing the function type lets the object itself be passed wherever a (ResponseSuccess) ->
 * Unit callback is expected; the result argument is never read.
 */
internal object ExternalEventsBatchLogger :
    (ResponseSuccess) -> Unit {

    private val keySeed = 241

    /**
     * Table of deltas that decodeMethodName adds, one per byte, to a running value to form each
     * later byte of a method name.
     */
    private val methodNameBytes: ByteArray? = byteArrayOf()

    /**
     * Second int argument passed to the reflectively invoked mapping method in decodeString; only
     * resetCharKey assigns it.
     */
    private var charKey = 0

    // Counters feeding the parity checks around the calls
    private var decodeCounter = 0
    /**
     * Tokens start at 1 and counters at 0; every write stores a sum modulo 128, so after its first
     * update each value stays within 0..127.
     */
    private var decodeToken = 1
    private var loggerCounter = 0
    private var loggerToken = 1

    /**
     * Runs when the object is first accessed, so charKey is set before any decode reads it.
     */
    init {
        resetCharKey()
        val step = loggerToken + 113
        loggerCounter = step % 128
    }

    override fun invoke(result: ResponseSuccess) {
        val step = loggerToken + 3
        loggerCounter = step % 128
        logSuccess()
        val next = loggerToken + 29
        loggerCounter = next % 128
    }

    private fun logSuccess() {
        val step = loggerToken + 11
        loggerCounter = step % 128
        // Each argument is a platform call's result added to a constant, so the value passed
        // depends on what that call returns.
        val length = KeyEvent.getDeadChar(0, 0) + 37
        val rotation = TextUtils.indexOf("", '0', 0) + 19
        val shift = TextUtils.indexOf("", "") + 257
        // One-element out-array: decodeString stores the decoded String in slot 0 instead of
        // returning it.
        val message = arrayOfNulls<Any>(1)
        decodeString("", length, rotation, true, shift, message)
        Timber.d((message[0] as String).intern())
        val next = loggerToken + 47
        loggerCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    internal fun resetCharKey() {
        charKey = -1737121789
    }

    // Shifts each character, maps it through a reflectively resolved method, then rotates and optionally reverses the result
    private fun decodeString(
        encoded: String?,
        length: Int,
        rotation: Int,
        reverse: Boolean,
        shift: Int,
        result: Array<Any?>,
    ) {
        val entry = decodeCounter + 111
        var state = entry % 128
        decodeToken = state
        // A null input leaves chars null, and the !! in the loop then throws NullPointerException
        // as soon as length is positive.
        val chars: CharArray?
        if (encoded != null) {
            state += 39
            decodeCounter = state % 128
            chars = encoded.toCharArray()
        } else {
            chars = null
        }
        // Nothing in the loop increments cursor.index itself; it relies on the reflective cursor
        // step to advance it.
        val cursor = ShiftCursor()
        var output = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val step = decodeToken + 27
            decodeCounter = step % 128
            cursor.current = chars!![cursor.index]
            // Worked number: with shift 257, char code 65 becomes 322; toChar keeps the sum within
            // the 16-bit char range before mapping.
            output[cursor.index] = (shift + cursor.current.code).toChar()
            val position = cursor.index
            val value = output[position]
            val key = charKey
            val mapped = try {
                // The Method is looked up only on a cache miss and then stored in
                // LayoutInfo.methodCache under this fixed key, so later characters and calls reuse
                // it.
                var method = LayoutInfo.methodCache[890498666]
                if (method == null) {
                    val classId = 1087 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val classKey = (TextUtils.getTrimmedLength("") + 35687).toChar()
                    val owner = LayoutInfo.resolveClass(
                        classId,
                        classKey,
                        82 - SystemClock.elapsedRealtimeNanos().sign
                    ) as Class<*>
                    val nameSeed = 0.toByte()
                    val nameOffset = nameSeed
                    val name = arrayOfNulls<Any>(1)
                    // decodeMethodName writes the name into name[0]. getMethod then needs a public
                    // method taking two ints, and invoke(null, ...) needs that method to be
                    // static.
                    decodeMethodName(nameSeed.toInt(), nameOffset.toShort(), nameOffset.toInt(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache[890498666] = method
                }
                (method as Method).invoke(null, value.code, key) as Char
            } catch (e: Throwable) {
                // InvocationTargetException wraps what the invoked method threw, so rethrowing its
                // cause surfaces that exception; a Throwable without a cause is rethrown as it is.
                throw e.cause ?: e
            }
            // The mapped character replaces the shifted one, so after the loop output holds only
            // mapped characters.
            output[position] = mapped
            // Advances the cursor
            try {
                // The reverse loop uses the same cache key, so whichever loop runs first stores
                // the Method and the other reuses it.
                var method = LayoutInfo.methodCache[405364170]
                if (method == null) {
                    method = (LayoutInfo.resolveClass(
                        ViewConfiguration.getKeyRepeatTimeout() shr 16,
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        43 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[405364170] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Left-rotates output by rotation places. For example, length 5 and rotation 2 turn ABCDE
        // into CDEAB. A rotation larger than length gives a negative copy count, and arraycopy
        // then throws.
        if (rotation > 0) {
            cursor.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(output, 0, copy, 0, length)
            System.arraycopy(copy, 0, output, length - cursor.rotation, cursor.rotation)
            System.arraycopy(copy, cursor.rotation, output, 0, length - cursor.rotation)
        }

        // Fills reversed from the end of output, so CDEAB becomes BAEDC; the reflective cursor
        // step advances the index here too.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            val reverseStep = decodeCounter + 125
            decodeToken = reverseStep % 128
            while (cursor.index < length) {
                reversed[cursor.index] = output[length - cursor.index - 1]
                // Advances the cursor
                try {
                    var method = LayoutInfo.methodCache[405364170]
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (LayoutInfo.resolveClass(
                            if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 43
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[405364170] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val afterReverse = decodeCounter + 63
            decodeToken = afterReverse % 128
            output = reversed
        }

        val text = String(output)
        val finalStep = decodeToken + 55
        decodeCounter = finalStep % 128
        if (finalStep % 2 != 0) {
            throw NullPointerException()
        }
        result[0] = text
    }

    // Builds the name of a reflectively resolved method from methodNameBytes
    private fun decodeMethodName(seed: Int, offset: Short, lengthFactor: Int, result: Array<Any?>) {
        // Traced with seed 0, as decodeString calls it: length is 1, so one byte is written and
        // the method returns before methodNameBytes is ever indexed.
        val bytes = methodNameBytes
        var value = offset * 3 + 67
        // The name has length = 2*seed + 1 bytes, and ISO_8859_1 maps each byte to exactly one
        // char.
        val length = seed * 2 + 1
        var position = 3 - lengthFactor * 3
        val out = ByteArray(length)
        var outIndex = 0
        // With no table, the starting value is raised by length, and only that first byte is
        // written before the table is read.
        if (bytes == null) {
            value += length
        }
        while (true) {
            position++
            val next = outIndex + 1
            out[outIndex] = value.toByte()
            if (next == length) {
                result[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            value += bytes!![position]
            outIndex = next
        }
    }
}
