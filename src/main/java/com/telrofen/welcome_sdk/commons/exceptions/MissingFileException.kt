/*
 * Builds the exception's message, with an optional cause, by running a pair-based table decoder
 * over constant data when the class loads. Init fills encodedBytes, maskChar and charTable first.
 * buildMessage then calls decrypt, which maps every table char and maskChar through a reflected
 * conversion helper. It decodes the data two chars at a time, using row and column positions kept
 * in a shared PairCipherState, and finally XORs every char with a fixed value. Reflected helpers
 * are cached in LayoutInfo.methodCache under fixed keys and are named by decodeName, while
 * counterA and counterB are shared between init and decrypt.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import java.lang.reflect.Method

/**
 * The throwable becomes the exception's cause; the default null leaves it without one.
 */
class MissingFileException(throwable: Throwable? = null) : Exception(buildMessage(), throwable) {
    private companion object {
        var counterA = 0
        var counterB = 1

        private var encodedBytes: ByteArray? = null
        private var keyOffset = 0
        private var stateIndex = 0
        private var initIndex = 1

        /**
         * decrypt passes this through the conversion helper, and the code of the result is the
         * table width.
         */
        var maskChar: Char = 0.toChar()
        /**
         * decrypt maps this table through the conversion helper into a copy and reads entries of
         * the copy at row * width + column.
         */
        var charTable: CharArray? = null

        init {
            initTables()
            counterA = 0
            counterB = 1
            stateIndex = 0
            initIndex = 1
            initKeys()
            // stateIndex was just reset to 0, so i is 3, initIndex becomes 3 and the even check
            // does not throw.
            val i = stateIndex + 3
            initIndex = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun initKeys() {
            maskChar = '\u7df4'
            charTable = charArrayOf()
        }

        fun initTables() {
            encodedBytes = byteArrayOf()
            keyOffset = 232
        }

        /**
         * shift is 93 because getPackedPositionType(0L) is 0; length sets the output size, so data
         * must hold at least length chars.
         */
        fun buildMessage(): String {
            val shift = (93 - ExpandableListView.getPackedPositionType(0L)).toByte()
            val length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 29
            val result = arrayOfNulls<Any>(1)
            decrypt("", shift, length, result)
            return (result[0] as String).intern()
        }

        // Decodes character pairs through a square table of charTable, using helper methods found by reflection
        private fun decrypt(data: String, shift: Byte, length: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val chars = data.toCharArray()
            val pair = PairCipherState()
            // The mapped chars go into a fresh array that replaces only the local reference, so
            // charTable itself keeps its unconverted values for later calls.
            var table = charTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val converted = try {
                        // This lookup and the width lookup below share cache key -2051331786, so
                        // whichever runs first stores the Method and the other reuses it.
                        var convertMethod = LayoutInfo.methodCache.get(-2051331786)
                        if (convertMethod == null) {
                            val deadChar = KeyEvent.getDeadChar(0, 0) + 3143
                            val maxVolume = AudioTrack.getMaxVolume()
                            val complexValue = TypedValue.complexToFloat(0)
                            val cls = LayoutInfo.resolveClass(
                                deadChar,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 24489).toChar(),
                                (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 31
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(1, 0, 0, name)
                            convertMethod = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-2051331786, convertMethod)
                        }
                        (convertMethod as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the helper's own exception from the reflective wrapper, as in
                        // every helper call in this method.
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
                table = mapped
            }
            val keyChar = maskChar
            // The code of width is the side length in every row * width + column index and the
            // modulus for the same-row wrap below.
            val width = try {
                var convertMethod = LayoutInfo.methodCache.get(-2051331786)
                if (convertMethod == null) {
                    val cls = LayoutInfo.resolveClass(
                        3142 - TextUtils.indexOf("", '0'),
                        (24490 - View.combineMeasuredStates(0, 0)).toChar(),
                        Drawable.resolveOpacity(0, 0) + 31
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(1, 0, 0, name)
                    convertMethod = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-2051331786, convertMethod)
                }
                (convertMethod as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val end: Int
            // An odd length leaves a last char with no partner, so it is decoded alone by
            // subtracting shift and end stops the pair loop before it. counterB stays odd, so
            // counter is even and the else branch runs; for length 29, result[28] is set and pairs
            // cover 0 to 27.
            if (length % 2 != 0) {
                val counter = counterB + 35
                counterA = counter % 128
                if (counter % 2 != 0) {
                    end = length + 109
                    result[end] = (chars[end].code - shift).toChar()
                } else {
                    end = length - 1
                    result[end] = (chars[end].code - shift).toChar()
                }
            } else {
                end = length
            }
            if (end > 1) {
                // counterA is only ever set from an even counter, so counter is odd here and pair
                // decoding starts at position 0.
                val counter = counterA + 67
                counterB = counter % 128
                if (counter % 2 == 0) {
                    pair.position = 1
                } else {
                    pair.position = 0
                }
                while (pair.position < end) {
                    pair.firstChar = chars[pair.position]
                    pair.secondChar = chars[pair.position + 1]
                    // A repeated char has no distinct table placement, so both chars are only
                    // shifted back.
                    if (pair.firstChar == pair.secondChar) {
                        result[pair.position] = (pair.firstChar.code - shift).toChar()
                        result[pair.position + 1] = (pair.secondChar.code - shift).toChar()
                    } else {
                        // After the locate helper returns, decrypt reads firstRow, firstColumn,
                        // secondRow and secondColumn from the shared pair and compares the
                        // returned value with secondColumn to choose among three cases.
                        val column = try {
                            var locateMethod = LayoutInfo.methodCache.get(-921220283)
                            if (locateMethod == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val cls = LayoutInfo.resolveClass(
                                    1986 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    (37687 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 29
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                locateMethod = cls.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType,
                                    intType, objectType, objectType, intType, objectType
                                )
                                LayoutInfo.methodCache.put(-921220283, locateMethod)
                            }
                            (locateMethod as Method).invoke(
                                null,
                                pair, pair, width.code,
                                pair, pair, width.code,
                                pair, pair, width.code,
                                pair, pair, width.code,
                                pair
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the helper supplies the first output index, while the
                        // second index is built from secondRow and secondColumn as they stand
                        // after the call.
                        if (column == pair.secondColumn) {
                            val shiftedIndex = try {
                                var columnMethod = LayoutInfo.methodCache.get(1951280655)
                                if (columnMethod == null) {
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    columnMethod = (LayoutInfo.resolveClass(
                                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 3340,
                                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                        Color.alpha(0) + 48
                                    ) as Class<*>).getMethod(
                                        "",
                                        objectType, objectType, intType, intType,
                                        objectType, objectType, intType, intType, objectType,
                                        intType, objectType
                                    )
                                    LayoutInfo.methodCache.put(1951280655, columnMethod)
                                }
                                (columnMethod as Method).invoke(
                                    null,
                                    pair, pair, width.code, width.code,
                                    pair, pair, width.code, width.code,
                                    pair, width.code, pair
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = pair.secondRow * width.code + pair.secondColumn
                            result[pair.position] = table!![shiftedIndex]
                            result[pair.position + 1] = table[secondIndex]
                        } else if (pair.firstRow == pair.secondRow) {
                            pair.firstColumn = (pair.firstColumn + width.code - 1) % width.code
                            pair.secondColumn = (pair.secondColumn + width.code - 1) % width.code
                            val firstIndex = pair.firstRow * width.code + pair.firstColumn
                            val secondIndex = pair.secondRow * width.code + pair.secondColumn
                            result[pair.position] = table!![firstIndex]
                            result[pair.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = pair.firstRow * width.code + pair.secondColumn
                            val secondIndex = pair.secondRow * width.code + pair.firstColumn
                            result[pair.position] = table!![firstIndex]
                            result[pair.position + 1] = table[secondIndex]
                            val next = counterA + 3
                            counterB = next % 128
                            val parity = next % 2
                        }
                    }
                    // Positions advance in steps of two, so position stays even and never passes
                    // end - 1 with an even end.
                    pair.position += 2
                }
            }
            // Each output char, whether it was shifted or read from the table, is XORed with
            // 0x359a as the final step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from encodedBytes
        private fun decodeName(base: Int, offset: Short, count: Short, out: Array<Any?>) {
            val size = 1 - count * 3
            val bytes = encodedBytes
            var value = 121 - base
            var cursor = 4 - offset * 4
            val buffer = ByteArray(size)
            var written: Int
            if (bytes == null) {
                cursor++
                value += size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                buffer[written] = value.toByte()
                if (next == size) {
                    // Same as String(bytes, 0): each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = bytes!![cursor]
                cursor++
                value += step
                written = next
            }
        }
    }
}
