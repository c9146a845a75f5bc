/*
 * Paints the hosting activity's status bar with the theme's primary color; IncodeComposeTheme runs
 * it as a SideEffect.
 */
package com.telrofen.welcome_sdk.commons.theme

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

internal class StatusBarColorEffect(private val view: View): () -> Unit {
    override fun invoke() {
        val context: Context = view.context
        val window = (context as Activity).window
        window.statusBarColor = IncodeTheme.getColorScheme().primary.toArgb()
        val insetsController = WindowCompat.getInsetsController(
            window,
            view
        )
        // False marks the bar as dark, so the system draws light icons over the black background.
        insetsController.isAppearanceLightStatusBars = false
    }
}
