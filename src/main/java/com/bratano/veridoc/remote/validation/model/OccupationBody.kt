/*
 * Builds the JSON request body that submits a user's occupation, with the property username sent
 * under the key user.
 */
package com.bratano.veridoc.remote.validation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OccupationBody(
    @Json(name = "user")
    val username: String,
    @Json(name = "token")
    val token: String,
    @Json(name = "method")
    val method: String = "extra",
    @Json(name = "curp")
    val curp: String? = null,
    @Json(name = "occupation")
    val occupation: String
)
