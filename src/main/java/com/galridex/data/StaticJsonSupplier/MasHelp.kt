/*
 * Holds two nullable text values; data class equality compares both fields.
 */
package com.galridex.data.StaticJsonSupplier

data class MasHelp(
    val Active: String?,
    val BaseUrl: String?
)
