/*
 * Three nullable Boolean flags, matching Ine and Other, each null unless given.
 */
package com.bratano.veridoc.data.model

data class Passport(
    val incomplete: Boolean? = null,
    val verified: Boolean? = null,
    val disabled: Boolean? = null
)
