/*
 * Draws the footer of a dynamic form page: a divider, a centered primary button, and fixed spacing
 * above and below it. The button's label reads finish on the last page and continue otherwise, and
 * a private preview shows the footer inside a Column.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.drawableState
import com.telrofen.welcome_sdk.ui.theme.IncodeButtonPrimary

/**
 * Being a ColumnScope extension gives access to Modifier.align with a horizontal alignment, so
 * callers can only use it inside a Column.
 */
@Composable
fun ColumnScope.BottomButtonContainer(
    isLastPage: Boolean,
    isButtonLoading: Boolean,
    isButtonEnabled: Boolean,
    onButtonClick: () -> Unit
) {
    Divider(color = IncodeLegacyTheme.Color.drawableState)
    Spacer(modifier = Modifier.height(24.dp))
    // Arguments are positional, so their order must match IncodeButtonPrimary's parameters.
    IncodeButtonPrimary(
        Modifier.align(Alignment.CenterHorizontally),
        stringResource(
            if (isLastPage) R.string.onboard_sdk_btn_finish
            else R.string.onboard_sdk_btn_continue
        ),
        isButtonEnabled,
        isButtonLoading,
        onButtonClick
    )
    Spacer(modifier = Modifier.height(40.dp))
}

@Composable
private fun Preview_BottomButtonContainer() {
    Column {
        Spacer(modifier = Modifier.height(40.dp))
        // The arguments mean not the last page, not loading and enabled, so the preview shows an
        // active continue button with a no-op click.
        BottomButtonContainer(false, false, true) {}
    }
}
