/*
 * Serves as the error callback of a face-match Rx chain: the generic invoke casts its argument to
 * Throwable and passes it to the typed invoke, which logs it through Timber and emits a
 * FaceMatchResult with ResultCode.ERROR. The log message is built at runtime by decodeChars, which
 * takes a slice of charTable and runs it through static methods found by reflection, then an
 * optional mask chain, rotation, reversal and shift. Those methods are cached in
 * LayoutInfo.methodCache, and decodeString builds their names from byteTable. The tables and
 * shiftBase are set in init, which must finish before any decoding. Counters stateA to stateD
 * change on every call.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Single
import io.reactivex.SingleSource
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Error handler for face match processing: logs the error and maps it to an ERROR result.
 */
internal object FaceMatchPresenterStartProcessing1 : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Read by decodeString as a series of differences; set by initByteTable during init.
     */
    private var byteTable: ByteArray? = null
    /**
     * Set to 5 by initByteTable; every reflective lookup passes bytes derived from shiftBase - 5
     * to decodeString, so it must be set before the first lookup.
     */
    private var shiftBase: Int = 0
    /**
     * Input to decodeChars; when it is null the per-character mapping pass is skipped.
     */
    private var charTable: CharArray? = null
    /**
     * The four counters stay in 0..127 because each update takes % 128; each update adds a
     * constant to one counter, stores the result in another, and the parity of the sum picks a
     * branch.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var stateC: Int = 0
    private var stateD: Int = 1

    /**
     * initByteTable runs first so that shiftBase is set before anything can decode; the counters
     * then reset, and stateC ends at (1 + 63) % 128 = 64.
     */
    init {
        shiftBase = 0
        initByteTable()
        stateA = 0
        stateB = 1
        stateC = 0
        stateD = 1
        initCharTable()
        val i = stateD + 63
        stateC = i % 128
        val i1 = i % 2
    }

    /**
     * A null or non-Throwable argument fails the cast below. With stateC at 64 just after init, 64
     * + 43 = 107, so stateD becomes 107.
     */
    override fun invoke(param0: Any?): Any? {
        val i = 2 % 2
        val i1 = stateC + 43
        stateD = i1 % 128
        val i2 = i1 % 2
        val e = param0 as Throwable
        if (i2 == 0) {
            invoke(e)
            throw NullPointerException()
        }
        // The typed overload does the logging and builds the result; this entry only adapts the
        // Function1 signature.
        val source: SingleSource<out FaceMatchResult> = invoke(e)
        val i3 = stateD + 79
        stateC = i3 % 128
        val i4 = i3 % 2
        return source
    }

    /**
     * Single.just emits the ERROR result as a normal success value, so downstream subscribers
     * receive a result object that carries the throwable rather than an error signal.
     */
    fun invoke(param0: Throwable): SingleSource<out FaceMatchResult> {
        val i = 2 % 2
        val forest = Timber.Forest
        val key = intArrayOf()
        val result = arrayOfNulls<Any>(1)
        // decodeChars writes the message into result[0]; intern returns the canonical String
        // instance for that text.
        decodeChars(key, false, "", result)
        forest.e(param0, (result[0] as String).intern())
        val returnValue: SingleSource<out FaceMatchResult> =
            Single.just(FaceMatchResult(ResultCode.ERROR, param0))
        val i1 = stateD + 119
        stateC = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 46 / 0
        }
        return returnValue
    }

    // Decodes a string from the char table using the given key, mask and direction.
    private fun decodeChars(key: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
        val i = 2 % 2
        val maskBytes: ByteArray? = mask?.toByteArray(Charsets.ISO_8859_1)
        val cursor = Approval()
        // The key holds, in order, the slice offset, the slice length, the shift and the rotation,
        // so it needs at least four entries.
        val offset = key[0]
        val length = key[1]
        val shift = key[2]
        val rotation = key[3]
        var table = charTable
        if (table != null) {
            val tableLength = table.size
            val decoded = CharArray(tableLength)
            var index = 0
            while (index < tableLength) {
                val i6 = stateB + 107
                stateA = i6 % 128
                if (i6 % 2 != 0) {
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is resolved once, through LayoutInfo.resolveClass for the
                        // class and decodeString for the name, then reused from the cache under
                        // the same integer key on later calls.
                        var method = LayoutInfo.methodCache.get(796015040)
                        if (method == null) {
                            val i7 = TextUtils.lastIndexOf("", '0', 0) + 3040
                            val c1 = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val loaded = LayoutInfo.resolveClass(
                                i7, c1,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 29
                            ) as Class<*>
                            val base = shiftBase
                            val b = (base - 5).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), b.toInt(), base.toByte().toShort(), names)
                            method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(796015040, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the original exception; any other failure is
                        // rethrown as is.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index = index shr 1
                } else {
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // Both parity branches use cache key 796015040, so whichever branch
                        // resolves first fills the cache for the other.
                        var method = LayoutInfo.methodCache.get(796015040)
                        if (method == null) {
                            val loaded = LayoutInfo.resolveClass(
                                3039 - KeyEvent.getDeadChar(0, 0),
                                View.MeasureSpec.getMode(0).toChar(), Color.alpha(0) + 29
                            ) as Class<*>
                            val base = shiftBase
                            val b = (base - 5).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), b.toInt(), base.toByte().toShort(), names)
                            method = loaded.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(796015040, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
            }
            // Only the local copy is replaced; charTable keeps its contents, so every call repeats
            // this mapping.
            table = decoded
        }
        var chars = CharArray(length)
        // Takes length characters starting at offset; a slice that runs past the table throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, offset, chars, 0, length)
        if (maskBytes != null) {
            val masked = CharArray(length)
            // cursor's position is the index for this pass and is also handed to the reflective
            // step method below.
            cursor.position = 0
            var previous = '\u0000'
            while (cursor.position < length) {
                if (maskBytes[cursor.position] == 1.toByte()) {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = LayoutInfo.methodCache.get(297032070)
                        if (method == null) {
                            val i6 = 1856 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val c2 = ExpandableListView.getPackedPositionGroup(0L).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val loaded = LayoutInfo.resolveClass(
                                i6, c2,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 55
                            ) as Class<*>
                            val b = (shiftBase - 5).toByte()
                            val b1 = b
                            val names = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), b1.toInt(), (b1 + 1).toByte().toShort(), names)
                            method = loaded.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(297032070, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[index] = charValue
                } else {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = LayoutInfo.methodCache.get(1622988504)
                        if (method == null) {
                            val loaded = LayoutInfo.resolveClass(
                                3068 - (ViewConfiguration.getEdgeSlop() shr 16),
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                45 - (android.os.Process.myTid() shr 22)
                            ) as Class<*>
                            val b = (shiftBase - 5).toByte()
                            val b1 = b
                            val names = arrayOfNulls<Any>(1)
                            decodeString(b.toInt(), b1.toInt(), (b1 + 3).toByte().toShort(), names)
                            method = loaded.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            LayoutInfo.methodCache.put(1622988504, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[index] = charValue
                }
                // Carries this position's output into the next position's call.
                previous = masked[cursor.position]
                // The loop has no increment of its own; it moves forward only if the method that
                // receives cursor twice changes cursor.position.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = LayoutInfo.methodCache.get(497798722)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val loaded = LayoutInfo.resolveClass(
                            2921 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            Color.argb(0, 0, 0, 0).toChar(), 30 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val b = (shiftBase - 5).toByte()
                        val b1 = b
                        val names = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1.toInt(), b1.toShort(), names)
                        method = loaded.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(497798722, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = stateB + 91
                stateA = i5 % 128
                val i6 = i5 % 2
            }
            val i5 = stateA + 105
            stateB = i5 % 128
            val i6 = i5 % 2
            // From here on, the masked characters replace the sliced ones.
            chars = masked
        }
        if (rotation > 0) {
            val i5 = stateA + 29
            stateB = i5 % 128
            if (i5 % 2 == 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 1, chars, length + rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length shl rotation)
            } else {
                // This branch rotates left by rotation: with length 5 and rotation 2, "abcde"
                // becomes "cdeab", because copy[2..4] moves to 0..2 and copy[0..1] moves to 3..4.
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val i6 = length - rotation
                System.arraycopy(copy, 0, chars, i6, rotation)
                System.arraycopy(copy, rotation, chars, 0, i6)
            }
        }
        if (reverse) {
            val i5 = stateA + 99
            stateB = i5 % 128
            val reversed: CharArray
            if (i5 % 2 == 0) {
                reversed = CharArray(length)
                cursor.position = 1
            } else {
                reversed = CharArray(length)
                // Starting at 0 reverses the whole array, so "abc" becomes "cba".
                cursor.position = 0
            }
            while (cursor.position < length) {
                reversed[cursor.position] = chars[length - cursor.position - 1]
                cursor.position++
            }
            chars = reversed
        }
        if (shift > 0) {
            val i5 = stateA + 93
            stateB = i5 % 128
            val i6 = i5 % 2
            var next = 0
            while (true) {
                cursor.position = next
                if (cursor.position >= length) {
                    break
                }
                // Subtracts key[2] from every char, so 'd' (100) with a shift of 3 becomes 'a'
                // (97); toChar keeps the low 16 bits, so results below zero wrap around.
                chars[cursor.position] = (chars[cursor.position].code - key[2]).toChar()
                next = cursor.position + 1
            }
        }
        // The result goes back through out[0], the same single-slot array pattern that
        // decodeString uses.
        out[0] = String(chars)
    }

    @JvmStatic
    fun initCharTable() {
        // Called from init after initByteTable, and only sets charTable.
        charTable = charArrayOf()
    }

    // Decodes a method name from the byte table.
    private fun decodeString(a: Int, b: Int, c: Short, out: Array<Any?>) {
        val table = byteTable
        // The output length is 1 - 2b, so b must be zero or negative; for example, b = -1 gives 3
        // bytes.
        val size = 1 - b * 2
        // The running value starts at 116 - c, and the table is read from index 4 - 4a onward.
        var value = 116 - c
        var tableIndex = 4 - a * 4
        val bytes = ByteArray(size)
        var index: Int
        // A null table shifts the starting value down by the start index and moves the read
        // position one step forward.
        if (table == null) {
            var next = tableIndex
            next++
            index = 0
            value = -tableIndex + value
            tableIndex = next
        } else {
            index = 0
        }
        // Each byte is the current running value, and the next byte subtracts the next table
        // entry: starting at 100 with entries 3 and 2 gives 100, 97 and 95. A size of 1 returns
        // after the first write without reading the table.
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == size) {
                // each byte becomes the char with the same low 8 bits
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val current = table!![tableIndex]
            tableIndex++
            index = next
            value = -current + value
        }
    }

    @JvmStatic
    fun initByteTable() {
        byteTable = byteArrayOf()
        // Callers subtract 5 from shiftBase, so their byte arguments depend on this value being
        // set first.
        shiftBase = 5
    }
}
