/*
 * Holds the nullable validation flags for an email and a username, parsed by a Moshi-generated
 * adapter.
 */
package com.bratano.veridoc.remote.validation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationUserResponse(
    @Json(name = "emailValid") val emailValid: Boolean?,
    @Json(name = "emailInUse") val emailInUse: Boolean?,
    @Json(name = "usernameInUse") val usernameInUse: Boolean?
)
