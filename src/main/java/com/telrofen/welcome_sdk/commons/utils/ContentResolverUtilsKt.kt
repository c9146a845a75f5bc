/*
 * Reads the content behind Android content URIs: one extension turns a URI's bytes into an OkHttp
 * request body, and another reads a string column from the first row of a query, with a fallback.
 * Both get their media type, fallback and column name at run time from decryptString, which writes
 * into a one-slot holder array instead of returning a value. decryptString first maps its
 * character table through a reflected method cached in LayoutInfo.methodCache. It then decodes the
 * input two characters at a time using row/column arithmetic on that table, and finally XORs every
 * character. decodeName builds reflected method names from keyBytes.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.ContentResolver
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.io.FileNotFoundException
import java.lang.reflect.Method
import kotlin.io.readBytes
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Reads the whole stream into memory and wraps it as a RequestBody. Returns null when
 * openInputStream returns null or throws FileNotFoundException; any other exception propagates.
 */
fun ContentResolver.readBodyFromUri(uri: Uri): RequestBody? {
    return try {
        // use closes the stream even if decoding or body creation throws.
        openInputStream(uri)?.use {
            val bytes = it.readBytes()
            // decryptString writes its result into index 0, which is later cast to String.
            val mediaTypeHolder = arrayOfNulls<Any>(1)
            decryptString(
                "",
                (96 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 14,
                mediaTypeHolder
            )
            // toMediaTypeOrNull gives null for an unparsable string, so the body then has no
            // content type instead of failing.
            bytes.toRequestBody((mediaTypeHolder[0] as String).intern().toMediaTypeOrNull())
        }
    } catch (e: FileNotFoundException) {
        Timber.e(e)
        null
    }
}

/**
 * The decoded string is passed as the fallback value that queryStringColumn returns when no value
 * is found.
 */
fun ContentResolver.readDisplayName(uri: Uri): String {
    val defaultHolder = arrayOfNulls<Any>(1)
    decryptString(
        "",
        (97 - TextUtils.indexOf("", "", 0, 0)).toByte(),
        (ViewConfiguration.getScrollBarSize() shr 8) + 12,
        defaultHolder
    )
    return queryStringColumn(uri, (defaultHolder[0] as String).intern())
}

/**
 * The column actually read is decoded inside; the column parameter is only the fallback. It is
 * returned when query returns null, the column is absent, the cursor is empty or the stored value
 * is null.
 */
private fun ContentResolver.queryStringColumn(uri: Uri, column: String): String {
    return query(uri, null, null, null, null)?.use { cursor ->
        var result = column
        val nameHolder = arrayOfNulls<Any>(1)
        decryptString(
            "",
            (120 - TextUtils.lastIndexOf("", '0')).toByte(),
            TextUtils.indexOf("", '0', 0, 0) + 14,
            nameHolder
        )
        // getColumnIndex gives -1 when the cursor lacks the column, which the next check rejects.
        val nameColumnIndex = cursor.getColumnIndex((nameHolder[0] as String).intern())
        // moveToFirst is false for an empty cursor, and only the first row is ever read.
        if (nameColumnIndex != -1 && cursor.moveToFirst()) {
            result = cursor.getString(nameColumnIndex) ?: column
        }
        // Because use is inline, this return leaves queryStringColumn directly, after use has
        // closed the cursor.
        return result
    } ?: column
}

/**
 * decodeName reads this array; each loop step after the first adds the next element to its running
 * value.
 */
private var keyBytes: ByteArray? = kotlin.ByteArray(size = 0)

/**
 * Only the low two bits are used: 141 and 3 is 1, which gives decodeName a seed of 1 and a shift
 * of 0.
 */
private var keyOffset: Int = 141

/**
 * Passed through the same reflected single-int method as the table; the converted char's code
 * becomes the grid width.
 */
private var KEY_CHAR: Char = '\u7df4'

// Decodes an encrypted string pairwise against a character table; the result is stored in result[0].
private fun decryptString(id: String?, checksum: Byte, length: Int, result: Array<Any?>) {
    // A null id only works with length 0, since every later read goes through copyInput!!. The id
    // must hold at least length characters.
    val copyInput: CharArray? = id?.toCharArray()
    // index, first and second are written here; rowA, rowB, colA and colB are read after the
    // reflected call that receives state.
    val state = CipherState()
    var table: CharArray = cipherChars
    val decodedTable = CharArray(table.size)
    // Each table character is mapped through the method cached under one key, which is looked up
    // on the first use and then reused by the width step too.
    for (position in table.indices) {
        decodedTable[position] = try {
            var method = LayoutInfo.methodCache.get(-2051331786)
            if (method == null) {
                val cipherClass = LayoutInfo.loadClass(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 3144,
                    (24489 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 31
                ) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, nameHolder)
                method = cipherClass.getMethod(nameHolder[0] as String, Int::class.java)
                LayoutInfo.methodCache.put(-2051331786, method)
            }
            (method as Method).invoke(null, table[position].code) as Char
        } catch (e: Throwable) {
            // Unwraps the exception thrown by the invoked method so its own cause surfaces,
            // falling back to e itself.
            throw e.cause ?: e
        }
    }
    // Only the local table is replaced; cipherChars keeps its contents.
    table = decodedTable

    // Table positions are computed as row * width + column.
    val width: Char = try {
        var method = LayoutInfo.methodCache.get(-2051331786)
        if (method == null) {
            val cipherClass = LayoutInfo.loadClass(
                TextUtils.lastIndexOf("", '0', 0, 0) + 3144,
                (24490 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                30 - TextUtils.lastIndexOf("", '0', 0, 0)
            ) as Class<*>
            val nameHolder = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, nameHolder)
            method = cipherClass.getMethod(nameHolder[0] as String, Int::class.java)
            LayoutInfo.methodCache.put(-2051331786, method)
        }
        (method as Method).invoke(null, KEY_CHAR.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    val temp = CharArray(length)
    val end: Int
    // An odd trailing character is only shifted by the checksum
    if (length % 2 != 0) {
        // Pairs then cover indices 0 to end-1. For example, length 5 gives end 4: pairs (0,1) and
        // (2,3), with index 4 shifted here.
        end = length - 1
        temp[end] = copyInput!![end] - checksum.toInt()
    } else {
        end = length
    }
    // When end is 0 (length 0 or 1), the pair loop is skipped.
    if (end > 1) {
        state.index = 0
        while (state.index < end) {
            state.first = copyInput!![state.index]
            state.second = copyInput[state.index + 1]
            // Identical characters are only shifted, like the odd tail.
            if (state.first == state.second) {
                temp[state.index] = state.first - checksum.toInt()
                temp[state.index + 1] = state.second - checksum.toInt()
            } else {
                // The comparison of pairCheck with rowA chooses among three cases.
                val pairCheck: Int = try {
                    val arguments = arrayOf<Any?>(
                        state, state, width.code, state, state, width.code,
                        state, state, width.code, state, state, width.code, state
                    )
                    var method = LayoutInfo.methodCache.get(-921220283)
                    if (method == null) {
                        val cipherClass = LayoutInfo.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 1985,
                            (37687 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            29 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        // With keyOffset 141, seed is 1 and shift is 0.
                        val seed = (keyOffset and 3).toByte()
                        val shift = (seed - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(seed, shift.toShort(), shift, nameHolder)
                        method = cipherClass.getMethod(
                            nameHolder[0] as String,
                            Any::class.java,
                            Any::class.java,
                            Int::class.java,
                            Any::class.java,
                            Any::class.java,
                            Int::class.java,
                            Any::class.java,
                            Any::class.java,
                            Int::class.java,
                            Any::class.java,
                            Any::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(-921220283, method)
                    }
                    (method as Method).invoke(null, *arguments) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // In the first case, firstIndex comes from a second reflected method. secondIndex
                // is colB*width+rowA: with width 5, colB 2 and rowA 3, it is 13.
                if (pairCheck == state.rowA) {
                    val firstIndex: Int = try {
                        val arguments = arrayOf<Any?>(
                            state, state, width.code, width.code, state, state,
                            width.code, width.code, state, width.code, state
                        )
                        var method = LayoutInfo.methodCache.get(1951280655)
                        if (method == null) {
                            method = (LayoutInfo.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 3340,
                                View.MeasureSpec.getMode(0).toChar(),
                                48 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Any::class.java,
                                Int::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java,
                                Int::class.java,
                                Int::class.java,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(1951280655, method)
                        }
                        (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex: Int = state.colB * width.code + state.rowA
                    temp[state.index] = table[firstIndex]
                    temp[state.index + 1] = table[secondIndex]
                } else if (state.rowB == state.colB) {
                    state.colA = (state.colA + width.code - 1) % width.code
                    state.rowA = (state.rowA + width.code - 1) % width.code
                    val index1: Int = state.rowB * width.code + state.colA
                    val index2: Int = state.colB * width.code + state.rowA
                    temp[state.index] = table[index1]
                    temp[state.index + 1] = table[index2]
                } else {
                    // Otherwise the coordinates are crossed: rowB*width+rowA and colB*width+colA.
                    val index1: Int = state.rowB * width.code + state.rowA
                    val index2: Int = state.colB * width.code + state.colA
                    temp[state.index] = table[index1]
                    temp[state.index + 1] = table[index2]
                }
            }
            // Moves on to the next pair.
            state.index += 2
        }
    }
    // The XOR covers all length characters, including the odd tail and identical pairs.
    var index: Int = 0
    while (index < length) {
        temp[index] = (temp[index].code xor 13722).toChar()
        index++
    }
    result[0] = String(temp)
}

// Builds a short name from the key bytes; the result is stored in result[0].
private fun decodeName(id: Byte, length: Short, checksum: Byte, result: Array<Any?>) {
    // keyIndex starts at checksum*4+4 and value at id+120.
    var keyIndex: Int = checksum * 4 + 4
    var value: Int = id + 120
    val key = keyBytes
    val doubledLength: Int = length * 2
    // temp has 1 - 2*length slots and the loop stops at index -2*length. With length 0 there is
    // one slot and last is 0, so the first value is stored and the function returns before key is
    // read.
    val temp: ByteArray = ByteArray(1 - doubledLength)
    val last: Int = 0 - doubledLength
    var counter: Int = 0
    // When keyBytes is null, value and keyIndex are shifted once; key!! is only reached when more
    // than one byte is needed.
    if (key == null) {
        value += keyIndex
        keyIndex++
    }
    while (true) {
        temp[counter] = value.toByte()
        if (counter == last) {
            // Each byte is masked with 0xff, so every character lies in 0–255.
            result[0] = String(CharArray(temp.size) { (temp[it].toInt() and 0xff).toChar() })
            return
        }
        counter++
        value += key!![keyIndex]
        keyIndex++
    }
}

/**
 * Its size is the table length, so every index built in decryptString must be below it.
 */
private var cipherChars: CharArray = charArrayOf()
