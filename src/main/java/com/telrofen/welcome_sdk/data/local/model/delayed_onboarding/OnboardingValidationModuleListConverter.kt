package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.OnboardingValidationModule

/** Room type converter: a session's validation modules are stored as their names, comma-separated. */
class OnboardingValidationModuleListConverter {
    @JvmName("cancel")
    fun fromModules(modules: List<OnboardingValidationModule>?): String? =
        modules?.joinToString(",") { it.name }

    @JvmName("cancel")
    fun toModules(value: String?): List<OnboardingValidationModule> =
        if (value.isNullOrEmpty()) emptyList() else value.split(",").map { OnboardingValidationModule.valueOf(it) }
}
