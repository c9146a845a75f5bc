package com.telrofen.welcome_sdk.data.remote.beans

/** How a picture was taken: sent with each upload and kept with delayed scans. */
enum class CaptureType {
    AUTO, AUTOMATIC, MANUAL, SELFIE
}
