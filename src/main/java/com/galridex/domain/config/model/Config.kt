/*
 * Two nullable Boolean flags that Moshi reads from the ignore_fb_login_only and
 * ignore_fb_signup_only JSON keys.
 */
package com.galridex.domain.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(
    @Json(name = "ignore_fb_login_only") val ignoreFbLoginOnly: Boolean?,
    @Json(name = "ignore_fb_signup_only") val ignoreFbSignupOnly: Boolean?
)
