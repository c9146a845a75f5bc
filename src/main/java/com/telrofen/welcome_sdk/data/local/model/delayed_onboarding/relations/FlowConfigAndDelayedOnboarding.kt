package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity

/** A flow configuration with the offline onboarding that uses it. */
data class FlowConfigAndDelayedOnboarding(
    val flowConfigEntity: FlowConfigEntity,
    val delayedOnboarding: DelayedOnboardingEntity?
) {
    val flowConfig: FlowConfigEntity
        get() = flowConfigEntity
}
