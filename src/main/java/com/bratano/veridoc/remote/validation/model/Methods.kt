/*
 * Groups the per-method flag objects read from the methods key of the status reply; absent methods
 * stay null.
 */
package com.bratano.veridoc.remote.validation.model

import com.squareup.moshi.Json

data class Methods(
    @Json(name = "ine")
    val ine: Ine? = null,
    @Json(name = "other")
    val other: Other? = null,
    @Json(name = "passport")
    val passport: Passport? = null
)
