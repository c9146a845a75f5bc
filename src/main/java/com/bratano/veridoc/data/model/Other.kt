/*
 * Same three nullable Boolean flags as Ine and Passport, each defaulting to null.
 */
package com.bratano.veridoc.data.model

data class Other(
    val incomplete: Boolean? = null,
    val verified: Boolean? = null,
    val disabled: Boolean? = null
)
