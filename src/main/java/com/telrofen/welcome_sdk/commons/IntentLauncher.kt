/*
 * Starts an activity for result from the wrapped Activity, with an Intent whose action and URI
 * scheme come from int arrays that decodeString turns into strings. decodeString runs a 16-round
 * block transform over pairs of ints. Its round keys come from the shared cipherKeys array, each
 * passed through a method found by reflection and cached in LayoutInfo.methodCache.
 * decodeMethodName builds those reflected method names from the shared encodedBytes. The companion
 * initializer must set encodedBytes and cipherKeys before either helper runs, because both read
 * that shared state.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method

/**
 * Keeps the Activity that supplies the package name for the URI and starts the new activity.
 */
class IntentLauncher(activity: Activity) {
private val activity: Activity

companion object {
private var encodedBytes: ByteArray? = null
private var keySeed: Int = 0
private var cipherKeys: IntArray? = null
private var stepCounter: Int = 0
private var stepResult: Int = 0
private var counterA: Int = 0
private var counterB: Int = 0

/**
 * Order matters: initKeys and resetCipherKeys leave encodedBytes and cipherKeys non-null before
 * any decode call reads them.
 */
init {
initKeys()
stepCounter = 0
stepResult = 1
counterA = 0
counterB = 1
resetCipherKeys()
// With counterA reset to 0, step is 1, so counterB becomes 1.
val step = counterA + 1
counterB = step % 128
val parity = step % 2
}

// Block-decodes the given ints into a string of the given length and stores it in out[0].
private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
    val parityCheck = 2 % 2
    val state = PreviewView()
    val block = CharArray(4)
    // Two chars per int; the final string keeps only the first length chars.
    val buffer = CharArray(encoded.size * 2)
    var keys = cipherKeys

    if (keys != null) {
        // With stepCounter 0, step is 7, stepResult is 7 and the odd branch starts conversion at
        // index 0; an even step starts at 1 and leaves converted[0] as 0.
        val step = stepCounter + 7
        stepResult = step % 128
        val count: Int
        val converted: IntArray
        var index: Int
        if (step % 2 == 0) {
            count = keys.size
            converted = IntArray(count)
            index = 1
        } else {
            count = keys.size
            converted = IntArray(count)
            index = 0
        }
        while (index < count) {
            converted[index] = try {
                var method = LayoutInfo.methodCache[1568636047]
                if (method == null) {
                    // Color.rgb(0, 0, 0) is -16777216, so the class id is 2014, the same as the
                    // lookup at 105, and both share cache key 1568636047; whichever runs first
                    // fills it.
                    val owner = LayoutInfo.resolveClass(
                        -16775202 - Color.rgb(0, 0, 0),
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 64370).toChar(),
                        Color.blue(0) + 30
                    ) as Class<*>
                    val base: Byte = 3
                    val offset = (base - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(base, offset, offset, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[1568636047] = method
                }
                (method as Method).invoke(null, keys[index]) as Int
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the invoked method's own
                // exception.
                throw e.cause ?: e
            }
            index++
        }
        keys = converted
    }

    // The round-key count follows the converted keys, but the values copied into roundKeys come
    // from a second conversion of cipherKeys.
    val size = keys!!.size
    val roundKeys = IntArray(size)
    var sourceKeys = cipherKeys
    if (sourceKeys != null) {
        val sourceCount = sourceKeys.size
        val converted = IntArray(sourceCount)
        val step = stepCounter + 103
        stepResult = step % 128
        if (step % 2 == 0) {
            val unused = 2 % 4
        }
        for (index in 0 until sourceCount) {
            converted[index] = try {
                var method = LayoutInfo.methodCache[1568636047]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 2014,
                        (KeyEvent.keyCodeFromString("") + 64370).toChar(),
                        30 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>
                    val base: Byte = 3
                    val offset = (base - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(base, offset, offset, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[1568636047] = method
                }
                (method as Method).invoke(null, sourceKeys[index]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        sourceKeys = converted
    }

    System.arraycopy(sourceKeys, 0, roundKeys, 0, size)
    state.blockIndex = 0

    // Nothing in the loop body changes blockIndex directly; state goes to the reflected call at
    // the end of each pass.
    while (state.blockIndex < encoded.size) {
        // Each int splits into a high and a low 16-bit char, for example 0x00410042 gives 0x41
        // then 0x42, and left and right are rebuilt from those chars.
        block[0] = (encoded[state.blockIndex] shr 16).toChar()
        block[1] = encoded[state.blockIndex].toChar()
        block[2] = (encoded[state.blockIndex + 1] shr 16).toChar()
        block[3] = encoded[state.blockIndex + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // roundKeys is reordered before and after each block, so the key order changes from one
        // block to the next.
        PreviewView.reorderKeys(roundKeys)

        // In each round, left is XORed with the round key and run through roundFunction; a
        // reflected call turns that into the new right half while the old right becomes left.
        for (round in 0 until 16) {
            state.left = state.left xor roundKeys[round]
            val mixed = PreviewView.roundFunction(state.left)
            val result = try {
                var method = LayoutInfo.methodCache[-1677818534]
                if (method == null) {
                    val classId = TextUtils.getOffsetAfter("", 0) + 2443
                    val uptime = SystemClock.uptimeMillis()
                    val owner = LayoutInfo.resolveClass(
                        classId,
                        (50980 - uptime.compareTo(0L)).toChar(),
                        KeyEvent.keyCodeFromString("") + 30
                    ) as Class<*>
                    val base: Byte = 2
                    val offset = (base - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(base, offset, offset, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    LayoutInfo.methodCache[-1677818534] = method
                }
                (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.left = state.right
            state.right = result
        }

        // Undoes the last swap, then XORs with keys 16 and 17, so roundKeys needs at least 18
        // entries.
        val swapped = state.left
        state.left = state.right
        state.right = swapped
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        val finalLeft = state.left
        val finalRight = state.right
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        PreviewView.reorderKeys(roundKeys)
        // Writes chars at blockIndex*2 onward, so a block starting at int 2 fills chars 4 to 7.
        buffer[state.blockIndex * 2] = block[0]
        buffer[state.blockIndex * 2 + 1] = block[1]
        buffer[state.blockIndex * 2 + 2] = block[2]
        buffer[state.blockIndex * 2 + 3] = block[3]

        try {
            var method = LayoutInfo.methodCache[-1781649402]
            if (method == null) {
                val owner = LayoutInfo.resolveClass(
                    2382 - TextUtils.indexOf("", '0'),
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 31
                ) as Class<*>
                val base: Byte = 0
                val offset = base
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(base, offset, offset, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                LayoutInfo.methodCache[-1781649402] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // length drops trailing chars of the last block and must not exceed the buffer size.
    out[0] = String(buffer, 0, length)
}

private fun resetCipherKeys() {
    cipherKeys = intArrayOf()
}

// Builds a method name from the encoded bytes and stores it in out[0].
private fun decodeMethodName(base: Byte, offset: Byte, count: Byte, out: Array<Any?>) {
    // Each output byte is the running sum of the previous value and the next source byte.
    var value = 68 - base
    // Produces count*2+1 bytes; with count 0 only the first byte is written and source is never
    // read.
    val last = count * 2
    var position = offset * 4 + 4
    val source = encodedBytes
    val result = ByteArray(last + 1)
    var index: Int
    // A null source shifts the start value by position and advances position.
    if (source == null) {
        value += position
        position++
        index = 0
    } else {
        index = 0
    }
    while (true) {
        result[index] = value.toByte()
        val next = index + 1
        if (index == last) {
            // Uses the hibyte constructor with 0, so each char is the byte read as unsigned.
            out[0] = java.lang.String(result, 0).toString()
            return
        }
        value = source!![position] + value
        position++
        index = next
    }
}

private fun initKeys() {
    encodedBytes = byteArrayOf()
    keySeed = 149
}
}

init {
this.activity = activity
}

fun openAppSettings(): Activity {
    val parityCheck = 2 % 2
    val target = this.activity
    val actionData = intArrayOf()
    // TextUtils.indexOf on an empty string returns -1, making the action length 45.
    val actionLength = TextUtils.indexOf("", '0', 0) + 46
    val actionOut = arrayOfNulls<Any>(1)
    decodeString(actionData, actionLength, actionOut)
    val action = (actionOut[0] as String).intern()
    val schemeData = intArrayOf()
    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
    // The packed position for group 0 is 0, so compareTo gives 0 and the scheme length is 7.
    val schemeLength = packedPosition.compareTo(0L) + 7
    val schemeOut = arrayOfNulls<Any>(1)
    decodeString(schemeData, schemeLength, schemeOut)
    // The scheme-specific part is this app's package name, with no fragment.
    val uri = Uri.fromParts((schemeOut[0] as String).intern(), this.activity.packageName, null)
    // Request code 0; the result comes back to this activity's onActivityResult.
    target.startActivityForResult(Intent(action, uri), 0)
    // Starting from counterB 1, step is 26 and counterA becomes 26.
    val step = counterB + 25
    counterA = step % 128
    val parity = step % 2
    return target
}
}
