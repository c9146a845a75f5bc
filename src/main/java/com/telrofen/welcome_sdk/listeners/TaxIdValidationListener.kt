/*
 * Callback reporting the tax ID validation outcome as a plain success flag.
 */
package com.telrofen.welcome_sdk.listeners

interface TaxIdValidationListener : BaseListener {
    fun onTaxIdValidationCompleted(isSuccess: Boolean)
}
