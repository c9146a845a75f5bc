/*
 * Holds the incomplete, verified and disabled flags for the other verification method, each null
 * when its key is missing.
 */
package com.bratano.veridoc.remote.validation.model

import com.squareup.moshi.Json

data class Other(
    @Json(name = "incomplete")
    val incomplete: Boolean? = null,
    @Json(name = "verified")
    val verified: Boolean? = null,
    @Json(name = "disabled")
    val disabled: Boolean? = null
)
