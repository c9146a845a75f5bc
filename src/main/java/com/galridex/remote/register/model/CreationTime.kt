/*
 * Holds the JSON "timestamp" as raw text, which is null when absent.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.Json

data class CreationTime(
    @Json(name = "timestamp")
    val timestamp: String? = null
)
