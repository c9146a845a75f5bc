/*
 * Empty deprecated type and builder with no state or methods. The replacement hints point callers
 * to FlowConfig and FlowConfig.Builder.
 */
package com.telrofen.welcome_sdk

@Deprecated(replaceWith = ReplaceWith(expression = "FlowConfig", "com.telrofen.welcome_sdk.FlowConfig"), message = "Replace with FlowConfig")
class OnboardingFlowConfig internal constructor( ) {
    @Deprecated(message = "Replace with FlowConfig.Builder", replaceWith = ReplaceWith(expression = "Builder", "com.telrofen.welcome_sdk.FlowConfig.Builder"))
    class Builder constructor()
}
