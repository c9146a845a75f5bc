/*
 * Turns the configured form screens into one flat sequence of single-question pages and exposes
 * the current page through a state flow. Each button press formats the answer and submits it on
 * the IO dispatcher, then records it. It then either moves to the next page or, on the last page,
 * publishes all collected answers and closes the screen. Errors seen while submitting are logged
 * and kept, and the final result carries the most recent one while reporting SUCCESS. Cancelling
 * sends a separate USER_CANCELLED result on the same bus.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.extensions.isTrue
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.results.DynamicFormQuestionnaireModel
import com.telrofen.welcome_sdk.results.DynamicFormsResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsContainerUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsScreenUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class DynamicFormsViewModel(
    private val application: Application,
    private val activityActionsHandler: ActivityActionsHandler,
    private val dynamicForms: DynamicForms,
    private val repo: IncodeWelcomeRepository,
    private val dispatcherIo: CoroutineDispatcher = Dispatchers.IO,
    private val dispatcherMain: CoroutineDispatcher = Dispatchers.Main
) : BaseViewModel() {

    /**
     * Holds one page state per question across all screens, in screen order; it is lateinit
     * because buildQuestions assigns it during init.
     */
    private lateinit var allQuestions: List<FormsContainerUiState>
    /**
     * Index into allQuestions of the page on display; it starts at 0 to match the initial state.
     */
    private var currentPage = 0
    /**
     * Grows by one entry per button press, in the order the pages were answered.
     */
    private val formAnswers: MutableList<DynamicFormQuestionnaireModel> = mutableListOf()
    /**
     * Overwritten on each submission failure, so only the latest throwable reaches the result.
     */
    private var error: Throwable? = null

    private val _state: MutableStateFlow<FormsContainerUiState>
    val state: StateFlow<FormsContainerUiState> get() = _state

    /**
     * buildQuestions must run before _state is created, because the initial state is the first
     * built page; with no questions, first() throws NoSuchElementException.
     */
    init {
        buildQuestions()
        _state = MutableStateFlow(allQuestions.first())
    }

    private fun buildQuestions(){
        // Flattening drops screen boundaries, so two screens with 2 and 3 questions become five
        // pages indexed 0 to 4.
        val questions = dynamicForms.screens.flatMap { it.questions }
        allQuestions = questions
            .mapIndexed { index, question ->
                val uiState = when (question.inputType) {
                    // TEXT, EMAIL, CPF and NUMBER all share the text input state and differ only
                    // in textInputType; CPF maps to TAX_ID.
                    DynamicForms.InputType.TEXT -> FormsTextInputUiState(
                        id = question.id,
                        questionText = question.question,
                        formInputType = question.inputType,
                        textInputType = TextInputType.TEXT
                    )

                    DynamicForms.InputType.EMAIL -> FormsTextInputUiState(
                        id = question.id,
                        questionText = question.question,
                        formInputType = question.inputType,
                        textInputType = TextInputType.EMAIL
                    )

                    DynamicForms.InputType.CPF -> FormsTextInputUiState(
                        id = question.id,
                        questionText = question.question,
                        formInputType = question.inputType,
                        textInputType = TextInputType.TAX_ID
                    )

                    DynamicForms.InputType.NUMBER -> FormsTextInputUiState(
                        id = question.id,
                        questionText = question.question,
                        formInputType = question.inputType,
                        textInputType = TextInputType.NUMBER
                    )

                    // Phone, date and yes/no states take no formInputType argument here, unlike
                    // the text and country states.
                    DynamicForms.InputType.PHONE -> FormsPhoneInputUiState(
                        id = question.id,
                        questionText = question.question
                    )

                    DynamicForms.InputType.DATE -> FormsDateInputUiState(
                        id = question.id,
                        questionText = question.question
                    )

                    DynamicForms.InputType.YESNO -> FormsYesNoUiState(
                        id = question.id,
                        questionText = question.question
                    )

                    // COUNTRY and NATIONALITY build identical selectors, and each such question
                    // reads the country list again through countryUiStates.
                    DynamicForms.InputType.COUNTRY -> FormsCountrySelectorUiState(
                        id = question.id,
                        questionText = question.question,
                        formInputType = question.inputType,
                        allOptions = countryUiStates()
                    )

                    DynamicForms.InputType.NATIONALITY -> FormsCountrySelectorUiState(
                        id = question.id,
                        questionText = question.question,
                        formInputType = question.inputType,
                        allOptions = countryUiStates()
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
                // isLastPage is true only for the final flattened index, so in the five-page
                // example only page 4 is marked last.
                FormsContainerUiState(
                    questionUiState = uiState,
                    isLastPage = index == questions.lastIndex
                )
            }
    }

    /**
     * Marks the shown page as loading before the background work starts, so the UI can reflect the
     * pending submission.
     */
    fun onButtonClicked(currentState: FormsScreenUiState<*>) {
        _state.value = _state.value.copy(
            isLoading = true
        )
        viewModelScope.launch(dispatcherIo) {
            // The answer text comes from the state passed in by the caller, not from _state.
            val answer = currentState.getAnswerApiRequestFormatted()

            // Submit
            repo.submitDynamicForm(
                currentState.id,
                answer
            ).doOnError {
                // Errors are logged and stored in the view model's error field for the final
                // result.
                Timber.w(it)
                error = it
            }.blockingGet()

            // Keep the answer for the final result
            val curState = _state.value.questionUiState
            formAnswers.add(
                DynamicFormQuestionnaireModel(
                    interviewId = repo.getInterviewId(),
                    questionId = curState.id,
                    questionText = curState.questionText,
                    formInputType = curState.formInputType,
                    answer = DynamicFormQuestionnaireModel.AnswerModel(
                        answer
                    )
                )
            )

            // Switches to the main dispatcher so the state update, result publishing and screen
            // closing all run there.
            withContext(dispatcherMain) {
                // Compares the page index with the last index, so with five pages the press on
                // page 4 publishes the result instead of advancing.
                if (currentPage == allQuestions.lastIndex){
                    publishResult(
                        DynamicFormsResult(
                            resultCode = ResultCode.SUCCESS,
                            error = error,
                            formAnswers = formAnswers
                        )
                    )
                    // Closes the screen after publishing, and the return skips the page advance
                    // below.
                    activityActionsHandler.closeScreenAction.invoke()
                    return@withContext
                }
                // Assigning the next prebuilt page replaces the loading copy that was set at the
                // start of the press.
                currentPage++
                _state.value = allQuestions[currentPage]
            }
        }
    }

    private fun publishResult(result: DynamicFormsResult) {
        // Routes the result to the SDK's dynamic forms bus through the base class helper.
        publishResult(IncodeWelcome.getInstance().dynamicFormsBus, result)
    }

    /**
     * Copies each country's name, phone prefix, code and flag into a selector option.
     */
    private fun countryUiStates(): List<FormsCountrySelectorUiState.CountryUiState> =
        CountryListProvider.getCountries(application.applicationContext).map {
            FormsCountrySelectorUiState.CountryUiState(
                it.name,
                it.phonePrefix,
                it.code,
                it.flag
            )
        }

    // Formats the answer as it is sent to the API
    private fun FormsScreenUiState<*>.getAnswerApiRequestFormatted(): String {
        // The when expression has no else, so it must cover every FormsScreenUiState subtype, and
        // a new subtype needs a branch here.
        return when (this) {

            is FormsCountrySelectorUiState -> {
                // Sends the selected country's code, or an empty string when nothing is selected.
                this.answer?.code.orEmpty()
            }

            is FormsDateInputUiState -> {
                // Sends the date's time value as text; with no date chosen, the null receiver
                // makes this the string "null".
                this.answer?.time.toString()
            }

            is FormsTextInputUiState -> {
                this.answer
            }

            is FormsPhoneInputUiState -> {
                this.answer
            }

            is FormsYesNoUiState -> {
                // Turns the yes/no answer into text through isTrue, so the API receives the string
                // form of that result.
                this.answer.isTrue().toString()
            }
        }
    }

    /**
     * Emits straight onto the bus instead of using publishResult, and does not invoke
     * closeScreenAction itself.
     */
    fun onUserCancelled() {
        IncodeWelcome.getInstance().dynamicFormsBus.onNext(
            DynamicFormsResult(ResultCode.USER_CANCELLED)
        )
    }
}
