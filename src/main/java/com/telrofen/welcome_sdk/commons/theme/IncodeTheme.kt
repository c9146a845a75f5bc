/*
 * Holds the SDK's fixed colors, fonts and text styles, and wraps Compose content in a Material 3
 * theme built from them. Typography loads two font resources once and derives its styles in order,
 * and its body style seeds the Material typography. IncodeComposeTheme installs the light scheme
 * and that typography. Outside previews it also runs StatusBarColorEffect, which reads the same
 * scheme back through getColorScheme.
 */
package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R

object IncodeTheme {

    // Numeric suffixes give the alpha in percent.
    object Color {
        val white = androidx.compose.ui.graphics.Color(0xFFFFFFFF)
        /**
         * The high byte is alpha: 0x59 is 89 of 255, about 35 percent, while the low six hex
         * digits keep white's RGB.
         */
        val white35 = androidx.compose.ui.graphics.Color(0x59FFFFFF)
        val white50 = androidx.compose.ui.graphics.Color(0x80FFFFFF)
        val whiteTransparent = androidx.compose.ui.graphics.Color(0x00FFFFFF)
        val white70 = androidx.compose.ui.graphics.Color(0xB3FFFFFF)
        val white90 = androidx.compose.ui.graphics.Color(0xE6FFFFFF)
        val blue = androidx.compose.ui.graphics.Color(0xFF007AFF)
        val lightBlue = androidx.compose.ui.graphics.Color(0xFF00B2FD)
        val paleBlue = androidx.compose.ui.graphics.Color(0xFFE5F0FF)
        val slate = androidx.compose.ui.graphics.Color(0xFF21273B)
        val charcoal = androidx.compose.ui.graphics.Color(0xFF262831)
        val darkGray = androidx.compose.ui.graphics.Color(0xFF2B2B2B)
        val gray80 = androidx.compose.ui.graphics.Color(0xCC414141)
        val lightGray = androidx.compose.ui.graphics.Color(0xFFD9D9D9)
        val gray20 = androidx.compose.ui.graphics.Color(0x33969696)
        val ink60 = androidx.compose.ui.graphics.Color(0x991B1C17)
        val navy = androidx.compose.ui.graphics.Color(0xFF20263D)
        val navy60 = androidx.compose.ui.graphics.Color(0x9920263D)
        val dimGray = androidx.compose.ui.graphics.Color(0xFF464444)
        val silver = androidx.compose.ui.graphics.Color(0xFFC9C9C9)
        val mediumGray = androidx.compose.ui.graphics.Color(0xFFBCBCBC)
        val paleGray = androidx.compose.ui.graphics.Color(0xFFD8D8D8)
        val slate7 = androidx.compose.ui.graphics.Color(0x1221273B)
        val slate5 = androidx.compose.ui.graphics.Color(0x0D21273B)
        val offWhite = androidx.compose.ui.graphics.Color(0xFFE9E9EB)
        val red = androidx.compose.ui.graphics.Color(0xFFEF0909)
        val black = androidx.compose.ui.graphics.Color(0xFF000000)
        val nearBlack = androidx.compose.ui.graphics.Color(0xFF171717)
        val black60 = androidx.compose.ui.graphics.Color(0x99000000)
        val nearBlack90 = androidx.compose.ui.graphics.Color(0xE51A1A1A)
        val black50 = androidx.compose.ui.graphics.Color(0x80000000)
        val green = androidx.compose.ui.graphics.Color(0xFF0CD5A2)
    }

    /**
     * Fills only three Material slots, all from Typography.body: titleLarge at 20sp, bodyLarge at
     * 16sp and labelSmall at 12sp, each white in the regular font. Other slots keep Material's
     * defaults, and reading Typography here triggers that object's init.
     */
    private val appTypography = androidx.compose.material3.Typography(
        titleLarge = Typography.body.copy(fontSize = 20.sp),
        bodyLarge = Typography.body,
        labelSmall = Typography.body.copy(fontSize = 12.sp)
    )

