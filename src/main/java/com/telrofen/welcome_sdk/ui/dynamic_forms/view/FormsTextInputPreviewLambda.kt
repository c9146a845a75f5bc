/*
 * Accepts a text-input UI state and ignores it, only stepping two counters that keep callCounterA
 * even and callCounterB odd.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState

private object FormsTextInputPreviewLambda : (FormsTextInputUiState) -> Unit {

    // Parity counters; their throwing branches are never reached.
    private var callCounterB: Int = 1
    private var callCounterA: Int = 0

    init {
        val n0 = callCounterA + 31
        callCounterB = n0 % 128
        if (n0 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(param: FormsTextInputUiState) {
        val n0 = 2
        val n1 = n0 % 2
        // callCounterA is even, so n2 and n3 are odd (first call: 0 + 5 = 5, n3 = 1).
        val n2 = callCounterA + 5
        callCounterB = n2 % 128
        val n3 = n2 % 2

        // Odd plus 77 is even (first call: 5 + 77 = 82), so callCounterA stays even.
        val n4 = callCounterB + 77
        callCounterA = n4 % 128
        if (n4 % 2 != 0) {
            throw NullPointerException()
        }

        if (n3 == 0) {
            throw NullPointerException()
        }
    }

}
