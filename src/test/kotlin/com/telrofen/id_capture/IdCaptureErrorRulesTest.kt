package com.telrofen.id_capture

import com.telrofen.camera.IncodeCameraState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState.BottomButton
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureFilterFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** How ID capture turns upload and camera failures into what the screen shows and reports. */
class IdCaptureErrorRulesTest {

    @Test
    fun uploadErrorsGetTheirOwnTextAndOtherFailuresTheGenericOneWithoutRetry() {
        val subtitles = mapOf(
            IdCaptureUploadError.Glare() to R.string.onboard_sdk_id_capture_error_glare,
            IdCaptureUploadError.Blur() to R.string.onboard_sdk_id_capture_error_blur,
            IdCaptureUploadError.NoDocumentDetected() to R.string.onboard_sdk_id_capture_error_missing_document,
            IdCaptureUploadError.WrongSide() to R.string.onboard_sdk_id_capture_error_side,
            IdCaptureUploadError.UnacceptableId() to R.string.onboard_sdk_id_capture_error_unacceptable,
            IdCaptureUploadError.Shadow() to R.string.onboard_sdk_id_capture_error_shadow,
            IdCaptureUploadError.Readability() to R.string.onboard_sdk_id_capture_error_readability,
            IdCaptureUploadError.RetryCountLimit(RuntimeException()) to R.string.onboard_sdk_unknown_server_error,
        )
        for ((error, subtitle) in subtitles) {
            val shown = IdCapturePresentableError.from(error)
            assertEquals(error.javaClass.simpleName, subtitle, shown.subtitle)
            assertEquals(R.string.onboard_sdk_id_capture_error_title, shown.title)
            assertEquals(BottomButton.NONE, shown.actionButton)
            assertSame(error, shown.cause)
        }
        val other = IdCapturePresentableError.from(IllegalStateException())
        assertEquals(R.string.onboard_sdk_unknown_server_error, other.subtitle)
        assertEquals(BottomButton.NONE, other.actionButton)
    }

    @Test
    fun uploadErrorsReportTheirScanStatusAndUnmappedOnesMinusOne() {
        assertEquals(4, IdCaptureUploadError.Blur().scanStatus())
        assertEquals(8, IdCaptureUploadError.Readability().scanStatus())
        assertEquals(11, IdCaptureUploadError.UnacceptableId().scanStatus())
        assertEquals(1, IdCaptureUploadError.NoDocumentDetected().scanStatus())
        assertEquals(-1, IdCaptureUploadError.WrongSide().scanStatus())
        assertEquals(-1, IdCaptureUploadError.RetryCountLimit(RuntimeException()).scanStatus())
    }

    @Test
    fun cameraStatesBeforeInitialisationDoNotReachTheScreen() {
        val error = IncodeCameraState.Error(RuntimeException())
        val seen = runBlocking {
            IdCaptureFilterFlow(flowOf(IncodeCameraState.NotInitialized, error, IncodeCameraState.NotInitialized)).toList()
        }
        assertEquals(listOf(error), seen)
    }
}
