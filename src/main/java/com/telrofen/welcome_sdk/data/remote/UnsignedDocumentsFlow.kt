/*
 * Defines a cold flow that fetches the unsigned documents for a session token, maps the response
 * and emits one NetworkCallState, either Success or Error. On success it logs the mapped documents
 * with Timber, using a message that decodeString rebuilds from the file's encoded tables.
 * decodeString gets part of its work from static methods found by reflection through LayoutInfo,
 * and caches each Method in LayoutInfo.methodCache under a fixed key. methodName builds the names
 * for some of those lookups. decodeString rewrites the top-level evenCounter and oddCounter on
 * every call, so all calls share that state.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import java.lang.reflect.Method
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Every table value and key is XORed with this before use; the toInt, toByte and toShort calls
 * that follow keep only its low bits.
 */
private const val DECODE_KEY = 0x23f573708879202eL
private const val NAME_SEED = 75

/**
 * Encoded tables: methodName reads nameBytes, and decodeString reads encodedBytes, or encodedChars
 * when encodedBytes is null.
 */
private val nameBytes: ByteArray? = byteArrayOf()
private val encodedChars: ShortArray? = null
private val encodedBytes: ByteArray? = byteArrayOf()
/**
 * After XOR with DECODE_KEY, indexKey and lengthKey become offsets added to the index and length,
 * and charKey is passed to the reflected step that makes the first character.
 */
private val indexKey = -851656821
private val lengthKey = -2005327825
private val charKey = -1804039539

// Always even / always odd; they only steer the decoder's branches
private var evenCounter = 0
private var oddCounter = 1

/**
 * The flow is cold, so each collection sends a new request and emits once.
 */
internal fun unsignedDocumentsFlow(
    mapper: ResponseMapper,
    sessionToken: String,
) = flow<NetworkCallState<ResponseDocuments>> {
    // Any Exception thrown while getting the service, fetching, mapping or casting becomes an
    // Error state instead of ending the flow with an exception.
    val state: NetworkCallState<ResponseDocuments> = try {
        // A missing service fails like an uninitialized lateinit property
        val service = CoroutinesRemoteDataSource.getNetworkService(
            arrayOf<Any?>(),
            -1696478256,
            1696478256,
            System.currentTimeMillis().toInt()
        ) as NetworkService?
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        // If the mapper returns some other type, this cast throws ClassCastException, and the
        // catch below turns it into Error.
        val documents = mapper.map(service.getUnsignedDocuments(sessionToken)) as ResponseDocuments
        // The documents are the format argument of the decoded message. For inputs below 65536,
        // shr 16 gives 0, so those arguments reduce to their bare constants.
        Timber.d(
            decodeString(
                (ViewConfiguration.getFadingEdgeLength() shr 16) - 1162190757,
                sign(ExpandableListView.getPackedPositionForGroup(0)).toShort(),
                (sign(ViewConfiguration.getZoomControlsTimeout()) - 1).toByte(),
                TextUtils.getOffsetAfter("", 0) - 469871187,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 2
            ).intern(),
            documents
        )
        NetworkCallState.Success(documents)
    } catch (e: Exception) {
        // The exception is logged with its stack trace before it is wrapped.
        Timber.e(e)
        NetworkCallState.Error(e)
    }
    emit(state)
}

/**
 * Returns -1, 0 or 1 for the sign; decodeString uses it to squeeze runtime values into small
 * offsets.
 */
