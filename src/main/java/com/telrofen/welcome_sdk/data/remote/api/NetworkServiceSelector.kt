/*
 * Hands out a NetworkService created by NetworkServiceProvider through selectService, while
 * updating two shared counters kept modulo 128 whose parity decides whether a NullPointerException
 * is thrown during init or after creation.
 */
package com.telrofen.welcome_sdk.data.remote.api

object NetworkServiceSelector {
    private var flowCounter = 0
    private var flowState = 1

    init {
        val next = flowCounter + 73
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun selectService(): NetworkService {
        val first = flowCounter + 29
        flowState = first % 128
        val service = NetworkServiceProvider.createNetworkService()
        val second = flowState + 55
        flowCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return service
    }
}
