/*
 * Holds one JSON reply as an immutable value, each property tied to its key by @Json.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; result alone is non-null without a default, so a
 * reply lacking it fails to parse, while a missing status reads as 0.
 */
@JsonClass(generateAdapter = true)
data class ResponseRemoteModel (
    @Json(name = "err")
    val err: String?,
    @Json(name = "resultMsg")
    val resultMsg: String?,
    @Json(name = "result")
    val result: String,
    @Json(name = "status")
    val status: Int = 0,
    @Json(name = "sessionToken")
    val sessionToken: String?,
    @Json(name = "playerCode")
    val playerCode: String?,
    @Json(name = "clientIp")
    val clientIp: String?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "tempToken")
    val tempToken: String?
)
