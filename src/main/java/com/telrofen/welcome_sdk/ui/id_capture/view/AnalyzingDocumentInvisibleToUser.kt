/*
 * Wraps the semantics call that hides a node from accessibility services in a reusable function
 * object.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

internal class AnalyzingDocumentInvisibleToUser : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The opt-in is needed because invisibleToUser is marked as experimental Compose UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.invisibleToUser()

    companion object {
        val INSTANCE = AnalyzingDocumentInvisibleToUser()
    }
}
