/*
 * Shows a full-screen prompt with a warning icon, a centered title and subtitle, and one button
 * near the bottom. The screen holds no state of its own; its only output is
 * PermissionOnboardingEvent.OnOpenSystemSettingsClicked, sent through onEvent when the button is
 * tapped.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.theme.*
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeButton
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

@Composable
fun PermissionOpenSettingsScreen(
    onEvent: (PermissionOnboardingEvent) -> Unit
) {
    // The background is applied before the padding, so it fills the whole screen. The 40dp padding
    // and the system-bar insets then stack, keeping content clear of the bars.
    Column(
        modifier = Modifier
            .background(IncodeTheme.Color.background)
            .fillMaxSize()
            .padding(40.dp)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // This spacer and the one above the button take equal weight, so they split the spare
        // height evenly. The icon and texts therefore center in the space above the button, and
        // Arrangement.Center has nothing left to distribute.
        Spacer(modifier = Modifier.weight(1f))
        val imageModifier = Modifier.size(32.dp)
        // With a null contentDescription, accessibility services skip the icon; the title carries
        // the message.
        Image(
            painter = painterResource(R.drawable.onboard_sdk_results_status_warn),
            contentDescription = null,
            modifier = imageModifier
        )
        Text(
            modifier = Modifier.padding(top = 28.dp),
            text = stringResource(R.string.onboard_sdk_permission_open_setting_camera_title),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.HEADING2
        )
        Text(
            modifier = Modifier.padding(vertical = 28.dp),
            text = stringResource(R.string.onboard_sdk_permission_open_setting_camera_subtitle),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.INTERNAL1
        )
        Spacer(modifier = Modifier.weight(1f))
        val openSettingsText = stringResource(R.string.onboard_sdk_permission_open_setting_action)
        // Keyed on onEvent, this keeps the same click lambda across recompositions until a
        // different handler is passed in.
        val onOpenSettingsClick = remember(onEvent) {
            { onEvent(PermissionOnboardingEvent.OnOpenSystemSettingsClicked) }
        }
        IncodeButton(
            onClick = onOpenSettingsClick,
            text = openSettingsText
        )
    }
}

@Composable
@Preview
private fun PreviewPermissionOpenSettingsContent() {
    // The preview passes a no-op handler, so tapping the button there does nothing.
    PermissionOpenSettingsScreen { }
}
