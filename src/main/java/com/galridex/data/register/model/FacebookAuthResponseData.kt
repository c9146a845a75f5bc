/*
 * Holds the values of an authentication reply; every field is nullable, so any of them may be
 * absent.
 */
package com.galridex.data.register.model

data class FacebookAuthResponseData(
    val error: String?,
    val newTerms: Boolean?,
    val playerCode: String?,
    val result: String?,
    val sessionToken: String?,
    val status: Int?,
    val username: String?,
    val clientIp: String?,
    val tempToken: String?,
    val resultMsg: String?
)
