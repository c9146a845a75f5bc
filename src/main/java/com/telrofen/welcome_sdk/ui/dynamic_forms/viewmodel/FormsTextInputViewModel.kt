/*
 * Handles a free-text form step: edits store the answer and clear the error. A click checks the
 * answer by textInputType only when shouldValidate is set, using ValidationUtils for EMAIL and
 * PHONE and accepting every other type. It then sets showError or emits GO_TO_NEXT.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.commons.utils.ValidationUtils
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType

class FormsTextInputViewModel(
    uiState: FormsTextInputUiState
) : BaseFormsViewModel<FormsTextInputUiState>(uiState){

    fun onTextChanged(newText: String) {
        _state.value = _state.value.copy(answer = newText, showError = false)
    }

    private fun isAnswerValid(): Boolean{
        val answer = state.value.answer
        return when (_state.value.textInputType) {
            TextInputType.EMAIL -> ValidationUtils.isValidEmail(answer)
            TextInputType.PHONE -> ValidationUtils.isValidPhone(answer)
            else -> true
        }
    }

    fun onButtonClicked(
    ){
        // When shouldValidate is off, any answer, even empty, goes straight to GO_TO_NEXT.
        if(_state.value.shouldValidate){
            if (!isAnswerValid()){
                _state.value = _state.value.copy(showError = true)
                return
            }
        }

        _state.value = _state.value.copy(actionEvent = ActionEvent.GO_TO_NEXT)
    }
}
