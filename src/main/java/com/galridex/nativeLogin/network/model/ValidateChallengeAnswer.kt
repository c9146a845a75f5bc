/*
 * Gson target for the challenge-validation response, carrying its error code, expiry and token.
 */
package com.galridex.nativeLogin.network.model

data class ValidateChallengeAnswer(
	val errorCode: Int,
	val expirationTime: String,
	val flow: Flow,
	val messageId: String,
	val token: String
)
