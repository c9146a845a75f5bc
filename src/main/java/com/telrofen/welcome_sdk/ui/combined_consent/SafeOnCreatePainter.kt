package com.telrofen.welcome_sdk.ui.combined_consent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import org.koin.compose.KoinContext

/** The themed content of [CombinedConsentActivity]: its consent screen, in the SDK's own Koin application. */
internal class SafeOnCreatePainter(private val activity: CombinedConsentActivity) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        KoinContext(activity.getKoin()) { ConsentContent(activity)() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
