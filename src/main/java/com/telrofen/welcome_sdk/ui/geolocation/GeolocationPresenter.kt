/*
 * Drives the geolocation step. On creation it subscribes to a shared bus of on-device geolocation
 * results, and each emission updates fetchingState and the view. A result is cached; if it carries
 * a location, that location is stored in the repository and shown, and outside capture-only mode
 * the result is also sent to the server. onStart and onContinue start fetching through
 * geolocationManager once permissions are granted, and onContinue publishes either the cached
 * result or an unavailable result, depending on the state reached. onCreate must run before
 * onStart, since onStart returns early while locationFetcher is null.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import com.google.android.gms.common.util.Strings
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class GeolocationPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: GeolocationContract.View
) : BaseModulePresenter(view), GeolocationContract.Presenter {

    /**
     * Assigned only in onCreate. Null means no fetcher exists, which sets the state to UNAVAILABLE
     * and makes onStart return without doing anything.
     */
    private var locationFetcher: LocationFetcher? = null

    private val disposables = CompositeDisposable()

    private var geolocationManager: GeolocationManager = IncodeWelcome.instance.incodeWelcomeRepositoryComponent.geolocationManager
    /**
     * Assigned only when a RESULT emission arrives. onContinue reads it only in the RESULT state,
     * and handleResult sets that state in the same call that assigns this field, so the read never
     * happens before assignment.
     */
    private lateinit var cachedResult: GeolocationResult
    /**
     * Holds the last state received from the bus, or UNAVAILABLE as set in onCreate. It decides
     * what onContinue does.
     */
    private var fetchingState = OnDeviceGeolocationResult.FetchingState.PENDING


    /**
     * Implementation of the [GeolocationContract.Presenter.onCreate] function.
     */
    override fun onCreate() {
        locationFetcher = IncodeWelcome.instance.incodeWelcomeRepositoryComponent.iLocationFetcher
        if (locationFetcher == null) {
            fetchingState = OnDeviceGeolocationResult.FetchingState.UNAVAILABLE
            view.showLocationUnavailable()
        }
        // The subscription is made even when no fetcher exists, so a later emission can replace
        // the UNAVAILABLE state. Results are observed on the main thread because every handler
        // updates the view.
        disposables.add(IncodeWelcome.instance.onDeviceGeolocationResultBus.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleResult(it)
            }, {
                // Any other error is dropped silently. After any error the stream terminates, so
                // no further results are handled.
                if (it.isNoConnectivityException()) {
                    view.showNoNetworkMessage()
                }
            }))
    }

    /**
     * Implementation of the [GeolocationContract.Presenter.onStart] function.
     * Checks location permissions and starts location fetching if they are granted.
     */
    override fun onStart() {
        if (locationFetcher == null)
            return

        // Without permissions this only shows the disabled message. Fetching then waits until
        // onContinue requests permissions or finds them granted.
        if (!view.checkLocationPermissions()) {
            view.showLocationDisabled()
        } else {
            onPermissionsGranted()
        }
    }

    /**
     * Implementation of the [GeolocationContract.Presenter.onContinue] function.
     */
    override fun onContinue() {
        // In PENDING with permissions granted, fetching is triggered again. RESULT publishes
        // cachedResult. UNAVAILABLE publishes SUCCESS with the exception attached, so the flow can
        // still move on. NO_NETWORK and any other state do nothing.
        when (fetchingState) {
            OnDeviceGeolocationResult.FetchingState.PENDING -> {
                if (view.checkLocationPermissions()) onPermissionsGranted()
                else view.requestPermissions()
            }
            OnDeviceGeolocationResult.FetchingState.RESULT -> publishResult(cachedResult)
            OnDeviceGeolocationResult.FetchingState.UNAVAILABLE -> publishResult(
                GeolocationResult(
                    ResultCode.SUCCESS,
                    GeolocationUnavailableException()
                )
            )
            else -> {
            }
        }
    }

    /**
     * Implementation of the [GeolocationContract.Presenter.onPermissionsGranted] function.
     */
    override fun onPermissionsGranted() {
        getUserLocation()
    }

    /**
     * Implementation of the [GeolocationContract.Presenter.getUserLocation] function.
     */
    override fun getUserLocation() {
        geolocationManager.getUserLocation()
    }

    /**
     * Implementation of the [GeolocationContract.Presenter.onDestroy] function.
     */
    override fun onDestroy() {
        locationFetcher?.stopAllLocationUpdates()
        disposables.clear()
    }

    /**
     * This method handles all possible states of the on-device geolocation process.
     * When a result arrives, it is cached, the location is shown and, unless in capture-only mode,
     * uploaded to the server.
     *
     * @param result Result of the on-device geolocation process.
     * */
    private fun handleResult(result: OnDeviceGeolocationResult) {
        // Stored before branching, so onContinue sees the latest state even for branches that only
        // update the view.
        fetchingState = result.fetchingState
        when (result.fetchingState) {
            OnDeviceGeolocationResult.FetchingState.PENDING -> {
                view.showWaitingForLocation()
            }

            OnDeviceGeolocationResult.FetchingState.RESULT -> {
                cachedResult = GeolocationResult(
                    ResultCode.SUCCESS,
                    null,
                    result.address,
                    result.latitude,
                    result.longitude
                )
                val location = result.location
                // A null location skips both the repository and the view update, but cachedResult
                // still keeps the address and coordinates.
                location?.let {

                    setCurrentLocation(it)
                    view.showCurrentLocation(it)
                }
                if (IncodeWelcome.instance.isCaptureOnlyMode) {
                    // Nothing is uploaded in this mode. An empty or whitespace location shows the
                    // unavailable message while the state stays RESULT, so onContinue still
                    // publishes cachedResult.
                    if (Strings.isEmptyOrWhitespace(result.location)) {
                        view.showLocationUnavailable()
                    }

                } else {
                    uploadCurrentLocation(result)
                }

            }

            OnDeviceGeolocationResult.FetchingState.UNAVAILABLE -> {
                view.showLocationUnavailable()
            }

            OnDeviceGeolocationResult.FetchingState.NO_NETWORK -> {
                view.showNoNetworkMessage()
            }
            else -> {

            }
        }
    }


    private fun setCurrentLocation(location: String) {
        repository.setCurrentLocation(location)
    }

    private fun uploadCurrentLocation(result: OnDeviceGeolocationResult) {
        // The server response is reduced to its text for the view. Failures are only logged and
        // leave fetchingState unchanged. The subscription joins disposables, so onDestroy cancels
        // a pending upload.
        repository.sendGeolocation(
            result.latitude, result.longitude,
            result.city, result.municipality,
            result.country, result.postalCode, result.region, result.street, result.exteriorNumber, result.interiorNumber,
            result.neighborhood
        ).map {
            it.text
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.onServerResponse(it)
            }, {
                Timber.e(it)
            }).also { disposables.add(it) }
    }

    /**
     * Implementation of the [GeolocationContract.Presenter.publishResult] function.
     */
    override fun publishResult(result: GeolocationResult) {
        // Hands the result to the base presenter's publishing together with the geolocation bus.
        publishResult(IncodeWelcome.instance.geolocationBus, result)
    }
}
