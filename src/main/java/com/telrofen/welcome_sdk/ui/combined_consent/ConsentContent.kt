package com.telrofen.welcome_sdk.ui.combined_consent

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.combined_consent.view.ConsentScreen

// Compose content of the activity: shows the consent screen bound to the activity's view model.
internal class ConsentContent(private val activity: CombinedConsentActivity) {
    @Composable
    operator fun invoke() {
        ConsentScreen(activity.viewModel)
    }
}
