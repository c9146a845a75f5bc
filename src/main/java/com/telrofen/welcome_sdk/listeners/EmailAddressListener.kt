/*
 * Callback delivering an EmailAddressResult after an email address is added.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.EmailAddressResult

interface EmailAddressListener : BaseListener {
    fun onAddEmailCompleted(emailAddressResult: EmailAddressResult)
}
