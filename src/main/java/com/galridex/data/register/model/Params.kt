/*
 * Groups seven nullable strings holding name, email, username, version, birthday and token
 * details.
 */
package com.galridex.data.register.model

data class Params(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val username: String?,
    val version: String?,
    val birthday: String?,
    val token: String?
)
