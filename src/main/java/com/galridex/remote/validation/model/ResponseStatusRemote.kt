/*
 * Holds a status reply as parsed by Moshi: a nested Methods value plus message, user and status
 * strings, each of which defaults to null.
 */
package com.galridex.remote.validation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseStatusRemote(
    @Json(name = "methods")
    val methods: Methods? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "user")
    val user: String? = null,
    @Json(name = "status")
    val status: String? = null
)
