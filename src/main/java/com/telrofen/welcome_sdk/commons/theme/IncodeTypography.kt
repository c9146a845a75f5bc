/*
 * Defines two DM Sans font families backed by bundled font resources and a Material 3 Typography
 * that overrides three text styles, leaving every other style at the Material defaults.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R

/**
 * Registers only the regular file at Normal weight, which matches the weight bodyLarge asks for
 * below.
 */
val dmSansFontFamily = FontFamily(Font(R.font.dm_sans_regular, FontWeight.Normal))
/**
 * Holds only the bold file, so text set in this family should request FontWeight.Bold to match the
 * one registered weight.
 */
val subtitleFontFamily = FontFamily(Font(R.font.dm_sans_bold, FontWeight.Bold))

/**
 * bodyLarge uses DM Sans, while labelSmall and titleLarge use the platform cursive family; each
 * line height exceeds its font size (16/24, 11/16, 22/28 sp).
 */
private val incodeTypography = Typography(
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = dmSansFontFamily,
        letterSpacing = .5.sp,
        lineHeight = 24.sp,
    ),
    labelSmall = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.Cursive,
        letterSpacing = .5.sp,
        lineHeight = 16.sp,
    ),
    titleLarge = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Cursive,
        letterSpacing = 0.sp,
        lineHeight = 28.sp,
    )
)
