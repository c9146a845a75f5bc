/*
 * Three nullable Boolean flags, each defaulting to null, so Ine() sets none.
 */
package com.bratano.veridoc.data.model

data class Ine(
    val incomplete: Boolean? = null,
    val verified: Boolean? = null,
    val disabled: Boolean? = null
)
