package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal class PreviewSelectedFormsStateHandler private constructor() : (FormsCountrySelectorUiState) -> Unit {

    companion object {
        // Control-flow counters
        private var counterA: Int = 1
        val instance = PreviewSelectedFormsStateHandler()
        private var counterB: Int = 0

        init {
            // This runs after instance is created and counterB is set to 0, giving counterB 58.
            counterB = (counterA + 57) % 128
        }
    }

    override fun invoke(state: FormsCountrySelectorUiState) {
        // On the first call, counterB is 44 and onStateChanged sees step 127, then sets counterA
        // to 57; next is 83, so counterA ends at 83 and nothing is thrown.
        counterB = (counterA + 43) % 128
        onStateChanged(state)
        val next: Int = counterB + 39
        counterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun onStateChanged(state: FormsCountrySelectorUiState) {
        val step: Int = counterB + 83
        counterA = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        counterA = (counterB + 13) % 128
    }
}
