package com.telrofen.welcome_sdk.data

/** Features the server's configuration can switch on for a session. */
enum class FeatureConfigType {
    GLARE_SCORE
}
