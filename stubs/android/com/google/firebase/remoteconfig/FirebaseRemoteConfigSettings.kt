/* Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig). */
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        /** The SDK's default: 12 hours. */
        var minimumFetchIntervalInSeconds: Long = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
