/*
 * Holds an event callback that ignores every InitIdCaptureUiEvent it receives.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

private val onEvent: (InitIdCaptureUiEvent) -> Unit = {}
