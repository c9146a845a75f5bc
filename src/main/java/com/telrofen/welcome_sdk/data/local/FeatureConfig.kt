package com.telrofen.welcome_sdk.data.local

/** One feature flag of the session's configuration, kept on the device. */
data class FeatureConfig(
    val id: Long,
    val name: String?,
    val isEnabled: Boolean
)
