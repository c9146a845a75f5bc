/*
 * Logs a Throwable through Timber at error level, with a message string that decodeString builds
 * on every call. The init block fills keyData and the four char masks first. decodeString then
 * reads the masks in each round, and buildKeyString reads keyData whenever a reflected helper must
 * be looked up. Each helper Method is looked up once, stored in LayoutInfo.methodCache under a
 * fixed integer key, and reused after that. Exceptions from a helper are unwrapped to their cause
 * and rethrown, so they reach the caller of invoke.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockDecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * As a singleton with arity 1, the object can be passed wherever a (Throwable) -> Unit callback is
 * expected, and every call shares the same key fields.
 */
internal object StreamRecordingErrorHandler : Lambda<Unit>(1), (Throwable) -> Unit {
    private var keyData: ByteArray? = null
    /**
     * The four masks are set once in initKeyMasks. B and D go to the helper as its fourth
     * argument, while A and C are first XORed with the long constant and narrowed to a char.
     */
    private var keyMaskB = '\u0000'
    private var keyMaskA = '\u0000'
    private var keyMaskC = '\u0000'
    private var keyMaskD = '\u0000'

    /**
     * Both initialisers must run before invoke, because decodeString reads the masks and
     * buildKeyString reads keyData.
     */
    init {
        initKeyData()
        initKeyMasks()
    }

    // Decodes a string block by block through helper methods that are looked up by reflection and cached in LayoutInfo.
    private fun decodeString(str: String?, length: Int, out: Array<Any?>) {
        // str must be non-null, or the !! below throws. Its length should be even, because each
        // block reads index and index + 1.
        val charArray = str?.toCharArray()
        val cursor = BlockDecodeCursor()
        val result = CharArray(charArray!!.size)
        cursor.index = 0
        val block = CharArray(2)
        while (cursor.index < charArray.size) {
            block[0] = charArray[cursor.index]
            block[1] = charArray[cursor.index + 1]
            // sum falls by 40503 after each of the 16 rounds: 58224, then 17721, then -22782, and
            // so on.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val second = block[1]
                val first = block[0]
                // The first half mixes block[0] with sum and a masked key, for example 'A' (65)
                // gives 65 shl 4 = 1040 and 65 ushr 5 = 2. The helper's result replaces block[1].
                val mixed = (first.code + sum) xor ((first.code shl 4)
                        + (keyMaskC.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                val shifted = first.code ushr 5
                val key = keyMaskD
                val charValue = try {
                    val args = arrayOf<Any?>(second.code, mixed, shifted, key.code)
                    // On a cache miss the class comes from LayoutInfo.loadClass and the four-int
                    // method is found by the name buildKeyString returns. Both halves share key
                    // -914883415, so one lookup serves both.
                    var method = LayoutInfo.methodCache.get(-914883415)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(3009 - Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildKeyString(seed.toShort(), seed, seed, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-914883415, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException, so
                    // the cause is rethrown to keep the original error.
                    throw th.cause ?: th
                }
                block[1] = charValue
                val current = block[0]
                // The second half must use the block[1] just written, so the order of the two
                // halves matters.
                val mixed2 = (charValue.code + sum) xor ((charValue.code shl 4)
                        + (keyMaskA.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                val shifted2 = charValue.code ushr 5
                val key2 = keyMaskB
                val charValue2 = try {
                    val args = arrayOf<Any?>(current.code, mixed2, shifted2, key2.code)
                    var method = LayoutInfo.methodCache.get(-914883415)
                    if (method == null) {
                        val classId = TextUtils.getCapsMode("", 0, 0) + 3009
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = LayoutInfo.loadClass(classId,
                                (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                30 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildKeyString(seed.toShort(), seed, seed, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-914883415, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                block[0] = charValue2
                sum -= 40503
                round++
            }
            // After 16 rounds the transformed pair goes back into the same two positions of
            // result.
            result[cursor.index] = block[0]
            result[cursor.index + 1] = block[1]
            // The reflected helper advances the cursor.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = LayoutInfo.methodCache.get(864766797)
                if (method == null) {
                    val cls = LayoutInfo.loadClass(2073 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (55573 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            Color.green(0) + 54) as Class<*>
                    val seed: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    // Passing b1 = 1 moves the start byte from 107 to 109, so this helper's name
                    // differs from the four-int helper's.
                    buildKeyString(seed.toShort(), seed, (seed + 1).toByte(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(864766797, method)
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        // Only the first length chars are kept, so length must not exceed the input size.
        out[0] = String(result, 0, length)
    }

    override fun invoke(th: Throwable) {
        val forest = Timber.Forest
        // Timber.e receives the throwable together with the decoded, interned message.
        val length = 39 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", length, decoded)
        forest.e(th, (decoded[0] as String).intern())
    }

    private fun initKeyMasks() {
        keyMaskD = '\u7435'
        keyMaskA = '\uda6e'
        keyMaskC = '\u7068'
        keyMaskB = '\u4c82'
    }

    // Builds the name of a reflected helper method from the key data.
    private fun buildKeyString(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
        // The name has s * 4 + 1 bytes. Its first byte is b1 * 2 + 107, and each later byte is the
        // previous one minus the next keyData byte, read from index b * 2 + 5 onward.
        val start = b1 * 2 + 107
        val keyBytes = keyData
        var acc = b * 2 + 4
        val last = s * 4
        val result = ByteArray(last + 1)
        run build@{
            var step: Int
            var keyIndex: Int
            var pos: Int
            if (keyBytes == null) {
                step = last
                keyIndex = acc
                pos = 0
            } else {
                result[0] = start.toByte()
                pos = 1
                // Every call shown passes s = 0, so the name is that single start byte, for
                // example 107 when b1 is 0.
                if (last == 0) {
                    return@build
                }
                step = keyBytes[acc].toInt()
                keyIndex = acc
                acc = start
            }
            while (true) {
                keyIndex++
                val current = pos
                acc += -step
                result[current] = acc.toByte()
                pos = current + 1
                if (current == last) {
                    break
                }
                step = keyBytes!![keyIndex].toInt()
            }
        }
        // ISO_8859_1 maps each byte to one char in the range 0..255, so the name keeps one char
        // per byte.
        out[0] = String(result, Charsets.ISO_8859_1)
    }

    private fun initKeyData() {
        // keyData is non-null here, so buildKeyString takes its else branch.
        keyData = byteArrayOf()
    }
}
