package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel

/**
 * The hint box for the current capture suggestion; shows nothing when there is no suggestion.
 */
internal val CaptureHintContent: @Composable AnimatedContentScope.(SuggestionBoxModel?) -> Unit =
  { suggestion ->
    suggestion?.let { model -> CaptureHintBox(stringResource(model.titleResId), stringResource(model.subtitleResId), model.iconResId) }
  }
