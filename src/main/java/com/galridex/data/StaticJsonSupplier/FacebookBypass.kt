/*
 * Holds nullable Active and Value strings; it has Value where the others have BaseUrl.
 */
package com.galridex.data.StaticJsonSupplier

data class FacebookBypass(
    val Active: String?,
    val Value: String?
)
