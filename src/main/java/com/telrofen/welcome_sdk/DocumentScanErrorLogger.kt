/*
 * Logs a Throwable at error level through Timber, with a message string built by decode. decode
 * works one character at a time and calls four static helper methods for each position. Those
 * helpers are found by reflection on classes from LayoutInfo.loadClass, with their names built by
 * decodeName, and each found Method is cached in LayoutInfo.methodCache under a fixed int key. A
 * single PermissionOpenSettingsScreenKt instance carries the running index and lastChar between
 * those helpers. init must fill nameBytes and the key fields before decode runs, and every method
 * steps its counters modulo 128, letting their parity pick a branch.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import timber.log.Timber

internal object DocumentScanErrorLogger : (Throwable) -> Unit {
    /**
     * decode XORs each key field with this mask before the field reaches an output character.
     */
    private val KEY_MASK = 0xc530b4e3c066ac65uL.toLong()
    /**
     * decodeName reads this table only when count is above 0.
     */
    private var nameBytes: ByteArray? = null
    private var nameSeed = 0
    private var keyLong = 0L
    private var keyInt = 0
    private var keyChar = '\u0000'

    // Control-flow counters; their parity decides which branch runs.
    private var decodeCounter = 0
    private var decodeStep = 0
    private var invokeCounter = 0
    private var invokeStep = 0

    /**
     * initNameBytes runs first, so nameBytes is non-null before any decodeName call. invokeStep
     * starts at 1, so the first invoke computes step 12.
     */
    init {
        initNameBytes()
        decodeCounter = 0
        decodeStep = 1
        invokeCounter = 0
        invokeStep = 1
        initKeys()
        val step = invokeStep + 125
        invokeCounter = step % 128
        val parity = step % 2
    }

    // Decodes an obfuscated string into out[0], using helper methods that are looked up by reflection.
    private fun decode(input: String?, mask: Char, offset: Int, table: String?, key: String?, out: Array<Any?>) {
        val remainder = 2 % 2
        val keyChars: CharArray?
        if (key != null) {
            val step = decodeCounter + 109
            decodeStep = step % 128
            val parity = step % 2
            keyChars = key.toCharArray()
        } else {
            keyChars = null
        }
        val tableChars: CharArray?
        if (table != null) {
            // decodeCounter starts at 0, and each non-null input adds 184 modulo 128 to it, so it
            // stays even. step is therefore odd here and at the input check, and the plain
            // toCharArray path runs.
            val step = decodeCounter + 11
            decodeStep = step % 128
            if (step % 2 == 0) {
                table.toCharArray()
                throw NullPointerException()
            }
            tableChars = table.toCharArray()
        } else {
            tableChars = null
        }
        val inputChars: CharArray?
        if (input != null) {
            val step = decodeCounter + 121
            decodeStep = step % 128
            if (step % 2 == 0) {
                inputChars = input.toCharArray()
                val trap = 49 / 0
            } else {
                inputChars = input.toCharArray()
            }
            val next = decodeStep + 63
            decodeCounter = next % 128
            val parity = next % 2
        } else {
            inputChars = null
        }
        // state holds the loop index that the helpers read, and its lastChar is read back after
        // the helper calls.
        val state = PermissionOpenSettingsScreenKt()
        // key, table and input must be non-null, because the !! operators throw
        // NullPointerException otherwise. Working on copies lets the loop rewrite entries without
        // touching the caller's strings.
        val keyLength = keyChars!!.size
        val keyCopy = CharArray(keyLength)
        val tableLength = tableChars!!.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
        System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
        // mask changes the first key character and offset changes the third table character, so
        // table needs at least three characters.
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + offset).toChar()
        val inputLength = inputChars!!.size
        val output = CharArray(inputLength)
        state.index = 0
        while (state.index < inputLength) {
            try {
                // On a cache miss the class is loaded, its method name is built, the Method is
                // looked up and then stored under this key. Later characters and later decode
                // calls reuse it without a lookup.
                var indexMethod = LayoutInfo.methodCache.get(-1796422443)
                if (indexMethod == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val cls = LayoutInfo.loadClass(
                        559 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                        (ImageFormat.getBitsPerPixel(0) + 41361).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 57
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero, (zero + 3).toByte().toInt(), name)
                    indexMethod = cls.getMethod(name[0] as String, Any::class.java)
                    LayoutInfo.methodCache.put(-1796422443, indexMethod)
                }
                // tableIndex and keyIndex come from helpers reading state, and they index
                // tableCopy and keyCopy directly, so they must fall inside those arrays.
                val tableIndex = (indexMethod as Method).invoke(null, state) as Int
                var keyIndexMethod = LayoutInfo.methodCache.get(1273917515)
                if (keyIndexMethod == null) {
                    val cls = LayoutInfo.loadClass(
                        View.MeasureSpec.getSize(0) + 1307,
                        (6705 - TextUtils.indexOf("", "")).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 29
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero, zero.toInt(), name)
                    keyIndexMethod = cls.getMethod(name[0] as String, Any::class.java)
                    LayoutInfo.methodCache.put(1273917515, keyIndexMethod)
                }
                val keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int
                // The key is read at index % 4; for example, index 5 uses keyCopy[1].
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                var advanceMethod = LayoutInfo.methodCache.get(2143572733)
                if (advanceMethod == null) {
                    val cls = LayoutInfo.loadClass(
                        3068 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 45
                    ) as Class<*>
                    val zero: Byte = 0
                    val size = nameBytes!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero, size.toInt(), name)
                    advanceMethod = cls.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(2143572733, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, scaledKey, tableChar.code)
                val scaledValue = keyCopy[keyIndex].code * 32718
                val valueChar = tableCopy[tableIndex]
                var mixMethod = LayoutInfo.methodCache.get(1369548521)
                if (mixMethod == null) {
                    val cls = LayoutInfo.loadClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2206,
                        Color.blue(0).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 29
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero, (zero.toInt() or 7).toByte().toInt(), name)
                    mixMethod = cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(1369548521, mixMethod)
                }
                // The mixed character is written back into tableCopy, so every position changes
                // the table that later positions read, and the output depends on processing in
                // order.
                val mixed = (mixMethod as Method).invoke(null, scaledValue, valueChar.code) as Char
                tableCopy[keyIndex] = mixed
                keyCopy[keyIndex] = state.lastChar
                val position = state.index
                val inputChar = inputChars[state.index]
                // The output character is the updated key character XORed with the input character
                // and with keyLong, keyInt and keyChar, each first XORed with KEY_MASK. The final
                // toInt().toChar() keeps only the low 16 bits.
                val combined = keyCopy[keyIndex].code.toLong() xor inputChar.code.toLong() xor (keyLong xor KEY_MASK)
                output[position] = ((keyInt.toLong() xor KEY_MASK).toInt().toLong() xor combined
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            } catch (e: Throwable) {
                // Reflection wraps the real failure; rethrow its cause when there is one.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // out[0] is set only after every position succeeds, so a failing helper leaves it
        // unchanged.
        out[0] = String(output)
    }

    /**
     * Each call adds 18 to invokeStep modulo 128, and it starts at 1, so it stays odd. step is
     * then always even, for example 12 on the first call, and parity is 0. In logError, next is
     * odd, for example 19.
     */
    override fun invoke(e: Throwable) {
        val remainder = 2 % 2
        val step = invokeStep + 11
        invokeCounter = step % 128
        val parity = step % 2
        logError(e)
        if (parity != 0) {
            throw NullPointerException()
        }
        val next = invokeStep + 125
        invokeCounter = next % 128
        val nextParity = next % 2
    }

    private fun logError(e: Throwable) {
        val remainder = 2 % 2
        val step = invokeCounter + 71
        invokeStep = step % 128
        val parity = step % 2
        // The decoded message is interned and passed to Timber's e together with the throwable.
        val forest = Timber.Forest
        // These platform calls with fixed arguments supply decode's mask and offset parameters.
        val mask = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 57809).toChar()
        val metaState = KeyEvent.normalizeMetaState(0)
        val message = arrayOfNulls<Any>(1)
        decode("", mask, metaState, "\u0000\u0000\u0000\u0000", "", message)
        forest.e(e, (message[0] as String).intern())
        val next = invokeCounter + 7
        invokeStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Called from init after initNameBytes. These values are used only after decode XORs them with
     * KEY_MASK.
     */
    internal fun initKeys() {
        keyLong = -4237688359077106587L
        keyInt = -1067013019
        keyChar = '\u7079'
    }

    // Builds a reflected method name into out[0] from the name byte table.
    private fun decodeName(count: Int, start: Byte, seed: Int, out: Array<Any?>) {
        // After the first byte, each byte is the previous value minus the next table byte, read
        // from offset 4 - 2 * start. Every call in decode passes count 0, so last is 0 and the
        // loop returns after writing the single byte seed + 98 without reading the table.
        val last = count * 4
        var value = seed + 98
        val bytes = nameBytes
        var offset = 4 - start * 2
        val result = ByteArray(last + 1)
        var position = -1
        if (bytes == null) {
            val next = offset + 1
            position = -1
            value = -offset + value
            offset = next
        }
        while (true) {
            position++
            result[position] = value.toByte()
            if (position == last) {
                // Each byte is masked to 0..255 and widened to a Char, so the bytes become a
                // String as Latin-1.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = bytes!![offset]
            offset++
            value = -delta + value
        }
    }

    /**
     * Called first in init so that nameBytes is non-null before decodeName reads it.
     */
    internal fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameSeed = 229
    }
}
