package com.telrofen.welcome_sdk.commons

import android.content.Context

/** The SDK's single holder of the app context for permission checks; its screens ask Android directly. */
class PermissionManager(private val context: Context)
