/*
 * Keeps the screen's UI state in one StateFlow and changes it only by copying the current
 * MainUiState with some fields set. Most methods raise a one-shot flag or payload that the
 * collector acts on, and normalState clears them afterwards. getLocation queries a location
 * service off the main thread and then either confirms the location and starts Urban Airship or
 * asks for GPS. Two plain fields outside the flow throttle native login and limit conversion to
 * once per instance.
 */
package com.galridex

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import com.galridex.remote.location.LocationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject

internal class MainViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(MainUiState())
    val uiState: StateFlow<MainUiState> = _uiState.asStateFlow()

    /**
     * Elapsed-realtime millis of the last accepted native login launch; starting at 0 lets the
     * first call through.
     */
    private var lastLaunchTime = 0L

    fun launchNativeLogin(isLogin: Boolean) {
        // Drops calls that come within 1000 ms of the last accepted one: after a launch at 5000, a
        // call at 5600 returns here and one at 6000 goes through.
        if (isLaunchDuplicated().not()) return

        lastLaunchTime = SystemClock.elapsedRealtime()
        _uiState.update {
            it.copy(
                launchNativeLogin = true,
                loaderVisible = false,
                isLogin = isLogin
            )
        }
    }

    fun lunchVerification(calledMethod: String) {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                lunchVerification = true,
                calledMethodVerification = calledMethod
            )
        }
    }

    fun showToastMessage(message: String) {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                toastMessage = message
            )
        }
    }

    /**
     * Clears only the one-shot flags and payloads; locationCorrect, splashHidden,
     * pageLoadFinished, isLogin, loaderVisible and fadeOnce keep their values.
     */
    fun normalState() {
        _uiState.update {
            it.copy(
                launchNativeLogin = false,
                launchUrbanAirship = false,
                lunchVerification = false,
                calledMethodVerification = "",
                toastMessage = "",
                fbLoginCheck = false,
                fbRegistration = false,
                fbLoginData = emptyList(),
                javascript = "",
                conversionRegistered = false,
                networkError = false,
                crossSellMenu = false,
                launchGpsLocation = false,
                reloadApp = false
            )
        }
    }

    fun checkFbLoginStatus() {
        _uiState.update {
            it.copy(
                fbLoginCheck = true
            )
        }
    }

    fun doFbLogin(data: List<String>) {
        _uiState.update {
            it.copy(
                fbLoginData = data
            )
        }
    }

    fun doFbRegistration() {
        _uiState.update {
            it.copy(
                fbRegistration = true
            )
        }
    }

    fun injectJs(javascript: String) {
        _uiState.update {
            it.copy(
                javascript = javascript
            )
        }
    }

    /**
     * Stays false after the first call, so conversionRegistered is raised once per ViewModel, even
     * after normalState resets it.
     */
    private var registerConversionOneTime = true
    fun registerConversion() {
        if (registerConversionOneTime) {
            registerConversionOneTime = false
            _uiState.update {
                it.copy(
                    conversionRegistered = true
                )
            }
        }
    }

    fun locationCorrect() {
        _uiState.update {
            it.copy(
                locationCorrect = true
            )
        }
    }

    fun pageLoadFinish() {
        _uiState.update {
            it.copy(pageLoadFinished = true)
        }
        // Runs right after the first update, so pageLoadFinished is true only briefly and a
        // collector may see just the later state with splashHidden true.
        hideSplashScreen()
    }

    private fun hideSplashScreen() {
        _uiState.update {
            it.copy(
                splashHidden = true,
                pageLoadFinished = false
            )
        }
    }

    fun launchCrossSellMenu() {
        _uiState.update { it.copy(crossSellMenu = true) }
    }

    fun launchNativeLoginIfWasCalled() {
        // The relaunch still goes through the one-second throttle in launchNativeLogin.
        if (uiState.value.nativeLoginCallBeforePageLoad) {
            launchNativeLogin(true)
        }
    }

    fun launchUrbanAirship() {
        _uiState.update {
            it.copy(
                launchUrbanAirship = true
            )
        }
    }

    fun launchNetworkError() {
        _uiState.update {
            it.copy(
                splashHidden = true,
                networkError = true
            )
        }
    }

    fun reloadApp() {
        _uiState.update {
            it.copy(
                reloadApp = true
            )
        }
    }

    private fun launchGpsLocation() {
        _uiState.update {
            it.copy(
                launchGpsLocation = true
            )
        }
    }

    suspend fun getLocation(userAgent: String, calienteApp: String) {
        // Runs the network call on the IO dispatcher; a new repository is built for each call from
        // the two given strings.
        withContext(Dispatchers.IO) {
            val locationRepository = LocationRepository(userAgent, calienteApp)
            val locationResponse = locationRepository.location()

            with(locationResponse) {
                // A null response counts as an error and leads to the GPS fallback.
                if (locationResponse == null)
                    handleError()
                else
                    handleSuccess(locationResponse)
            }
        }
    }

    private fun handleError() {
        launchGpsLocation()
    }

    private fun handleSuccess(responseBody: ResponseBody) {
        try {
            // string() reads the whole body; invalid JSON throws and lands in the catch below.
            val jsonObject = JSONObject(responseBody.string())
            if (jsonObject.has("country")) {
                val country = jsonObject.getString("country")
                // Only the exact code "MX" confirms the location and starts Urban Airship; for
                // example, {"country":"US"} asks for GPS instead.
                if (country == "MX") {
                    locationCorrect()
                    launchUrbanAirship()
                } else {
                    launchGpsLocation()
                }
            } else if (jsonObject.has("error")) {
                val error = jsonObject.getString("error")
                // Only an error of "403" asks for GPS; any other error value, or a body with
                // neither key, leaves the state unchanged.
                if (error == "403")
                    launchGpsLocation()
            }
        } catch (e: Exception) {
            launchGpsLocation()
        }
    }

    fun setFadeOnce(fade: Boolean) {
        _uiState.update { it.copy(fadeOnce = fade) }
    }

    // True when at least one second has passed since the last native login launch
    private fun isLaunchDuplicated(): Boolean {
        return (SystemClock.elapsedRealtime() - lastLaunchTime) >= 1000
    }
}
