package com.telrofen.welcome_sdk.ui.government_validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGovernmentValidationBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject
import javax.inject.Provider

/** Asks the government's records about the ID as soon as it opens and hands the answer on. */
class GovernmentValidationActivity : BaseActivity(), GovernmentValidationContract.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.GOVT_VALIDATION

    @Inject
    lateinit var mPresenter: GovernmentValidationPresenter

    private lateinit var binding: OnboardSdkActivityGovernmentValidationBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityGovernmentValidationBinding.inflateGovernmentValidation(layoutInflater)
        setContentView(binding.root)
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        GovernmentValidationActivity_MembersInjector.create(
            GovernmentValidationPresenter_Factory.create(Provider { repository },
                GovernmentValidationPresenterModule_ProvideLoginViewFactory.create(GovernmentValidationPresenterModule(this)))
        ).injectMembers(this)
        mPresenter.validate()
    }

    override fun safeOnDestroy() {
        if (::mPresenter.isInitialized) mPresenter.onDestroy()
    }

    override fun onIdentityVerified() {
        binding.ivIcon.setImageResource(R.drawable.onboard_sdk_ic_success)
        mPresenter.publishSuccessResult(0)
    }

    override fun onIdentityNotVerified() {
        binding.ivIcon.setImageResource(R.drawable.onboard_sdk_ic_failure)
        mPresenter.publishSuccessResult(1)
    }

    override fun onGovernmentValidationError(statusCode: Int) {
        binding.ivIcon.setImageResource(R.drawable.onboard_sdk_ic_failure)
        mPresenter.publishResult(GovernmentValidationResult(ResultCode.SUCCESS, statusCode))
    }

    override fun onError(error: Throwable) {
        val result = GovernmentValidationResult(ResultCode.ERROR)
        result.error = error
        mPresenter.publishResult(result)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GovernmentValidationActivity::class.java))
        }
    }
}