    /**
     * Only five roles are set, and the rest keep lightColorScheme's defaults; primary, which the
     * status bar effect reads, is black.
     */
    private val lightColors = lightColorScheme(
        primary = Color.black,
        secondary = Color.black,
        tertiary = Color.black,
        onSurface = Color.black,
        surfaceVariant = Color.white
    )

    /**
     * Returns the same instance the theme installs, so code outside composition sees the colors
     * MaterialTheme uses.
     */
    fun getColorScheme(): ColorScheme = lightColors

    @Composable
    fun IncodeComposeTheme(content: @Composable () -> Unit) {
        val view = LocalView.current
        // Skipped when the view reports edit mode, as in tooling previews, because the effect
        // casts the context to an activity and changes its window.
        if (!view.isInEditMode) {
            // SideEffect runs the callback after each successful composition of this function, so
            // the window is set again on every recomposition.
            SideEffect(StatusBarColorEffect(view))
        }
        MaterialTheme(
            colorScheme = lightColors,
            typography = appTypography,
            content = content
        )
    }

    /**
     * Each private field is assigned exactly once in init, and a derived style can only be built
     * after its base, so the order of assignments there matters.
     */
    object Typography {
        private val headingMediumStyle: TextStyle
        private val captionStyle: TextStyle
        private val boldFontFamily: FontFamily
        private val bodyLargeStyle: TextStyle
        private val labelStyle: TextStyle
        private val paragraphStyle: TextStyle
        private val regularFontFamily: FontFamily
        private val bodyStyle: TextStyle
        private val bodyMediumStyle: TextStyle
        private val headingLargeStyle: TextStyle

        init {
            regularFontFamily = FontFamily(
                Font(R.font.dm_sans_regular, FontWeight.Normal)
            )
            boldFontFamily = FontFamily(
                Font(R.font.dm_sans_bold, FontWeight.Bold)
            )
            headingLargeStyle = TextStyle.Default.copy(
                color = Color.white,
                fontSize = 24.sp,
                fontWeight = FontWeight.W700,
                fontFamily = boldFontFamily
            )
            // Keeps white, W700 and the bold family from headingLarge and changes only the size.
            headingMediumStyle = headingLargeStyle.copy(fontSize = 22.sp)
            headingLargeStyle.copy(fontSize = 20.sp)
            bodyStyle = TextStyle.Default.copy(
                color = Color.white,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = regularFontFamily
            )
            // Caption sets no weight, leaving it unspecified, and is charcoal rather than white.
            captionStyle = TextStyle.Default.copy(
                color = Color.charcoal,
                fontSize = 12.sp,
                fontFamily = regularFontFamily
            )
            // bodyLarge copies body at 18sp, then bodyMedium copies bodyLarge back to 16sp, so
            // bodyMedium matches body in size, color, weight and family.
            bodyLargeStyle = bodyStyle.copy(fontSize = 18.sp)
            bodyMediumStyle = bodyLargeStyle.copy(fontSize = 16.sp)
            labelStyle = TextStyle.Default.copy(
                color = Color.gray80,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = regularFontFamily
            )
            // Built from TextStyle.Default rather than from bodyStyle, so it has the same values
            // as body but does not follow later edits to body.
            paragraphStyle = TextStyle.Default.copy(
                color = Color.white,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = regularFontFamily
            )
        }

        /**
         * Each getter returns the single instance built in init; TextStyle is immutable, so
         * callers vary it with copy().
         */
        val body: TextStyle
            get() = bodyStyle

        val label: TextStyle
            get() = labelStyle

        val bodyLarge: TextStyle
            get() = bodyLargeStyle

        val caption: TextStyle
            get() = captionStyle

        val paragraph: TextStyle
            get() = paragraphStyle

        val bodyMedium: TextStyle
            get() = bodyMediumStyle

        val headingMedium: TextStyle
            get() = headingMediumStyle

        val headingLarge: TextStyle
            get() = headingLargeStyle
    }
}
