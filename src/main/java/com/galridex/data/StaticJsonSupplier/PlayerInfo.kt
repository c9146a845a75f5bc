package com.galridex.data.StaticJsonSupplier

/**
 * Active and BaseUrl are nullable strings; equality compares both values as text.
 */
data class PlayerInfo(
    val Active: String?,
    val BaseUrl: String?
)
