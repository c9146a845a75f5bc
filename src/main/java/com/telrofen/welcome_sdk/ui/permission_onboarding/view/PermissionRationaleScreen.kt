/*
 * Builds the camera-permission rationale screen: a warning image, a title, a blurred sample of the
 * system permission dialog with a magnified loupe over it, and accept and quit buttons that report
 * events through onEvent. The sample dialog reports its size and button coordinates into one
 * remembered state object, and the loupe draws only after that state says it is ready. A string
 * decoder looks up its per-character steps by reflection and caches each method in
 * ReflectionCache. A byte decoder produces those method names, and both work from the shared
 * file-level tables and counters below.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.theme.*
import java.lang.reflect.Method
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeButton
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

/**
 * Source characters for decryptString. When non-null, each entry is passed through a reflected
 * mapping before a slice is cut from it.
 */
private var charTable: CharArray? = CharArray(0)
/**
 * Byte stream that decodeBytes reads as running-sum deltas; its size also feeds one method-name
 * key in decryptString.
 */
private var cipherBytes: ByteArray? = ByteArray(0)
/**
 * Only its low three bits are used, as the name key for the index-advancing method.
 */
private var keySeed: Int = 93
/**
 * stateIndex and stateCounter are rewritten modulo 128 at several steps, so each stays in 0..127,
 * and each serves in turn as the other's input.
 */
private var stateIndex: Int = 1
private var stateCounter: Int = 0

/**
 * Row content for the quit button: the localized decline label, white and underlined in the
 * theme's link style, kept as a value so the Button below can take it directly.
 */
internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.onboard_sdk_permission_rationale_decline),
        color = Color.White,
        textDecoration = TextDecoration.Underline,
        style = IncodeTheme.Typography.link,
    )
}

/**
 * Decodes a string from the character table; the per-character steps are looked up by reflection.
 */
