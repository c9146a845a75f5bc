/*
 * Holds nullable Active, BaseUrl and UseChalToken strings, with data-class equality and copy.
 */
package com.galridex.data.StaticJsonSupplier

data class CheckIfExists(
    val Active: String?,
    val BaseUrl: String?,
    val UseChalToken: String?
)
