package com.galridex

/**
 * A no-argument instance is the starting state: every flag starts false and every string or list
 * empty, except fadeOnce, which starts true.
 */
data class MainUiState(
    val launchNativeLogin: Boolean = false,
    val nativeLoginCallBeforePageLoad: Boolean = false,
    val isLogin: Boolean = false,
    val launchUrbanAirship: Boolean = false,
    val isLocationCorrect: Boolean = false,
    val isPageLoadFinish: Boolean = false,
    val hideSplashScreen: Boolean = false,
    val lunchVerification: Boolean = false,
    val calledMethodVerification: String = "",
    val toastMessage: String = "",
    val checkFbLoginStatus: Boolean = false,
    val doFbRegistration: Boolean = false,
    val doFbLogin: List<String> = emptyList(),
    val injectJs: String = "",
    val registerConversion: Boolean = false,
    val networkError: Boolean = false,
    val crossSellMenu: Boolean = false,
    val launchGpsLocation: Boolean = false,
    val fadeOnce: Boolean = true,
    val reloadApp: Boolean = false
)
