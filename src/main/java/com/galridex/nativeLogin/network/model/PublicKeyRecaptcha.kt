/*
 * Gson target for the public-key response, whose only field is publicKey.
 */
package com.galridex.nativeLogin.network.model

data class PublicKeyRecaptcha(
    val publicKey: String
)
