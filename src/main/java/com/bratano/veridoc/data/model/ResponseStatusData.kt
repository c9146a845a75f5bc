/*
 * Wraps a Methods value and three nullable strings, all defaulting to null.
 */
package com.bratano.veridoc.data.model

data class ResponseStatusData(
    val methods: Methods? = null,
    val message: String? = null,
    val user: String? = null,
    val status: String? = null
)
