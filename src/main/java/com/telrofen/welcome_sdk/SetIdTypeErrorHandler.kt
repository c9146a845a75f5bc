/*
 * A singleton serves as a `(Throwable) -> Unit` error handler, and `invoke` sends each throwable
 * to Timber's error level with a message built at runtime. The object initializer fills the key
 * and name tables and sets the counters, and `decode` reads those tables, so they must be set
 * first. `decode` calls static methods that it finds by reflection. It caches each `Method` in
 * `ClassResolver.methodCache` under an integer key, then walks an encoded array and builds each
 * character from the previous one. `decodeName` produces the method names for those lookups. The
 * counters `stateA`, `stateB`, `counterA` and `counterB` are updated modulo 128 as the code runs,
 * and their parity picks branches.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Because it implements the function type, this object can be passed wherever a
 * throwable-consuming lambda is expected.
 */
object SetIdTypeErrorHandler : (Throwable) -> Unit {

    /**
     * The name table and seed are set only by `initNameTable`.
     */
    private var nameTable: ByteArray? = null
    private var nameSeed: Int = 0
    /**
     * The start, offset and length keys are set by `initKeys` and read by `decode`.
     */
    private var startKey: Int = 0
    private var offsetKey: Int = 0
    private var lengthKey: Int = 0
    private var encodedBytes: ByteArray? = null
    private var encodedShorts: ShortArray? = null
    /**
     * Each update takes a sum modulo 128, and every sum is non-negative, so these counters stay in
     * 0..127.
     */
    private var counterA: Int = 0
    private var counterB: Int = 0
    private var stateA: Int = 0
    private var stateB: Int = 0

    /**
     * The object initializer runs on first access, so the tables and keys are filled before any
     * call to `invoke` can reach `decode`.
     */
    init {
        initNameTable()
        counterA = 0
        counterB = 1
        stateA = 0
        stateB = 1
        initKeys()
        // With `stateA` at 0, `stateB` becomes 115 % 128 = 115.
        val i = stateA + 115
        stateB = i % 128
    }

    /**
     * As a trace from a fresh object: `stateB` = (0 + 65) % 128 = 65, and `logError` then sets
     * `stateA` to 66 and `stateB` to 71. Next `i3` = 71 + 47 = 118, which is even, so no exception
     * is thrown and `stateA` ends at 118.
     */
    override fun invoke(p: Throwable) {
        val i1 = stateA + 65
        stateB = i1 % 128
        logError(p)
        val i3 = stateB + 47
        stateA = i3 % 128
        // An odd sum makes the handler throw after logging.
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * This gathers five arguments for `decode` from framework calls, then logs `e` with the
     * resulting text as the message.
     */
    private fun logError(e: Throwable) {
        val i1 = stateB + 1
        stateA = i1 % 128
        val forest = Timber.Forest
        // `makeMeasureSpec(0, 0)` packs a zero size and a zero mode into 0, so `i3` is 799582024.
        val i3 = 799582024 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val s = ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 31).toShort()
        val b = (ViewConfiguration.getScrollBarSize() shr 8).toByte()
        val i4 = -1414754385 - Color.red(0)
        // `lastIndexOf` on an empty string finds nothing and returns -1, so `i5` is -58.
        val i5 = -59 - TextUtils.lastIndexOf("", '0', 0)
        val out = arrayOfNulls<Any>(1)
        decode(i3, s, b, i4, i5, out)
        // Interning hands Timber the pooled instance of the message string.
        forest.e(e, (out[0] as String).intern())
        val i6 = stateA + 5
        stateB = i6 % 128
    }

