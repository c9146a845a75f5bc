/*
 * Callback delivering an EKYBResult when the EKYB checks finish.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.EKYBResult

interface EKYBListener : BaseListener {
    fun onEKYBChecksCompleted(ekybResult: EKYBResult)
}
