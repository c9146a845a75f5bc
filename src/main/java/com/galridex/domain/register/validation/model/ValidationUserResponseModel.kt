/*
 * Holds the nullable flags that RegisterRepository.validationUser returns for an email and
 * username check.
 */
package com.galridex.domain.register.validation.model

data class ValidationUserResponseModel (
    val emailValid: Boolean?,
    val emailInUse : Boolean?,
    val usernameInUse : Boolean?
)
