/*
 * Carries the reply to a Facebook sign-in: session, player and token details plus error and
 * status, all nullable.
 */
package com.galridex.domain.register.model

data class FacebookAuthResponseModel(
    val error: String?,
    val newTerms: Boolean?,
    val playerCode: String?,
    val result: String?,
    val sessionToken: String?,
    val status: Int?,
    val username: String?,
    val clientIp: String?,
    val tempToken: String?,
    val resultMsg: String?,
)
