/*
 * Holds a semantics lambda with an empty body that adds no properties.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

@Suppress("UNUSED")
private val mySemantics: SemanticsPropertyReceiver.() -> Unit = {}
