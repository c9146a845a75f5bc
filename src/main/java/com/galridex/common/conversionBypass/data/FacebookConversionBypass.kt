/*
 * Fields app, source and t match JSON keys by their own names.
 */
package com.galridex.common.conversionBypass.data

data class FacebookConversionBypass(
    val app: Long? = null,
    val source: Source? = null,
    val t: Int? = null,
)
