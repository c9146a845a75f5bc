/*
 * Accepts a yes/no UI state and ignores it, only stepping two counters that keep callCounterA even
 * and callCounterB odd.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState

private object FormsYesNoPreviewLambda : (FormsYesNoUiState) -> Unit {

    // Parity counters; their throwing branches are never reached.
    private var callCounterB: Int = 1
    private var callCounterA: Int = 0

    init {
        val n0 = callCounterA + 15
        callCounterB = n0 % 128
        val n1 = n0 % 2
    }

    override fun invoke(param: FormsYesNoUiState) {
        val n0 = 2
        val n1 = n0 % 2
        // Odd callCounterB plus 71 is even (first call: 15 + 71 = 86), so callCounterA stays even.
        val n2 = callCounterB + 71
        callCounterA = n2 % 128
        val n3 = n2 % 2

        // Each later step adds an odd number to the even callCounterA, so n4, n5 and n6 are odd
        // (86 + 75 = 161) and callCounterB ends odd.
        val n4 = callCounterA + 75
        callCounterB = n4 % 128
        if (n4 % 2 == 0) {
            throw NullPointerException()
        }
        val n5 = callCounterA + 47
        callCounterB = n5 % 128
        if (n5 % 2 == 0) {
            throw NullPointerException()
        }

        val n6 = callCounterA + 39
        callCounterB = n6 % 128
        val n7 = n6 % 2
    }

}
