/*
 * Shows a tutorial before the selfie scan and hands off to it. start packs the age assurance flag
 * and a ready-built selfie screen intent into the launch intent. safeOnCreate inflates the layout,
 * injects the presenter, reports the tutorial as shown and lets the presenter pick the variant,
 * which calls back into showAgeAssuranceUI or showTutorialUI. Continue launches the stored selfie
 * intent and closes this screen, while back goes through handleExit and publishes a USER_CANCELLED
 * result on the selfie scan bus.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import javax.inject.Inject

private var scrambled: CharArray? = null
private var initFlag = false
private var otherFlag = false
private var magicNumber = 0
private val staticInit: Unit = run {
    magicNumber = 686868274
    initFlag = true
    otherFlag = true
    scrambled = charArrayOf('\uc7d7', '\uc7ba', '\uc7a6', '\uc7a0', '\uc7d3', '\uc7f3', '\uc7d5', '\uc7a1',
            '\uc7a7', '\uc7ac', '\uc7d1', '\uc7c7', '\uc7da', '\uc7f7', '\uc7d0', '\uc7ae', '\uc7d6')
    MotionEvent.axisFromString("")
    Unit
}

/**
 * The selfie tutorial, shown before the selfie screen when the module shows tutorials: the age
 * assurance version or the standard one; Continue opens the selfie screen, leaving by back cancels
 * the selfie scan.
 */
class TutorialSelfieActivity : BaseActivity(), TutorialSelfieContract.View {

    /**
     * Set only by inject in safeOnCreate, which is why safeOnDestroy checks it before use.
     */
    @Inject
    lateinit var presenter: TutorialSelfiePresenter

    private lateinit var binding: OnboardSdkActivityTutorialSelfieBinding

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.TUTORIAL_SELFIE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // The binding must exist before setupUI runs, because the presenter calls straight back
        // into view methods that change binding views.
        binding = OnboardSdkActivityTutorialSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DaggerTutorialSelfieComponent.builder()
            .tutorialSelfiePresenterModule(TutorialSelfiePresenterModule(this))
            .build()
            .inject(this)

        EventUtils.sendTutorialShownEvent(repo, this)
        // A missing extra reads as false, so the standard animated tutorial is shown.
        presenter.setupUI(intent.getBooleanExtra(EXTRA_AGE_ASSURANCE, false))
        binding.continueButton.setOnClickListener {
            // Disabled at once so a quick second tap cannot launch the selfie screen twice before
            // finish takes effect.
            binding.continueButton.isEnabled = false
            EventUtils.sendContinueEvent(repo, this)
            startActivity(intent.getParcelableExtra<Intent>(EXTRA_SELFIE_INTENT))
            // Finishing removes the tutorial from the back stack, so leaving the selfie screen
            // does not return here.
            finish()
        }
    }

    override fun showAgeAssuranceUI() {
        binding.ageImage.visibility = View.VISIBLE
        binding.lottieAnimationView.visibility = View.GONE
    }

    override fun showTutorialUI() {
        binding.ageImage.visibility = View.GONE
        binding.lottieAnimationView.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        handleExit { _, _ ->
            presenter.publishResult(IncodeWelcome.getInstance().selfieScanBus, SelfieScanResult(ResultCode.USER_CANCELLED))
        }
    }

    override fun safeOnDestroy() {
        // The presenter may be unset if destruction comes before injection in safeOnCreate.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        private const val EXTRA_AGE_ASSURANCE = "com.telrofen.welcome_sdk.ui.tutorial.AGE_ASSURANCE"
        private const val EXTRA_SELFIE_INTENT = "com.telrofen.welcome_sdk.ui.tutorial.SELFIE_INTENT"

        /** Opens the tutorial; its Continue opens the selfie screen with the module's settings. */
        @JvmStatic
        fun start(context: Context, selfieScan: SelfieScan) {
            // The selfie intent is built here from the SelfieScan settings and carried as a
            // Parcelable extra, so this screen never needs the SelfieScan itself.
            val intent = Intent(context, TutorialSelfieActivity::class.java)
                .putExtra(EXTRA_AGE_ASSURANCE, selfieScan.ageAssuranceUXEnabled)
                .putExtra(EXTRA_SELFIE_INTENT, SelfieActivity.newIntent(context, selfieScan))
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
