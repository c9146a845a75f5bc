package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdtypeChooserBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/** Asks whether the user scans an ID or a passport and opens that tutorial. */
class IDTypeChooserActivity : BaseActivity(), IDTypeChooserContract.View {

    @Inject
    lateinit var presenter: IDTypeChooserPresenter

    private lateinit var binding: OnboardSdkActivityIdtypeChooserBinding

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.TUTORIAL_ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityIdtypeChooserBinding.inflateIdtypeChooser(layoutInflater)
        setContentView(binding.root)

        IDTypeChooserActivity_MembersInjector.injectMPresenter(this, IDTypeChooserPresenter_Factory.newInstance(repo,
            IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory.provideIDTypeChooserView(IDTypeChooserPresenterModule(this))))

        binding.btnID.setOnClickListener { open(TutorialFrontActivity::class.java) }
        binding.btnPassport.setOnClickListener { open(TutorialPassportActivity::class.java) }
    }

    private fun open(tutorial: Class<out BaseActivity>) {
        startActivity(Intent(this, tutorial))
        finish()
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
        super.safeOnDestroy()
    }
}
