package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.telrofen.welcome_sdk.di.IncodeKoin
import org.koin.compose.KoinIsolatedContext

/**
 * The themed content of [IdCaptureActivity]: the module's screens, resolving their view models
 * from the SDK's own Koin application.
 */
internal class SafeOnCreateContent(private val activity: IdCaptureActivity) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        KoinIsolatedContext(context = requireNotNull(IncodeKoin.application())) { SafeOnCreateLambda(activity)() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
