/*
 * Draws a rounded primary dialog button whose container color follows the press state and whose
 * label font shrinks until it fits on one layout pass. A shared interaction source feeds the
 * pressed flag into the theme colors, and the text layout callback writes a smaller style into
 * remembered state, which recomposes and lays the label out again.
 */
package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

@Composable
fun IncodeDialogButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The same source is handed to Button, so its presses are what this flag observes.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = when (isPressed) {
            true -> IncodeLegacyTheme.Color.primaryButtonPressed()
            else -> IncodeLegacyTheme.Color.primaryButton()
        },
        disabledContainerColor = IncodeLegacyTheme.Color.primaryButtonDisabled()
    )

    val style = IncodeLegacyTheme.Typography.primaryButtonText()
    // Seeded from the theme style only on first composition, then kept across recompositions so
    // shrinking accumulates.
    var textStyle by remember { mutableStateOf(style) }
    var isTextFullyVisible by remember { mutableStateOf(false) }
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = 50.dp),
        enabled = enabled,
        shape = RoundedCornerShape(32.dp),
        colors = buttonColors,
        interactionSource = interactionSource,
    ) {
        Text(
            modifier = Modifier,
            text = text,
            style = textStyle,
            // Shrinks the font by 10% on each layout until the label fits the button width.
            onTextLayout = { result ->
                if (result.didOverflowWidth) {
                    // Each write recomposes and relays the text, so a 16sp label goes 14.4sp, then
                    // 12.96sp, until it fits.
                    textStyle = textStyle.copy(
                        fontSize = textStyle.fontSize * 0.9,
                    )
                } else {
                    isTextFullyVisible = true
                }
            }
        )
    }
}

@Preview
@Composable
private fun PreviewIncodeButtonPrimary() {
    // Enabled is true so the normal container color shows.
    IncodeDialogButtonPrimary(
        text = "",
        enabled = true,
        onClick = {}
    )
}
