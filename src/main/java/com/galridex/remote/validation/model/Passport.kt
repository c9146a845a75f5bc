package com.galridex.remote.validation.model

import com.squareup.moshi.Json

/**
 * Holds three optional status flags read from the JSON keys incomplete, verified and disabled,
 * shaped like Ine.
 */
data class Passport (
    @Json(name = "incomplete")
    val incomplete: Boolean? = null,
    @Json(name = "verified")
    val verified: Boolean? = null,
    @Json(name = "disabled")
    val disabled: Boolean? = null
)
