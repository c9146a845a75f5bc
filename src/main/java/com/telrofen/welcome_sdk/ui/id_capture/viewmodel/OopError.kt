package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

/** A failure the ID capture reports as its module's result instead of a scan result. */
sealed class OopError(message: String) : Exception(message) {
    class SdkError(message: String) : OopError(message)
}
