package com.telrofen.welcome_sdk.commons.statsig

import com.statsig.androidsdk.Statsig
import io.reactivex.CompletableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Syncs the initialization flag with the Statsig SDK state and then waits for the initialization result.
 */
internal class StatsigInitCoroutine(
    private val emitter: CompletableEmitter,
    private val statsigInitialized: MutableStateFlow<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        statsigInitialized.update { Statsig.isInitialized() }
        val result = scope.async { awaitResult(emitter) }
        result.await()
    }

    // Completes the emitter once Statsig reports that it is initialized
    private suspend fun awaitResult(emitter: CompletableEmitter) {
        statsigInitialized.first { it }
        emitter.onComplete()
    }
}
