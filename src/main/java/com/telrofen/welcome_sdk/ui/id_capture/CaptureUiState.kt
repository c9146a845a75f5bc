/*
 * Builds the state of the ID capture screen as a chain of copies: each companion function takes
 * the previous CaptureUiState and sets or clears only the fields its step touches. Fields a
 * transition leaves out carry over, so the order in which a caller applies transitions decides
 * what stays on screen. The info hint comes from the DocumentType extension at the top. The blur,
 * glare and misalignment hints live in Transitions, and the companion forwards to them.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.ui.graphics.ImageBitmap
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.CaptureMessages
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Builds the info model shown while capturing the given document type.
 */
internal fun DocumentType.generateInfoModel(): InfoModel {
    // Any type other than FRONT_ID and BACK_ID falls to the passport title, passport included.
    val titleResId = when (this) {
        DocumentType.FRONT_ID ->
            R.string.onboard_sdk_id_capture_fill_the_frame_id
        DocumentType.BACK_ID ->
            R.string.onboard_sdk_id_capture_fill_the_frame_back_id
        else ->
            R.string.onboard_sdk_id_capture_fill_the_frame_passport
    }

    // Every model built here has type DOCUMENT_PHOTO and the same summary, so only the title
    // differs by document.
    return InfoModel(
        type = InfoModel.InfoModelType.DOCUMENT_PHOTO,
        titleResId = titleResId,
        summaryResId = R.string.onboard_sdk_id_capture_hint_photo_will_be_taken
    )
}

/**
 * What the ID capture screen shows. The companion's functions give the state of each step from the
 * one before it.
 */