private fun decryptString(
    layout: IntArray,
    useReverse: Boolean,
    obfuscatedString: String?,
    output: Array<Any?>
) {
    val entry = stateCounter + 15
    stateIndex = entry % 128
    if (entry % 2 == 0) {
        throw NullPointerException()
    }
    val cipherKey = obfuscatedString?.toByteArray(Charsets.ISO_8859_1)
    val state = CipherState()
    // layout holds four ints in fixed order: start in the table, slice length, a code offset
    // subtracted at the end, and a left rotation amount, so it needs at least four entries.
    val offset = layout[0]
    val length = layout[1]
    val keyOffset = layout[2]
    val rotation = layout[3]
    try {
        var table = charTable
        if (table != null) {
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                // The mapping method is resolved once, with its name coming from decodeBytes, then
                // cached under this key so later characters and later calls skip the lookup.
                var method: Any? = ReflectionCache.methods[796015040]
                if (method == null) {
                    val decoderClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 3039,
                        KeyEvent.keyCodeFromString("").toChar(),
                        View.combineMeasuredStates(0, 0) + 29
                    ) as Class<*>
                    val nameKey: Byte = 0
                    val nameShift: Byte = nameKey
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameKey.toShort(), nameShift.toInt(), nameShift.toShort(), name)
                    method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[796015040] = method
                }
                // Static call (null receiver) taking the char code and returning the mapped Char;
                // mapped replaces the table only locally, and charTable itself is left as it was.
                mapped[i] = (method as Method).invoke(null, table[i].code) as Char
            }
            table = mapped
        }
        // Copies length chars starting at offset; offset + length must not exceed the table size
        // or arraycopy throws, and the catch below rethrows that.
        var chars = CharArray(length)
        System.arraycopy(table, offset, chars, 0, length)
        if (cipherKey != null) {
            val decoded = CharArray(length)
            state.index = 0
            // Each decoded char is chained to the one before it, and the first position is paired
            // with code zero.
            var previous = '\u0000'
            while (state.index < length) {
                val step = stateIndex + 111
                stateCounter = step % 128
                val position = state.index
                val current = chars[state.index]
                // The byte test flips with the parity of step: on odd steps a 0 byte picks the
                // first method, on even steps a 1 byte does, and any other byte falls to the
                // second method.
                val keyed = if (step % 2 != 0) {
                    cipherKey[state.index] == 0.toByte()
                } else {
                    cipherKey[state.index] == 1.toByte()
                }
                if (keyed) {
                    var method: Any? = ReflectionCache.methods[297032070]
                    if (method == null) {
                        val classKey = 1856 - TextUtils.indexOf("", "")
                        val classChar = View.MeasureSpec.getMode(0).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val decoderClass = ReflectionCache.loadClass(
                            classKey,
                            classChar,
                            55 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        // This method name's key depends on the current length of cipherBytes.
                        val nameKey = cipherBytes!!.size.toByte()
                        val nameShift = (nameKey - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameKey.toShort(), nameShift.toInt(), nameShift.toShort(), name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[297032070] = method
                    }
                    decoded[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                } else {
                    var method: Any? = ReflectionCache.methods[1622988504]
                    if (method == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (Process.myPid() shr 22) + 3068,
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            View.getDefaultSize(0, 0) + 45
                        ) as Class<*>
                        val nameKey: Byte = 2
                        val nameShift = (nameKey - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameKey.toShort(), nameShift.toInt(), nameShift.toShort(), name)
                        method = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1622988504] = method
                    }
                    decoded[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                }
                // Feeds this output into the next position's two-argument call.
                previous = decoded[state.index]
                // Nothing in this loop increments state.index directly; only this cached method
                // receives state, twice, and the loop ends once index reaches length.
                var advance: Any? = ReflectionCache.methods[497798722]
                if (advance == null) {
                    val decoderClass = ReflectionCache.loadClass(
                        2920 - (ViewConfiguration.getTapTimeout() shr 16),
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        android.graphics.Color.argb(0, 0, 0, 0) + 30
                    ) as Class<*>
                    val nameKey = (keySeed and 7).toByte()
                    val nameShift = (nameKey - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameKey.toShort(), nameShift.toInt(), nameShift.toShort(), name)
                    advance = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[497798722] = advance
                }
                (advance as Method).invoke(null, state, state)
            }
            chars = decoded
        }
        // Left rotation that moves the first rotation chars to the end: with length 5 and rotation
        // 2, split is 3, and "abcde" becomes "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Plain reversal into a fresh array, e.g. "abc" to "cba", reusing state.index as the loop
        // counter.
        if (useReverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                state.index = state.index + 1
            }
            val step = stateCounter + 109
            stateIndex = step % 128
            chars = reversed
        }
        // Shifts every code down by keyOffset: with keyOffset 3, 'd' (100) becomes 'a' (97); a
        // zero or negative value skips the pass.
        if (keyOffset > 0) {
            val step = stateIndex + 91
            stateCounter = step % 128
            state.index = 0
            while (state.index < length) {
                chars[state.index] = (chars[state.index].code - keyOffset).toChar()
                state.index = state.index + 1
            }
        }
        // The result goes back through the one-element output array rather than a return value.
        output[0] = String(chars)
    } catch (e: Throwable) {
        // Reflection wraps failures of an invoked method in InvocationTargetException, so its
        // cause is rethrown to surface the underlying exception; throwables without a cause pass
        // through unchanged.
        throw e.cause ?: e
    }
}

/**
 * Builds a string in resultBox[0] whose bytes form a running sum: the first is base + 111, and
 * each next one adds the following byte of cipherBytes, read from index 4 - position * 3 onward.
 * The output holds 1 - 4 * count bytes, so count must be zero or negative; with count 0 it is a
 * single char and cipherBytes is not read.
 */
