/*
 * Three nullable flags, each null unless set.
 */
package com.galridex.domain.validation.model

data class Passport(
    val incomplete: Boolean? = null,
    val verified: Boolean? = null,
    val disabled: Boolean? = null,
)
