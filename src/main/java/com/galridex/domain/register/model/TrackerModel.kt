/*
 * Mutable tracking fields, each defaulting to an empty string except var2, which defaults to null.
 */
package com.galridex.domain.register.model

data class TrackerModel(
    var member: String = "",
    var channel: String = "",
    var var1: String = "",
    var var2: String? = null,
    var tab: String = "",
    var var8: String = "",
    var var10: String = "",
    var var6: String = "",
)
