package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

/** What the server answered to an ID scan stored while offline: the ID type it read, or the error. */
data class IdScanResultEntity(val idScanId: Long, val typeOfId: String?, val error: String?)
