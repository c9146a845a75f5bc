/*
 * Holds the same three optional status flags as Ine, for the other entry.
 */
package com.bratano.veridoc.domain.validation.model

data class Other(
    val incomplete: Boolean? = null,
    val verified: Boolean? = null,
    val disabled: Boolean? = null
)
