/*
 * Splits the Either result of the Alt occupation-data send: the Failure side goes to the Alt
 * failure handler, the String side to the Alt success handler.
 */
package com.bratano.veridoc.ui.verification.viewmodel

import com.bratano.veridoc.domain.Either
import com.bratano.veridoc.domain.Failure

internal class AltSendOccupationDataResultHandler(private val viewModel: VerificationViewModel) : (Either<Failure, String>) -> Unit {

    override fun invoke(it: Either<Failure,String>) {
        it.either(AltSendOccupationDataFailureHandler(viewModel), AltSendOccupationDataSuccessHandler(viewModel))
    }

}
