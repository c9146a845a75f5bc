package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import android.content.Intent
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Starts [intent] through the chained start of [BaseActivity] when possible,
 * otherwise through the plain [Context.startActivity].
 */
fun Context.launch(intent: Intent) {
    when (this) {
        is BaseActivity -> startActivityChained(intent)
        else -> startActivity(intent)
    }
}
