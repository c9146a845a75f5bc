/*
 * Renders one dynamic-form question as a text-input screen driven by the view model's state flow.
 * The screen collects the current state and shows the question, a subtitle and a text field whose
 * keyboard and placeholder depend on the input type. It also shows an animated error line and a
 * bottom button. Each keystroke goes to the model's onTextChanged and the button goes to
 * onButtonClicked. When the state's action event becomes GO_TO_NEXT, that state is handed to
 * onStateChange, so the caller moves on only after the model has switched the event.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.IncodeTextField
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData

/**
 * Composable that draws the input-text hint string in the theme's hint text style and hint color.
 */
internal val lambda_1: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(R.string.onboard_sdk_document_dynamic_forms_input_text_hint),
        style = IncodeLegacyTheme.Typography.hintTextStyle()
            .copy(color = IncodeLegacyTheme.Color.hintTextColor()))
}

@Composable
fun FormsTextInputScreen(
    model: FormsTextInputViewModel,
    buttonsEnabled: Boolean,
    showBack: Boolean,
    onStateChange: (
        state: FormsTextInputUiState,
    ) -> Unit,
) {
    // Collecting the state flow makes every new emission recompose the screen, and reading value
    // takes the snapshot that all the UI below is built from.
    val state = model.state.collectAsState().value

    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(
            horizontal = 16.dp, vertical = 0.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = state.questionText,
            style = IncodeLegacyTheme.Typography.titleTextStyle(),
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(
                id = R.string.onboard_sdk_document_dynamic_forms_input_text_subtitle,
            ),
            style = IncodeLegacyTheme.Typography.bodyTextStyle().copy(
                color = IncodeLegacyTheme.Color.secondaryTextColor(),
            ),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // LONG_TEXT and TAX_ID both get the plain text keyboard, so a tax id may contain letters
        // as well as digits. Any type not listed also falls back to KeyboardType.Text.
        val keyboardType = when (state.textInputType) {
            TextInputType.LONG_TEXT -> {
                KeyboardType.Text
            }
            TextInputType.NUMBER -> {
                KeyboardType.Number
            }
            TextInputType.TAX_ID -> {
                KeyboardType.Text
            }
            TextInputType.EMAIL -> {
                KeyboardType.Email
            }
            else -> KeyboardType.Text
        }
        val keyboardOptions = KeyboardOptions(keyboardType = keyboardType)
        // Long text gets a fixed 120dp multi-line field with an empty placeholder. Every other
        // type uses the field's default line setting.
        if (state.textInputType == TextInputType.LONG_TEXT) {
            IncodeTextField(
                modifier = Modifier.height(height = 120.dp),
                value = state.answer,
                onValueChange = { newAnswer: String ->
                    model.onTextChanged(newText = newAnswer)
                },
                singleLine = false,
                keyboardOptions = keyboardOptions,
                placeholder = {},
            )
        } else {
            // The placeholder lambda is always passed, but it draws nothing unless the type is
            // TAX_ID.
            IncodeTextField(
                value = state.answer,
                onValueChange = { newAnswer: String ->
                    model.onTextChanged(newText = newAnswer)
                },
                keyboardOptions = keyboardOptions,
                placeholder = {
                    // Only tax id inputs show a format hint
                    if (state.textInputType == TextInputType.TAX_ID) {
                        Text(
                            text = stringResource(id = R.string.onboard_sdk_document_dynamic_forms_input_cpf_hint),
                            style = IncodeLegacyTheme.Typography.hintTextStyle().copy(
                                color = IncodeLegacyTheme.Color.hintTextColor(),
                            ),
                        )
                    }
                },
            )
        }

        // The block fades in and out with showError. Only TAX_ID and EMAIL have a message. For
        // NUMBER, LONG_TEXT and any other type the text is empty, so only the spacer and a blank
        // line appear.
        AnimatedVisibility(visible = state.showError) {
            Spacer(modifier = Modifier.height(8.dp))
            val errorMessage = when (state.textInputType) {
                TextInputType.NUMBER -> {
                    ""
                }
                TextInputType.TAX_ID -> {
                    stringResource(id = R.string.onboard_sdk_ekyc_tax_id_format_not_valid_message_us)
                }
                TextInputType.EMAIL -> {
                    stringResource(id = R.string.onboard_sdk_ekyc_email_format_not_valid_message)
                }
                TextInputType.LONG_TEXT -> {
                    ""
                }
                else -> ""
            }
            Text(
                text = errorMessage,
                style = IncodeLegacyTheme.Typography.bodyTextStyle().copy(
                    color = IncodeLegacyTheme.Color.errorTextColor(),
                ),
            )
        }

        // The weighted spacer takes the column's leftover height, which places the button
        // container below all the input content.
        Spacer(modifier = Modifier.weight(1f))

        // buttonsEnabled is passed on as isLastPage and showBack as isButtonLoading. The button is
        // enabled only while state.hasAnswer() returns true.
        BottomButtonContainer(
            isLastPage = buttonsEnabled,
            isButtonLoading = showBack,
            isButtonEnabled = state.hasAnswer(),
            onButtonClick = { model.onButtonClicked() },
        )
    }

    // The effect is keyed on actionEvent, so it reruns only when the event value changes. If the
    // event stays GO_TO_NEXT across recompositions, onStateChange is not called again.
    LaunchedEffect(key1 = state.actionEvent) {
        if (state.actionEvent == ActionEvent.GO_TO_NEXT) {
            onStateChange(state)
        }
    }
}


/**
 * Preview built from the preview view model, with both flags false and a callback that ignores the
 * state.
 */
@Preview
@Composable
private fun Preview_FormTextInputScreen_InputText() {
    FormsTextInputScreen(
        model = PreviewData.getFormsTextInputViewModel(),
        buttonsEnabled = false,
        showBack = false,
        onStateChange = { /* Do nothing */ },
    )
}
