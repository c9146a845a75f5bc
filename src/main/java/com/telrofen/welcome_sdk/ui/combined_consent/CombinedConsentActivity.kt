/*
 * Shows a combined consent screen in Compose for a CombinedConsent passed through the launching
 * intent. start puts the consent into the intent, and safeOnCreate reads it back before setting
 * any content. The view model is injected through Koin with the consent, the screen name holder
 * and this activity as parameters. A back press does not finish the activity; it emits on
 * moduleQuitAttempt, and finishing happens through closeScreenAction.
 */
package com.telrofen.welcome_sdk.ui.combined_consent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.di.IncodeKoinComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.modules.CombinedConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

import kotlin.Lazy
import kotlin.jvm.JvmStatic

import org.koin.compose.KoinContext
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

internal class CombinedConsentActivity : BaseActivity(), IncodeKoinComponent, ActivityActionsHandler {
    override val module: Modules
        get() = Modules.COMBINED_CONSENT

    /**
     * Reads the holder's flow value on each access, so the name follows whatever the holder
     * currently holds.
     */
    override val screenName: ScreenName
        get() = screenNameHolder.screenNameFlow().value

    // A quit attempt goes to the view model, which publishes ConfigCancelAction's result.
    private val quitAttempts = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val closeScreenAction: () -> Unit = { finish() }
    override val moduleQuitAttempt: SharedFlow<Unit> = quitAttempts

    /**
     * Read once on first access; it is null when the extra is missing or can't be read as a
     * CombinedConsent.
     */
    private val combinedConsent: CombinedConsent? by lazy {
        intent.getParcelableExtra("")
    }
    private val screenNameHolderLazy: Lazy<ScreenNameHolder> = inject()
    private val screenNameHolder: ScreenNameHolder by screenNameHolderLazy
    /**
     * Resolved on first access of viewModel, which is also when the consent and the holder are
     * read and passed in this order.
     */
    private val viewModelLazy: Lazy<CombinedConsentViewModel> = inject {
        parametersOf(
            combinedConsent,
            screenNameHolder,
            this,
        )
    }
    internal val viewModel: CombinedConsentViewModel by viewModelLazy

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // Without a consent no content is set, so the view model is not created from this path.
        if (combinedConsent == null) {
            Timber.e("")
            return
        }
        setContent(null) {
            KoinContext(getKoin()) {
                IncodeTheme.IncodeComposeTheme { ConsentContent(this@CombinedConsentActivity)() }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // tryEmit never suspends: one press can wait in the buffer while a collector is busy, and
        // a further press beyond that is dropped.
        quitAttempts.tryEmit(Unit)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, consent: CombinedConsent) {
            context.startActivity(Intent(context, CombinedConsentActivity::class.java).apply {
                putExtra("", consent)
            })
        }
    }
}
