/*
 * Holds three optional status flags read from the JSON keys incomplete, verified and disabled; any
 * absent flag stays null.
 */
package com.galridex.remote.validation.model

import com.squareup.moshi.Json

data class Ine (
    @Json(name = "incomplete")
    val incomplete: Boolean? = null,
    @Json(name = "verified")
    val verified: Boolean? = null,
    @Json(name = "disabled")
    val disabled: Boolean? = null
)
