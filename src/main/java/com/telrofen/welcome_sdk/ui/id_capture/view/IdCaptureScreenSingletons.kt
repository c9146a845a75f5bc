/*
 * Keeps the ID capture screen's hint and manual-button label lambdas in private vars and exposes
 * each one through a read-only getter, so callers reuse those two instances.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.id_capture.SuggestionBoxModel

/**
 * Shared composable lambdas of the ID capture screen.
 */
internal object IdCaptureScreenSingletons {

  private var lambda_1Value: @Composable AnimatedContentScope.(SuggestionBoxModel?) -> Unit =
    CaptureHintContent

  private var lambda_2Value: @Composable RowScope.() -> Unit = CaptureTextContent

  /**
   * Reads the var on every access, so callers see whatever lambda the var holds at that moment.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit
    get() = lambda_2Value

  internal val lambda_1: @Composable AnimatedContentScope.(SuggestionBoxModel?) -> Unit
    get() = lambda_1Value
}
