/*
 * Turns a caught throwable into a state transform that moves any capture UI state into the error
 * state, keeping the previous state inside it; the view model supplies only the condensed-layout
 * flag.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError

/**
 * Maps throwable to error state
 */
internal class CaptureErrorStateMapper (
    private val throwable: Throwable,
    private val model: IdCaptureViewModel
) : (CaptureUiState) -> CaptureUiState {

    override fun invoke(viewState: CaptureUiState): CaptureUiState {
        // Presentable errors pass through unchanged, while others are converted with from; in
        // condensed layout the frame multiplier becomes 0.85, otherwise it stays as it was.
        return CaptureUiState.ErrorThereWasAProblem(
            viewState,
            if (this.throwable is IdCapturePresentableError) this.throwable else IdCapturePresentableError.from(
                this.throwable
            ),
            viewState.captureFrameSpec.copy(
                multiplier = if (model.shouldUseCondenseLayout) 0.85f else viewState.captureFrameSpec.multiplier
            )
        )
    }
}
