/*
 * Maps one JSON object to an immutable value through Moshi, each property bound to its key by
 * @Json. Most values stay strings, errorCode and realMode are integers, and three properties are
 * nested objects.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so any absent key leaves it null;
 * inactivityTimeout and ssoLoginCount stay strings, so callers must parse them before using them
 * as numbers.
 */
data class ResponseNewLogin(
    @Json(name = "perm")
    val perm: String? = null,
    @Json(name = "errorText")
    val errorText: String? = null,
    @Json(name = "playerMessage")
    val playerMessage: String? = null,
    @Json(name = "messageId")
    val messageId: String? = null,
    @Json(name = "errorCode")
    val errorCode: Int? = null,
    @Json(name = "ssoStartTime")
    val ssoStartTime: SsoStartTime? = null,
    @Json(name = "ipCountryCode")
    val ipCountryCode: String? = null,
    @Json(name = "playerCode")
    val playerCode: String? = null,
    @Json(name = "userId")
    val userId: String? = null,
    @Json(name = "previousLoginTime")
    val previousLoginTime: PreviousLoginTime? = null,
    @Json(name = "inactivityTimeout")
    val inactivityTimeout: String? = null,
    @Json(name = "playerSessionId")
    val playerSessionId: String? = null,
    @Json(name = "loginName")
    val loginName: String? = null,
    @Json(name = "sessionToken")
    val sessionToken: SessionToken? = null,
    @Json(name = "ssoLoginCount")
    val ssoLoginCount: String? = null,
    @Json(name = "realMode")
    val realMode: Int? = null,
    @Json(name = "currencyCode")
    val currencyCode: String? = null,
    @Json(name = "username")
    val username: String? = null
)
