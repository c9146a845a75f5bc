/*
 * Fetches the unsigned documents as a flow of network call states, passing the remote request a
 * string taken from the local data source.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import kotlinx.coroutines.flow.Flow

internal suspend fun loadUnsignedDocuments(): Flow<NetworkCallState<ResponseDocuments>> {
    // Value handed to the remote request
    val storedValue = OnboardingLocalDataSource.dispatch(
        arrayOfNulls<Any>(0),
        218457300,
        -218457300,
        System.currentTimeMillis().toInt()
    ) as String
    // The cast above runs first, so a non-String result from dispatch throws ClassCastException
    // before the remote call, and this function never collects the returned flow.
    return CoroutinesRemoteDataSource.getUnsignedDocuments(storedValue)
}
