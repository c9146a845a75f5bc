/*
 * Holds the incomplete, verified and disabled flags for the passport method, each null when its
 * key is missing.
 */
package com.bratano.veridoc.remote.validation.model

import com.squareup.moshi.Json

data class Passport(
    @Json(name = "incomplete")
    val incomplete: Boolean? = null,
    @Json(name = "verified")
    val verified: Boolean? = null,
    @Json(name = "disabled")
    val disabled: Boolean? = null
)
