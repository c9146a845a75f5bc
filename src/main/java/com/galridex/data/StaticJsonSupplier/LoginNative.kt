/*
 * Holds two nullable strings, Active and BaseUrl, compared by value.
 */
package com.galridex.data.StaticJsonSupplier

data class LoginNative(
    val Active: String?,
    val BaseUrl: String?
)
