/*
 * Draws a rounded primary button in Compose that changes its container color while pressed, shows
 * a spinner instead of its label while loading, and shrinks the label until it fits. A private
 * preview builds its label with decryptString. That function walks the input one character at a
 * time and calls helper methods found by reflection, each cached through invokeCached, and
 * decodeMethodName builds those method names from nameTable. Within one loop pass the reflective
 * calls must run in the order shown, because later steps read state.position and state.keyChar
 * from the shared CipherState.
 */
package com.telrofen.welcome_sdk.ui.theme

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import java.lang.reflect.Method

private const val CIPHER_KEY = 7153093993096161821L
private const val CIPHER_MASK = -1067013019
private const val CIPHER_CHAR = '\uac65'
/**
 * decryptString XORs each of these constants with CIPHER_XOR where it uses them, so none is used
 * at its stored value.
 */
private val CIPHER_XOR = 0xc530b4e3c066ac65uL.toLong()
/**
 * decodeMethodName adds these bytes one by one to a running value, and decryptString also reads
 * the table's size and its third byte as start values.
 */
private val nameTable = byteArrayOf()

@Composable
public fun IncodeButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    // The source is remembered so that Button and the pressed-state collector share one instance,
    // since a new source on each recomposition would lose an ongoing press.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The pressed color comes from a reflective theme accessor, and the disabled color applies
    // whenever enabled is false or loading is true.
    val colors = ButtonDefaults.buttonColors(
        containerColor = if (isPressed) Color((IncodeLegacyTheme.Color.invokeAccessor(arrayOf<Any?>(), -1227280771, 1227280771, System.currentTimeMillis().toInt()) as Long).toULong()) else IncodeLegacyTheme.Color.primaryButtonColor(),
        disabledContainerColor = IncodeLegacyTheme.Color.disabledButtonColor()
    )

    val initialStyle = IncodeLegacyTheme.Typography.buttonTextStyle()
    // Because remember has no key, initialStyle is read only on first composition, and later
    // shrink steps persist across recompositions.
    val textStyle = remember { mutableStateOf(initialStyle) }
    // This is set to true once a layout pass reports no width overflow.
    val textFits = remember { mutableStateOf(false) }

    // The button is at least 240 by 60 dp, and it ignores taps while loading.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = 240.dp, minHeight = 60.dp),
        enabled = enabled && !loading,
        shape = RoundedCornerShape(32.dp),
        colors = colors,
        interactionSource = interactionSource
    ) {
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterVertically),
                color = IncodeLegacyTheme.Color.progressIndicatorColor(),
                trackColor = Color.Transparent
            )

        } else {
            Text(
                text = text,
                modifier = Modifier.padding(vertical = 12.dp),
                style = textStyle.value,
                // Shrinks the font by 10% each time the text overflows the button width.
                onTextLayout = { textLayoutResult: TextLayoutResult ->
                    if (!textLayoutResult.didOverflowWidth) {
                        // A layout with no overflow leaves the current font size as it is.
                        textFits.value = true
                    } else {
                        // Each write triggers recomposition and another layout, so the loop
                        // repeats until the text fits, for example 16sp, then 14.4sp, then
                        // 12.96sp.
                        val style = textStyle.value
                        textStyle.value = style.copy(
                            fontSize = textStyle.value.fontSize * 0.9
                        )
                    }
                },
            )
        }
    }
}

@Preview
@Composable
private fun PreviewIncodeButtonPrimary() {
    // The label is built and interned when the preview is composed.
    IncodeButtonPrimary(
        text = decryptString("", Drawable.resolveOpacity(0, 0).toChar(), AndroidCharacter.getMirror('0').code - 48, "", "").intern(),
        enabled = true,
        loading = false,
        onClick = {}
    )
}

// Looks up a reflective method once, caches it and invokes it statically, rethrowing the underlying cause.
private fun invokeCached(cacheKey: Int, resolve: () -> Method, vararg args: Any?): Any? {
    try {
        // The cache is keyed only by the integer, so two resolvers given the same key would share
        // whichever method was stored first.
        var method = ReflectionRegistry.methodCache.get(cacheKey)
        if (method == null) {
            method = resolve()
            ReflectionRegistry.methodCache.put(cacheKey, method)
        }
        // The receiver is null, so every resolved method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // This unwraps InvocationTargetException so callers see the invoked method's own
        // exception, and failures inside resolve are unwrapped the same way.
        throw e.cause ?: e
    }
}

