/*
 * Clears the country search on invoke: it tells the view model the clear button was clicked and
 * clears focus with force set. Around that call, two companion counters are stepped modulo 128,
 * and an odd sum before or after the call throws NullPointerException.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.ui.focus.FocusManager
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel

internal class ClearSearchActionLambda(
    private val viewModel: FormsCountrySelectorViewModel,
    private val focusManager: FocusManager
) : () -> Unit {

    override fun invoke() {
        // From the start values, step is 34 (parity 0) and invoke_2 leaves counterA at 95, so next
        // is 120 and the first call returns without throwing.
        val step: Int = counterA + 33
        counterB = step % 128
        val parity: Int = step % 2
        invoke_2()
        if (parity != 0) {
            throw NullPointerException()
        }
        val next: Int = counterA + 25
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        // Control-flow counters
        private var counterA: Int = 1
        private var counterB: Int = 0
    }

    fun invoke_2() {
        counterA = (counterB + 61) % 128
        viewModel.onClearButtonClicked()
        focusManager.clearFocus(true)
        counterB = (counterA + 91) % 128
    }
}
