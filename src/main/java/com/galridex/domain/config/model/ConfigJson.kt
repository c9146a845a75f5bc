/*
 * Top-level Moshi model holding the config flags, the nested Data tree and an integer version, all
 * nullable.
 */
package com.galridex.domain.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigJson(
    @Json(name = "config") val config: Config?,
    @Json(name = "data") val data: Data?,
    @Json(name = "version") val version: Int?
)
