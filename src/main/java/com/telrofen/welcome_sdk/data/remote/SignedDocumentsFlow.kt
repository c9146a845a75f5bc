/*
 * Emits the result of fetching signed documents into a flow collector. A network service is
 * obtained from CoroutinesRemoteDataSource, and its getSignedDocuments response is passed through
 * the mapper, logged and wrapped as NetworkCallState.Success. Any Exception on that path is logged
 * and emitted as NetworkCallState.Error instead. The log message text comes from decryptString, a
 * 16-round pairwise char transform whose round step and cursor advance are Method objects found by
 * reflection through LayoutInfo.resolveClass and decodeMethodName. Each Method is cached in
 * LayoutInfo.methodCache under its key, so it is looked up only once.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Source bytes for the reflected method names.
private val nameBytes: ByteArray? = byteArrayOf()

private const val LEFT_ROUND_KEY = '\ue583'
private const val RIGHT_MIX_KEY = '\udde0'
private const val LEFT_MIX_KEY = '\u9aad'
private const val RIGHT_ROUND_KEY = '\u659d'
private const val KEY_MASK = 0x1bf7754750e91380L

private const val ROUND_METHOD_KEY = -914883415
private const val ADVANCE_METHOD_KEY = 864766797

internal suspend fun FlowCollector<NetworkCallState<ResponseDocuments>>.emitSignedDocuments(
    mapper: ResponseMapper,
    signedDocumentsId: String,
) {
    // Success and failure are folded into one value, so emit runs once and outside the try; an
    // exception thrown by emit itself is not caught here.
    val networkCallState = try {
        // A null service becomes UninitializedPropertyAccessException, so a missing service is
        // reported through the Error branch.
        val service = CoroutinesRemoteDataSource.getNetworkService(
            arrayOfNulls<Any>(0),
            -1696478256,
            1696478256,
            System.currentTimeMillis().toInt()
        ) as NetworkService? ?: throw UninitializedPropertyAccessException("")
        // If the mapper returns another type, the cast throws ClassCastException, which also lands
        // in the Error branch.
        val documents = mapper.map(service.getSignedDocuments(signedDocumentsId)) as ResponseDocuments
        Timber.d(
            decryptString("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19),
            documents
        )
        NetworkCallState.Success(documents)
    } catch (e: Exception) {
        // Only Exception is caught, so Errors such as OutOfMemoryError propagate out of the flow.
        Timber.e(e)
        NetworkCallState.Error(e)
    }
    emit(networkCallState)
}

// Sign of a float, with NaN counted as negative.
private fun compareToZero(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

// Decrypts pairs of chars in 16 rounds; the round function is looked up by reflection and cached.
private fun decryptString(encrypted: String, length: Int): String {
    val source = encrypted.toCharArray()
    val cursor = CharCursor()
    val result = CharArray(source.size)
    cursor.position = 0
    val block = CharArray(2)
    // Input is read two chars at a time, and only the reflected advance method at the bottom of
    // the loop moves the cursor.
    while (cursor.position < source.size) {
        block[0] = source[cursor.position]
        block[1] = source[cursor.position + 1]
        // sum starts at 58224 and drops by 40503 after each round (58224, 17721, -22782, ...), so
        // every round mixes in a different value.
        var sum = 58224
        for (round in 0 until 16) {
            val right = block[1]
            val left = block[0]
            // The key char is the low 16 bits of LEFT_MIX_KEY xor KEY_MASK, because toInt keeps
            // the low 32 bits and toChar keeps the low 16.
            val leftMix = (left.code + sum) xor
                ((left.code shl 4) + (LEFT_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
            val leftShift = left.code ushr 5
            val newRight = try {
                // Both half-rounds share ROUND_METHOD_KEY, so whichever block runs first fills the
                // cache and the other block reuses it.
                val method = LayoutInfo.methodCache.get(ROUND_METHOD_KEY) ?: run {
                    val classId = 3009 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val holder = LayoutInfo.resolveClass(
                        classId,
                        (1 - compareToZero(maxVolume)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30
                    ) as Class<*>
                    val nameSeed = nameBytes!![2]
                    val nameArg = (nameSeed - 1).toByte()
                    val found = holder.getMethod(
                        decodeMethodName(nameArg.toInt(), nameArg.toInt(), nameSeed.toInt()),
                        Int::class.java, Int::class.java, Int::class.java, Int::class.java
                    )
                    LayoutInfo.methodCache.put(ROUND_METHOD_KEY, found)
                    found
                }
                (method as Method).invoke(null, right.code, leftMix, leftShift, LEFT_ROUND_KEY.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps what the invoked method throws, so its cause is rethrown to
                // surface the original exception, or the wrapper itself if there is no cause.
                throw e.cause ?: e
            }
            // The right half is replaced before rightMix is computed, so the second half-round
            // already sees the new right value.
            block[1] = newRight
            val current = block[0]
            val rightMix = (newRight.code + sum) xor
                ((newRight.code shl 4) + (RIGHT_MIX_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
            val rightShift = newRight.code ushr 5
            val newLeft = try {
                val method = LayoutInfo.methodCache.get(ROUND_METHOD_KEY) ?: run {
                    val classId = TextUtils.indexOf("", "", 0) + 3009
                    val classChar = (TextUtils.indexOf("", '0') + 1).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val holder = LayoutInfo.resolveClass(
                        classId,
                        classChar,
                        compareToZero(length) + 30
                    ) as Class<*>
                    val nameSeed = nameBytes!![2]
                    val nameArg = (nameSeed - 1).toByte()
                    val found = holder.getMethod(
                        decodeMethodName(nameArg.toInt(), nameArg.toInt(), nameSeed.toInt()),
                        Int::class.java, Int::class.java, Int::class.java, Int::class.java
                    )
                    LayoutInfo.methodCache.put(ROUND_METHOD_KEY, found)
                    found
                }
                (method as Method).invoke(null, current.code, rightMix, rightShift, RIGHT_ROUND_KEY.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = newLeft
            sum -= 40503
        }
        // The block is written back at the position it was read from, before the cursor moves.
        result[cursor.position] = block[0]
        result[cursor.position + 1] = block[1]
        try {
            // The loop can only end if this call changes cursor.position, because nothing else in
            // decryptString modifies it.
            val method = LayoutInfo.methodCache.get(ADVANCE_METHOD_KEY) ?: run {
                val classId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2073
                val length = PointF.length(0.0f, 0.0f)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val timeoutSign = if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
                val holder = LayoutInfo.resolveClass(
                    classId,
                    (55573 - compareToZero(length)).toChar(),
                    55 - timeoutSign
                ) as Class<*>
                val nameArg = (nameBytes!![2] - 1).toByte()
                val found = holder.getMethod(
                    decodeMethodName(nameArg.toInt(), nameArg.toInt(), nameArg.toInt()),
                    Any::class.java, Any::class.java
                )
                LayoutInfo.methodCache.put(ADVANCE_METHOD_KEY, found)
                found
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length chars are kept, and length must not exceed the input size or String
    // throws IndexOutOfBoundsException.
    return String(result, 0, length)
}

// Builds a method name from the running differences of nameBytes.
private fun decodeMethodName(lengthSeed: Int, offsetSeed: Int, valueSeed: Int): String {
    // The seeds set the start value, the start index and the count. For example, seeds of 1 give
    // value 107, index -1 and lastIndex 3, so four bytes are built, and the first subtraction
    // reads nameBytes[0].
    var value = 109 - valueSeed * 2
    var index = 3 - offsetSeed * 4
    val lastIndex = lengthSeed * 3
    val source = nameBytes
    val bytes = ByteArray(lastIndex + 1)
    var position = 0
    // When nameBytes is null, the starting value is lowered by lastIndex.
    if (source == null) {
        value -= lastIndex
    }
    while (true) {
        // toByte keeps the low 8 bits, so value may move outside byte range without error.
        bytes[position] = value.toByte()
        index++
        if (position == lastIndex) {
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        position++
        value -= source!![index]
    }
}
