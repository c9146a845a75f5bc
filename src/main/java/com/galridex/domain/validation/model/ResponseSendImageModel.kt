/*
 * Holds an image upload reply: a success flag, an untyped id and optional text.
 */
package com.galridex.domain.validation.model

data class ResponseSendImageModel(
    val success: Boolean = false,
    val id: Any,
    val text: String? =""
)
