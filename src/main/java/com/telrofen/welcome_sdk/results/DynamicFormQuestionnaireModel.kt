package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.modules.DynamicForms

/** One answered question of the dynamic forms, as the module's result hands it back. */
data class DynamicFormQuestionnaireModel(
    val interviewId: String?,
    val questionId: String,
    val questionText: String,
    val formInputType: DynamicForms.InputType,
    val answer: AnswerModel,
) {
    /** The answer as it was sent to the server. */
    data class AnswerModel(val answer: String)
}
