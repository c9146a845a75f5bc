/*
 * Wraps Compose content in a Material 3 theme built from fixed values and tints the host window's
 * status bar. Color holds the raw palette, Typography derives sized text styles from two base
 * styles, and the private typographyValue maps those styles onto Material type roles. The public
 * colorScheme is read twice per composition, once for the status bar and once by MaterialTheme, so
 * changing it moves both together.
 */
package com.telrofen.welcome_sdk.commons.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import com.telrofen.welcome_sdk.R
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * @suppress
 */
object IncodeLegacyTheme {

    @Composable
    fun IncodeLegacyThemeContent(content: @Composable () -> Unit) {
        // The view is read from composition to reach the window, and the cast below requires its
        // context to be an Activity, since the cast throws otherwise.
        val view = LocalView.current
        // Edit mode is the layout preview, where there is no real Activity window to tint, so only
        // the theme itself is applied there.
        if (!view.isInEditMode) {
            // Tint the status bar with the primary color and keep its icons light.
            SideEffect {
                (view.context as Activity).window.apply {
                    // With primary set to Black in colorScheme, the bar becomes black, which is
                    // why the icons are set light on the next line.
                    statusBarColor = colorScheme.primary.toArgb()
                    WindowCompat.getInsetsController(this, view).isAppearanceLightStatusBars = false
                }
            }
        }

        MaterialTheme(
            colorScheme = colorScheme,
            typography = typographyValue,
            content = content,
        )
    }


    object Color {
        val White = ComposeColor(0xFFFFFFFF)
        val Blue = ComposeColor(0xFF00B2FD)
        val Navy = ComposeColor(0xFF20263D)
        val Black = ComposeColor(0xFF000000)
        val DarkGray = ComposeColor(0xFF636670)
        val Gray = ComposeColor(0xFF979797)
        val LightGray = ComposeColor(0xFFBCBCBC)
        val ExtraLightGray = ComposeColor(0xFFE9E9EB)
        val Red = ComposeColor(0xFFFF5C6F)
        val Green = ComposeColor(0xFF0CD5A2)
    }

    object Typography {
        private val regularFontFamily = FontFamily(Font(R.font.circular_std_book, FontWeight.Normal))
        private val boldFontFamily = FontFamily(Font(R.font.circular_std_bold, FontWeight.Bold))

        /**
         * Every sized style below copies one of these two bases and changes only fontSize, so
         * edits to color, weight or family here reach all of them.
         */
        private val baseRegular = TextStyle.Default.copy(
            color = Color.Navy,
            fontWeight = FontWeight.W400,
            fontFamily = regularFontFamily,
        )
        private val baseBold = TextStyle.Default.copy(
            color = Color.Navy,
            fontWeight = FontWeight.W700,
            fontFamily = boldFontFamily,
        )

        val bold36 = baseBold.copy(
            fontSize = 36.sp,
        )
        val bold25 = baseBold.copy(
            fontSize = 25.sp,
        )
        val regular18 = baseRegular.copy(
            fontSize = 18.sp,
        )
        val regular14 = baseRegular.copy(
            fontSize = 14.sp,
        )
        val regular20 = baseRegular.copy(
            fontSize = 20.sp,
        )
        val regular16 = baseRegular.copy(
            fontSize = 16.sp,
        )
        val regular13 = baseRegular.copy(
            fontSize = 13.sp,
        )
        val regular11 = baseRegular.copy(
            fontSize = 11.sp,
        )
        val bold16 = baseBold.copy(
            fontSize = 16.sp,
        )
        val bold20 = baseBold.copy(
            fontSize = 20.sp,
        )
        val boldLabel16 = baseBold.copy(
            fontSize = 16.sp,
        )
    }

    /**
     * Several roles share a style: headlineMedium and titleLarge both get bold25 (bold, 25sp,
     * Navy), and bodyLarge and labelLarge both get regular16.
     */
    private val typographyValue = androidx.compose.material3.Typography(
        headlineLarge = Typography.bold36,
        headlineMedium = Typography.bold25,
        headlineSmall = Typography.regular18,
        titleLarge = Typography.bold25,
        titleMedium = Typography.regular18,
        titleSmall = Typography.regular14,
        bodyLarge = Typography.regular16,
        bodyMedium = Typography.regular13,
        bodySmall = Typography.regular11,
        labelLarge = Typography.regular16,
        labelMedium = Typography.regular13,
        labelSmall = Typography.regular11,
    )

    /**
     * Roles not passed here keep the lightColorScheme defaults, and only primary, secondary,
     * tertiary, onSurface and surfaceVariant are overridden.
     */
    val colorScheme = lightColorScheme(
        primary = Color.Black,
        secondary = Color.Black,
        tertiary = Color.Black,
        onSurface = Color.Black,
        surfaceVariant = Color.White,
    )
}
