/*
 * Logs a failed upload with Timber and passes the error on to the caller's listener, rebuilding
 * the log message at run time rather than keeping it as a literal. reportError feeds decode five
 * values built from constants and platform calls. decode gets the message length from a static
 * method found by reflection, reads the length from the tables when that method returns -1, and
 * then produces one character per table entry. Resolved methods are kept in LayoutInfo.methodCache
 * under fixed integer keys, so each lookup runs only once, and the two length lookups share key
 * 946907536.
 */
package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import timber.log.Timber

internal object UploadErrorDecoder {

    /**
     * Every table entry and key below is XORed with this as a Long and then narrowed, so each
     * stored value is read only through this mask.
     */
    private const val MASK = 0x23f573708879202eL

    // Table used to build the names of reflectively resolved methods
    private val nameTable: ByteArray? = byteArrayOf()
    private val nameSeed = 91

    // Tables and keys of the encoded log message
    private val shortTable: ShortArray? = null
    private val byteTable: ByteArray? = byteArrayOf()
    private val offsetKey = 954898209
    private val lengthKey = -2005327764
    private val charKey = -2007430660

    fun reportError(error: Throwable, listener: IncodeWelcome.AddDataListener?) {
        val message = decode(
            1332496625 - View.MeasureSpec.makeMeasureSpec(0, 0),
            View.MeasureSpec.makeMeasureSpec(0, 0).toShort(),
            (-1 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
            -2107791 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            -67 - (ViewConfiguration.getScrollBarSize() shr 8)
        )
        Timber.e(error, message.intern())
        // With a null listener the error is only logged.
        listener?.onError(error)
    }

    // Rebuilds an encoded string; helper methods are resolved by reflection and cached in LayoutInfo
    private fun decode(offset: Int, addend: Short, xorKey: Byte, charSeed: Int, lengthSeed: Int): String {
        // state carries the read index, the current and previous characters and the count through
        // the loop, and it is handed to the reflected first-character method.
        val state = DecodeState()
        val builder = StringBuilder()
        // The length comes from a static method taking two ints, resolved once and cached under
        // 946907536; the lookup at the table-position step reuses the same key.
        var length = try {
            var method = LayoutInfo.methodCache.get(946907536)
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (LayoutInfo.resolveClass(
                    236 - packedPositionForGroup.compareTo(0L),
                    ((KeyEvent.getMaxKeyCode() shr 16) + 37988).toChar(),
                    67 - TextUtils.indexOf("", "", 0)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(946907536, method)
            }
            (method as Method).invoke(null, lengthSeed, lengthKey) as Int
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException, so the cause is rethrown to
            // surface the original exception.
            throw e.cause ?: e
        }

        // A length of -1 means the real length is stored in the tables
        val fromTable = length == -1
        if (fromTable) {
            var table = byteTable
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (index in table.indices) {
                    val value = table[index]
                    // Each byte goes through a reflected single-int method cached under
                    // -1932467714, whose name comes from methodName(-1, 0, 0).
                    decoded[index] = try {
                        var method = LayoutInfo.methodCache.get(-1932467714)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                Color.argb(0, 0, 0, 0) + 2206,
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                28 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                            method = owner.getMethod(methodName(-1, 0, 0), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-1932467714, method)
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            // A non-null byteTable selects the byte path; otherwise the length is read from
            // shortTable.
            if (table != null) {
                val position = try {
                    var method = LayoutInfo.methodCache.get(946907536)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (LayoutInfo.resolveClass(
                            235 - packedPositionForChild.compareTo(0L),
                            (37988 - (android.os.Process.myPid() shr 22)).toChar(),
                            68 - uptimeMillis.compareTo(0L)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(946907536, method)
                    }
                    (method as Method).invoke(null, offset, offsetKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The entry at the reflected position is unmasked, the masked lengthKey is added,
                // and the sum is narrowed to a byte, so any sum from 128 to 255 wraps to a
                // negative length.
                length = ((byteTable!![position].toLong() xor MASK).toInt().toByte()
                        + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![offset + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                        + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }

        // A length of zero or less leaves the builder empty, so Timber logs an empty message.
        if (length > 0) {
            // index points at the last slot of this string and is decremented once per character
            // after the first.
            state.index = offset + length - 2 + (offsetKey.toLong() xor MASK).toInt() + if (fromTable) 1 else 0
            val appended = try {
                var method = LayoutInfo.methodCache.get(971443694)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        ExpandableListView.getPackedPositionType(0L) + 2560,
                        ((KeyEvent.getMaxKeyCode() shr 16) + 54007).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 89
                    ) as Class<*>
                    // The method takes state, charSeed, charKey and the builder, and its return
                    // value is used as the builder for the first append.
                    method = owner.getMethod(
                        methodName(-1, 0, 1),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    LayoutInfo.methodCache.put(971443694, method)
                }
                (method as Method).invoke(null, state, charSeed, charKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            state.previous = state.current

            // This masked copy only decides hasBytes; the loop reads byteTable directly and
            // unmasks each entry itself.
            var table = byteTable
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (index in table.indices) {
                    decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                }
                table = decoded
            }
            val hasBytes = table != null

            // Each character is derived from the previous one, reading the table backwards
            state.count = 1
            // Each character is the previous code plus ((value + addend) narrowed, XOR xorKey);
            // for example, previous 97 with value + addend = 3 and xorKey 0 gives 100.
            while (state.count < length) {
                if (hasBytes) {
                    val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                    state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    // Builds the name of a reflectively resolved method from nameTable
    private fun methodName(base: Int, count: Byte, seed: Short): String {
        // The output holds 1 - 3 * count bytes; with count 0, as both callers pass, it holds one
        // byte, and the loop returns after its first write without reading nameTable.
        var value = seed + 103
        val table = nameTable
        val span = count * 3
        var position = base + 4
        val chars = ByteArray(1 - span)
        val last = 0 - span
        var index = 0
        if (table == null) {
            value = position + -value
        }
        while (true) {
            chars[index] = value.toByte()
            if (index == last) {
                // This String constructor turns each byte into a char with a zero high byte.
                return java.lang.String(chars, 0).toString()
            }
            position++
            index++
            value += -table!![position]
        }
    }
}
