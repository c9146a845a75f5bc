/*
 * Pairs a promotion id with its Assets object, whose img_url holds the image link.
 */
package com.galridex.domain.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Promotion(
    @Json(name = "assets") val assets: Assets?,
    @Json(name = "id") val id: String?
)
