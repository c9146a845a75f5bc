/*
 * Exposes the top-level conversion from ExternalEvent to InterviewEvent as a one-argument function
 * object, with one shared instance built when the companion is initialized. The Kotlin reflection
 * metadata for that reference (owner class, name, signature) goes to FunctionReferenceImpl, and
 * the name and signature strings are produced by decryptString at construction time from charTable
 * and keyChar. decryptString gets its helper methods from classes returned by LayoutInfo.cancel
 * and caches them in LayoutInfo.accesstoDp_GaN1DYAjd_2 under fixed integer keys; decodeMethodName
 * builds those method names from encodedBytes. All working state sits in companion fields, so the
 * init block must fill them before the instance is created.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.analytics.data.ExternalEvent
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.analytics.data.toInterviewEvent
import com.telrofen.welcome_sdk.printStackTrace
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference of arity 1 whose owner is the ExternalEventKt file facade; implementing
 * Function1 lets it be passed wherever a mapper from ExternalEvent is expected, and invoke narrows
 * the declared Any? result to InterviewEvent.
 */
internal class EventUtilsSendExternalEventsBatched1 :
    FunctionReferenceImpl(
        1,
        // Owner is the file facade holding the referenced top-level function; loaded without initializing it.
        Class.forName(
            "com.telrofen.welcome_sdk.analytics.data.ExternalEventKt",
            false,
            EventUtilsSendExternalEventsBatched1::class.java.classLoader
        ),
        buildName(),
        buildSignature(),
        1
    ),
