/*
 * Wraps CaptureHintBox in a composable lambda that passes title, hint and count through unchanged.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

private val CaptureHintBoxContent: @Composable (title: String, hint: String, count: Int) -> Unit =
    { title, hint, count ->
        CaptureHintBox(title, hint, count)
    }
