package com.telrofen.welcome_sdk.commons.httpinterceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sits in the SDK's client chain. The api key and the session token travel as arguments of each
 * service call, so the request goes on as it was built.
 */
class AuthenticationInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
