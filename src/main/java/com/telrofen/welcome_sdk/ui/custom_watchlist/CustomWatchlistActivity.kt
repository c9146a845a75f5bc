package com.telrofen.welcome_sdk.ui.custom_watchlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityCustomWatchlistBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject
import javax.inject.Provider

/** Runs the custom watchlist check as soon as it opens and hands its outcome on. */
class CustomWatchlistActivity : BaseActivity(), CustomWatchlistContract.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.INCODE_WATCHLIST

    @Inject
    lateinit var presenter: CustomWatchlistPresenter

    private lateinit var binding: OnboardSdkActivityCustomWatchlistBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityCustomWatchlistBinding.inflateCustomWatchlistBinding(layoutInflater)
        setContentView(binding.root)
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        CustomWatchlistActivity_MembersInjector.create(
            CustomWatchlistPresenter_Factory.create(Provider { repository },
                CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory.create(CustomWatchlistPresenterModule(this)))
        ).injectMembers(this)
        presenter.processCustomWatchlist()
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
    }

    override fun onCustomWatchlistProcessed(result: CustomWatchlistResult) {
        binding.ivIcon.setImageResource(if (result.result == true) R.drawable.onboard_sdk_ic_success else R.drawable.onboard_sdk_ic_failure)
        presenter.publishResult(result)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomWatchlistActivity::class.java))
        }
    }
}
