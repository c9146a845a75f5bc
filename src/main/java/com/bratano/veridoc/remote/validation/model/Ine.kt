/*
 * Holds the incomplete, verified and disabled flags for one verification method; each stays null
 * when absent.
 */
package com.bratano.veridoc.remote.validation.model

import com.squareup.moshi.Json

data class Ine(
    @Json(name = "incomplete")
    val incomplete: Boolean? = null,
    @Json(name = "verified")
    val verified: Boolean? = null,
    @Json(name = "disabled")
    val disabled: Boolean? = null
)
