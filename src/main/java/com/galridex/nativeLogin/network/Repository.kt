/*
 * Declares an asynchronous public-key fetch that reports a keyResult, plus a token send.
 */
package com.galridex.nativeLogin.network

import com.galridex.nativeLogin.network.model.keyResult

interface Repository{
    fun getkey(callback: (keyResult) -> Unit)
    fun sendToken(callback: String)
}
