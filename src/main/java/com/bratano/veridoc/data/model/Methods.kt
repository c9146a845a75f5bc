/*
 * Groups one Ine, Other and Passport, each nullable and defaulting to null.
 */
package com.bratano.veridoc.data.model

data class Methods(
    val ine: Ine? = null,
    val other: Other? = null,
    val passport: Passport? = null
)
