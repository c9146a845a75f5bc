package com.galridex.data.StaticJsonSupplier

/**
 * Carries only Active and BaseUrl, both nullable strings, like the other entries.
 */
data class ReCAPTCHAPublicKey(
    val Active: String?,
    val BaseUrl: String?
)
