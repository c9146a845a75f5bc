/*
 * Maps a list of InterviewEvent to the observable returned by IncodeWelcomeRepository.sendEvents
 * and adds a doOnNext step that writes a debug line. That line names the events and the result's
 * isSuccess flag. sendBatch wraps logEvents in a lambda and, for each emitted ResponseSuccess,
 * passes the lambda and the result to forwardResult in the companion. logEvents calls writeLog,
 * which builds the line from two pieces of text decoded at runtime. decodeString reads keyChars
 * from an offset, passes each through two methods resolved by reflection and cached in
 * LayoutInfo.methodCache, and turns the resulting longs into chars. The counters live in the
 * companion, so every instance shares them.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import io.reactivex.ObservableSource
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Implementing the function type lets an instance be passed directly wherever a function from an
 * event list to an ObservableSource is expected.
 */
internal class ExternalEventsBatchMapper(private val repository: IncodeWelcomeRepository) :
    (List<InterviewEvent>) -> ObservableSource<out ResponseSuccess> {
    override fun invoke(p1: List<InterviewEvent>): ObservableSource<out ResponseSuccess> {
        val step = batchToken + 69
        batchCounter = step % 128
        if (step % 2 != 0) {
            sendBatch(p1)
            throw NullPointerException()
        }
        val source = sendBatch(p1)
        val next = batchCounter + 75
        batchToken = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return source
    }

    private fun sendBatch(events: List<InterviewEvent>): ObservableSource<out ResponseSuccess> {
        // The lambda captures events, so each later log line names the batch that produced that
        // result.
        val logger: (ResponseSuccess) -> Unit = { result -> logEvents(events, result) }
        // doOnNext runs forwardResult as a side effect for each emitted item and passes the item
        // downstream unchanged.
        val source = repository.sendEvents(events)
            .doOnNext { forwardResult(logger, it) }
        val step = batchToken + 9
        batchCounter = step % 128
        return source
    }

    private fun logEvents(events: List<InterviewEvent>, result: ResponseSuccess) {
        val step = logToken + 67
        logCounter = step % 128
        val parity = step % 2
        writeLog(events, result)
        if (parity != 0) {
            throw NullPointerException()
        }
        val next = logToken + 17
        logCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun writeLog(events: List<InterviewEvent>, result: ResponseSuccess) {
        // The 44 only sets the builder's starting capacity; it grows when the events' string form
        // is longer.
        val success = result.isSuccess
        val builder = StringBuilder(44)
        val prefix = arrayOfNulls<Any>(1)
        // The arguments are the offset into keyChars, the length to decode and the key char, each
        // computed from platform calls plus constants.
        decodeString(
            ViewConfiguration.getKeyRepeatTimeout() shr 16,
            16 - (ViewConfiguration.getScrollBarSize() shr 8),
            (SystemClock.elapsedRealtime().sign + 40027).toChar(),
            prefix
        )
        // append(events) uses the list's toString, so every event's string form ends up in the
        // line.
        builder.append((prefix[0] as String).intern()).append(events)
        val separator = arrayOfNulls<Any>(1)
        decodeString(
            16 - ((Process.getThreadPriority(0) + 20) shr 6),
            TextUtils.lastIndexOf("", '0', 0, 0) + 8,
            (1 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toChar(),
            separator
        )
        // The final line is prefix, then events, then separator, then the isSuccess value.
        Timber.d(builder.append((separator[0] as String).intern()).append(success).toString())
        val step = logToken + 17
        logCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Companion members are static, so all instances share the counters and lookup data below.
     */
    private companion object {
        // Counters feeding the parity checks around the calls
        private var batchCounter = 0
        private var batchToken = 1
        private var decodeCounter = 0
        private var decodeToken = 1
        private var logCounter = 0
        private var logToken = 1

        /**
         * Delta table read by decodeMethodName; each byte is added to the running value that forms
         * the next name byte.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Only its low three bits are used: 185 and 7 = 1.
         */
        private val methodNameSeed = 185
        /**
         * Characters read by decodeString at offset + index; offset plus length must stay within
         * its size.
         */
        private val keyChars = charArrayOf()
        /**
         * Passed as the third long argument to the second reflective method, unchanged for every
         * character.
         */
        private const val DECODE_SEED = 7102533602519662429L

        /**
         * Invokes the captured logger with the emitted result, so the log side effect runs inside
         * the doOnNext step.
         */
        private fun forwardResult(logger: (ResponseSuccess) -> Unit, result: ResponseSuccess) {
            val step = batchCounter + 25
            batchToken = step % 128
            logger(result)
            val next = batchToken + 19
            batchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes a string from keyChars through methods resolved reflectively via LayoutInfo
        private fun decodeString(offset: Int, length: Int, key: Char, result: Array<Any?>) {
            // The cursor is shared with the reflective cursor step, which must advance
            // cursor.index for either loop to finish.
            val cursor = DecodeCursor()
            // First pass stores one long per output character; the second pass converts them to
            // chars.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeToken + 51
                decodeCounter = step % 128
                val position = cursor.index
                val encoded = keyChars[offset + cursor.index]
                val mixed = try {
                    // First transform: takes the source character's code and returns a Long. It is
                    // resolved once and cached under this key.
                    var method = LayoutInfo.methodCache[-555297448]
                    if (method == null) {
                        val classId = 670 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val distance = PointF.length(0.0f, 0.0f)
                        val owner = LayoutInfo.resolveClass(
                            classId,
                            (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar(),
                            TextUtils.lastIndexOf("", '0') + 63
                        ) as Class<*>
                        // nameSeed is 1 and nameLength 0, so decodeMethodName computes length 1 -
                        // 0*3 = 1 and yields a one-character name without reading the table.
                        val nameSeed = (methodNameSeed and 7).toByte()
                        val nameLength = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameLength.toShort(), nameLength, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[-555297448] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position and the fixed seed are inputs too, so the same source character can
                // decode differently at different indices.
                val index = cursor.index.toLong()
                val seed = DECODE_SEED
                val decoded = try {
                    var method = LayoutInfo.methodCache[50966674]
                    if (method == null) {
                        val classId = View.resolveSize(0, 0) + 3233
                        val complex = TypedValue.complexToFloat(0)
                        val owner = LayoutInfo.resolveClass(
                            classId,
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar(),
                            31 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        // nameSeed 3 and nameLength 0 again give length 1, so the name is a single
                        // byte.
                        val nameSeed = 3.toByte()
                        val nameLength = (nameSeed - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameLength.toShort(), nameLength, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[50966674] = method
                    }
                    (method as Method).invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                // Advances the cursor
                try {
                    // The second loop uses this same key, so the Method resolved by either loop
                    // serves both.
                    var method = LayoutInfo.methodCache[703274637]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            ViewConfiguration.getZoomControlsTimeout().sign + 1525,
                            (22370 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30
                        ) as Class<*>
                        val nameSeed = 0.toByte()
                        val nameLength = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameLength.toShort(), nameLength, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[703274637] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Second pass: toInt then toChar keeps the low 16 bits. For example, 0x10041L becomes
            // 65601 and then char 0x0041.
            val chars = CharArray(length)
            cursor.index = 0
            var step = decodeToken + 27
            // The bound is checked at the top of the loop, so a length of 0 stores an empty string
            // and returns at once.
            while (true) {
                decodeCounter = step % 128
                if (cursor.index >= length) {
                    result[0] = String(chars)
                    return
                }
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // Advances the cursor
                try {
                    var method = LayoutInfo.methodCache[703274637]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = LayoutInfo.resolveClass(
                            1526 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (22370 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 30
                        ) as Class<*>
                        val nameSeed = 0.toByte()
                        val nameLength = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameLength.toShort(), nameLength, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[703274637] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                step = decodeToken + 77
            }
        }

        // Builds the name of a reflectively resolved method from methodNameBytes
        private fun decodeMethodName(seed: Byte, offset: Short, lengthFactor: Byte, result: Array<Any?>) {
            val bytes = methodNameBytes
            // value starts at 100 - seed and length is 1 - 3*lengthFactor. A positive lengthFactor
            // gives a negative size, and ByteArray throws NegativeArraySizeException.
            var value = 100 - seed
            val length = 1 - lengthFactor * 3
            var position = offset * 4 + 4
            val out = ByteArray(length)
            var outIndex = 0
            // With no table, the starting value is raised by the initial position, and that
            // position moves forward by one.
            if (bytes == null) {
                val previous = position
                position++
                value += previous
            }
            while (true) {
                val next = outIndex + 1
                out[outIndex] = value.toByte()
                if (next == length) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte adds the next delta from the table, read from position upward;
                // one-byte names return before reaching this read.
                val delta = bytes!![position]
                position++
                value += delta
                outIndex = next
            }
        }
    }
}
