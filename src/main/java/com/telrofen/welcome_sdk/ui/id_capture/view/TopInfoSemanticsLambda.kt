/*
 * A semantics block singleton that marks the receiving node as an assertive live region.
 * Accessibility services then announce its content changes immediately, interrupting speech in
 * progress.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object TopInfoSemanticsLambda : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Assertive
    }
}
