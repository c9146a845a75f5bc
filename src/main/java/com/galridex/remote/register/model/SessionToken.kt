/*
 * Holds a session token with its times, issuer and idle limit; every property defaults to null, so
 * missing JSON keys are allowed.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.Json

data class SessionToken(
    @Json(name = "creationTime") val creationTime: CreationTime? = null,
    @Json(name = "expirationTime") val expirationTime: ExpirationTime? = null,
    @Json(name = "sessionToken") val sessionToken: String? = null,
    @Json(name = "issuerSystemId") val issuerSystemId: String? = null,
    @Json(name = "maxIdlePeriod") val maxIdlePeriod: Int? = null
)
