/*
 * Renders the localized country selector hint for dynamic forms as a composable Text, styled with
 * the legacy theme's hint typography and hint color.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

internal val FormsCountrySelectorHint = @Composable {
    val str = stringResource(R.string.onboard_sdk_document_dynamic_forms_country_selector_hint)
    // copy replaces only the color, keeping every other attribute of the hint text style.
    val style = IncodeLegacyTheme.Typography.hintTextStyle().copy(
        color = IncodeLegacyTheme.Color.hintTextColor()
    )

    Text(text = str, style = style)
}
