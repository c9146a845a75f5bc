/*
 * Passes the ResponseSendImageModel from a successful picture upload to
 * viewModel.handleSuccessUpload, not to the handleSuccess used for String results.
 */
package com.bratano.veridoc.ui.verification.viewmodel

import com.bratano.veridoc.domain.validation.model.ResponseSendImageModel

internal class SendPicturesSuccessHandler(private val viewModel: VerificationViewModel) : (ResponseSendImageModel) -> Unit {

	override fun invoke(success: ResponseSendImageModel) {
		viewModel.handleSuccessUpload(success)
	}

}
