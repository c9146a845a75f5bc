/*
 * Passes a Failure from the picture send straight to viewModel.handleFailure, unchanged.
 */
package com.bratano.veridoc.ui.verification.viewmodel

import com.bratano.veridoc.domain.Failure

internal class SendPicturesFailureHandler(private val viewModel: VerificationViewModel) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }

}
