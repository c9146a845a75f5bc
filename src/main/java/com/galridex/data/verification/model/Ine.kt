/*
 * Nullable status flags for the Ine method, each defaulting to null.
 */
package com.galridex.data.verification.model

data class Ine(
    val incomplete: Boolean? = null,
    val verified: Boolean? = null,
    val disabled: Boolean? = null
)
