/*
 * Runs the repository's antifraud check on an IO thread, handles its outcome on the main thread
 * and publishes it as an AntifraudResult on the SDK-wide antifraud bus. Network failures instead
 * ask the view for a retry. Subscriptions live until onDestroy clears them.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.AntifraudResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import timber.log.Timber

class AntifraudPresenter (private val repository: IncodeWelcomeRepository, private val view: AntifraudContract.View) : BaseModulePresenter(view), AntifraudContract.Presenter {

    /**
     * Holds each in-flight request so onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()

    override fun processAntifraud() {
        disposables.add(repository.processAntifraud().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val antifraudResult = AntifraudResult(ResultCode.SUCCESS, it.risk)
                    publishResult(antifraudResult)
                },
                        {
                            // No result is published for these network errors, so the flow waits
                            // on the retry prompt.
                            if(it is NoConnectivityException || it is UnknownHostException) {
                                // Offer a retry of the whole request once the network is back
                                view.showNoNetworkMessage { processAntifraud() }
                            } else {
                                Timber.d(it, "")
                                // The throwable travels with the result instead of the risk value.
                                val antifraudResult = AntifraudResult(ResultCode.ERROR)
                                antifraudResult.error = it
                                publishResult(antifraudResult)
                            }
                        }
                ))
    }

    fun publishResult(result: AntifraudResult){
        // The bus is looked up from the singleton at publish time, not held by the presenter.
        val bus = IncodeWelcome.getInstance().antifraudBus
        publishResult(bus, result)
    }

    override fun onDestroy() {
        // Disposes pending requests so late callbacks cannot reach a destroyed view.
        disposables.clear()
    }
}
