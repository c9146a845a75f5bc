/*
 * Hands the String from a successful occupation-data send to viewModel.handleSuccess.
 */
package com.bratano.veridoc.ui.verification.viewmodel

internal class SendOccupationDataSuccessHandler(private val viewModel: VerificationViewModel) : (String) -> Unit {

	override fun invoke(success: String) {
		viewModel.handleSuccess(success)
	}

}
