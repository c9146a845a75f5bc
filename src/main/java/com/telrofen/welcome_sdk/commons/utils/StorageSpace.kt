package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.os.StatFs

/** Free bytes on the app's internal and external files directories. */
object StorageSpace {
    @JvmStatic
    fun getInternalFreeSpace(context: Context): Long = StatFs(context.filesDir.path).availableBytes

    @JvmStatic
    fun getExternalFreeSpace(context: Context): Long {
        val dir = context.getExternalFilesDir(null) ?: return 0L
        return StatFs(dir.path).availableBytes
    }
}
