package com.telrofen.welcome_sdk.ui.ekyb

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Sends the business's data for the eKYB checks and hands the outcome on. */
class EKYBPresenter(private val view: EKYBActivity, private val repository: IncodeWelcomeRepository) : BaseModulePresenter(view) {

    private val disposables = CompositeDisposable()

    fun processEkybForm(form: EKYBForm) {
        view.showProcessing()
        disposables.add(repository.processEKYBChecks(form)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.showResult(true)
                publishResult(EKYBResult(ResultCode.SUCCESS))
            }, {
                Timber.e(it)
                if (it.isNoConnectivityException()) {
                    view.showForm()
                    view.showNoNetworkMessage { processEkybForm(form) }
                } else {
                    view.showResult(false)
                }
            }))
    }

    fun publishResult(result: EKYBResult) {
        publishResult(IncodeWelcome.getInstance().ekybBus, result)
    }

    override fun onDestroy() {
        disposables.clear()
    }
}
