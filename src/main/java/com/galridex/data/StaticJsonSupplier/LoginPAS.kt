/*
 * Holds nullable Active and BaseUrl strings, so either can be absent.
 */
package com.galridex.data.StaticJsonSupplier

data class LoginPAS(
    val Active: String?,
    val BaseUrl: String?
)
