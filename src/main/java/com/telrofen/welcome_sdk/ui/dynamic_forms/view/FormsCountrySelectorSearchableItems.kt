/*
 * Emits one lazy-list row per entry of state.filteredOptions, each drawn by OptionItem with a
 * SearchableTextFieldCountryLambda built from the view model and focus manager. Companion
 * counters, shared by every instance, are stepped before and after the rows and keep callCounterA
 * even and callCounterB odd.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.focus.FocusManager

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel

private class FormsCountrySelectorSearchableItems(
    private val state: FormsCountrySelectorUiState,
    private val model: FormsCountrySelectorViewModel,
    private val manager: FocusManager,
) : (LazyListScope) -> Unit {

    companion object {
        // Parity counters; their throwing branches are never reached.
        private var callCounterB: Int = 1
        private var callCounterA: Int = 0
    }

    /**
     * The options list is read on each call, so an empty list adds no rows.
     */
    override fun invoke(scope: LazyListScope) {
        val i = 2
        val j = i % 2
        // With callCounterA even, entry is odd (first call: 0 + 29 = 29), so entryParity is 1.
        val entry = callCounterA + 29
        callCounterB = entry % 128
        val entryParity = entry % 2

        val list = state.filteredOptions
        val viewModel = model
        val focusManager = manager
        scope.items(list) { item ->
            OptionItem(item, SearchableTextFieldCountryLambda(viewModel, focusManager))
        }
        val n0 = callCounterB + 83
        callCounterA = n0 % 128
        val n1 = n0 % 2

        if (entryParity == 0) {
            val z = 98 / 0
        }
        // n0 was odd plus 83, hence even, so exit is odd (first call: 112 + 77 = 189).
        val exit = callCounterA + 77
        callCounterB = exit % 128
        if (exit % 2 == 0) {
            val z = 54 / 0
        }
    }
}
