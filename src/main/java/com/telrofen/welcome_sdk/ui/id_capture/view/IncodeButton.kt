package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.CipherBlock
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method

private val stringKeys = intArrayOf()
private val nameBytes: ByteArray? = byteArrayOf()

/**
 * An Incode-styled filled tonal button.
 *
 * Features:
 * - Customizable modifier chain
 * - Configurable container color
 * - Enabled/disabled states
 * - Rounded corners
 *
 * @param modifier Modifier to be applied to the button. Placed first in chain
 * @param onClick Callback invoked when button is clicked
 * @param text Text to display in the button
 * @param enabled Controls the enabled state of the button
 * @param cornerRadius The corner radius of the button shape
 * @param color Background color of the button when enabled
 */
@Composable
fun IncodeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    cornerRadius: Dp = 12.dp,
    color: Color = IncodeTheme.Color.buttonBackground
) {
    val buttonModifier = modifier.then(
        Modifier
            .fillMaxWidth(0.9f)
            .height(50.dp)
            .semantics(mergeDescendants = true) {}
    )

    val buttonShape = RoundedCornerShape(cornerRadius)

    val buttonColors = ButtonDefaults.filledTonalButtonColors(
        containerColor = color
    )

    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = buttonShape,
        colors = buttonColors
    ) {
        Text(
            text = text,
            style = IncodeTheme.Typography.buttonText
        )
    }
}

@Preview
@Composable
private fun PreviewIncodeBlueRoundedButton() {
    IncodeButton(
        onClick = { },
        text = decodeString(intArrayOf(), 11).intern(),
    )
}

// Looks up a static method once, caches it and invokes it; a failed call rethrows its cause
private fun invokeCached(
    cacheKey: Int,
    classId: Int,
    classTag: Char,
    classSeed: Int,
    methodName: () -> String,
    parameterTypes: Array<Class<*>>,
    vararg args: Any?
): Any? {
    try {
        var method = ReflectionRegistry.methodCache.get(cacheKey)
        if (method == null) {
            val owner = ReflectionRegistry.resolveClass(classId, classTag, classSeed) as Class<*>
            method = owner.getMethod(methodName(), *parameterTypes)
            ReflectionRegistry.methodCache.put(cacheKey, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun transformKey(value: Int): Int =
    invokeCached(
        1568636047, 2014, 64370.toChar(), 30,
        { decodeName(0, 3, -1) },
        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
        value
    ) as Int

// Decodes a string stored as pairs of 32-bit words with a 16-round Feistel scheme
private fun decodeString(data: IntArray, length: Int): String {
    val state = CipherBlock()
    val block = CharArray(4)
    val out = CharArray(data.size * 2)

    // The key schedule is derived twice; the first pass only fixes its length
    val firstPass = IntArray(stringKeys.size) { transformKey(stringKeys[it]) }
    val keys = IntArray(firstPass.size)
    val secondPass = IntArray(stringKeys.size) { transformKey(stringKeys[it]) }
    System.arraycopy(secondPass, 0, keys, 0, firstPass.size)

    state.position = 0
    while (state.position < data.size) {
        block[0] = (data[state.position] shr 16).toChar()
        block[1] = data[state.position].toChar()
        block[2] = (data[state.position + 1] shr 16).toChar()
        block[3] = data[state.position + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        CipherBlock.reorderSubkeys(keys)
        for (round in 0 until 16) {
            state.left = state.left xor keys[round]
            val mixed = CipherBlock.roundValue(state.left)
            val next = invokeCached(
                -1677818534, 2443, 50979.toChar(), 30,
                { decodeName(0, 2, -1) },
                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                state, mixed, state, state
            ) as Int
            state.left = state.right
            state.right = next
        }
        val swapped = state.left
        state.left = state.right
        state.right = swapped
        state.right = state.right xor keys[16]
        state.left = state.left xor keys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherBlock.reorderSubkeys(keys)
        out[state.position * 2] = block[0]
        out[state.position * 2 + 1] = block[1]
        out[state.position * 2 + 2] = block[2]
        out[state.position * 2 + 3] = block[3]
        invokeCached(
            -1781649402, 2383, 0.toChar(), 30,
            { decodeName(0, 0, -1) },
            arrayOf<Class<*>>(Any::class.java, Any::class.java),
            state, state
        )
    }
    return String(out, 0, length)
}

// Builds a method name from the byte table, one byte per character
private fun decodeName(s: Short, i: Int, b: Byte): String {
    var index = b + 4
    val source = nameBytes
    val span = s * 3
    var value = 68 - i
    val bytes = ByteArray(1 - span)
    val last = 0 - span
    var position = 0
    if (source == null) {
        value = last + -index
    }
    while (true) {
        index++
        bytes[position] = value.toByte()
        if (position == last) {
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        val delta = source!![index]
        position++
        value += -delta
    }
}
