package com.telrofen.welcome_sdk.data.remote

/** The states a coroutine network call goes through: loading, then its result or its error. */
sealed class NetworkCallState<out T> {
    object Loading : NetworkCallState<Nothing>()

    data class Success<T>(val data: T) : NetworkCallState<T>()

    data class Error(val exception: Exception) : NetworkCallState<Nothing>()
}
