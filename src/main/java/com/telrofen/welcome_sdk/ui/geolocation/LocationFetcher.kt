package com.telrofen.welcome_sdk.ui.geolocation

import android.location.Location
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task

/** Gets the device's current location from the platform's location services. */
interface LocationFetcher {
    /** The task succeeds with the location, or with null when none could be had. */
    fun getCurrentLocation(): Task<Location?>

    fun stopAllLocationUpdates()
}
