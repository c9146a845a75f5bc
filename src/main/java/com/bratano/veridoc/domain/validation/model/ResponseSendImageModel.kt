/*
 * Domain result of a send: success flag, untyped id and optional text.
 */
package com.bratano.veridoc.domain.validation.model

data class ResponseSendImageModel (
    val success:     Boolean = false,
    val id:          Any,
    val text:        String? = ""
)
