/*
 * Uploads a user's consent decision through the repository and turns the outcome into a
 * UserConsentResult published on the user consent bus. submitUserConsent hands an anonymous
 * listener to uploadUserConsent, which runs the repository call on the IO scheduler and calls back
 * on the Android main thread. Each subscription is kept in a shared CompositeDisposable until
 * onDestroy.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class UserConsentPresenter
@Inject constructor(
    private val repository: IncodeWelcomeRepository,
    view: UserConsentContract.View
) : BaseModulePresenter(view), UserConsentContract.Presenter {

    private val disposables: CompositeDisposable

    init {
        disposables = CompositeDisposable()
    }

    override fun submitUserConsent(title: String, content: String, status: Boolean) {
        uploadUserConsent(title, content, status, object : IncodeWelcome.AddDataListener {
            override fun onSuccess() {
                // A successful upload with status false still publishes a result, USER_CANCELLED,
                // rather than an error.
                if (status) {
                    publishResult(UserConsentResult(ResultCode.SUCCESS, null, true))
                } else {
                    publishResult(UserConsentResult(ResultCode.USER_CANCELLED))
                }
            }

            override fun onError(error: Throwable) {
                publishResult(UserConsentResult(ResultCode.ERROR, error))
            }
        })
    }


    override fun onDestroy() {
        // clear() disposes pending uploads so their listeners no longer fire, while leaving the
        // container usable for later adds.
        disposables.clear()
    }

    private fun uploadUserConsent(
        title: String, content: String, status: Boolean,
        listener: IncodeWelcome.AddDataListener
    ) {
        disposables.add(
            repository.addUserConsent(title, content, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response with isSuccess false becomes an IncodeGenericError, so rejected
                    // responses and stream failures both reach onError.
                    if (it.isSuccess) listener.onSuccess() else listener.onError(IncodeGenericError(null))
                }, {
                    Timber.e(it, "")
                    listener.onError(it)
                })
        )
    }

    internal fun publishResult(result: UserConsentResult) {
        // Delegates to the base overload, passing the bus from the IncodeWelcome instance.
        publishResult(IncodeWelcome.getInstance().getUserConsentBus(), result)
    }

}
