/*
 * Callback contract that delivers an AESResult once the AES step completes.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.AESResult

interface AESListener : BaseListener {
    fun onAESCompleted(aesResult: AESResult)
}
