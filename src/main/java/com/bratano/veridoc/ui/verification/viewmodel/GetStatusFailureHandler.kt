package com.bratano.veridoc.ui.verification.viewmodel

import com.bratano.veridoc.domain.Failure

internal class GetStatusFailureHandler(private val viewModel: VerificationViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
