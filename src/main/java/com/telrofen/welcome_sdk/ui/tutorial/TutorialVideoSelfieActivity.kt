/*
 * Shows the video selfie tutorial and logs a tutorial-shown event, then reveals a Continue button
 * either at once or after the Lottie animation ends, depending on an internal config flag.
 * Pressing Continue calls finishTutorial(true), and pressing back hands handleExit a callback that
 * calls finishTutorial(false). finishTutorial publishes that Boolean on videoSelfieTipsBus and
 * closes the activity.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class TutorialVideoSelfieActivity : BaseActivity() {

    private lateinit var binding: OnboardSdkActivityTutorialVideoSelfieBinding
    /**
     * Loaded in onCreate before any path can call showTutorialView.
     */
    private lateinit var slideUpAnimation: Animation

    override val screenName get() = ScreenName.VIDEO_SELFIE_TUTORIAL

    override val module get() = Modules.VIDEO_ONBOARDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardSdkActivityTutorialVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventUtils.sendTutorialShownEvent(repo, this)

        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)

        if (IncodeWelcome.getInstance().internalConfig.isWaitForVideoSelfieTutorials) {
            binding.lottie.setOnLottieAnimationEndListener {
                showTutorialView()
            }
        } else {
            showTutorialView()
        }

        binding.continueButton.setOnClickListener {
            onContinueClicked()
        }
    }

    private fun showTutorialView() {
        binding.continueButton.run {
            // This guard makes the slide-up play only once, even if showTutorialView runs again.
            if (visibility != View.VISIBLE) {
                startAnimation(slideUpAnimation)
                visibility = View.VISIBLE
            }
        }
    }

    private fun onContinueClicked() {
        // Disabling the button first stops a second tap from sending another event and bus value.
        binding.continueButton.isEnabled = false
        // Report that the user pressed Continue
        EventUtils.sendContinueEvent(repo, this)
        finishTutorial(true)
    }

    override fun onBackPressed() {
        handleExit { _, _ -> finishTutorial(false) }
    }

    private fun finishTutorial(isContinued: Boolean) {
        // Subscribers receive true when the user continued and false when they left via back.
        IncodeWelcome.getInstance().videoSelfieTipsBus.onNext(isContinued)
        finish()
    }

}
