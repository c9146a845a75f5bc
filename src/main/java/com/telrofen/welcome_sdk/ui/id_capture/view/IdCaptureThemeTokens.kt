package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

// The theme's named colours and text styles that the ID capture's screens read, on the theme's palette.

internal val IncodeTheme.Color.linkColor: Color get() = IncodeTheme.Color.blue
internal val IncodeTheme.Color.buttonBackground: Color get() = IncodeTheme.Color.blue
internal fun IncodeTheme.Color.IncodeSecondaryLightBackgroundNeutral(): Color = IncodeTheme.Color.white
internal fun IncodeTheme.Color.IncodeSecondarySubtleForeground(): Color = IncodeTheme.Color.slate
internal fun IncodeTheme.Color.background(): Color = IncodeTheme.Color.white
internal fun IncodeTheme.Color.primaryText(): Color = IncodeTheme.Color.navy
internal fun IncodeTheme.Color.shadow(): Color = IncodeTheme.Color.black50
internal fun IncodeTheme.Color.border(): Color = IncodeTheme.Color.lightGray
internal fun IncodeTheme.Color.iconBackground(): Color = IncodeTheme.Color.paleBlue

internal val IncodeTheme.Typography.linkText: TextStyle get() = IncodeTheme.Typography.body
internal val IncodeTheme.Typography.buttonText: TextStyle
    get() = IncodeTheme.Typography.body.copy(color = IncodeTheme.Color.white, fontWeight = FontWeight.Bold)
internal fun IncodeTheme.Typography.footerTextStyle(): TextStyle = IncodeTheme.Typography.caption
internal fun IncodeTheme.Typography.BrandedHead6(): TextStyle = IncodeTheme.Typography.headingMedium
internal fun IncodeTheme.Typography.SupportBodyBase(): TextStyle = IncodeTheme.Typography.body
internal fun IncodeTheme.Typography.title(): TextStyle = IncodeTheme.Typography.headingLarge
internal fun IncodeTheme.Typography.body(): TextStyle = IncodeTheme.Typography.body
