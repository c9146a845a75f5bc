package com.telrofen.welcome_sdk.commons

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app holds the runtime permissions the SDK's screens need. */
class PermissionManager(private val context: Context) {
    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun areGranted(vararg permissions: String): Boolean = permissions.all { isGranted(it) }
}
