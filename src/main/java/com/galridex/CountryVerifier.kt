/*
 * Answers whether the device's current position geocodes to a country in a given list, as a Flow
 * that emits one Boolean and then closes. Two location sources run side by side: a one-shot
 * LocationManager listener and a fused-provider subscription. The first fix that geocodes to an
 * address sends countries.contains(countryCode) and closes the channel. From Android 13 geocoding
 * uses the callback API; below that, the blocking call runs on the IO dispatcher. Closing or
 * cancelling the flow unregisters both sources.
 */
package com.galridex

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Permission is not checked here; without location permission the update requests throw
 * SecurityException, so checkPermits belongs before collecting.
 */
@SuppressLint("MissingPermission")
fun Activity.getLocationUpdate(
    countryList: List<String>
): Flow<Boolean> = callbackFlow {
    val activity = this@getLocationUpdate
    // Registering the platform listener does not suspend, so it must come before fuseLocation,
    // whose awaitClose keeps the callbackFlow block alive until the channel closes.
    createGpsListener(this, activity, countryList)
    fuseLocation(this, activity, countryList)
}

@SuppressLint("MissingPermission")
private suspend fun fuseLocation(
    producerScope: ProducerScope<Boolean>,
    context: Activity,
    countries: List<String>
) {
    val client = LocationServices.getFusedLocationProviderClient(context)
    // High accuracy every 1000 ms, accepting updates as close as 500 ms apart and batching none
    // past 1000 ms; waitForAccurateLocation may hold back an initial low-accuracy fix.
    val locationRequest = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY,
        1000
    ).setWaitForAccurateLocation(true).setMinUpdateIntervalMillis(
        500
    ).setMaxUpdateDelayMillis(1000).build()
    val callBack = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Only the newest fix of a batch is geocoded, and each result starts a new geocode
            // until one closes the channel; later trySend calls then fail without throwing.
            locationResult.lastLocation?.let { location ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    newValidateLocation(producerScope, context, location, countries)
                } else {
                    oldValidateLocation(producerScope, context, location, countries, producerScope.coroutineContext)
                }
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            if (!locationAvailability.isLocationAvailable) {
                // Cancelling the producer ends the flow without a value and runs both cleanup
                // hooks.
                producerScope.cancel(CancellationException("Location not available"))
            }
        }
    }
    client.requestLocationUpdates(locationRequest, callBack, null)
    // Returns only once a geocode result closes the channel or the flow is cancelled, then
    // unsubscribes the fused callback.
    producerScope.awaitClose {
        client.removeLocationUpdates(callBack)
    }
}

@SuppressLint("MissingPermission")
private fun createGpsListener(scope: ProducerScope<Boolean>, context: Context, countries: List<String>) {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                newValidateLocation(scope, context, location, countries)
            } else {
                oldValidateLocation(scope, context, location, countries, scope.coroutineContext)
            }
            // Stops further updates after the first fix from this source.
            locationManager.removeUpdates(this)
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    // Fall back to the network provider when GPS updates cannot be requested
    try {
        // 5000 ms minimum interval and 0 m minimum distance, so any movement qualifies once the
        // interval has passed.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0f, listener)
    } catch (ex: Exception) {
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0f, listener)
    }
    // Fires on close, cancellation or failure of the producer, covering the case where the fused
    // source answers before any fix arrives here.
    scope.coroutineContext[Job]?.invokeOnCompletion { locationManager.removeUpdates(listener) }

}

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
private fun newValidateLocation(
    scope: ProducerScope<Boolean>,
    context: Context,
    location: Location,
    countries: List<String>
) {
    val geocoder = Geocoder(context)
    val listener =
        Geocoder.GeocodeListener { addresses ->
            val address = addresses.firstOrNull()
            // A missing address or an incomplete Location sends nothing and leaves the flow open
            // for a later fix.
            if (address != null && location.isComplete) {
                // Exact, case-sensitive match against the address's country code, so the list must
                // use the same code form.
                scope.trySend(countries.contains(address.countryCode))
                scope.close()
            }
        }
    geocoder.getFromLocation(
        location.latitude,
        location.longitude,
        1,
        listener
    )
}

private fun oldValidateLocation(
    scope: ProducerScope<Boolean>,
    context: Context,
    location: Location,
    countries: List<String>,
    coroutineContext: CoroutineContext
) {
    scope.launch {
        // The deprecated getFromLocation blocks, so it runs off the collector's thread.
        withContext(Dispatchers.IO) {
            try {
                val geocoder = Geocoder(context)
                @Suppress("DEPRECATION")
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                // Only a first address sends. A null result leaves the flow open, and an empty
                // list makes get(0) throw into the catch below, which also sends nothing.
                addresses?.get(0)?.let { address ->
                    scope.trySend(countries.contains(address.countryCode))
                    // This closes the channel as the API 33 path does.
                    scope.close()
                }
            } catch (e: Exception) {
                // Geocoding failures are ignored
            }
        }
    }
}

/**
 * True when either fine or coarse location is granted; coarse alone is enough.
 */
fun checkPermits(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Inverse of isLocationAdapterEnabled; both read the system-wide location setting.
 */
fun isLocationAdapterDisable(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return !LocationManagerCompat.isLocationEnabled(manager)
}

fun isLocationAdapterEnabled(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return LocationManagerCompat.isLocationEnabled(manager)
}
