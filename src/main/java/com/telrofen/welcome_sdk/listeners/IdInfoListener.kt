/*
 * Internal callback delivering an IdInfoResult, with inherited BaseListener callbacks.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.IdInfoResult

internal interface IdInfoListener : BaseListener {
    fun onIdInfoCompleted(idInfoResult: IdInfoResult)
}
