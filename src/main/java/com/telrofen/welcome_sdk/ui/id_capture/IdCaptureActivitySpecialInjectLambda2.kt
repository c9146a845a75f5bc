/*
 * Resolves an InitIdCaptureViewModel from Koin each time it is invoked: a KoinScopeComponent
 * supplies its own scope, and any other component uses the root scope of its Koin instance.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class IdCaptureActivitySpecialInjectLambda2(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> InitIdCaptureViewModel {
    override fun invoke(
    ): InitIdCaptureViewModel {
        // Qualifier and parameter factory pass through unchanged; the Koin definition for
        // InitIdCaptureViewModel decides whether invocations share one instance.
        return (if (component is KoinScopeComponent) {
            (component as KoinScopeComponent).scope
        } else component.getKoin().scopeRegistry.rootScope).get(
            clazz = InitIdCaptureViewModel::class,
            qualifier = qualifier,
            parameters = function
        )
    }
}
