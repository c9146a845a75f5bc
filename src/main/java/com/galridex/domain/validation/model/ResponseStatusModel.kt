/*
 * Carries a status check reply, where every field is nullable and defaults to null.
 */
package com.galridex.domain.validation.model

data class ResponseStatusModel(
    val methods: Methods? = null,
    val message: String? = null,
    val user: String? = null,
    val status: String? = null
)
