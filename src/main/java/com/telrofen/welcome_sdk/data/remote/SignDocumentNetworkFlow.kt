/*
 * Signs a document over the network and reports the outcome as a stream of states. The extension
 * function gets a service, calls its sign operation and maps the response body, emitting one
 * NetworkCallState per call. Either a service failure or a mapping failure is logged and emitted
 * as Error rather than thrown. The private helpers build a log message one char at a time through
 * methods found by reflection and cached in LayoutInfo.methodCache by numeric id, so the
 * reflective lookup runs only on the first use of each id.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.RequestBody
import okhttp3.ResponseBody

import timber.log.Timber

suspend fun FlowCollector<NetworkCallState<ResponseSignDocument>>.signDocumentNetworkFlow(
    mapper: ResponseMapper,
    documentId: String,
    requestBody: RequestBody
) {
    // Any failure while getting the service or making the call is emitted as Error, and the early
    // return means mapping is never attempted.
    val response = try {
        val service = CoroutinesRemoteDataSource.getNetworkService(
            arrayOf(), -1696478256, 1696478256, System.currentTimeMillis().toInt()
        ) as NetworkService
        service.signDocument(documentId, requestBody) as ResponseBody
    } catch (e: Exception) {
        Timber.e(e)
        emit(NetworkCallState.Error(e))
        return
    }

    // Mapping errors go into the same emit call as Error, so the collector gets exactly one state
    // whether mapping succeeds or fails.
    emit(try {
        val data = mapper.map(response) as ResponseSignDocument
        val length = PointF.length(0.0f, 0.0f)
        val message = decodeString(
            "",
            TextUtils.getOffsetBefore("", 0) + 19,
            1 - TextUtils.indexOf("", ""),
            false,
            151 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        ).intern()
        // The decoded text is used as the format string, with the mapped data as its argument.
        Timber.d(message, data)
        NetworkCallState.Success(data)
    } catch (e: Exception) {
        Timber.e(e)
        NetworkCallState.Error(e)
    })
}

/**
 * Passed as the second int argument to the per-char transform, for every char.
 */
private const val DECODE_KEY = -1737121638

private val encodedMethodNameBytes: ByteArray? = byteArrayOf()

/**
 * Rebuilds an obfuscated string: every char is shifted by [offset] and mapped through a
 * reflectively resolved transform, then the result is optionally rotated and reversed.
 */
private fun decodeString(encoded: String, length: Int, rotation: Int, reverse: Boolean, offset: Int): String {
    val source = encoded.toCharArray()
    val cursor = DecodeCursor()
    var decoded = CharArray(length)
    cursor.index = 0
    // The loop has no increment of its own, so it ends only because the reflective call below
    // moves cursor.index forward.
    while (cursor.index < length) {
        cursor.currentChar = source[cursor.index]
        // The shift happens before the transform, and toChar keeps only the low 16 bits, so large
        // sums wrap around.
        decoded[cursor.index] = (offset + cursor.currentChar.code).toChar()
        val position = cursor.index
        val current = decoded[position]
        val transformed = try {
            // Transform method is resolved once and cached by id
            var method: Any? = LayoutInfo.methodCache[890498666]
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val owner = LayoutInfo.loadClass(
                    1087 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    (35687 - Color.argb(0, 0, 0, 0)).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 81
                ) as Class<*>
                method = owner.getMethod(
                    decodeMethodName(0, 0, 0),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                LayoutInfo.methodCache[890498666] = method
            }
            (method as Method).invoke(null, current.code, DECODE_KEY) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception, so the cause is rethrown to surface the
            // real error.
            throw e.cause ?: e
        }
        decoded[position] = transformed
        // Advances the cursor index
        try {
            var method: Any? = LayoutInfo.methodCache[405364170]
            if (method == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (LayoutInfo.loadClass(
                    ViewConfiguration.getTapTimeout() shr 16,
                    TextUtils.indexOf("", "", 0).toChar(),
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 42
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                LayoutInfo.methodCache[405364170] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // This is a left rotation. For example, with length 5 and rotation 2, "abcde" becomes "cdeab".
    // A rotation larger than length makes the arraycopy bounds invalid and it throws.
    if (rotation > 0) {
        cursor.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
        System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
    }
    // Reversal runs after the rotation, so "cdeab" would become "baedc".
    if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            reversed[cursor.index] = decoded[length - cursor.index - 1]
            try {
                // This uses the same cache id as the advancing step above, so whichever loop runs
                // first fills the cache for both.
                var method: Any? = LayoutInfo.methodCache[405364170]
                if (method == null) {
                    method = (LayoutInfo.loadClass(
                        KeyEvent.keyCodeFromString(""),
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        43 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[405364170] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        decoded = reversed
    }
    return String(decoded)
}

// Builds the transform method name from the encoded byte table
private fun decodeMethodName(first: Int, second: Int, third: Int): String {
    // Each output byte is the previous byte minus the next table byte, so the result is a running
    // difference over the table.
    var current = third * 2 + 67
    var position = first * 4 + 4
    val source = encodedMethodNameBytes
    val scaled = second * 4
    // The result size depends only on second, and the loop stops once index reaches last, which is
    // 0 - 4 * second.
    val result = ByteArray(1 - scaled)
    val last = 0 - scaled
    var index: Int
    if (source == null) {
        var next = position
        next++
        index = 0
        current = -position + last
        position = next
    } else {
        index = 0
    }
    while (true) {
        result[index] = current.toByte()
        val next = index + 1
        if (index == last) {
            // Bytes are masked to 0..255 before becoming chars, so negative bytes map to chars
            // 128..255.
            return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
        val value = source!![position]
        position++
        index = next
        current = -value + current
    }
}
