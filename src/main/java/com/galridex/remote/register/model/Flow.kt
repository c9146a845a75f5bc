package com.galridex.remote.register.model

import com.squareup.moshi.Json

/**
 * The key "__attributes" maps to attributes; a missing key leaves it null.
 */
data class Flow(
    @Json(name = "__attributes")
    val attributes: Attributes? = null
)
