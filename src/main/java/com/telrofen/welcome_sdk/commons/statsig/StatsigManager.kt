package com.telrofen.welcome_sdk.commons.statsig

import com.statsig.androidsdk.Statsig
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds whether the Statsig SDK is ready and logs the SDK's events to it once it is. */
object StatsigManager {

    @JvmStatic
    val statsigInitialized: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Completes when Statsig reports itself initialized. */
    @JvmStatic
    fun awaitInitialization(scope: CoroutineScope): Completable = Completable.create { emitter ->
        scope.launch { StatsigInitCoroutine(emitter, statsigInitialized)(this) }
    }

    @JvmStatic
    fun logEvent(event: StatsigEvent) {
        if (Statsig.isInitialized()) {
            Statsig.logEvent(event.eventName)
        }
    }
}
