/*
 * Groups the ine, other and passport entries, each of which may be null.
 */
package com.bratano.veridoc.domain.validation.model

data class Methods(
    val ine: Ine? = null,
    val other: Other? = null,
    val passport: Passport? = null
)
