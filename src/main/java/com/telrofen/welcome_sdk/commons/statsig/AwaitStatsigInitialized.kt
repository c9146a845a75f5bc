package com.telrofen.welcome_sdk.commons.statsig

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

// Suspends until the Statsig initialization flow reports true.
suspend fun awaitStatsigInitialized(): Boolean {
    return StatsigManager.statsigInitialized.filter { it }.first()
}
