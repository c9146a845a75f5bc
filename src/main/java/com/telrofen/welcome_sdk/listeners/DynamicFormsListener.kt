/*
 * Callback delivering a DynamicFormsResult when the dynamic forms step finishes.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.DynamicFormsResult

interface DynamicFormsListener : BaseListener {
    fun onDynamicFormsCompleted(dynamicFormsResult: DynamicFormsResult)
}
