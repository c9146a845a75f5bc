/*
 * Holds nullable Active and BaseUrl strings, with generated equals, hashCode and copy.
 */
package com.galridex.data.StaticJsonSupplier

data class Facebook(
    val Active: String?,
    val BaseUrl: String?
)