data class CaptureUiState(
    val captureFrameSpec: CaptureFrameSpec = CaptureFrameSpec.from(DocumentType.FRONT_ID),
    val infoModel: InfoModel? = null,
    val suggestionBox: SuggestionBoxModel? = null,
    val message: CaptureMessages? = null,
    val captureStatePrompt: Int? = null,
    val countdown: Int? = null,
    val bottomButton: BottomButton? = null,
    val showHelpDialog: Boolean = false,
    val showCameraPreview: Boolean = true,
    val showLoader: Boolean = false,
    val showFlash: Boolean = false,
    val isCapturing: Boolean = false,
    val isManualCapture: Boolean = false,
    val isManualCaptureAvailable: Boolean = false,
    val isAgeAssuranceUXEnabled: Boolean = false,
    val analyzingDocumentModel: AnalyzingDocumentModel? = null,
    val frameImage: ImageBitmap? = null,
    val error: IdCapturePresentableError? = null,
) {
    /**
     * The state field is nullable, so null (no button chosen) and NONE are separate values.
     */
    enum class BottomButton { NONE, CLOSE, RETRY, RETAKE, CONTINUE, SCAN_THE_BACK, SCAN_THE_FRONT }

    /** The frame drawn over the preview: its document, orientation and size. */
    data class CaptureFrameSpec(
        val documentType: DocumentType,
        val vertical: Boolean,
        val isBackSideSupported: Boolean,
        val multiplier: Float = 1f,
    ) {
        companion object {
            /**
             * The multiplier is left at 1f, and vertical and back-side support default to false
             * unless passed.
             */
            fun from(documentType: DocumentType, vertical: Boolean = false, isBackSideSupported: Boolean = false) =
                CaptureFrameSpec(documentType, vertical, isBackSideSupported)
        }
    }

    /** The transitions to the analyzer's error hints. */
    object Transitions {
        /**
         * Each error hint replaces the message and also clears any running countdown, so a capture
         * countdown stops as soon as a problem is reported.
         */
        fun ErrorBlurryId(previousState: CaptureUiState) = previousState.copy(message = CaptureMessages.HOLD_STILL, countdown = null)
        fun ErrorGlareId(previousState: CaptureUiState) = previousState.copy(message = CaptureMessages.AVOID_GLARE, countdown = null)
        fun ErrorMisalignedId(previousState: CaptureUiState) = previousState.copy(message = CaptureMessages.ALIGN, countdown = null)
    }

    companion object {
        /**
         * This is the default state, with a FRONT_ID frame and no hints, except that the camera
         * preview is hidden until PreInit or Init shows it.
         */
        val NotStarted = CaptureUiState(showCameraPreview = false)

        /**
         * Shows the preview and the frame's info hint but leaves isCapturing false; loader, flash,
         * error and button carry over from the previous state.
         */
        fun PreInit(previousState: CaptureUiState, captureFrameSpec: CaptureFrameSpec) = previousState.copy(
            captureFrameSpec = captureFrameSpec, isCapturing = false, showCameraPreview = true,
            infoModel = captureFrameSpec.documentType.generateInfoModel(), message = null, countdown = null,
        )

        /**
         * Full reset: it starts capturing and clears every overlay, error and button, but keeps
         * suggestionBox, both manual-capture flags and isAgeAssuranceUXEnabled. The frame defaults
         * to the previous one.
         */
        fun Init(previousState: CaptureUiState, captureFrameSpec: CaptureFrameSpec = previousState.captureFrameSpec) =
            previousState.copy(
                captureFrameSpec = captureFrameSpec, isCapturing = true, showCameraPreview = true, showLoader = false,
                showFlash = false, showHelpDialog = false, infoModel = captureFrameSpec.documentType.generateInfoModel(),
                message = null, countdown = null, analyzingDocumentModel = null, frameImage = null, error = null,
                bottomButton = null, captureStatePrompt = null,
            )

        fun CaptureUiState.Init() = Init(this)

        /**
         * Only opens the dialog; the bottom button is left as it was.
         */
        fun HelpScreen(previousState: CaptureUiState) = previousState.copy(showHelpDialog = true)

        /**
         * The caller passes the button to show after closing, because HelpScreen does not record
         * the one shown before.
         */
        fun CloseHelpScreen(previousState: CaptureUiState, bottomButton: BottomButton?) =
            previousState.copy(showHelpDialog = false, bottomButton = bottomButton)

        /**
         * Marks the capture as manual. Availability is the opposite of isTakingPhoto, e.g. true
         * gives false, which hides the manual option while a photo is being taken.
         */
        fun TakePhotoManually(
            previousState: CaptureUiState,
            captureFrameSpec: CaptureFrameSpec = previousState.captureFrameSpec,
            isTakingPhoto: Boolean = false,
        ) = previousState.copy(
            captureFrameSpec = captureFrameSpec, isManualCapture = true, isManualCaptureAvailable = !isTakingPhoto,
            showHelpDialog = false, message = null, countdown = null, bottomButton = null,
        )

        /**
         * Restores the document's info hint and clears the message. The countdown survives only
         * while a photo is being taken, e.g. 2 with isTakingPhoto true stays 2 and otherwise
         * becomes null.
         */
        fun ErrorFillTheFrame(previousState: CaptureUiState, isTakingPhoto: Boolean) = previousState.copy(
            infoModel = previousState.captureFrameSpec.documentType.generateInfoModel(), message = null,
            countdown = if (isTakingPhoto) previousState.countdown else null,
        )

        /**
         * Behaves like the Transitions hints: it sets the message and drops the countdown.
         */
        fun ErrorTooDark(previousState: CaptureUiState) = previousState.copy(message = CaptureMessages.TOO_DARK, countdown = null)

        fun ErrorBlurryId(previousState: CaptureUiState) = Transitions.ErrorBlurryId(previousState)

        fun ErrorGlareId(previousState: CaptureUiState) = Transitions.ErrorGlareId(previousState)

        fun ErrorMisalignedId(previousState: CaptureUiState) = Transitions.ErrorMisalignedId(previousState)

        /**
         * Clears the message and info hint so the countdown shows alone; a null secondsLeft shows
         * no number.
         */
        fun TakingPhoto(previousState: CaptureUiState, secondsLeft: Int? = null) =
            previousState.copy(countdown = secondsLeft, message = null, infoModel = null)

        /**
         * Nothing here turns the flash off again; Init does that.
         */
        fun TakingPhotoFlash(previousState: CaptureUiState) = previousState.copy(showFlash = true, countdown = null)

        /**
         * Switches the frame to BACK_ID and keeps its orientation. Going through from resets
         * isBackSideSupported to false and the multiplier to 1f. isCapturing is left as it was.
         */
        fun ShowTheBackOfYourId(previousState: CaptureUiState) = previousState.copy(
            captureFrameSpec = CaptureFrameSpec.from(DocumentType.BACK_ID, previousState.captureFrameSpec.vertical),
            captureStatePrompt = R.string.incode_welcome_id_capture_back_side_title, showCameraPreview = true,
            analyzingDocumentModel = null, frameImage = null, bottomButton = null, showLoader = false,
        )

        /**
         * Without the JvmName, this extension and the one-argument function above would both
         * compile to a method taking only a CaptureUiState and clash. Init's extension needs no
         * JvmName because Init also takes a frame spec.
         */
        @JvmName("showTheBackOfYourIdFrom")
        fun CaptureUiState.ShowTheBackOfYourId() = ShowTheBackOfYourId(this)

        /**
         * Passes no frame image and isAddressOnly false, so manual capture availability stays as
         * it was, and the age flag is copied from the state itself.
         */
        fun AnalyzingDocument(previousState: CaptureUiState, documentType: DocumentType = DocumentType.FRONT_ID) =
            previousState.AnalyzingDocument(documentType, null, false, previousState.isAgeAssuranceUXEnabled)

        /**
         * The title comes from the scanned type's info model and progress starts at 0f. Manual
         * capture stays available only when it already was and the scan is not address-only, e.g.
         * isAddressOnly true always gives false.
         */
        fun CaptureUiState.AnalyzingDocument(
            scanningDocumentType: DocumentType,
            frameImage: ImageBitmap?,
            isAddressOnly: Boolean,
            isAgeAssuranceUXEnabled: Boolean,
        ) = copy(
            analyzingDocumentModel = AnalyzingDocumentModel(scanningDocumentType.generateInfoModel().titleResId, 0f),
            frameImage = frameImage, showCameraPreview = false, showLoader = false, countdown = null, message = null,
            isAgeAssuranceUXEnabled = isAgeAssuranceUXEnabled, isManualCaptureAvailable = !isAddressOnly && isManualCaptureAvailable,
        )

        /**
         * The bottom button is the error's own actionButton. The preview and the analysis overlay
         * are hidden so the error shows alone.
         */
        fun ErrorThereWasAProblem(
            previousState: CaptureUiState,
            error: IdCapturePresentableError,
            captureFrameSpec: CaptureFrameSpec,
        ) = previousState.copy(
            error = error, bottomButton = error.actionButton, captureFrameSpec = captureFrameSpec,
            analyzingDocumentModel = null, showCameraPreview = false, showLoader = false,
        )

        /**
         * The three success transitions differ only in which bottom button they set.
         */
        fun SuccessfullyProcessedContinue(previousState: CaptureUiState) =
            previousState.copy(analyzingDocumentModel = null, showLoader = false, bottomButton = BottomButton.CONTINUE)

        fun SuccessfullyProcessedScanBack(previousState: CaptureUiState) =
            previousState.copy(analyzingDocumentModel = null, showLoader = false, bottomButton = BottomButton.SCAN_THE_BACK)

        fun SuccessfullyProcessedScanFront(previousState: CaptureUiState) =
            previousState.copy(analyzingDocumentModel = null, showLoader = false, bottomButton = BottomButton.SCAN_THE_FRONT)
    }
}

/** The document and hint shown above the frame. */
data class InfoModel(val type: InfoModelType, val titleResId: Int, val summaryResId: Int) {
    enum class InfoModelType { DOCUMENT_PHOTO }
}

/** A hint box: its title, text and icon. */
data class SuggestionBoxModel(val titleResId: Int, val subtitleResId: Int, val iconResId: Int)
