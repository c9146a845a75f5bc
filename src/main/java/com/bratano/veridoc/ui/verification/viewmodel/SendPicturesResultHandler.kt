/*
 * Splits the Either result of the picture send: the Failure side goes to
 * SendPicturesFailureHandler and the ResponseSendImageModel side goes to
 * SendPicturesSuccessHandler, both bound to the same view model.
 */
package com.bratano.veridoc.ui.verification.viewmodel

import com.bratano.veridoc.domain.Either
import com.bratano.veridoc.domain.Failure
import com.bratano.veridoc.domain.validation.model.ResponseSendImageModel

internal class SendPicturesResultHandler(private val viewModel: VerificationViewModel) : (Either<Failure, ResponseSendImageModel>) -> Unit {
    override fun invoke(it: Either<Failure, ResponseSendImageModel>) {
        it.either(SendPicturesFailureHandler(viewModel), SendPicturesSuccessHandler(viewModel))
    }
}
