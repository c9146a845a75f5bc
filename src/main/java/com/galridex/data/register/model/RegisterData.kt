/*
 * Carries the details of a registration request as sixteen properties.
 */
package com.galridex.data.register.model

/**
 * Only coupon is nullable, so every other field, including the promotions flag, must be supplied
 * when the object is built.
 */
data class RegisterData(
    val action: String,
    val birthDate: String,
    val cellphone: String,
    val clientPlatform: String,
    val clientType: String,
    val coupon: String?,
    val deliveryPlatform: String,
    val deviceType: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val password: String,
    val phone: String,
    val promotions: Boolean,
    val username: String,
    val userAgent: String
)
