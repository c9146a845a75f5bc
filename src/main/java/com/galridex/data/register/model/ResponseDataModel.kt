/*
 * Holds a register response; every field is nullable, and err, result and clientIp default to
 * null.
 */
package com.galridex.data.register.model

data class ResponseDataModel(
    val err: String? = null,
    val resultMsg: String?,
    val result: String? = null,
    val status: Int?,
    val sessionToken: String?,
    val playerCode: String?,
    val clientIp: String? = null,
    val username: String?,
    val tempToken: String?
)
