/*
 * Groups the Ine, Other and Passport results, any of which may be absent.
 */
package com.galridex.data.verification.model

data class Methods(
    val ine: Ine? = null,
    val other: Other? = null,
    val passport: Passport? = null
)
