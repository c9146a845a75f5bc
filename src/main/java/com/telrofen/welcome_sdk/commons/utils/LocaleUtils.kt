/*
 * Sets the global Restring locale and turns a locale string into a Locale, with the separator and
 * log text produced at run time by decryptString. Each call to decryptString maps cipherChars
 * through a reflectively found method and gets an offset from a second reflected method applied to
 * displayHint. It then fills its output by reading one of its three inputs back to front, with
 * isReverse and isForward choosing which input. decodeLookup builds the method names from
 * stringTable. Found Method objects are cached in LayoutInfo.reflectionCache under fixed int keys,
 * so each is resolved only on first use.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import dev.b3nedikt.restring.Restring
import java.lang.reflect.Method
import java.util.Locale
import timber.log.Timber

/**
 * Assigns Restring.locale only when it differs, so applying the same locale twice does nothing.
 */
fun applyLocale(restring: Restring, locale: Locale) {
    if (Restring.locale != locale) Restring.locale = locale
}

/**
 * Each decryptString call writes its result into slot 0 of a one-element array, which is then cast
 * to String.
 */
fun parseLocale(localeString: String): Locale {
    val separatorOut = arrayOfNulls<Any>(1)
    decryptString(null, null, "", 127, separatorOut)
    val localeParts = if (localeString.contains((separatorOut[0] as String).intern())) {
        val splitOut = arrayOfNulls<Any>(1)
        decryptString(null, null, "", 127, splitOut)
        localeString.split((splitOut[0] as String).intern()).toTypedArray()
    }
    else null

    // When the separator is present, split returns at least two parts, so indexes 0 and 1 always
    // exist and any further parts are ignored.
    return if (localeParts != null) Locale(localeParts[0], localeParts[1])
    else {
        val messageOut = arrayOfNulls<Any>(1)
        decryptString(null, null, "", 127, messageOut)
        // When there is no separator, the code logs a message and falls back to the device default
        // locale.
        Timber.d((messageOut[0] as String).intern())
        Locale.getDefault()
    }
}

// Decodes an obfuscated string into out[0]; the helper methods are resolved reflectively and cached.
private fun decryptString(intKeys: IntArray?, keyString: String?, dataString: String?, shift: Int, out: Array<Any?>) {
    // ISO_8859_1 gives one signed byte per char, and these bytes are later used as table indexes.
    val intArray = dataString?.toByteArray(Charsets.ISO_8859_1)
    val charArray1 = keyString?.toCharArray()
    val recordSession = DecoderState()
    var charArray2 = cipherChars

    // Builds a fresh copy of cipherChars for each call, mapping every char code through the
    // reflected helper. The stored array is left unchanged.
    charArray2 = charArray2.run {
        val charArray3 = CharArray(size)
        indices.forEach { index ->
            charArray3[index] = try {
                // On a cache miss, the code resolves the class, takes the method name from
                // decodeLookup and stores the Method under the same key.
                var method = LayoutInfo.reflectionCache.get(43987217)
                if (method == null) {
                    val holder = LayoutInfo.resolveClass(2755, '\u0000', 30) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeLookup(1, 0, 0, nameOut)
                    method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.reflectionCache.put(43987217, method)
                }
                (method as Method).invoke(null, this[index].code) as Char
            } catch (e: Throwable) {
                // Rethrows the cause of a reflective failure, so the helper's own exception
                // propagates instead of its wrapper.
                throw e.cause ?: e
            }
        }
        charArray3
    }

    // This offset is subtracted from every output char in all three branches.
    val forwardShiftConstant = try {
        var method = LayoutInfo.reflectionCache.get(-606325541)
        if (method == null) {
            val holder = LayoutInfo.resolveClass(2235, '\u0000', 30) as Class<*>
            val nameOut = arrayOfNulls<Any>(1)
            decodeLookup(0, 0, 0, nameOut)
            method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
            LayoutInfo.reflectionCache.put(-606325541, method)
        }
        (method as Method).invoke(null, displayHint) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    // isReverse is tested first, so when both flags are true only this branch runs.
    if (isReverse) {
        recordSession.length = intArray!!.size
        val charArray4 = CharArray(recordSession.length)
        recordSession.index = 0
        while (recordSession.index < recordSession.length) {
            // Output slot i reads input slot length-1-i. For length 3, slot 0 reads element 2, so
            // the result is the input reversed.
            charArray4[recordSession.index] =
                    (charArray2[intArray[recordSession.length - 1 - recordSession.index] + shift].code - forwardShiftConstant).toChar()
            // The reflected helper advances recordSession.index
            try {
                var method = LayoutInfo.reflectionCache.get(47290619)
                if (method == null) {
                    method = (LayoutInfo.resolveClass(0, '\u0000', 43) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.reflectionCache.put(47290619, method)
                }
                (method as Method).invoke(null, recordSession, recordSession)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(charArray4)
    } else if (isForward) {
        // This branch reads keyString chars and subtracts shift from each code before indexing the
        // table.
        recordSession.length = charArray1!!.size
        val charArray5 = CharArray(recordSession.length)
        recordSession.index = 0
        while (recordSession.index < recordSession.length) {
            charArray5[recordSession.index] =
                    (charArray2[charArray1[recordSession.length - 1 - recordSession.index].code - shift].code - forwardShiftConstant).toChar()
            // The reflected helper advances recordSession.index
            try {
                var method = LayoutInfo.reflectionCache.get(47290619)
                if (method == null) {
                    method = (LayoutInfo.resolveClass(0, '\u0000', 43) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.reflectionCache.put(47290619, method)
                }
                (method as Method).invoke(null, recordSession, recordSession)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(charArray5)
    } else {
        // This branch advances its index itself, where the other two rely on the reflected helper.
        recordSession.length = intKeys!!.size
        val charArray6 = CharArray(recordSession.length)
        recordSession.index = 0
        while (recordSession.index < recordSession.length) {
            charArray6[recordSession.index] =
                    (charArray2[intKeys[recordSession.length - 1 - recordSession.index] - shift].code - forwardShiftConstant).toChar()
            ++recordSession.index
        }
        out[0] = String(charArray6)
    }
}

// Builds a short name from stringTable, each byte widened with a zero high byte.
private fun decodeLookup(keyInt: Short, indexKey: Byte, shiftRight: Byte, out: Array<Any?>) {
    val table = stringTable
    var value = keyInt * 2 + 117
    // Both calls in this file pass indexKey 0, so last is 0 and the loop stores one byte and
    // returns before reading the table.
    val last = indexKey * 3
    var tableIndex = 4 - shiftRight * 4
    val bytes = ByteArray(last + 1)
    var position = -1
    // With no table, the code adds last to the start value and moves the table cursor forward by
    // one.
    if (table == null) {
        value += last
        tableIndex++
    }
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            // Masking with 0xFF keeps bytes 128..255 as positive char codes instead of negative
            // values.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
            return
        }
        // Each later byte is the previous value plus the next table delta, wrapping to 8 bits
        // through toByte.
        value += table!![tableIndex]
        tableIndex++
    }
}

private var stringTable: ByteArray? = byteArrayOf()

/**
 * Passed to the reflected helper to obtain the offset subtracted in decryptString.
 */
private var displayHint: Int = 686868277
private var isForward: Boolean = true
private var isReverse: Boolean = true
private var cipherChars: CharArray = charArrayOf()
