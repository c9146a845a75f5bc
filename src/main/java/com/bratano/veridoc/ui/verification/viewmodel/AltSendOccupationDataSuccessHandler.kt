/*
 * Hands the String from a successful Alt occupation-data send to viewModel.handleSuccess.
 */
package com.bratano.veridoc.ui.verification.viewmodel

internal class AltSendOccupationDataSuccessHandler(private val viewModel: VerificationViewModel) : (String) -> Unit {

	override fun invoke(success: String) {
		viewModel.handleSuccess(success)
	}

}
