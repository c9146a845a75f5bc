package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf

// (Its own file name: the compiled singletons of the original DynamicFormsContainerScreen.kt stand in ComposableSingletons.kt.)
/**
 * The form's current page under a close button: each question gets its own view model, made from the
 * question's state, and hands its answered state to [viewModel] to go on.
 */
@Composable
internal fun DynamicFormsContainerScreen(viewModel: DynamicFormsViewModel, onClose: () -> Unit) {
    val state = viewModel.state.collectAsState().value
    val koin = getKoin()
    Column(modifier = Modifier.fillMaxSize().background(IncodeLegacyTheme.Color.White)) {
        @Suppress("UNCHECKED_CAST")
        IconButton(
            onClick = onClose,
            content = `ComposableSingletons$DynamicFormsContainerScreenKt`.getLambda_1() as @Composable () -> Unit,
        )
        key(state.questionUiState) {
            when (val question = state.questionUiState) {
                is FormsTextInputUiState -> FormsTextInputScreen(
                    remember { koin.get { parametersOf(question) } }, state.isLastPage, state.isLoading,
                ) { viewModel.onButtonClicked(it) }

                is FormsPhoneInputUiState -> FormsPhoneInputScreen(
                    remember { koin.get { parametersOf(question) } }, state.isLastPage, state.isLoading,
                ) { viewModel.onButtonClicked(it) }

                is FormsCountrySelectorUiState -> FormsCountrySelectorScreen(
                    remember { koin.get { parametersOf(question) } }, state.isLastPage, state.isLoading,
                ) { viewModel.onButtonClicked(it) }

                is FormsYesNoUiState -> FormsYesNoScreen(
                    remember { koin.get { parametersOf(question) } }, state.isLastPage, state.isLoading,
                ) { viewModel.onButtonClicked(it) }

                is FormsDateInputUiState -> FormsDateInputScreen(
                    remember { koin.get { parametersOf(question) } },
                    isLoading = state.isLoading,
                    isFontScaleApplied = state.isLastPage,
                ) { viewModel.onButtonClicked(it) }
            }
        }
    }
}
