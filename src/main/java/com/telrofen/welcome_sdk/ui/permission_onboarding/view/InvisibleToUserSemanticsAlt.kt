/*
 * Provides a second semantics block with the same effect as InvisibleToUserSemantics. When invoked
 * with a SemanticsPropertyReceiver, it sets the invisibleToUser property so accessibility services
 * skip the node.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * The opt-in is needed for the experimental invisibleToUser call.
 */
@OptIn(ExperimentalComposeUiApi::class)
private object InvisibleToUserSemanticsAlt : (SemanticsPropertyReceiver) -> Unit {

    /**
     * The receiver is the only input and nothing is returned, so the whole effect is the semantics
     * property set on that receiver.
     */
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        val dest = 2 % 2
        val dest2 = hintCounter + 87
        expiryCounter = dest2 % 128
        val dest3 = dest2 % 2
        val dest4 = 2 % 2
        val dest5 = expiryCounter + 61
        hintCounter = dest5 % 128
        if (dest5 % 2 != 0) {
            receiver.invisibleToUser()
            throw NullPointerException()
        }
        receiver.invisibleToUser()
        Unit
        if (dest3 == 0) {
            throw NullPointerException()
        }
        val dest6 = expiryCounter + 79
        hintCounter = dest6 % 128
        if (dest6 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private var expiryCounter = 1
    private var hintCounter = 0

    init {
        val dest = expiryCounter + 97
        hintCounter = dest % 128
        if (dest % 2 != 0) {
            val dest2 = null as Any
            dest2.hashCode()
            throw NullPointerException()
        }
    }
}