private fun decodeBytes(base: Short, position: Int, count: Short, resultBox: Array<Any?>) {
    var i: Int = 4 - position * 3
    val cipherBytes = cipherBytes
    val length: Int = count * 4
    var expectedOffset: Int = base + 111
    val bytesOutput = ByteArray(1 - length)

    if (cipherBytes == null) {
        i++
        expectedOffset += (0 - length)
    }

    var outputIndex = 0
    while (true) {
        // Only the low eight bits of the running sum are kept in each slot, so values wrap.
        bytesOutput[outputIndex] = expectedOffset.toByte()
        // Stops right after writing the final slot, index -length, before reading another delta.
        if (outputIndex == (0 - length)) {
            // Each byte becomes one char with a zero high byte
            resultBox[0] = String(CharArray(bytesOutput.size) { (bytesOutput[it].toInt() and 0xff).toChar() })
            return
        }
        outputIndex++
        val obfuscatedByte = cipherBytes!![i++]
        expectedOffset += obfuscatedByte
    }
}

/**
 * A single scrolling column, centered on both axes and inset by the system bars; the buttons send
 * PermissionOnboardingEvent values to onEvent, and the screen keeps no state other than the
 * loupe's layout data.
 */
@Composable
fun PermissionRationaleScreen(
    onEvent: (PermissionOnboardingEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(IncodeTheme.Color.background())
            .systemBarsPadding()
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .padding(top = 26.dp),
            painter = painterResource(id = R.drawable.onboard_sdk_results_status_warn),
            contentDescription = null
        )

        Text(
            modifier = Modifier
                .padding(start = 46.dp, top = 28.dp, end = 46.dp),
            text = stringResource(id = R.string.onboard_sdk_permission_camera_rationale_title),
            style = IncodeTheme.Typography.title,
            textAlign = TextAlign.Center
        )

        // Remembered across recompositions; both layout callbacks below write into it and the
        // loupe reads it, so assigning a new value recomposes the loupe.
        val state = remember { mutableStateOf(MockDialogLayoutDirections()) }
        Box(
            modifier = Modifier
                .wrapContentSize()
                .semantics { }
                .padding(start = 46.dp, top = 42.dp, end = 46.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Blurred backdrop copy, cleared from the semantics tree so screen readers skip it.
            // Each callback copies only its own field, so the size and coordinate reports can
            // arrive in either order without losing the other.
            MockedPermissionDialog(
                modifier = Modifier
                    .blur(4.dp)
                    .clearAndSetSemantics { },
                bottomSheetCoordinatesHolder = {
                    state.value = state.value.copy(
                        dialogSize = it
                    )
                },
                mockedPermissionButtonsCoordinatesHolder = {
                    state.value = state.value.copy(
                        circleLayoutCoordinates = it
                    )
                },
                shouldShowAlwaysAndNeverAllowButtons = true,
            )
            // Drawn after the backdrop in the same TopStart box, so it sits on top of it.
            MockedPermissionLoupe(state)
        }

        // Takes the remaining height so the buttons sit below the content.
        Spacer(modifier = Modifier.weight(1f))


        // Primary action: accepting the rationale.
        IncodeButton(
            onClick = {
                onEvent(PermissionOnboardingEvent.OnAcceptRationaleClicked)
            },
            text = stringResource(id = R.string.onboard_sdk_permission_rationale_confirm),
        )

        // Text-styled secondary button that asks to quit, with its label supplied by lambda_1.
        Button(
            modifier = Modifier.padding(bottom = 16.dp),
            onClick = {
                onEvent(PermissionOnboardingEvent.OnQuitClicked)
            },
            colors = ButtonDefaults.textButtonColors(),
            content = lambda_1
        )
    }
}

// Enlarged copy of the mocked permission dialog, shown once its layout state is ready
@Composable
private fun MockedPermissionLoupe(state: MutableState<MockDialogLayoutDirections>) {
    // Nothing is drawn until the state reports ready, so the arc shape is only built from
    // completed layout data.
    if (!state.value.isReady()) return
    MockedPermissionDialog(
        modifier = Modifier.graphicsLayer {
            shadowElevation = 8.dp.toPx()
            shape = GenericShape(MockedPermissionLoupeArc(state))
            scaleX = 1.2f
            scaleY = 1.2f
            clip = true
        },
        shouldShowAlwaysAndNeverAllowButtons = true
    )
}

/**
 * Design-time preview with a no-op event handler.
 */
@Preview
@Composable
private fun PreviewPermissionRationaleContent() {
    PermissionRationaleScreen(onEvent = {})
}
