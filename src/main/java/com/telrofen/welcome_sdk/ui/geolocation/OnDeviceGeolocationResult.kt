package com.telrofen.welcome_sdk.ui.geolocation

/**
 * What the device found about its location: the fetching state and, once there is a RESULT, the
 * coordinates and the address parts the geocoder gave.
 */
class OnDeviceGeolocationResult @JvmOverloads constructor(
    val fetchingState: FetchingState,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: String? = null,
    val location: String? = null,
    val city: String? = null,
    val municipality: String? = null,
    val country: String? = null,
    val postalCode: String? = null,
    val region: String? = null,
    val street: String? = null,
    val exteriorNumber: String? = null,
    val interiorNumber: String? = null,
    val neighborhood: String? = null
) {
    enum class FetchingState {
        PENDING, RESULT, UNAVAILABLE, NO_NETWORK
    }
}
