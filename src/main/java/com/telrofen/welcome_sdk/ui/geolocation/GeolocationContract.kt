package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class GeolocationContract {

    interface View : BaseView {
        fun checkLocationPermissions(): Boolean
        fun requestPermissions()
        fun showLocationDisabled()
        fun showLocationUnavailable()
        fun showWaitingForLocation()
        fun showCurrentLocation(location: String)
        fun onServerResponse(message: String?)
    }

    interface Presenter : BasePresenter {
        fun onCreate()
        fun onStart()
        fun onContinue()
        fun onPermissionsGranted()
        fun getUserLocation()
        fun publishResult(result: GeolocationResult)
    }
}
