/*
 * Groups the global, promotion and register_form_v2 sections of the config JSON; a missing section
 * stays null.
 */
package com.galridex.domain.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "global") val global: Global?,
    @Json(name = "promotion") val promotion: Promotion?,
    @Json(name = "register_form_v2") val registerFormV2: RegisterFormV2?
)
