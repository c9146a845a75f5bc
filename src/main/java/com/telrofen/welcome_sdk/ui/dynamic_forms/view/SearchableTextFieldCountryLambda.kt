/*
 * Handles a country pick: the chosen row's state goes to the view model first, and then focus
 * leaves the field.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.ui.focus.FocusManager
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import kotlin.jvm.internal.Lambda

internal class SearchableTextFieldCountryLambda(
    private val viewModel: FormsCountrySelectorViewModel,
    private val focusManager: FocusManager,
) : Lambda<Unit>(1),
    ((FormsCountrySelectorUiState.CountryUiState) -> Unit) {
    override fun invoke(state: FormsCountrySelectorUiState.CountryUiState) {
        viewModel.onItemSelected(state)
        // Passing true forces focus to clear even when the focused element would otherwise keep
        // it.
        focusManager.clearFocus(true)
    }
}
