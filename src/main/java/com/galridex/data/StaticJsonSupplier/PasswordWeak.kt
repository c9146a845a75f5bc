/*
 * Holds one nullable Active string, without the BaseUrl field the others carry.
 */
package com.galridex.data.StaticJsonSupplier

data class PasswordWeak(
    val Active: String?
)
