/*
 * Data model for an Android update, holding the APK URL and current version, parsed from JSON by
 * Moshi; absent fields become empty strings.
 */
package com.galridex.domain.updater.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class VersionAndroid(
    @Json(name = "apkUrl")
    val apkUrl: String = "",
    @Json(name = "currentVersion")
    val currentVersion: String = ""
)
