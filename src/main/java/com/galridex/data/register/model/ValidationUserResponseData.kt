/*
 * Three nullable flags for email validity and whether email or username is taken.
 */
package com.galridex.data.register.model

data class ValidationUserResponseData(
    val emailValid: Boolean?,
    val emailInUse: Boolean?,
    val usernameInUse: Boolean?
)
