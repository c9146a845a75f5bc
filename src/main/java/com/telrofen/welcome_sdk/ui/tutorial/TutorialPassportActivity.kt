package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialPassportBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialPassportAdapter
import javax.inject.Inject

/**
 * The passport tutorial: Continue turns its pages and closes it on the last one, Skip closes it
 * at once; leaving it by back cancels the front scan (the passport is scanned as a front side).
 */
class TutorialPassportActivity : BaseActivity(), TutorialContract.View {

    @Inject
    lateinit var presenter: TutorialFrontPresenter

    private lateinit var binding: OnboardSdkActivityTutorialPassportBinding

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.TUTORIAL_ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityTutorialPassportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TutorialPassportActivity_MembersInjector.injectMPresenter(this, TutorialFrontPresenter_Factory.newInstance(repo,
            TutorialPresenterModule_ProvideTutorialPresenterViewFactory.provideTutorialPresenterView(TutorialPresenterModule(this))))

        EventUtils.sendTutorialShownEvent(repo, this)
        binding.viewPager.adapter = TutorialPassportAdapter(supportFragmentManager, false)
        binding.continueButton.setOnClickListener {
            val page = binding.viewPager.currentItem
            if (page < binding.viewPager.adapter!!.count - 1) {
                binding.viewPager.currentItem = page + 1
            } else {
                EventUtils.sendContinueEvent(repo, this)
                finish()
            }
        }
        binding.skipButton.setOnClickListener { finish() }
    }

    override fun onBackPressed() {
        handleExit { _, _ -> presenter.submitCancelledResult() }
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
        super.safeOnDestroy()
    }
}
