/*
 * Drives a searchable country dropdown by replacing the shared state with a modified copy on each
 * user event; typing filters the options, and picking or clearing closes the list.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FormsCountrySelectorViewModel(uiState: FormsCountrySelectorUiState) :
    BaseFormsViewModel<FormsCountrySelectorUiState>(uiState) {

    fun onItemSelected(selectedCountry: FormsCountrySelectorUiState.CountryUiState) {
        // Selecting leaves filteredOptions as it was, so the list keeps its last filter.
        _state.value = _state.value.copy(
            selectedCountry = selectedCountry,
            inputText = selectedCountry.name,
            isDropdownExpanded = false
        )
    }

    fun onTextChanged(newText: String) {
        _state.value = _state.value.copy(
            inputText = newText,
            filteredOptions = _state.value.allOptions.filter {
                // Case-insensitive substring match, so empty text keeps every option; for example,
                // "ge" keeps both "Germany" and "Niger".
                it.name.lowercase().contains(newText.lowercase())
            }
        )
    }

    fun onTextFieldFocusChanged(isFocused: Boolean) {
        viewModelScope.launch {
            // Expansion follows focus only after 300 ms, and every launched call still applies, so
            // the last one to finish wins.
            delay(300L)
            _state.value = _state.value.copy(isDropdownExpanded = isFocused)
        }
    }

    fun onClearButtonClicked() {
        _state.value = _state.value.copy(
            selectedCountry = null,
            inputText = "",
            isDropdownExpanded = false
        )
    }
}
