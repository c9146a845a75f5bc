/*
 * Holds a title, a subtitle and a list of DataX entries; the JSON key data is read into the
 * property dataX.
 */
package com.galridex.domain.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "data") val dataX: List<DataX>?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "title") val title: String?
)
