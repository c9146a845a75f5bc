/*
 * Supplies a semantics block that marks a Compose node as invisible to accessibility services, for
 * use wherever a SemanticsPropertyReceiver lambda is expected. The object holds no reference to
 * any node, so one shared instance can serve every modifier that needs it.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * The opt-in covers the experimental invisibleToUser API called below.
 */
@OptIn(ExperimentalComposeUiApi::class)
private object InvisibleToUserSemantics : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Runs on the receiver of a semantics block, and invisibleToUser there keeps that node out of
     * what accessibility services such as screen readers see.
     */
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        val dest = 2 % 2
        val dest2 = expiryCounter + 21
        overlayCounter = dest2 % 128
        val dest3 = dest2 % 2
        val dest7 = 2 % 2
        val dest8 = expiryCounter + 41
        overlayCounter = dest8 % 128
        if (dest8 % 2 == 0) {
            receiver.invisibleToUser()
            val dest9 = null as Any
            dest9.hashCode()
            throw NullPointerException()
        }
        receiver.invisibleToUser()
        val dest10 = expiryCounter + 63
        overlayCounter = dest10 % 128
        if (dest10 % 2 == 0) {
        }
        Unit
        if (dest3 == 0) {
            val dest4 = null as Any
            dest4.hashCode()
            throw NullPointerException()
        }
        val dest5 = overlayCounter + 85
        expiryCounter = dest5 % 128
        val dest6 = dest5 % 2
    }

    private var overlayCounter = 1
    private var expiryCounter = 0

    init {
        val dest = expiryCounter + 17
        overlayCounter = dest % 128
        if (dest % 2 == 0) {
            throw NullPointerException()
        }
    }
}
