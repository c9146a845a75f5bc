package com.galridex.nativeLogin.network.model

/**
 * Sealed, so a when over keyResult is exhaustive; Success is the only case.
 */
sealed class keyResult {
    data class Success(val data:PublicKeyRecaptcha): keyResult()
}
