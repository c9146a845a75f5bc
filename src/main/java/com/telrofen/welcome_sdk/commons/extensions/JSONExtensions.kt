/*
 * Helpers that read possibly missing JSON values, map JSONArrays to lists and build OkHttp request
 * bodies from JSONObjects. The body's media type comes from decryptString, a private routine. It
 * runs a 16-round block transform over an int array, using keys built from tableInts through
 * methods looked up by reflection. Those methods are cached in LayoutInfo.methodCache, and a
 * PreviewView carries the block halves and cursor between them. decodeString builds the method
 * names from keyBytes.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 *  Extensions for JSONObjects and JSONArrays simplifying search for potentially missing values
 *  and parsing to other object
 */


fun JSONObject.optArrayOrEmpty(key: String): JSONArray {
    // optJSONArray gives null for a missing key or a non-array value, so callers always get an
    // array they can loop over.
    return optJSONArray(key) ?: JSONArray()
}

/**
 *  Parses JSONArray into a list of values of type [R] skipping `null` values.
 */
fun <T, R> JSONArray.mapNonNull(transform: (T) -> R): List<R> {
    // JSONArray is not Iterable, so values are read by index into a fresh list; for [1, null, 3]
    // with { it * 2 } the result is [2, 6].
    return with(ArrayList<R>()) {
        for (i in 0 until length()) {
            val value = get(i)
            if (value != JSONObject.NULL)
                // The cast to T is unchecked, so a wrong element type only fails once transform
                // uses the value.
                add((value as T).let(transform))
        }
        this
    }
}

/**
 *  Creates a [RequestBody] from a [JSONObject].
 */
fun JSONObject.toRequestBody(): RequestBody {
    // The body holds the object's compact toString() text, with the media type produced by
    // decryptString.
    return toString().toRequestBody(
        decryptString(intArrayOf(), 16 - Color.argb(0, 0, 0, 0)).intern().toMediaType())
}
private val keyBytes: ByteArray? = byteArrayOf()
private val tableInts: IntArray? = intArrayOf()

/**
 *  Decodes a string stored as pairs of 32-bit blocks; each pair runs through 16 keyed rounds
 *  and yields four characters, of which the first [length] are returned.
 */
