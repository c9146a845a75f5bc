/*
 * Holds the optional "id" from a JSON object, which is null when absent.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.Json

data class Attributes(
    @Json(name = "id")
    val id: String? = null
)
