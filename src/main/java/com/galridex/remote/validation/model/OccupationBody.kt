package com.galridex.remote.validation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only curp may be null; method falls back to "extra" when not supplied.
 */
@JsonClass(generateAdapter = true)
data class OccupationBody(
    /**
     * Usuario
     */
    @Json(name = "user")
    val username: String,
    /**
     * Token del usuario
     */
    @Json(name = "token")
    val token: String,
    @Json(name = "method")
    val method: String = "extra",
    /**
     * Clave única de registro de población
     */
    @Json(name = "curp")
    val curp: String? = null,
    /**
     * Ocupación que desempeña el usuario
     */
    @Json(name = "occupation")
    val occupation: String,
)
