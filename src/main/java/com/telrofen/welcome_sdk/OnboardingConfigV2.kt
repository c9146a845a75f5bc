/*
 * Empty deprecated shell of the old config type and its builder, with no state or methods. The
 * internal constructor blocks creation outside the module, and callers are pointed to FlowConfig
 * or SessionConfig.
 */
package com.telrofen.welcome_sdk

@Deprecated(replaceWith = ReplaceWith(expression = "SessionConfig", "com.telrofen.welcome_sdk.FlowConfig"), message = "Replace with FlowConfig or SessionConfig")
class OnboardingConfigV2 internal constructor( ) {
    @Deprecated(message = "Replace with FlowConfig.Builder or SessionConfig.Builder", replaceWith = ReplaceWith(expression = "Builder", "com.telrofen.welcome_sdk.FlowConfig.Builder"))
    class OnboardingConfigBuilderV2 constructor()
}
