/*
 * A stateless singleton Function1 taking an IdCaptureUiEvent and returning Unit. It fits wherever
 * an event callback of that type is required.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object PreviewCaptureScreenSmallEstateLambda : Lambda<Unit>(1), Function1<IdCaptureUiEvent, Unit> {
    override fun invoke(event: IdCaptureUiEvent) {
        // The preview ignores UI events.
    }
}
