package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.PhoneNumberResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Sends the phone number; with OTP verification on, the number is handed on once its code checks out. */
class PhoneNumberPresenter(
    private val view: PhoneNumberActivity,
    private val repository: IncodeWelcomeRepository,
    private val isOtpVerificationEnabled: Boolean
) : BaseModulePresenter(view) {

    private val disposables = CompositeDisposable()

    fun submitPhone(phone: String, optIn: Boolean) {
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            publishResult(PhoneNumberResult(ResultCode.SUCCESS, phone))
            return
        }
        view.enableContinueButton(false)
        // As the e-mail screen does, the second flag tells whether a code check follows; the third is the user's opt-in.
        disposables.add(repository.addPhone(phone, isOtpVerificationEnabled, optIn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.enableContinueButton(true) }
            .subscribe({
                if (it.isSuccess) {
                    if (isOtpVerificationEnabled) view.onPhoneProvidedOtpRequired(phone)
                    else publishResult(PhoneNumberResult(ResultCode.SUCCESS, phone))
                }
            }, {
                Timber.e(it)
                if (it.isNoConnectivityException()) view.showNoNetworkMessage { submitPhone(phone, optIn) }
                else publishResult(PhoneNumberResult(ResultCode.ERROR, error = it))
            }))
    }

    fun publishResult(result: PhoneNumberResult) {
        publishResult(IncodeWelcome.getInstance().phoneNumberBus, result)
    }

    override fun onDestroy() {
        disposables.clear()
    }
}
