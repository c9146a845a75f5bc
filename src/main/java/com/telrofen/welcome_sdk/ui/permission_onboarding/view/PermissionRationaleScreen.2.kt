package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeButton
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

@Composable
fun PermissionRationaleScreen(
    onEvent: (PermissionOnboardingEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(IncodeTheme.Color.background())
            .systemBarsPadding()
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .padding(top = 26.dp),
            painter = painterResource(id = R.drawable.onboard_sdk_results_status_warn),
            contentDescription = null
        )

        Text(
            modifier = Modifier
                .padding(start = 46.dp, top = 28.dp, end = 46.dp),
            text = stringResource(id = R.string.onboard_sdk_permission_camera_rationale_title),
            style = IncodeTheme.Typography.title,
            textAlign = TextAlign.Center
        )

        val state = remember { mutableStateOf(MockDialogLayoutDirections()) }
        Box(
            modifier = Modifier
                .wrapContentSize()
                .semantics { }
                .padding(start = 46.dp, top = 42.dp, end = 46.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            MockedPermissionDialog(
                modifier = Modifier
                    .blur(4.dp)
                    .clearAndSetSemantics { },
                onBackgroundUbicationClick = {
                    state.value = state.value.copy(
                        backgroundAllow = it
                    )
                },
                onFineLocationClick = {
                    state.value = state.value.copy(
                        fineLocationAllow = it
                    )
                },
                enableDefaultTextureView = true,
            )
            MockedPermissionLoupe(state)
        }

        Spacer(modifier = Modifier.weight(1f))


        IncodeButton(
            onClick = {
                onEvent(PermissionOnboardingEvent.OnAcceptRationaleClicked)
            },
            text = stringResource(id = R.string.onboard_sdk_permission_rationale_confirm),
        )

        Button(
            modifier = Modifier.padding(bottom = 16.dp),
            onClick = {
                onEvent(PermissionOnboardingEvent.OnQuitClicked)
            },
            colors = ButtonDefaults.textButtonColors()
        ) {

        }
    }
}

// Enlarged copy of the mocked permission dialog, shown once its layout state is ready
@Composable
private fun MockedPermissionLoupe(state: MutableState<MockDialogLayoutDirections>) {
    if (!state.value.isReady) return
    MockedPermissionDialog(
        modifier = Modifier.graphicsLayer {
            shadowElevation = 8.dp.toPx()
            shape = GenericShape { _, _ -> mockedPermissionLoupeShape(state) }
            scaleX = 1.2f
            scaleY = 1.2f
            clip = true
        },
        enableDefaultTextureView = true
    )
}

@Preview
@Composable
private fun PreviewPermissionRationaleContent() {
    PermissionRationaleScreen(onEvent = {})
}