    // Builds the log message from the key tables; reflective calls are resolved once and cached.
    private fun decode(i: Int, s: Short, b: Byte, i1: Int, i2: Int, os: Array<Any?>) {
        // `task` carries the read index, the loop position and the current and previous characters
        // between this method and the reflective helper.
        val task = DecodeState()
        val builder = StringBuilder()
        val i4 = startKey
        // The first reflective call takes `(i2, startKey)`, and a result of -1 selects the
        // encoded-array branch below.
        var intValue: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = i4
            args[0] = i2
            // On a cache miss the method is resolved and stored, so reflection lookup happens once
            // per key.
            var o: Any? = ClassResolver.methodCache.get(946907536)
            if (o == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                o = (ClassResolver.resolveClass(
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 236,
                    (37988 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 68
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(946907536, o)
            }
            (o as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // The reflective target's exception is usually wrapped; rethrowing its cause lets the
            // caller see the original exception, and the wrapper itself is rethrown when there is
            // no cause.
            throw e.cause ?: e
        }
        val hasBytes = intValue == -1
        if (hasBytes) {
            val i6 = counterA + 87
            counterB = i6 % 128
            // An even sum here throws before any bytes are read.
            if (i6 % 2 == 0) {
                throw NullPointerException()
            }
            var bytes = encodedBytes
            if (bytes != null) {
                val length = bytes.size
                val bs = ByteArray(length)
                var i7 = 0
                // Each byte is passed through a reflectively resolved single-int method, and the
                // returned byte fills the copy `bs`.
                while (i7 < length) {
                    val i8 = counterB + 91
                    counterA = i8 % 128
                    if (i8 % 2 != 0) {
                        val b1 = bytes[i7]
                        val byteValue = try {
                            val args = arrayOf<Any?>(b1.toInt())
                            var o: Any? = ClassResolver.methodCache.get(-1932467714)
                            if (o == null) {
                                val i9 = 2206 - Color.red(0)
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val c = ClassResolver.resolveClass(
                                    i9,
                                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                    29 - Color.green(0)
                                ) as Class<*>
                                val b2: Byte = 0
                                val b3: Byte = b2
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b2.toShort(), b3.toShort(), b3.toInt(), name)
                                o = c.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-1932467714, o)
                            }
                            (o as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bs[i7] = byteValue
                        i7 = i7 shl 1
                        continue
                    }
                    val b1 = bytes[i7]
                    val byteValue = try {
                        val args = arrayOf<Any?>(b1.toInt())
                        var o: Any? = ClassResolver.methodCache.get(-1932467714)
                        if (o == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val c = ClassResolver.resolveClass(
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 2205,
                                TextUtils.indexOf("", "").toChar(),
                                29 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>
                            val b2: Byte = 0
                            val b3: Byte = b2
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b2.toShort(), b3.toShort(), b3.toInt(), name)
                            o = c.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-1932467714, o)
                        }
                        (o as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    bs[i7] = byteValue
                    i7++
                }
                bytes = bs
            }
            // When a byte table exists, the character count is read from it at a reflectively
            // computed index; otherwise `encodedShorts` supplies it.
            if (bytes != null) {
                val i7 = counterB + 111
                counterA = i7 % 128
                val i8: Int
                if (i7 % 2 != 0) {
                    val table = encodedBytes
                    val i9 = offsetKey
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = i9
                        args[0] = i
                        var o: Any? = ClassResolver.methodCache.get(946907536)
                        if (o == null) {
                            val i10 = 236 - KeyEvent.normalizeMetaState(0)
                            val c = (38036 - AndroidCharacter.getMirror('0').code).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            o = (ClassResolver.resolveClass(
                                i10, c,
                                67 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(946907536, o)
                        }
                        (o as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i8 = (table!![index] % 2591104087784759342L).toInt().toByte().toInt() ushr
                            (startKey - 2591104087784759342L).toInt()
                } else {
                    val table = encodedBytes
                    val i9 = offsetKey
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = i9
                        args[0] = i
                        var o: Any? = ClassResolver.methodCache.get(946907536)
                        if (o == null) {
                            o = (ClassResolver.resolveClass(
                                Gravity.getAbsoluteGravity(0, 0) + 236,
                                (37988 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                66 - android.os.Process.getGidForName("")
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(946907536, o)
                        }
                        (o as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i8 = (table!![index].toLong() xor 0x23f573708879202eL).toInt().toByte() +
                            (startKey.toLong() xor 0x23f573708879202eL).toInt()
                }
                // Narrowing to a byte keeps the count in -128..127.
                intValue = i8.toByte().toInt()
            } else {
                intValue = ((encodedShorts!![i + (offsetKey.toLong() xor 0x23f573708879202eL).toInt()].toLong()
                        xor 0x23f573708879202eL).toInt().toShort() +
                        (startKey.toLong() xor 0x23f573708879202eL).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less appends nothing, and the builder's contents are still returned.
        if (intValue > 0) {
            // The read index starts at `i + intValue - 2` plus the decoded offset, and one more is
            // added in byte mode.
            val i6 = i + intValue - 2 + (offsetKey.toLong() xor 0x23f573708879202eL).toInt()
            val i7: Int
            if (hasBytes) {
                val i8 = counterB + 71
                counterA = i8 % 128
                i7 = 1
            } else {
                i7 = 0
            }
            task.index = i6 + i7
            val length = lengthKey
            // The four-argument helper receives `task`, `i1`, the length key and the builder, and
            // its return value is cast back to `StringBuilder` before the first character is
            // appended.
            val o = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = length
                args[1] = i1
                args[0] = task
                var o1: Any? = ClassResolver.methodCache.get(971443694)
                if (o1 == null) {
                    val i8 = (ViewConfiguration.getLongPressTimeout() shr 16) + 2560
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val c = ClassResolver.resolveClass(
                        i8,
                        (54008 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                        89 - TextUtils.getTrimmedLength("")
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1.toShort(), b2.toShort(), (b2 - 1).toByte().toInt(), name)
                    o1 = c.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ClassResolver.methodCache.put(971443694, o1)
                }
                (o1 as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (o as StringBuilder).append(task.current)
            // Each later character is derived from this one, so it is saved as `previous`.
            task.previous = task.current
            var bytes = encodedBytes
            if (bytes != null) {
                val size = bytes.size
                val bs = ByteArray(size)
                for (i8 in 0 until size) {
                    bs[i8] = (bytes[i8].toLong() xor 0x23f573708879202eL).toInt().toByte()
                }
                bytes = bs
            }
            val useBytes: Boolean
            // Byte mode applies whenever `encodedBytes` is non-null; otherwise the loop reads
            // `encodedShorts`.
            if (bytes != null) {
                val i9 = counterB + 95
                counterA = i9 % 128
                useBytes = true
            } else {
                useBytes = false
            }
            task.position = 1
            // Position starts at 1 because one character has already been appended, so the loop
            // adds `intValue - 1` more while stepping the index downward. Each character is
            // `previous` plus `((element + s)` narrowed) xor `b`. For example, with `previous` 65,
            // element 3, `s` 31 and `b` 0, the next code is 65 + 34 = 99.
            while (task.position < intValue) {
                var i9 = counterB
                val i10 = i9 + 35
                counterA = i10 % 128
                if (useBytes) {
                    i9 += 111
                    counterA = i9 % 128
                    val b1 = (encodedBytes!![task.index--].toLong() xor 0x23f573708879202eL).toInt().toByte()
                    task.current = (task.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                } else {
                    val s1 = (encodedShorts!![task.index--].toLong() xor 0x23f573708879202eL).toInt().toShort()
                    task.current = (task.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                }
                builder.append(task.current)
                task.previous = task.current
                task.position++
            }
        }
        // The caller reads the result through the single-slot output array.
        os[0] = builder.toString()
    }

    /**
     * Setting `encodedBytes` to a non-null array makes `decode` take its byte-table branches.
     */
    internal fun initKeys() {
        offsetKey = 1479440534
        encodedBytes = byteArrayOf()
        startKey = -2005327849
        lengthKey = -601206596
    }

    // Decodes a reflective method name from the name table.
    private fun decodeName(s: Short, s1: Short, i: Int, os: Array<Any?>) {
        var i1 = s1 + 103
        val i2 = s * 3
        var i3 = 4 - i * 4
        val bs = nameTable
        val bs1 = ByteArray(1 - i2)
        val i4 = 0 - i2
        var i5: Int
        // When there is no table, the start value and read index are shifted instead.
        if (bs == null) {
            i5 = 0
            i1 = i4 + i1
            i3++
        } else {
            i5 = 0
        }
        while (true) {
            bs1[i5] = i1.toByte()
            if (i5 == i4) {
                // This String constructor takes a high byte of 0, so each character equals its
                // byte masked to 0..255.
                os[0] = java.lang.String(bs1, 0).toString()
                return
            }
            i5++
            i1 += bs!![i3]
            i3++
        }
    }

    /**
     * This is called from the object initializer before `initKeys`.
     */
    internal fun initNameTable() {
        nameTable = byteArrayOf()
        nameSeed = 217
    }
}
