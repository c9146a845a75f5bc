/*
 * Names each action the ID capture screen reports as a payload-free singleton, so a when over the
 * sealed interface can be exhaustive.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event

internal sealed interface IdCaptureUiEvent {
    object ContinueClicked : IdCaptureUiEvent
    object RetakeScanClicked : IdCaptureUiEvent
    object ScanTheFrontClicked : IdCaptureUiEvent
    object ScanTheBackClicked : IdCaptureUiEvent
    object ManualCaptureClicked : IdCaptureUiEvent
    object HelpClicked : IdCaptureUiEvent
    object HelpCloseClicked : IdCaptureUiEvent
    object HelpManualScanClicked : IdCaptureUiEvent
    object HelpScanClicked : IdCaptureUiEvent
    object RetryClicked : IdCaptureUiEvent
    /**
     * Signals a device condition rather than a tap.
     */
    object SmallScreenDeviceDetected : IdCaptureUiEvent
}
