/*
 * Renders one date question of a dynamic form: the question text, a subtitle, a bordered tappable
 * field showing the formatted answer, and a bottom action button. Data flows one way, from the
 * view model's state flow into this layout. User actions flow back to the view model: tapping the
 * field, and dismissing or confirming the date picker. Whether the picker dialog appears is
 * decided solely by the state's showCalendarDialog flag. The continue button hands the current
 * state to the caller's navigation callback.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData
import com.telrofen.welcome_sdk.ui.theme.IncodeDialogDatePicker

@Composable
fun FormsDateInputScreen(
    formsDateInputViewModel: FormsDateInputViewModel,
    isLoading: Boolean,
    isFontScaleApplied: Boolean,
    navigateToNextStep: (state: FormsDateInputUiState) -> Unit
) {
    // Reading the collected value makes every new state emission recompose the screen, and each
    // lambda below captures the state from that pass.
    val state = formsDateInputViewModel.state.collectAsState().value

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.questionText,
            style = IncodeLegacyTheme.Typography.decodeString()
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The decodeKey result is cast to TextStyle before recoloring, so a result of any other
        // type throws ClassCastException here.
        Text(
            text = stringResource(R.string.onboard_sdk_document_dynamic_forms_input_text_subtitle),
            style = (IncodeLegacyTheme.Typography.decodeKey(
                arrayOf(),
                -595189612,
                595189612,
                System.currentTimeMillis().toInt()
            ) as TextStyle).copy(
                color = IncodeLegacyTheme.Color.subtitleText()
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The answer is read-only text rather than an input field, so it can only change through
        // the picker. Clickable is placed before padding, so the tap area includes the inner 16dp
        // padding.
        Text(
            text = state.answerFormatted,
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 2.dp,
                    color = IncodeLegacyTheme.Color.inputBorder(),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable {
                    formsDateInputViewModel.onDateTextClicked()
                }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            style = IncodeLegacyTheme.Typography.fontSizeLarge().copy(
                fontWeight = FontWeight.SemiBold
            )
        )
        // Weight takes the Column's remaining height and pushes the button container to the bottom
        // when the Column's height is bounded.
        Spacer(modifier = Modifier.weight(1f))

        // The button stays disabled until hasAnswer() is true, and a click passes the state
        // captured in this composition.
        BottomButtonContainer(
            isButtonLoading = isLoading,
            isLastPage = isFontScaleApplied,
            isButtonEnabled = state.hasAnswer(),
            onButtonClick = { navigateToNextStep(state) }
        )

        // The dialog stays composed as long as the flag is true, so it closes only when the view
        // model clears the flag in state.
        if (state.showCalendarDialog) {
            IncodeDialogDatePicker(
                onDismiss = { formsDateInputViewModel.onDatePickerDismiss() },
                onOkClick = {
                    formsDateInputViewModel.onDatePickerOkButtonClicked(it)
                }
            )
        }
    }
}

/**
 * The preview feeds the screen a view model from PreviewData with loading off.
 */
@Preview
@Composable
private fun Preview_FormsDateInputScreen() {
    FormsDateInputScreen(
        formsDateInputViewModel = PreviewData.getFormsDateInputViewModel(),
        isLoading = false,
        isFontScaleApplied = false,
        navigateToNextStep = {}
    )
}
