package com.telrofen.welcome_sdk.ui.antifraud

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAntifraudBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/** Runs the antifraud check as soon as it opens; the presenter hands the risk on. */
class AntifraudActivity : BaseActivity(), AntifraudContract.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.ANTIFRAUD

    private lateinit var presenter: AntifraudPresenter

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(OnboardSdkActivityAntifraudBinding.inflate(layoutInflater).root)
        presenter = AntifraudPresenter(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository, this)
        presenter.processAntifraud()
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AntifraudActivity::class.java))
        }
    }
}
