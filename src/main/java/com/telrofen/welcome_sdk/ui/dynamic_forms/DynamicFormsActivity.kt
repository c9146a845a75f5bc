package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.di.IncodeKoinComponent
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.parameter.parametersOf

/** The dynamic forms module's screen: one question a page, composed by [SafeOnCreateContent]. */
internal class DynamicFormsActivity : BaseActivity(), IncodeKoinComponent, ActivityActionsHandler {

    override val screenName: ScreenName get() = ScreenName.UNUSED
    override val module: Modules get() = Modules.DYNAMIC_FORMS

    internal val viewModel: DynamicFormsViewModel by lazy {
        getKoin().get<DynamicFormsViewModel> { parametersOf(requireNotNull(dynamicForms), this) }
    }

    private val quitAttempts = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val closeScreenAction: () -> Unit = { finish() }
    override val moduleQuitAttempt: SharedFlow<Unit> = quitAttempts

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        setContent(content = composableLambdaInstance(-602756248, true, SafeOnCreateContent(this)) as @Composable () -> Unit)
    }

    /** Leaving the form: the module ends as cancelled by the user. */
    internal fun cancel() {
        viewModel.onUserCancelled()
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        quitAttempts.tryEmit(Unit)
        cancel()
    }

    companion object {
        private var dynamicForms: DynamicForms? = null

        @JvmStatic
        fun start(context: Context, dynamicForms: DynamicForms) {
            this.dynamicForms = dynamicForms
            context.startActivity(Intent(context, DynamicFormsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
