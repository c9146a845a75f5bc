package com.galridex.remote.validation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model of response for the validation of registration form presented by remote
 */
@JsonClass(generateAdapter = true)
data class ValidationUserResponse(
    @Json(name = "emailValid")
    val emailValid: Boolean?,
    @Json(name = "emailInUse")
    val emailInUse: Boolean?,
    @Json(name = "usernameInUse")
    val usernameInUse: Boolean?
)
