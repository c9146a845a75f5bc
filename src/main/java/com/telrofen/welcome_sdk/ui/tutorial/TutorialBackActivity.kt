package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialBackBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/** The back-of-ID tutorial: Continue closes it; leaving it by back cancels the back scan. */
class TutorialBackActivity : BaseActivity(), TutorialContract.View {

    @Inject
    lateinit var presenter: TutorialBackPresenter

    private lateinit var binding: OnboardSdkActivityTutorialBackBinding

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.TUTORIAL_BACK_ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityTutorialBackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TutorialBackActivity_MembersInjector.injectMPresenter(this, TutorialBackPresenter_Factory.newInstance(repo,
            TutorialPresenterModule_ProvideTutorialPresenterViewFactory.provideTutorialPresenterView(TutorialPresenterModule(this))))

        EventUtils.sendTutorialShownEvent(repo, this)
        binding.btnContinue.setOnClickListener {
            EventUtils.sendContinueEvent(repo, this)
            finish()
        }
    }

    override fun onBackPressed() {
        handleExit { _, _ -> presenter.submitCancelledResult() }
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
        super.safeOnDestroy()
    }
}
