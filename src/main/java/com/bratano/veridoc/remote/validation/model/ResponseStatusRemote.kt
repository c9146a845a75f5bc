/*
 * Parses the status reply for a user, with a message, a status string and the per-method flags,
 * each null when absent.
 */
package com.bratano.veridoc.remote.validation.model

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
