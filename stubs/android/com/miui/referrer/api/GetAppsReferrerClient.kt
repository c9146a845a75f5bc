/*
 * Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer), which the registry does not
 * serve and which talks to a store app that no machine here has. AppsFlyer loads these classes when it
 * starts; like the real client on a device without that store, the connection reports the service
 * unavailable, so AppsFlyer goes on without a Xiaomi referrer.
 */
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    val installReferrer: String,
    val installVersion: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long
)

class GetAppsReferrerClient private constructor(private val context: Context) {

    fun isReady(): Boolean = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun endConnection() {}

    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("GetApps referrer service is not connected")

    class Builder(private val context: Context) {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient(context)
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
