/*
 * Builds a Koin module that creates the dynamic forms view models on demand. The main forms view
 * model gets its form configuration and action handler from the caller, and the application and
 * repository from the container. The phone input view model also gets its UI state from the
 * caller's parameters, plus a country list, a phone number utility and a default country code.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.utils.LocaleUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each call returns a new Module, and every definition in it is a factory, so each injection
 * builds a new view model rather than sharing one.
 */
fun dynamicFormsModule(): Module = module {
    // Parameters: module configuration first, then the activity actions handler
    factory<DynamicFormsViewModel> { (forms: DynamicForms, handler: ActivityActionsHandler) ->
        DynamicFormsViewModel(
            androidApplication(),
            handler,
            forms,
            get<IncodeWelcomeRepository>(),
        )
    }

    // The UI state is looked up among the parameters by type. The country list and country code
    // are read from the Android context each time this factory runs.
    factory<FormsPhoneInputViewModel> { params ->
        FormsPhoneInputViewModel(
            params.get<FormsPhoneInputUiState>(),
            CountryListProvider.getCountries(androidContext()),
            get<PhoneNumberUtil>(),
            LocaleUtils.getCountryCode(androidContext())
        )
    }

    // This factory and the three below take no parameters and resolve their UI state by type from
    // the container.
    factory<FormsTextInputViewModel> {
        FormsTextInputViewModel(
            get<FormsTextInputUiState>()
        )
    }

    factory<FormsCountrySelectorViewModel> {
        FormsCountrySelectorViewModel(
            get<FormsCountrySelectorUiState>()
        )
    }

    factory<FormsYesNoViewModel> {
        FormsYesNoViewModel(
            get<FormsYesNoUiState>()
        )
    }

    factory<FormsDateInputViewModel> {
        FormsDateInputViewModel(
            get<FormsDateInputUiState>()
        )
    }
}
