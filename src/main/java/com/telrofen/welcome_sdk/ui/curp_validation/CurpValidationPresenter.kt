package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/** Has the server check the CURP and tells the view whether it is valid. */
class CurpValidationPresenter @Inject constructor(
    private val view: CurpValidationContract.View
) : BaseModulePresenter(view), CurpValidationContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun validateCurp(curp: String) {
        view.showValidating()
        disposables.add(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.addCurp(curp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.onCurpValidated(curp, it.isValid)
            }, {
                Timber.e(it)
                if (it.isNoConnectivityException()) view.showNoNetworkMessage { validateCurp(curp) }
                else view.onCurpValidated(curp, false)
            }))
    }

    fun publishResult(result: CurpValidationResult) {
        publishResult(IncodeWelcome.getInstance().curpValidationBus, result)
    }

    override fun onDestroy() {
        disposables.clear()
    }
}
