/*
 * Holds an APK URL and a current version string, both defaulting to empty.
 */
package com.galridex.data.updater.model

data class VersionAndroidData(
    val apkUrl: String = "",
    val currentVersion: String = ""
)
