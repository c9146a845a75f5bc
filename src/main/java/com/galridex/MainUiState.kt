/*
 * Holds one immutable snapshot of the main screen's flags and text payloads, with every field
 * defaulted so that MainUiState() gives the starting state.
 */
package com.galridex

/**
 * As a data class it gets equals and copy, so changing a field means building a new instance with
 * copy(field = value); fadeOnce is the only flag that starts true.
 */
data class MainUiState(
    val launchNativeLogin: Boolean = false,
    val nativeLoginCallBeforePageLoad: Boolean = false,
    val isLogin: Boolean = false,
    val launchUrbanAirship: Boolean = false,
    val locationCorrect: Boolean = false,
    val pageLoadFinished: Boolean = false,
    val splashHidden: Boolean = false,
    val lunchVerification: Boolean = false,
    val calledMethodVerification: String = "",
    val toastMessage: String = "",
    val fbLoginCheck: Boolean = false,
    val fbRegistration: Boolean = false,
    val fbLoginData: List<String> = emptyList(),
    val javascript: String = "",
    val conversionRegistered: Boolean = false,
    val networkError: Boolean = false,
    val crossSellMenu: Boolean = false,
    val launchGpsLocation: Boolean = false,
    val fadeOnce: Boolean = true,
    val reloadApp: Boolean = false,
    val loaderVisible: Boolean = false
)
