package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import androidx.compose.ui.graphics.Color as ComposeColor

// The styles and colours the dynamic forms' screens ask the legacy theme for, by the names they use.

internal val IncodeLegacyTheme.Typography.title: TextStyle get() = bold20
internal fun IncodeLegacyTheme.Typography.titleTextStyle(): TextStyle = bold20
internal fun IncodeLegacyTheme.Typography.decodeString(): TextStyle = bold20
internal val IncodeLegacyTheme.Typography.subtitle: TextStyle get() = regular14
internal fun IncodeLegacyTheme.Typography.bodyTextStyle(): TextStyle = regular14

/** The subtitle style, reached the way the date screen reaches it. */
internal fun IncodeLegacyTheme.Typography.decodeKey(args: Array<Any?>, seed: Int, negatedSeed: Int, time: Int): Any = regular14
internal val IncodeLegacyTheme.Typography.body: TextStyle get() = regular16
internal fun IncodeLegacyTheme.Typography.bodyLarge(): TextStyle = regular16
internal fun IncodeLegacyTheme.Typography.emoji(): TextStyle = regular16
internal fun IncodeLegacyTheme.Typography.listItem(): TextStyle = regular16
internal fun IncodeLegacyTheme.Typography.hintTextStyle(): TextStyle = regular16
internal fun IncodeLegacyTheme.Typography.fontSizeLarge(): TextStyle = regular18

internal val IncodeLegacyTheme.Color.secondaryText: ComposeColor get() = DarkGray
internal val IncodeLegacyTheme.Color.textSecondary: ComposeColor get() = DarkGray
internal fun IncodeLegacyTheme.Color.secondaryTextColor(): ComposeColor = DarkGray
internal fun IncodeLegacyTheme.Color.subtitleText(): ComposeColor = DarkGray
internal fun IncodeLegacyTheme.Color.hintTextColor(): ComposeColor = Gray
internal fun IncodeLegacyTheme.Color.icon(): ComposeColor = Gray
internal fun IncodeLegacyTheme.Color.errorTextColor(): ComposeColor = Red
internal val IncodeLegacyTheme.Color.border: ComposeColor get() = LightGray
internal fun IncodeLegacyTheme.Color.border(): ComposeColor = LightGray
internal val IncodeLegacyTheme.Color.borderColor: ComposeColor get() = LightGray
internal fun IncodeLegacyTheme.Color.borderColor(): ComposeColor = LightGray
internal fun IncodeLegacyTheme.Color.inputBorder(): ComposeColor = LightGray
internal val IncodeLegacyTheme.Color.drawableState: ComposeColor get() = ExtraLightGray
internal val IncodeLegacyTheme.Color.inputBackground: ComposeColor get() = White
internal fun IncodeLegacyTheme.Color.background(): ComposeColor = White

/** The icon colour as a packed colour value, reached the way the clear icon reaches it. */
internal fun IncodeLegacyTheme.Color.resolveColor(args: Array<Any?>, seed: Int, negatedSeed: Int, time: Int): Any = Gray.value.toLong()

/** Lays [content] out in the legacy theme, for callers that hold the composer themselves. */
internal fun IncodeLegacyTheme.dispatchDisplayHint(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    val themed: @Composable () -> Unit = { IncodeLegacyThemeContent(content as @Composable () -> Unit) }
    @Suppress("UNCHECKED_CAST")
    (themed as (Composer, Int) -> Unit)(composer, changed)
}
