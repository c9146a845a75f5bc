/*
 * Starts an activity: a BaseActivity context goes through its own startActivityChained, and any
 * other context uses plain startActivity.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import android.content.Intent
import com.telrofen.welcome_sdk.ui.BaseActivity

internal fun Context.startActivityChained(intent: Intent) =
    when (this) {
        is BaseActivity -> startActivityChained(intent)
        else -> startActivity(intent)
    }
