package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

/** What the server answered to a selfie stored while offline: whether it passed, its result and error message. */
data class SelfieScanResultEntity(
    val selfieScanId: Long,
    val isSuccess: Boolean,
    val result: String,
    val error: String?
)
