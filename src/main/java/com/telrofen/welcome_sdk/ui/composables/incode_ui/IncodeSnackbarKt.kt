/*
 * Draws a one-line warning snackbar for the SDK, taking its colours, text sizes, weights and fonts
 * from SDK resources rather than from parameters. The message row shows a warning icon followed by
 * the text, cut to one line with an ellipsis. The action slot shows a text button only when a
 * label is passed, and the button calls the given callback. The private composable feeds it the
 * no-network strings.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R

/**
 * Renders the snackbar with the no-network action and content strings and a click handler that
 * does nothing.
 */
@Composable
private fun PreviewIncodeSnackbar() {
    IncodeSnackbar(
        stringResource(id = R.string.onboard_sdk_no_network_snackbar_action_text),
        {},
        stringResource(id = R.string.onboard_sdk_no_network_snackbar_content_text)
    )
}

/**
 * A null action leaves the action slot empty, so onActionClick is then never called.
 */
@Composable
fun IncodeSnackbar(
    action: String?,
    onActionClick: () -> Unit,
    content: String
) {
    val backgroundColor = colorResource(id = R.color.onboard_sdk_IncodeSnackbar_Background_Color)

    val contentTextColor = colorResource(id = R.color.onboard_sdk_IncodeSnackbar_Content_TextColor)
    // dimensionResource returns a Dp, and its raw number is reused as sp, so a 14dp resource gives
    // 14.sp text that still scales with the user's font size.
    val contentTextSize =
        dimensionResource(id = R.dimen.onboard_sdk_IncodeSnackbar_Content_TextSize).value.sp
    // The integer resource becomes the font weight, for example 500 for medium. FontWeight accepts
    // only 1 to 1000 and throws on any other value.
    val contentTextFontWeight =
        FontWeight(LocalContext.current.resources.getInteger(R.integer.onboard_sdk_IncodeSnackbar_Content_FontWeight))
    // A new FontFamily is built on every recomposition because it is not wrapped in remember.
    val contentTextFontFamily =
        FontFamily(Font(R.font.onboard_sdk_IncodeSnackbar_Content_FontFamily))

    val actionTextColor = colorResource(id = R.color.onboard_sdk_IncodeSnackbar_Action_TextColor)
    val actionTextSize =
        dimensionResource(id = R.dimen.onboard_sdk_IncodeSnackbar_Action_TextSize).value.sp
    val actionTextFontWeight =
        FontWeight(LocalContext.current.resources.getInteger(R.integer.onboard_sdk_IncodeSnackbar_Action_FontWeight))
    val actionTextFontFamily =
        FontFamily(Font(R.font.onboard_sdk_IncodeSnackbar_Action_FontFamily))

    // Square corners, replacing Snackbar's default rounded shape.
    val snackbarShape = RectangleShape
    Snackbar(
        content = {
            Row(
                modifier = Modifier.height(88.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.onboard_sdk_snackbar_icon_warn),
                    contentDescription = stringResource(id = R.string.onboard_sdk_no_network_snackbar_warning_icon_content_description)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = content,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = contentTextColor,
                    fontSize = contentTextSize,
                    fontWeight = contentTextFontWeight,
                    fontFamily = contentTextFontFamily
                )
            }
        },
        action = {
            if (action != null) {
                Row(
                    modifier = Modifier.height(88.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The wrapper lambda is remembered per onActionClick, so the button gets a
                    // stable handler until the caller passes a different callback.
                    TextButton(onClick = remember(onActionClick) { { onActionClick() } }) {
                        Text(
                            text = action,
                            color = actionTextColor,
                            fontSize = actionTextSize,
                            fontWeight = actionTextFontWeight,
                            fontFamily = actionTextFontFamily
                        )
                    }
                    // Short action labels get extra trailing space
                    if (action.length <= 14) {
                        Spacer(modifier = Modifier.width(32.dp))
                    }
                }
            }
        },
        shape = snackbarShape,
        containerColor = backgroundColor
    )
}
