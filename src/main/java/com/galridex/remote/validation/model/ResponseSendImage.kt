/*
 * Holds the reply to an image upload as parsed by Moshi: a success flag, an untyped id and a text.
 */
package com.galridex.remote.validation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseSendImage(
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "id")
    val id: Any? = null,
    @Json(name = "text")
    val text: String? = ""
)
