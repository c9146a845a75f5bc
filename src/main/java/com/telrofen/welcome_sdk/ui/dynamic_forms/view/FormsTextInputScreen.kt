package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

internal val lambda_1: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(R.string.onboard_sdk_document_dynamic_forms_input_text_hint),
        style = IncodeLegacyTheme.Typography.hintTextStyle
            .copy(color = IncodeLegacyTheme.Color.hintTextColor))
}
