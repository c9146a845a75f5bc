package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialPassportBinding
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialPassportAdapter

/** The passport tutorial. */
class TutorialPassportActivity : TutorialPagesActivity() {

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val binding = OnboardSdkActivityTutorialPassportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TutorialPassportActivity_MembersInjector.injectMPresenter(this, newPresenter())
        showPages(binding.viewPager, TutorialPassportAdapter(supportFragmentManager, false), binding.continueButton, binding.skipButton)
    }
}
