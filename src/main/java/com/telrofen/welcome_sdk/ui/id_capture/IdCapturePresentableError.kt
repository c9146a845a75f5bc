/*
 * Turns any upload failure into an error the capture screen can show: a title, a subtitle string
 * resource and an optional bottom button. Known upload errors each get their own subtitle; a
 * connectivity failure gets a retry button; anything else gets a generic server-error message.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError.Blur
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError.Glare
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError.NoDocumentDetected
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError.Readability
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError.RetryCountLimit
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError.Shadow
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError.UnacceptableId
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError.WrongSide

/**
 * Keeps the original throwable as cause, so it can still be logged or inspected after mapping.
 */
class IdCapturePresentableError(
    override val cause: Throwable?,
    val title: Int = R.string.onboard_sdk_id_capture_error_title,
    val subtitle: Int,
    val actionButton: CaptureUiState.BottomButton = CaptureUiState.BottomButton.NONE,
) : Throwable() {
    companion object {
        /**
         * The when below has no else branch, so a new IdCaptureUploadError subtype will not
         * compile until it is given a subtitle here.
         */
        fun from(throwable: Throwable) = if (throwable is IdCaptureUploadError) {
            IdCapturePresentableError(
                cause = throwable,
                subtitle = when (throwable) {
                    is Glare -> R.string.onboard_sdk_id_capture_error_glare
                    is Blur -> R.string.onboard_sdk_id_capture_error_blur
                    is NoDocumentDetected -> R.string.onboard_sdk_id_capture_error_missing_document
                    is WrongSide -> R.string.onboard_sdk_id_capture_error_side
                    is UnacceptableId -> R.string.onboard_sdk_id_capture_error_unacceptable
                    is Shadow -> R.string.onboard_sdk_id_capture_error_shadow
                    is Readability -> R.string.onboard_sdk_id_capture_error_readability
                    is RetryCountLimit -> R.string.onboard_sdk_unknown_server_error
                }
            )
        } else {
            // Only this case gets RETRY; every other error, including RetryCountLimit, keeps the
            // default NONE button and the default title.
            if (throwable.isNoConnectivityException()) IdCapturePresentableError(
                cause = throwable,
                subtitle = R.string.onboard_sdk_no_internet_connection,
                actionButton = CaptureUiState.BottomButton.RETRY
            )
            else IdCapturePresentableError(
                cause = throwable,
                subtitle = R.string.onboard_sdk_unknown_server_error
            )
        }
    }
}
