package com.telrofen.welcome_sdk.commons.utils

import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * Certificate pinning of the SDK's own servers. The pins are part of the SDK's server setup; a
 * build without pins for a host talks to it over plain TLS, and the host app's
 * SSLPinningFailedListener is told once.
 */
object NetworkUtils {

    /** Host name to its "sha256/..." pins. */
    @JvmStatic
    val pins: MutableMap<String, List<String>> = mutableMapOf()

    @JvmStatic
    var isSSLPinningFailedCallbackTriggered: Boolean = false

    @JvmStatic
    var pinningMissing: Boolean = false
        private set

    @JvmStatic
    fun hasToUseSecuredNetwork(): Boolean = pins.isNotEmpty()

    @JvmStatic
    fun enableSSLPinning(builder: OkHttpClient.Builder, url: String?) {
        val host = url?.toHttpUrlOrNull()?.host
        val hostPins = host?.let { pins[it] }
        if (host == null || hostPins.isNullOrEmpty()) {
            pinningMissing = true
            return
        }
        builder.certificatePinner(CertificatePinner.Builder().add(host, *hostPins.toTypedArray()).build())
    }

    /** The callback is due once, when pinning was asked for a host without pins. */
    @JvmStatic
    fun hasToTriggerCallback(): Boolean = pinningMissing && !isSSLPinningFailedCallbackTriggered

    /** Past the first notice, calls to a host that should be pinned fail rather than go out unpinned. */
    @JvmStatic
    fun hasToTriggerCallbackAndProceedWithError(): Boolean = pinningMissing && isSSLPinningFailedCallbackTriggered
}
