/*
 * Pairs an optional Active flag, held as text, with an optional base URL.
 */
package com.galridex.data.StaticJsonSupplier

data class ValidateChallenge(
    val Active: String?,
    val BaseUrl: String?
)
