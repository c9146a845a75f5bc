package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task

/**
 * Location on devices with Huawei Mobile Services instead of Google's. Huawei's location kit is not
 * in the Maven registry, so this asks the platform's LocationManager, which such devices also have.
 */
class HuaweiLocationFetcherImpl(application: Application) : LocationFetcher {

    private val manager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = mutableListOf<LocationListener>()

    @SuppressLint("MissingPermission")
    override fun getCurrentLocation(): Task<Location?> {
        val task = Task<Location?>()
        // The passive provider only passes on other apps' fixes, so it may never answer.
        val provider = manager.getProviders(true).firstOrNull { it != LocationManager.PASSIVE_PROVIDER }
        if (provider == null) {
            // After the caller has added its listener: this Task keeps no result.
            Handler(Looper.getMainLooper()).post { task.onSuccess(null) }
            return task
        }
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                manager.removeUpdates(this)
                listeners.remove(this)
                task.onSuccess(location)
            }
        }
        listeners.add(listener)
        manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
        // Without a fix in time the task answers no location, as when no provider is enabled.
        Handler(Looper.getMainLooper()).postDelayed({
            if (listeners.remove(listener)) {
                manager.removeUpdates(listener)
                task.onSuccess(null)
            }
        }, FIX_TIMEOUT_MS)
        return task
    }

    override fun stopAllLocationUpdates() {
        listeners.forEach { manager.removeUpdates(it) }
        listeners.clear()
    }

    private companion object {
        const val FIX_TIMEOUT_MS = 30_000L
    }
}
