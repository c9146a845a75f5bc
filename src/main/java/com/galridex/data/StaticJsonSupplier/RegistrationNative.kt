package com.galridex.data.StaticJsonSupplier

/**
 * Active and BaseUrl are independent nullable strings; either can be null alone.
 */
data class RegistrationNative(
    val Active: String?,
    val BaseUrl: String?
)
