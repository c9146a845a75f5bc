package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/** Room type converter: a scan's capture type is stored as its ordinal. */
class CaptureTypeConverter {
    fun fromCaptureType(captureType: CaptureType): Int = captureType.ordinal

    fun toCaptureType(value: Int): CaptureType = CaptureType.values()[value]
}
