/*
 * Renders one phone-number question of a dynamic form in Compose, driven by the view model's state
 * flow. The screen shows the question text, a fixed subtitle, a bordered phone field with an
 * optional flag emoji, an error slot and a bottom button. Each edit sends the raw text to
 * viewModel.onTextChanged, and the button calls onButtonClicked. When the state's actionEvent
 * turns to GO_TO_NEXT, the whole state is handed to onMacroAction. Phone formatting only changes
 * what is drawn through a visual transformation, so state.answer keeps the text as typed.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.commons.utils.LocaleUtils
import com.telrofen.welcome_sdk.ui.dynamic_forms.PhoneNumberVisualTransformation
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.EmojiView
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.compose.koinInject

@Composable
internal fun FormsPhoneInputScreen(
    viewModel: FormsPhoneInputViewModel,
    showFeedbackingUx: Boolean,
    showErrorsUx: Boolean,
    onMacroAction: (state: FormsPhoneInputUiState) -> Unit
) {
    // The delegate reads the latest emission, and each new state the view model pushes recomposes
    // the whole screen.
    val state by viewModel.state.collectAsState()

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
            style = IncodeLegacyTheme.Typography.title
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.onboard_sdk_document_dynamic_forms_input_text_subtitle),
            style = IncodeLegacyTheme.Typography.subtitle.copy(color = IncodeLegacyTheme.Color.textSecondary)
        )

        Spacer(Modifier.height(8.dp))

        // Only the text of the TextFieldValue is forwarded and its selection is dropped, because
        // PhoneTextField rebuilds the cursor from state.answer itself.
        PhoneTextField(
            state,
            onValueChanged = { viewModel.onTextChanged(it.text) }
        )

        // The error slot animates in and out, following state.showError.
        AnimatedVisibility(visible = state.showError) {
            Text(
                text = ""
            )
        }

        Spacer(Modifier.weight(1f)) /* Fill gap with empty space */

        // hasAnswer() is evaluated again on every recomposition, so the button container sees each
        // edit as soon as the state updates.
        BottomButtonContainer(
            showFeedbackingUx,
            showErrorsUx,
            state.hasAnswer(),
            { viewModel.onButtonClicked() }
        )
    }

    // Hands the current state to the caller once the view model requests the next step
    LaunchedEffect(state.actionEvent) {
        // Because the effect is keyed on actionEvent, it restarts only when that value changes, so
        // onMacroAction runs once per switch to GO_TO_NEXT rather than on every recomposition.
        if (state.actionEvent == ActionEvent.GO_TO_NEXT) {
            onMacroAction(state)
        }
    }
}

@Composable
private fun PhoneTextField(
    state: FormsPhoneInputUiState,
    onValueChanged: (TextFieldValue) -> Unit
) {

    val context = LocalContext.current
    // PhoneNumberUtil comes from Koin, and the country code is read from the current context on
    // each composition.
    val phoneNumberUtil = koinInject<PhoneNumberUtil>()
    val afterCountry = LocaleUtils.getCountryCode(context)
    // The transformation is not wrapped in remember, so a new instance is built on every
    // recomposition of this field.
    val phoneNumberFormat = PhoneNumberVisualTransformation(afterCountry, phoneNumberUtil)
    val shape = RoundedCornerShape(8.dp)

    Row(
        modifier = Modifier
            .border(2.dp, IncodeLegacyTheme.Color.border, shape)
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The emoji and its 8dp gap appear only when flagEmoji is non-null, otherwise the text
        // field starts at the row's left padding.
        state.flagEmoji?.let { flagEmoji ->
            EmojiView(
                flagEmoji,
                IncodeLegacyTheme.Typography.body
            )
            Spacer(Modifier.width(8.dp))
        }

        // remember keeps the same interaction source across recompositions, so the field's focus
        // and press tracking isn't reset by each keystroke.
        val interactionSource = remember { MutableInteractionSource() }

        // The value is rebuilt from state on each recomposition, with the selection collapsed at
        // the end: for answer "5551" the cursor becomes TextRange(4). As a result, any cursor
        // placed mid-text returns to the end after the next state update.
        BasicTextField(value = TextFieldValue(
            text = state.answer,
            selection = TextRange(state.answer.length)
        ),
            onValueChange = onValueChanged,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    IncodeLegacyTheme.Color.inputBackground,
                    shape
                ),
            singleLine = true,
            textStyle = IncodeLegacyTheme.Typography.body.copy(
                fontWeight = FontWeight.SemiBold,
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            visualTransformation = phoneNumberFormat,
            interactionSource = interactionSource,
        )
    }
}

@Preview
@Composable
private fun Preview_FormsPhoneInputScreen() {
    // The preview takes its view model from PreviewData with the preview context, turns off both
    // UX flags and ignores onMacroAction.
    val mockViewModel = PreviewData.getFormsPhoneInputViewModel(LocalContext.current)

    FormsPhoneInputScreen(
        viewModel = mockViewModel,
        showFeedbackingUx = false,
        showErrorsUx = false,
        onMacroAction = { }
    )
}
