/*
 * Splits the Either result of the occupation-data send: the Failure side goes to
 * SendOccupationDataFailureHandler, the String side to SendOccupationDataSuccessHandler.
 */
package com.bratano.veridoc.ui.verification.viewmodel

import com.bratano.veridoc.domain.Either
import com.bratano.veridoc.domain.Failure

internal class SendOccupationDataResultHandler(private val viewModel: VerificationViewModel) : (Either<Failure, String>) -> Unit {
    override fun invoke(it: Either<Failure,String>) {
        it.either(SendOccupationDataFailureHandler(viewModel), SendOccupationDataSuccessHandler(viewModel))
    }
}
