/*
 * Supplies a fixed list of CaptureUiState values to Compose preview tooling, which renders a
 * preview for each value the provider yields. Every state besides the plain default takes a
 * CaptureUiState as its first argument. Most of them get a fresh default state there, while
 * ErrorThereWasAProblem and SuccessfullyProcessedContinue get an AnalyzingDocument state instead.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError

internal class CaptureUiStatePreviewProvider : PreviewParameterProvider<CaptureUiState> {

    /**
     * All the states are built once, when the provider is constructed. Previews appear in this
     * order, and the countdown entries cover the default, then secondsLeft 3, 2 and 1.
     */
    private val cards = sequenceOf(

        CaptureUiState(),

        CaptureUiState.HelpScreen(CaptureUiState()),

        CaptureUiState.TakePhotoManually(CaptureUiState()),
        CaptureUiState.ErrorFillTheFrame(CaptureUiState(), isTakingPhoto = false),
        CaptureUiState.ErrorMisalignedId(CaptureUiState()),
        CaptureUiState.ErrorBlurryId(CaptureUiState()),
        CaptureUiState.ErrorGlareId(CaptureUiState()),

        CaptureUiState.TakingPhoto(CaptureUiState()),
        CaptureUiState.TakingPhoto(CaptureUiState(), secondsLeft = 3),
        CaptureUiState.TakingPhoto(CaptureUiState(), secondsLeft = 2),
        CaptureUiState.TakingPhoto(CaptureUiState(), secondsLeft = 1),
        CaptureUiState.TakingPhotoFlash(CaptureUiState()),

        CaptureUiState.ShowTheBackOfYourId(CaptureUiState()),

        CaptureUiState.AnalyzingDocument(CaptureUiState()),
        CaptureUiState.AnalyzingDocument(CaptureUiState(), documentType = DocumentType.BACK_ID),
        CaptureUiState.AnalyzingDocument(CaptureUiState(), documentType = DocumentType.PASSPORT),
        CaptureUiState.ErrorThereWasAProblem(
            CaptureUiState.AnalyzingDocument(CaptureUiState()),
            IdCapturePresentableError.from(IllegalStateException()),
            CaptureUiState.CaptureFrameSpec.from(DocumentType.FRONT_ID, isBackSideSupported = true),
        ),

        CaptureUiState.SuccessfullyProcessedContinue(CaptureUiState.AnalyzingDocument(CaptureUiState())),

        )

    /**
     * Returns the same prebuilt sequence on every read, so no new states are created here.
     */
    override val values: Sequence<CaptureUiState>
        get() = cards
}
