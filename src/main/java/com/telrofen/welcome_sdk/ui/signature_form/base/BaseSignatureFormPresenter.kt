package com.telrofen.welcome_sdk.ui.signature_form.base

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/** Uploads the drawn signature (unless in capture-only mode) and hands its file on. */
class BaseSignatureFormPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: BaseSignatureFormContract.View
) : BaseModulePresenter(view), BaseSignatureFormContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun submitSignature(signatureImage: File) {
        if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
            publishResult(SignatureFormResult(ResultCode.SUCCESS, signatureImage.absolutePath))
            return
        }
        view.showUploading(true)
        disposables.add(repository.sendSignature(signatureImage, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.showUploading(false) }
            .subscribe({
                publishResult(SignatureFormResult(ResultCode.SUCCESS, signatureImage.absolutePath))
            }, {
                Timber.e(it)
                if (it.isNoConnectivityException()) {
                    view.showNoNetworkMessage { submitSignature(signatureImage) }
                } else {
                    val result = SignatureFormResult(ResultCode.ERROR)
                    result.error = it
                    publishResult(result)
                }
            }))
    }

    fun publishResult(result: SignatureFormResult) {
        publishResult(IncodeWelcome.getInstance().signatureFormBus, result)
    }

    override fun onDestroy() {
        disposables.clear()
    }
}
