package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.results.PhoneNumberResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/** Asks for the phone number and, when the module asks, checks it with a code sent by SMS. */
class PhoneNumberActivity : BaseActivity(), InputPhoneNumberFragment.Listener, OtpFragment.Listener, OtpPresenter.View {
    override val screenName: ScreenName = ScreenName.UNUSED
    override val module: Modules = Modules.PHONE

    private lateinit var presenter: PhoneNumberPresenter
    override lateinit var otpPresenter: OtpPresenter
    private var phone: String? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        presenter = PhoneNumberPresenter(this, repository, intent.getBooleanExtra(EXTRA_OTP, false))
        otpPresenter = OtpPresenter(this, repository, OtpCommunicationChannel.SMS)
        val prefix = intent.getIntExtra(EXTRA_PREFIX, -1)
        val region = if (prefix > 0) PhoneNumberUtil.createInstance(this).getRegionCodeForCountryCode(prefix)
        else Locale.getDefault().country
        if (savedInstanceState == null) show(InputPhoneNumberFragment.newInstance(region))
        else phone = savedInstanceState.getString(STATE_PHONE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_PHONE, phone)
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    override fun onPhoneNumberContinueClicked(phone: String, optIn: Boolean) {
        presenter.submitPhone(phone, optIn)
    }

    fun onPhoneProvidedOtpRequired(phone: String) {
        this.phone = phone
        show(OtpFragment.newInstance(OtpCommunicationChannel.SMS, phone))
    }

    fun enableContinueButton(enabled: Boolean) {
        (supportFragmentManager.findFragmentById(android.R.id.content) as? InputPhoneNumberFragment)?.enableContinueButton(enabled)
    }

    override fun showProgress(show: Boolean) {
        (supportFragmentManager.findFragmentById(android.R.id.content) as? OtpFragment)?.showProgress(show)
    }

    override fun onOtpVerified() {
        presenter.publishResult(PhoneNumberResult(ResultCode.SUCCESS, phone))
    }

    override fun showOtpError() {
        (supportFragmentManager.findFragmentById(android.R.id.content) as? OtpFragment)?.showError()
    }

    override fun onBackPressed() {
        handleExit { _, _ -> presenter.publishResult(PhoneNumberResult(ResultCode.USER_CANCELLED)) }
    }

    override fun safeOnDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
        if (::otpPresenter.isInitialized) otpPresenter.onDestroy()
    }

    companion object {
        private const val EXTRA_OTP = "otpVerificationEnabled"
        private const val EXTRA_PREFIX = "defaultRegionPrefix"
        private const val STATE_PHONE = "phone"

        @JvmStatic
        fun start(context: Context, phone: Phone) {
            context.startActivity(Intent(context, PhoneNumberActivity::class.java)
                .putExtra(EXTRA_OTP, phone.otpVerificationEnabled)
                .putExtra(EXTRA_PREFIX, phone.defaultRegionPrefix))
        }
    }
}
