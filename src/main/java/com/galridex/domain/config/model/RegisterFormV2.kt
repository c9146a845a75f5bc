/*
 * Moshi-parsed register form holding a nullable list of nullable Content items.
 */
package com.galridex.domain.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterFormV2(@Json(name = "content")
                        val content: List<Content?>?)