Function1<ExternalEvent, Any?> {

    /**
     * Delegates the real work to toInterviewEvent; the surrounding arithmetic only moves the
     * shared hint counters.
     */
    override fun invoke(externalEvent: ExternalEvent): InterviewEvent {
        // Counters are kept in 0..127 by the modulo, for example hintIndex 0 gives counter 31, so
        // hintBase becomes 31 and parity is 1.
        val counter = hintIndex + 31
        hintBase = counter % 128
        val parity = counter % 2
        val interviewEvent = toInterviewEvent(externalEvent)
        if (parity == 0) {
            11 / 0
        }
        val next = hintIndex + 113
        hintBase = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return interviewEvent
    }

    /**
     * Calls the ExternalEvent extension and rewrites hintIndex from hintBase before and after it,
     * the second write replacing the first.
     */
    private fun toInterviewEvent(externalEvent: ExternalEvent): InterviewEvent {
        val counter = hintBase + 77
        hintIndex = counter % 128
        // The only step that produces the returned value; the counters do not affect it.
        val interviewEvent = externalEvent.toInterviewEvent()
        val next = hintBase + 99
        hintIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return interviewEvent
    }

    companion object {
        /**
         * Byte source that decodeMethodName subtracts from its running value; initEncoded sets it
         * to an empty array.
         */
        private var encodedBytes: ByteArray? = null
        /**
         * Set to 2 by initEncoded, so the seeds decryptString passes as byteOffset - 2 are zero.
         */
        private var byteOffset: Int = 0
        /**
         * Mapped through the cached char mapper to give keyCode, the row width used for indexing
         * the mapped table.
         */
        private var keyChar: Char = '\u0000'
        /**
         * Lookup table that decryptString maps char by char and indexes as row * keyCode + column.
         */
        private var charTable: CharArray? = null
        /**
         * callCounterA and callCounterB are updated from each other throughout decryptString, each
         * result reduced modulo 128.
         */
        private var callCounterA: Int = 0
        private var callCounterB: Int = 0
        private var hintIndex: Int = 0
        private var hintBase: Int = 0

        /**
         * Shared function object, assigned only after both tables are set up.
         */
        @JvmField
        val instance: EventUtilsSendExternalEventsBatched1

        /**
         * Order matters: the constructor run at the instance line calls buildName and
         * buildSignature, which read charTable and keyChar and, through decodeMethodName,
         * encodedBytes and byteOffset, so initEncoded and initTables must come first.
         */
        init {
            byteOffset = 0
            initEncoded()
            callCounterA = 0
            callCounterB = 1
            hintIndex = 0
            hintBase = 1
            initTables()
            instance = EventUtilsSendExternalEventsBatched1()
            val counter = hintBase + 51
            hintIndex = counter % 128
        }

        /**
         * With size 0 and a zero measure spec, resolveSizeAndState returns 0, giving seed 116; the
         * double-tap timeout shifted right by 16 is 0 for ordinary timeouts, giving length 16. The
         * decoded text is interned before use as the reference name.
         */
        private fun buildName(): String {
            val seed = (116 - View.resolveSizeAndState(0, 0, 0)).toByte()
            val length = 16 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val out = arrayOfNulls<Any?>(1)
            decryptString("", seed, length, out)
            return (out[0] as String).intern()
        }

        /**
         * A zero quarter-second value converts to 0.0 degrees, so the sign term is 0 and the seed
         * is 75; getMirror('0') returns '0' (code 48), so the length is 125.
         */
        private fun buildSignature(): String {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val seed = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 75).toByte()
            val length = AndroidCharacter.getMirror('0').code + 77
            val out = arrayOfNulls<Any?>(1)
            decryptString("", seed, length, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string of the given length into out[0].
        private fun decryptString(input: String?, seed: Byte, length: Int, out: Array<Any?>) {
            var counter = (callCounterA + 67) % 128
            callCounterB = counter
            var raw: CharArray? = null
            if (input != null) {
                counter += 101
                callCounterA = counter % 128
                raw = input.toCharArray()
            }
            // trace is a shared scratch object; its fields hold the pair cursor, the current char
            // pair and the row and column values that the branches below compare and combine.
            val trace = printStackTrace()
            var table = charTable
            // Mapping fills a fresh array, so the companion's charTable itself is never modified.
            if (table != null) {
                val mappedTable = CharArray(table.size)
                for (index in table.indices) {
                    val source = table[index]
                    // Maps each table char through a reflectively resolved, cached method.
                    mappedTable[index] = try {
                        // On a cache miss the class and method name are resolved once and stored
                        // under the same key, so later characters and later calls skip the
                        // reflective lookup.
                        var charMapper: Any? = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(-2051331786)
                        if (charMapper == null) {
                            val mapperClass = LayoutInfo.cancel(
                                3143 - (android.os.Process.myPid() shr 22),
                                (ExpandableListView.getPackedPositionType(0L) + 24490).toChar(),
                                31 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>
                            val first = (byteOffset - 2).toByte()
                            val second = first
                            val methodName = arrayOfNulls<Any?>(1)
                            decodeMethodName(first, second, second, methodName)
                            charMapper = mapperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.accesstoDp_GaN1DYAjd_2.put(-2051331786, charMapper)
                        }
                        (charMapper as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, and rethrowing the cause hands
                        // callers the mapper's own exception.
                        throw e.cause ?: e
                    }
                }
                table = mappedTable
            }
            // Same cache key as the table mapping, so the key is converted with the same method as
            // the table chars.
            val key: Char = try {
                var charMapper: Any? = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(-2051331786)
                if (charMapper == null) {
                    val mapperClass = LayoutInfo.cancel(
                        MotionEvent.axisFromString("") + 3144,
                        (24490 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 31
                    ) as Class<*>
                    val first = (byteOffset - 2).toByte()
                    val second = first
                    val methodName = arrayOfNulls<Any?>(1)
                    decodeMethodName(first, second, second, methodName)
                    charMapper = mapperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.accesstoDp_GaN1DYAjd_2.put(-2051331786, charMapper)
                }
                (charMapper as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Width of one table row; every lookup index below has the form row * keyCode +
            // column.
            val keyCode = key.code

            val decoded = CharArray(length)
            val evenLength: Int
            // For an odd length the last char is handled alone by subtracting the seed, and the
            // pair loop stops before it: length 5 gives evenLength 4, pairs 0-1 and 2-3, and
            // decoded[4] = raw[4] - seed.
            if (length % 2 != 0) {
                evenLength = length - 1
                decoded[evenLength] = (raw!![evenLength].code - seed).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                val startCounter = callCounterA + 75
                callCounterB = startCounter % 128
                // The starting cursor is 0 or 1, chosen by the parity of callCounterA + 75.
                if (startCounter % 2 == 0) {
                    trace.dispatchDisplayHint = 1
                } else {
                    trace.dispatchDisplayHint = 0
                }
                while (trace.dispatchDisplayHint < evenLength) {
                    val loopCounter = callCounterB + 111
                    callCounterA = loopCounter % 128
                    trace.CipherOutputStream = raw!![trace.dispatchDisplayHint]
                    trace.OverlayImagePainter = raw!![trace.dispatchDisplayHint + 1]
                    // Identical chars in a pair skip the table and are shifted back by the seed.
                    if (trace.CipherOutputStream == trace.OverlayImagePainter) {
                        decoded[trace.dispatchDisplayHint] = (trace.CipherOutputStream.code - seed).toChar()
                        decoded[trace.dispatchDisplayHint + 1] = (trace.OverlayImagePainter.code - seed).toChar()
                    } else {
                        // The resolver's return value is compared with trace.indexOfChild to
                        // choose one of three lookup rules; the method is cached under its own
                        // key.
                        val row: Int = try {
                            val args = arrayOf<Any?>(
                                trace, trace, keyCode, trace, trace, keyCode, trace,
                                trace, keyCode, trace, trace, keyCode, trace
                            )
                            var positionResolver: Any? = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(-921220283)
                            if (positionResolver == null) {
                                val classId = 1985 - View.MeasureSpec.getSize(0)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val resolverClass = LayoutInfo.cancel(
                                    classId,
                                    ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 37687).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 29
                                ) as Class<*>
                                val first = (byteOffset - 2).toByte()
                                val second = (first + 1).toByte()
                                val methodName = arrayOfNulls<Any?>(1)
                                decodeMethodName(first, second, (second - 1).toByte(), methodName)
                                positionResolver = resolverClass.getMethod(
                                    methodName[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                LayoutInfo.accesstoDp_GaN1DYAjd_2.put(-921220283, positionResolver)
                            }
                            (positionResolver as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Matching case: the left index comes from a second cached resolver, and
                        // the right index combines getDateOfExpiryCheckDigit as row with
                        // indexOfChild as column.
                        if (row == trace.indexOfChild) {
                            val idxLeft: Int = try {
                                val args = arrayOf<Any?>(
                                    trace, trace, keyCode, keyCode, trace, trace,
                                    keyCode, keyCode, trace, keyCode, trace
                                )
                                var indexResolver: Any? = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(1951280655)
                                if (indexResolver == null) {
                                    indexResolver = (LayoutInfo.cancel(
                                        ExpandableListView.getPackedPositionChild(0L) + 3341,
                                        View.combineMeasuredStates(0, 0).toChar(),
                                        AndroidCharacter.getMirror('0').code
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LayoutInfo.accesstoDp_GaN1DYAjd_2.put(1951280655, indexResolver)
                                }
                                (indexResolver as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val idxRight = trace.getDateOfExpiryCheckDigit * keyCode + trace.indexOfChild
                            decoded[trace.dispatchDisplayHint] = table!![idxLeft]
                            decoded[trace.dispatchDisplayHint + 1] = table!![idxRight]
                        } else if (trace.cancel == trace.getDateOfExpiryCheckDigit) {
                            val branchCounter = callCounterA + 85
                            callCounterB = branchCounter % 128
                            trace.getDrawableState = (trace.getDrawableState + keyCode - 1) % keyCode
                            trace.indexOfChild = (trace.indexOfChild + keyCode - 1) % keyCode
                            val left = trace.cancel * keyCode + trace.getDrawableState
                            val right = trace.getDateOfExpiryCheckDigit * keyCode + trace.indexOfChild
                            decoded[trace.dispatchDisplayHint] = table!![left]
                            decoded[trace.dispatchDisplayHint + 1] = table!![right]
                        } else {
                            val left = trace.cancel * keyCode + trace.indexOfChild
                            val right = trace.getDateOfExpiryCheckDigit * keyCode + trace.getDrawableState
                            decoded[trace.dispatchDisplayHint] = table!![left]
                            decoded[trace.dispatchDisplayHint + 1] = table!![right]
                        }
                    }
                    // Advances by one pair; the loop ends once the cursor reaches evenLength.
                    trace.dispatchDisplayHint += 2
                }
            }

            // callCounterA does not change inside this loop, so one branch applies for the whole
            // pass; for example callCounterA 0 gives 17, which is odd, so every char is XORed with
            // 0x359a and the index advances by one.
            var idx = 0
            while (idx < length) {
                val maskCounter = callCounterA + 17
                callCounterB = maskCounter % 128
                if (maskCounter % 2 == 0) {
                    decoded[idx] = (decoded[idx].code and 0x330b).toChar()
                    idx += 26
                    continue
                }
                decoded[idx] = (decoded[idx].code xor 0x359a).toChar()
                idx++
            }

            // Callers read out[0], cast it to String and intern it.
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the encoded byte table into out[0].
        private fun decodeMethodName(lengthSeed: Byte, valueSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            // Each later step pre-increments index and subtracts encodedBytes[index] from the
            // running value.
            var index = 3 - indexSeed * 2
            val source = encodedBytes
            var value = valueSeed + 120
            val size = 1 - lengthSeed * 2
            val bytes = ByteArray(size)
            var position = 0
            // A missing source shifts the starting value once by -index.
            if (source == null) {
                value += -index
            }
            while (true) {
                val nextPosition = position + 1
                bytes[position] = value.toByte()
                if (nextPosition == size) {
                    // Masking with 0xff turns each signed byte into a char in 0..255.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += -source!![index]
                position = nextPosition
            }
        }

        /**
         * Sets the key char and an empty table; this must run before the instance is created.
         */
        private fun initTables() {
            keyChar = '\u7df4'
            charTable = CharArray(0)
        }

        /**
         * byteOffset 2 makes every byteOffset - 2 seed in decryptString zero.
         */
        private fun initEncoded() {
            encodedBytes = ByteArray(0)
            byteOffset = 2
        }
    }
}
