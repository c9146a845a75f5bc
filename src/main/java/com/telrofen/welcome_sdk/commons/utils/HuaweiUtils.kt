package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.pm.PackageManager

object HuaweiUtils {
    private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

    /** HMS Core is the package that Huawei Mobile Services run in. */
    @JvmStatic
    fun isHuaweiMobileServicesAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
