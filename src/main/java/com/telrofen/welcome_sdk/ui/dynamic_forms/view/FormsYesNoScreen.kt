/*
 * Shows a yes/no question as a title, a fixed subtitle and two radio options, with a bottom button
 * container below them. The screen reads its state from the view model's state flow, and tapping
 * an option calls onAnswerSelected with true or false. The new state then recomposes the screen
 * and moves the selection marks. Whether an answer exists is passed to the bottom container, and
 * its click hands the current state to the caller's onNextClick.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.isFalse
import com.telrofen.welcome_sdk.commons.extensions.isTrue
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData

@Composable
fun FormsYesNoScreen(
    viewModel: FormsYesNoViewModel,
    isNextButtonEnabled: Boolean,
    isLastPage: Boolean,
    onNextClick: (FormsYesNoUiState) -> Unit
) {
    // collectAsState recomposes the screen on each emission, so reading the value here gives this
    // composition a snapshot that the option marks and the next callback all share.
    val state = viewModel.state.collectAsState().value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
    ) {
        Text(text = state.questionText, style = IncodeLegacyTheme.Typography.title)
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.onboard_sdk_document_dynamic_forms_single_select_subtitle),
            style = IncodeLegacyTheme.Typography.body.copy(color = IncodeLegacyTheme.Color.secondaryText)
        )
        Spacer(Modifier.height(8.dp))

        // Each option's mark comes from the shared answer, so Yes shows selected only when
        // answer.isTrue() holds and No only when answer.isFalse() holds.
        AnswerOption(
            text = stringResource(R.string.onboard_sdk_results_yes),
            selected = state.answer.isTrue(),
            onClick = { viewModel.onAnswerSelected(true) }
        )
        AnswerOption(
            text = stringResource(R.string.onboard_sdk_results_no),
            selected = state.answer.isFalse(),
            onClick = { viewModel.onAnswerSelected(false) }
        )
        // Inside the Column this weighted spacer takes the leftover height and pushes the bottom
        // container below the options.
        Spacer(Modifier.weight(1f))
        // The third flag is state.hasAnswer(), and the click lambda sends the state snapshot taken
        // in this composition to onNextClick.
        BottomButtonContainer(isNextButtonEnabled, isLastPage, state.hasAnswer()) {
            onNextClick(state)
        }
    }
}

@Composable
private fun Preview_FormsYesNoScreen() {
    // The two positional false values fill isNextButtonEnabled and isLastPage in order.
    FormsYesNoScreen(
        viewModel = PreviewData.getFormsYesNoViewModel(),
        false,
        false,
        onNextClick = {}
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AnswerOption(text: String, selected: Boolean, onClick: () -> Unit) {
    // The radio button and its label sit in one row centered vertically, with 10dp between them.
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Radio button without the enforced minimum touch-target size
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = Modifier.padding(vertical = 4.dp)
            )
        }
        Spacer(Modifier.width(10.dp))
        // copy() with no arguments returns a style equal to the theme body style.
        Text(text, style = IncodeLegacyTheme.Typography.body.copy())
    }
}
