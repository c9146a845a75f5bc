package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/** The flow configuration an offline onboarding ran with, kept as its tag. */
data class FlowConfigEntity(val id: Long, val config: String?)
