/*
 * Describes one entry of a Content list: texts, an input flag, a placeholder, a pattern string
 * under key regext, Url links and validator names.
 */
package com.galridex.domain.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; every property is nullable, so a missing key yields
 * null instead of a parse failure.
 */
@JsonClass(generateAdapter = true)
data class DataX(
    @Json(name = "highlight") val highlight: String?,
    @Json(name = "is_input") val isInput: Boolean?,
    @Json(name = "name") val name: String?,
    @Json(name = "placeholder") val placeholder: String?,
    @Json(name = "regext") val regext: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "url") val url: List<Url>?,
    @Json(name = "validators") val validators: List<String>?
)
