/*
 * Takes a pair of customer response and face template and reports the customer's approval flag, id
 * and token to ApproveActivity.onApproveComplete. The template is never read. The companion
 * counters, shared by all instances, are advanced and parity-checked before and after the call.
 */
package com.telrofen.welcome_sdk.ui.approve

import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate
import kotlin.jvm.internal.Lambda

internal class ApproveActivityApprove3
(private val activity: ApproveActivity) : Lambda<Unit>(1),
    Function1<Pair<ResponseApproveCustomer, ResponseFaceTemplate>, Unit> {

    companion object {
        // evenCounter stays even and oddCounter odd, so the parity guards below do not throw
        private var oddCounter: Int = 1
        private var evenCounter: Int = 0
    }
    override operator fun invoke(pair: Pair<ResponseApproveCustomer,
            ResponseFaceTemplate>) {
        val parity = 2 % 2
        // Starting from evenCounter 0, entry is 9, so entryParity is 1. step is 20 and exit is 83,
        // so onApproveComplete runs once through the else branch and none of the throws is taken.
        val entry = evenCounter + 9
        oddCounter = entry % 128
        val entryParity = entry % 2
        val step = oddCounter + 11
        evenCounter = step % 128
        if (step % 2 != 0) {
            val customer = pair.first
            activity.onApproveComplete(customer.isApproved,
                customer.customerId, customer.token)
            throw ArithmeticException("/ by zero")
        } else {
            val customer = pair.first
            activity.onApproveComplete(customer.isApproved,
                customer.customerId, customer.token)
        }
        val exit = evenCounter + 63
        oddCounter = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (entryParity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

}
