/*
 * A function object that logs a Throwable at error level through Timber, with a message built at
 * call time by decryptString. decryptString starts from charTable and maps each character through
 * a static method found by reflection and cached in LayoutInfo.methodCache under a fixed key. It
 * then optionally chains the characters against a mask, rotates them, reverses them and subtracts
 * a shift. The reflected method names are produced by decodeName from encodedData, so the init
 * block must fill encodedData and charTable before invoke runs.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Logs errors reported by the camera source through Timber.
 */
internal object CameraSourceErrorLogger : (Throwable) -> Unit {

    /**
     * encodedData is read only by decodeName, and charTable is the source array for decryptString.
     * The four counters hold values kept modulo 128.
     */
    private var encodedData: ByteArray? = null
    private var seedValue = 0
    private var charTable: CharArray? = null
    private var callCntA = 0
    private var callCntB = 1
    private var flagCntA = 0
    private var flagCntB = 1

    /**
     * initEncodedData runs first because decodeName depends on encodedData, and the counters are
     * reset before the character table is set.
     */
    init {
        initEncodedData()
        callCntA = 0
        callCntB = 1
        flagCntA = 0
        flagCntB = 1
        initCharTable()
        val step = flagCntB + 13
        flagCntA = step % 128
    }

    /**
     * output is a one-slot array that decryptString fills. intern() returns the canonical String
     * instance for that message.
     */
    override fun invoke(e: Throwable) {
        // Branch counters updated on every call
        val bridgeStep = flagCntB + 87
        flagCntA = bridgeStep % 128
        val step = flagCntB + 25
        flagCntA = step % 128
        val output = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), true, "", output)
        Timber.e(e, (output[0] as String).intern())
        val next = flagCntA + 93
        flagCntB = next % 128
        if (next % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 95 / 0
        }
        val bridgeNext = flagCntB + 109
        flagCntA = bridgeNext % 128
        if (bridgeNext % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun initCharTable() {
        charTable = charArrayOf()
    }

    /** Rethrows the cause of a failed reflective call, or the failure itself. */
    private inline fun <T> invokeUnwrapped(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

    /**
     * Decodes a string from [charTable] using the given offset, length, shift and rotation
     * and stores it in output[0].
     */
    private fun decryptString(params: IntArray, reverse: Boolean, mask: String?, output: Array<Any?>) {
        // ISO_8859_1 encodes one byte per character, so maskBytes[i] lines up with character i. A
        // null mask skips the whole masking pass.
        val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
        // Approval serves as a mutable cursor whose index drives each loop. In the masking loop it
        // is also handed to a reflected method, which is the only place that loop's index can
        // move.
        val cursor = Approval()
        // Layout of params is [offset, length, shift, rotation]. The shift step later reads
        // params[2] again directly.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var table = charTable
        // When charTable is set, every character is mapped through a one-int static method and the
        // mapped copy replaces table locally. charTable itself is left unchanged.
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            for (i in 0 until size) {
                val c = table[i]
                decoded[i] = invokeUnwrapped {
                    // Lookups check the cache first, so resolveClass and getMethod run only on the
                    // first miss for each key.
                    var method: Any? = LayoutInfo.methodCache.get(796015040)
                    if (method == null) {
                        val holder = LayoutInfo.resolveClass(
                            3039 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            TextUtils.getTrimmedLength("") + 29
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first, second, second.toInt(), nameOut)
                        method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(796015040, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                }
            }
            table = decoded
        }
        // offset and length must be non-negative and offset + length must not exceed the table
        // size, otherwise System.arraycopy throws.
        var result = CharArray(length)
        System.arraycopy(table, offset, result, 0, length)
        // At each position, a mask byte equal to 1 selects one two-int method and any other value
        // selects the other. Both methods receive the current character and the previously
        // produced one, which chains each output to the one before it.
        if (maskBytes != null) {
            val masked = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            // The mask must be at least length bytes long, because it is indexed by the same
            // cursor as result.
            while (cursor.index < length) {
                if (maskBytes[cursor.index].toInt() == 1) {
                    val position = cursor.index
                    val current = result[cursor.index]
                    masked[position] = invokeUnwrapped {
                        var method: Any? = LayoutInfo.methodCache.get(297032070)
                        if (method == null) {
                            val holder = LayoutInfo.resolveClass(
                                1856 - TextUtils.getOffsetAfter("", 0),
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                55 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val first = encodedData!!.size.toByte()
                            val second = (first - 4).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first, second, second.toInt(), nameOut)
                            method = holder.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(297032070, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    }
                } else {
                    val position = cursor.index
                    val current = result[cursor.index]
                    masked[position] = invokeUnwrapped {
                        var method: Any? = LayoutInfo.methodCache.get(1622988504)
                        if (method == null) {
                            val holder = LayoutInfo.resolveClass(
                                3068 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                (Process.myTid() shr 22) + 45
                            ) as Class<*>
                            val first: Byte = 2
                            val second = (first - 2).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first, second, second.toInt(), nameOut)
                            method = holder.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(1622988504, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    }
                }
                previous = masked[cursor.index]
                invokeUnwrapped {
                    var method: Any? = LayoutInfo.methodCache.get(497798722)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val classId = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2920
                        val classKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val holder = LayoutInfo.resolveClass(
                            classId,
                            classKey,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 29
                        ) as Class<*>
                        val first: Byte = 5
                        val second = (first - 5).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first, second, second.toInt(), nameOut)
                        method = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(497798722, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            result = masked
        }
        // Rotation moves the first rotation characters to the end, and it must not exceed length.
        // For example, with length 5 and rotation 2, split is 3, copy[0..1] goes to result[3..4]
        // and copy[2..4] goes to result[0..2], so "abcde" becomes "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, result, split, rotation)
            System.arraycopy(copy, rotation, result, 0, split)
        }
        // Reversal runs after rotation, so swapping these two steps would give a different string
        // for any non-zero rotation.
        if (reverse) {
            val step = callCntA + 53
            callCntB = step % 128
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val innerStep = callCntA + 49
                callCntB = innerStep % 128
                // Position i takes the character at length - 1 - i, which mirrors the already
                // rotated array.
                reversed[cursor.index] = result[length - cursor.index - 1]
                cursor.index = cursor.index + 1
            }
            result = reversed
        }
        // Each character code is lowered by params[2], which is the same value as shift, and this
        // is applied last after every other step.
        if (shift > 0) {
            cursor.index = 0
            val step = callCntB + 27
            callCntA = step % 128
            while (cursor.index < length) {
                result[cursor.index] = result[cursor.index] - params[2]
                cursor.index++
            }
        }
        output[0] = String(result)
    }

    /** Builds a method name from [encodedData] and stores it in output[0]. */
    private fun decodeName(first: Byte, second: Byte, third: Int, output: Array<Any?>) {
        // Builds 1 - 2 * second bytes. The first byte is first + 111, and each later byte is the
        // previous value minus the next encodedData byte, reading from index third * 3 + 4. With
        // second equal to 0, the array holds one byte and the loop returns on its first pass
        // without reading encodedData.
        var index = third * 3 + 4
        var value = first + 111
        val source = encodedData
        val doubled = second * 2
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var position = 0
        // Without encodedData, the start index moves up by one and the starting value is negated
        // and offset by last.
        if (source == null) {
            index++
            value = -value + last
        }
        while (true) {
            bytes[position] = value.toByte()
            // The loop ends once the byte at index last has been written. Bytes are turned into
            // characters one to one through ISO_8859_1.
            if (position == last) {
                output[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            val delta = source!![index]
            index++
            value = -delta + value
        }
    }

    private fun initEncodedData() {
        encodedData = byteArrayOf()
        seedValue = 220
    }

}
