package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms
import java.text.DateFormat
import java.util.Date

data class FormsDateInputUiState(
    override val id: String = "",
    override val questionText: String = "",
    override val formInputType: DynamicForms.InputType = DynamicForms.InputType.DATE,
    val selectedDate: Date? = null,
    val showCalendarDialog: Boolean = false,
    val placeholder: String = "",
    val errorText: String = "",
) : FormsScreenUiState<Date?> {
    override val answer: Date? get() = selectedDate

    /** The chosen date in the user's locale, empty until one is chosen. */
    val answerFormatted: String get() = selectedDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }.orEmpty()

    override fun hasAnswer(): Boolean = selectedDate != null
}
