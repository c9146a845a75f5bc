/*
 * Builds the introductory tutorial screen shown before an ID or passport capture. The `type`
 * argument picks the title, subtitle and looping Lottie animation. Any value other than
 * `IdScan.IdType.ID` falls through to the passport resources. The header's back action calls
 * `onBack`. The scan button sends `InitIdCaptureUiEvent.ContinueFromTutorial` through `onEvent`,
 * so the caller decides what happens next. The screen holds no state of its own apart from scroll
 * position and animation progress, which are remembered.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.composables.IncodeModuleHeader
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

/**
 * Stateless composable: both callbacks are only invoked on user taps, never during composition.
 */
@Composable
internal fun CaptureTutorialScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onBack: () -> Unit,
    type: IdScan.IdType,
) {

    // Read here, outside the semantics block, because `stringResource` is composable and cannot be
    // called inside the semantics lambda. It is then used as the pane title that accessibility
    // services announce when the screen appears.
    val screenDescription = stringResource(R.string.onboard_sdk_tutorial_front_voice_over)

    val bgColor = IncodeTheme.Color.IncodeSecondaryLightBackgroundNeutral()

    // The column scrolls vertically, so on short displays or with large font sizes the button
    // stays reachable instead of being clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(bgColor)
            .verticalScroll(rememberScrollState())
            .semantics { paneTitle = screenDescription },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        IncodeModuleHeader(onClick = onBack)

        // These weighted spacers (1, 1, 1, then 0.4 before the footer) set the relative gaps
        // between the text block, the animation and the button group.
        Spacer(modifier = Modifier.weight(1f))

        // Same branch as the subtitle and animation below: `ID` gets the ID strings, and every
        // other `IdType` gets the passport ones.
        Text(
            text = stringResource(
                id = if (type == IdScan.IdType.ID) {
                    R.string.onboard_sdk_id_capture_tutorial_title
                } else {
                    R.string.onboard_sdk_id_capture_intro_title_passport
                }
            ),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.BrandedHead6().copy(
                color = IncodeTheme.Color.IncodeSecondarySubtleForeground()
            )
        )

        Text(
            text = stringResource(
                id = if (type == IdScan.IdType.ID) {
                    R.string.onboard_sdk_id_capture_tutorial_subtitle
                } else {
                    R.string.onboard_sdk_id_capture_intro_subtitle_passport
                }
            ),
            modifier = Modifier.padding(top = 4.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.SupportBodyBase().copy(
                color = IncodeTheme.Color.IncodeSecondarySubtleForeground()
            ),
        )

        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The composition loads from the raw resource asynchronously and is null until parsing
            // finishes. Until then `LottieAnimation` draws nothing, so the box may briefly have no
            // visible content.
            val composition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(
                    if (type == IdScan.IdType.ID) {
                        R.raw.onboard_sdk_id_capture_tutorial_id
                    } else {
                        R.raw.onboard_sdk_id_capture_tutorial_passport
                    }
                )
            )
            // Loops forever while this box is in composition. Progress restarts from the beginning
            // if the screen leaves and re-enters composition, since the state is remembered only
            // here.
            val progress by animateLottieCompositionAsState(
                composition = composition,
                isPlaying = true,
                iterations = LottieConstants.IterateForever
            )

            // Passing progress as a lambda defers the read to drawing, so each animation frame
            // does not recompose the whole screen.
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.Center),
                contentScale = ContentScale.FillHeight
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.onboard_sdk_id_capture_tutorial_hint),
                textAlign = TextAlign.Center,
                style = IncodeTheme.Typography.SupportBodyBase().copy(
                    color = IncodeTheme.Color.IncodeSecondarySubtleForeground()
                ),
            )

            Spacer(modifier = Modifier.height(38.dp))

            // `mergeDescendants` makes the button and its inner text a single accessibility node,
            // so screen readers announce it once as one control.
            IncodeButton(
                onClick = { onEvent(InitIdCaptureUiEvent.ContinueFromTutorial) },
                text = stringResource(R.string.onboard_sdk_id_capture_lets_scan),
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .semantics(mergeDescendants = true) {}
            )
        }

        Spacer(modifier = Modifier.weight(0.4f))
        // The footer sits below a smaller weighted gap plus a fixed 16.dp bottom margin, keeping
        // it near the bottom edge.
        IncodeFooter()
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Preview uses the `ID` variant with no-op callbacks; pass another `IdType` to see the passport
 * strings and animation.
 */
@Preview
@Composable
private fun PreviewCaptureIntroScreen() {
    CaptureTutorialScreen(
        onEvent = { },
        onBack = {},
        type = IdScan.IdType.ID
    )
}
