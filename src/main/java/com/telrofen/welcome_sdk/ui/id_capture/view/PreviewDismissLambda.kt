/*
 * Holds a dismiss callback that does nothing and returns Unit.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

private val onDismiss: () -> Unit = {}
