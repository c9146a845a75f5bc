/*
 * Groups the Ine, Other and Passport flag sets, each nullable.
 */
package com.galridex.domain.validation.model

data class Methods(
    val ine: Ine? = null,
    val other: Other? = null,
    val passport: Passport? = null,
)
