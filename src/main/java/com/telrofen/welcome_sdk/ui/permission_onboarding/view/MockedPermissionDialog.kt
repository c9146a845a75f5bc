/*
 * Draws a white, rounded card that imitates a system permission prompt: a camera image, a title,
 * and three stacked buttons whose corner radii make them look like one grouped block. Callers can
 * receive the layout coordinates of the whole card and of the first button through the two
 * optional callbacks. Clicks are passed on as PermissionOnboardingEvent values. Without an event
 * handler, every button is disabled, so the card is a static picture. The boolean flag hides the
 * title and buttons from accessibility services.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.theme.*
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MockedPermissionDialog(
    modifier: Modifier = Modifier,
    mockedPermissionButtonsCoordinatesHolder: ((LayoutCoordinates) -> Unit)? = null,
    bottomSheetCoordinatesHolder: ((LayoutCoordinates) -> Unit)? = null,
    eventHandler: ((PermissionOnboardingEvent) -> Unit)? = null,
    shouldShowAlwaysAndNeverAllowButtons: Boolean = false,
) {
    // Clip comes before the caller's modifier and the background, so the white fill is drawn
    // inside the 27dp rounded shape. Because onGloballyPositioned follows the padding, the
    // coordinates it reports are those of the content area inside the 22dp side and 20dp vertical
    // padding.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .clip(shape = RoundedCornerShape(27.dp))
            .then(modifier)
            .background(
                color = Color.White,
            )
            .padding(
                start = 22.dp,
                end = 22.dp,
                top = 20.dp,
                bottom = 20.dp
            )
            .onGloballyPositioned { coordinates ->
                bottomSheetCoordinatesHolder?.invoke(coordinates)
            },
        horizontalAlignment =  Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes screen readers skip this image as decorative.
        Image(
            painter = painterResource(id = R.drawable.onboard_sdk_camera),
            contentDescription = null,
        )
        Text(
            modifier = Modifier
                .padding(vertical = 14.dp)
                .fillMaxWidth()
                .semantics {
                    // The title is hidden from accessibility only when
                    // shouldShowAlwaysAndNeverAllowButtons is true. With the default false, it
                    // stays readable.
                    if (shouldShowAlwaysAndNeverAllowButtons) {
                        invisibleToUser()
                    }
                },
            text = stringResource(id = R.string.onboard_sdk_permission_mock_dialog_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(
                color = IncodeTheme.Color.textColor(),
                fontSize = 19.sp,
            ),
        )
        
        // This is the only button given the coordinates callback, so
        // mockedPermissionButtonsCoordinatesHolder receives just its bounds. It has 8dp top
        // corners and 4dp bottom corners, which marks it as the top of the group.
        MockedPermissionDialogButton(
            text = stringResource(id = R.string.onboard_sdk_permission_mock_dialog_allow),
            isIncludedInGroup = eventHandler != null,
            shape = RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 8.dp,
                bottomEnd = 4.dp,
                bottomStart = 4.dp,
            ),
            mockedPermissionButtonsCoordinatesHolder = mockedPermissionButtonsCoordinatesHolder,
            enableImportantForAccessibility = shouldShowAlwaysAndNeverAllowButtons,
            onClick = { eventHandler?.invoke(PermissionOnboardingEvent.OnAllowMockPermissionClicked) }
        )
        
        // This button sends the same OnAllowMockPermissionClicked event as the first one, so both
        // allow choices lead to the same handling. Its even 4dp corners place it in the middle of
        // the group.
        MockedPermissionDialogButton(
            text = stringResource(id = R.string.onboard_sdk_permission_mock_dialog_only_this_time),
            isIncludedInGroup = eventHandler != null,
            shape = RoundedCornerShape(4.dp),
            mockedPermissionButtonsCoordinatesHolder = null,
            enableImportantForAccessibility = shouldShowAlwaysAndNeverAllowButtons,
            onClick = { eventHandler?.invoke(PermissionOnboardingEvent.OnAllowMockPermissionClicked) }
        )
        
        // This button has 8dp bottom corners to close the group. It is the only button that emits
        // OnDenyMockPermissionClicked.
        MockedPermissionDialogButton(
            text = stringResource(id = R.string.onboard_sdk_permission_mock_dialog_do_not_allow),
            isIncludedInGroup = eventHandler != null,
            shape = RoundedCornerShape(
                topStart = 4.dp,
                topEnd = 4.dp,
                bottomEnd = 8.dp,
                bottomStart = 8.dp,
            ),
            mockedPermissionButtonsCoordinatesHolder = null,
            enableImportantForAccessibility = shouldShowAlwaysAndNeverAllowButtons,
            onClick = { eventHandler?.invoke(PermissionOnboardingEvent.OnDenyMockPermissionClicked) }
        )
    }
}

/**
 * Renders one full-width, 50dp-high tonal button inside a 2dp inset. When isIncludedInGroup is
 * false, the button is disabled, onClick never runs, and the Material disabled colours apply
 * instead of the theme button colour.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MockedPermissionDialogButton(
    text: String,
    isIncludedInGroup: Boolean,
    shape: RoundedCornerShape,
    mockedPermissionButtonsCoordinatesHolder: ((LayoutCoordinates) -> Unit)? = null,
    enableImportantForAccessibility: Boolean = false,
    onClick: () -> Unit,
) {
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(2.dp)
            .onGloballyPositioned { coordinates ->
                mockedPermissionButtonsCoordinatesHolder?.invoke(coordinates)
            }
            .semantics {
                // Setting enableImportantForAccessibility to true hides the button from
                // accessibility services. With false, it stays exposed.
                if (enableImportantForAccessibility) {
                    invisibleToUser()
                }
            },
        enabled = isIncludedInGroup,
        colors = ButtonDefaults.filledTonalButtonColors(
            containerColor = IncodeTheme.Color.buttonColor(),
        ),
        shape = shape
    ) {
        // The label carries the same flag check, so when the flag is true its text is hidden from
        // accessibility along with the button.
        Text(
            modifier = Modifier.semantics {
                if (enableImportantForAccessibility) {
                    invisibleToUser()
                }
            },
            text = text,
            color = IncodeTheme.Color.textColor(),
        )
    }
}

/**
 * Calls the dialog with every default: no event handler, so all three buttons are disabled. No
 * coordinates are reported, and nothing is hidden from accessibility.
 */
@Composable
fun PreviewMockedPermissionDialog() {
    MockedPermissionDialog()
}
