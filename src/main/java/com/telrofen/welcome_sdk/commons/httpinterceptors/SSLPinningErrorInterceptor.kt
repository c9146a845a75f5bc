/*
 * Each request that passes through this OkHttp interceptor may trigger the SDK's SSL pinning
 * failure listener, depending on two checks in NetworkUtils. When
 * hasToTriggerCallbackAndProceedWithError is true, it notifies the listener, sets the triggered
 * flag and returns a locally built 495 response without calling chain.proceed. When only
 * hasToTriggerCallback is true, it notifies the listener and sets the flag, then still forwards
 * the request. The fake response's body and message come from decodeString, which transforms
 * characters through CharCipher and methods looked up reflectively and cached in
 * LayoutInfo.methodCache. decodeName builds those method names from nameBytes.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.CharCipher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener

import java.lang.reflect.Method

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.sign

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@Singleton
class SSLPinningErrorInterceptor @Inject constructor() : Interceptor {
    companion object {

        private var nameBytes: ByteArray? = byteArrayOf()
        private var cipherKey: Long = 5619651313020286484L

        // Decodes an obfuscated string literal; the result is written to out[0].
        private fun decodeString(
            encoded: String?,
            seed: Int,
            out: Array<Any?>,
        ) {
            val chars: CharArray? = encoded?.toCharArray()
            val cursor = CharCipher()
            // cipherKey is XORed with a fixed constant before CharCipher.transform gets it, but it
            // goes unchanged to the per-character method below.
            val decoded: CharArray = CharCipher.transform(cipherKey xor 0xb85c550c90337676uL.toLong(), chars, seed)
            // The first four decoded chars act as a repeating key. Each later char is XORed with
            // the one at index % 4, so index 6 pairs with index 2 and index 9 with index 1.
            cursor.index = 4
            while (cursor.index < decoded.size) {
                cursor.offset = cursor.index - 4
                val target = cursor.index
                val mixed: Long = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                val offset: Long = cursor.offset.toLong()
                val key: Long = cipherKey
                val charValue: Char = try {
                    // The reflective lookup runs only on a cache miss, and later iterations reuse
                    // the cached Method under the same key.
                    var charMethod: Any? = LayoutInfo.methodCache.get(685151409)
                    if (charMethod == null) {
                        val decoderClass = LayoutInfo.loadClass(
                            1007 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            Drawable.resolveOpacity(0, 0) + 80,
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, -second, name)
                        charMethod = decoderClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        LayoutInfo.methodCache.put(685151409, charMethod)
                    }
                    (charMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown when it exists.
                    throw e.cause ?: e
                }
                decoded[target] = charValue
                try {
                    // The loop body never increments cursor.index itself, so progress through the
                    // array depends on this call changing the cursor.
                    var stepMethod: Any? = LayoutInfo.methodCache.get(-1730946356)
                    if (stepMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val stepClass = LayoutInfo.loadClass(
                            2892 - elapsedRealtimeNanos.sign,
                            (32003 - globalActionKeyTimeout.sign).toChar(),
                            30 - elapsedRealtime.sign,
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second - 1, name)
                        stepMethod = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1730946356, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading key chars are dropped from the returned string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective member name from nameBytes; the result is written to out[0].
        private fun decodeName(
            length: Int,
            step: Byte,
            start: Int,
            out: Array<Any?>,
        ) {
            val source = nameBytes
            var position = start + 4
            var value = 114 - step * 2
            val scaled = length * 4
            // For a length of n the buffer holds 1 - 4n bytes. Both callers pass 0, which gives
            // one byte, and last is 0, so the loop stores once and returns without reading
            // nameBytes.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var i: Int
            // A null nameBytes folds the start position into the first value. Otherwise the value
            // is left unchanged.
            if (source == null) {
                value += position
                i = 0
            } else {
                i = 0
            }
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                i++
                position++
                value = source!![position] + value
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The listener is read on every call and may be null, in which case notification is
        // skipped but the rest still runs.
        val callback: SSLPinningFailedListener? = IncodeWelcome.getInstance().sslPinningFailedListener
        if (NetworkUtils.hasToTriggerCallbackAndProceedWithError()) {
            callback?.onSSLPinningFailed()
            NetworkUtils.isSSLPinningFailedCallbackTriggered = true
            // OkHttp's build requires a request, protocol, message and code, so all four are set
            // before returning.
            val builder = Response.Builder()
                .code(495)
                .protocol(Protocol.HTTP_2)
            val body = arrayOfNulls<Any>(1)
            // The body and message are decoded by separate calls and interned before use.
            decodeString("", ViewConfiguration.getMaximumDrawingCacheSize() shr 24, body)
            val withBody = builder.body((body[0] as String).intern().toResponseBody())
            val message = arrayOfNulls<Any>(1)
            decodeString("", ViewConfiguration.getMaximumDrawingCacheSize() shr 24, message)
            return withBody
                .message((message[0] as String).intern())
                .request(chain.request())
                .build()
        }

        // This branch only notifies the listener, and the request is still sent.
        if (NetworkUtils.hasToTriggerCallback()) {
            callback?.onSSLPinningFailed()
            NetworkUtils.isSSLPinningFailedCallbackTriggered = true
        }
        return chain.proceed(chain.request())
    }
}
