/*
 * Supplies a ScreenNameHolder each time it is invoked as a no-argument function. It looks the
 * holder up through Koin with the qualifier and parameter definition given at construction. Only
 * the component's runtime type picks which scope answers. Two companion counters are updated along
 * the way, and they are shared by every instance of the class.
 */
package com.telrofen.welcome_sdk.ui.combined_consent

import com.telrofen.welcome_sdk.commons.ScreenNameHolder

import kotlin.jvm.internal.Lambda

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves [ScreenNameHolder] from the component's own scope, or from the root scope otherwise. */
@OptIn(KoinInternalApi::class)
class CombinedConsentSpecialInject1(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<ScreenNameHolder>(0), Function0<ScreenNameHolder> {

    /**
     * Each call performs a fresh Koin lookup. The stored qualifier and parameter definition are
     * passed through unchanged, so the same arguments reach whichever scope is chosen.
     */
    override fun invoke(): ScreenNameHolder {
        val entry = flowCounterB + 45
        flowCounterA = entry % 128
        if (entry % 2 != 0) {
            val scoped = this.component is KoinScopeComponent
            throw NullPointerException()
        }
        val component = this.component
        val qualifier = this.qualifier
        val function = this.function
        if (component !is KoinScopeComponent) {
            val instance = component.getKoin().scopeRegistry.rootScope
                .get<ScreenNameHolder>(ScreenNameHolder::class, qualifier, function)
            val exit = flowCounterB + 113
            flowCounterA = exit % 128
            return instance
        }
        return component.scope.get(ScreenNameHolder::class, qualifier, function)
    }

    /**
     * The counters are statics, so all instances read and write the same pair. Each write is
     * reduced modulo 128.
     */
    private companion object {
        private var flowCounterA = 0
        private var flowCounterB = 1
    }
}
