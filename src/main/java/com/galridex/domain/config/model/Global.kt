/*
 * Site-wide settings: password-reset, privacy-policy and terms links, a locale string and the
 * uppercase_username flag.
 */
package com.galridex.domain.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five values are nullable, so callers must treat a missing key as null.
 */
@JsonClass(generateAdapter = true)
data class Global(
    @Json(name = "forgot_password_url") val forgotPasswordUrl: String?,
    @Json(name = "locale") val locale: String?,
    @Json(name = "privacy_policy_url") val privacyPolicyUrl: String?,
    @Json(name = "terms_conditions_url") val termsConditionsUrl: String?,
    @Json(name = "uppercase_username") val uppercaseUsername: Boolean?
)
