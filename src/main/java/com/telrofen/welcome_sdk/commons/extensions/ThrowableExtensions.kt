package com.telrofen.welcome_sdk.commons.extensions

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import java.net.HttpURLConnection
import retrofit2.HttpException

fun Throwable.isNoConnectivityException(): Boolean = this is NoConnectivityException

@get:JvmName("hasNoConnectivityException")
val Throwable.isNoConnectivityException: Boolean
    get() = isNoConnectivityException()

fun Throwable.isHttpError(code: Int): Boolean = this is HttpException && this.code() == code

fun Throwable.isBadRequestError(): Boolean = isHttpError(HttpURLConnection.HTTP_BAD_REQUEST)
