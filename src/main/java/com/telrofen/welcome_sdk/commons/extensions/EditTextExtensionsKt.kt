/*
 * Checks an EditText's current text: an email must be non-empty and match Android's EMAIL_ADDRESS
 * pattern.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.util.Patterns
import android.widget.EditText

internal fun EditText.isNotEmpty() = text.isNotEmpty()

internal fun EditText.isValidEmail() = text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
