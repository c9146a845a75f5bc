package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/**
 * Underlined, centered label of the manual photo button.
 */
internal val CaptureTextContent: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(R.string.onboard_sdk_id_capture_help_manual_photo_button_text),
    color = IncodeTheme.Color.linkColor,
    style = IncodeTheme.Typography.linkText,
    textAlign = TextAlign.Center,
    textDecoration = TextDecoration.Underline
  )
}
