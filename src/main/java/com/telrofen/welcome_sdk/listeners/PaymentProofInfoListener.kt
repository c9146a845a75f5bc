/*
 * Internal callback delivering a PaymentProofInfoResult once payment proof info is fetched.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

internal interface PaymentProofInfoListener : BaseListener {
    fun onPaymentProofInfoFetched(paymentProofInfoResult: PaymentProofInfoResult)
}
