/*
 * Domain status result whose four fields are all nullable and default to null.
 */
package com.bratano.veridoc.domain.validation.model

data class ResponseStatusModel(
    val methods: Methods? = null,
    val message: String?  = null,
    val user: String?     = null,
    val status: String?   = null

    )
