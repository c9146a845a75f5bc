package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a network call's states for [AESViewModel.startNetworkCall]: each goes to [onState]; a lost
 * connection during a call also turns the screen to NoInternetConnection, so the call can be repeated.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
internal class `AESViewModel$startNetworkCall$2$1`(
    private val onState: Function1<*, *>,
    private val viewModel: AESViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val lastCall = viewModel.screenState.value
        if (value is NetworkCallState.Error && value.exception is NoConnectivityException && lastCall is LastAPICallState) {
            viewModel.updateScreenState(AESScreenState.NoInternetConnection(lastCall))
            return
        }
        (onState as (Any?) -> Unit).invoke(value)
    }
}
