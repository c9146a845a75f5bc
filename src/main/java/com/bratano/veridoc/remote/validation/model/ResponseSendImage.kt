/*
 * Parses the reply to an image upload; because id is declared Any?, Moshi accepts any JSON value
 * there.
 */
package com.bratano.veridoc.remote.validation.model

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
