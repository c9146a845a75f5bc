/*
 * Carries a registration request's fields as a Moshi-mapped object, with each property bound to
 * the JSON key of the same name.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When parsing, the generated adapter rejects a null or missing value for every property except
 * coupon, so coupon is the only field that can be left out.
 */
@JsonClass(generateAdapter = true)
data class RegisterModelRemote(
    @Json(name = "action") val action: String,
    @Json(name = "birthDate") val birthDate: String,
    @Json(name = "cellphone") val cellphone: String,
    @Json(name = "clientPlatform") val clientPlatform: String,
    @Json(name = "clientType") val clientType: String,
    @Json(name = "coupon") val coupon: String?,
    @Json(name = "deliveryPlatform") val deliveryPlatform: String,
    @Json(name = "deviceType") val deviceType: String,
    @Json(name = "email") val email: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "password") val password: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "promotions") val promotions: Boolean,
    @Json(name = "username") val username: String
)
