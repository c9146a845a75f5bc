package com.telrofen.dynamic_forms

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState.CountryUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

/** The rules of the dynamic forms' question screens. */
class FormsViewModelsTest {

    @Test
    fun countrySearchIgnoresCaseAndChoosingOrClearingClosesTheList() {
        val mexico = CountryUiState("Mexico", "+52", "MX")
        val vm = FormsCountrySelectorViewModel(FormsCountrySelectorUiState(
            allOptions = listOf(mexico, CountryUiState("Chile", "+56", "CL"), CountryUiState("Mali", "+223", "ML")),
            isDropdownExpanded = true))
        vm.onTextChanged("mEx")
        assertEquals(listOf(mexico), vm.state.value.filteredOptions)
        vm.onTextChanged("")
        assertEquals(3, vm.state.value.filteredOptions.size)
        vm.onItemSelected(mexico)
        assertEquals(mexico, vm.state.value.answer)
        assertEquals("Mexico", vm.state.value.inputText)
        assertFalse(vm.state.value.isDropdownExpanded)
        vm.onClearButtonClicked()
        assertNull(vm.state.value.answer)
        assertEquals("", vm.state.value.inputText)
    }

    @Test
    fun dateDialogClosesOnOkAndKeepsTheOldDateWhenNoneWasPicked() {
        val vm = FormsDateInputViewModel(FormsDateInputUiState())
        vm.onDateTextClicked()
        vm.onDatePickerOkButtonClicked(86_400_000L)
        assertEquals(Date(86_400_000L), vm.state.value.answer)
        assertFalse(vm.state.value.showCalendarDialog)
        vm.onDateTextClicked()
        vm.onDatePickerOkButtonClicked(null)
        assertEquals(Date(86_400_000L), vm.state.value.answer)
        assertFalse(vm.state.value.showCalendarDialog)
    }

    @Test
    fun freeTextAnswersGoOnWithoutAFormatCheckAndTypingClearsTheError() {
        val vm = FormsTextInputViewModel(FormsTextInputUiState(textInputType = TextInputType.TAX_ID, showError = true))
        vm.onTextChanged("anything")
        assertFalse(vm.state.value.showError)
        vm.onButtonClicked()
        assertEquals(ActionEvent.GO_TO_NEXT, vm.state.value.actionEvent)
    }
}
