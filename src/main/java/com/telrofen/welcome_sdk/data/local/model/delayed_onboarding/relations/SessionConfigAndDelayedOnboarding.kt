package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity

/** A session configuration with the offline onboarding that uses it. */
data class SessionConfigAndDelayedOnboarding(
    val sessionConfigEntity: SessionConfigEntity,
    val delayedOnboarding: DelayedOnboardingEntity?
)
