/*
 * Holds one login time read from the JSON key "timestamp" as raw text, which may be null.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.Json

data class PreviousLoginTime(
    @Json(name = "timestamp")
    val timestamp: String? = null
)
