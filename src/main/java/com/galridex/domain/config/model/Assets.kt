/*
 * Moshi model for the object carrying img_url; an absent key decodes to null.
 */
package com.galridex.domain.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Assets(
    @Json(name = "img_url") val imgUrl: String?
)
