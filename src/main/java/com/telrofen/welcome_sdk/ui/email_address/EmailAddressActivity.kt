package com.telrofen.welcome_sdk.ui.email_address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.phone_number.OtpFragment
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter

/** Asks for the e-mail address and, when the module asks, checks it with a one-time code. */
class EmailAddressActivity : BaseActivity(), EmailAddressContract.View, EmailAddressFragment.Listener,
    OtpFragment.Listener, OtpPresenter.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.EMAIL

    private lateinit var presenter: EmailAddressPresenter
    override lateinit var otpPresenter: OtpPresenter
    private var email: String? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val welcome = IncodeWelcome.getInstance()
        val repository = welcome.incodeWelcomeRepositoryComponent.incodeRepository
        presenter = EmailAddressPresenter(repository, welcome.emailAddressBus, this, this, welcome.isCaptureOnlyMode,
            intent.getBooleanExtra(EXTRA_OTP, false))
        otpPresenter = OtpPresenter(this, repository, OtpCommunicationChannel.EMAIL)
        if (savedInstanceState == null) show(EmailAddressFragment.newInstance())
        else email = savedInstanceState.getString(STATE_EMAIL)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_EMAIL, email)
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    override fun onEmailContinueClicked(email: String) {
        presenter.submitEmail(email)
    }

    override fun onEmailProvidedOtpRequired(email: String) {
        this.email = email
        show(OtpFragment.newInstance(OtpCommunicationChannel.EMAIL, email))
    }

    override fun enableContinueButton(enabled: Boolean) {
        (supportFragmentManager.findFragmentById(android.R.id.content) as? EmailAddressFragment)?.enableContinueButton(enabled)
    }

    override fun showProgress(show: Boolean) {
        (supportFragmentManager.findFragmentById(android.R.id.content) as? OtpFragment)?.showProgress(show)
    }

    override fun onOtpVerified() {
        presenter.publishResult(IncodeWelcome.getInstance().emailAddressBus, EmailAddressResult(ResultCode.SUCCESS, email))
    }

    override fun showOtpError() {
        (supportFragmentManager.findFragmentById(android.R.id.content) as? OtpFragment)?.showError()
    }

    override fun onBackPressed() {
        handleExit { _, _ ->
            presenter.publishResult(IncodeWelcome.getInstance().emailAddressBus, EmailAddressResult(ResultCode.USER_CANCELLED))
        }
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
        if (::otpPresenter.isInitialized) otpPresenter.onDestroy()
    }

    companion object {
        private const val EXTRA_OTP = "otpVerificationEnabled"
        private const val STATE_EMAIL = "email"

        @JvmStatic
        fun start(context: Context, email: Email) {
            context.startActivity(Intent(context, EmailAddressActivity::class.java)
                .putExtra(EXTRA_OTP, email.otpVerificationEnabled))
        }
    }
}
