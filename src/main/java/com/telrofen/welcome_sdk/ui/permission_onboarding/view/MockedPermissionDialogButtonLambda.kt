/*
 * Semantics callback that, when built with hidden true, marks the receiving node invisible to
 * accessibility services, and otherwise changes nothing. Both counters sit in the companion, so
 * every instance advances the same pair, each kept in 0..127 by modulo.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalComposeUiApi::class)
internal class MockedPermissionDialogButtonLambda(private val hidden: Boolean) :
    Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    private companion object {
        private var callCounter: Int = 0
        private var callIndex: Int = 1
    }

    /**
     * Implements Function1, so an instance can be passed wherever a SemanticsPropertyReceiver
     * block is expected.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val idx: Int = callIndex + 93
        callCounter = idx % 128
        if (idx % 2 != 0) {
            throw NullPointerException()
        }
        if (this.hidden) {
            val int2: Int = callCounter + 21
            callIndex = int2 % 128
            val lastCall: Int = int2 % 2
            receiver.invisibleToUser()
            if (lastCall == 0) {
                throw NullPointerException()
            }
        }
    }
}
