/*
 * A no-argument callback that sends exactly one HelpCloseClicked event to the supplied handler
 * each time it is invoked.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class HelpCloseAction(
    private val onEvent: (IdCaptureUiEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        emitEvent()
    }

    private fun emitEvent() {
        onEvent(IdCaptureUiEvent.HelpCloseClicked)
    }
}
