/*
 * Handles submission of the name the user enters and reports the outcome on the SDK's name bus.
 * submitName disables the continue button, then either publishes success at once in capture-only
 * mode or uploads the name through the repository and publishes success or error from a listener.
 * uploadName re-enables the button when the upload ends either way, and onDestroy clears pending
 * subscriptions.
 */
package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NamePresenter @Inject constructor(private val repository: IncodeWelcomeRepository, private val view: NameContract.View)
    : BaseModulePresenter(view), NameContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
    }

    private fun uploadName(name: String, listener: IncodeWelcome.AddDataListener) {
        // The upload runs on an IO thread and reports on the main thread; keeping it in
        // disposables lets onDestroy cancel a request still in flight.
        disposables.add(repository.addName(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { enableContinue() }
            .subscribe(
                {
                    // A response with isSuccess false calls neither listener method, so no result
                    // is published, though doFinally still re-enables the button.
                    if (it.isSuccess)
                        listener.onSuccess()
                },
                { UploadErrorDecoder.reportError(it, listener) }
            ))
    }


    private fun enableContinue() {
        view.enableContinueButton(true)
    }

    override fun submitName(name: String) {
        view.enableContinueButton(false)
        // Nothing is uploaded here, and the button stays disabled because only uploadName turns it
        // back on.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode)
            publishResult(NameResult(ResultCode.SUCCESS, name = name))
        else {
            uploadName(name, object: IncodeWelcome.AddDataListener {
                override fun onSuccess() {
                    publishResult(NameResult(ResultCode.SUCCESS, name = name))
                }

                override fun onError(error: Throwable) {
                    publishResult(NameResult(ResultCode.ERROR, error = error))
                }
            })
        }

    }

    override fun publishResult(result: NameResult) {
        publishResult(IncodeWelcome.getInstance().nameBus, result)
    }

}