private fun decryptString(data: IntArray, length: Int): String {
    // The view object is passed to the reflective helpers, so it carries the block cursor and the
    // left and right halves between calls.
    val view = PreviewView()
    val chars = CharArray(4)
    // Each input int yields two chars, so the output is twice the data length.
    val output = CharArray(data.size * 2)
    var table = tableInts
    // Each table entry is passed through a static int-to-int method that is looked up once and
    // cached under a fixed key.
    if (table != null) {
        val transformed = IntArray(table.size)
        for (i in table.indices) {
            transformed[i] = try {
                var method: Any? = LayoutInfo.methodCache[1568636047]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        2014 - Color.blue(0),
                        (KeyEvent.normalizeMetaState(0) + 64370).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 30
                    ) as Class<*>
                    val seed = keyBytes!![0]
                    method = owner.getMethod(
                        decodeString(0, seed.toShort(), (seed - 3).toByte().toShort()),
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(1568636047, method)
                }
                (method as Method).invoke(null, table[i]) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown to surface the original error.
                throw e.cause ?: e
            }
        }
        table = transformed
    }
    val keyCount = table!!.size
    val keys = IntArray(keyCount)
    // A second transformed copy of tableInts fills the round keys, trimmed to the length of the
    // first copy.
    var sourceKeys = tableInts
    if (sourceKeys != null) {
        val transformed = IntArray(sourceKeys.size)
        for (i in sourceKeys.indices) {
            transformed[i] = try {
                var method: Any? = LayoutInfo.methodCache[1568636047]
                if (method == null) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val zeroLength = PointF.length(0.0f, 0.0f)
                    val owner = LayoutInfo.resolveClass(
                        Color.alpha(0) + 2014,
                        (64371 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                        30 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)
                    ) as Class<*>
                    val seed = keyBytes!![0]
                    method = owner.getMethod(
                        decodeString(0, seed.toShort(), (seed - 3).toByte().toShort()),
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(1568636047, method)
                }
                (method as Method).invoke(null, sourceKeys[i]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        sourceKeys = transformed
    }
    System.arraycopy(sourceKeys, 0, keys, 0, keyCount)
    view.blockIndex = 0
    while (view.blockIndex < data.size) {
        // The two ints are split into 16-bit chars and then joined again, so left and right equal
        // the two data ints.
        chars[0] = (data[view.blockIndex] shr 16).toChar()
        chars[1] = data[view.blockIndex].toChar()
        chars[2] = (data[view.blockIndex + 1] shr 16).toChar()
        chars[3] = data[view.blockIndex + 1].toChar()
        view.left = (chars[0].code shl 16) + chars[1].code
        view.right = (chars[2].code shl 16) + chars[3].code
        // The keys are permuted once before and once after each block.
        PreviewView.permuteKeys(keys)
        // Each round XORs the left half with a round key and mixes it, then a reflective helper
        // computes the new right half while the halves swap.
        for (round in 0 until 16) {
            view.left = view.left xor keys[round]
            val mixed = PreviewView.mixRound(view.left)
            val next = try {
                var method: Any? = LayoutInfo.methodCache[-1677818534]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        2443 - Color.blue(0),
                        (50978 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        View.MeasureSpec.getMode(0) + 30
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeString(0, 2, 0),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    LayoutInfo.methodCache.put(-1677818534, method)
                }
                (method as Method).invoke(null, view, mixed, view, view) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            view.left = view.right
            view.right = next
        }
        // The last swap is undone and keys 16 and 17 are XORed in, so the table needs at least 18
        // entries.
        val swap = view.left
        view.left = view.right
        view.right = swap
        view.right = view.right xor keys[16]
        view.left = view.left xor keys[17]
        chars[0] = (view.left ushr 16).toChar()
        chars[1] = view.left.toChar()
        chars[2] = (view.right ushr 16).toChar()
        chars[3] = view.right.toChar()
        PreviewView.permuteKeys(keys)
        // Four chars go to blockIndex * 2 onward, so the cursor must move by two ints per block to
        // keep the output contiguous.
        output[view.blockIndex * 2] = chars[0]
        output[view.blockIndex * 2 + 1] = chars[1]
        output[view.blockIndex * 2 + 2] = chars[2]
        output[view.blockIndex * 2 + 3] = chars[3]
        // Advances the view to the next pair of blocks
        try {
            var method: Any? = LayoutInfo.methodCache[-1781649402]
            if (method == null) {
                val owner = LayoutInfo.resolveClass(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 2383,
                    TextUtils.indexOf("", "").toChar(),
                    29 - TextUtils.indexOf("", '0', 0)
                ) as Class<*>
                method = owner.getMethod(decodeString(0, 0, 0), Any::class.java, Any::class.java)
                LayoutInfo.methodCache.put(-1781649402, method)
            }
            (method as Method).invoke(null, view, view)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are kept, so length must not exceed twice the data size.
    return String(output, 0, length)
}


/**
 * The bytes form a running sum: the first is 68 - keyShift and each next one adds keyBytes[key],
 * starting at index 3 - start * 3. The size is 1 - 3 * length, so length 0 gives one byte and -2
 * gives seven.
 */
private fun decodeString(start: Byte, keyShift: Short, length: Short): String {
    val bytes = keyBytes
    var key = 3 - start * 3
    var value = 68 - keyShift
    val scaled = length * 3
    val result = ByteArray(1 - scaled)
    val last = 0 - scaled
    var outIndex = -1
    // With no key bytes, the first value becomes key + last.
    if (bytes == null) {
        outIndex = -1
        value = key + last
    }

    while (true) {
        outIndex++
        result[outIndex] = value.toByte()
        key++
        if (outIndex == last) {
            // ISO-8859-1 maps each byte to exactly one char.
            return String(result, Charsets.ISO_8859_1)
        }
        value = bytes!![key] + value
    }
}
