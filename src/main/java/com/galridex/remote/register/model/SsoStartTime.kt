/*
 * Wraps an optional timestamp string that stays null when the key is missing.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.Json

data class SsoStartTime(
    @Json(name = "timestamp") val timestamp: String? = null
)
