package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

/** What the server answered to an ID scan stored while offline. */
data class IdScanResultEntity(val idScanId: Long)
