package com.bratano.veridoc.ui.verification.viewmodel

import com.bratano.veridoc.domain.validation.model.ResponseStatusModel

internal class GetStatusSuccessHandler(private val viewModel: VerificationViewModel) : (ResponseStatusModel) -> Unit {
    override fun invoke(success: ResponseStatusModel) {
        viewModel.status.postValue(success)
    }
}
