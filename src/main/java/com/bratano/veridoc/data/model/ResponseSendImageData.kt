/*
 * id accepts any type, and text defaults to an empty string, not null.
 */
package com.bratano.veridoc.data.model

data class ResponseSendImageData(
    val success: Boolean? = null,
    val id: Any? = null,
    val text: String? = ""
)
