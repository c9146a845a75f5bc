package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

data class FormsTextInputUiState(
    override val id: String = "",
    override val questionText: String = "",
    override val formInputType: DynamicForms.InputType = DynamicForms.InputType.TEXT,
    val textInputType: TextInputType = TextInputType.TEXT,
    override val answer: String = "",
    val showError: Boolean = false,
    val shouldValidate: Boolean = true,
    val actionEvent: ActionEvent? = null,
    val placeholder: String = "",
    val errorText: String = "",
) : FormsScreenUiState<String> {
    override fun hasAnswer(): Boolean = answer.isNotBlank()
}

data class FormsPhoneInputUiState(
    override val id: String = "",
    override val questionText: String = "",
    override val formInputType: DynamicForms.InputType = DynamicForms.InputType.PHONE,
    override val answer: String = "",
    /** The country the number typed so far belongs to, when it is known. */
    val countryName: String? = null,
    val flagEmoji: String? = null,
    val showError: Boolean = false,
    val actionEvent: ActionEvent? = null,
    val placeholder: String = "",
    val errorText: String = "",
) : FormsScreenUiState<String> {
    override fun hasAnswer(): Boolean = answer.isNotBlank()
}

data class FormsYesNoUiState(
    override val id: String = "",
    override val questionText: String = "",
    override val formInputType: DynamicForms.InputType = DynamicForms.InputType.YESNO,
    override val answer: Boolean? = null,
    val errorText: String = "",
    val imgSrc: String = "",
    val hasInfoDialog: Boolean = false,
) : FormsScreenUiState<Boolean?> {
    override fun hasAnswer(): Boolean = answer != null
}
