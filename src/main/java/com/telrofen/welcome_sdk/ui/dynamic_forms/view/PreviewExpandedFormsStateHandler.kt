package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal class PreviewExpandedFormsStateHandler private constructor() : (FormsCountrySelectorUiState) -> Unit {

    companion object {
        // Control-flow counters
        private var counterA: Int = 1
        val instance = PreviewExpandedFormsStateHandler()
        private var counterB: Int = 0

        /**
         * counterA is already 1 here, so step is 110, counterB becomes 110 and the even step means
         * no exception.
         */
        init {
            val step: Int = counterA + 109
            counterB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    override fun invoke(state: FormsCountrySelectorUiState) {
        // From counterA 1, this gives counterB 98, then counterA 111 and counterB 90 in
        // onStateChanged, then counterA 59.
        counterB = (counterA + 97) % 128
        onStateChanged(state)
        counterA = (counterB + 97) % 128
    }

    private fun onStateChanged(state: FormsCountrySelectorUiState) {
        counterA = (counterB + 13) % 128
        counterB = (counterA + 107) % 128
    }
}
