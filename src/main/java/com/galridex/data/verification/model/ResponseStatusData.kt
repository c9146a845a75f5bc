/*
 * Raw verification status reply that mapToModel turns into ResponseStatusModel.
 */
package com.galridex.data.verification.model

data class ResponseStatusData(
    val methods: Methods? = null,
    val message: String? = null,
    val user: String? = null,
    val status: String? = null
)
