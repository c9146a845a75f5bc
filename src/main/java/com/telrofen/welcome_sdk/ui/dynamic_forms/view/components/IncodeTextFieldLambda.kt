/*
 * Renders a fixed-style outlined border container for a text field as a callable object: invoke
 * passes the stored interaction source and shape to Material 3's ContainerBox.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.borderColor

/**
 * Container of the outlined text field: both border states use the theme's border colour
 * and a 2dp thickness.
 */
internal class IncodeTextFieldLambda(
    private val interactionSource: MutableInteractionSource,
    private val shape: RoundedCornerShape,
) {
    /**
     * The opt-in covers the experimental Material 3 API called in invoke.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Enabled and error are fixed, so the box never shows disabled or error styling. Focus
        // from interactionSource picks the focused or unfocused values, but these match, so
        // focusing leaves the border unchanged.
        OutlinedTextFieldDefaults.ContainerBox(
            enabled = true,
            isError = false,
            interactionSource = interactionSource,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = IncodeLegacyTheme.Color.borderColor,
                unfocusedBorderColor = IncodeLegacyTheme.Color.borderColor,
            ),
            shape = shape,
            focusedBorderThickness = 2.dp,
            unfocusedBorderThickness = 2.dp,
        )
    }
}
