/*
 * Supplies a new DelayedOnboardingHandler on each invoke, building it through create. Both methods
 * step two counters modulo 128. The init block seeds invokeCounter from createCounter before the
 * first call.
 */
package com.telrofen.welcome_sdk

internal object DelayedOnboardingHandlerFactory : () -> DelayedOnboardingHandler {
    // Control-flow counters; their parity decides which branch runs.
    private var createCounter = 0
    private var invokeCounter = 1

    init {
        val step = createCounter + 109
        invokeCounter = step % 128
        val parity = step % 2
    }

    private fun create(): DelayedOnboardingHandler {
        val remainder = 2 % 2
        val handler = DelayedOnboardingHandler()
        val step = invokeCounter + 99
        createCounter = step % 128
        val parity = step % 2
        return handler
    }

    /**
     * createCounter starts at 0, and each call adds 110 to it modulo 128 (step + 43 after step =
     * createCounter + 67), so it stays even. That makes step odd on every call, and the else
     * branch runs; for example, the first call gives 67, then 177.
     */
    override fun invoke(): DelayedOnboardingHandler {
        val remainder = 2 % 2
        val step = createCounter + 67
        invokeCounter = step % 128
        val handler: DelayedOnboardingHandler
        if (step % 2 == 0) {
            handler = create()
            val trap = 39 / 0
        } else {
            handler = create()
        }
        val next = invokeCounter + 43
        createCounter = next % 128
        val parity = next % 2
        return handler
    }
}
