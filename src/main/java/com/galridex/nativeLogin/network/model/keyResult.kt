package com.galridex.nativeLogin.network.model

/**
 * Sealed, so a when over keyResult is exhaustive: Success carries the key, Failure the error.
 */
sealed class keyResult {
    data class Success(val data:PublicKeyRecaptcha): keyResult()
    data class Failure(val error: Throwable): keyResult()
}
