package com.galridex.data.StaticJsonSupplier

/**
 * Generated equals and copy cover both nullable string fields, Active and BaseUrl.
 */
data class SMSVerification(
    val Active: String?,
    val BaseUrl: String?
)
