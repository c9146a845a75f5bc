package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

/** One question of the dynamic forms and the answer given so far. */
sealed interface FormsScreenUiState<T> {
    val id: String
    val questionText: String
    val formInputType: DynamicForms.InputType
    val answer: T

    fun hasAnswer(): Boolean
}

/** The page shown: its question, whether it is the last one, and whether its answer is being sent. */
data class FormsContainerUiState(
    val questionUiState: FormsScreenUiState<*>,
    val isLastPage: Boolean,
    val isLoading: Boolean = false,
)

/** What a question's screen asks of the form once its answer is accepted. */
enum class ActionEvent {
    GO_TO_NEXT
}

enum class TextInputType {
    TEXT, LONG_TEXT, NUMBER, EMAIL, PHONE, TAX_ID
}
