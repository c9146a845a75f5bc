/*
 * Presenter for the back-of-ID tutorial whose only work is cancelling: it builds an IdScanResult
 * marked USER_CANCELLED, stores it as the back result, then publishes it on the back ID scan bus.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import javax.inject.Inject

class TutorialBackPresenter @Inject
constructor(
        private val repository: IncodeWelcomeRepository,
        private val view: TutorialContract.View) : BaseModulePresenter(view), TutorialContract.Presenter {

    override fun submitCancelledResult() {
        // -2 marks the scan as cancelled by the user
        val idScanResult = IdScanResult().apply {
                resultCode = ResultCode.USER_CANCELLED
        }

        // Persisted first, then published; TutorialFrontPresenter keeps the same order with the
        // front slot.
        repository.persistIdBackResult(idScanResult)
        publishResult(IncodeWelcome.instance.backIdScanBus, idScanResult)
    }

    override fun onDestroy() {
        // No ops
    }

}
