/*
 * Generic register response; every field is nullable, and the error field is named err here.
 */
package com.galridex.domain.register.model

data class ResponseModel(
    val err : String?,
    val resultMsg : String?,
    val result : String?,
    val status : Int?,
    val sessionToken: String?,
    val playerCode: String?,
    val clientIp: String?,
    val username: String?,
    val tempToken: String?,
)
