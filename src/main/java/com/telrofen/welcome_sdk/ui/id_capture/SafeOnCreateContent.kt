package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The themed content of [IdCaptureActivity]: the module's screens. */
internal class SafeOnCreateContent(private val activity: IdCaptureActivity) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { SafeOnCreateLambda(activity)() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
