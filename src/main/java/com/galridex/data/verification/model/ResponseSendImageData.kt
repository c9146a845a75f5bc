/*
 * Raw picture upload reply with nullable fields and id typed as Any.
 */
package com.galridex.data.verification.model

data class ResponseSendImageData(
    val success: Boolean? = null,
    val id: Any? = null,
    val text: String? = ""
)
