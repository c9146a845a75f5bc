package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.util.Patterns
import com.telrofen.welcome_sdk.commons.utils.ValidationUtils

// The checks the text question asks ValidationUtils for, on Android's own address patterns.

internal fun ValidationUtils.Companion.isValidEmail(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()

internal fun ValidationUtils.Companion.isValidPhone(text: String): Boolean = Patterns.PHONE.matcher(text).matches()
