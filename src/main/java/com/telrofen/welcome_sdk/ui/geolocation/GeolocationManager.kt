package com.telrofen.welcome_sdk.ui.geolocation

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException

/**
 * Fetches the device's location, turns it into an address with the platform geocoder and posts each
 * step as an [OnDeviceGeolocationResult] on the facade's on-device geolocation bus.
 */
class GeolocationManager(private val application: Application, private val locationFetcher: LocationFetcher?) {

    private val bus get() = IncodeWelcome.getInstance().onDeviceGeolocationResultBus

    fun getUserLocation() {
        val fetcher = locationFetcher
        if (fetcher == null) {
            bus.onNext(OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.UNAVAILABLE))
            return
        }
        bus.onNext(OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.PENDING))
        fetcher.getCurrentLocation().addOnSuccessListener(object : Task.OnSuccessListener<Location?> {
            override fun onSuccess(t: Location?) {
                if (t == null) {
                    bus.onNext(OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.UNAVAILABLE))
                } else {
                    geocode(t)
                }
            }
        })
    }

    private fun geocode(location: Location) {
        Single.fromCallable { toResult(location) }
            .subscribeOn(Schedulers.io())
            .subscribe({ bus.onNext(it) }, {
                Timber.e(it)
                bus.onNext(OnDeviceGeolocationResult(
                    if (it is IOException) OnDeviceGeolocationResult.FetchingState.NO_NETWORK
                    else OnDeviceGeolocationResult.FetchingState.UNAVAILABLE))
            })
    }

    @Suppress("DEPRECATION")
    private fun toResult(location: Location): OnDeviceGeolocationResult {
        val address: Address? = if (Geocoder.isPresent())
            Geocoder(application).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        else null
        val line = address?.getAddressLine(0)
        return OnDeviceGeolocationResult(
            OnDeviceGeolocationResult.FetchingState.RESULT,
            location.latitude,
            location.longitude,
            line,
            line ?: "${location.latitude}, ${location.longitude}",
            address?.locality,
            address?.subAdminArea,
            address?.countryName,
            address?.postalCode,
            address?.adminArea,
            address?.thoroughfare,
            address?.subThoroughfare,
            null,
            address?.subLocality
        )
    }
}
