/*
 * Renders the permission onboarding intro screen as one scrollable, centred column: titles, a
 * mocked permission dialog, a looping Lottie highlight placed over that dialog, and a two-line
 * note. MockedPermissionDialog reports its sheet size and button coordinates through callbacks
 * into one remembered MockDialogLayoutDirections state. The highlight is composed only once that
 * state reports ready. The second note line mixes string resources with text produced at runtime
 * by decode. decode rebuilds characters through four helper methods found by reflection and cached
 * in LayoutInfo.methodCache, and it gets their names from decodeName.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.theme.*
import com.telrofen.welcome_sdk.ui.id_capture.view.pxToDp
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * In decode, each of these constants is XORed with DECODE_MASK and then narrowed, so only the low
 * bits that survive the narrowing reach an output character.
 */
private const val LONG_KEY = -4237688359077106587L
private const val INT_KEY = -1067013019
private const val CHAR_KEY = '\u36c7'

// 0xc530b4e3c066ac65 as a signed long
private const val DECODE_MASK = -0x3acf4b1c3f99539bL

/**
 * decodeName reads this array as a run of increments added one after another to its starting
 * value; a null array makes it take a different start value and index.
 */
private val nameBytes: ByteArray? = byteArrayOf()

/**
 * onEvent is handed unchanged to MockedPermissionDialog; the screen itself raises no events of its
 * own.
 */
