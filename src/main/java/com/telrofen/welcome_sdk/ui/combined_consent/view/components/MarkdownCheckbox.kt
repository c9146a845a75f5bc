package com.telrofen.welcome_sdk.ui.combined_consent.view.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.utils.ClickableString
import com.telrofen.welcome_sdk.data.remote.beans.Consent

/** One consent checkbox; its text is markdown whose links stay clickable. */
@Composable
fun MarkdownCheckbox(consent: Consent, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(checked = consent.isChecked, onCheckedChange = onCheckedChange)
        Text(
            text = ClickableString.markdownToAnnotatedString(consent.text),
            style = IncodeTheme.Typography.body.copy(color = IncodeTheme.Color.navy)
        )
    }
}
