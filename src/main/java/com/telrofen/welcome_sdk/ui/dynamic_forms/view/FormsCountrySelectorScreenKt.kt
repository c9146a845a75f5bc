/*
 * Renders a country question made of the question text, a search field, a dropdown of matching
 * countries and a bottom button, all driven by one FormsCountrySelectorViewModel. Data moves one
 * way: each composable collects model.state and draws it, and user actions (typing, focus changes,
 * clearing, picking an option) go back as model calls whose new state causes a recomposition.
 * Picking an option clears focus, reports focus loss, writes the country name into the field and
 * then calls onItemSelected, in that order. The bottom button reads state.hasAnswer() and hands
 * the current state to onNextPressed.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.EmojiView
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData

/**
 * Country question with a searchable dropdown and a bottom button.
 * */
@Composable
fun FormsCountrySelectorScreen(
    model: FormsCountrySelectorViewModel,
    isActivatedButtonBasedOnAnswerInput: Boolean,
    isModuleInCorrectionState: Boolean,
    onNextPressed: (FormsCountrySelectorUiState) -> Unit,
) {
    // collectAsState().value reads the latest emitted snapshot; every new emission recomposes the
    // screen, so the state captured by onButtonClick below is the one from the most recent
    // composition.
    val state = model.state.collectAsState().value

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
    ) {
        Text(text = state.questionText, style = IncodeLegacyTheme.Typography.bodyLarge())
        Spacer(modifier = Modifier.height(16.dp))

        SearchableTextField(model)

        // Weight takes the vertical space left over in the Column, so the button container is
        // placed after that space rather than directly under the field.
        Spacer(modifier = Modifier.weight(1f))
        // The button is enabled only while state.hasAnswer() is true, and a click passes the whole
        // state snapshot, not just the answer, to the caller.
        BottomButtonContainer(
            isActivatedButtonBasedOnAnswerInput,
            isModuleInCorrectionState,
            isButtonEnabled = state.hasAnswer(),
            onButtonClick = { onNextPressed(state) },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchableTextField(model: FormsCountrySelectorViewModel) {
    // Collects the same flow separately from the parent, so this field recomposes on its own when
    // the model emits.
    val state = model.state.collectAsState().value
    val focusManager = LocalFocusManager.current
    // One remembered source is shared by BasicTextField and its DecorationBox, so the decoration
    // sees the field's own focus and press interactions; remember keeps the same instance across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .border(
                    width = 2.dp,
                    color = IncodeLegacyTheme.Color.border(),
                    shape = RoundedCornerShape(8.dp),
                ),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            // Copied into a local val so the null check smart-casts it, allowing flagEmoji to be
            // read in the branch below.
            val selectedAnswer = state.answer
            // Show the selected country's flag, or a search icon while nothing is selected
            if (selectedAnswer != null) {
                EmojiView(
                    emoji = selectedAnswer.flagEmoji,
                    style = IncodeLegacyTheme.Typography.emoji(),
                )
            } else {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    tint = IncodeLegacyTheme.Color.icon(),
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The field is fully controlled: it shows state.inputText, and each edit only reaches
            // the screen after onTextChanged updates the state and it is collected again. Focus
            // gains and losses are also forwarded to the model through onFocusChanged.
            BasicTextField(
                value = state.inputText,
                onValueChange = {
                    model.onTextChanged(it)
                },
                modifier =
                    Modifier
                        .background(IncodeLegacyTheme.Color.background())
                        .fillMaxWidth()
                        .onFocusChanged { focusState ->
                            model.onTextFieldFocusChanged(focusState.isFocused)
                        },
                textStyle = IncodeLegacyTheme.Typography.emoji().copy(fontWeight = FontWeight.SemiBold),
                singleLine = true,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = state.inputText,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        placeholder = {},
                        trailingIcon = {
                            AnimatedVisibility(visible = state.inputText.isNotEmpty()) {
                                // Shown only while the input is non-empty; tapping it drops focus
                                // first and then sets the text to an empty string.
                                Icon(
                                    imageVector = Icons.Default.Clear,
                                    contentDescription = null,
                                    modifier =
                                        Modifier.clickable {
                                            // Clearing focus makes onFocusChanged report false to
                                            // the model before the text is emptied.
                                            focusManager.clearFocus()
                                            model.onTextChanged("")
                                        },
                                )
                            }
                        },
                        contentPadding = PaddingValues(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                        container = {},
                    )
                },
            )
        }
        // Expansion is decided by the model's state, not toggled here; the UI only feeds it focus
        // and text events.
        AnimatedVisibility(state.isDropdownExpanded) {
            Divider(thickness = 2.dp, color = IncodeLegacyTheme.Color.border())
            LazyColumn {
                // One row per entry in state.filteredOptions; no key is given, so rows are
                // identified by their position in the list.
                items(state.filteredOptions) {
                    // Supplies a ripple as the indication that OptionItem's clickable uses.
                    CompositionLocalProvider(
                        LocalIndication provides rememberRipple(),
                    ) {
                        OptionItem(
                            it,
                        ) { countryUiState ->
                            focusManager.clearFocus()
                            // Reports focus loss directly, in addition to the onFocusChanged
                            // callback that clearFocus triggers, so the model may receive false
                            // more than once.
                            model.onTextFieldFocusChanged(false)
                            // The chosen name is written into the field before the selection is
                            // stored; for example, picking the item named "Chile" sets inputText
                            // to "Chile", and only then calls onItemSelected with that item.
                            model.onTextChanged(countryUiState.name)
                            model.onItemSelected(countryUiState)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one dropdown row with the flag and name and returns the same item to onSelected when
 * tapped.
 */
@Composable
internal fun OptionItem(
    item: FormsCountrySelectorUiState.CountryUiState,
    onSelected: (FormsCountrySelectorUiState.CountryUiState) -> Unit,
) {
    // Padding is applied before clickable, so the tappable area is the content inside the 16dp
    // horizontal and 8dp vertical padding.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp, 8.dp)
                .clickable {
                    onSelected(item)
                },
    ) {
        EmojiView(
            emoji = item.flagEmoji,
            style = IncodeLegacyTheme.Typography.listItem(),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = item.name,
            style = IncodeLegacyTheme.Typography.listItem(),
        )
    }
}

/**
 * Preview with the default preview model and both button flags false; the next-press callback does
 * nothing.
 */
@Preview(showBackground = true)
@Composable
private fun Preview_FormsCountrySelectorScreen_Default() {
    val model = PreviewData.getFormsCountrySelectorViewModel()
    FormsCountrySelectorScreen(model, false, false) {
        // no-op
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview_FormsCountrySelectorScreen_Expanded() {
    // Same screen, with the preview model built in its expanded state so the dropdown list is
    // drawn.
    val model = PreviewData.getFormsCountrySelectorViewModel(expanded = true)
    FormsCountrySelectorScreen(model, false, false) {
        // no-op
    }
}

@Preview(showBackground = true)
@Composable
internal fun Preview_FormsCountrySelectorScreen_Selected() {
    // Expanded preview that also has an item selected, so the flag replaces the search icon and
    // the button is enabled when hasAnswer() holds.
    val model = PreviewData.getFormsCountrySelectorViewModel(expanded = true, itemSelected = true)
    FormsCountrySelectorScreen(model, false, false) {
        // no-op
    }
}