private fun sign(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * A NaN fails both comparisons, so sign(Float.NaN) is -1.
 */
private fun sign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

/**
 * As with the Float version, NaN maps to -1.
 */
private fun sign(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

// Decodes an obfuscated string constant
private fun decodeString(index: Int, shift: Short, mask: Byte, charSeed: Int, lengthSeed: Int): String {
    val state = StringDecodeState()
    val builder = StringBuilder()
    // The run length comes from a reflected two-int static method called with lengthSeed and
    // lengthKey. It is looked up once and then read from the cache.
    var length: Int = try {
        var method = LayoutInfo.methodCache.get(946907536)
        if (method == null) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            method = (LayoutInfo.loadClass(
                236 - sign(degrees),
                (sign(keyTimeout) + 37987).toChar(),
                66 - KeyEvent.getModifierMetaStateMask().toByte()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            LayoutInfo.methodCache.put(946907536, method)
        }
        (method as Method).invoke(null, lengthSeed, lengthKey) as Int
    } catch (e: Throwable) {
        // The reflective call wraps the target's exception. Rethrowing its cause surfaces the
        // original error, or the wrapper itself when there is no cause.
        throw e.cause ?: e
    }
    val extra: Int
    // The length is rebuilt from the tables only when the reflected call returns -1 and the
    // counter step is even. For example, oddCounter 1 gives step 18, which is even, so extra is 1.
    if (length == -1) {
        val step = oddCounter + 17
        evenCounter = step % 128
        extra = if (step % 2 == 0) 1 else 0
    } else {
        extra = 0
    }
    if (extra != 0) {
        val step = oddCounter + 37
        evenCounter = step % 128
        var bytes = encodedBytes
        if (step % 2 != 0) {
            val unused = 61 / 0
        }
        // Each encoded byte passes through a reflected one-int method. Its name comes from
        // methodName(0, 0, 0).
        if (bytes != null) {
            val decoded = ByteArray(bytes.size)
            for (i in bytes.indices) {
                val loopStep = oddCounter + 45
                evenCounter = loopStep % 128
                val source = bytes[i]
                val value = try {
                    var method = LayoutInfo.methodCache.get(-1932467714)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (Process.myTid() shr 22) + 2206,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            29 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameOffset: Byte = nameStart
                        method = owner.getMethod(
                            methodName(nameStart.toShort(), nameOffset.toInt(), nameOffset.toInt()),
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(-1932467714, method)
                    }
                    (method as Method).invoke(null, source.toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[i] = value
            }
            bytes = decoded
        }
        if (bytes != null) {
            val source = encodedBytes!!
            val keyIndex = try {
                var method = LayoutInfo.methodCache.get(946907536)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val classIndex = 237 - sign(maxVolume)
                    val classKey = (View.MeasureSpec.getSize(0) + 37988).toChar()
                    val elapsed = SystemClock.elapsedRealtime()
                    method = (LayoutInfo.loadClass(classIndex, classKey, 68 - sign(elapsed)) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(946907536, method)
                }
                (method as Method).invoke(null, index, indexKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The table byte plus the length offset is cut to a byte, so this length lies in
            // -128..127.
            length = ((source[keyIndex].toLong() xor DECODE_KEY).toInt().toByte() +
                (lengthKey.toLong() xor DECODE_KEY).toInt()).toByte().toInt()
        } else {
            // On the char path the same sum is cut to a short instead.
            length = ((encodedChars!![index + (indexKey.toLong() xor DECODE_KEY).toInt()].toLong() xor DECODE_KEY)
                .toInt().toShort() + (lengthKey.toLong() xor DECODE_KEY).toInt()).toShort().toInt()
        }
    }
    // A length of zero or less skips decoding, and the result is an empty string.
    if (length > 0) {
        // keyIndex points at the end of the run, and the loop below reads it with keyIndex--, so
        // characters are taken from back to front.
        state.keyIndex = index + length - 2 + (indexKey.toLong() xor DECODE_KEY).toInt() + extra
        // The first character comes from a reflected four-argument method that gets state,
        // charSeed, charKey and builder; the code then reads state.current.
        val target = try {
            var method = LayoutInfo.methodCache.get(971443694)
            if (method == null) {
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val owner = LayoutInfo.loadClass(
                    sign(zoomTimeout) + 2559,
                    (Color.blue(0) + 54007).toChar(),
                    Color.red(0) + 89
                ) as Class<*>
                // 75 and 5 is 1, so nameStart is 1 and nameOffset is 0. methodName then makes a
                // name of length 0*4+1 = 1 without reading nameBytes.
                val nameStart = (NAME_SEED and 5).toByte()
                val nameOffset = (nameStart - 1).toByte()
                method = owner.getMethod(
                    methodName(nameStart.toShort(), nameOffset.toInt(), nameOffset.toInt()),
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
        (target as StringBuilder).append(state.current)
        // Each later character adds a decoded delta to the one before it. For example, previous
        // code 100, delta 5 and mask 0 give 105.
        state.previous = state.current
        var bytes = encodedBytes
        if (bytes != null) {
            val step = evenCounter + 55
            oddCounter = step % 128
            val decoded = ByteArray(bytes.size)
            for (i in bytes.indices) {
                val loopStep = oddCounter + 75
                evenCounter = loopStep % 128
                decoded[i] = (bytes[i].toLong() xor DECODE_KEY).toInt().toByte()
            }
            bytes = decoded
        }
        // Only this flag is read below; the byte path reads encodedBytes directly.
        val hasBytes = if (bytes != null) 1 else 0
        state.position = 1
        // position starts at 1 because the first character is already appended, so length - 1 more
        // are added.
        while (state.position < length) {
            var counter = evenCounter
            val step = counter + 45
            oddCounter = step % 128
            var fromChars = false
            if (step % 2 == 0) {
                val unused = 74 / 0
                if ((hasBytes xor 1) == 1) {
                    val value = (encodedChars!![state.keyIndex--].toLong() xor DECODE_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    fromChars = true
                }
            } else if (hasBytes == 0) {
                val value = (encodedChars!![state.keyIndex--].toLong() xor DECODE_KEY).toInt().toShort()
                state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                fromChars = true
            }
            // The byte path cuts value plus shift to a byte before XOR with mask, while the char
            // path cuts it to a short.
            if (!fromChars) {
                counter += 95
                oddCounter = counter % 128
                val value = (encodedBytes!![state.keyIndex--].toLong() xor DECODE_KEY).toInt().toByte()
                state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.position++
        }
    }
    return builder.toString()
}

// Builds a reflected method name from the name table
private fun methodName(start: Short, offset: Int, size: Int): String {
    // The name is built as running sums: the first byte is start + 103, and each later byte adds
    // the next nameBytes entry.
    var value = start + 103
    var position = 4 - offset * 4
    // The output has size*4+1 bytes, so size 0 gives a name of one character.
    val length = size * 4 + 1
    val source = nameBytes
    val result = ByteArray(length)
    var count = 0
    if (source == null) {
        value = length + value
        position++
    }
    // The loop writes a byte, then stops when the buffer is full; otherwise it adds the next table
    // entry.
    while (true) {
        val next = count + 1
        result[count] = value.toByte()
        if (next == length) {
            // Each byte becomes one char with a zero high byte
            return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
        }
        value += source!![position]
        position++
        count = next
    }
}
