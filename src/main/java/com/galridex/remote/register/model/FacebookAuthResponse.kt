/*
 * Holds the reply to a Facebook sign-in as ten nullable fields, each bound to the JSON key of the
 * same name.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field has a default, so every value comes from the adapter, which passes null for any missing
 * key.
 */
@JsonClass(generateAdapter = true)
data class FacebookAuthResponse(
    @Json(name = "err")
    val err: String?,
    @Json(name = "newTerms")
    val newTerms: Boolean?,
    @Json(name = "playerCode")
    val playerCode: String?,
    @Json(name = "result")
    val result: String?,
    @Json(name = "sessionToken")
    val sessionToken: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "clientIp")
    val clientIp: String?,
    @Json(name = "tempToken")
    val tempToken: String?,
    @Json(name = "resultMsg")
    val resultMsg: String?
)
