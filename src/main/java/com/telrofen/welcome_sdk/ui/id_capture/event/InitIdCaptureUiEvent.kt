/*
 * Models events from the setup steps that come before ID capture.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event

internal sealed interface InitIdCaptureUiEvent {
    object PermissionGranted : InitIdCaptureUiEvent
    object ContinueFromTutorial : InitIdCaptureUiEvent

    /**
     * Nests the document choices so one branch can match either selection.
     */
    sealed class DocumentSelectionUiEventInit : InitIdCaptureUiEvent {
        object IdentityCardSelected : DocumentSelectionUiEventInit()
        object PassportSelected : DocumentSelectionUiEventInit()
    }
}
