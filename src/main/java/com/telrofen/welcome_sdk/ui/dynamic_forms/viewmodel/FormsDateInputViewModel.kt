/*
 * Controls a date field's calendar dialog: clicking the text opens it, and confirming or
 * dismissing closes it, with confirm also storing the chosen date.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import java.util.Date

class FormsDateInputViewModel(uiState: FormsDateInputUiState) :
    BaseFormsViewModel<FormsDateInputUiState>(uiState) {

    fun onDateTextClicked() {
        _state.value = _state.value.copy(
            showCalendarDialog = true
        )
    }

    fun onDatePickerOkButtonClicked(selectedTimestamp: Long?) {
        // A null timestamp keeps the previous date, but the dialog still closes; Date reads the
        // value as epoch milliseconds.
        selectedTimestamp?.let {
            _state.value = _state.value.copy(
                selectedDate = Date(selectedTimestamp)
            )
        }
        _state.value = _state.value.copy(
            showCalendarDialog = false
        )
    }

    fun onDatePickerDismiss() {
        _state.value = _state.value.copy(
            showCalendarDialog = false
        )
    }
}
