/*
 * Maps an approve-customer response to the observable that ApproveActivity.getAndSaveFaceTemplate
 * returns for that response's customer id and token. The two companion counters are shared by
 * every instance, are advanced on each call and are checked for parity around the activity call.
 */
package com.telrofen.welcome_sdk.ui.approve

import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Lambda

internal class ApproveActivityApprove1
(private val activity: ApproveActivity) : Lambda<ObservableSource<out ResponseFaceTemplate>>(1),
    Function1<ResponseApproveCustomer, ObservableSource<out ResponseFaceTemplate>> {

    companion object {
        // evenCounter stays even and oddCounter odd, so the parity guards below do not throw
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

    }
    override fun invoke(customer: ResponseApproveCustomer):
            ObservableSource<out ResponseFaceTemplate> {
        val parity = 2 % 2
        // Starting from 0 and 1, oddCounter becomes 87, entry is 192 so evenCounter is 64, exit is
        // 118, and oddCounter returns to 1. An even value plus 87, 105, 31 or 11 keeps the parity
        // each check relies on.
        oddCounter = (evenCounter + 87) % 128
        val entry = oddCounter + 105
        evenCounter = entry % 128
        if (entry % 2 != 0) {
            activity.getAndSaveFaceTemplate(customer.customerId,
                customer.token)
            throw NullPointerException()
        }
        val source = activity.getAndSaveFaceTemplate(customer.customerId,
            customer.token)
        val exit = oddCounter + 31
        evenCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        oddCounter = (evenCounter + 11) % 128
        return source
    }

}
