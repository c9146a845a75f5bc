package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel

@Composable
internal fun RowScope.SearchableTextFieldLambda(
    viewModel: FormsCountrySelectorViewModel,
    state: FormsCountrySelectorUiState,
    focusManager: FocusManager,
) {
    AnimatedVisibility(visible = state.searchedText.isNotEmpty(), content = {
        SearchableTextFieldContent(
            viewModel = viewModel,
            focusManager = focusManager
        )
    })
}
