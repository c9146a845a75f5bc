/*
 * Gives a name-keyed value type whose toString wraps the name between a prefix and a suffix
 * decoded at run time. decodeString produces each piece by running a keyed table mix over its
 * input chars. The loop counter and intermediate chars live in a PermissionOpenSettingsScreenKt
 * instance. Four helper methods are looked up by reflection, cached in LayoutInfo.methodCache
 * under fixed integer ids, and found by names that decodeMethodName rebuilds from a byte table.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method

/**
 * Equality and hashing depend only on name, so two instances with the same name are
 * interchangeable as map keys.
 */
class ModuleTypeEntity(val name: String) {

    companion object {
        /**
         * Read by decodeMethodName as running deltas; its size also seeds one of the method names.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameByteSeed: Int = 251
        /**
         * These three constants are each XORed with the same 64-bit mask inside decodeString and
         * folded into every output char.
         */
        private val keyPartLong: Long = -4237688359077106587L
        private val keyPartInt: Int = -1067013019
        private val keyPartChar: Char = '\ua2f2'

        // Builds a method name from the byte table; each byte becomes one char with a zero high byte.
        private fun decodeMethodName(half: Byte, offset: Short, start: Byte, result: Array<Any?>) {
            // Each output byte is a running sum: it starts from start plus 98 and adds one table
            // byte per step, truncated to a byte.
            val bytes = nameBytes
            var value = start + 98
            // The name length is half times two plus one, so half 0 yields a one-char name.
            val last = half * 2
            var index = offset * 3 + 4
            val decoded = ByteArray(last + 1)
            var position = -1
            // With no table the start index and seed value are shifted instead; the loop still
            // reads bytes at every step past the first.
            if (bytes == null) {
                index++
                value = last + value
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff keeps each char in the range 0 to 255.
                    result[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = bytes!![index]
                index++
                value += next
            }
        }

        // Decodes a string by mixing a key and a table through methods resolved by reflection.
        private fun decodeString(dataText: String, keyChar: Char, tableOffset: Int, tableText: String, keyText: String, result: Array<Any?>) {
            val keySource = keyText.toCharArray()
            val tableSource = tableText.toCharArray()
            val data = dataText.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            // Working copies are mixed in place so the caller's key and table text are never
            // altered.
            val key = keySource.copyOf(keySource.size)
            val table = tableSource.copyOf(tableSource.size)
            // This needs keyText to have at least one char and tableText at least three, or it
            // throws an index error.
            key[0] = (key[0].code xor keyChar.code).toChar()
            table[2] = (table[2].code + tableOffset).toChar()
            // The result has exactly one char per input char, so empty dataText gives an empty
            // string.
            val outputChars = CharArray(data.size)
            // The loop index is kept in the shared state object rather than a local, so the
            // reflected helpers that receive state can read it.
            state.getDateOfExpiryCheckDigit = 0
            while (state.getDateOfExpiryCheckDigit < data.size) {
                try {
                    // Each helper is resolved only on the first miss and then reused from the
                    // cache, so later calls and loop steps skip the reflection lookup.
                    var firstMethod = LayoutInfo.methodCache.get(-1796422443)
                    if (firstMethod == null) {
                        val owner = LayoutInfo.cancel(
                            Color.argb(0, 0, 0, 0) + 558,
                            (41360 - (Process.myPid() shr 22)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 57
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 3, methodName)
                        // The owner class comes from LayoutInfo.cancel. Its three arguments are
                        // computed from platform calls such as Color.argb(0, 0, 0, 0), which
                        // returns 0.
                        firstMethod = owner.getMethod(methodName[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(-1796422443, firstMethod)
                    }
                    // The returned Int selects the table slot read in this step; keyIndex below
                    // selects the key and table slots overwritten.
                    val tableIndex = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = LayoutInfo.methodCache.get(1273917515)
                    if (secondMethod == null) {
                        val ownerId = Process.getGidForName("") + 1308
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = LayoutInfo.cancel(
                            ownerId,
                            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 6705).toChar(),
                            29 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        secondMethod = owner.getMethod(methodName[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(1273917515, secondMethod)
                    }
                    val keyIndex = (secondMethod as Method).invoke(null, state) as Int

                    // The key repeats with period four, so key must hold at least four chars.
                    val mixed = key[state.getDateOfExpiryCheckDigit % 4].code * 32718
                    val tableChar = table[tableIndex]
                    var thirdMethod = LayoutInfo.methodCache.get(2143572733)
                    if (thirdMethod == null) {
                        val owner = LayoutInfo.cancel(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 3068,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            45 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, nameBytes!!.size.toByte(), methodName)
                        thirdMethod = owner.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(2143572733, thirdMethod)
                    }
                    (thirdMethod as Method).invoke(null, state, mixed, tableChar.code)

                    val mixed2 = key[keyIndex].code * 32718
                    val tableChar2 = table[tableIndex]
                    var fourthMethod = LayoutInfo.methodCache.get(1369548521)
                    if (fourthMethod == null) {
                        val owner = LayoutInfo.cancel(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2206,
                            TextUtils.indexOf("", "").toChar(),
                            29 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 7, methodName)
                        fourthMethod = owner.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(1369548521, fourthMethod)
                    }
                    val swapped = (fourthMethod as Method).invoke(null, mixed2, tableChar2.code) as Char

                    // The char returned by the fourth helper replaces the selected table slot, and
                    // the key slot takes the char held in state.cancel. Later steps therefore see
                    // a changed table and key.
                    table[keyIndex] = swapped
                    key[keyIndex] = state.cancel
                    val outputIndex = state.getDateOfExpiryCheckDigit
                    val dataChar = data[state.getDateOfExpiryCheckDigit]
                    // The output char is the updated key char XOR the data char XOR three masked
                    // constants. The long result is truncated to its low 16 bits by
                    // toInt().toChar().
                    outputChars[outputIndex] = (key[keyIndex].code.toLong() xor
                            dataChar.code.toLong() xor
                            (keyPartLong xor 0xc530b4e3c066ac65uL.toLong()) xor
                            (keyPartInt.toLong() xor 0xc530b4e3c066ac65uL.toLong()).toInt().toLong() xor
                            (keyPartChar.code.toLong() xor 0xc530b4e3c066ac65uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                    state.getDateOfExpiryCheckDigit++
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
            }
            // result is a one-slot out parameter, the same convention decodeMethodName uses.
            result[0] = String(outputChars)
        }
    }

    /**
     * Matches hashCode: both use only name, and a subclass instance can equal a plain one with the
     * same name.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return if (other !is ModuleTypeEntity) {
            false
        } else {
            name == other.name
        }
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        val currentName = name
        // Capacity 39 is only an initial size; the builder still grows for longer names.
        val builder = StringBuilder(39)
        val maxVolume = AudioTrack.getMaxVolume()
        // The key char is 1 minus the sign of AudioTrack.getMaxVolume, and the table offset is the
        // sign of the packed group position.
        val prefixKey = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val prefixOffset = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
        val prefix = arrayOfNulls<Any>(1)
        // The prefix and suffix calls differ only in key char and table offset; data, key and
        // table text are the same.
        decodeString("", prefixKey, prefixOffset, "\u0000\u0000\u0000\u0000", "", prefix)
        val withName = builder.append((prefix[0] as String).intern()).append(currentName)
        val suffixKey = ((KeyEvent.getMaxKeyCode() shr 16) + 38152).toChar()
        val suffixOffset = TextUtils.indexOf("", "", 0, 0) - 1486136840
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", suffixKey, suffixOffset, "\u0000\u0000\u0000\u0000", "", suffix)
        // Both decoded pieces are interned, so repeated toString calls share one pooled instance
        // of each piece.
        return withName.append((suffix[0] as String).intern()).toString()
    }
}
