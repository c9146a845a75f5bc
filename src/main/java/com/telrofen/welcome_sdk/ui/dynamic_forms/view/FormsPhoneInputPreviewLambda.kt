/*
 * Accepts a phone-input UI state and ignores it, only stepping two counters that keep callCounterA
 * even and callCounterB odd.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState

private object FormsPhoneInputPreviewLambda : (FormsPhoneInputUiState) -> Unit {

    // Parity counters; their throwing branches are never reached.
    private var callCounterB: Int = 1
    private var callCounterA: Int = 0

    init {
        // Runs on first use of the object: 1 + 69 = 70, so callCounterA becomes 70 and the odd
        // test fails.
        val n0 = callCounterB + 69
        callCounterA = n0 % 128
        if (n0 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(param: FormsPhoneInputUiState) {
        val n0 = 2
        val n1 = n0 % 2
        val n2 = callCounterA + 77
        callCounterB = n2 % 128
        val n3 = n2 % 2

        val n4 = callCounterA + 105
        callCounterB = n4 % 128
        if (n4 % 2 == 0) {
            throw NullPointerException()
        }

        // callCounterB is odd here, so n5 is even (first call: 47 + 67 = 114) and callCounterA
        // stays even.
        val n5 = callCounterB + 67
        callCounterA = n5 % 128
        if (n5 % 2 != 0) {
            throw NullPointerException()
        }
    }

}
