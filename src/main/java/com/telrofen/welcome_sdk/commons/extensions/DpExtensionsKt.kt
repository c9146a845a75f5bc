package com.telrofen.welcome_sdk.commons.extensions

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Converts DP to pixels using the provided [density].
 *
 * @param density The [Density] instance to use for conversion.
 */
internal fun Float.toPixels(density: Density): Float = with(density) { this@toPixels.dp.toPx() }
