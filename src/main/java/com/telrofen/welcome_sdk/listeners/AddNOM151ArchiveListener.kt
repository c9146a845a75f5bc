/*
 * Callback that receives the AddNOM151ArchiveResult, alongside the BaseListener callbacks it
 * inherits.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.AddNOM151ArchiveResult

interface AddNOM151ArchiveListener : BaseListener {
    fun onAddNOM151ArchiveListener(addNOM151ArchiveResult: AddNOM151ArchiveResult)
}