@Composable
fun PermissionIntroScreen(onEvent: (PermissionOnboardingEvent) -> Unit) {
    Column(
        modifier = Modifier
            .background(IncodeTheme.Color.backgroundColor())
            .fillMaxSize()
            .padding(horizontal = 46.dp)
            .systemBarsPadding()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Each callback below replaces one field through copy, so the field reported earlier is
        // kept. Because remember has no key, the value survives recomposition but starts fresh
        // when the screen leaves composition.
        val mockDialogLayoutState = remember { mutableStateOf(MockDialogLayoutDirections()) }

        Text(
            modifier = Modifier.padding(top = 70.dp),
            text = stringResource(R.string.onboard_sdk_permission_main_title),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.titleStyle()
        )
        Text(
            modifier = Modifier.padding(vertical = 8.dp),
            text = stringResource(R.string.onboard_sdk_permission_camera_main_title_line2),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.titleStyle().copy(
                color = IncodeTheme.Color.titleAccentColor()
            )
        )
        Text(
            text = stringResource(R.string.onboard_sdk_permission_main_subtitle),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.subtitleStyle()
        )
        Spacer(
            modifier = Modifier.height(46.dp)
        )
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // These callbacks fire when the dialog reports its layout; each write to the state
            // causes recomposition, which is what can switch isReady from false to true.
            MockedPermissionDialog(
                bottomSheetCoordinatesHolder = { mockDialogLayoutState.value =
                    mockDialogLayoutState.value.copy(dialogSize = it) },
                mockedPermissionButtonsCoordinatesHolder = { mockDialogLayoutState.value =
                    mockDialogLayoutState.value.copy(circleLayoutCoordinates = it) },
                eventHandler = onEvent
            )
            // Gating on isReady keeps the animation from being drawn at coordinates that have not
            // been measured yet, and also delays loading the Lottie composition until then.
            if (mockDialogLayoutState.value.isReady()) {
                val composition by
                rememberLottieComposition(
                    LottieCompositionSpec.RawRes(
                        R.raw.onboard_sdk_permission_circle_here
                    )
                )
                // IterateForever makes the progress loop for as long as this branch stays
                // composed.
                val progress by animateLottieCompositionAsState(
                    composition,
                    iterations = LottieConstants.IterateForever
                )
                val circleCoordinates = mockDialogLayoutState.value.circleCoordinates
                // The Box aligns children TopStart, so this offset counts from the same corner as
                // the dialog's top-left; pxToDp converts the measured pixel values before they are
                // applied.
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier
                        .offset(
                            x = circleCoordinates.x.pxToDp(),
                            y = circleCoordinates.y.pxToDp()
                        )
                        .size(100.dp),
                    maintainOriginalImageBounds = true,
                    contentScale = ContentScale.Fit,
                    clipToCompositionBounds = true
                )
            }
        }

        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // noteStyle and noteColor return untyped values that are cast here to TextStyle and Long.
        // The Long is reinterpreted as a ULong, Compose Color's packed form. maxLines = 1 cuts
        // this line off rather than wrapping it.
        Text(
            modifier = Modifier.padding(
                top = 16.dp,
                bottom = 8.dp
            ),
            text = stringResource(R.string.onboard_sdk_permission_main_note),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = (IncodeTheme.Typography.noteStyle(
                arrayOfNulls<Any>(0),
                -935888804,
                935888804,
                System.currentTimeMillis().toInt()
            ) as TextStyle).copy(
                color = androidx.compose.ui.graphics.Color(
                    (IncodeTheme.Color.noteColor(
                        arrayOfNulls<Any>(0),
                        976978712,
                        -976978709,
                        System.currentTimeMillis().toInt()
                    ) as Long).toULong()
                )
            )
        )
        // The pieces are appended in this order: p1, first runtime text, highlighted p2, second
        // runtime text, p3. Only p2 receives the highlight colour.
        val mainNote = buildAnnotatedString {
            append(stringResource(R.string.onboard_sdk_permission_main_note_line2_p1))
            // The sign of the scroll friction moves the shift passed to decode by -1, 0 or +1, so
            // the shift depends on this platform value at call time.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val decodedFirst = arrayOfNulls<Any>(1)
            decode(
                "",
                (Color.alpha(0) + 48333).toChar(),
                "\u0000\u0000\u0000\u0000",
                (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 1466540201,
                "",
                decodedFirst
            )
            // decode leaves its result in out[0] as a String; intern returns the pooled instance
            // of that text.
            append((decodedFirst[0] as String).intern())
            withStyle(
                style = SpanStyle(
                    color = IncodeTheme.Color.highlightColor(),
                )
            ) {
                append(stringResource(R.string.onboard_sdk_permission_main_note_line2_p2))
            }
            val decodedSecond = arrayOfNulls<Any>(1)
            // Apart from the output array, this call differs from the first only in the seed and
            // shift, both derived from platform values when the note is built.
            decode(
                "",
                (48332 - ImageFormat.getBitsPerPixel(0)).toChar(),
                "\u0000\u0000\u0000\u0000",
                1466540202 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                "",
                decodedSecond
            )
            append((decodedSecond[0] as String).intern())
            append(stringResource(R.string.onboard_sdk_permission_main_note_line2_p3))
        }
        // This text reuses noteStyle but, unlike the first note, keeps that style's own colour;
        // the highlight applies only inside the p2 span.
        Text(
            text = mainNote,
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.noteStyle(
                arrayOfNulls<Any>(0),
                -935888804,
                935888804,
                System.currentTimeMillis().toInt()
            ) as TextStyle
        )
        Spacer(
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Renders the screen with a handler that ignores every event.
 */
@Composable
private fun PreviewIntroScreen() {
    PermissionIntroScreen(onEvent = {})
}

// Decodes an obfuscated string into out[0], using helper methods looked up by reflection.
private fun decode(input: String, seed: Char, table: String, shift: Int, keyText: String, out: Array<Any?>) {
    // The key and table are copied into working arrays because the loop below rewrites one slot of
    // each on every character.
    val keySource = keyText.toCharArray()
    val tableSource = table.toCharArray()
    val inputChars = input.toCharArray()
    val state = DecodeState()
    val key = CharArray(keySource.size)
    val tableChars = CharArray(tableSource.size)
    System.arraycopy(keySource, 0, key, 0, keySource.size)
    System.arraycopy(tableSource, 0, tableChars, 0, tableSource.size)
    // The seed alters only the first key character and the shift alters only table character 2, so
    // the table must hold at least three characters.
    key[0] = (key[0].code xor seed.code).toChar()
    tableChars[2] = (tableChars[2].code + shift.toChar().code).toChar()
    val decoded = CharArray(inputChars.size)
    // state.index drives the loop, and state is also the argument handed to the reflected helpers,
    // which read it.
    state.index = 0
    while (state.index < inputChars.size) {
        val tableIndex: Int
        val keyIndex: Int
        try {
            // Each helper is resolved once. It is looked up in methodCache by a fixed int key; on
            // a miss, its class comes from LayoutInfo.resolveClass and its name from decodeName,
            // and the Method is then cached under the same key.
            var firstMethod = LayoutInfo.methodCache.get(-1796422443)
            if (firstMethod == null) {
                val type = LayoutInfo.resolveClass(
                    558 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (TextUtils.getCapsMode("", 0, 0) + 41360).toChar(),
                    View.resolveSize(0, 0) + 57
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0x24, name)
                firstMethod = type.getMethod(name[0] as String, Any::class.java)
                LayoutInfo.methodCache.put(-1796422443, firstMethod)
            }
            // The first helper yields the table index and the second yields the key index; both
            // are computed from state alone.
            tableIndex = (firstMethod as Method).invoke(null, state) as Int
            var secondMethod = LayoutInfo.methodCache.get(1273917515)
            if (secondMethod == null) {
                val type = LayoutInfo.resolveClass(
                    Color.argb(0, 0, 0, 0) + 1307,
                    (6705 - ExpandableListView.getPackedPositionForGroup(0).sign).toChar(),
                    30 - ViewConfiguration.getGlobalActionKeyTimeout().sign
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0x21, name)
                secondMethod = type.getMethod(name[0] as String, Any::class.java)
                LayoutInfo.methodCache.put(1273917515, secondMethod)
            }
            keyIndex = (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps anything the helper throws in InvocationTargetException.
            // Rethrowing the cause surfaces the helper's own exception, and a throwable with no
            // cause is rethrown as it is.
            throw e.cause ?: e
        }
        // The key slot is chosen by index modulo 4. For example, a slot holding code 2 gives 2 ×
        // 32718 = 65436.
        val keyPosition = key[state.index % 4].code * 32718
        val tableChar = tableChars[tableIndex]
        try {
            var method = LayoutInfo.methodCache.get(2143572733)
            if (method == null) {
                val type = LayoutInfo.resolveClass(
                    3068 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 46
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0x25, name)
                method = type.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                LayoutInfo.methodCache.put(2143572733, method)
            }
            (method as Method).invoke(null, state, keyPosition, tableChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val mixedKey = key[keyIndex].code * 32718
        val mixedTableChar = tableChars[tableIndex]
        val mixedChar: Char
        try {
            var method = LayoutInfo.methodCache.get(1369548521)
            if (method == null) {
                val type = LayoutInfo.resolveClass(
                    2206 - Color.blue(0),
                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 29
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0x28, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(1369548521, method)
            }
            // The fourth helper combines the scaled key character with the table character into
            // one Char.
            mixedChar = (method as Method).invoke(null, mixedKey, mixedTableChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Writing back into the table and key at keyIndex means later iterations see the updated
        // values, so each output character depends on every step before it.
        tableChars[keyIndex] = mixedChar
        // The output character below uses this replaced key value, taken from state.current,
        // rather than the old one.
        key[keyIndex] = state.current
        val position = state.index
        val inputChar = inputChars[state.index]
        // The output is the key character XOR the input character XOR three constant terms. Every
        // term is narrowed to 16 bits by the final toInt().toChar(), so only the low 16 bits of
        // each constant change the result.
        val mixed = (key[keyIndex].code xor inputChar.code).toLong() xor (LONG_KEY xor DECODE_MASK)
        decoded[position] = ((INT_KEY.toLong() xor DECODE_MASK).toInt().toLong() xor mixed xor
            (CHAR_KEY.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
    }
    // The decoded text always has exactly as many characters as the input.
    out[0] = String(decoded)
}

// Builds a reflected method name from nameBytes into out[0].
private fun decodeName(length: Short, start: Byte, base: Byte, out: Array<Any?>) {
    // Produces length × 3 + 1 bytes. The first byte is base + 65, and each later byte adds the
    // next nameBytes entry, starting at start × 3 + 4. For example, length 1 with start 0 reads
    // entries 4, 5 and 6.
    var index = start * 3 + 4
    var value = base + 65
    val source = nameBytes
    val last = length * 3
    val bytes = ByteArray(last + 1)
    var position = 0
    // With no source array the start value advances by last and the read index by one.
    if (source == null) {
        value += last
        index++
    }
    while (true) {
        bytes[position] = value.toByte()
        if (position == last) {
            // Each byte is masked with 0xff and used directly as a character from 0 to 255, so the
            // bytes are not decoded as UTF-8.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        position++
        value += source!![index]
        index++
    }
}
