/*
 * A mutable login request. The username, password and systemId start as null, while language,
 * delivery platform, device type, client platform and client type start with fixed values that
 * callers can change.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.Json

class LoginRequestModel {
    @Json(name = "password")
    var password: String? = null
    @Json(name = "systemId")
    var systemId: String? = null
    @Json(name = "username")
    var username: String? = null

    @Json(name = "lang")
    var lang: String? = "ES"
    @Json(name = "deliveryPlatform")
    var deliveryPlatform: String? = "wrapper"

    @Json(name = "deviceType")
    var deviceType: String? = "android"

    var clientPlatform: String? = "mobile"
    @Json(name = "clientType")
    var clientType: String? = "casino"
}
