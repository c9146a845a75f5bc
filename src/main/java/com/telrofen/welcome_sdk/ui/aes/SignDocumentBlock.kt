/*
 * Sends a sign-document request. invoke builds a two-entry JSON body and wraps it in an OkHttp
 * request body whose media type comes from decodeString. It then fetches a token from
 * OnboardingLocalDataSource.dispatch and returns the Flow produced by
 * CoroutinesRemoteDataSource.signDocument. The JSON keys and the media type are produced at
 * runtime by decodeString, which reads tables held in the companion and calls methods found by
 * reflection through invokeCached. The tables and the rolling counters live in the companion
 * object, so every instance shares and changes them.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument

import java.lang.reflect.Method

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * documentValue is sent unchanged as the value of the first JSON entry built by buildBody.
 */
internal class SignDocumentBlock(
    private val documentValue: String
) {
    suspend operator fun invoke(): Flow<NetworkCallState<ResponseSignDocument>> {
        // Starting from callCounter 0 and callState 1, the steps give callState 33, then 121, then
        // callCounter (121 + 111) % 128 = 104; 232 is even, so no exception is thrown, and
        // callState ends at (104 + 41) % 128 = 17.
        var step = callCounter + 33
        callState = step % 128
        step = callCounter + 121
        callState = step % 128
        step = callState + 111
        callCounter = step % 128
        // The check uses the unreduced sum callState + 111, so an odd sum throws before any body
        // or token is created.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        step = callCounter + 41
        callState = step % 128

        // The media type string is interned and parsed by OkHttp's toMediaType, which throws
        // IllegalArgumentException if the decoded text is not a valid media type.
        val body = buildBody().toRequestBody(
            decodeString(
                (ViewConfiguration.getLongPressTimeout() shr 16) + 1087941273,
                View.getDefaultSize(0, 0).toShort(),
                (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                Color.rgb(0, 0, 0) - 1883660740,
                -52 - TextUtils.indexOf("", "", 0)
            ).intern().toMediaType()
        )
        // The cast fails with ClassCastException, or NullPointerException on null, if dispatch
        // returns anything other than a String.
        val token = OnboardingLocalDataSource.dispatch(
            arrayOfNulls<Any>(0), 218457300, -218457300,
            System.currentTimeMillis().toInt()
        ) as String
        // The Flow is returned as is, so the request runs when the caller collects it, not here.
        val result = CoroutinesRemoteDataSource.signDocument(token, body)

        step = callCounter + 9
        callState = step % 128
        step = callState + 13
        callCounter = step % 128
        // Continuing the trace above, callState becomes (104 + 9) % 128 = 113 and the sum 113 + 13
        // = 126 is even, so the result is returned and callCounter ends at 120.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        step = callState + 7
        callCounter = step % 128
        return result
    }

    /**
     * Serialises the JSON object to text; the key order in that text is whatever org.json
     * produces.
     */
    private fun buildBody(): String {
        val json = JSONObject()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // putOpt skips the entry when the key or value is null; the last argument is -53 shifted
        // by the sign of the scroll friction, -1, 0 or 1.
        json.putOpt(
            decodeString(
                1087941249 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                View.resolveSize(0, 0).toShort(),
                View.getDefaultSize(0, 0).toByte(),
                -1900437953 - (KeyEvent.getMaxKeyCode() shr 16),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 53
            ).intern(), documentValue
        )
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The second entry always carries the boolean true; its length argument is -51 minus the
        // sign of the global action key timeout.
        json.putOpt(
            decodeString(
                1087941260 - View.getDefaultSize(0, 0),
                View.combineMeasuredStates(0, 0).toShort(),
                (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                -1900437936 - TextUtils.indexOf("", ""),
                -51 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            ).intern(), true
        )
        return json.toString()
    }

    private companion object {
        /**
         * XOR mask applied to indexKey, lengthKey and each table entry before they are used as
         * numbers; charKey is passed on without it.
         */
        private const val KEY = 0x23f573708879202eL

        /**
         * nameBytes starts as an empty, non-null array, so decodeMethodName takes its table branch
         * and returns before reading it when the size is 1.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameBase = 104
        /**
         * When shortTable is null and decodeString falls back to it, the !! dereference throws
         * NullPointerException.
         */
        private var shortTable: ShortArray? = null
        private var decodeCounter = 0
        private var decodeState = 1
        /**
         * callCounter and callState are touched only by invoke; decodeCounter and decodeState only
         * by decodeString.
         */
        private var callCounter = 0
        private var callState = 1
        private var indexKey = 928937297
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var lengthKey = -2005327843
        private var charKey = -113294837

        // Looks up a reflected method through the shared cache and invokes it statically,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // lengthLookup and indexLookup share key 946907536, so whichever runs first fills
                // the cache and its method then serves both calls.
                var method = LayoutInfo.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache.put(key, method)
                }
                // Passing null as the receiver calls the method statically.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps thrown errors in InvocationTargetException, so the cause is
                // rethrown to surface the original error.
                throw e.cause ?: e
            }
        }

        /**
         * Resolves a class through LayoutInfo.resolveClass and takes its public method named by
         * the empty string with two int parameters.
         */
        private fun lengthLookup(): Method =
            (LayoutInfo.resolveClass(
                TextUtils.indexOf("", '0', 0) + 237,
                (37988 - Color.green(0)).toChar(),
                KeyEvent.keyCodeFromString("") + 67
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

        private fun indexLookup(): Method {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            return (LayoutInfo.resolveClass(
                237 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                (Process.getGidForName("") + 37989).toChar(),
                66 - ExpandableListView.getPackedPositionChild(0L)
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        /**
         * Takes a one-int method whose name comes from decodeMethodName(0, 1, 0): size 1 - 0 * 2 =
         * 1, so only the first byte is produced.
         */
        private fun byteLookup(): Method {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val owner = LayoutInfo.resolveClass(
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2205,
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                Color.red(0) + 29
            ) as Class<*>
            val first: Byte = 0
            val second = (first + 1).toByte()
            return owner.getMethod(decodeMethodName(first, second, (second - 1).toByte()), Int::class.javaPrimitiveType)
        }

        private fun charLookup(): Method {
            val start = (ViewConfiguration.getTapTimeout() shr 16) + 2560
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val owner = LayoutInfo.resolveClass(
                start,
                ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 54006).toChar(),
                Color.blue(0) + 89
            ) as Class<*>
            val first: Byte = 0
            val second = first
            // The name comes from decodeMethodName(0, 0, 0), which also has size 1; the method
            // takes an Object, two ints and an Object.
            return owner.getMethod(
                decodeMethodName(first, second, second),
                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
            )
        }

        // Decodes an obfuscated string from the encoded tables.
        private fun decodeString(index: Int, shift: Short, mask: Byte, charSeed: Int, lengthSeed: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // A length of -1 switches to reading the length from a table; any other value is used
            // directly.
            var length = invokeCached(946907536, ::lengthLookup, lengthSeed, lengthKey) as Int
            val useBytes = length == -1
            if (useBytes) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    val step = decodeCounter + 33
                    decodeState = step % 128
                    for (k in copy.indices) {
                        copy[k] = invokeCached(-1932467714, ::byteLookup, bytes[k].toInt()) as Byte
                    }
                    bytes = copy
                }
                // The length comes from encodedBytes at a position supplied by the reflected index
                // method, or from shortTable when no byte copy exists; either way the entry and
                // lengthKey are unmasked with KEY and added.
                length = if (bytes != null) {
                    val step = decodeCounter + 77
                    decodeState = step % 128
                    val source = encodedBytes
                    val position = invokeCached(946907536, ::indexLookup, index, indexKey) as Int
                    ((source!![position].toLong() xor KEY).toInt().toByte() + (lengthKey.toLong() xor KEY).toInt())
                        .toByte().toInt()
                } else {
                    ((shortTable!![index + (indexKey.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort() +
                        (lengthKey.toLong() xor KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so an empty string is returned.
            if (length > 0) {
                // Characters are read from the end backwards; in byte mode start moves forward by
                // one more position.
                val start = index + length - 2 + (indexKey.toLong() xor KEY).toInt()
                val extra = if (useBytes) {
                    val step = decodeState + 71
                    decodeCounter = step % 128
                    1
                } else {
                    0
                }
                state.index = start + extra
                // The first character is taken from state.current after the reflected call, which
                // is given the state, charSeed, charKey and the builder.
                val target = invokeCached(971443694, ::charLookup, state, charSeed, charKey, builder) as StringBuilder
                target.append(state.current)
                state.previous = state.current
                // The unmasked copy is never read; it only decides through hasBytes which table
                // the loop reads, and the loop reads encodedBytes directly.
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeState + 33
                    decodeCounter = step % 128
                    val copy = ByteArray(bytes.size)
                    for (k in copy.indices) {
                        copy[k] = (bytes[k].toLong() xor KEY).toInt().toByte()
                    }
                    bytes = copy
                }
                val hasBytes = bytes != null
                state.count = 1
                while (state.count < length) {
                    if (hasBytes) {
                        val step = decodeCounter + 19
                        decodeState = step % 128
                        // Each character is the previous code plus ((entry + shift) xor mask), so
                        // every output depends on the one before it.
                        val value = (encodedBytes!![state.index--].toLong() xor KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds a reflected method name from the name table.
        private fun decodeMethodName(offset: Byte, lengthSeed: Byte, baseSeed: Byte): String {
            // position starts at 4 - offset * 4 and value at 104 - lengthSeed; each later byte is
            // the previous value minus the next table entry.
            var position = 4 - offset * 4
            val table = nameBytes
            // baseSeed 0 gives size 1; a positive baseSeed gives size 0 or less, and a negative
            // size makes ByteArray throw.
            val size = 1 - baseSeed * 2
            var value = 104 - lengthSeed
            val result = ByteArray(size)
            var filled = 0
            var delta: Int
            // With a null table the first step subtracts size itself, and later reads through
            // table!! then throw NullPointerException.
            if (table == null) {
                delta = size
            } else {
                result[filled++] = value.toByte()
                if (filled == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                delta = table[position].toInt()
            }
            // The bytes are turned into text as ISO-8859-1, so each byte maps to exactly one
            // character.
            while (true) {
                value -= delta
                position++
                result[filled++] = value.toByte()
                if (filled == size) {
                    break
                }
                delta = table!![position].toInt()
            }
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
