/*
 * Wraps one non-nullable public key string for reCAPTCHA.
 */
package com.galridex.domain.register.model

data class  PublicKeyRecaptchaResponse(
    val publicKey: String
)
