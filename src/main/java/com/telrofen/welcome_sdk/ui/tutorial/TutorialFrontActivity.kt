package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialFrontBinding
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialFrontAdapter

/** The front-of-ID tutorial. */
class TutorialFrontActivity : TutorialPagesActivity() {

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val binding = OnboardSdkActivityTutorialFrontBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TutorialFrontActivity_MembersInjector.injectMPresenter(this, newPresenter())
        showPages(binding.viewPager, TutorialFrontAdapter(supportFragmentManager, false), binding.continueButton, binding.skipButton)
    }
}
