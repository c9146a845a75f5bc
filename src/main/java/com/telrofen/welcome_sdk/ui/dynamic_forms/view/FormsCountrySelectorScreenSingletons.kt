/*
 * Holds three composable lambdas, each wrapped once by composableLambdaInstance under a fixed key
 * with tracking off, and returns them through getters. lambda3 wraps
 * FormsCountrySelectorComposableSingleton3.INSTANCE under the key its trace section also uses. The
 * getters read getterSeed, set once in init, and write only getterCounter.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$FormsCountrySelectorScreenKt` {
    private var getterCounter = 1

    private var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -637977245,
        false,
        FormsCountrySelectorHint
    ) as Function2<Composer, Int, Unit>

    private var lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -469038755,
        false,
        ComposableSingletonsFormsCountrySelectorScreenKt2.INSTANCE
    ) as Function2<Composer, Int, Unit>

    private var lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -483621128,
        false,
        FormsCountrySelectorComposableSingleton3.INSTANCE
    ) as Function2<Composer, Int, Unit>

    private var getterSeed = 0

    /**
     * Initializers run in textual order, so getterSeed is set to 0 first and then 1 + 89 = 90
     * here. If this block came before the declaration of getterSeed, that initializer would reset
     * it to 0.
     */
    init {
        val step = getterCounter + 89
        getterSeed = step % 128
    }

    /**
     * getterSeed stays at 90, so 143 and 135 are both odd, neither throw fires and lambda3 is
     * returned.
     */
    fun `getLambda_3$onboard_recogKitFullRelease`(): Function2<Composer, Int, Unit> {
        val base = getterSeed
        val step = base + 53
        getterCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val lambda = lambda3
        val nextStep = base + 45
        getterCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return lambda
    }

    /**
     * 90 + 121 = 211 is odd, so parity is 1 and lambda2 is returned.
     */
    fun `getLambda_2$onboard_recogKitFullRelease`(): Function2<Composer, Int, Unit> {
        val step = getterSeed + 121
        getterCounter = step % 128
        val parity = step % 2
        val lambda = lambda2
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        return lambda
    }

    /**
     * Only the second sum is checked, and 90 + 95 = 185 is odd, so lambda1 is returned.
     */
    fun `getLambda_1$onboard_recogKitFullRelease`(): Function2<Composer, Int, Unit> {
        val base = getterSeed
        val step = base + 21
        getterCounter = step % 128
        val lambda = lambda1
        val nextStep = base + 95
        getterCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return lambda
    }
}
