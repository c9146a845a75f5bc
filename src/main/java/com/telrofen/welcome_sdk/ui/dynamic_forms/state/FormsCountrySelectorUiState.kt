package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

/** A country question: the countries to choose from, the search typed so far and the choice made. */
data class FormsCountrySelectorUiState(
    override val id: String = "",
    override val questionText: String = "",
    override val formInputType: DynamicForms.InputType = DynamicForms.InputType.COUNTRY,
    val allOptions: List<CountryUiState> = emptyList(),
    val filteredOptions: List<CountryUiState> = allOptions,
    val selectedCountry: CountryUiState? = null,
    val inputText: String = "",
    val isDropdownExpanded: Boolean = false,
    val placeholder: String = "",
    val errorText: String = "",
) : FormsScreenUiState<FormsCountrySelectorUiState.CountryUiState?> {
    override val answer: CountryUiState? get() = selectedCountry

    override fun hasAnswer(): Boolean = selectedCountry != null

    /** A country as the list shows it; [inputHint] is its phone prefix. */
    data class CountryUiState(
        val name: String,
        val inputHint: String = "",
        val code: String = "",
        val flagEmoji: String = "",
    )
}
