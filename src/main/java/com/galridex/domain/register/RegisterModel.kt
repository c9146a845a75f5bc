/*
 * Holds the fields of a registration request, with a default for every field except userAgent,
 * which each caller must supply.
 */
package com.galridex.domain.register

/**
 * coupon is the only nullable field, and its default is an empty string, not null.
 */
data class RegisterModel(
    val action: String = "native",
    val birthDate: String = "1989-09-23",
    val cellphone: String = "5550100100",
    val clientPlatform: String = "mobile",
    val clientType: String = "sportsbook",
    val coupon: String? = "",
    val deliveryPlatform: String = "wrapper",
    val deviceType: String = "android",
    val email: String = "test@mail.example",
    val firstName: String = "testuser",
    val lastName: String = "tttt",
    val password: String = "123456",
    val phone: String = "5550100100",
    val promotions: Boolean = false,
    val username: String = "HOLA10",
    val userAgent: String
)
