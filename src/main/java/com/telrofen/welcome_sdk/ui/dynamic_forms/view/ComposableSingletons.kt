/*
 * Holds one composable lambda object that wraps DynamicFormsContainerLambda.instance under group
 * key 333180823. The object is built once, when this singleton initialises, and getLambda_1 hands
 * it out.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$DynamicFormsContainerScreenKt` {
    private var stateCounter2: Int = 0

    private var stateCounter: Int = 1

    @Suppress("UNCHECKED_CAST")
    private val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(333180823, false,
            DynamicFormsContainerLambda.instance) as Function2<Composer, Int, Unit>

    internal fun getLambda_1(): Function2<Composer, Int, Unit> {
        stateCounter2 = (stateCounter + 91) % 128
        // stateCounter is only read here and stays at 1, so 92 is even and lambda1 is returned.
        if ((stateCounter + 91) % 2 != 0) {
            throw NullPointerException()
        }
        return lambda1
    }

    init {
        stateCounter2 = (stateCounter + 53) % 128
        (stateCounter + 53) % 2
    }
}
