/*
 * Two nullable strings, data and nonce, matched by property name.
 */
package com.galridex.common.conversionBypass.data

data class Source(
    val data: String? = null,
    val nonce: String? = null,
)
