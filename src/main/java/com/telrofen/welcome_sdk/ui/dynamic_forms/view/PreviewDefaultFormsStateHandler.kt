package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal class PreviewDefaultFormsStateHandler private constructor() : (FormsCountrySelectorUiState) -> Unit {

    companion object {
        // Control-flow counters
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * instance is built after both counters are set, and the init block then makes counterB
         * 63.
         */
        val instance = PreviewDefaultFormsStateHandler()

        init {
            counterB = (counterA + 63) % 128
        }
    }

    override fun invoke(state: FormsCountrySelectorUiState) {
        // On the first call, step is 45 (odd). onStateChanged sets counterA to 40 and gets next
        // 129 (odd, so counterB is 1), so nothing is thrown and counterB ends at 33.
        val step: Int = counterA + 45
        counterB = step % 128
        val parity: Int = step % 2
        onStateChanged(state)
        if (parity == 0) {
            throw NullPointerException()
        }
        counterB = (counterA + 121) % 128
    }

    private fun onStateChanged(state: FormsCountrySelectorUiState) {
        counterA = (counterB + 123) % 128
        val next: Int = counterA + 89
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
