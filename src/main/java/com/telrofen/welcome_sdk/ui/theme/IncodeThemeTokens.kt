package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

// The theme's named colours and text styles that the SDK's screens read, on the themes' palettes.
// The permission screens are dark (the theme's text styles are white); the consent screen and the
// mocked permission dialog are light.
// The calls that take (args, key, key, key) are the obfuscated accessor shape; they give the packed
// colour value (Long) or the TextStyle as Any, as their callers cast them.

val IncodeTheme.Color.moduleTypeName: Color get() = IncodeTheme.Color.white70
val IncodeTheme.Color.background: Color get() = IncodeTheme.Color.slate
fun IncodeTheme.Color.background(): Color = IncodeTheme.Color.slate
fun IncodeTheme.Color.backgroundColor(): Color = IncodeTheme.Color.slate
fun IncodeTheme.Color.textColor(): Color = IncodeTheme.Color.navy
fun IncodeTheme.Color.titleTextColor(): Color = IncodeTheme.Color.navy
fun IncodeTheme.Color.buttonColor(): Color = IncodeTheme.Color.offWhite
fun IncodeTheme.Color.titleAccentColor(): Color = IncodeTheme.Color.lightBlue
fun IncodeTheme.Color.highlightColor(): Color = IncodeTheme.Color.lightBlue
fun IncodeTheme.Color.noteColor(args: Array<Any?>, key: Int, check: Int, time: Int): Any =
    IncodeTheme.Color.white70.value.toLong()

val IncodeTheme.Typography.link: TextStyle get() = IncodeTheme.Typography.body
val IncodeTheme.Typography.title: TextStyle get() = IncodeTheme.Typography.headingMedium
val IncodeTheme.Typography.HEADING2: TextStyle get() = IncodeTheme.Typography.headingMedium
val IncodeTheme.Typography.INTERNAL1: TextStyle
    get() = IncodeTheme.Typography.body.copy(color = IncodeTheme.Color.white70)
fun IncodeTheme.Typography.titleStyle(): TextStyle = IncodeTheme.Typography.headingLarge
fun IncodeTheme.Typography.titleTextStyle(): TextStyle =
    IncodeTheme.Typography.headingLarge.copy(color = IncodeTheme.Color.navy)
fun IncodeTheme.Typography.subtitleStyle(): TextStyle =
    IncodeTheme.Typography.body.copy(color = IncodeTheme.Color.white70)
fun IncodeTheme.Typography.noteStyle(args: Array<Any?>, key: Int, check: Int, time: Int): Any =
    IncodeTheme.Typography.caption.copy(color = IncodeTheme.Color.white70)

fun IncodeLegacyTheme.Color.primaryButton(): Color = IncodeLegacyTheme.Color.Blue
fun IncodeLegacyTheme.Color.primaryButtonColor(): Color = IncodeLegacyTheme.Color.Blue
fun IncodeLegacyTheme.Color.primaryButtonPressed(): Color = IncodeLegacyTheme.Color.Navy
fun IncodeLegacyTheme.Color.primaryButtonDisabled(): Color = IncodeLegacyTheme.Color.LightGray
fun IncodeLegacyTheme.Color.disabledButtonColor(): Color = IncodeLegacyTheme.Color.LightGray
fun IncodeLegacyTheme.Color.progressIndicatorColor(): Color = IncodeLegacyTheme.Color.White
fun IncodeLegacyTheme.Color.invokeAccessor(args: Array<Any?>, key: Int, check: Int, time: Int): Any =
    IncodeLegacyTheme.Color.Navy.value.toLong()

fun IncodeLegacyTheme.Typography.primaryButtonText(): TextStyle =
    IncodeLegacyTheme.Typography.bold16.copy(color = IncodeLegacyTheme.Color.White)
fun IncodeLegacyTheme.Typography.buttonTextStyle(): TextStyle =
    IncodeLegacyTheme.Typography.bold16.copy(color = IncodeLegacyTheme.Color.White)
