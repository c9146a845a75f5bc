package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.ui.BaseView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Sends a one-time code over [channel] and checks the code the user types. */
class OtpPresenter(
    private val view: View,
    private val repository: IncodeWelcomeRepository,
    private val channel: OtpCommunicationChannel
) {
    interface View : BaseView {
        fun showProgress(show: Boolean)
        fun onOtpVerified()
        fun showOtpError()
    }

    private val disposables = CompositeDisposable()

    fun sendOtp() {
        disposables.add(repository.sendOtp(channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SendOtpAction) {
                Timber.e(it)
                if (it.isNoConnectivityException()) view.showNoNetworkMessage(RetrySendOtpAction(this))
                else view.showOtpError()
            })
    }

    fun compareOtp(otp: String, channel: OtpCommunicationChannel) {
        view.showProgress(true)
        disposables.add(repository.compareOtp(otp, channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.showProgress(false) }
            .subscribe({
                if (it.isSuccess) view.onOtpVerified() else view.showOtpError()
            }, {
                Timber.e(it)
                if (it.isNoConnectivityException()) view.showNoNetworkMessage(CompareOtpAction(this, otp, channel))
                else view.showOtpError()
            }))
    }

    fun onDestroy() {
        disposables.clear()
    }
}