// Decrypts an obfuscated string literal.
private fun decryptString(encrypted: String, keyXor: Char, tableShift: Int, table: String, key: String): String {
    val keySource = key.toCharArray()
    val tableSource = table.toCharArray()
    val input = encrypted.toCharArray()
    val state = CipherState()
    val keyChars = CharArray(keySource.size)
    val tableChars = CharArray(tableSource.size)
    System.arraycopy(keySource, 0, keyChars, 0, keySource.size)
    System.arraycopy(tableSource, 0, tableChars, 0, tableSource.size)
    // Only the first key character and the third table character are changed, so key must be
    // non-empty and table at least three characters long, even for empty input.
    keyChars[0] = (keyChars[0].code xor keyXor.code).toChar()
    tableChars[2] = tableChars[2] + tableShift.toChar().code
    val output = CharArray(input.size)
    state.position = 0
    // Each input character produces exactly one output character at the same position, and empty
    // input gives an empty string.
    while (state.position < input.size) {
        // The table index is taken from the state object through a reflective call.
        val tableIndex = invokeCached(-1796422443, {
            val length = PointF.length(0.0f, 0.0f)
            (ReflectionRegistry.loadClass(
                558 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (41360 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 57
            ) as Class<*>).getMethod(decodeMethodName(0, -1, 3), Any::class.java)
        }, state) as Int
        // The key index comes from a second reflective call on the same state.
        val keyIndex = invokeCached(1273917515, {
            (ReflectionRegistry.loadClass(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1307,
                (TextUtils.indexOf("", "", 0, 0) + 6705).toChar(),
                TextUtils.getOffsetBefore("", 0) + 29
            ) as Class<*>).getMethod(decodeMethodName(0, -1, 0), Any::class.java)
        }, state) as Int
        // The key is read cyclically over its first four characters, so key needs at least four
        // characters.
        val keyProduct = keyChars[state.position % 4].code * 32718
        val tableChar = tableChars[tableIndex]
        invokeCached(2143572733, {
            val minVolume = AudioTrack.getMinVolume()
            (ReflectionRegistry.loadClass(
                3067 - MotionEvent.axisFromString(""),
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                45 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            ) as Class<*>).getMethod(
                decodeMethodName(0, -1, nameTable.size.toByte().toInt()),
                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
            )
        }, state, keyProduct, tableChar.code)
        val keyProduct2 = keyChars[keyIndex].code * 32718
        val tableChar2 = tableChars[tableIndex]
        // The mixed character replaces the table entry at keyIndex and affects later passes that
        // read the same index.
        val mixedChar = invokeCached(1369548521, {
            (ReflectionRegistry.loadClass(
                android.graphics.Color.green(0) + 2206,
                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                29 - ExpandableListView.getPackedPositionType(0L)
            ) as Class<*>).getMethod(
                decodeMethodName(0, -1, nameTable[2].toInt()),
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
            )
        }, keyProduct2, tableChar2.code) as Char
        tableChars[keyIndex] = mixedChar
        // The key character written here is the value that state holds after the preceding
        // reflective calls.
        keyChars[keyIndex] = state.keyChar
        val position = state.position
        // The output character is the new key character XOR the input character XOR values derived
        // from the constants, cut to 16 bits by toChar.
        val mixed = keyChars[keyIndex].code.toLong() xor input[state.position].code.toLong() xor (CIPHER_KEY xor CIPHER_XOR)
        output[position] = ((CIPHER_MASK.toLong() xor CIPHER_XOR).toInt().toLong() xor mixed
                xor (CIPHER_CHAR.code.toLong() xor CIPHER_XOR).toInt().toChar().code.toLong()).toInt().toChar()
        // The position advances only after the output is written, and the next pass's reflective
        // calls read it.
        state.position++
    }
    return String(output)
}

// Builds a reflective method name from the name table.
private fun decodeMethodName(seed: Int, offset: Int, start: Int): String {
    // With offset -1, position starts at 3 and is incremented before each read, so the first table
    // byte read is index 4.
    var position = offset + 4
    var value = start + 98
    // With seed 0, count is 0, so the result is one byte equal to start + 98, and the loop breaks
    // before any table read.
    val count = seed * 3
    val bytes = ByteArray(1 - count)
    val last = 0 - count
    var index = 0
    while (true) {
        bytes[index] = value.toByte()
        position++
        val next = index + 1
        if (index == last) {
            break
        }
        val b = nameTable[position]
        index = next
        value = b + value
    }
    // Each byte is treated as unsigned, so values 128 to 255 map to chars 128 to 255 instead of
    // negative codes.
    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
}
