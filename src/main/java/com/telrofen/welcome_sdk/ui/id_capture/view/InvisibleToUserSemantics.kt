/*
 * A semantics block that marks its node invisible to the user, so accessibility services skip it.
 * The opt-in is needed because invisibleToUser is experimental.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

@OptIn(ExperimentalComposeUiApi::class)
private object InvisibleToUserSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.invisibleToUser()
    }
}
