/*
 * Routes the Either result of a status request: the Failure side goes to GetStatusFailureHandler
 * and the ResponseStatusModel side goes to GetStatusSuccessHandler, both bound to the same view
 * model.
 */
package com.bratano.veridoc.ui.verification.viewmodel

import com.bratano.veridoc.domain.Either
import com.bratano.veridoc.domain.Failure
import com.bratano.veridoc.domain.validation.model.ResponseStatusModel

internal class GetStatusResultHandler(private val viewModel: VerificationViewModel) : (Either<Failure, ResponseStatusModel>) -> Unit {
    override fun invoke(it: Either<Failure, ResponseStatusModel>) {
        it.either(
            GetStatusFailureHandler(viewModel),
            GetStatusSuccessHandler(viewModel)
        )
    }
}
