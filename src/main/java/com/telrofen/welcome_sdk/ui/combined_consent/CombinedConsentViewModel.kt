package com.telrofen.welcome_sdk.ui.combined_consent

import androidx.lifecycle.viewModelScope
import com.telrofen.welcome_sdk.ModuleResultsBus
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.utils.MarkdownHtmlHelper
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.Consent
import com.telrofen.welcome_sdk.data.remote.beans.SendCombinedConsentRequest
import com.telrofen.welcome_sdk.modules.CombinedConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CombinedConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the combined consent named by the module (its terms as HTML and its checkboxes), keeps the
 * ticks, signs it and publishes the module's result; a quit attempt publishes USER_CANCELLED.
 */
class CombinedConsentViewModel(
    private val repository: IncodeWelcomeRepository,
    private val consent: CombinedConsent,
    private val screenNameHolder: ScreenNameHolder,
    private val activityActionsHandler: ActivityActionsHandler,
    private val markdownHtmlHelper: MarkdownHtmlHelper,
) : BaseViewModel() {

    data class UiState(
        val languageConsentId: String = "",
        val title: String = "",
        val terms: String = "",
        val consents: List<Consent> = emptyList()
    )

    private val mutableState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = mutableState

    private val disposables = CompositeDisposable()

    // The facade has no bus of its own for this module: its results go out on ModuleResultsBus.
    private val resultSubject = PublishSubject.create<CombinedConsentResult>().also { subject ->
        disposables.add(subject.subscribe { ModuleResultsBus.publishResult(it) })
    }

    init {
        disposables.add(
            repository.getCombinedConsent(Modules.COMBINED_CONSENT.name, consent.combinedConsents)
                .map { response ->
                    UiState(
                        languageConsentId = response.languageConsentId,
                        title = response.title,
                        terms = MarkdownHtmlHelper.fillTemplate(markdownHtmlHelper.readAsset(), response.terms),
                        consents = response.consents
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loaded -> mutableState.value = loaded }, { error -> finishWithError(error) })
        )
        viewModelScope.launch {
            activityActionsHandler.moduleQuitAttempt.collect {
                publish(ConfigCancelAction()() as CombinedConsentResult)
            }
        }
        viewModelScope.launch {
            moduleResultProcessedState.first { it }
            activityActionsHandler.closeScreenAction()
        }
    }

    fun updateCheckboxState(checkboxId: String, checked: Boolean) {
        mutableState.update { state ->
            state.copy(consents = state.consents.map {
                if (it.checkboxId == checkboxId) it.copy(isChecked = checked) else it
            })
        }
    }

    fun sendCombinedConsent() {
        val current = state.value
        val request = SendCombinedConsentRequest(
            current.languageConsentId,
            current.consents.associate { it.checkboxId to it.isChecked }
        )
        disposables.add(
            repository.signCombinedConsent(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ publish(CombinedConsentResult(ResultCode.SUCCESS)) }, { error -> finishWithError(error) })
        )
    }

    private fun finishWithError(error: Throwable) {
        Timber.e(error)
        publish(CombinedConsentResult(ResultCode.ERROR).apply { this.error = error })
    }

    private fun publish(result: CombinedConsentResult) {
        publishResult(resultSubject, result)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
