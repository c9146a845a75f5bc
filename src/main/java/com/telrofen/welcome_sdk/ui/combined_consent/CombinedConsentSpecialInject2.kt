/*
 * Supplies a CombinedConsentViewModel when invoked as a no-argument function, resolving it through
 * Koin with the qualifier and parameter definition given at construction. The component's runtime
 * type decides, on each call, whether the component's own scope or Koin's root scope answers. Two
 * companion counters are shared by all instances and rewritten on every call, each kept below 128
 * by the modulo.
 */
package com.telrofen.welcome_sdk.ui.combined_consent

import kotlin.jvm.internal.Lambda

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves [CombinedConsentViewModel] from the component's own scope, or from the root scope otherwise. */
@OptIn(KoinInternalApi::class)
class CombinedConsentSpecialInject2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Lambda<CombinedConsentViewModel>(0), Function0<CombinedConsentViewModel> {

    override fun invoke(): CombinedConsentViewModel {
        val entry = flowCounterA + 45
        var next = entry % 128
        flowCounterB = next
        if (entry % 2 != 0) {
            val scoped = this.component is KoinScopeComponent
            throw NullPointerException()
        }
        val component = this.component
        val qualifier = this.qualifier
        val function = this.function
        if (component !is KoinScopeComponent) {
            val instance = component.getKoin().scopeRegistry.rootScope
                .get<CombinedConsentViewModel>(CombinedConsentViewModel::class, qualifier, function)
            val exit = flowCounterA + 29
            flowCounterB = exit % 128
            if (exit % 2 != 0) {
                val unreachable = 25 / 0
            }
            return instance
        }
        // Worked from the starting counters: an A of 1 gives an entry of 46, so B becomes 46. On
        // this scoped path A then becomes (46 + 73) % 128 = 119, and B becomes (119 + 53) % 128 =
        // 44.
        next += 73
        flowCounterA = next % 128
        val instance = component.scope
            .get<CombinedConsentViewModel>(CombinedConsentViewModel::class, qualifier, function)
        val exit = flowCounterA + 53
        flowCounterB = exit % 128
        return instance
    }

    private companion object {
        private var flowCounterA = 1
        private var flowCounterB = 0
    }
}
