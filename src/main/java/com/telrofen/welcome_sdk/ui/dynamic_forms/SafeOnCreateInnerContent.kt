package com.telrofen.welcome_sdk.ui.dynamic_forms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.telrofen.welcome_sdk.di.IncodeKoin
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.DynamicFormsContainerScreen
import org.koin.compose.KoinIsolatedContext

/**
 * The themed content of [DynamicFormsActivity]: the form's pages, resolving their view models from the
 * SDK's own Koin application.
 */
internal class SafeOnCreateInnerContent(private val activity: DynamicFormsActivity) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        KoinIsolatedContext(context = requireNotNull(IncodeKoin.application())) {
            DynamicFormsContainerScreen(activity.viewModel, onClose = { activity.cancel() })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
