/*
 * Compares a local count with the fetched entity list and returns the difference and the list
 * size.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

import kotlin.Pair

internal class SyncResultsCounter(
    private val localCount: Int
) : (List<DelayedOnboardingEntity>) -> Pair<Int, Int> {

    override fun invoke(results: List<DelayedOnboardingEntity>): Pair<Int, Int> {
        val remoteCount = results.size
        // For example, localCount 5 and three results give (2, 3).
        return Pair((localCount - remoteCount), remoteCount)
    }

}
